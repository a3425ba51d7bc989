/*
 * Sets up the mod when the loader constructs it. The constructor adds commonSetup as a listener on
 * the mod event bus and attaches four deferred registers to that bus so their entries get created.
 * It then puts this instance and the MobBloodExtractionInteraction class on the global Forge bus;
 * commonSetup itself only writes a log line.
 */
package com.zaltevan.waxnwane;

import com.zaltevan.waxnwane.block.WNWBlockEntities;
import com.zaltevan.waxnwane.block.WNWBlocks;
import com.zaltevan.waxnwane.creativetab.WNWTabs;
import com.zaltevan.waxnwane.item.WNWItems;
import com.mojang.logging.LogUtils;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

@Mod(WaxNWane.ID)
public class WaxNWane
{
    public static final String ID = "waxnwane";
    public static final Logger LOGGER = LogUtils.getLogger();

    public WaxNWane(FMLJavaModLoadingContext context)
    {
        IEventBus eventBus = context.getModEventBus();
        eventBus.addListener(this::commonSetup);

        // Each register has to be attached here, while the mod is being constructed, so that it
        // takes part in the registration the mod bus fires later.
        WNWItems.ITEMS.register(eventBus);
        WNWBlocks.BLOCKS.register(eventBus);
        WNWBlockEntities.BLOCK_ENTITIES.register(eventBus);
        WNWTabs.CREATIVE_MODE_TABS.register(eventBus);

        MinecraftForge.EVENT_BUS.register(this);
        MinecraftForge.EVENT_BUS.register(MobBloodExtractionInteraction.class);
    }

    private void commonSetup(final FMLCommonSetupEvent event)
    {
        LOGGER.info("Lighting Wax n' Wane");
    }
}
