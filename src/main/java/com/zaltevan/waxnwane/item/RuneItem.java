/*
 * Item holding a single resource location in the "waxnwane" namespace, built from the path given
 * to the constructor and exposed read-only through getRunes.
 */
package com.zaltevan.waxnwane.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

// Item carrying the location of its rune overlay texture
public class RuneItem<T extends Enum<T>> extends Item {
    private final ResourceLocation runes;

    public RuneItem(Item.Properties properties, String runes) {
        super(properties);
        this.runes = new ResourceLocation("waxnwane", runes);
    }
    public ResourceLocation getRunes() {
        return this.runes;
    }

}
