/*
 * Capsule item that, when used on the server, passes its pool key to CobblemonGacha.spawnPokemon
 * at the player's position, plays a sound, and uses up one capsule unless the player is in
 * creative mode.
 */
package com.renrolia.cobbledgacha.item.custom;

import com.renrolia.cobbledgacha.cobblemon.CobblemonGacha;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class PokemonSpawnCapsuleItem extends Item {
    private final String spawnPoolKey;

    public PokemonSpawnCapsuleItem(Properties properties, String spawnPoolKey) {
        super(properties);
        this.spawnPoolKey = spawnPoolKey;
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        // Only the server runs the logic below, which is what makes the ServerLevel and
        // ServerPlayer casts hold.
        if (level.isClientSide()) {
            return InteractionResultHolder.pass(player.getItemInHand(hand));
        }

        // The returned stack replaces the one in hand, so shrinking this copy is what removes one
        // capsule.
        ItemStack resultStack = player.getItemInHand(hand).copy();

        if (!player.isCreative()) {
            resultStack.shrink(1); // Only consume if not in creative mode
        }

        // getOnPos is the block beneath the player's feet.
        CobblemonGacha.spawnPokemon((ServerLevel) level, player.getOnPos(), (ServerPlayer) player, true, spawnPoolKey);
        level.playSound(null, player.blockPosition(), SoundEvents.SNIFFER_EGG_PLOP, SoundSource.PLAYERS, 2.0f, 1.0f);
        return InteractionResultHolder.consume(resultStack);
    }
}
