/*
 * Lays out and hit-tests a horizontal strip of fixed-size cells centered on the screen, next to a
 * title whose width decides how many cells fit. setup or allocateItems sizes the value and id
 * arrays. selectItem moves the selection and scrolls the visible window, and findMatchOffset maps
 * a touch to a cell relative to the selection. paint passes the whole state to GameEngine.hud for
 * drawing, and clears drops the static screens, colors and shared instance.
 */
package game5;

import javax.microedition.lcdui.Graphics;

import game5.main.GameEngine;
import game5.main.GameMidlet;

public final class ScrollableList {
    public static GameScreen gameScreen;
    public static GameScreen previewScreen;
    public static ScrollableList instance;
    public static int[] colors;
    public int height;
    public int width;
    public int x;
    public int y;
    private int itemCount;
    public int cellWidth;
    public int cellHeight = 10;
    public static String tagName;
    public int selectedIndex;
    private int firstVisible = 0;
    private int visibleCount;
    public int[] itemValues;
    public int[] itemIds;
    private String title;
    public static byte itemColor;

    public static ScrollableList getInstance() {
        if (instance == null) {
            instance = new ScrollableList();
        }
        return instance;
    }

    public ScrollableList() {
        // Every construction overwrites the static itemColor, which is passed to hitTest and
        // hud.draw.
        itemColor = (byte) (Layout.scale << 1);
        if (GameEngine.mainScreen != null && GameEngine.largeCells) {
            // Large cells give 17, otherwise 10; with extraSpacing 1 these become 34 and 20.
            cellHeight = 17;
        } else {
            cellHeight = 10;
        }
        if (GameEngine.extraSpacing != 0) {
            cellHeight *= GameEngine.extraSpacing + 1;
        }
    }

    public final void setup(String strTitle, int w, int h, int count) {
        this.width = w;
        this.height = h;
        this.itemCount = count;
        if (strTitle != null) {
            title = strTitle;
            int titleWidth = GameEngine.font.measureWidth(title);
            // A title wider than half the list and longer than 10 characters is cut to its first
            // 10 characters before the cell width is measured.
            if (titleWidth > width / 2
                    && title.length() > 10) {
                title = title.substring(0, 10);
            }
            cellWidth = GameEngine.font.measureWidth(title) + 10
                    + (GameEngine.extraSpacing != 0 ? 35 * GameEngine.extraSpacing : 0);
        }
        // Applies even with no title, so cellWidth is never below 40 after setup.
        if (cellWidth < 40) {
            cellWidth = 40;
        }
        centerOnScreen();
        selectedIndex = 0;
        itemValues = new int[itemCount];
        itemIds = new int[itemCount];
        // Cells fill the width left after cellWidth: width 200, cellWidth 40 and cellHeight 10
        // give 16 visible cells.
        visibleCount = (width - cellWidth) / cellHeight;
        firstVisible = 0;
    }

    public final void centerOnScreen() {
        x = GameEngine.screenWidth / 2 - width / 2;
        y = (GameEngine.screenHeight - GameEngine.titleHeight) / 2 - height / 2;
    }

    public final void setItemValue(int value, int index) {
        // The selected item's value and id are left untouched.
        if (index == selectedIndex) {
            return;
        }
        itemValues[index] = value;
        itemIds[index] = GameUtils.randomInt(20);
    }

    public final void selectItem(String selected, int index) {
        if (itemValues != null && index < itemValues.length) {
            itemValues[index] = 0;
        }
        title = selected;
        int width;
        // Only widens; a shorter new title keeps the old cellWidth and visibleCount.
        if ((width = GameEngine.font.measureWidth(title) + 10) > cellWidth) {
            cellWidth = width;
            visibleCount = (this.width - cellWidth) / cellHeight;
        }
        selectedIndex = index;
        // Scrolls so the selection is the last visible cell: index 20 with 16 visible gives
        // firstVisible 5; scrolling back only happens when the selection moves before
        // firstVisible.
        if (selectedIndex >= visibleCount && visibleCount > 0) {
            firstVisible = selectedIndex - (visibleCount - 1);
        }
        if (selectedIndex < firstVisible) {
            firstVisible = selectedIndex;
        }
    }

    public static void loadResources() {
        // Sets the resource key and tag, then loads block 5 under that key into
        // Resources.loadedBytes.
        GameMidlet.resourceKey = "ig_,";
        tagName = "plg";
        Resources.loadedBytes = GameEngine.loadBlock(GameMidlet.resourceKey, 5);
    }

    public final void allocateItems(int size) {
        itemValues = new int[size];
        itemIds = new int[size];
        itemCount = size;
    }

    // Returns the offset from the selected item to the touched cell, or 0 if none was hit.
    public final int findMatchOffset() {
        int range = 0;
        if (GameEngine.touchEnabled) {
            int prevIdx;
            int endIdx;
            // Cells before the selection are tested from nearest to farthest, and the first hit
            // returns a negative offset.
            for (prevIdx = selectedIndex - 1; prevIdx >= firstVisible; --prevIdx) {
                if (GameEngine.hitTest(x + 3 + (prevIdx - firstVisible) * cellHeight, y + 3, cellHeight, itemColor)) {
                    return prevIdx - selectedIndex;
                }
            }
            // The forward scan ends at itemCount when fewer items than visible cells exist, else
            // at the end of the visible window.
            if ((endIdx = itemCount) >= visibleCount) {
                endIdx = firstVisible + visibleCount;
            }
            for (prevIdx = selectedIndex + 1; prevIdx < endIdx; ++prevIdx) {
                // Cells after the selection are shifted right by cellWidth minus cellHeight, for
                // example 30 with widths 40 and 10.
                if (GameEngine.hitTest(x + 3
                        + (prevIdx - firstVisible) * cellHeight + (cellWidth - cellHeight), y + 3, cellHeight, itemColor)) {
                    return prevIdx - selectedIndex;
                }
            }
        }
        return range;
    }

    public final void paint(Graphics g) {
        GameEngine.hud.draw(g, x, y, height, width, selectedIndex,
                firstVisible, cellHeight, cellWidth, itemColor, itemCount,
                visibleCount, itemIds, itemValues, title);
        GameEngine.drawOverlay(g);
    }

    public static void drawFrame(final Graphics g, final int x, final int y, final int w, final int h) {
        // Needs colors set with at least three entries: colors[0] fills, colors[2] draws the outer
        // border, and two inset borders follow in the theme footer and select colors.
        fillBox(x, y, w, h, colors[0], g);
        g.setColor(colors[2]);
        g.drawRect(x, y, w, h);
        g.setColor(ThemeSelector.getFooterColor());
        g.drawRect(x + 1, y + 1, w - 2, h - 2);
        g.setColor(ThemeSelector.getSelectColor());
        g.drawRect(x + 2, y + 2, w - 4, h - 4);
    }

    public static void fillBox(final int x, final int y, final int w, final int h, final int color, final Graphics g) {
        g.setColor(color);
        g.fillRect(x, y, w, h);
    }

    public static void cinitclone() {
    }

    /**
     * After this, the next getInstance builds a new list.
     */
    public static void clears() {
        gameScreen = null;
        previewScreen = null;
        instance = null;
        colors = null;
        tagName = null;
        itemColor = 0;
    }

    static {
        Static.regClass(10);
        cinitclone();
    }
}
