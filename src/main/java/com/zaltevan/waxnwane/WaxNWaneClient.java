/*
 * Client-only subscriber on the mod event bus. When renderers are registered, it binds the altar
 * and ritual candle block entity types to their renderer constructors and gives the altar and
 * altar bottle blocks a render layer.
 */
package com.zaltevan.waxnwane;

import com.zaltevan.waxnwane.block.WNWBlockEntities;
import com.zaltevan.waxnwane.block.WNWBlocks;
import com.zaltevan.waxnwane.block.altar.AltarBlockEntityRenderer;
import com.zaltevan.waxnwane.block.candle.RitualCandleBlockEntityRenderer;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = WaxNWane.ID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class WaxNWaneClient {

    /**
     * The get() calls on the registry objects depend on the block entity types and blocks already
     * existing, so this handler relies on registration having finished before the event fires.
     */
    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event)
    {
        event.registerBlockEntityRenderer(WNWBlockEntities.ALTAR_BLOCK_ENTITY.get(), AltarBlockEntityRenderer::new);
        event.registerBlockEntityRenderer(WNWBlockEntities.RITUAL_CANDLE_BLOCK_ENTITY.get(), RitualCandleBlockEntityRenderer::new);

        // Both blocks share the RenderType from m_110463_; another block that needs the same layer
        // must be added here.
        ItemBlockRenderTypes.setRenderLayer(WNWBlocks.ALTAR_BLOCK.get(), RenderType.m_110463_());
        ItemBlockRenderTypes.setRenderLayer(WNWBlocks.ALTAR_BOTTLE_BLOCK.get(), RenderType.m_110463_());
    }

}
