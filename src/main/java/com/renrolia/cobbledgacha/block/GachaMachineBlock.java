package com.renrolia.cobbledgacha.block;

import com.renrolia.cobbledgacha.GachaItemRegistryNeoForge;
import com.renrolia.cobbledgacha.GachaMachine;
import com.renrolia.cobbledgacha.GachaMachineNeoForge;
import com.renrolia.cobbledgacha.event.GachaMachineEvents;
import com.renrolia.cobbledgacha.world.GachaMachineCooldownData;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.neoforge.registries.DeferredHolder;

/**
 * A gacha machine. Its loot key names the machine's model, texture and animations, and keys its
 * per-player uses and cooldowns.
 */
public class GachaMachineBlock extends Block implements EntityBlock {
    /** Pulls a player gets before the machine goes on cooldown for them. */
    public static final int USES = 5;
    /** Cooldown after the last pull, in ticks of game time (one minute). */
    public static final int COOLDOWN = 1200;

    private final String lootKey;

    public GachaMachineBlock(Properties properties, String lootKey) {
        super(properties);
        this.lootKey = lootKey;
    }

    public String getLootKey() {
        return lootKey;
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return GachaMachineNeoForge.GACHA_MACHINE_ANIMATED_BE.get().create(pos, state);
    }

    /** GeckoLib draws the whole machine through its block entity renderer. */
    @Override
    protected RenderShape getRenderShape(BlockState state) {
        return RenderShape.ENTITYBLOCK_ANIMATED;
    }

    /**
     * A gacha coin buys one random capsule, unless the player's cooldown on this machine runs.
     * Any other item gets the default interaction.
     */
    @Override
    protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hitResult) {
        if (!stack.is(GachaItemRegistryNeoForge.GACHA_COIN.get())) {
            return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
        }
        if (!(level instanceof ServerLevel serverLevel)) {
            return ItemInteractionResult.SUCCESS;
        }

        GachaMachineCooldownData data = GachaMachineCooldownData.get(serverLevel);
        int cooldown = data.getCooldownTicks(serverLevel, lootKey, player.getUUID());
        if (cooldown > 0) {
            player.displayClientMessage(Component.translatable("message.cobbledgacha.machine_cooldown", (cooldown + 19) / 20), true);
            return ItemInteractionResult.FAIL;
        }

        if (!player.isCreative()) {
            stack.shrink(1);
        }
        List<DeferredHolder<Item, ? extends Item>> capsules = GachaItemRegistryNeoForge.ALL_CAPSULES;
        popResource(level, pos, new ItemStack(capsules.get(level.random.nextInt(capsules.size())).get()));

        int uses = data.getUsesRemaining(serverLevel, lootKey, USES, player.getUUID());
        if (uses <= 1) {
            data.setCooldownTicks(serverLevel, lootKey, COOLDOWN, player.getUUID());
            data.setUsesRemaining(serverLevel, lootKey, USES, player.getUUID());
        } else {
            data.setUsesRemaining(serverLevel, lootKey, uses - 1, player.getUUID());
        }

        GachaMachineEvents.fireOnMachineDispense(serverLevel, pos, player, (GachaMachineBlockEntity) level.getBlockEntity(pos));
        GachaMachine.onMachineDispense(serverLevel, pos);
        return ItemInteractionResult.SUCCESS;
    }
}
