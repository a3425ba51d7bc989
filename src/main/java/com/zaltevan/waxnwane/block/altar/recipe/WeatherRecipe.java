/*
 * A recipe whose effect is a caller-supplied ServerLevel consumer, which accept runs.
 */
package com.zaltevan.waxnwane.block.altar.recipe;

import java.util.Set;
import java.util.function.Consumer;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.Item;

public class WeatherRecipe extends Recipe {
    private final Consumer<ServerLevel> result;

    public WeatherRecipe(Set<Item> recipeItems, Consumer<ServerLevel> result, Weathers weather) {
        super(recipeItems, weather.name());
        this.result = result;

        AltarRecipes.RECIPES.add(this);
    }

    @Override
    public void accept(ServerLevel level) {
        result.accept(level);
    }

    /**
     * Supplies only the recipe name through name(); what accept does comes from the consumer
     * alone.
     */
    public enum Weathers {
        RAIN,
        THUNDER,
        CLEAR
    }
}
