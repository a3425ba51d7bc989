// Stand-in of Minecraft 1.20.1 / Forge 47.
package net.minecraft.client.renderer.blockentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class BlockEntityRenderers {
    private static final Map<BlockEntityType<?>, BlockEntityRendererProvider<?>> PROVIDERS = new HashMap<>();

    public static <T extends BlockEntity> void m_173590_(BlockEntityType<? extends T> type, BlockEntityRendererProvider<T> provider) {
        PROVIDERS.put(type, provider);
    }

    /** A renderer made by the provider registered for the type. */
    @SuppressWarnings("unchecked")
    public static <T extends BlockEntity> BlockEntityRenderer<T> create(BlockEntityType<T> type) {
        // Unregistered type throws NullPointerException; Minecraft builds all registered renderers
        // together.
        return ((BlockEntityRendererProvider<T>) PROVIDERS.get(type)).m_173570_(new BlockEntityRendererProvider.Context());
    }
}
