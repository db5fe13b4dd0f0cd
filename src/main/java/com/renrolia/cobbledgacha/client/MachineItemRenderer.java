/*
 * GeckoLib item renderer for machine block items, using MachineItemModel to find each item's files
 * by its registry path.
 */
package com.renrolia.cobbledgacha.client;

import com.renrolia.cobbledgacha.item.GeoMachineBlockItem;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class MachineItemRenderer extends GeoItemRenderer<GeoMachineBlockItem> {
    public MachineItemRenderer() {
        super(new MachineItemModel());
    }
}
