/*
 * Checks that an altar's state survives copying onto a blank altar in two ways: loading the tag
 * from m_187480_ with m_142466_, and handing the packet from m_58483_ to onDataPacket. The second
 * test loads a tag that holds only cook_time and recipe, and checks what every other value
 * defaults to.
 */
package com.zaltevan.waxnwane;

import static com.zaltevan.waxnwane.Game.*;
import static org.junit.jupiter.api.Assertions.*;

import com.zaltevan.waxnwane.block.WNWBlocks;
import com.zaltevan.waxnwane.block.altar.AltarBlockEntity;
import com.zaltevan.waxnwane.item.WNWItems;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;

import org.junit.jupiter.api.Test;

class SaveLoadTest {
    private static final String SIGIL = AltarBlockEntity.AltarKeys.RITUAL_SIGIL.name();
    private static final String BOTTLE = AltarBlockEntity.AltarKeys.ALTAR_BOTTLE.name();
    private static final String MODIFIER = AltarBlockEntity.AltarKeys.RITUAL_MODIFIER.name();

    /**
     * A fresh ALTAR-type altar in the block's m_49966_ state with nothing loaded; each copy starts
     * from one of these.
     */
    private static AltarBlockEntity blank() {
        return new AltarBlockEntity(ALTAR, WNWBlocks.ALTAR_BLOCK.get().m_49966_());
    }

    @Test
    void altarStateRoundTripsThroughSaveLoadAndTheUpdatePacket() {
        ServerLevel level = ritualLevel();
        Player player = new Player(level);
        AltarBlockEntity altar = altar(level);
        tryToStart(player, 4, WNWItems.SIGIL_THUNDER.get());
        level.tickBlockEntities();
        altar.setBloodAmount(2);

        AltarBlockEntity saved = blank();
        saved.m_142466_(altar.m_187480_());
        AltarBlockEntity sent = blank();
        sent.onDataPacket(null, (ClientboundBlockEntityDataPacket) altar.m_58483_());
        // Both copies face the same assertions, so the saved tag and the update packet must agree
        // on every value.
        for (AltarBlockEntity copy : new AltarBlockEntity[] {saved, sent}) {
            assertSame(WNWItems.SIGIL_THUNDER.get(), copy.getStack(SIGIL).m_41720_());
            assertSame(WNWItems.ALTAR_BOTTLE_BLOCK_ITEM.get(), copy.getStack(BOTTLE).m_41720_());
            assertTrue(copy.getStack(MODIFIER).m_41619_());
            assertEquals(2, copy.getBloodAmount());
            assertEquals(2, copy.getCookingProgress());
            assertEquals("THUNDER", copy.m_187480_().m_128461_("recipe"));
        }
    }

    @Test
    void missingKeysLoadEmptyAndZeroAndTheRecipeNullLoadsNone() {
        AltarBlockEntity altar = blank();
        CompoundTag tag = new CompoundTag();
        tag.m_128405_("cook_time", 5);
        // The string "null", which the last assertion expects to read back unchanged after load
        // and save.
        tag.m_128359_("recipe", "null");
        altar.m_142466_(tag);
        for (String key : AltarBlockEntity.ALTAR_KEYS) {
            assertTrue(altar.getStack(key).m_41619_());
        }
        // With no fill_amount in the tag, the blood amount reads -1, while the saved tag gives 0,
        // which m_128451_ also returns for a key the tag lacks.
        assertEquals(-1, altar.getBloodAmount());
        assertEquals(0, altar.m_187480_().m_128451_("fill_amount"));
        assertEquals(5, altar.getCookingProgress());
        assertEquals("null", altar.m_187480_().m_128461_("recipe"));
    }
}
