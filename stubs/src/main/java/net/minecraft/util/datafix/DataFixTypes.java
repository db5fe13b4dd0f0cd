// Stand-in for Minecraft's DataFixTypes (host stub, not part of the mod).
package net.minecraft.util.datafix;

public enum DataFixTypes {
    LEVEL
}
