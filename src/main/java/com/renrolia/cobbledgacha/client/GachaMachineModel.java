/*
 * Resolves GeckoLib's geometry, texture and animation locations for a machine's block entity from
 * the loot key of the block it sits in.
 */
package com.renrolia.cobbledgacha.client;

import com.renrolia.cobbledgacha.GachaMachine;
import com.renrolia.cobbledgacha.block.GachaMachineAnimatedBlockEntity;
import com.renrolia.cobbledgacha.block.GachaMachineBlock;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * All three paths come from the machine block's loot key. For example, "gacha_machine" maps to
 * geo/gacha_machine.geo.json, textures/block/gacha_machine.png and
 * animations/gacha_machine.animation.json.
 */
public class GachaMachineModel extends GeoModel<GachaMachineAnimatedBlockEntity> {

    @Override
    public ResourceLocation getModelResource(GachaMachineAnimatedBlockEntity machine) {
        // GachaMachine.id puts each built path under the mod's namespace, so these resolve only to
        // the mod's own assets.
        return GachaMachine.id("geo/" + lootKey(machine) + ".geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(GachaMachineAnimatedBlockEntity machine) {
        return GachaMachine.id("textures/block/" + lootKey(machine) + ".png");
    }

    @Override
    public ResourceLocation getAnimationResource(GachaMachineAnimatedBlockEntity machine) {
        return GachaMachine.id("animations/" + lootKey(machine) + ".animation.json");
    }

    /**
     * The cast assumes the block entity sits in a GachaMachineBlock, which holds because the
     * shared type lists only the twelve machines; any other block would throw ClassCastException.
     */
    private static String lootKey(GachaMachineAnimatedBlockEntity machine) {
        return ((GachaMachineBlock) machine.getBlockState().getBlock()).getLootKey();
    }
}
