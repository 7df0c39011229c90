// The last action played, which WatchdogThread plays again.
package game5;

public final class ActionContext {
    public static int lastAction;
}
