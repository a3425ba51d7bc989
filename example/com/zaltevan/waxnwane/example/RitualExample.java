/*
 * Runs one ritual from start to finish and prints what happens. It loads the mod for the client
 * side and places an altar with eight ritual candles in a server level. It then right-clicks the
 * altar with blood bottles, then with the sigil named by the first argument, then with an empty
 * hand. It ticks the level's block entities until the altar's cooking progress is back to zero,
 * printing each candle as it lights and the time and weather before and after. Last, it renders
 * the altar and prints what was drawn.
 */
package com.zaltevan.waxnwane.example;

import com.zaltevan.waxnwane.WaxNWane;
import com.zaltevan.waxnwane.WaxNWaneClient;
import com.zaltevan.waxnwane.block.WNWBlockEntities;
import com.zaltevan.waxnwane.block.WNWBlocks;
import com.zaltevan.waxnwane.block.altar.AltarBlockEntity;
import com.zaltevan.waxnwane.creativetab.WNWTabs;
import com.zaltevan.waxnwane.item.SigilItem;
import com.zaltevan.waxnwane.item.WNWItems;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.AbstractCandleBlock;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Does the game's part for one ritual: loads the mod as Forge would on the client, builds an altar
 * with its eight candles in a server level, feeds it blood and the sigil named by the first
 * argument, starts the ritual with an empty hand, ticks it to the end and renders the altar.
 */
public class RitualExample {
    /**
     * Each pair is an x and z offset from the altar: four candles three blocks out along the axes,
     * and four on the diagonals two blocks out each way.
     */
    private static final int[][] CANDLE_OFFSETS = { {3, 0}, {0, 3}, {-3, 0}, {0, -3}, {2, 2}, {-2, 2}, {-2, -2}, {2, -2} };

    public static void main(String[] args) throws ReflectiveOperationException {
        // Loading the client class as well runs client setup, which registers the altar renderer
        // created at the end.
        ModLoader.load(Dist.CLIENT, WaxNWane.class, WaxNWaneClient.class);
        System.out.println("Creative tab: " + WNWTabs.WAXNWANE_TAB.get().m_261235_());

        String sigilName = args.length > 0 ? args[0] : "sigil_rain";
        Item sigil = ForgeRegistries.ITEMS.getValue(new ResourceLocation(WaxNWane.ID, sigilName));
        // The instanceof test rejects a name that resolves to no item as well as an item that is
        // not a sigil, so the run stops before any level is built.
        if (!(sigil instanceof SigilItem)) {
            System.out.println("No sigil is called " + sigilName);
            return;
        }

        ServerLevel level = new ServerLevel();
        BlockPos altarPos = new BlockPos(0, 64, 0);
        level.m_7731_(altarPos, WNWBlocks.ALTAR_BLOCK.get().m_49966_(), 3);
        for (int[] offset : CANDLE_OFFSETS) {
            level.m_7731_(altarPos.m_122013_(offset[0]).m_122030_(offset[1]), WNWBlocks.RITUAL_CANDLE_BLOCK.get().m_49966_(), 3);
        }
        AltarBlockEntity altar = (AltarBlockEntity) level.m_7702_(altarPos);

        Player player = new Player(level);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(WNWItems.BLOOD_BOTTLE.get(), 4));
        // Four clicks with the stack: the first installs the bottle with one blood, and the next
        // three bring it to the full four.
        for (int i = 0; i < 4; i++) {
            use(level, altarPos, player);
        }
        player.m_21008_(InteractionHand.MAIN_HAND, sigil.m_7968_());
        use(level, altarPos, player);
        System.out.println("Altar: blood " + altar.getBloodAmount() + ", sigil " + altar.getStack(AltarBlockEntity.AltarKeys.RITUAL_SIGIL.name()));

        printWorld("Before", level);
        // With four blood, eight candles and a sigil on the altar, a click with an empty hand
        // spends the blood and makes the cooking progress nonzero.
        player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        use(level, altarPos, player);
        // Holds each candle's state from the previous tick, so only a change from unlit to lit is
        // printed, once per candle.
        boolean[] lit = new boolean[CANDLE_OFFSETS.length];
        int ticks = 0;
        while (altar.getCookingProgress() > 0) {
            level.tickBlockEntities();
            ticks++;
            for (int i = 0; i < CANDLE_OFFSETS.length; i++) {
                BlockPos candle = altarPos.m_122013_(CANDLE_OFFSETS[i][0]).m_122030_(CANDLE_OFFSETS[i][1]);
                boolean isLit = level.m_8055_(candle).m_61143_(AbstractCandleBlock.f_151895_);
                if (isLit && !lit[i]) {
                    System.out.println("Tick " + ticks + ": the candle at " + candle + " lights");
                }
                lit[i] = isLit;
            }
        }
        System.out.println("The ritual ended after " + ticks + " ticks");
        printWorld("After", level);

        MultiBufferSource.BufferSource buffers = new MultiBufferSource.BufferSource();
        // Partial tick, light and overlay are all zero. The items and blood block end up recorded
        // on the Minecraft singleton and the quads in the buffer source, which the next three
        // lines print.
        BlockEntityRenderers.create(WNWBlockEntities.ALTAR_BLOCK_ENTITY.get()).m_6922_(altar, 0.0F, new PoseStack(), buffers, 0, 0);
        System.out.println("Rendered items: " + Minecraft.m_91087_().m_91291_().drawn());
        System.out.println("Rendered blood: " + Minecraft.m_91087_().m_91289_().m_110937_().drawn());
        buffers.buffers().forEach((type, buffer) -> System.out.println("Rendered " + type + ": " + buffer.vertices().size() + " vertices"));
    }

    private static void use(ServerLevel level, BlockPos pos, Player player) {
        level.m_8055_(pos).m_60734_().m_6227_(level.m_8055_(pos), level, pos, player, InteractionHand.MAIN_HAND, null);
    }

    private static void printWorld(String when, ServerLevel level) {
        System.out.println(when + ": day time " + level.m_46468_() + ", raining " + level.m_46471_()
                + ", thundering " + level.m_46470_() + ", weather time " + level.weatherTime());
    }
}
