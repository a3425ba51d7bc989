/*
 * Sigil whose rune location is built from any enum constant's lower-cased name. For example,
 * WANING_GIBBOUS gives "item/sigils/waning_gibbous/sigil_waning_gibbous_runes". MoonPhases holds
 * the eight lunar constants.
 */
package com.zaltevan.waxnwane.item;

import net.minecraft.world.item.Item;

public class SigilItem extends RuneItem<SigilItem.MoonPhases> {
    public enum MoonPhases {
        FULL_MOON,
        WANING_GIBBOUS,
        LAST_QUARTER,
        WANING_CRESCENT,
        NEW_MOON,
        WAXING_CRESCENT,
        FIRST_QUARTER,
        WAXING_GIBBOUS
    }

    public<T extends Enum<T>> SigilItem(Properties properties, T enumVal) {
        super(properties, "item/sigils/" + enumVal.name().toLowerCase() + "/sigil_" + enumVal.name().toLowerCase() + "_runes");
    }
}
