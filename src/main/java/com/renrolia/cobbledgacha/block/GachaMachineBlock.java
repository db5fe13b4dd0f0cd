package com.renrolia.cobbledgacha.block;

import com.renrolia.cobbledgacha.GachaMachineNeoForge;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A gacha machine. Its loot key names the machine's model, texture and animations, and keys its
 * cooldowns.
 */
public class GachaMachineBlock extends Block implements EntityBlock {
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
}
