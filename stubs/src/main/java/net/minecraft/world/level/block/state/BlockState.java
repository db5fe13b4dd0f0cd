// Stand-in for Minecraft's BlockState (host stub, not part of the mod).
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;

public class BlockState extends Block.StateBase {
    public BlockState(Block block) {
        super(block);
    }
}
