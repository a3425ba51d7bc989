/*
 * Runs rituals on an altar with eight candles and checks when candles light, what weather or time
 * each sigil sets, and how a ritual ends early. A started ritual sits at cooking progress 1, and
 * 139 ticks carry it to its end, when the progress returns to zero.
 */
package com.zaltevan.waxnwane;

import static com.zaltevan.waxnwane.Game.*;
import static org.junit.jupiter.api.Assertions.*;

import com.zaltevan.waxnwane.block.altar.AltarBlockEntity;
import com.zaltevan.waxnwane.item.WNWItems;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;

import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class RitualTest {
    private final ServerLevel level = ritualLevel();
    private final Player player = new Player(level);
    private final AltarBlockEntity altar = altar(level);

    @Test
    void ritualLightsTheCandlesOneByOneThenBringsRainAndPutsThemOut() {
        tryToStart(player, 4, WNWItems.SIGIL_RAIN.get());
        // One slot per progress value, filled with the lit candle count after each tick. The final
        // tick drops progress to 0 and writes slot 0.
        int[] litAt = new int[AltarBlockEntity.MAX_COOKING_PROGRESS];
        while (altar.getCookingProgress() > 0) {
            tick(level, 1);
            litAt[altar.getCookingProgress()] = litCandles(level);
        }
        // One candle is lit from progress 2 through 24, two from 25, seven at 99, and all eight
        // from 100 to the last tick at 139.
        assertEquals(1, litAt[2]);
        assertEquals(1, litAt[24]);
        assertEquals(2, litAt[25]);
        assertEquals(7, litAt[99]);
        assertEquals(8, litAt[100]);
        assertEquals(8, litAt[139]);
        assertTrue(level.m_46471_());
        assertFalse(level.m_46470_());
        assertTrue(level.weatherTime() >= 12000 && level.weatherTime() <= 24000);
        assertEquals(0, litCandles(level));
        assertEquals(0, altar.getBloodAmount());
    }

    @Test
    void thunderAndClearSigilsSetTheirWeather() {
        tryToStart(player, 4, WNWItems.SIGIL_THUNDER.get());
        tick(level, 139);
        assertTrue(level.m_46471_() && level.m_46470_());
        assertTrue(level.weatherTime() >= 3600 && level.weatherTime() <= 15600);

        // The first ritual left the altar with no blood, so tryToStart fills it again before the
        // second sigil goes on.
        tryToStart(player, 4, WNWItems.SIGIL_CLEAR.get());
        tick(level, 139);
        assertFalse(level.m_46471_() || level.m_46470_());
        assertTrue(level.weatherTime() >= 12000 && level.weatherTime() <= 180000);
    }

    /** Day 2 (phase 2) at time of day 2000: forward to the next day of the phase, the same phase staying put. */
    @ParameterizedTest
    @CsvSource({ "SIGIL_FULL_MOON, 194000", "SIGIL_LAST_QUARTER, 50000", "SIGIL_NEW_MOON, 98000" })
    void moonPhaseSigilMovesTimeForwardToTheNextDayOfItsPhase(String sigil, long expected) throws ReflectiveOperationException {
        // 50000 = 2 × 24000 + 2000. The full moon lands on day 8, phase 0, giving 8 × 24000 + 2000
        // = 194000. The new moon lands on day 4, giving 98000. Last quarter is already phase 2, so
        // time stays at 50000.
        level.m_8615_(50000);
        tryToStart(player, 4, ((RegistryObject<Item>) WNWItems.class.getField(sigil).get(null)).get());
        tick(level, 139);
        assertEquals(expected, level.m_46468_());
    }

    @Test
    void candleRemovedMidRitualCancelsItLeavingTheBloodSpent() {
        tryToStart(player, 4, WNWItems.SIGIL_RAIN.get());
        tick(level, 30);
        // Removing the last candle thirty ticks in stops the ritual on the next tick. The blood is
        // not given back, and 200 ticks later there is still no rain.
        level.m_7471_(candle(7), false);
        tick(level, 1);
        assertEquals(0, altar.getCookingProgress());
        assertEquals(0, litCandles(level));
        assertEquals(0, altar.getBloodAmount());
        tick(level, 200);
        assertFalse(level.m_46471_());
    }

    @Test
    void progressLoadedWithoutARecipeRunsOutAndFreesTheAltar() {
        CompoundTag tag = new CompoundTag();
        tag.m_128405_("cook_time", 5);
        tag.m_128359_("recipe", "null");
        // A saved progress of 5 with no recipe: ticking for the full cooking length brings it back
        // to 0 with no candle left lit.
        altar.m_142466_(tag);
        tick(level, AltarBlockEntity.MAX_COOKING_PROGRESS);
        assertEquals(0, altar.getCookingProgress());
        assertEquals(0, litCandles(level));
    }
}
