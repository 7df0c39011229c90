package game;

public final class TimeSlot {
    public long periodMs;
    public int slot;

    public TimeSlot(int slot0, long time) {
        this.slot = slot0;
        this.periodMs = time;
    }
}
