// Stand-in of Minecraft 1.20.1 / Forge 47.
package net.minecraft.world.entity;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    private float health = 20.0F;

    protected LivingEntity(Level level) {
        super(level);
    }

    public float m_21223_() {
        return health;
    }

    public void m_21153_(float health) {
        // No clamping here; Minecraft keeps health between 0 and the maximum.
        this.health = health;
    }

    public boolean m_21224_() {
        return health <= 0.0F;
    }

    public boolean m_6469_(DamageSource source, float amount) {
        if (m_21224_()) {
            return false;
        }
        health = Math.max(0.0F, health - amount);
        return true;
    }
}
