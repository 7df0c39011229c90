// GameContext: the area a level change still waits for, and the trigger words of the last house message.
package game5;

public final class GameContext {
    public static int pendingArea = -1;
    public static String lastTrigger;
}
