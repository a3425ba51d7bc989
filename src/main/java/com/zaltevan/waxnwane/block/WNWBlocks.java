/*
 * Holds the block deferred register and four entries: ritual_candle, altar, altar_bottle and
 * altar_blood. Each entry goes through registerBlock, which passes a properties chain with one map
 * colour to the block constructor inside a supplier, so no block object exists until the register
 * fires.
 */
package com.zaltevan.waxnwane.block;

import com.zaltevan.waxnwane.WaxNWane;
import com.zaltevan.waxnwane.block.altar.AltarBlock;
import com.zaltevan.waxnwane.block.candle.RitualCandleBlock;

import java.util.function.Function;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class WNWBlocks
{
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, WaxNWane.ID);
    public static final RegistryObject<RitualCandleBlock> RITUAL_CANDLE_BLOCK =
            registerBlock("ritual_candle", RitualCandleBlock::new);
    public static final RegistryObject<AltarBlock> ALTAR_BLOCK =
            registerBlock("altar", AltarBlock::new);
    /**
     * Typed as RegistryObject<Block> rather than BottleBlock; the generic helper infers T from
     * this declared type.
     */
    public static final RegistryObject<Block> ALTAR_BOTTLE_BLOCK =
            registerBlock("altar_bottle", BottleBlock::new);
    public static final RegistryObject<BloodBlock> ALTAR_BLOOD_BLOCK =
            registerBlock("altar_blood", BloodBlock::new);


    /**
     * The properties chain is evaluated separately inside each block's supplier, and constructors
     * such as AltarBlock's chain further settings onto the value they receive.
     */
    private static <T extends Block> RegistryObject<T> registerBlock(String name, Function<BlockBehaviour.Properties, T> constructor)
    {
        return BLOCKS.register(name, () -> constructor.apply(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283947_)));
    }
}
