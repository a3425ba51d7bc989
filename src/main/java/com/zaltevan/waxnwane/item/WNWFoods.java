/*
 * Food properties for the blood bottle: a MobEffects.f_19605_ effect with duration 1 and amplifier
 * 5, no ambient flag or particles, applied with probability 1.0.
 */
package com.zaltevan.waxnwane.item;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;

public class WNWFoods {
    public static final FoodProperties BLOOD = (new FoodProperties.Builder())
            .m_38762_(new MobEffectInstance(MobEffects.f_19605_, 1, 5, false, false), 1.0F)
            .m_38765_()
            .m_38767_();
}
