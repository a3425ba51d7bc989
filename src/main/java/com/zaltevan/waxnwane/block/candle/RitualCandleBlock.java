/*
 * Declares a candle block with a block entity that carries the boolean
 * AbstractCandleBlock.f_151895_ property, starting false. It draws its model, uses a small fixed
 * shape, and creates a RitualCandleBlockEntity, whose state the renderer reads to decide whether
 * to draw a flame.
 */
package com.zaltevan.waxnwane.block.candle;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.AbstractCandleBlock;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public class RitualCandleBlock extends BaseEntityBlock {
    public RitualCandleBlock(BlockBehaviour.Properties properties) {
        super(properties.m_60978_(2.0f).m_60918_(SoundType.f_56736_));

        // The property has to be added in m_7926_ for this default state to set it, and the
        // renderer reads the same property.
        m_49959_(this.m_49965_().m_61090_().m_61124_(AbstractCandleBlock.f_151895_, false));
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(AbstractCandleBlock.f_151895_);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // The shape spans 7 to 9 in x and z and 0 to 6 in y, a narrow post centred on 8, whatever
        // the state.
        return Block.m_49796_(7.0, 0.0, 7.0, 9.0, 6.0, 9.0);
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new RitualCandleBlockEntity(pos, state);
    }
}
