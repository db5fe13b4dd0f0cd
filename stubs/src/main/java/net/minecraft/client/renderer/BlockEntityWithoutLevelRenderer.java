// Stand-in for Minecraft's BlockEntityWithoutLevelRenderer (host stub, not part of the mod).
package net.minecraft.client.renderer;

public class BlockEntityWithoutLevelRenderer {
}
