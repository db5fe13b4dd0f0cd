/*
 * Holds the mod id and logger, builds resource locations in the mod's namespace, and forwards a
 * dispense event to the animated block entity at a given position.
 */
package com.renrolia.cobbledgacha;

import com.renrolia.cobbledgacha.block.GachaMachineAnimatedBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GachaMachine {
    public static final String MOD_ID = "cobbledgacha";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Does nothing when the position has no block entity or holds one that is not the animated
     * kind.
     */
    public static void onMachineDispense(ServerLevel level, BlockPos pos) {
        if (level.getBlockEntity(pos) instanceof GachaMachineAnimatedBlockEntity animated) {
            animated.playDispenseAnimation();
        }
    }

    public static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath(MOD_ID, path);
    }
}
