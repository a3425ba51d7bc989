// Stand-in of Minecraft 1.20.1 / Forge 47.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.BooleanProperty;

public abstract class AbstractCandleBlock extends Block {
    public static final BooleanProperty f_151895_ = BooleanProperty.m_61465_("lit");

    protected AbstractCandleBlock(Properties properties) {
        super(properties);
    }
}
