/*
 * Drops one stack of the given item at the killed entity's position, and does nothing unless that
 * entity is a Cobblemon PokemonEntity.
 */
package com.renrolia.cobbledgacha.cobblemon;

import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * Handles death drops for PokemonEntity instances killed during play.
 */
public final class PokemonDropHandler {
    public static void onPokemonKilled(ServerLevel level, LivingEntity entity, Item item) {
        if (!(entity instanceof PokemonEntity pokemon)) {
            return;
        }

        ItemEntity itemEntity = new ItemEntity(level, pokemon.getX(), pokemon.getY(), pokemon.getZ(), new ItemStack(item));
        // Gives the standard short delay before anyone can pick the drop up.
        itemEntity.setDefaultPickUpDelay();
        level.addFreshEntity(itemEntity);
    }
}
