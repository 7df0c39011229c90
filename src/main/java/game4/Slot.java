package game4;

public final class Slot {
    public int zone;
    public long durationMs;

    public Slot(int i, long l) {
        this.zone = i;
        this.durationMs = l;
    }
}
