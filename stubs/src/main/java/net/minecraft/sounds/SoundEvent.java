// Stand-in for Minecraft's SoundEvent (host stub, not part of the mod): a sound's identity.
package net.minecraft.sounds;

public class SoundEvent {
}
