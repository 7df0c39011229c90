package game3;

public final class TimedEntry {
    public int id;
    public long intervalMillis;

    public TimedEntry(int id, long intervalMillis) {
        this.id = id;
        this.intervalMillis = intervalMillis;
    }
}
