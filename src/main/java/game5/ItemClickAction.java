// Item-menu entry: makes the clicked inventory item the one held in hand, to be used on the map.
package game5;

public final class ItemClickAction implements Action {
    /** The entry chosen last; null when nothing is held. */
    public static ItemEntry chosen;

    static {
        Static.regClass(113);
        cinitclone();
    }

    public static void cinitclone() {
        chosen = null;
    }

    public static void clears() {
        chosen = null;
    }

    private final ItemEntry entry;

    ItemClickAction(ItemEntry entry) {
        this.entry = entry;
    }

    public final void run5() {
        chosen = this.entry;
        Renderer.holdItem(this.entry);
    }
}
