package com.zaltevan.waxnwane;

import com.zaltevan.waxnwane.block.WNWBlocks;
import com.zaltevan.waxnwane.block.altar.AltarBlockEntity;
import com.zaltevan.waxnwane.item.WNWItems;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.stream.IntStream;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.AbstractCandleBlock;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

/** The game's part in the tests: the mod loaded once on the client, and an altar with its candles. */
final class Game {
    static final String LOAD_LOG;
    static final BlockPos ALTAR = new BlockPos(0, 64, 0);
    private static final int[][] CANDLE_OFFSETS = { {3, 0}, {0, 3}, {-3, 0}, {0, -3}, {2, 2}, {-2, 2}, {-2, -2}, {2, -2} };

    static {
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true));
        try {
            ModLoader.load(Dist.CLIENT, WaxNWane.class, WaxNWaneClient.class);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        } finally {
            System.setErr(err);
        }
        LOAD_LOG = log.toString();
    }

    static BlockPos candle(int index) {
        return ALTAR.m_122013_(CANDLE_OFFSETS[index][0]).m_122030_(CANDLE_OFFSETS[index][1]);
    }

    /** A level with the altar and as many candles as asked for, at the first candle offsets. */
    static <L extends Level> L altarLevel(L level, int candles) {
        level.m_7731_(ALTAR, WNWBlocks.ALTAR_BLOCK.get().m_49966_(), 3);
        for (int i = 0; i < candles; i++) {
            level.m_7731_(candle(i), WNWBlocks.RITUAL_CANDLE_BLOCK.get().m_49966_(), 3);
        }
        return level;
    }

    static ServerLevel ritualLevel() {
        return altarLevel(new ServerLevel(), 8);
    }

    static AltarBlockEntity altar(Level level) {
        return (AltarBlockEntity) level.m_7702_(ALTAR);
    }

    /** The player right-clicks the altar with the stack in the main hand. */
    static InteractionResult use(Player player, ItemStack inHand) {
        player.m_21008_(InteractionHand.MAIN_HAND, inHand);
        Level level = player.m_9236_();
        return level.m_8055_(ALTAR).m_60734_().m_6227_(level.m_8055_(ALTAR), level, ALTAR, player, InteractionHand.MAIN_HAND, null);
    }

    /** Blood up to the amount, through blood bottles on the altar. */
    static void fill(Player player, int blood) {
        for (int i = 0; i < blood; i++) {
            use(player, new ItemStack(WNWItems.BLOOD_BOTTLE.get()));
        }
    }

    /** Blood, the sigil when there is one, then a click with an empty hand; the cooking progress that follows. */
    static int tryToStart(Player player, int blood, Item sigil) {
        fill(player, blood);
        if (sigil != null) {
            use(player, sigil.m_7968_());
        }
        use(player, ItemStack.f_41583_);
        return altar(player.m_9236_()).getCookingProgress();
    }

    static void tick(Level level, int ticks) {
        for (int i = 0; i < ticks; i++) {
            level.tickBlockEntities();
        }
    }

    /** How many of the candles still standing at the eight offsets are lit. */
    static int litCandles(Level level) {
        return (int) IntStream.range(0, 8).mapToObj(i -> level.m_8055_(candle(i)))
                .filter(state -> state.m_61147_().contains(AbstractCandleBlock.f_151895_) && state.m_61143_(AbstractCandleBlock.f_151895_)).count();
    }

    static int count(Player player, Item item) {
        return player.m_150109_().f_35974_.stream().filter(stack -> stack.m_150930_(item)).mapToInt(ItemStack::m_41613_).sum();
    }

    static int glassBottles(Player player) {
        return count(player, Items.f_42590_);
    }

    private Game() {
    }
}
