// Stand-in for Minecraft's BlockEntityRenderer (host stub, not part of the mod): a type only.
package net.minecraft.client.renderer.blockentity;

import net.minecraft.world.level.block.entity.BlockEntity;

public interface BlockEntityRenderer<T extends BlockEntity> {
}
