/*
 * Draws a camera-facing flame quad over each ritual candle whose f_151895_ property is true and
 * whose level is present. renderFlame sets up the pose and takes the waxnwane:item/flame sprite
 * from the atlas named by InventoryMenu.f_39692_. quadParticle then writes the four vertices with
 * a fixed packed light, so the packedLight argument has no effect.
 */
package com.zaltevan.waxnwane.block.candle;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.AbstractCandleBlock;
import net.minecraft.world.level.block.state.BlockState;

import org.joml.Matrix3f;
import org.joml.Matrix4f;

public class RitualCandleBlockEntityRenderer implements BlockEntityRenderer<RitualCandleBlockEntity> {
    private static final ResourceLocation FLAME_PARTICLE = new ResourceLocation("waxnwane", "item/flame");

    public RitualCandleBlockEntityRenderer(BlockEntityRendererProvider.Context context) {

    }

    @Override
    public void m_6922_(RitualCandleBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay) {
        BlockState state = blockEntity.m_58900_();

        if (!state.m_61143_(AbstractCandleBlock.f_151895_)) {
            // don't render if not lit
            return;
        }

        Level level = blockEntity.m_58904_();
        if (level == null) {
            return;
        }

        renderFlame(poseStack, buffer, blockEntity);
    }

    private void renderFlame(PoseStack poseStack, MultiBufferSource buffer, RitualCandleBlockEntity blockEntity) {
        Minecraft mc = Minecraft.m_91087_();
        // Returns before any pose change when mc.f_91074_ is null, which leaves the stack
        // balanced.
        if (mc.f_91074_ == null) {
            return;
        }

        // get flame sprite
        TextureAtlasSprite sprite = mc.m_91258_(InventoryMenu.f_39692_).apply(FLAME_PARTICLE);

        // Opened here and closed by m_85849_ at the end, which keeps the translation, rotations
        // and scale local to this quad.
        poseStack.m_85836_();
        // move to top of candle
        poseStack.m_252880_(.5f, .6f, .5f);
        // rotate to face camera
        Camera camera = mc.f_91063_.m_109153_();

        // The rotations come after the translation, so the quad turns about the flame point rather
        // than the block corner. The first uses the negated m_90590_ value about f_252436_ and the
        // second uses m_90589_ about f_252529_; swapping them changes the result.
        poseStack.m_252781_(Axis.f_252436_.m_252977_(-camera.m_90590_()));
        poseStack.m_252781_(Axis.f_252529_.m_252977_(camera.m_90589_()));

        // scale
        float scale = 0.25f;
        // The quad spans -0.5 to 0.5 in quadParticle, so 1 unit times 0.25 gives a flame a quarter
        // of a block wide and tall.
        poseStack.m_85841_(scale, scale, scale);

        PoseStack.Pose pose = poseStack.m_85850_();
        Matrix4f matrix4f = pose.m_252922_();
        Matrix3f matrix3f = pose.m_252943_();

        VertexConsumer consumer = buffer.m_6299_(RenderType.m_110463_());

        quadParticle(matrix4f, matrix3f, consumer, sprite);

        poseStack.m_85849_();
    }

    /**
     * Vertices go bottom-left, top-left, top-right, bottom-right, each opaque white with normal
     * (0, 1, 0) through the normal matrix. The light packs 15 at bit 20 and 15 at bit 4, giving
     * 15728880.
     */
    private void quadParticle(Matrix4f matrix, Matrix3f normal, VertexConsumer consumer, TextureAtlasSprite sprite) {
        float particleSize = 1f / 2.0f;

        // Left corners take u1 and right corners take u0, so the sprite is mirrored horizontally,
        // and the top corners take v0.
        float u0 = sprite.m_118409_();
        float u1 = sprite.m_118410_();
        float v0 = sprite.m_118411_();
        float v1 = sprite.m_118412_();

        // Vertex 1
        consumer.m_252986_(matrix, -particleSize, -particleSize, 0f)
                .m_6122_(255, 255, 255, 255)
                .m_7421_(u1, v1)
                .m_86008_(OverlayTexture.f_118083_)
                .m_85969_(15 << 20 | 15 << 4)
                .m_252939_(normal, 0, 1, 0)
                .m_5752_();
        // Vertex 2
        consumer.m_252986_(matrix, -particleSize, particleSize, 0f)
                .m_6122_(255, 255, 255, 255)
                .m_7421_(u1, v0)
                .m_86008_(OverlayTexture.f_118083_)
                .m_85969_(15 << 20 | 15 << 4)
                .m_252939_(normal, 0, 1, 0)
                .m_5752_();
        // Vertex 3
        consumer.m_252986_(matrix, particleSize, particleSize, 0f)
                .m_6122_(255, 255, 255, 255)
                .m_7421_(u0, v0)
                .m_86008_(OverlayTexture.f_118083_)
                .m_85969_(15 << 20 | 15 << 4)
                .m_252939_(normal, 0, 1, 0)
                .m_5752_();
        // Vertex 4
        consumer.m_252986_(matrix, particleSize, -particleSize, 0f)
                .m_6122_(255, 255, 255, 255)
                .m_7421_(u0, v1)
                .m_86008_(OverlayTexture.f_118083_)
                .m_85969_(15 << 20 | 15 << 4)
                .m_252939_(normal, 0, 1, 0)
                .m_5752_();
    }
}
