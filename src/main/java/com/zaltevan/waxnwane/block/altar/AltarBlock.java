/*
 * Altar block backed by AltarBlockEntity. A right-click with a blood bottle, a glass bottle, a
 * sigil item or an empty hand fills or drains blood, places the altar bottle, swaps the sigil or
 * starts a craft, with all state kept in the entity. When the block is removed it tells the entity
 * to extinguish candles, and m_142354_ supplies AltarBlockEntity::tick as the ticker for the altar
 * type.
 */
package com.zaltevan.waxnwane.block.altar;

import com.zaltevan.waxnwane.block.WNWBlockEntities;
import com.zaltevan.waxnwane.item.SigilItem;
import com.zaltevan.waxnwane.item.WNWItems;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public class AltarBlock extends BaseEntityBlock {
    public AltarBlock(BlockBehaviour.Properties properties) {
        super(properties.m_60999_().m_60913_(1.5F, 6.0F));
    }

    /**
     * Returns FAIL when there is no block entity at pos or cooking progress has reached 1 or more,
     * so nothing changes mid-craft. In each branch, if f_46443_ is true the method returns SUCCESS
     * before touching anything, so changes happen only when it is false.
     */
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        AltarBlockEntity be = (AltarBlockEntity)level.m_7702_(pos);

        ItemStack stack = player.m_21120_(hand);

        if (be == null || be.getCookingProgress() >= 1) {
            return InteractionResult.FAIL;
        }

        // If no altar bottle is placed yet, a blood bottle installs it and sets blood straight to
        // 1 in one click. Once the bottle is present, each click adds one unit; for example, blood
        // 2 becomes 3 while MAX_BLOOD is above 2.
        if (stack.m_150930_(WNWItems.BLOOD_BOTTLE.get())) {
            if (!be.hasBottle()) {
                if (level.f_46443_) {
                    return InteractionResult.SUCCESS;
                } else {
                    ItemStack glassBottle = Items.f_42590_.m_7968_();

                    be.setStack(AltarBlockEntity.AltarKeys.ALTAR_BOTTLE.name(), WNWItems.ALTAR_BOTTLE_BLOCK_ITEM.get().m_7968_());
                    stack.m_41774_(1);

                    be.setBloodAmount(1);

                    // The empty glass bottle is offered through m_36356_, and only if that returns
                    // false is it passed to m_36176_.
                    if (!player.m_36356_(glassBottle)) {
                        player.m_36176_(glassBottle, false);
                    }

                    return InteractionResult.SUCCESS;
                }
            }

            // Reached only when the altar bottle is already present. At MAX_BLOOD nothing changes
            // and control falls through to the final SUCCESS.
            if (be.getBloodAmount() < AltarBlockEntity.MAX_BLOOD) {
                if (level.f_46443_) {
                    return InteractionResult.SUCCESS;
                } else {
                    ItemStack glassBottle = Items.f_42590_.m_7968_();

                    stack.m_41774_(1);

                    be.setBloodAmount(be.getBloodAmount() + 1);

                    if (!player.m_36356_(glassBottle)) {
                        player.m_36176_(glassBottle, false);
                    }
                }
            }
        }
        else if (stack.m_150930_(Items.f_42590_))
        {
            // With no altar bottle placed, a glass bottle installs the altar bottle and is
            // consumed; blood stays unchanged.
            if (!be.hasBottle()) {
                if (level.f_46443_) {
                    return InteractionResult.SUCCESS;
                } else {
                    Item altarBottleBlockItem = WNWItems.ALTAR_BOTTLE_BLOCK_ITEM.get();
                    ItemStack altarBottleStack = altarBottleBlockItem.m_7968_();
                    be.setStack(AltarBlockEntity.AltarKeys.ALTAR_BOTTLE.name(),
                            altarBottleStack);

                    stack.m_41774_(1);

                    return InteractionResult.SUCCESS;
                }
            }

            // With the bottle present, each glass bottle draws one unit back out as a blood
            // bottle; for example, blood 3 leaves 2. At 0, nothing happens.
            if (be.getBloodAmount() > 0) {
                if (level.f_46443_) {
                    return InteractionResult.SUCCESS;
                } else {
                    Item bloodBottleItem = WNWItems.BLOOD_BOTTLE.get();
                    ItemStack bloodBottleStack = bloodBottleItem.m_7968_();

                    stack.m_41774_(1);

                    be.setBloodAmount(be.getBloodAmount() - 1);

                    if (!player.m_36356_(bloodBottleStack)) {
                        player.m_36176_(bloodBottleStack, false);
                    }
                }
            }
        }
        else if (stack.m_41720_() instanceof SigilItem sigil) {
            if (level.f_46443_) {
                return InteractionResult.SUCCESS;
            } else {
                // The altar receives a fresh stack of the held sigil's item from m_7968_, and the
                // stack it held before is put into the player's hand, replacing the held stack
                // instead of shrinking it.
                ItemStack sigilStack = sigil.m_7968_();
                String sigilName = AltarBlockEntity.AltarKeys.RITUAL_SIGIL.name();
                ItemStack currentSigil = be.getStack(sigilName);

                player.m_21008_(hand, currentSigil);
                be.setStack(sigilName, sigilStack);
            }
        }
        // Should be right-clicking with empty hand
        else if (stack.m_41619_())
        {
            // Together with the check at the top, a craft can start only when cooking progress is
            // exactly 0.
            if (be.getCookingProgress() != 0) {
                return InteractionResult.FAIL;
            }

            if (level.f_46443_) {
                return InteractionResult.SUCCESS;
            }
            else
            {
                be.startCraft(level, pos, state);
            }
        }

        return InteractionResult.SUCCESS;
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        BlockEntity be = level.m_7702_(pos);
        if (be instanceof AltarBlockEntity altarBlockEntity) {
            altarBlockEntity.extinguishCandles(level, pos);
            be.m_6596_();
        }

        super.m_6810_(state, level, pos, newState, movedByPiston);
    }

    @Nullable
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new AltarBlockEntity(pos, state);
    }

    /**
     * Three boxes in 0 to 16 units are combined: the full footprint from height 0 to 2, a layer
     * inset by 2 on every side from 2 to 3, and the full footprint again from 3 to 16.
     */
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context)
    {
        return Shapes.m_83124_(
                Block.m_49796_(0.0, 0.0, 0.0, 16.0, 2.0, 16.0),
                Block.m_49796_(2.0, 2.0, 2.0, 14.0, 3.0, 14.0),
                Block.m_49796_(0.0, 3.0, 0.0, 16.0, 16.0, 16.0)
        );
    }

    @Nullable
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> blockEntityType) {
        // Only the altar block entity type gets a ticker; any other type gets null, so no tick
        // runs for it.
        return blockEntityType == WNWBlockEntities.ALTAR_BLOCK_ENTITY.get() ? AltarBlockEntity::tick : null;
    }

    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }
}
