// Stand-in for Minecraft's SoundSource (host stub, not part of the mod).
package net.minecraft.sounds;

public enum SoundSource {
    PLAYERS
}
