// Stand-in for Minecraft's InteractionHand (host stub, not part of the mod).
package net.minecraft.world;

public enum InteractionHand {
    MAIN_HAND
}
