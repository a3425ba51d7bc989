// Stand-in of Minecraft 1.20.1 / Forge 47.
package net.minecraft.client;

public class Camera {
    private float yRot;
    private float xRot;

    /**
     * Public here, protected in Minecraft.
     */
    public void m_90572_(float yRot, float xRot) {
        this.yRot = yRot;
        this.xRot = xRot;
    }

    public float m_90590_() {
        return yRot;
    }

    public float m_90589_() {
        return xRot;
    }
}
