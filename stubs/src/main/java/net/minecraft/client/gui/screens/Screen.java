// Stand-in for Minecraft's Screen (host stub, not part of the mod).
package net.minecraft.client.gui.screens;

public class Screen {
    /** Host side: whether a Shift key is held. */
    public static boolean shiftDown;

    public static boolean hasShiftDown() {
        return shiftDown;
    }
}
