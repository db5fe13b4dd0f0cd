// Stand-in for Minecraft's TooltipFlag (host stub, not part of the mod): a type only.
package net.minecraft.world.item;

public interface TooltipFlag {
}
