/*
 * Keeps a static registry of dispense listeners and, when a dispense is fired, calls each one in
 * registration order. Before the listeners run, a given player sees a message in the action bar.
 */
package com.renrolia.cobbledgacha.event;

import com.renrolia.cobbledgacha.block.GachaMachineBlockEntity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;

/**
 * Event hook for machine-based gacha dispenses.
 */
public final class GachaMachineEvents {

    private GachaMachineEvents() {}

    /**
     * Listener notified whenever a gacha machine dispenses.
     */
    @FunctionalInterface
    public interface OnMachineDispenseListener {
        void onMachineDispense(ServerLevel level, BlockPos pos, Player player, GachaMachineBlockEntity blockEntity);
    }

    /**
     * Copy-on-write, so each fire walks a snapshot: a listener added during a fire first runs on
     * the next fire. Duplicate registrations are kept and run once each.
     */
    private static final List<OnMachineDispenseListener> ON_MACHINE_DISPENSE_LISTENERS = new CopyOnWriteArrayList<>();

    public static void registerOnMachineDispense(OnMachineDispenseListener listener) {
        ON_MACHINE_DISPENSE_LISTENERS.add(listener);
    }

    public static void fireOnMachineDispense(ServerLevel level, BlockPos pos, Player player,
                                             GachaMachineBlockEntity blockEntity) {
        if (player != null) player.displayClientMessage(Component.literal("[DEBUG] onMachineDispense fired"), true);
        for (OnMachineDispenseListener l : ON_MACHINE_DISPENSE_LISTENERS) {
            // An exception from a listener propagates out of this method and skips the remaining
            // listeners.
            l.onMachineDispense(level, pos, player, blockEntity);
        }
    }
}
