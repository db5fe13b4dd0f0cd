// Stand-in for Minecraft's Block (host stub, not part of the mod).
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class Block {
    private final BlockState defaultState = new BlockState(this);

    /**
     * Properties are ignored here, unlike the game, where they set strength, sound and other
     * behaviour.
     */
    public Block(Properties properties) {
    }

    public BlockState defaultBlockState() {
        return defaultState;
    }

    protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hitResult) {
        return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
    }

    protected RenderShape getRenderShape(BlockState state) {
        return RenderShape.MODEL;
    }

    /** Drops the stack as an item entity at the middle of the block. */
    public static void popResource(Level level, BlockPos pos, ItemStack stack) {
        // Drops at the exact middle; the game adds a random offset and skips empty stacks and
        // client levels.
        level.addFreshEntity(new ItemEntity(level, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, stack));
    }

    public static class Properties {
        public static Properties of() {
            return new Properties();
        }
    }

    /** Stands in for BlockBehaviour.BlockStateBase: a state routes calls to its block. */
    public static class StateBase {
        private final Block block;

        protected StateBase(Block block) {
            this.block = block;
        }

        public Block getBlock() {
            return block;
        }

        public ItemInteractionResult useItemOn(ItemStack stack, Level level, Player player, InteractionHand hand, BlockHitResult hitResult) {
            return block.useItemOn(stack, (BlockState) this, level, hitResult.getBlockPos(), player, hand, hitResult);
        }
    }
}
