package com.renrolia.cobbledgacha.item.custom;

import net.minecraft.world.item.Item;

/**
 * A capsule that a gacha machine dispenses.
 */
public class CapsuleItem extends Item {
    public CapsuleItem(Properties properties) {
        super(properties);
    }
}
