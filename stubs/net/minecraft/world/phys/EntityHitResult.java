// Stand-in of Minecraft 1.20.1 / Forge 47.
package net.minecraft.world.phys;

public class EntityHitResult extends HitResult {
    /**
     * Holds no entity, unlike Minecraft's.
     */
    public EntityHitResult(Vec3 location) {
        super(location);
    }

    @Override
    public Type m_6662_() {
        return Type.ENTITY;
    }
}
