/*
 * Draws an altar's contents on the client, and only while the block at its position is an
 * AltarBlock. The slot stacks are placed at fixed offsets, the blood model sits beside them, flat
 * rune textures are drawn for sigil and modifier items that are RuneItems, and a large circle
 * texture lies on the floor. The offsets and scales arrays are indexed in
 * AltarBlockEntity.ALTAR_KEYS order. Each draw pushes and pops the pose stack so its transforms do
 * not carry into the next one.
 */
package com.zaltevan.waxnwane.block.altar;

import com.zaltevan.waxnwane.item.RuneItem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import java.util.function.Function;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.block.state.BlockState;

import org.joml.Matrix3f;
import org.joml.Matrix4f;

public class AltarBlockEntityRenderer implements BlockEntityRenderer<AltarBlockEntity> {

    /**
     * Ignores the context; the renderer holds no state.
     */
    public AltarBlockEntityRenderer(BlockEntityRendererProvider.Context context) {

    }

    @Override
    public void m_6922_(
            AltarBlockEntity pBlockEntity, float pPartialTick, PoseStack pPoseStack, MultiBufferSource pBuffer,
            int pPackedLight, int pPackedOverlay) {

        Minecraft mc = Minecraft.m_91087_();
        Level level = pBlockEntity.m_58904_();
        if (level == null) {
            return;
        }

        ItemRenderer renderer = mc.m_91291_();
        BlockPos pos = pBlockEntity.m_58899_();
        BlockState blockState = level.m_8055_(pos);
        if (blockState.m_60734_() instanceof AltarBlock) {
            renderAltarProps(pPoseStack, pBlockEntity, renderer, pBuffer);
        }
    }

    private void renderAltarProps(
            PoseStack pPoseStack, AltarBlockEntity pBlockEntity, ItemRenderer renderer, MultiBufferSource pBuffer) {
        // Rows follow ALTAR_KEYS order: modifier, sigil, bottle. The bottle sits at (0.84375,
        // 1.25, 0.15625) in block units.
        float[][] offsets = new float[][] {
                new float[] { 0.5f, 1, 0.5f },
                new float[] { 0.5f, 1, 0.5f },
                new float[] { ttow(13.5f), 1.25f, ttow(2.5f) }
        };
        float[] scales = new float[] { 0.5f, 0.5f, 1f };
        for (int i = 0; i < AltarBlockEntity.ALTAR_KEYS.length; i++) {
            String stackKey = AltarBlockEntity.ALTAR_KEYS[i];
            float scale = scales[i];
            // Modifier and sigil items get a 90 degree rotation, and the bottle is drawn without
            // it.
            boolean isItem = !stackKey.equals(AltarBlockEntity.AltarKeys.ALTAR_BOTTLE.name());
            renderProp(pBlockEntity.getStack(stackKey), pPoseStack, pBlockEntity, renderer, pBuffer, offsets, isItem, i, scale);
        }
        // Passes the bottle's scale of 1, which renderBlood halves to 0.5.
        renderBlood(pBlockEntity.getBloodState(), pPoseStack, pBlockEntity, pBuffer, scales[2]);
        // Sigil and modifier share the centre offset. renderRune returns for any item that is not
        // a RuneItem.
        renderRune(pBlockEntity.getStack(AltarBlockEntity.AltarKeys.RITUAL_SIGIL.name()), pPoseStack, pBuffer, offsets[1], scales[1]);
        renderRune(pBlockEntity.getStack(AltarBlockEntity.AltarKeys.RITUAL_MODIFIER.name()), pPoseStack, pBuffer, offsets[0], scales[0]);
        renderCircle(pPoseStack, pBuffer);
    }

    private void renderProp(
            ItemStack pStack, PoseStack pPoseStack,AltarBlockEntity pBlockEntity, ItemRenderer pRenderer,
            MultiBufferSource pBuffer, float[][] offsets, boolean isItem, int index, float scale) {

        // Empty slots draw nothing.
        if (pStack.m_41619_()) {
            return;
        }

        pPoseStack.m_85836_();

        pPoseStack.m_252880_(offsets[index][0], offsets[index][1], offsets[index][2]);

        if (isItem) pPoseStack.m_252781_(Axis.f_252529_.m_252977_(90));

        pPoseStack.m_85841_(scale, scale, scale);


        pRenderer.m_269128_(pStack, ItemDisplayContext.FIXED, getLight(pBlockEntity.m_58904_(), pBlockEntity.m_58899_().m_7494_()), 
                OverlayTexture.f_118083_, pPoseStack, pBuffer, pBlockEntity.m_58904_(), 1);

        pPoseStack.m_85849_();
    }

    private void renderBlood(BlockState state, PoseStack pPoseStack, AltarBlockEntity pBlockEntity, MultiBufferSource pBuffer, float scale) {
        scale /= 2.0f;

        Minecraft mc = Minecraft.m_91087_();

        BlockRenderDispatcher renderer = mc.m_91289_();
        BakedModel model = renderer.m_110910_(state);

        int light = getLight(pBlockEntity.m_58904_(), pBlockEntity.m_58899_().m_7494_());

        pPoseStack.m_85836_();

        // btow turns 5.5 into 0.59375 and -5.5 into -0.09375.
        pPoseStack.m_252880_(btow(5.5f), 1f, btow(-5.5f));
        pPoseStack.m_85841_(scale, scale, scale);

        renderer.m_110937_().m_111067_(pPoseStack.m_85850_(), pBuffer.m_6299_(RenderType.m_110463_()),
                state, model, 1.0f, 1.0f, 1.0f, light, OverlayTexture.f_118083_);

        pPoseStack.m_85849_();
    }

