/*
 * Registers one creative-mode tab under the "waxnwane" namespace whose contents come entirely from
 * WNWItems.ITEM_LIST, so an item appears in the tab only if a WNWItems helper added it to that
 * list. The tab is created by a supplier when the deferred register fires. Its icon and contents
 * are read from the list through a supplier and a callback, not when this class loads.
 */
package com.zaltevan.waxnwane.creativetab;

import com.zaltevan.waxnwane.item.WNWItems;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class WNWTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.f_279569_, "waxnwane");

    public static final RegistryObject<CreativeModeTab> WAXNWANE_TAB = CREATIVE_MODE_TABS.register("waxnwane", () ->
            CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("itemGroup.waxnwane"))
                    .withTabsBefore(CreativeModeTabs.f_256731_)
                    .m_257737_(() -> WNWItems.ITEM_LIST.get(0).get().m_7968_())
                    .m_257501_((parameters, output) -> {
                        // Adds the items in registration order; block items registered with stack
                        // size 0 never reach the list, so they never show here.
                        for (RegistryObject<Item> item : WNWItems.ITEM_LIST) {
                            output.m_246326_(item.get());
                        }
                    })
                    .m_257652_());
}
