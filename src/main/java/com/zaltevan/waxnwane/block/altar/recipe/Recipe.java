/*
 * Base for altar recipes that holds the ingredient item set and a name. Its constructor adds every
 * instance to AltarRecipes.RECIPES, so creating any subclass object also registers it.
 */
package com.zaltevan.waxnwane.block.altar.recipe;

import java.util.Set;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.Item;

public abstract class Recipe {
    private final Set<Item> recipeItems;
    private final String name;

    public Recipe(Set<Item> recipeItems, String name) {
        this.recipeItems = recipeItems;
        this.name = name;

        AltarRecipes.RECIPES.add(this);
    }

    public Set<Item> recipeItems() {
        return recipeItems;
    }

    public String name() {
        return name;
    }

    public abstract void accept(ServerLevel level);
}
