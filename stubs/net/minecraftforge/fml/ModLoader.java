// Stand-in of Minecraft 1.20.1 / Forge 47.
package net.minecraftforge.fml;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

/**
 * Forge's start-up, given the mod's classes (Forge finds them in the jar) and the side: constructs
 * the @Mod class, registers the event bus subscribers of that side, fires the registry events for
 * blocks, items, block entity types and creative tabs, then common setup and, on the client, the
 * renderer registration.
 */
public class ModLoader {
    public static FMLJavaModLoadingContext load(Dist side, Class<?>... modClasses) throws ReflectiveOperationException {
        FMLJavaModLoadingContext context = new FMLJavaModLoadingContext(new EventBus());
        for (Class<?> modClass : modClasses) {
            if (modClass.isAnnotationPresent(Mod.class)) {
                modClass.getConstructor(FMLJavaModLoadingContext.class).newInstance(context);
            }
            Mod.EventBusSubscriber subscriber = modClass.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && List.of(subscriber.value()).contains(side)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? context.getModEventBus() : MinecraftForge.EVENT_BUS).register(modClass);
            }
        }
        context.getModEventBus().post(new RegisterEvent(ForgeRegistries.BLOCKS.getRegistryKey()));
        context.getModEventBus().post(new RegisterEvent(ForgeRegistries.ITEMS.getRegistryKey()));
        context.getModEventBus().post(new RegisterEvent(ForgeRegistries.BLOCK_ENTITY_TYPES.getRegistryKey()));
        context.getModEventBus().post(new RegisterEvent(Registries.f_279569_));
        context.getModEventBus().post(new FMLCommonSetupEvent());
        if (side == Dist.CLIENT) {
            context.getModEventBus().post(new EntityRenderersEvent.RegisterRenderers());
        }
        return context;
    }
}
