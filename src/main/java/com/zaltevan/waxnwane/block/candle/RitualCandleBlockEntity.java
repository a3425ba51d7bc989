/*
 * Block entity with no fields of its own that gives the ritual candle something to render.
 */
package com.zaltevan.waxnwane.block.candle;

import com.zaltevan.waxnwane.block.WNWBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class RitualCandleBlockEntity extends BlockEntity {
    public RitualCandleBlockEntity(BlockPos pos, BlockState blockState) {
        super(WNWBlockEntities.RITUAL_CANDLE_BLOCK_ENTITY.get(), pos, blockState);
    }

    /**
     * super.m_6596_ runs even without a level. The later calls need f_58857_, and m_7260_ receives
     * the current state as both old and new, with flag 3.
     */
    public void setChangedFull() {
        super.m_6596_();
        if (this.f_58857_ == null)
            return;
        m_155232_(this.f_58857_, this.m_58899_(), this.m_58900_());
        this.f_58857_.m_7260_(this.f_58858_, this.m_58900_(), this.m_58900_(), 3);
    }
}
