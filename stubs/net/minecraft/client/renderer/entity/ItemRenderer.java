// Stand-in of Minecraft 1.20.1 / Forge 47.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.joml.Vector3f;

/** Keeps each stack it drew, with where the pose put it. */
public class ItemRenderer {
    private final List<Map.Entry<ItemStack, Vector3f>> drawn = new ArrayList<>();

    public List<Map.Entry<ItemStack, Vector3f>> drawn() {
        return drawn;
    }

    public void m_269128_(ItemStack stack, ItemDisplayContext context, int light, int overlay, PoseStack poseStack,
                          MultiBufferSource buffer, Level level, int seed) {
        // Ignores context, light, overlay, buffer, level and seed; Minecraft renders the item
        // model.
        drawn.add(Map.entry(stack, poseStack.m_85850_().m_252922_().getTranslation(new Vector3f())));
    }
}