    private void renderRune(ItemStack pStack, PoseStack pPoseStack, MultiBufferSource pBuffer, float[] offsets, float scale) {
        // Known keys hold the empty stack rather than null, and an empty stack fails the RuneItem
        // check below.
        if (pStack == null) {
            return;
        }

        if (!(pStack.m_41720_() instanceof RuneItem<?> runeItem)) {
            return;
        }

        // Lifts the rune 0.016 above the slot height so it sits just above it.
        float yOffset = offsets[1] + 0.016f;

        pPoseStack.m_85836_();
        pPoseStack.m_252880_(offsets[0], yOffset, offsets[2]);

        pPoseStack.m_85841_(scale, scale, scale);

        Minecraft mc = Minecraft.m_91087_();
        Function<ResourceLocation, TextureAtlasSprite> atlas = mc.m_91258_(InventoryMenu.f_39692_);

        PoseStack.Pose pose = pPoseStack.m_85850_();
        Matrix4f matrix4f = pose.m_252922_();
        Matrix3f matrix3f = pose.m_252943_();
        // The pose scale and the quad size both use scale, so with 0.5 the half-width is 0.25 and
        // the rune is 0.5 blocks wide.
        quad(matrix4f, matrix3f, pBuffer, atlas.apply(runeItem.getRunes()), scale);

        pPoseStack.m_85849_();
    }

    private void renderCircle(PoseStack pPoseStack, MultiBufferSource pBuffer) {
        // Applied twice, as pose scale and quad size, giving a half-extent of 3.5. The circle is
        // therefore 7 blocks across, centred on the altar and raised 0.0001 off the floor.
        float scale = (float) Math.sqrt(3.5);

        pPoseStack.m_85836_();

        pPoseStack.m_252880_(0.5f, 0.0001f, 0.5f);

        pPoseStack.m_85841_(scale, scale, scale);

        Minecraft mc = Minecraft.m_91087_();
        Function<ResourceLocation, TextureAtlasSprite> atlas = mc.m_91258_(InventoryMenu.f_39692_);

        PoseStack.Pose pose = pPoseStack.m_85850_();
        Matrix4f matrix4f = pose.m_252922_();
        Matrix3f matrix3f = pose.m_252943_();
        quad(matrix4f, matrix3f, pBuffer, atlas.apply(new ResourceLocation("waxnwane", "item/circle")), scale);

        pPoseStack.m_85849_();
    }

    /**
     * Converts texture pixels to block units at 16 per block; 13.5 gives 0.84375.
     */
    private float ttow(float pixels) {
        return pixels / 16f;
    }

    /**
     * Adds 4 pixels before converting, so 5.5 gives 9.5 / 16.
     */
    private float btow(float pixels) {
        return (pixels + 4f) / 16f;
    }

    /**
     * Packs the block and sky light levels at that position into one value.
     */
    public static int getLight(Level pLevel, BlockPos pPos) {
        int block = pLevel.m_45517_(LightLayer.BLOCK, pPos);
        int sky = pLevel.m_45517_(LightLayer.SKY, pPos);
        return LightTexture.m_109885_(block, sky);
    }

    /**
     * Emits a square in the local XZ plane at y = 0, with corners at plus and minus size and an
     * upward normal. u0 goes on the +x corners and v1 on the -z corners.
     */
    public void quad(Matrix4f pMatrix, Matrix3f pNormal, MultiBufferSource pBuffer, TextureAtlasSprite pSprite, float size) {
        VertexConsumer pConsumer = pBuffer.m_6299_(RenderType.m_110452_(pSprite.m_247685_()));

        float u0 = pSprite.m_118409_();
        float u1 = pSprite.m_118410_();
        float v0 = pSprite.m_118411_();
        float v1 = pSprite.m_118412_();

        pConsumer
                .m_252986_(pMatrix, size, 0, -size)
                .m_6122_(255, 255, 255, 255)
                .m_7421_(u0, v1)
                .m_86008_(OverlayTexture.f_118083_)
                .m_85969_(15728880)
                .m_252939_(pNormal, 0f, 1f, 0f)
                .m_5752_();
        pConsumer
                .m_252986_(pMatrix, -size, 0, -size)
                .m_6122_(255, 255, 255, 255)
                .m_7421_(u1, v1)
                .m_86008_(OverlayTexture.f_118083_)
                .m_85969_(15728880)
                .m_252939_(pNormal, 0f, 1f, 0f)
                .m_5752_();
        pConsumer
                .m_252986_(pMatrix, -size, 0, size)
                .m_6122_(255, 255, 255, 255)
                .m_7421_(u1, v0)
                .m_86008_(OverlayTexture.f_118083_)
                .m_85969_(15728880)
                .m_252939_(pNormal, 0f, 1f, 0f)
                .m_5752_();
        pConsumer
                .m_252986_(pMatrix, size, 0, size)
                .m_6122_(255, 255, 255, 255)
                .m_7421_(u0, v0)
                .m_86008_(OverlayTexture.f_118083_)
                .m_85969_(15728880)
                .m_252939_(pNormal, 0f, 1f, 0f)
                .m_5752_();
    }
}
