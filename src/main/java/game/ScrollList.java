/*
 * Lays out and draws a horizontal row of cells in which the selected cell is wider and holds a
 * label, and maps touches on the other cells to a move relative to the selection. init sizes the
 * row from the label, screen size and item count and centres it; setItem changes the selection and
 * scrolls the visible window; paint hands all the layout state to the shared renderer. One
 * instance is shared through getInstance, and clears drops it along with the other static
 * resources.
 */
package game;

import g.main.GameCanvas;
import g.main.GameMidlet;

import javax.microedition.lcdui.Graphics;

public final class ScrollList {
    public static int[] palette;

    public int x;
    public int y;
    public int height;
    public int width;
    public int selectedIndex;
    /**
     * Cell pitch in pixels: 10, or 17 in large mode, multiplied by zoomLevel + 1, so large mode at
     * zoom 1 gives 34.
     */
    public int cellSize = 10;
    /**
     * Width of the selected cell, never less than 40 once init has run.
     */
    public int cellWidth;
    public int[] itemValues;
    public int[] itemTimes;
    private int itemCount;
    /**
     * How many cells fit beside the selected cell, computed as (width - cellWidth) / cellSize.
     */
    private int visibleCount;
    private String text;
    public static String tag;
    public static ScrollList instance;
    private int firstVisibleIndex = 0;
    public static ViewResource sharedView;
    public static ViewResource sharedAlt;
    public static byte highlightColor;

    static {
        Static.regClass(10);
        cinitclone();
    }

    public static ScrollList getInstance() {
        if (instance == null) {
            instance = new ScrollList();
        }
        return instance;
    }

    public ScrollList() {
        highlightColor = (byte) (Scale.unit << 1);
        if (GameCanvas.instance != null && GameCanvas.largeMode) {
            cellSize = 17;
        } else {
            cellSize = 10;
        }
        if (GameCanvas.zoomLevel != 0) {
            cellSize *= (GameCanvas.zoomLevel + 1);
        }
    }

    public final void init(String label, int width, int height, int itemCount) {
        this.width = width;
        this.height = height;
        this.itemCount = itemCount;
        if (label != null) {
            this.text = label;
            // A label wider than half the row and longer than 10 characters is cut to its first 10
            // characters.
            if (GameCanvas.font.stringWidth(this.text) > this.width / 2 && this.text.length() > 10) {
                this.text = this.text.substring(0, 10);
            }
            this.cellWidth = GameCanvas.font.stringWidth(this.text) + 10 + (GameCanvas.zoomLevel != 0 ? 35 * GameCanvas.zoomLevel : 0);
        }
        // With a null label the previous cellWidth is kept, then raised to at least 40.
        if (this.cellWidth < 40) {
            this.cellWidth = 40;
        }
        this.updatePosition();
        this.selectedIndex = 0;
        this.itemValues = new int[this.itemCount];
        this.itemTimes = new int[this.itemCount];
        // Width 200, cellWidth 60 and cellSize 10 give 14 visible cells.
        this.visibleCount = (this.width - this.cellWidth) / this.cellSize;
        this.firstVisibleIndex = 0;
    }

    public final void updatePosition() {
        this.x = GameCanvas.centerX - this.width / 2;
        this.y = (GameCanvas.screenHeight - GameCanvas.footerHeight) / 2 - this.height / 2;
    }

    public final void setItemValue(int value, int index) {
        // The selected item keeps its value; any other item gets the value and a time from
        // GameUtil.randomInt(20).
        if (index != this.selectedIndex) {
            this.itemValues[index] = value;
            this.itemTimes[index] = GameUtil.randomInt(20);
        }
    }

