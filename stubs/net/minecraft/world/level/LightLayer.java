// Stand-in of Minecraft 1.20.1 / Forge 47.
package net.minecraft.world.level;

public enum LightLayer {
    SKY,
    BLOCK
}
