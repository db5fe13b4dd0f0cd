/*
 * Posts death events on the game bus for a Pokémon and for a plain living entity. It then checks
 * that the listener added in the mod's constructor leaves exactly one gacha coin, placed where the
 * Pokémon was.
 */
package com.renrolia.cobbledgacha;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cobblemon.mod.common.api.pokemon.PokemonProperties;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.neoforged.fml.loading.StandInHost;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import org.junit.jupiter.api.Test;

class PokemonDropTest {
    @Test
    void aDeadPokemonDropsOneGachaCoinAndOtherEntitiesNothing() throws Exception {
        ServerLevel level = StandInHost.start(null);
        PokemonEntity pokemon = PokemonProperties.Companion.parse("pikachu").createEntity(level);
        // Fractional x and z show that the coin spawns at the entity's exact position rather than
        // at a block center.
        pokemon.setPos(1.5, 64, 2.5);

        NeoForge.EVENT_BUS.post(new LivingDeathEvent(pokemon));
        // The plain living entity must add nothing.
        NeoForge.EVENT_BUS.post(new LivingDeathEvent(new LivingEntity(level)));

        List<Entity> entities = new ArrayList<>();
        level.getAllEntities().forEach(entities::add);
        // The Pokémon was never added to the level, so the one entity must be the dropped coin.
        assertEquals(1, entities.size());
        ItemEntity coin = (ItemEntity) entities.get(0);
        assertTrue(coin.getItem().is(GachaItemRegistryNeoForge.GACHA_COIN.get()));
        assertEquals(1, coin.getItem().getCount());
        // The coin's coordinates must equal the Pokémon's, 1.5, 64.0 and 2.5.
        assertEquals(List.of(1.5, 64.0, 2.5), List.of(coin.getX(), coin.getY(), coin.getZ()));
    }
}
