/*
 * Renders the altar and a ritual candle with the registered renderers into a buffer source and
 * checks what was drawn. It looks at the items and blood block recorded on the Minecraft
 * singleton, and at the vertices collected per render type. Each test gets a fresh level with the
 * altar and eight candles and a fresh buffer source. The Minecraft instance is shared, though, so
 * its drawn lists are cleared before rendering and its local player is reset afterwards.
 */
package com.zaltevan.waxnwane;

import static com.zaltevan.waxnwane.Game.*;
import static org.junit.jupiter.api.Assertions.*;

import com.zaltevan.waxnwane.block.WNWBlockEntities;
import com.zaltevan.waxnwane.block.WNWBlocks;
import com.zaltevan.waxnwane.block.altar.AltarBlockEntity;
import com.zaltevan.waxnwane.block.candle.RitualCandleBlockEntity;
import com.zaltevan.waxnwane.item.RuneItem;
import com.zaltevan.waxnwane.item.WNWItems;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.AbstractCandleBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

class RendererTest {
    private final Minecraft mc = Minecraft.m_91087_();
    private final ServerLevel level = ritualLevel();
    private final MultiBufferSource.BufferSource buffers = new MultiBufferSource.BufferSource();

    /**
     * A type's buffer keeps every vertex added since the buffer source was created, across all
     * render calls in the same test.
     */
    private List<Vector3f> vertices(RenderType type) {
        return buffers.m_6299_(type).vertices();
    }

    private static void assertNear(Vector3f expected, Vector3f actual) {
        // Compares each component within 1e-5 and prints the actual vector on failure.
        assertTrue(expected.equals(actual, 1e-5f), actual::toString);
    }

    @Test
    void altarRendererDrawsTheSlotItemsTheBloodTheSigilsRunesAndTheCircle() {
        AltarBlockEntity altar = altar(level);
        altar.setStack(AltarBlockEntity.AltarKeys.ALTAR_BOTTLE.name(), WNWItems.ALTAR_BOTTLE_BLOCK_ITEM.get().m_7968_());
        altar.setBloodAmount(3);
        altar.setStack(AltarBlockEntity.AltarKeys.RITUAL_SIGIL.name(), WNWItems.SIGIL_NEW_MOON.get().m_7968_());
        altar.setStack(AltarBlockEntity.AltarKeys.RITUAL_MODIFIER.name(), WNWItems.BLOOD_BOTTLE.get().m_7968_());
        // These lists live on the shared Minecraft instance and would otherwise still hold what
        // earlier tests drew.
        mc.m_91291_().drawn().clear();
        mc.m_91289_().m_110937_().drawn().clear();

        BlockEntityRenderers.create(WNWBlockEntities.ALTAR_BLOCK_ENTITY.get()).m_6922_(altar, 0, new PoseStack(), buffers, 0, 0);

        List<Map.Entry<ItemStack, Vector3f>> items = mc.m_91291_().drawn();
        // Items are drawn as modifier, sigil, then altar bottle. The sigil sits centred on the top
        // face, and the bottle at x 13.5/16, y 1.25, z 2.5/16.
        assertEquals(List.of(WNWItems.BLOOD_BOTTLE.get(), WNWItems.SIGIL_NEW_MOON.get(), WNWItems.ALTAR_BOTTLE_BLOCK_ITEM.get()),
                items.stream().map(item -> item.getKey().m_41720_()).toList());
        assertEquals(new Vector3f(0.5f, 1, 0.5f), items.get(1).getValue());
        assertEquals(new Vector3f(13.5f / 16, 1.25f, 2.5f / 16), items.get(2).getValue());
        Map.Entry<BlockState, Vector3f> blood = mc.m_91289_().m_110937_().drawn().get(0);
        // The blood is drawn as the altar's blood block state, not as an item, at x 9.5/16, z
        // -1.5/16 on the top face.
        assertEquals(altar.getBloodState(), blood.getKey());
        assertSame(WNWBlocks.ALTAR_BLOOD_BLOCK.get(), blood.getKey().m_60734_());
        assertEquals(new Vector3f(9.5f / 16, 1, -1.5f / 16), blood.getValue());

        // The sigil's rune and the circle, and no rune for the blood bottle, which is no rune item.
        List<Vector3f> quads = vertices(RenderType.m_110452_(InventoryMenu.f_39692_));
        // Eight vertices make two quads, the sigil's rune and the circle; the blood bottle in the
        // modifier slot adds none.
        assertEquals(8, quads.size());
        // The rune's first corner is just above the top face at y 1.016. The circle's corner lies
        // a hair above the floor at y 0.0001 and reaches x 4, z -3, well outside the block.
        assertNear(new Vector3f(0.75f, 1.016f, 0.25f), quads.get(0));
        assertNear(new Vector3f(4, 0.0001f, -3), quads.get(4));
        ResourceLocation runes = ((RuneItem<?>) WNWItems.SIGIL_NEW_MOON.get()).getRunes();
        // Looking each texture up in the block atlas returns a sprite of the same name.
        assertEquals(runes, mc.m_91258_(InventoryMenu.f_39692_).apply(runes).name());
        ResourceLocation circle = new ResourceLocation("waxnwane", "item/circle");
        assertEquals(circle, mc.m_91258_(InventoryMenu.f_39692_).apply(circle).name());
    }

