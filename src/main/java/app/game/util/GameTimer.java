package app.game.util;

import com.cyvovia.bflib.fds.tag.FDSTagCompound;

/**
 * A countdown counted in server ticks. The match stages use it with minutes and seconds; the
 * round timer also carries the zone it belongs to (position, zone and radius) for its packet.
 */
public class GameTimer {

    public static final int TICKS_PER_SECOND = 20;

    public double x;
    public double y;
    public double z;
    public Zone zone = new Zone(0);
    public int radius;

    private int ticks;
    private long elapsed;
    private boolean newSecond;

    public GameTimer(int minutes, int seconds) {
        this.setSeconds(minutes * 60 + seconds);
    }

    public GameTimer(double x, double y, double z, Zone zone, int radius, int seconds) {
        this(0, seconds);
        this.x = x;
        this.y = y;
        this.z = z;
        this.zone = zone;
        this.radius = radius;
    }

    /**
     * One server tick. A finished timer stays at zero.
     */
    public void tick() {
        if (this.ticks > 0) {
            this.ticks--;
            this.elapsed++;
            this.newSecond = this.ticks % TICKS_PER_SECOND == 0;
        }
    }

    /**
     * Whole seconds left, counting a started second as a full one.
     */
    public int getSeconds() {
        return (this.ticks + TICKS_PER_SECOND - 1) / TICKS_PER_SECOND;
    }

    public void setSeconds(int seconds) {
        this.ticks = Math.max(seconds, 0) * TICKS_PER_SECOND;
        this.newSecond = false;
    }

    public boolean isRunning() {
        return this.ticks > 0;
    }

    /**
     * True once after the tick that starts a new second of the countdown, so a timer that is not
     * ticking reports no new second.
     */
    public boolean isNewSecond() {
        boolean result = this.newSecond;
        this.newSecond = false;
        return result;
    }

    public boolean isExpired() {
        return !this.isRunning();
    }

    public void finish() {
        this.ticks = 0;
    }

    /**
     * Ticks counted since the timer was set.
     */
    public long getElapsed() {
        return this.elapsed;
    }

    public void write(String key, FDSTagCompound tag) {
        tag.setInteger(key + "Ticks", this.ticks);
    }

    public void read(String key, FDSTagCompound tag) {
        if (tag.hasTag(key + "Ticks")) {
            this.ticks = tag.getInteger(key + "Ticks");
        }
    }

    /**
     * The zone a round timer counts down for, sent to the clients by id.
     */
    public static class Zone {

        public final int id;

        public Zone(int id) {
            this.id = id;
        }
    }
}
