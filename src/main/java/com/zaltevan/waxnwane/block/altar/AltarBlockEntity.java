/*
 * Holds an altar's three item slots, its blood level and a ritual timer, and runs the ritual.
 * startCraft needs full blood, eight ritual candles at the fixed offsets and a sigil matching a
 * recipe; it then empties the blood and sets progress to 1. Each tick after that advances progress
 * and lights the candles one by one, and at MAX_COOKING_PROGRESS it calls craft, which applies the
 * recipe on the server and resets. If a candle goes missing mid-ritual, the ritual resets early.
 * Each change goes through setChangedFull so it is saved and sent to clients, and loading rebuilds
 * the slots, blood, progress and recipe (found by name).
 */
package com.zaltevan.waxnwane.block.altar;

import com.zaltevan.waxnwane.block.BloodBlock;
import com.zaltevan.waxnwane.block.WNWBlockEntities;
import com.zaltevan.waxnwane.block.WNWBlocks;
import com.zaltevan.waxnwane.block.altar.recipe.AltarRecipes;
import com.zaltevan.waxnwane.block.altar.recipe.Recipe;
import com.zaltevan.waxnwane.block.candle.RitualCandleBlockEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.AbstractCandleBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.AABB;

import org.jetbrains.annotations.Nullable;

public class AltarBlockEntity extends BlockEntity {

    // positions of the ritual candles around the altar: [north, east]
    private static final int[][] CANDLE_OFFSETS = new int[][]  {
            new int[] {3, 0},
            new int[] {0, 3},
            new int[] {-3, 0},
            new int[] {0, -3},
            new int[] {2, 2},
            new int[] {-2, 2},
            new int[] {-2, -2},
            new int[] {2, -2},
    };

    /**
     * Keyed by AltarKeys names. The constructor fills all three keys with the empty stack, so
     * getStack returns a stack rather than null for them, which hasBottle relies on.
     */
    private final Map<String, ItemStack> stackMap = new HashMap<>();
    /**
     * Kept within 0..MAX_BLOOD by setBloodAmount and only changed while a bottle is present.
     */
    private int bloodAmount = 0;
    /**
     * 0 means idle and any value of 1 or more means a ritual is running. startCraft sets 1, tick
     * adds one per call, and craft runs at MAX_COOKING_PROGRESS.
     */
    private int cookingProgress = 0;

    // This recipe is the current recipe that was decided when startCraft was called
    private Recipe recipe;

