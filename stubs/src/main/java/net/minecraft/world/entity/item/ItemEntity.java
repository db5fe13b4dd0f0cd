// Stand-in for Minecraft's ItemEntity (host stub, not part of the mod): a stack lying in the world.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    private final ItemStack stack;

    public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
        super(level);
        setPos(x, y, z);
        this.stack = stack;
    }

    /** Nobody picks items up in the stand-in host, so the delay has nothing to hold back. */
    public void setDefaultPickUpDelay() {
    }

    public ItemStack getItem() {
        return stack;
    }
}
