// Stand-in of Minecraft 1.20.1 / Forge 47.
package net.minecraft.client.renderer.block;

import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.world.level.block.state.BlockState;

public class BlockRenderDispatcher {
    private final ModelBlockRenderer modelRenderer = new ModelBlockRenderer();

    public BakedModel m_110910_(BlockState state) {
        // A new model object each call here.
        return new BakedModel(state);
    }

    public ModelBlockRenderer m_110937_() {
        return modelRenderer;
    }
}
