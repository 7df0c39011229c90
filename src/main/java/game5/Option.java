// Option: one choice of a game-room menu and its state (0 = not chosen).
package game5;

public final class Option {
    public int state;
}
