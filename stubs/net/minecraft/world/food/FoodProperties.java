// Stand-in of Minecraft 1.20.1 / Forge 47.
package net.minecraft.world.food;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.world.effect.MobEffectInstance;

/**
 * Holds only the effects and the always-eat flag, with no getters for them, while the game's class
 * also keeps nutrition and saturation.
 */
public class FoodProperties {
    private final List<Map.Entry<MobEffectInstance, Float>> effects;
    private final boolean canAlwaysEat;

    private FoodProperties(List<Map.Entry<MobEffectInstance, Float>> effects, boolean canAlwaysEat) {
        this.effects = effects;
        this.canAlwaysEat = canAlwaysEat;
    }

    public static class Builder {
        private final List<Map.Entry<MobEffectInstance, Float>> effects = new ArrayList<>();
        private boolean canAlwaysEat;

        public Builder m_38762_(MobEffectInstance effect, float probability) {
            effects.add(Map.entry(effect, probability));
            return this;
        }

        public Builder m_38765_() {
            this.canAlwaysEat = true;
            return this;
        }

        public FoodProperties m_38767_() {
            return new FoodProperties(List.copyOf(effects), canAlwaysEat);
        }
    }
}
