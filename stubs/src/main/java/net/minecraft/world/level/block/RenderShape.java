// Stand-in for Minecraft's RenderShape (host stub, not part of the mod).
package net.minecraft.world.level.block;

public enum RenderShape {
    MODEL,
    ENTITYBLOCK_ANIMATED
}
