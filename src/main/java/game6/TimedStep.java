package game6;

public final class TimedStep {
    public int delay;
    public long period;

    public TimedStep(int delay, long period) {
        this.delay = delay;
        this.period = period;
    }
}