    @Test
    void ritualCandleIsAnUnlitThinColumn() {
        BlockState candle = WNWBlocks.RITUAL_CANDLE_BLOCK.get().m_49966_();
        assertFalse(candle.m_61143_(AbstractCandleBlock.f_151895_));
        assertEquals(RenderShape.MODEL, candle.m_60734_().m_7514_(candle));
        // One box from 7/16 to 9/16 across and 6/16 high: two sixteenths of a block wide and six
        // tall.
        assertEquals(List.of(new AABB(7 / 16.0, 0, 7 / 16.0, 9 / 16.0, 6 / 16.0, 9 / 16.0)),
                candle.m_60734_().m_5940_(candle, level, candle(0), null).m_83299_());
    }

    @Test
    void candleFlameFacesTheCameraOnlyWhileLitAndWithALocalPlayer() {
        RitualCandleBlockEntity candle = (RitualCandleBlockEntity) level.m_7702_(candle(0));
        RenderType translucent = RenderType.m_110463_();
        try {
            mc.f_91074_ = new Player(level);
            render(candle);
            // Unlit, with a player present: no flame.
            assertTrue(vertices(translucent).isEmpty());

            level.m_7731_(candle(0), candle.m_58900_().m_61124_(AbstractCandleBlock.f_151895_, true), 3);
            // Lit, but with no local player: still no flame.
            mc.f_91074_ = null;
            render(candle);
            assertTrue(vertices(translucent).isEmpty());

            mc.f_91074_ = new Player(level);
            // Since the buffer was empty until now, these four vertices all come from this render.
            // With the camera turned by 90, they form one quad at x 0.5, each 0.125 above or below
            // y 0.6.
            mc.f_91063_.m_109153_().m_90572_(90, 0);
            render(candle);
            assertEquals(4, vertices(translucent).size());
            for (Vector3f vertex : vertices(translucent)) {
                assertEquals(0.5f, vertex.x, 1e-6f);
                assertEquals(0.125f, Math.abs(vertex.y - 0.6f), 1e-6f);
            }
        } finally {
            // The local player sits on the shared Minecraft instance, so it is cleared even when
            // an assertion fails.
            mc.f_91074_ = null;
        }
    }

    private void render(RitualCandleBlockEntity candle) {
        BlockEntityRenderers.create(WNWBlockEntities.RITUAL_CANDLE_BLOCK_ENTITY.get()).m_6922_(candle, 0, new PoseStack(), buffers, 0, 0);
    }
}
