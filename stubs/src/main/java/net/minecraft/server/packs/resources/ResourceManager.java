// Stand-in for Minecraft's ResourceManager (host stub, not part of the mod): a type only.
package net.minecraft.server.packs.resources;

public interface ResourceManager {
}
