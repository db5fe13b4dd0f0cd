// Stand-in for Minecraft's SoundEvents (host stub, not part of the mod).
package net.minecraft.sounds;

public final class SoundEvents {
    public static final SoundEvent SNIFFER_EGG_PLOP = new SoundEvent();
}
