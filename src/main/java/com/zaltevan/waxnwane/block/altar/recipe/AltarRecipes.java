/*
 * Defines the altar's recipes as static constants whose constructors add each one to RECIPES, each
 * holding a one-item set with a sigil fetched through get() when this class initialises. Weather
 * recipes call a private helper that hands a sampled duration and two flags to m_8606_. Every
 * phase recipe calls toPhase, which moves the level time forward by whole days.
 */
package com.zaltevan.waxnwane.block.altar.recipe;

import com.zaltevan.waxnwane.item.SigilItem;
import com.zaltevan.waxnwane.item.WNWItems;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.util.valueproviders.IntProvider;

public class AltarRecipes {
    /**
     * RECIPES must stay above the recipe constants, because field initialisers run in order and
     * each constructor adds to this set. Recipe does not override equals, so the repeated adds
     * still leave one entry per object.
     */
    public static final Set<Recipe> RECIPES = new HashSet<>();

    // weather
    public static final Recipe RAIN = new WeatherRecipe(Set.of(WNWItems.SIGIL_RAIN.get()), AltarRecipes::toRain, WeatherRecipe.Weathers.RAIN);
    public static final Recipe THUNDER = new WeatherRecipe(Set.of(WNWItems.SIGIL_THUNDER.get()), AltarRecipes::toThunder, WeatherRecipe.Weathers.THUNDER);
    public static final Recipe CLEAR = new WeatherRecipe(Set.of(WNWItems.SIGIL_CLEAR.get()), AltarRecipes::toClear, WeatherRecipe.Weathers.CLEAR);

    // moon
    public static final Recipe FULL_MOON = new PhaseRecipe(Set.of(WNWItems.SIGIL_FULL_MOON.get()), SigilItem.MoonPhases.FULL_MOON);
    public static final Recipe WANING_GIBBOUS = new PhaseRecipe(Set.of(WNWItems.SIGIL_WANING_GIBBOUS.get()), SigilItem.MoonPhases.WANING_GIBBOUS);
    public static final Recipe LAST_QUARTER = new PhaseRecipe(Set.of(WNWItems.SIGIL_LAST_QUARTER.get()), SigilItem.MoonPhases.LAST_QUARTER);
    public static final Recipe WANING_CRESCENT = new PhaseRecipe(Set.of(WNWItems.SIGIL_WANING_CRESCENT.get()), SigilItem.MoonPhases.WANING_CRESCENT);
    public static final Recipe NEW_MOON = new PhaseRecipe(Set.of(WNWItems.SIGIL_NEW_MOON.get()), SigilItem.MoonPhases.NEW_MOON);
    public static final Recipe WAXING_CRESCENT = new PhaseRecipe(Set.of(WNWItems.SIGIL_WAXING_CRESCENT.get()), SigilItem.MoonPhases.WAXING_CRESCENT);
    public static final Recipe FIRST_QUARTER = new PhaseRecipe(Set.of(WNWItems.SIGIL_FIRST_QUARTER.get()), SigilItem.MoonPhases.FIRST_QUARTER);
    public static final Recipe WAXING_GIBBOUS = new PhaseRecipe(Set.of(WNWItems.SIGIL_WAXING_GIBBOUS.get()), SigilItem.MoonPhases.WAXING_GIBBOUS);

    private static void toRain(ServerLevel level) {
        // toThunder and toClear differ from this only in the ServerLevel provider and the two
        // flags passed after the duration.
        level.m_8606_(0, getRandDuration(level.m_213780_(), ServerLevel.f_263681_), true, false);
    }

    private static void toThunder(ServerLevel level) {
        level.m_8606_(0, getRandDuration(level.m_213780_(), ServerLevel.f_263755_), true, true);
    }

    private static void toClear(ServerLevel level) {
        level.m_8606_(0, getRandDuration(level.m_213780_(), ServerLevel.f_263704_), false, false);
    }

    public static void toPhase(ServerLevel level, SigilItem.MoonPhases phase) {
        var currentTime = level.m_46468_();

        // calculate the number of days to add
        var currentDay = currentTime / 24000L;
        var currentPhase = (int) (currentDay % 8);

        // Adding 8 keeps the result in 0 to 7. At time 50000 the day is 2 and the phase is 2, so
        // target ordinal 0 gives (0 - 2 + 8) % 8 = 6. That adds 144000 and keeps the time of day,
        // while a matching phase adds 0.
        var timeToPhase = (phase.ordinal() - currentPhase + 8) % 8;

        var newTime = currentTime + (timeToPhase * 24000L);
        level.m_8615_(newTime);
    }

    private static int getRandDuration(RandomSource source, IntProvider timeProvider) {
        return timeProvider.m_214085_(source);
    }
}
