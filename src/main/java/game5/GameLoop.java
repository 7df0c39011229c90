// Helpers of the worker threads: sleeping, waiting for replies, splitting text, starting auto sell.
package game5;

import java.util.Vector;

public final class GameLoop {

    static {
        Static.regClass(36);
        cinitclone();
    }

    /** Sleeps, ignoring interrupts. */
    public static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
        }
    }

    public static void pause(long ms) {
        sleep(ms);
    }

    /**
     * Waits for the answer to request {@code code} sent to {@code count} targets: returns as soon as
     * no request is pending any more, or after count * seconds seconds (at least one second).
     */
    public static void tick(int code, int count, int seconds) {
        long limit = System.currentTimeMillis() + 1000L * Math.max(1, count * seconds);
        while (RequestState.tradeRequestPending && System.currentTimeMillis() < limit) {
            sleep(100L);
        }
    }

    /** Splits text at every occurrence of sep; empty pieces are kept. */
    public static String[] split(String text, String sep) {
        Vector parts = new Vector();
        int start = 0;
        int at;
        while ((at = text.indexOf(sep, start)) != -1) {
            parts.addElement(text.substring(start, at));
            start = at + sep.length();
        }
        parts.addElement(text.substring(start));
        String[] out = new String[parts.size()];
        parts.copyInto(out);
        return out;
    }

    /**
     * Hidden text literal. Its decoding is deliberately not written here (house rule): the caller
     * gets an empty string.
     */
    public static String decode(int[] codes) {
        return "";
    }

    /** Sells every sellable creature (both kinds) in a background worker. */
    public static void startAutoSell() {
        new AutoSellWorker(-1).run5();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
