package game5;

/**
 * Pairs an id with a delay in milliseconds.
 */
public final class TimedEntry {
    public int id;
    public long delayMillis;

    public TimedEntry(final int id, final long delayMillis) {
        this.id = id;
        this.delayMillis = delayMillis;
    }
}
