// Stand-in of Minecraft 1.20.1 / Forge 47.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    float m_188501_();

    int m_216332_(int min, int maxInclusive);

    static RandomSource m_216335_(long seed) {
        Random random = new Random(seed);
        return new RandomSource() {
            public float m_188501_() {
                return random.nextFloat();
            }

            public int m_216332_(int min, int maxInclusive) {
                return min + random.nextInt(maxInclusive - min + 1);
            }
        };
    }
}
