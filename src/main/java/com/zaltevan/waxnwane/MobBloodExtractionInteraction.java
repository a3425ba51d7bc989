package com.zaltevan.waxnwane;

import com.zaltevan.waxnwane.item.ExtractionSyringeItem;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Registered on the game's bus as a class, so its handler is static. A syringe used on a living
 * entity draws blood from it; when the draw goes through, the click is consumed.
 */
public class MobBloodExtractionInteraction
{
    @SubscribeEvent
    public static void onEntityInteract(PlayerInteractEvent.EntityInteract event)
    {
        if (event.getItemStack().m_41720_() instanceof ExtractionSyringeItem syringe
                && event.getTarget() instanceof LivingEntity target) {
            InteractionResult result = syringe.onEntityInteract(event.getItemStack(), event.getEntity(), target, event.getHand());
            if (result.m_19077_()) {
                event.setCancellationResult(result);
                event.setCanceled(true);
            }
        }
    }
}
