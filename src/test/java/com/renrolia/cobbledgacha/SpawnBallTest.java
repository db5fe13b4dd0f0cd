/*
 * Tests that using a gacha ball spawns a Pokémon, using a host started by StandInHost.start. Each
 * test builds a player holding a ball and calls the item's use. It puts the returned stack back in
 * the hand, then reads the level's entities, the player's messages and the played sounds. The last
 * test gives the host a temporary data folder holding a pool that cannot pick anything, then calls
 * CobblemonGacha.spawnPokemon directly.
 */
package com.renrolia.cobbledgacha;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.renrolia.cobbledgacha.cobblemon.CobblemonGacha;
import com.renrolia.cobbledgacha.config.DatapackConfigData;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.loading.StandInHost;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SpawnBallTest {
    private static ServerPlayer playerAt(ServerLevel level, Item held, int count) {
        ServerPlayer player = new ServerPlayer(level);
        // The player stands at (3.5, 64, 7.5), which floors to block (3, 64, 7), the position the
        // first test expects of the spawned Pokémon.
        player.setPos(3.5, 64, 7.5);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(held, count));
        return player;
    }

    /** Uses the held item as the game does: the returned stack goes back into the hand. */
    private static ItemStack use(ServerLevel level, ServerPlayer player) {
        Item item = player.getItemInHand(InteractionHand.MAIN_HAND).getItem();
        // Both pass and consume results carry the stack as their object, so the hand always holds
        // whatever the item returned.
        player.setItemInHand(InteractionHand.MAIN_HAND, item.use(level, player, InteractionHand.MAIN_HAND).getObject());
        return player.getItemInHand(InteractionHand.MAIN_HAND);
    }

    private static List<Entity> entities(ServerLevel level) {
        List<Entity> entities = new ArrayList<>();
        // Copies the level's entity iterable into a list so a test can index it and stream it.
        level.getAllEntities().forEach(entities::add);
        return entities;
    }

    @Test
    void rocketBallIsConsumedAndSpawnsAPokemonOfItsPoolOnThePlayersBlock() throws Exception {
        ServerLevel level = StandInHost.start(null);
        ServerPlayer player = playerAt(level, GachaItemRegistryNeoForge.ROCKET_BALL.get(), 2);

        // A stack of 2 going to 1 shows a single use consumes exactly one ball.
        assertEquals(1, use(level, player).getCount());

        // The Pokémon must be the first entity the level received, or this cast fails.
        PokemonEntity pokemon = (PokemonEntity) entities(level).get(0);
        // Each value of the pool map is a collection of species names, so the spawned species only
        // has to appear in one of them.
        assertTrue(DatapackConfigData.getPoolSpecies("rocket_ball").values().stream().anyMatch(names -> names.contains(pokemon.getSpecies())));
        assertEquals(new BlockPos(3, 64, 7), pokemon.blockPosition());
        assertEquals("A wild " + pokemon.getSpecies() + " came out of the ball!", player.messages.get(0).getString());
        assertEquals(List.of(SoundEvents.SNIFFER_EGG_PLOP), level.playedSounds);
    }

    @Test
    void everyBallSpawnsSomethingAndCreativeKeepsIt() throws Exception {
        ServerLevel level = StandInHost.start(null);
        List<Item> balls = List.of(GachaItemRegistryNeoForge.ROCKET_BALL.get(), GachaItemRegistryNeoForge.GACHA_BALL_1.get(),
                GachaItemRegistryNeoForge.GACHA_BALL_2.get(), GachaItemRegistryNeoForge.GACHA_BALL_3.get(), GachaItemRegistryNeoForge.GACHA_BALL_4.get(),
                GachaItemRegistryNeoForge.GACHA_BALL_5.get(), GachaItemRegistryNeoForge.GACHA_BALL_6.get());
        for (Item ball : balls) {
            ServerPlayer player = playerAt(level, ball, 1);
            // In creative mode the count stays at 1 after use, so the ball is kept.
            player.creative = true;
            assertEquals(1, use(level, player).getCount());
        }
        // All balls share one level, so seven uses must leave seven Pokémon entities.
        assertEquals(balls.size(), entities(level).stream().filter(PokemonEntity.class::isInstance).count());
    }

    @Test
    void aPoolWithNothingToPickSpawnsNothing(@TempDir Path data) throws Exception {
        Path config = Files.createDirectories(data.resolve("cobbledgacha/gacha_config"));
        // The only bucket has weight 0, so there is no weight left to pick ditto with.
        Files.writeString(config.resolve("zero.json"),
                "{\"pools\": {\"zero\": {\"bucket_weights\": {\"common\": 0}, \"species\": {\"common\": [\"ditto\"]}}}}");
        ServerLevel level = StandInHost.start(data);
        ServerPlayer player = playerAt(level, GachaItemRegistryNeoForge.ROCKET_BALL.get(), 1);

        CobblemonGacha.spawnPokemon(level, new BlockPos(0, 63, 0), player, true, "zero");
        // With this data folder the rocket_ball pool is expected to yield nothing as well, since
        // the assertions below demand no entity and no message.
        CobblemonGacha.spawnPokemon(level, new BlockPos(0, 63, 0), player, true, "rocket_ball");

        assertFalse(level.getAllEntities().iterator().hasNext());
        assertTrue(player.messages.isEmpty());
    }
}