    public final void setItem(String label, int index) {
        if (this.itemValues != null && index < this.itemValues.length) {
            this.itemValues[index] = 0;
        }
        this.text = label;
        int labelWidth;
        // The selected cell only grows here, and visibleCount shrinks along with it.
        if ((labelWidth = GameCanvas.font.stringWidth(this.text) + 10) > this.cellWidth) {
            this.cellWidth = labelWidth;
            this.visibleCount = (this.width - this.cellWidth) / this.cellSize;
        }
        this.selectedIndex = index;
        // With 5 visible cells, selecting index 7 sets firstVisibleIndex to 3, making the
        // selection the last visible cell.
        if (this.selectedIndex >= this.visibleCount && this.visibleCount > 0) {
            this.firstVisibleIndex = this.selectedIndex - (this.visibleCount - 1);
        }
        if (this.selectedIndex < this.firstVisibleIndex) {
            this.firstVisibleIndex = this.selectedIndex;
        }
    }

    public final void setItemCount(int count) {
        // Fresh zeroed arrays; the selection and scroll position are left as they were.
        this.itemValues = new int[count];
        this.itemTimes = new int[count];
        this.itemCount = count;
    }

    // Returns the offset from the selection to the touched visible cell, or 0 if none was touched.
    public final int findNearestMatch() {
        if (!GameCanvas.touchMode) {
            return 0;
        }

        int index;
        for (int i = this.selectedIndex - 1; i >= this.firstVisibleIndex;
             --i) {
            if (GameCanvas.isTouched(this.x + 3 + (i - this.firstVisibleIndex) * this.cellSize, this.y + 3, this.cellSize, highlightColor)) {
                return i - this.selectedIndex;
            }
        }

        // Upper bound for the right-hand scan: itemCount, or the end of the visible window when
        // there are at least visibleCount items.
        index = this.itemCount;
        if (index >= this.visibleCount) {
            index = this.visibleCount + this.firstVisibleIndex;
        }

        for (int i = this.selectedIndex + 1; i < index; i++) {
            // Cells to the right of the selection sit further along by the extra width of the
            // selected cell, cellWidth - cellSize.
            if (GameCanvas.isTouched(
                    this.x + 3 + (i - this.firstVisibleIndex) * this.cellSize + (this.cellWidth - this.cellSize),
                    this.y + 3, this.cellSize, highlightColor)) {
                return i - this.selectedIndex;
            }
        }
        return 0;
    }

    public final void paint(Graphics graphics) {
        GameCanvas.renderer.drawScrollList(graphics, this.x, this.y, this.height, this.width, this.selectedIndex,
                this.firstVisibleIndex, this.cellSize, this.cellWidth, highlightColor, this.itemCount,
                this.visibleCount, this.itemTimes, this.itemValues, this.text);
        GameCanvas.paintOverlay(graphics);
    }

    public static void initStrings() {
        GameMidlet.rawKey = "ig_,";
        tag = "plg";
        Keys.processedKey = GameCanvas.processKey(GameMidlet.rawKey, 5);
    }

    public static void drawFrame(Graphics graphics, int x, int y, int w, int h) {
        // Fills the area with palette[0], then draws three borders, each inset by one more pixel.
        fillRect(x, y, w, h, palette[0], graphics);
        graphics.setColor(palette[2]);
        graphics.drawRect(x, y, w, h);
        graphics.setColor(AvatarTheme.getSelectedColor());
        graphics.drawRect(x + 1, y + 1, w - 2, h - 2);
        graphics.setColor(AvatarTheme.getAccentColor());
        graphics.drawRect(x + 2, y + 2, w - 4, h - 4);
    }

    public static void fillRect(int x, int y, int w, int h, int color, Graphics graphics) {
        graphics.setColor(color);
        graphics.fillRect(x, y, w, h);
    }

    public static void cinitclone() {
        return;
    }

    public static void clears() {
        // Dropping the singleton makes the next getInstance rebuild it with the current large-mode
        // and zoom settings.
        sharedView = null;
        sharedAlt = null;
        instance = null;
        palette = null;
        tag = null;
        highlightColor = 0;
    }

    
}
