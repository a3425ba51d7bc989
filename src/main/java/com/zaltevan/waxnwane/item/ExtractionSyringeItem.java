/*
 * Item that draws blood. On the server only, a successful draw costs one durability point and
 * consumes one Items.f_42590_ item from the inventory. It also gives the player a blood bottle,
 * deals 1 damage to the source and puts the syringe on a 10-tick cooldown. Using it on air or a
 * block draws from the player, while onEntityInteract draws from an AgeableMob target. Both paths
 * find the matching inventory slot first and pass it to a private helper; the two helpers run the
 * same steps and differ only in the result type they return.
 */
package com.zaltevan.waxnwane.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.SlotAccess;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class ExtractionSyringeItem extends Item {
    public ExtractionSyringeItem(Item.Properties properties) {
        super(properties);
    }
    /**
     * Casts a 20-block ray from the eyes, then searches a box around it for a living entity; if
     * one is found the use fails, so aiming at a creature never draws from the player.
     */
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand usedHand) {
        ItemStack stack = player.m_21120_(usedHand);
        // Only extract from the player when not aiming at an entity
        HitResult hitResult = player.m_19907_(20.0D, 0.0F, false);
        Vec3 eye = player.m_20299_(0.0F);
        // The box spans from the eye to the ray's end point (the block hit, or the 20-block miss
        // point) and is inflated by 1 in every direction; only LivingEntity instances count.
        EntityHitResult entityHit = ProjectileUtil.m_37304_(level, player, eye, hitResult.m_82450_(),
                new AABB(eye, hitResult.m_82450_()).m_82400_(1.0D), LivingEntity.class::isInstance);
        if (entityHit != null) {
            hitResult = entityHit;
        }
        // ENTITY is the only remaining hit type, so this branch is taken exactly when a living
        // entity was found above.
        if (hitResult.m_6662_() != HitResult.Type.BLOCK && hitResult.m_6662_() != HitResult.Type.MISS) {
            return InteractionResultHolder.m_19100_(stack);
        } else {
            // Finds the first slot whose stack matches the Items.f_42590_ default stack; -1 means
            // there is none, and the use fails without drawing.
            int slot = player.m_150109_().m_36030_(Items.f_42590_.m_7968_());
            if (slot != -1) {
                // The player is passed as both user and source, so the player takes the 1 damage.
                return extractBloodHolder(stack, player, usedHand, player, slot);
            }
            return InteractionResultHolder.m_19100_(stack);
        }
    }

    /**
     * Draws only from AgeableMob targets, and only when a matching stack is in the inventory.
     * Every other case returns FAIL.
     */
    public InteractionResult onEntityInteract(ItemStack stack, Player player, LivingEntity target, InteractionHand usedHand) {
        if (target instanceof AgeableMob mob) {
            int slot = player.m_150109_().m_36030_(Items.f_42590_.m_7968_());
            if (slot != -1) {
                return extractBlood(stack, player, usedHand, mob, slot);
            }
        }
        return InteractionResult.FAIL;
    }

    /**
     * Fails if the source is dead or dying, or if the syringe's item is still on cooldown. The
     * client changes nothing, and the server does all the work.
     */
    private<T extends LivingEntity> InteractionResult extractBlood(ItemStack stack, Player player, InteractionHand usedHand, T entity, int slot) {
        if (entity.m_21224_() || player.m_36335_().m_41519_(stack.m_41720_()))
            return InteractionResult.FAIL;
        Level level = player.m_9236_();
        if (!level.f_46443_) {
            ItemStack bloodBottle = new ItemStack(WNWItems.BLOOD_BOTTLE.get());
            // Spends one of the 100 durability points; if the syringe breaks, the break event is
            // broadcast for the hand that held it.
            stack.m_41622_(1, player, user -> user.m_21190_(usedHand));
            // When the inventory has no room, the bottle is dropped in the world at the player
            // instead of being lost.
            if (!player.m_36356_(bloodBottle)) {
                player.m_36176_(bloodBottle, false);
            }
            SlotAccess slotAccess = player.m_141942_(slot);
            // The slot index was found before any change; shrinking by one turns, for example, a
            // stack of 3 into 2.
            ItemStack bottleStack = slotAccess.m_142196_();
            bottleStack.m_41774_(1);
            entity.m_6469_(entity.m_269291_().m_269325_(), 1);
            // This 10-tick cooldown is what the check at the top of this method rejects on later
            // calls.
            player.m_36335_().m_41524_(stack.m_41720_(), 10);
        }
        // The result is sided on the same client flag: success on the client, a consume-style
        // result on the server.
        return InteractionResult.m_19078_(level.f_46443_);
    }
    /**
     * Same steps as extractBlood, but it wraps the stack in an InteractionResultHolder for the use
     * handler; any change to one must be mirrored in the other.
     */
    private<T extends LivingEntity> InteractionResultHolder<ItemStack> extractBloodHolder(ItemStack stack, Player player, InteractionHand usedHand, T entity, int slot) {
        if (entity.m_21224_() || player.m_36335_().m_41519_(stack.m_41720_()))
            return InteractionResultHolder.m_19100_(stack);
        Level level = player.m_9236_();
        if (!level.f_46443_) {
            ItemStack bloodBottle = new ItemStack(WNWItems.BLOOD_BOTTLE.get());
            stack.m_41622_(1, player, user -> user.m_21190_(usedHand));
            if (!player.m_36356_(bloodBottle)) {
                player.m_36176_(bloodBottle, false);
            }
            SlotAccess slotAccess = player.m_141942_(slot);
            ItemStack bottleStack = slotAccess.m_142196_();
            bottleStack.m_41774_(1);
            entity.m_6469_(entity.m_269291_().m_269325_(), 1);
            player.m_36335_().m_41524_(stack.m_41720_(), 10);
        }
        return InteractionResultHolder.m_19092_(stack, level.f_46443_);
    }

    /**
     * With stack size 1 and 100 maximum damage, a fresh syringe allows 100 draws before it breaks.
     */
    @Override
    public boolean isDamageable(ItemStack pStack) {
        return true;
    }
    @Override
    public int getMaxDamage(ItemStack pStack) {
        return 100;
    }
}