    public AltarBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(WNWBlockEntities.ALTAR_BLOCK_ENTITY.get(), pPos, pBlockState);
        stackMap.put(AltarKeys.RITUAL_SIGIL.name(), ItemStack.f_41583_);
        stackMap.put(AltarKeys.RITUAL_MODIFIER.name(), ItemStack.f_41583_);
        stackMap.put(AltarKeys.ALTAR_BOTTLE.name(), ItemStack.f_41583_);
    }

    public void startCraft(Level pLevel, BlockPos pPos, BlockState pBlockState) {
        // don't craft without filled altar
        if (this.getBloodAmount() < MAX_BLOOD) {
            return;
        }

        // don't craft without 8 candles around altar
        if (getRitualCandleAmount(pLevel, pPos) < 8) {
            return;
        }

        // Only the sigil slot feeds getAltarItems, so the modifier and bottle never affect which
        // recipe is chosen.
        Recipe recipe = findMatchingRecipe(getAltarItems());

        // if no recipe was found with the items on this altar, don't craft
        if (recipe == null) {
            return;
        }
        this.recipe = recipe;

        // Start cooking
        this.cookingProgress = 1;
        // Works because blood was just confirmed full, which implies a bottle, so setBloodAmount
        // does not ignore the call.
        this.setBloodAmount(0);
        this.setChangedFull();
    }

    /**
     * Does nothing when neither a recipe nor a cooking progress is there, so the candles are left
     * alone when the altar is idle.
     */
    public void reset() {
        // Returning early keeps an idle altar from marking itself changed and from playing the
        // extinguish sound at every reset call.
        if (this.recipe == null && this.cookingProgress == 0) {
            return;
        }
        this.recipe = null;
        this.cookingProgress = 0;
        this.setChangedFull();
        // Uses the entity's own level and position, so it works from craft and tick alike.
        this.extinguishCandles(f_58857_, m_58899_());
    }

    /**
     * Only the server applies the recipe, when there is one. Both sides reset, so the client also
     * clears its progress and recipe.
     */
    public static void craft(Level pLevel, BlockPos pPos, AltarBlockEntity pBlockEntity) {
        if (!pLevel.f_46443_ && pBlockEntity.recipe != null) {
            pBlockEntity.recipe.accept((ServerLevel) pLevel);
        }
        // Clears the recipe after it is applied, so it cannot fire a second time on the next tick.
        pBlockEntity.reset();
    }

    public static  <T extends BlockEntity> void tick(Level pLevel, BlockPos pPos, BlockState pBlockState, T pBlockEntity) {
        // The cast assumes this ticker is only attached to altar block entities.
        AltarBlockEntity be = (AltarBlockEntity) pBlockEntity;
        boolean cooking = be.cookingProgress >= 1;

        // can't craft without 8 candles around the block
        if (cooking && getRitualCandleAmount(pLevel, pPos) < 8) {
            be.reset();
            return;
        }

        if (cooking) {
            be.cookingProgress++;
            // Passes the already-incremented value, so the first cooking tick lights with progress
            // 2.
            lightCandle(pLevel, pPos, be.cookingProgress);
            be.setChangedFull();
        }

        // Checked after the increment, so craft runs on the same tick that progress reaches 140.
        if (be.cookingProgress >= MAX_COOKING_PROGRESS) {
            craft(pLevel, pPos, be);
        }
    }

    @Nullable
    public static Recipe findMatchingRecipe(Set<Item> altarItems) {
        // Set equality means the items must match exactly, with no extras. The first match in
        // RECIPES order wins, and null comes back when none matches.
        return AltarRecipes.RECIPES.stream()
                .filter(recipe -> altarItems.equals(recipe.recipeItems())).findFirst().orElse(null);
    }

    private static void lightCandle(Level pLevel, BlockPos pPos, int cookingProgress) {
        // By 100 all eight slots have been visited, so ticks 101 to 139 only wait for the craft.
        if (cookingProgress > 100) {
            return;
        }

        List<BlockPos> ritualCandles = getRitualCandles(pLevel, pPos);

        if (ritualCandles.isEmpty()) {
            return;
        }

        // One candle per 12.5 ticks. Progress 2 gives 0 - 1 = -1, clamped to 0. Progress 25 gives
        // 2 - 1 = 1. Progress 100 gives 8 - 1 = 7.
        int index = (int) (cookingProgress / 12.5f) - 1;
        index = (int) clamp(0, 7, index);

        // Guards the list when fewer than eight candles were found at the offsets.
        if (index >= ritualCandles.size()) {
            return;
        }

        BlockPos pos = ritualCandles.get(index);
        BlockState state = pLevel.m_8055_(pos);

        // If the property is already true, nothing is played or written, so each candle triggers
        // its sound once.
        if (state.m_61143_(AbstractCandleBlock.f_151895_)) {
            return;
        }

        RandomSource pRandom = pLevel.m_213780_();
        pLevel.m_245747_(pos, SoundEvents.f_11942_, SoundSource.BLOCKS, 1.0f + pRandom.m_188501_(), pRandom.m_188501_() * 0.7f + 0.3f, false);
        pLevel.m_7731_(pos, state.m_61124_(AbstractCandleBlock.f_151895_, true), 11);
    }

    /**
     * Arguments are lower, upper, then value. If lower exceeds upper, the result is lower.
     */
    public static float clamp(float lower, float upper, float val) {
        return Math.max(lower, Math.min(upper, val));
    }

    public void extinguishCandles(Level pLevel, BlockPos pPos) {
        // Reads the candle positions before the client check. On the client the loop stops at once
        // and only the sound below runs.
        List<BlockPos> posList = getRitualCandles(pLevel, pPos);

        for (BlockPos pos : posList) {
            if (pLevel.f_46443_) break;
            BlockState state = pLevel.m_8055_(pos);
            if (!state.m_60734_().equals(WNWBlocks.RITUAL_CANDLE_BLOCK.get())) continue;
            pLevel.m_7731_(pos, state.m_61124_(AbstractCandleBlock.f_151895_, false), 11);
            // requireNonNull throws if a ritual candle block has no block entity there.
            Objects.requireNonNull((RitualCandleBlockEntity) pLevel.m_7702_(pos)).setChangedFull();
        }

        // No sound is played when there are no candles to put out.
        if (posList.isEmpty()) return;

        RandomSource pRandom = pLevel.m_213780_();
        pLevel.m_245747_(pPos, SoundEvents.f_144098_, SoundSource.BLOCKS, 1.0f + pRandom.m_188501_(), pRandom.m_188501_() * 0.7f + 0.3f, false);
    }

    /**
     * Positions come out in CANDLE_OFFSETS order, and lightCandle indexes this list. When some
     * offsets hold no candle, later candles shift to lower indices.
     */
    private static List<BlockPos> getRitualCandles(Level pLevel, BlockPos pPos) {
        List<BlockPos> ritualCandles = new ArrayList<>();
        for (int[] offset : CANDLE_OFFSETS) {
            BlockPos pos = pPos.m_122013_(offset[0]).m_122030_(offset[1]);
            Block block = pLevel.m_8055_(pos).m_60734_();
            if (!block.equals(WNWBlocks.RITUAL_CANDLE_BLOCK.get())) {
                continue;
            }
            ritualCandles.add(pos);
        }
        return ritualCandles;
    }

    public static int getRitualCandleAmount(Level pLevel, BlockPos pPos) {
        return getRitualCandles(pLevel, pPos).size();
    }

    /**
     * Enum declaration order: RITUAL_MODIFIER, RITUAL_SIGIL, ALTAR_BOTTLE. The renderer indexes
     * its offset and scale arrays by this order.
     */
    public static final String[] ALTAR_KEYS = Arrays.stream(AltarKeys.values())
            .map(AltarKeys::name)
            .toArray(String[]::new);

    private Set<ItemStack> getAltarItemStacks() {
        // A one-element set holding only the sigil stack. An empty slot still yields the empty
        // stack's item.
        return Set.of(stackMap.get(AltarKeys.RITUAL_SIGIL.name()));
    }

    public Set<Item> getAltarItems() {
        return getAltarItemStacks().stream().map(ItemStack::m_41720_).collect(Collectors.toUnmodifiableSet());
    }

    public int getCookingProgress() {
        return cookingProgress;
    }

    public void setCookingProgress(int cookingProgress) {
        // Ignored without a bottle; otherwise clamped, so 200 becomes 140 and -5 becomes 0.
        if (!hasBottle()) return;
        this.cookingProgress = Math.max(0, Math.min(MAX_COOKING_PROGRESS, cookingProgress));
        setChangedFull();
    }

    public void setStack(String key, ItemStack pStack) {
        // Stores any key as given, and marks the entity changed so the client receives the new
        // stack.
        stackMap.put(key, pStack);
        setChangedFull();
    }

    public ItemStack getStack(String key) {
        return stackMap.get(key);
    }

    public void setBloodAmount(int _bloodAmount) {
        if (!hasBottle()) return;
        // Ignored without a bottle; otherwise clamped to 0..MAX_BLOOD.
        this.bloodAmount = Math.max(0, Math.min(MAX_BLOOD, _bloodAmount));
        setChangedFull();
    }

    public int getBloodAmount() {
        // Returns -1 as a marker for "no bottle", which is below any stored amount.
        return hasBottle() ? this.bloodAmount : -1;
    }

    public boolean hasBottle() {
        return !this.getStack(AltarKeys.ALTAR_BOTTLE.name()).m_41619_();
    }

    /**
     * The largest value allowed by the FILL_AMOUNT property. get() throws if the property has no
     * values.
     */
    public static final int MAX_BLOOD =
            BloodBlock.FILL_AMOUNT.m_61702_().map(Property.Value::f_61713_)
            .max(Integer::compare).get();

    public BlockState getBloodState() {
        BloodBlock block = (BloodBlock) WNWBlocks.ALTAR_BLOOD_BLOCK.get();
        BlockState state = block.m_49965_().m_61090_();
        // Reads the field directly, so the -1 marker from getBloodAmount never reaches the state.
        return block.m_152465_(state.m_61124_(BloodBlock.FILL_AMOUNT, this.bloodAmount));
    }

    public enum AltarKeys { RITUAL_MODIFIER, RITUAL_SIGIL, ALTAR_BOTTLE }

    /**
     * Ticks from start to craft. Candle lighting only uses the first 100.
     */
    public static final int MAX_COOKING_PROGRESS = 140;
    public void setChangedFull() {
        // Marks the entity as changed first. When no level is attached yet, nothing else can be
        // notified.
        super.m_6596_();
        if (this.f_58857_ == null) {
            return;
        }
        this.m_155232_(f_58857_, m_58899_(), m_58900_());
        // Pushes a block update so clients fetch the new data.
        f_58857_.m_7260_(f_58858_, m_58900_(), m_58900_(), 3);
    }

    @Nullable
    @Override
    public Packet<ClientGamePacketListener> m_58483_() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    @Override
    public CompoundTag m_5995_() {
        // Uses the full save data as the update tag, so clients get slots, blood, progress and
        // recipe name.
        return m_187480_();
    }

    @Override
    public void onDataPacket(Connection connection, ClientboundBlockEntityDataPacket pkt) {
        // Packet data and chunk-load tags both go through the normal load path.
        handleUpdateTag(pkt.m_131708_());
    }

    @Override
    public void handleUpdateTag(CompoundTag tag) {
        m_142466_(tag);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        for (String key : ALTAR_KEYS) {
            // A missing key becomes the empty stack, so a slot emptied on the server is cleared
            // here as well.
            this.stackMap.put(key, tag.m_128441_(key) ? ItemStack.m_41712_(tag.m_128469_(key)) : ItemStack.f_41583_);
        }
        this.bloodAmount = tag.m_128441_("fill_amount") ? tag.m_128451_("fill_amount") : 0;

        this.cookingProgress = tag.m_128451_("cook_time");

        // Looked up by name. The "null" string written when there is no recipe matches nothing
        // unless some recipe carries that name.
        this.recipe = AltarRecipes.RECIPES.stream()
                .filter(recipe -> recipe.name().equals(tag.m_128461_("recipe"))).findFirst().orElse(null);
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        for (String key : ALTAR_KEYS) {
            ItemStack stack = this.stackMap.get(key);
            // Empty stacks are not written, and load reads their absence back as empty.
            if (!stack.m_41619_()) {
                tag.m_128365_(key, stack.m_41739_(new CompoundTag()));
            }
        }
        tag.m_128405_("fill_amount", this.bloodAmount);
        tag.m_128405_("cook_time", this.cookingProgress);
        tag.m_128359_("recipe", this.recipe != null ? this.recipe.name() : "null");
    }

    // render box widened to cover the whole altar and its surroundings
    @Override
    public AABB getRenderBoundingBox() {
        BlockPos pos = this.m_58899_();
        // w covers the three-block candle offsets. The box spans x and z from pos - 3.9 to pos +
        // 4.9, and y from pos - 1 to pos + 2.63125.
        double w = 2.9D;
        double h = 1.63125D;
        return new AABB(
                pos.m_123341_() - w - 1, pos.m_123342_() - 1, pos.m_123343_() - w - 1,
                pos.m_123341_() + 1 + w + 1, pos.m_123342_() + h + 1, pos.m_123343_() + 1 + w + 1);
    }
}
