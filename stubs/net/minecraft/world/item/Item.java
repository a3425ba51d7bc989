// Stand-in of Minecraft 1.20.1 / Forge 47.
package net.minecraft.world.item;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class Item implements ItemLike {
    private final int maxStackSize;
    @Nullable
    private final FoodProperties foodProperties;

    public Item(Properties properties) {
        this.maxStackSize = properties.maxStackSize;
        this.foodProperties = properties.foodProperties;
    }

    @Override
    public Item m_5456_() {
        return this;
    }

    public ItemStack m_7968_() {
        return new ItemStack(this);
    }

    public int m_41459_() {
        return maxStackSize;
    }

    @Nullable
    public FoodProperties m_41473_() {
        return foodProperties;
    }

    /** Right-click with the item in hand: nothing by default. */
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // Passes even for food, whereas the game's Item starts eating an edible item that the
        // player can eat.
        return InteractionResultHolder.m_19098_(player.m_21120_(hand));
    }

    public UseAnim m_6164_(ItemStack stack) {
        return foodProperties != null ? UseAnim.EAT : UseAnim.NONE;
    }

    public SoundEvent m_6061_() {
        return SoundEvents.f_11911_;
    }

    public SoundEvent m_6023_() {
        return SoundEvents.f_11912_;
    }

    public boolean isDamageable(ItemStack stack) {
        // Always false, because these properties carry no durability; the game counts an item as
        // damageable when its max damage is above zero.
        return false;
    }

    public int getMaxDamage(ItemStack stack) {
        return 0;
    }

    public static class Properties {
        private int maxStackSize = 64;
        @Nullable
        private FoodProperties foodProperties;

        public Properties m_41487_(int maxStackSize) {
            this.maxStackSize = maxStackSize;
            return this;
        }

        public Properties m_41489_(FoodProperties foodProperties) {
            this.foodProperties = foodProperties;
            return this;
        }
    }
}
