/*
 * Binds one moon phase to the shared AltarRecipes.toPhase handler and uses the phase's enum name
 * as the recipe name. accept passes the level with the stored phase, so the declaration order of
 * MoonPhases sets the target index that toPhase computes with.
 */
package com.zaltevan.waxnwane.block.altar.recipe;

import com.zaltevan.waxnwane.item.SigilItem;

import java.util.Set;
import java.util.function.BiConsumer;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.Item;

public class PhaseRecipe extends Recipe {
    private final SigilItem.MoonPhases phase;
    private final BiConsumer<ServerLevel, SigilItem.MoonPhases> result;

    public PhaseRecipe(Set<Item> recipeItems, SigilItem.MoonPhases phase) {
        super(recipeItems, phase.name());

        this.phase = phase;
        this.result = AltarRecipes::toPhase;

        AltarRecipes.RECIPES.add(this);
    }

    public SigilItem.MoonPhases phase() {
        return phase;
    }

    @Override
    public void accept(ServerLevel level) {
        result.accept(level, phase);
    }
}
