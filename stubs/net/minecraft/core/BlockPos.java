// Stand-in of Minecraft 1.20.1 / Forge 47.
package net.minecraft.core;

public record BlockPos(int m_123341_, int m_123342_, int m_123343_) {
    public BlockPos m_7494_() {
        return new BlockPos(m_123341_, m_123342_ + 1, m_123343_);
    }

    public BlockPos m_122013_(int distance) {
        return new BlockPos(m_123341_, m_123342_, m_123343_ - distance);
    }

    public BlockPos m_122030_(int distance) {
        return new BlockPos(m_123341_ + distance, m_123342_, m_123343_);
    }

    @Override
    public String toString() {
        return "BlockPos{x=" + m_123341_ + ", y=" + m_123342_ + ", z=" + m_123343_ + "}";
    }
}
