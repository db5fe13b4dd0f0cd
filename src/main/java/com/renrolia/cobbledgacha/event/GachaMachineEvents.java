package com.renrolia.cobbledgacha.event;

import com.renrolia.cobbledgacha.block.GachaMachineBlockEntity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.class_1657;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_3218;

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
        void onMachineDispense(class_3218 level, class_2338 pos, class_1657 player, GachaMachineBlockEntity blockEntity);
    }

    /**
     * Copy-on-write, so registering while a dispense is being fired cannot break the loop; a new
     * listener first runs on the next dispense.
     */
    private static final List<OnMachineDispenseListener> ON_MACHINE_DISPENSE_LISTENERS = new CopyOnWriteArrayList<>();

    public static void registerOnMachineDispense(OnMachineDispenseListener listener) {
        // No duplicate check, so the same listener added twice runs twice.
        ON_MACHINE_DISPENSE_LISTENERS.add(listener);
    }

    public static void fireOnMachineDispense(class_3218 level, class_2338 pos, class_1657 player,
                                             GachaMachineBlockEntity blockEntity) {
        if (player != null) player.method_7353(class_2561.method_43470("[DEBUG] onMachineDispense fired"), true);
        // Listeners run in registration order and still run when player is null.
        for (OnMachineDispenseListener l : ON_MACHINE_DISPENSE_LISTENERS) {
            l.onMachineDispense(level, pos, player, blockEntity);
        }
    }
}
