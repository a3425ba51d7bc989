// Stand-in of Minecraft 1.20.1 / Forge 47.
package net.minecraft.world.effect;

public class MobEffects {
    public static final MobEffect f_19605_ = new MobEffect();
}
