// Stand-in for Minecraft's ItemInteractionResult (host stub, not part of the mod).
package net.minecraft.world;

public enum ItemInteractionResult {
    SUCCESS,
    FAIL,
    PASS_TO_DEFAULT_BLOCK_INTERACTION
}
