/*
 * Declares the deferred register for block entity types and adds two of them, ritual_candle and
 * altar, each tied to one block from WNWBlocks. The helper puts the building of each type inside a
 * supplier, so the block is only fetched with get() when the register runs on the mod bus.
 */
package com.zaltevan.waxnwane.block;

import com.zaltevan.waxnwane.WaxNWane;
import com.zaltevan.waxnwane.block.altar.AltarBlockEntity;
import com.zaltevan.waxnwane.block.candle.RitualCandleBlockEntity;

import java.util.function.BiFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class WNWBlockEntities
{
    public static DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, WaxNWane.ID);

    /**
     * Static fields initialise in source order, so BLOCK_ENTITIES must stay above these fields:
     * registerBlockEntity uses it while they are being set.
     */
    public static RegistryObject<BlockEntityType<RitualCandleBlockEntity>> RITUAL_CANDLE_BLOCK_ENTITY =
            registerBlockEntity("ritual_candle", RitualCandleBlockEntity::new, WNWBlocks.RITUAL_CANDLE_BLOCK);

    public static RegistryObject<BlockEntityType<AltarBlockEntity>> ALTAR_BLOCK_ENTITY =
            registerBlockEntity("altar", AltarBlockEntity::new, WNWBlocks.ALTAR_BLOCK);

    /**
     * constructor::apply adapts the BiFunction to the factory type the builder expects. The single
     * block passed here is the one the type is attached to, and name becomes the registry path
     * under WaxNWane.ID.
     */
    private static <T extends BlockEntity, S extends Block> RegistryObject<BlockEntityType<T>> registerBlockEntity(String name,
                                                                                                                   BiFunction<BlockPos, BlockState, T> constructor, RegistryObject<S> block)
    {
        return BLOCK_ENTITIES.register(name, () -> BlockEntityType.Builder.m_155273_(constructor::apply, block.get()).m_58966_(null));
    }

}
