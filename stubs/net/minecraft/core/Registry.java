// Stand-in of Minecraft 1.20.1 / Forge 47.
package net.minecraft.core;

public interface Registry<T> {
}
