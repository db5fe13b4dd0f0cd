/*
 * Exercises a machine's coin interaction on a server level. A coin spends itself, drops a capsule
 * at the machine, calls dispense listeners and plays the dispense animation. Creative players keep
 * their coin. Other items pass to the default interaction. The fifth pull starts a cooldown that
 * is stored in saved data and measured in game time.
 */
package com.renrolia.cobbledgacha;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.renrolia.cobbledgacha.block.GachaMachineAnimatedBlockEntity;
import com.renrolia.cobbledgacha.block.GachaMachineBlock;
import com.renrolia.cobbledgacha.block.GachaMachineBlockEntity;
import com.renrolia.cobbledgacha.event.GachaMachineEvents;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.fml.loading.StandInHost;
import org.junit.jupiter.api.Test;

class GachaMachineBlockTest {
    /**
     * Every test places the machine here and hits this same position.
     */
    private static final BlockPos POS = new BlockPos(0, 64, 0);

    /** A level at the given game time with the first machine placed at POS. */
    private static ServerLevel levelWithMachine(ServerLevel level, long gameTime) {
        // Game time is set before placing the machine, since cooldown ends are measured against
        // it.
        level.advanceTime(gameTime);
        level.setBlock(POS, GachaMachineNeoForge.GACHA_MACHINE.get().defaultBlockState(), 3);
        return level;
    }

    private static ItemInteractionResult use(ServerLevel level, Player player) {
        // Drives useItemOn through the default block state with the main-hand stack, the way a
        // player right-click would.
        return GachaMachineNeoForge.GACHA_MACHINE.get().defaultBlockState()
                .useItemOn(player.getItemInHand(InteractionHand.MAIN_HAND), level, player, InteractionHand.MAIN_HAND, new BlockHitResult(POS));
    }

    private static ServerPlayer playerWith(ServerLevel level, ItemStack stack) {
        ServerPlayer player = new ServerPlayer(level);
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        return player;
    }

    @Test
    void aCoinDispensesACapsuleAnimatesAndTellsListenersAndCreativeKeepsTheCoin() throws Exception {
        ServerLevel level = levelWithMachine(StandInHost.start(null), 100);
        ItemStack coins = new ItemStack(GachaItemRegistryNeoForge.GACHA_COIN.get(), 3);
        ServerPlayer player = playerWith(level, coins);
        List<Object> heard = new ArrayList<>();
        GachaMachineEvents.registerOnMachineDispense((eventLevel, pos, eventPlayer, machine) -> heard.addAll(List.of(pos, eventPlayer, machine)));

        assertEquals(ItemInteractionResult.SUCCESS, use(level, player));

        // One of the three coins is spent.
        assertEquals(2, coins.getCount());
        // The dropped capsule is the level's only entity, and it must land in the machine's block
        // position.
        ItemEntity capsule = (ItemEntity) level.getAllEntities().iterator().next();
        assertEquals(POS, capsule.blockPosition());
        // The capsule must match exactly one registered capsule item.
        assertEquals(1, GachaItemRegistryNeoForge.ALL_CAPSULES.stream().filter(holder -> capsule.getItem().is(holder.get())).count());
        GachaMachineBlockEntity machine = (GachaMachineBlockEntity) level.getBlockEntity(POS);
        // Listeners receive the position, the player and the machine's block entity, in that
        // order.
        assertEquals(List.of(POS, player, machine), heard);
        // After the pull, the dispense controller holds the triggered dispense animation.
        assertEquals(List.of("animation.gacha_machine.dispense"), ((GachaMachineAnimatedBlockEntity) machine).getAnimatableInstanceCache()
                .getManagerForId(0).getAnimationControllers().get("dispense_controller").getTriggeredAnimation().getAnimationStages());

        // In creative the pull still succeeds, but the count stays 2.
        player.creative = true;
        assertEquals(ItemInteractionResult.SUCCESS, use(level, player));
        assertEquals(2, coins.getCount());
    }

    @Test
    void otherItemsPassToTheDefaultInteraction() throws Exception {
        ServerLevel level = levelWithMachine(StandInHost.start(null), 100);
        // A coin item other than GACHA_COIN fails the stack check, so nothing is spent or dropped.
        ServerPlayer player = playerWith(level, new ItemStack(GachaItemRegistryNeoForge.GACHA_COIN_2.get(), 1));

        assertEquals(ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION, use(level, player));
        assertEquals(1, player.getItemInHand(InteractionHand.MAIN_HAND).getCount());
        assertFalse(level.getAllEntities().iterator().hasNext());
    }

    @Test
    void theLastUseStartsACooldownThatSurvivesASaveAndEndsWithGameTime() throws Exception {
        ServerLevel level = levelWithMachine(StandInHost.start(null), 100);
        ItemStack coins = new ItemStack(GachaItemRegistryNeoForge.GACHA_COIN.get(), 10);
        ServerPlayer player = playerWith(level, coins);
        // Four pulls, for i from 1 to 4, leave one use remaining.
        for (int i = 1; i < GachaMachineBlock.USES; i++) {
            assertEquals(ItemInteractionResult.SUCCESS, use(level, player));
        }

        // Reloading the saved data into a new level proves the remaining count persists, so the
        // next pull is the last one.
        ServerLevel saved = levelWithMachine(new ServerLevel(level.getDataStorage().save()), 100);
        // Uses is 1 here, so this pull sets a 1200-tick cooldown and resets the uses to 5.
        assertEquals(ItemInteractionResult.SUCCESS, use(saved, player));
        player.messages.clear();
        // The cooldown check comes before shrink, so the failed use spends nothing: 10 - 5 leaves
        // 5 coins.
        assertEquals(ItemInteractionResult.FAIL, use(saved, player));
        assertEquals(10 - GachaMachineBlock.USES, coins.getCount());
        // With no time passed, 1200 ticks remain, and (1200 + 19) / 20 rounds up to 60 seconds.
        assertEquals("The machine is empty. Come back in 60 seconds.", player.messages.get(0).getString());

        // At game time 100 + 1200 - 20 = 1280, 20 ticks remain, so the use fails (the message
        // would say 1 second).
        ServerLevel later = levelWithMachine(new ServerLevel(saved.getDataStorage().save()), 100 + GachaMachineBlock.COOLDOWN - 20);
        assertEquals(ItemInteractionResult.FAIL, use(later, player));
        // Game time reaches 1300, the cooldown is 0, and one more coin is spent: 9 - 5 leaves 4.
        later.advanceTime(20);
        assertEquals(ItemInteractionResult.SUCCESS, use(later, player));
        assertEquals(9 - GachaMachineBlock.USES, coins.getCount());
    }
}
