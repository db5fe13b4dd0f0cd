/*
 * GeckoLib block entity renderer for the animated gacha machine, drawn through a
 * GachaMachineModel.
 */
package com.renrolia.cobbledgacha.client;

import com.renrolia.cobbledgacha.block.GachaMachineAnimatedBlockEntity;

import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class GachaMachineRenderer extends GeoBlockRenderer<GachaMachineAnimatedBlockEntity> {

    /**
     * The provider context goes unused; each renderer gets its own model instance.
     */
    public GachaMachineRenderer(BlockEntityRendererProvider.Context context) {
        super(new GachaMachineModel());
    }
}
