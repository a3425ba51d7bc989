// Stand-in of Minecraft 1.20.1 / Forge 47.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public abstract class AgeableMob extends LivingEntity {
    /**
     * Takes only the level; the game's AgeableMob constructor takes the entity type before the
     * level.
     */
    protected AgeableMob(Level level) {
        super(level);
    }
}
