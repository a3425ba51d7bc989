/*
 * Block with one integer state property, fill_amount, ranging from 0 to 4, which the constructor
 * sets to 0 in the default state.
 */
package com.zaltevan.waxnwane.block;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class BloodBlock extends Block {

    public static final IntegerProperty FILL_AMOUNT = IntegerProperty.m_61631_("fill_amount", 0, 4);

    public LivingEntity bloodType;

    public BloodBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);

        BlockState state = m_49965_().m_61090_();
        m_49959_(state.m_61124_(FILL_AMOUNT, 0));
    }

    /**
     * Declaring FILL_AMOUNT here is what lets the constructor set it on the default state.
     */
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(FILL_AMOUNT);
    }

}
