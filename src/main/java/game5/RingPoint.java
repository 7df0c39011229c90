// RingPoint: a point with a tick counter, used for a sparkle's target and its growing ring.
package game5;

public final class RingPoint {
    public int x;
    public int y;
    public int timer;

    public RingPoint() {
    }

    public RingPoint(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public RingPoint(int x, int y, int timer) {
        this.x = x;
        this.y = y;
        this.timer = timer;
    }
}
