// Stand-in of Minecraft 1.20.1 / Forge 47.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

public abstract class Entity {
    private final Level level;
    private double x;
    private double y;
    private double z;
    private float yRot;
    private float xRot;

    protected Entity(Level level) {
        this.level = level;
    }

    public Level m_9236_() {
        return level;
    }

    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    public void m_146922_(float yRot) {
        this.yRot = yRot;
    }

    public void m_146926_(float xRot) {
        this.xRot = xRot;
    }

    public DamageSources m_269291_() {
        return new DamageSources();
    }

    /** What the entity looks at from its eyes: the first non-air block within the distance, or a miss. */
    public HitResult m_19907_(double distance, float partialTicks, boolean hitFluids) {
        double pitch = Math.toRadians(xRot);
        double yaw = Math.toRadians(-yRot);
        double dx = Math.sin(yaw) * Math.cos(pitch);
        double dy = -Math.sin(pitch);
        double dz = Math.cos(yaw) * Math.cos(pitch);
        BlockPos pos = null;
        for (double step = 0; step <= distance; step += 0.05) {
            pos = new BlockPos((int) Math.floor(x + dx * step), (int) Math.floor(y + 1.62 + dy * step), (int) Math.floor(z + dz * step));
            if (level.m_8055_(pos).m_60734_() != Blocks.f_50016_) {
                return new BlockHitResult(pos, false);
            }
        }
        return new BlockHitResult(pos, true);
    }
}
