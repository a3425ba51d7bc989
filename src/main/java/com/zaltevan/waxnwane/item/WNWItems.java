/*
 * Declares every item of the "waxnwane" namespace through one deferred register. Four helpers each
 * register a supplier and return its RegistryObject. The helpers also append to ITEM_LIST, which
 * the creative tab reads for its icon and contents, so field order here sets tab order. Block
 * items given stack size 0 are registered but kept out of the list. The suppliers build items only
 * when the register fires, so arguments such as WNWBlocks objects are read then, not at class
 * load.
 */
package com.zaltevan.waxnwane.item;

import com.zaltevan.waxnwane.block.WNWBlocks;
import com.zaltevan.waxnwane.block.altar.recipe.WeatherRecipe;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class WNWItems {
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "waxnwane");

    /**
     * Filled as a side effect of static field initialization, in declaration order; the tab takes
     * element 0 as its icon, so moving RITUAL_CANDLE_BLOCK_ITEM changes the icon.
     */
    public static final List<RegistryObject<Item>> ITEM_LIST = new ArrayList<>();

    public static final RegistryObject<Item> RITUAL_CANDLE_BLOCK_ITEM = registerBlockItem("ritual_candle", WNWBlocks.RITUAL_CANDLE_BLOCK, 64);
    public static final RegistryObject<Item> ALTAR_BLOCK_ITEM = registerBlockItem("altar", WNWBlocks.ALTAR_BLOCK, 64);
    /**
     * Stack size 0 keeps this item and the next one out of ITEM_LIST and therefore off the tab,
     * but both are still registered.
     */
    public static final RegistryObject<Item> ALTAR_BOTTLE_BLOCK_ITEM =  registerBlockItem("altar_bottle", WNWBlocks.ALTAR_BOTTLE_BLOCK, 0);
    public static final RegistryObject<Item> ALTAR_BLOOD_BLOCK_ITEM =  registerBlockItem("altar_blood", WNWBlocks.ALTAR_BLOOD_BLOCK, 0);
    /**
     * BloodBottleItem passes the properties to super, so the WNWFoods.BLOOD food settings take
     * effect; it stacks to 64.
     */
    public static final RegistryObject<Item> BLOOD_BOTTLE =
            registerFoodItem("blood_bottle", BloodBottleItem::new, WNWFoods.BLOOD, 64);
    /**
     * Stack size 1 keeps each syringe on its own stack, each with its own durability.
     */
    public static final RegistryObject<Item> EXTRACTION_SYRINGE =
            registerItem("extraction_syringe", ExtractionSyringeItem::new, 1);

    // Sigils
    // Lunar sigils
    public static final RegistryObject<Item> SIGIL_FULL_MOON =
            registerSigilItem("sigil_full_moon", SigilItem.MoonPhases.FULL_MOON);
    public static final RegistryObject<Item> SIGIL_WANING_GIBBOUS =
            registerSigilItem("sigil_waning_gibbous", SigilItem.MoonPhases.WANING_GIBBOUS);
    public static final RegistryObject<Item> SIGIL_LAST_QUARTER =
            registerSigilItem("sigil_last_quarter", SigilItem.MoonPhases.LAST_QUARTER);
    public static final RegistryObject<Item> SIGIL_WANING_CRESCENT =
            registerSigilItem("sigil_waning_crescent", SigilItem.MoonPhases.WANING_CRESCENT);
    public static final RegistryObject<Item> SIGIL_NEW_MOON =
            registerSigilItem("sigil_new_moon", SigilItem.MoonPhases.NEW_MOON);
    public static final RegistryObject<Item> SIGIL_WAXING_CRESCENT =
            registerSigilItem("sigil_waxing_crescent", SigilItem.MoonPhases.WAXING_CRESCENT);
    public static final RegistryObject<Item> SIGIL_FIRST_QUARTER =
            registerSigilItem("sigil_first_quarter", SigilItem.MoonPhases.FIRST_QUARTER);
    public static final RegistryObject<Item> SIGIL_WAXING_GIBBOUS =
            registerSigilItem("sigil_waxing_gibbous", SigilItem.MoonPhases.WAXING_GIBBOUS);
    // Weather sigils
    public static final RegistryObject<Item> SIGIL_THUNDER =
            registerSigilItem("sigil_thunder", WeatherRecipe.Weathers.THUNDER);
    /**
     * Weather constants follow the lunar path scheme, so RAIN yields
     * "item/sigils/rain/sigil_rain_runes".
     */
    public static final RegistryObject<Item> SIGIL_RAIN =
            registerSigilItem("sigil_rain", WeatherRecipe.Weathers.RAIN);
    public static final RegistryObject<Item> SIGIL_CLEAR =
            registerSigilItem("sigil_clear", WeatherRecipe.Weathers.CLEAR);


    private static<T extends Item> RegistryObject<Item> registerItem(String name, Function<Item.Properties, T> constructor, int maxCount) {
        // A fresh Properties is created inside the supplier for each registration; the item is
        // added to ITEM_LIST unconditionally, unlike in registerBlockItem.
        RegistryObject<Item> item = ITEMS.register(name, () -> constructor.apply(new Item.Properties().m_41487_(maxCount)));
        ITEM_LIST.add(item);
        return item;
    }
    private static<T extends Item> RegistryObject<Item> registerFoodItem(String name, Function<Item.Properties, T> constructor, FoodProperties foodProperties, int maxCount) {
        // Food properties and stack size both go on the Properties handed to the constructor,
        // which must pass it to super for either to apply.
        RegistryObject<Item> item = ITEMS.register(name, () -> constructor.apply(new Item.Properties().m_41489_(foodProperties).m_41487_(maxCount)));
        ITEM_LIST.add(item);
        return item;
    }
    // Accepts any enum so lunar and weather sigils share this helper
    private static<T extends Enum<T>> RegistryObject<Item> registerSigilItem(String name, T enumVal) {
        // Every sigil stacks to 1 whatever the enum type. The registry name and the enum are
        // independent, so a mismatched name would still register with the enum's rune path.
        RegistryObject<Item> sigilItem = ITEMS.register(name, () -> new SigilItem (new Item.Properties().m_41487_(1), enumVal));
        ITEM_LIST.add(sigilItem);
        return sigilItem;
    }

    /**
     * The block is resolved inside the supplier, so its RegistryObject must already be filled when
     * items register.
     */
    public static<T extends Block> RegistryObject<Item> registerBlockItem(String name, RegistryObject<T> block, int maxCount) {
        RegistryObject<Item> item = ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties().m_41487_(maxCount)));
        // A maxCount of 0 registers the item but leaves it unlisted; any positive value, such as
        // 64 for the candle and altar, both lists it and sets its stack size.
        if (maxCount > 0) {
            ITEM_LIST.add(item);
        }
        return item;
    }
}
