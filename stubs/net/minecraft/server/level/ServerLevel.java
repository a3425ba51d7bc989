// Stand-in of Minecraft 1.20.1 / Forge 47.
package net.minecraft.server.level;

import net.minecraft.util.valueproviders.IntProvider;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public static final IntProvider f_263704_ = UniformInt.m_146622_(12000, 180000);
    public static final IntProvider f_263681_ = UniformInt.m_146622_(12000, 24000);
    public static final IntProvider f_263755_ = UniformInt.m_146622_(3600, 15600);

    private long dayTime;
    private int weatherTime;
    private boolean raining;
    private boolean thundering;

    public ServerLevel() {
        super(false);
    }

    public long m_46468_() {
        return dayTime;
    }

    public void m_8615_(long time) {
        this.dayTime = time;
    }

    /**
     * Ignores clearTime, unlike Minecraft.
     */
    public void m_8606_(int clearTime, int weatherTime, boolean raining, boolean thundering) {
        this.weatherTime = weatherTime;
        this.raining = raining;
        this.thundering = thundering;
    }

    /**
     * Gives the flags directly here; Minecraft tests rain and thunder levels that change
     * gradually.
     */
    public boolean m_46471_() {
        return raining;
    }

    public boolean m_46470_() {
        return thundering;
    }

    /** Ticks of rain or thunder left, for the host. */
    public int weatherTime() {
        return weatherTime;
    }
}
