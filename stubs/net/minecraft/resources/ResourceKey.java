// Stand-in of Minecraft 1.20.1 / Forge 47.
package net.minecraft.resources;

import net.minecraft.core.Registry;

/** The name of a registry entry: the registry it lies in and its location there. */
public record ResourceKey<T>(ResourceLocation registry, ResourceLocation location) {
    public static <T> ResourceKey<T> m_135785_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
        return new ResourceKey<>(registry.location(), location);
    }

    public static <T> ResourceKey<Registry<T>> m_135788_(ResourceLocation registryName) {
        return new ResourceKey<>(new ResourceLocation("root"), registryName);
    }
}
