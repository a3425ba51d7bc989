/*
 * Checks what loading the mod leaves behind: the mod's entries in the block, item, block entity
 * type and creative tab registries, and the links between them. It also checks the creative tab's
 * contents, and the renderers and render layers set up on the client. Loading happens once, in
 * Game's static initializer, which also captures standard error into LOAD_LOG.
 */
package com.zaltevan.waxnwane;

import static org.junit.jupiter.api.Assertions.*;

import com.zaltevan.waxnwane.block.WNWBlockEntities;
import com.zaltevan.waxnwane.block.WNWBlocks;
import com.zaltevan.waxnwane.block.altar.AltarBlockEntityRenderer;
import com.zaltevan.waxnwane.block.candle.RitualCandleBlockEntityRenderer;
import com.zaltevan.waxnwane.creativetab.WNWTabs;
import com.zaltevan.waxnwane.item.WNWItems;

import java.util.List;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

class LoadingTest {
    /**
     * Keeps only names in the mod's namespace and returns their paths in the registry's order, so
     * the lists compare order as well as content.
     */
    private static List<String> modEntries(ForgeRegistry<?> registry) {
        return registry.getEntries().keySet().stream().filter(name -> name.m_135827_().equals(WaxNWane.ID))
                .map(ResourceLocation::m_135815_).toList();
    }

    @Test
    void loadingFillsTheRegistriesAndRunsCommonSetup() {
        // Common setup prints this message to standard error while Game loads the mod.
        assertTrue(Game.LOAD_LOG.contains("Lighting Wax n' Wane"));
        assertEquals(List.of("ritual_candle", "altar", "altar_bottle", "altar_blood"), modEntries(ForgeRegistries.BLOCKS));
        // Seventeen items: the fifteen tab items checked below plus the altar bottle and altar
        // blood block items.
        assertEquals(17, modEntries(ForgeRegistries.ITEMS).size());
        assertEquals(List.of("ritual_candle", "altar"), modEntries(ForgeRegistries.BLOCK_ENTITY_TYPES));
        assertSame(WNWTabs.WAXNWANE_TAB.get(), ForgeRegistry.of(Registries.f_279569_).getValue(new ResourceLocation("waxnwane:waxnwane")));
    }

    @Test
    void entriesAreBuiltInRegistryOrderThoughItemsAreRegisteredOnTheBusFirst() {
        // The altar's block item holds the same block instance registered as the altar.
        assertSame(WNWBlocks.ALTAR_BLOCK.get(), ((BlockItem) WNWItems.ALTAR_BLOCK_ITEM.get()).m_40614_());
        assertTrue(WNWBlockEntities.RITUAL_CANDLE_BLOCK_ENTITY.get().m_155262_(WNWBlocks.RITUAL_CANDLE_BLOCK.get().m_49966_()));
    }

    @Test
    void creativeTabListsTheItemsInOrderWithoutTheMaxCountZeroBlockItems() {
        CreativeModeTab tab = WNWTabs.WAXNWANE_TAB.get();
        assertEquals(Component.m_237115_("itemGroup.waxnwane"), tab.m_40786_());
        assertSame(WNWItems.RITUAL_CANDLE_BLOCK_ITEM.get(), tab.m_40787_().m_41720_());
        assertEquals(List.of(CreativeModeTabs.f_256731_), tab.getTabsBefore());
        // The tab must match ITEM_LIST item for item and in order; 17 registered items less the
        // two left-out block items gives 15.
        List<Item> items = tab.m_261235_().stream().map(ItemStack::m_41720_).toList();
        assertEquals(WNWItems.ITEM_LIST.stream().map(RegistryObject::get).toList(), items);
        assertEquals(15, items.size());
        assertFalse(items.contains(WNWItems.ALTAR_BOTTLE_BLOCK_ITEM.get()));
        assertFalse(items.contains(WNWItems.ALTAR_BLOOD_BLOCK_ITEM.get()));
    }

    @Test
    void clientSetupRegistersTheRenderersAndTheAltarsRenderLayers() {
        assertInstanceOf(AltarBlockEntityRenderer.class, BlockEntityRenderers.create(WNWBlockEntities.ALTAR_BLOCK_ENTITY.get()));
        assertInstanceOf(RitualCandleBlockEntityRenderer.class, BlockEntityRenderers.create(WNWBlockEntities.RITUAL_CANDLE_BLOCK_ENTITY.get()));
        // The altar and altar bottle both use the render type that RendererTest calls translucent.
        assertEquals(RenderType.m_110463_(), ItemBlockRenderTypes.getRenderLayer(WNWBlocks.ALTAR_BLOCK.get()));
        assertEquals(RenderType.m_110463_(), ItemBlockRenderTypes.getRenderLayer(WNWBlocks.ALTAR_BOTTLE_BLOCK.get()));
    }
}
