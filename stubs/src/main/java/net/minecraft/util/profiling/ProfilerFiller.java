// Stand-in for Minecraft's ProfilerFiller (host stub, not part of the mod): a type only.
package net.minecraft.util.profiling;

public interface ProfilerFiller {
}
