// Stand-in of Minecraft 1.20.1 / Forge 47.
package net.minecraft.world.entity.projectile;

import java.util.function.Predicate;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public final class ProjectileUtil {
    /**
     * The first entity on the way from start to end, other than the given one, that touches the box, that the
     * filter takes and whose bounding box, grown by 0.3, the way passes through; null when there is none.
     */
    @Nullable
    public static EntityHitResult m_37304_(Level level, Entity entity, Vec3 start, Vec3 end, AABB box, Predicate<Entity> filter) {
        double nearest = Double.POSITIVE_INFINITY;
        for (Entity other : level.entities()) {
            AABB bounds = other.m_20191_();
            if (other != entity && overlaps(bounds, box) && filter.test(other)) {
                nearest = Math.min(nearest, entry(bounds.m_82400_(0.3D), start, end));
            }
        }
        return nearest == Double.POSITIVE_INFINITY ? null : new EntityHitResult(new Vec3(
                start.f_82479_() + (end.f_82479_() - start.f_82479_()) * nearest,
                start.f_82480_() + (end.f_82480_() - start.f_82480_()) * nearest,
                start.f_82481_() + (end.f_82481_() - start.f_82481_()) * nearest));
    }

    private static boolean overlaps(AABB a, AABB b) {
        return a.f_82288_() < b.f_82291_() && a.f_82291_() > b.f_82288_()
                && a.f_82289_() < b.f_82292_() && a.f_82292_() > b.f_82289_()
                && a.f_82290_() < b.f_82293_() && a.f_82293_() > b.f_82290_();
    }

    /** How far along the way from start (0) to end (1) it enters the box; infinity when it misses the box. */
    private static double entry(AABB box, Vec3 start, Vec3 end) {
        double[] from = {start.f_82479_(), start.f_82480_(), start.f_82481_()};
        double[] to = {end.f_82479_(), end.f_82480_(), end.f_82481_()};
        double[] min = {box.f_82288_(), box.f_82289_(), box.f_82290_()};
        double[] max = {box.f_82291_(), box.f_82292_(), box.f_82293_()};
        double enter = 0.0D;
        double leave = 1.0D;
        for (int axis = 0; axis < 3; axis++) {
            double delta = to[axis] - from[axis];
            if (delta == 0.0D) {
                if (from[axis] < min[axis] || from[axis] > max[axis]) {
                    return Double.POSITIVE_INFINITY;
                }
                continue;
            }
            double first = (min[axis] - from[axis]) / delta;
            double second = (max[axis] - from[axis]) / delta;
            enter = Math.max(enter, Math.min(first, second));
            leave = Math.min(leave, Math.max(first, second));
        }
        return enter <= leave ? enter : Double.POSITIVE_INFINITY;
    }

    private ProjectileUtil() {
    }
}
