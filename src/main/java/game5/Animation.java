// A pet / seed type as the shop and the map show it: its growth stages drawn from one sprite sheet, plus its shop data.
package game5;

import javax.microedition.lcdui.Graphics;

public final class Animation {
    public int id;
    public String name = "";
    public int level;
    /** Price range (low, high). */
    public int[] sizes = new int[2];
    /** Stock left in the shop. */
    public int slot;
    /** Whether the type yields an item (iconId) that the info lines name. */
    public boolean hasIcon;
    public int iconId = -1;
    public int exp;
    /** flags[0] > 0: bought with the first currency. */
    public int[] flags = new int[2];
    /** Growth time and extra (ripe) time, in hours; extraDuration -1 = none. */
    public int duration;
    public int extraDuration = -1;
    /** One frame per growth stage, stacked top to bottom. */
    public SpriteSheet sheet;

    public Animation() {
    }

    public Animation(int id, String name, SpriteSheet sheet) {
        this.id = id;
        this.name = name;
        this.sheet = sheet;
    }

    /** Draws growth stage frame at (x, y) with the given anchor; nothing without a sheet. */
    public final void draw(Graphics g, int frame, int x, int y, int anchor) {
        if (this.sheet != null) {
            this.sheet.drawFrame(frame, x, y, 0, anchor, g);
        }
    }

    /** Same as draw. */
    public final void drawFrame(Graphics g, int frame, int x, int y, int anchor) {
        draw(g, frame, x, y, anchor);
    }
}
