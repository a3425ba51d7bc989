// Stand-in of Minecraft 1.20.1 / Forge 47.
package net.minecraft.client.resources.model;

import net.minecraft.world.level.block.state.BlockState;

/** The model of a block state. */
public record BakedModel(BlockState state) {
}
