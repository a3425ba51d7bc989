/*
 * Checks what right-clicking the altar through Game.use does, in a level with the altar and all
 * eight candles. It covers blood and glass bottles filling and emptying it, sigils swapping, and
 * when an empty hand may start a ritual. It also checks that nothing moves while a ritual runs or
 * on the client side, and that breaking the altar mid-ritual puts the candles out.
 */
package com.zaltevan.waxnwane;

import static com.zaltevan.waxnwane.Game.*;
import static org.junit.jupiter.api.Assertions.*;

import com.zaltevan.waxnwane.block.altar.AltarBlockEntity;
import com.zaltevan.waxnwane.item.WNWItems;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.AbstractCandleBlock;

import org.junit.jupiter.api.Test;

class AltarTest {
    /**
     * The constant's name is the key both for getStack and for the saved tag built in the refusal
     * test.
     */
    private static final String SIGIL = AltarBlockEntity.AltarKeys.RITUAL_SIGIL.name();

    /**
     * JUnit creates a new instance for each test, so every test gets its own level, player and
     * altar.
     */
    private final ServerLevel level = ritualLevel();
    private final Player player = new Player(level);
    private final AltarBlockEntity altar = altar(level);

    @Test
    void bloodBottlesInstallTheBottleThenAddBloodUpToFourEachGivingBackAGlassBottle() {
        // Six bottles and five clicks: the first installs the bottle with one blood, and three
        // more reach four. The fifth still succeeds but takes nothing, leaving 6 - 4 = 2 bottles
        // and four glass bottles given back.
        ItemStack bottles = new ItemStack(WNWItems.BLOOD_BOTTLE.get(), 6);
        assertEquals(InteractionResult.SUCCESS, use(player, bottles));
        assertTrue(altar.hasBottle());
        assertEquals(1, altar.getBloodAmount());
        for (int i = 0; i < 4; i++) {
            assertEquals(InteractionResult.SUCCESS, use(player, bottles));
        }
        assertEquals(4, altar.getBloodAmount());
        assertEquals(2, bottles.m_41613_());
        assertEquals(4, glassBottles(player));
    }

    @Test
    void glassBottleInstallsTheBottleThenDrawsBloodWhileThereIsAny() {
        ItemStack glass = new ItemStack(Items.f_42590_, 3);
        // The first glass bottle becomes the altar's bottle; with no blood, the second click takes
        // no glass.
        use(player, glass);
        assertTrue(altar.hasBottle());
        assertEquals(2, glass.m_41613_());
        assertEquals(0, count(player, WNWItems.BLOOD_BOTTLE.get()));

        use(player, glass);
        assertEquals(2, glass.m_41613_());
        assertEquals(0, altar.getBloodAmount());

        altar.setBloodAmount(1);
        // With one blood, a glass bottle is filled: one glass gone, the blood back to zero, and
        // one blood bottle in the inventory.
        use(player, glass);
        assertEquals(1, glass.m_41613_());
        assertEquals(0, altar.getBloodAmount());
        assertEquals(1, count(player, WNWItems.BLOOD_BOTTLE.get()));
    }

    @Test
    void sigilGoesOnTheAltarAndTheOneThereComesBack() {
        use(player, WNWItems.SIGIL_RAIN.get().m_7968_());
        assertTrue(player.m_21120_(InteractionHand.MAIN_HAND).m_41619_());
        // Placing a sigil on an occupied altar hands the old one back to the main hand.
        use(player, WNWItems.SIGIL_CLEAR.get().m_7968_());
        assertSame(WNWItems.SIGIL_RAIN.get(), player.m_21120_(InteractionHand.MAIN_HAND).m_41720_());
        assertSame(WNWItems.SIGIL_CLEAR.get(), altar.getStack(SIGIL).m_41720_());
    }

    @Test
    void emptyHandStartsTheRitualWithFullBloodEightCandlesAndASigilSpendingTheBlood() {
        // A started ritual shows as cooking progress 1.
        assertEquals(1, tryToStart(player, 4, WNWItems.SIGIL_RAIN.get()));
        assertEquals(0, altar.getBloodAmount());
    }

    @Test
    void ritualIsRefusedBelowFullBloodWithSevenCandlesWithoutASigilOrWithoutTheBottle() {
        assertEquals(0, tryToStart(player, 3, WNWItems.SIGIL_RAIN.get()));
        assertEquals(3, altar.getBloodAmount());
        // Each refused case after the first builds a fresh level, so blood and sigils from earlier
        // attempts do not count.
        assertEquals(0, tryToStart(new Player(altarLevel(new ServerLevel(), 7)), 4, WNWItems.SIGIL_RAIN.get()));
        assertEquals(0, tryToStart(new Player(ritualLevel()), 4, null));

        // A saved state with full blood and a sigil but no bottle entry is loaded over the altar,
        // and a start that adds nothing is then refused.
        CompoundTag noBottle = new CompoundTag();
        noBottle.m_128365_(SIGIL, WNWItems.SIGIL_RAIN.get().m_7968_().m_41739_(new CompoundTag()));
        noBottle.m_128405_("fill_amount", 4);
        altar.m_142466_(noBottle);
        assertEquals(0, tryToStart(player, 0, null));
    }

    @Test
    void nothingIsTakenWhileARitualRuns() {
        tryToStart(player, 4, WNWItems.SIGIL_RAIN.get());
        ItemStack bottle = new ItemStack(WNWItems.BLOOD_BOTTLE.get());
        // While the ritual runs, both clicks fail, the bottle stays in hand and the rain sigil
        // stays on the altar.
        assertEquals(InteractionResult.FAIL, use(player, bottle));
        assertEquals(InteractionResult.FAIL, use(player, WNWItems.SIGIL_CLEAR.get().m_7968_()));
        assertEquals(1, bottle.m_41613_());
        assertEquals(0, altar.getBloodAmount());
        assertSame(WNWItems.SIGIL_RAIN.get(), altar.getStack(SIGIL).m_41720_());
    }

    @Test
    void onTheClientSideNothingChanges() {
        // A level built with true is the client side here: the click reports success yet consumes
        // nothing and installs no bottle.
        Level client = altarLevel(new Level(true), 8);
        ItemStack bottle = new ItemStack(WNWItems.BLOOD_BOTTLE.get());
        assertEquals(InteractionResult.SUCCESS, use(new Player(client), bottle));
        assertEquals(1, bottle.m_41613_());
        assertFalse(altar(client).hasBottle());
    }

    @Test
    void breakingTheAltarPutsTheCandlesOut() {
        tryToStart(player, 4, WNWItems.SIGIL_RAIN.get());
        // Thirty ticks in, the second candle is lit, so there is a lit candle for the break to put
        // out.
        tick(level, 30);
        assertTrue(level.m_8055_(candle(1)).m_61143_(AbstractCandleBlock.f_151895_));
        level.m_7471_(ALTAR, false);
        assertEquals(0, litCandles(level));
        assertNull(level.m_7702_(ALTAR));
    }
}
