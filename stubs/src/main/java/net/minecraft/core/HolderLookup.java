// Stand-in for Minecraft's HolderLookup (host stub, not part of the mod): a type only.
package net.minecraft.core;

public interface HolderLookup {
    interface Provider {
    }
}
