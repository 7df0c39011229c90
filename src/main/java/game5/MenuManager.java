// MenuManager: the pop-up menu drawn over the current screen; keys move the highlight, choosing runs the entry.
package game5;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import game5.main.GameEngine;

public final class MenuManager {
    private static MenuManager instance;
    /** Cells drawn by GridMenuItem entries. */
    public static SpriteSheet grid;
    /** Frames drawn by TextSprite entries. */
    public static SpriteSheet renderer;

    /** The MenuItem entries shown; null when no menu is open. */
    public Vector items;
    public int selected;
    /** Where the menu stands: 0 = left, 1 = centre, 2 = right. */
    public int align;
    public boolean visible;
    /** First entry shown (the list scrolls when it is longer than the screen). */
    private int first;
    /** Screen that was current when the menu opened; id-only entries go to it. */
    private Layout owner;

    static {
        Static.regClass(12);
        cinitclone();
    }

    public static MenuManager getInstance() {
        if (instance == null) {
            instance = new MenuManager();
        }
        return instance;
    }

    /** No art until the loader sets the sheets: empty sheets draw nothing. */
    public static void cinitclone() {
        grid = new SpriteSheet(null, 1, 1);
        renderer = new SpriteSheet(null, 1, 1);
    }

    public static void clears() {
        instance = null;
        grid = null;
        renderer = null;
    }

    /** Opens a menu of MenuItem entries; align 0, 1, 2 puts it left, centred or right. */
    public final void show(Vector entries, int align) {
        if (entries == null || entries.size() == 0) {
            return;
        }
        this.items = entries;
        this.align = align;
        this.selected = 0;
        this.first = 0;
        this.owner = GameEngine.screen;
        this.visible = true;
        this.current().onSelect();
    }

    public final void showMenu(Vector entries, int align) {
        this.show(entries, align);
    }

    public final void close() {
        this.visible = false;
        this.items = null;
        this.owner = null;
    }

    private MenuItem current() {
        return (MenuItem) this.items.elementAt(this.selected);
    }

    private void move(int step) {
        int n = this.items.size();
        this.selected = (this.selected + step + n) % n;
        this.current().onSelect();
    }

    /** Closes the menu, then runs the chosen entry (or hands its command id to the screen). */
    public final void choose() {
        MenuItem item = this.current();
        Layout screen = this.owner;
        this.close();
        if (item.action != null) {
            item.run5();
        } else if (item.id != -1 && screen != null) {
            screen.handleSelect(item.id, item.param);
        }
    }

    /**
     * Keys while the menu is open: up/down (or 2/8) move, fire, 5 or the left soft key choose, the
     * right soft key closes. Returns false when no menu is open, so the key goes to the screen.
     */
    public final boolean keyPressed(int keyCode) {
        if (!this.visible) {
            return false;
        }
        switch (keyCode) {
        case -1:
        case '2':
            this.move(-1);
            break;
        case -2:
        case '8':
            this.move(1);
            break;
        case -5:
        case -6:
        case '5':
            this.choose();
            break;
        case -7:
            this.close();
            break;
        default:
        }
        return true;
    }

    private static int rowHeight(Font font) {
        return Math.max(font.getHeight(), 16) + 4;
    }

    /** Draws the open menu above the soft-key bar. */
    public final void paint(Graphics g) {
        if (!this.visible || this.items == null) {
            return;
        }
        Font font = Font.getDefaultFont();
        g.setFont(font);
        int row = rowHeight(font);
        int width = 0;
        for (int i = 0; i < this.items.size(); ++i) {
            String text = ((MenuItem) this.items.elementAt(i)).text;
            width = Math.max(width, text == null ? 0 : font.stringWidth(text));
        }
        width += 28;
        if (width > GameEngine.screenWidth - 4) {
            width = GameEngine.screenWidth - 4;
        }
        int room = GameEngine.screenHeight - row - 4;
        int shown = Math.max(1, Math.min(this.items.size(), room / row));
        if (this.selected < this.first) {
            this.first = this.selected;
        } else if (this.selected >= this.first + shown) {
            this.first = this.selected - shown + 1;
        }
        int x = this.align == 0 ? 2 : this.align == 1 ? (GameEngine.screenWidth - width) / 2 : GameEngine.screenWidth - width - 2;
        int y = GameEngine.screenHeight - row - 2 - shown * row;
        // in the colours of the chosen theme (ThemeSelector): its dark shade, light text, strong border and accent bar
        g.setColor(ThemeSelector.getHighlightColor());
        g.fillRect(x, y, width, shown * row);
        g.setColor(ThemeSelector.getBorderColor());
        g.drawRect(x, y, width - 1, shown * row - 1);
        for (int i = 0; i < shown; ++i) {
            int index = this.first + i;
            MenuItem item = (MenuItem) this.items.elementAt(index);
            int top = y + i * row;
            if (index == this.selected) {
                g.setColor(ThemeSelector.getSelectColor());
                g.fillRect(x + 1, top + 1, width - 2, row - 2);
            }
            item.paint(g, x + 11, top + row / 2);
            g.setColor(index == this.selected ? ThemeSelector.getAccentColor() : ThemeSelector.getBackgroundColor());
            if (item.text != null) {
                g.drawString(item.text, x + 22, top + (row - font.getHeight()) / 2, Graphics.TOP | Graphics.LEFT);
            }
        }
    }
}
