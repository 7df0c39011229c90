package game4;

/**
 * Plain data holder with a name and two integer values.
 */
public final class PlayerInfo {
    /**
     * No constructor sets these, so they stay 0 or null until assigned.
     */
    public int rank;
    public String name;
    public int score;
}
