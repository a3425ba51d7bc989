/*
 * Tests the extraction syringe and the blood bottle. Each test starts with a syringe in the main
 * hand of a player in a fresh server level. A draw on the player goes through useInTheAir, and a
 * draw on a mob goes through the player's interaction with it. Both are checked by assertDraws
 * against the single glass bottle given beforehand.
 */
package com.zaltevan.waxnwane;

import static com.zaltevan.waxnwane.Game.*;
import static org.junit.jupiter.api.Assertions.*;

import com.zaltevan.waxnwane.item.WNWFoods;
import com.zaltevan.waxnwane.item.WNWItems;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.UseAnim;

import org.junit.jupiter.api.Test;

class ItemTest {
    private final ServerLevel level = new ServerLevel();
    private final Player player = new Player(level);
    private final Item syringe = WNWItems.EXTRACTION_SYRINGE.get();
    private final ItemStack syringeStack = new ItemStack(syringe);

    ItemTest() {
        player.m_21008_(InteractionHand.MAIN_HAND, syringeStack);
    }

    /**
     * Only the interaction result is kept; the stack returned with it is dropped.
     */
    private InteractionResult useInTheAir() {
        return syringe.m_7203_(level, player, InteractionHand.MAIN_HAND).m_19089_();
    }

    /** Durability spent, glass bottles, health and blood bottles, with the target's health. */
    private void assertDraws(LivingEntity target, int draws) {
        // Each draw costs one point of syringe durability and one point of the target's health
        // from 20, and turns a glass bottle into a blood bottle. With one draw that is damage 1,
        // glass 0, blood bottles 1 and health 19.
        assertEquals(draws, syringeStack.m_41773_());
        assertEquals(1 - draws, glassBottles(player));
        assertEquals(draws, count(player, WNWItems.BLOOD_BOTTLE.get()));
        assertEquals(20 - draws, target.m_21223_());
    }

    @Test
    void syringeUsedInTheAirDrawsThePlayersBloodIntoAGlassBottle() {
        player.m_36356_(new ItemStack(Items.f_42590_));
        assertEquals(InteractionResult.CONSUME, useInTheAir());
        assertDraws(player, 1);
        // A successful draw puts the syringe on cooldown.
        assertTrue(player.m_36335_().m_41519_(syringe));
    }

    @Test
    void syringeFailsAndChangesNothingWithoutAGlassBottleDuringItsCooldownOrAimedAtAMob() {
        assertEquals(InteractionResult.FAIL, useInTheAir());
        assertEquals(0, syringeStack.m_41773_());
        assertEquals(20, player.m_21223_());

        // A ten-tick cooldown blocks the use even with a glass bottle; the ten player ticks that
        // follow let it run out.
        player.m_36335_().m_41524_(syringe, 10);
        player.m_36356_(new ItemStack(Items.f_42590_));
        assertEquals(InteractionResult.FAIL, useInTheAir());
        assertDraws(player, 0);
        for (int i = 0; i < 10; i++) {
            player.m_8119_();
        }
        // A living entity at z 3 makes the use in the air fail; once it is moved to z -3, the use
        // succeeds.
        LivingEntity mob = new LivingEntity(level) { };
        mob.m_6034_(0, 0, 3);
        level.m_7967_(mob);
        assertEquals(InteractionResult.FAIL, useInTheAir());
        assertDraws(player, 0);
        mob.m_6034_(0, 0, -3);
        assertEquals(InteractionResult.CONSUME, useInTheAir());
    }

    @Test
    void syringeOnAnAgeableMobDrawsItsBloodAndConsumesTheClick() {
        player.m_36356_(new ItemStack(Items.f_42590_));
        AgeableMob mob = new AgeableMob(level) { };
        // The draw here goes through the player's interaction with the entity rather than the
        // item's own use.
        assertEquals(InteractionResult.CONSUME, player.m_36157_(mob, InteractionHand.MAIN_HAND));
        assertDraws(mob, 1);
    }

    @Test
    void syringeFailsOnADeadMobAndOnAMobThatIsNotAgeable() {
        player.m_36356_(new ItemStack(Items.f_42590_));
        AgeableMob dead = new AgeableMob(level) { };
        dead.m_21153_(0);
        LivingEntity notAgeable = new LivingEntity(level) { };
        // A dead mob and a living entity that is not ageable both pass. assertDraws on the latter
        // confirms that its health, the glass bottle and the syringe are untouched.
        assertEquals(InteractionResult.PASS, player.m_36157_(dead, InteractionHand.MAIN_HAND));
        assertEquals(InteractionResult.PASS, player.m_36157_(notAgeable, InteractionHand.MAIN_HAND));
        assertDraws(notAgeable, 0);
    }

    @Test
    void bloodBottleIsADrinkWithTheBloodFoodEffect() {
        Item bottle = WNWItems.BLOOD_BOTTLE.get();
        // Both sound getters return the same event.
        assertEquals(UseAnim.DRINK, bottle.m_6164_(bottle.m_7968_()));
        assertEquals(SoundEvents.f_11970_, bottle.m_6061_());
        assertEquals(SoundEvents.f_11970_, bottle.m_6023_());
        assertSame(WNWFoods.BLOOD, bottle.m_41473_());
    }
}
