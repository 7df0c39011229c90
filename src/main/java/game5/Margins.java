// Margins: how far the title panel of a screen is pulled up above the top edge (0 = it starts at the edge).
package game5;

public final class Margins {
    /** Pixels the title panel is moved up. */
    public static int top = 0;
}
