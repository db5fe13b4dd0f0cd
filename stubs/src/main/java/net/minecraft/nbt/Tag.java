// Stand-in for Minecraft's NBT Tag (host stub, not part of the mod).
package net.minecraft.nbt;

public interface Tag {
    int TAG_COMPOUND = 10;
}
