// Stand-in of Minecraft 1.20.1 / Forge 47.
package net.minecraft.util.valueproviders;

import net.minecraft.util.RandomSource;

public class UniformInt extends IntProvider {
    private final int min;
    private final int maxInclusive;

    private UniformInt(int min, int maxInclusive) {
        this.min = min;
        this.maxInclusive = maxInclusive;
    }

    public static UniformInt m_146622_(int min, int maxInclusive) {
        return new UniformInt(min, maxInclusive);
    }

    @Override
    public int m_214085_(RandomSource random) {
        return random.m_216332_(min, maxInclusive);
    }
}
