// Stand-in for Minecraft's Rarity (host stub, not part of the mod).
package net.minecraft.world.item;

public enum Rarity {
    RARE,
    EPIC
}
