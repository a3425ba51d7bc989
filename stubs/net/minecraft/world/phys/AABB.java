// Stand-in of Minecraft 1.20.1 / Forge 47.
package net.minecraft.world.phys;

/**
 * The six-number constructor keeps values as given, while Minecraft's AABB sorts each axis into
 * min and max.
 */
public record AABB(double f_82288_, double f_82289_, double f_82290_, double f_82291_, double f_82292_, double f_82293_) {
    /** The box with the two points at opposite corners. */
    public AABB(Vec3 start, Vec3 end) {
        this(Math.min(start.f_82479_(), end.f_82479_()), Math.min(start.f_82480_(), end.f_82480_()), Math.min(start.f_82481_(), end.f_82481_()),
                Math.max(start.f_82479_(), end.f_82479_()), Math.max(start.f_82480_(), end.f_82480_()), Math.max(start.f_82481_(), end.f_82481_()));
    }

    public AABB m_82400_(double amount) {
        return new AABB(f_82288_ - amount, f_82289_ - amount, f_82290_ - amount, f_82291_ + amount, f_82292_ + amount, f_82293_ + amount);
    }
}
