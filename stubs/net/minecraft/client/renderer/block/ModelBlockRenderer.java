// Stand-in of Minecraft 1.20.1 / Forge 47.
package net.minecraft.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.world.level.block.state.BlockState;

import org.joml.Vector3f;

/** Keeps each block state it drew, with where the pose put it. */
public class ModelBlockRenderer {
    private final List<Map.Entry<BlockState, Vector3f>> drawn = new ArrayList<>();

    public List<Map.Entry<BlockState, Vector3f>> drawn() {
        return drawn;
    }

    public void m_111067_(PoseStack.Pose pose, VertexConsumer consumer, BlockState state, BakedModel model,
                          float red, float green, float blue, int light, int overlay) {
        // Ignores the consumer, model, color, light and overlay; Minecraft writes the model's
        // quads.
        drawn.add(Map.entry(state, pose.m_252922_().getTranslation(new Vector3f())));
    }
}
