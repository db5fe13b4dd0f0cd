package com.renrolia.cobbledgacha.cobblemon;

import com.cobblemon.mod.common.api.pokemon.PokemonProperties;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.renrolia.cobbledgacha.GachaMachine;
import com.renrolia.cobbledgacha.config.DatapackConfigData;

import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

/**
 * Spawns Cobblemon Pokémon from the gacha pools that datapacks define.
 */
public final class CobblemonGacha {
    /**
     * Picks one of the pool's buckets by its GachaBuckets weight, then one of that bucket's species
     * at random, and adds it standing on top of pos. A pool with nothing to pick spawns nothing.
     */
    public static void spawnPokemon(ServerLevel level, BlockPos pos, ServerPlayer player, boolean announce, String poolKey) {
        Map<String, List<String>> buckets = DatapackConfigData.getPoolSpecies(poolKey);
        int total = 0;
        for (String bucket : buckets.keySet()) {
            total += GachaBuckets.getWeight(bucket, poolKey);
        }
        if (total <= 0) {
            GachaMachine.LOGGER.warn("Gacha pool '{}' has no species to spawn.", poolKey);
            return;
        }

        int roll = level.random.nextInt(total);
        for (Map.Entry<String, List<String>> bucket : buckets.entrySet()) {
            roll -= GachaBuckets.getWeight(bucket.getKey(), poolKey);
            if (roll < 0) {
                List<String> species = bucket.getValue();
                String name = species.get(level.random.nextInt(species.size()));
                PokemonEntity pokemon = PokemonProperties.Companion.parse(name).createEntity(level);
                pokemon.setPos(pos.getX() + 0.5, pos.getY() + 1, pos.getZ() + 0.5);
                level.addFreshEntity(pokemon);
                if (announce) {
                    player.sendSystemMessage(Component.translatable("message.cobbledgacha.pokemon_spawned", name));
                }
                return;
            }
        }
    }
}
