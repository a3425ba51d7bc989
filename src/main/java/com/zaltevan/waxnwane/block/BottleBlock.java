/*
 * Plain block with no behaviour of its own, registered in WNWBlocks as altar_bottle.
 */
package com.zaltevan.waxnwane.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class BottleBlock extends Block {
    public BottleBlock(BlockBehaviour.Properties pProperties)
    {
        super(pProperties);
    }
}
