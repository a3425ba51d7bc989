/*
 * Item whose use animation is DRINK and whose two overridden sound hooks return the same
 * SoundEvents constant; WNWItems registers it with WNWFoods.BLOOD as its food properties.
 */
package com.zaltevan.waxnwane.item;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;

public class BloodBottleItem extends Item {
    public BloodBottleItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public UseAnim m_6164_(ItemStack pStack) {
        return UseAnim.DRINK;
    }

    @Override
    public SoundEvent m_6061_() {
        return SoundEvents.f_11970_;
    }

    @Override
    public SoundEvent m_6023_() {
        return SoundEvents.f_11970_;
    }
}
