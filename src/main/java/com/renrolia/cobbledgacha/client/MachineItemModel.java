/*
 * GeckoLib model for machine block items that finds the geometry, texture and animation files from
 * each item's registry path in the mod's namespace.
 */
package com.renrolia.cobbledgacha.client;

import com.renrolia.cobbledgacha.GachaMachine;
import com.renrolia.cobbledgacha.item.GeoMachineBlockItem;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class MachineItemModel extends GeoModel<GeoMachineBlockItem> {

    @Override
    public ResourceLocation getModelResource(GeoMachineBlockItem item) {
        // An item with path "gacha_machine_2" resolves to
        // cobbledgacha:geo/gacha_machine_2.geo.json. The texture and animation methods follow the
        // same pattern under textures/item and animations.
        String name = BuiltInRegistries.ITEM.getKey(item).getPath();
        return GachaMachine.id("geo/" + name + ".geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(GeoMachineBlockItem item) {
        String name = BuiltInRegistries.ITEM.getKey(item).getPath();
        return GachaMachine.id("textures/item/" + name + ".png");
    }

    @Override
    public ResourceLocation getAnimationResource(GeoMachineBlockItem item) {
        String name = BuiltInRegistries.ITEM.getKey(item).getPath();
        return GachaMachine.id("animations/" + name + ".animation.json");
    }

}
