// Stand-in for Minecraft's ChatFormatting (host stub, not part of the mod).
package net.minecraft;

public enum ChatFormatting {
    GOLD,
    GRAY
}
