// Stand-in of Minecraft 1.20.1 / Forge 47.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

/** A way of drawing: its name, and the texture for those that take one. */
public record RenderType(String name, @Nullable ResourceLocation texture) {
    private static final RenderType TRANSLUCENT = new RenderType("translucent", null);

    public static RenderType m_110463_() {
        return TRANSLUCENT;
    }

    public static RenderType m_110452_(ResourceLocation texture) {
        return new RenderType("entity_cutout", texture);
    }
}
