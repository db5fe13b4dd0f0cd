// Stand-in for Minecraft's BlockPos (host stub, not part of the mod).
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getZ() {
        return z;
    }
}
