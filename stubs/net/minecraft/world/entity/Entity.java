// Stand-in of Minecraft 1.20.1 / Forge 47.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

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

    /** The eyes, at the same height on every entity here. */
    public Vec3 m_20299_(float partialTicks) {
        // Ignores partialTicks; Minecraft interpolates the position and adds each entity's own eye
        // height.
        return new Vec3(x, y + 1.62, z);
    }

    /** Every entity here is 0.6 wide and 1.8 high. */
    public AABB m_20191_() {
        return new AABB(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3);
    }

    /** What the entity looks at from its eyes: the first non-air block within the distance, or a miss where the sight ends. */
    public HitResult m_19907_(double distance, float partialTicks, boolean hitFluids) {
        double pitch = Math.toRadians(xRot);
        double yaw = Math.toRadians(-yRot);
        double dx = Math.sin(yaw) * Math.cos(pitch);
        double dy = -Math.sin(pitch);
        double dz = Math.cos(yaw) * Math.cos(pitch);
        Vec3 eye = m_20299_(partialTicks);
        BlockPos pos = null;
        Vec3 at = eye;
        // Samples every 0.05 blocks, treats any non-air block as solid and ignores hitFluids;
        // Minecraft traces exact outline shapes, optionally fluids.
        for (double step = 0; step <= distance; step += 0.05) {
            at = new Vec3(eye.f_82479_() + dx * step, eye.f_82480_() + dy * step, eye.f_82481_() + dz * step);
            pos = new BlockPos((int) Math.floor(at.f_82479_()), (int) Math.floor(at.f_82480_()), (int) Math.floor(at.f_82481_()));
            if (level.m_8055_(pos).m_60734_() != Blocks.f_50016_) {
                return new BlockHitResult(at, pos, false);
            }
        }
        return new BlockHitResult(at, pos, true);
    }
}
