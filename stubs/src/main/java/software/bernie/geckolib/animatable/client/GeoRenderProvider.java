// Stand-in for GeckoLib's GeoRenderProvider (host stub, not part of the mod).
package software.bernie.geckolib.animatable.client;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;

public interface GeoRenderProvider {
    BlockEntityWithoutLevelRenderer getGeoItemRenderer();
}
