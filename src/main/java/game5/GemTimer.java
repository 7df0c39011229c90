// Tabbed grid menu (shop, warehouse, rewards): pages of MenuItems drawn as square cells, with the detail lines of the highlighted cell below.
package game5;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import game5.main.GameEngine;

/**
 * The highlighted cell is kept as one absolute index, itemCount (cells of earlier lists counted
 * in). canSelect is set when the highlight moves and cleared by the first item that writes its
 * detail lines (clear... / reset / stop), so each item writes them once.
 */
public final class GemTimer extends GameScreen {
    private static GemTimer instance;

    /** Cell side in pixels (the panel is GameEngine.screenWidth wide). */
    public static int cellSize;

    /** The highlighted cell. */
    public static int itemCount;

    /** Detail lines still to be written for the highlighted cell. */
    public static boolean canSelect;

    /** Set while a placement chosen from the grid is being sent. */
    public static boolean running;
    /** Help text shown under the grid when no cell has detail lines. */
    public static String textTwo;
    /** Screen the tutorial result screen goes back to. */
    public static Layout timerData;
    /** Detail lines of the highlighted cell. */
    public static Vector lines;

    private String[] titles = new String[0];
    private Vector[] tabs = new Vector[0];
    private int tab;
    private int columns = 1;
    private int scrollRow;

    static {
        Static.regClass(101);
        cinitclone();
    }

    public static void cinitclone() {
        setCellSize(24 * Layout.scale + 8);
        select(0);
        running = false;
        textTwo = "";
        timerData = null;
        lines = new Vector();
    }

    public static void clears() {
        instance = null;
        previous = null;
        setCellSize(0);
        select(0);
        setPending(false);
        running = false;
        textTwo = null;
        timerData = null;
        lines = null;
    }

    public static GemTimer getInstance() {
        if (instance == null) {
            instance = new GemTimer();
        }
        return instance;
    }

    private GemTimer() {
        this.leftKey = new MenuItem(DialogType.OK, 0);
        // The right key carries an action, so callers running GemTimer's action close the grid.
        this.rightKey = new MenuItem(DialogType.CLOSE, new Action() {
            public void run5() {
                GameEngine.clearScreen();
                if (previous != null) {
                    GameEngine.nextScreen = previous;
                }
            }
        });
    }

    private static void setCellSize(int side) {
        cellSize = side;
    }

    private static void setPending(boolean pending) {
        canSelect = pending;
    }

    /** Highlights cell i of the current tab; its item writes the detail lines on the next update. */
    private static void select(int i) {
        itemCount = i;
        setPending(true);
        if (lines != null) {
            lines.removeAllElements();
        }
    }

    // ---- detail lines (the cell items call these) ----

    public static void addLine(String line) {
        lines.addElement(line);
    }

    public static void addMessage(String line) {
        addLine(line);
    }

    public static void setText(String line) {
        addLine(line);
    }

    public static void setMessage(String line) {
        addLine(line);
    }

    /** Empties the detail lines; the highlighted item is then done writing them. */
    public static void clear() {
        lines.removeAllElements();
        setPending(false);
    }

    public static void clearLog() {
        clear();
    }

    public static void clearMessages() {
        clear();
    }

    public static void clearSelection() {
        clear();
    }

    public static void reset() {
        clear();
    }

    public static void stop() {
        clear();
    }

    // ---- the screen ----

    /** Sets the tab titles and their cell lists (extra: cells of a single list tab, may be null). */
    public final void open(String[] titles, Vector[] tabs, Vector extra) {
        this.titles = titles;
        this.tabs = tabs;
        for (int i = 0; i < tabs.length; ++i) {
            if (tabs[i] == null) {
                tabs[i] = extra != null ? extra : new Vector();
            }
        }
        this.tab = 0;
        this.scrollRow = 0;
        setCellSize(24 * Math.max(1, Layout.scale) + 8);
        this.columns = Math.max(1, (GameEngine.screenWidth - 8) / cellSize);
        select(0);
    }

    public final void show(String[] titles, Vector[] tabs, Vector extra) {
        open(titles, tabs, extra);
        show();
    }

    /** The screen the grid was opened over; closing goes back to it. */
    private static Layout previous;

    public final void show() {
        if (GameEngine.currentScreen != this && GameEngine.currentScreen instanceof Layout) {
            previous = (Layout) GameEngine.currentScreen;
        }
        timerData = this;
        // the key that opened the grid (a menu's fire) must not also choose its first cell
        for (int i = 0; GameEngine.keys8 != null && i < GameEngine.keys8.length; ++i) {
            GameEngine.keys8[i] = false;
        }
        open();
    }

    /** Opens the same tabs again from the first cell (after the lists changed). */
    public final void restart() {
        select(0);
        this.scrollRow = 0;
        GameEngine.refresh();
    }

    private Vector cells() {
        return this.tab < this.tabs.length ? this.tabs[this.tab] : new Vector();
    }

    private void move(int delta) {
        int n = cells().size();
        if (n == 0) {
            return;
        }
        int next = itemCount + delta;
        if (next < 0 || next >= n) {
            return;
        }
        select(next);
    }

    private void switchTab(int delta) {
        if (this.tabs.length == 0) {
            return;
        }
        this.tab = (this.tab + delta + this.tabs.length) % this.tabs.length;
        this.scrollRow = 0;
        select(0);
    }

    public final void pollKeys() {
        if (GameEngine.isKeyPressed(4)) {
            move(-1);
        } else if (GameEngine.isKeyPressed(6)) {
            move(1);
        } else if (GameEngine.isKeyPressed(2)) {
            move(-this.columns);
        } else if (GameEngine.isKeyPressed(8)) {
            move(this.columns);
        } else if (GameEngine.isKeyPressed(1)) {
            switchTab(-1);
        } else if (GameEngine.isKeyPressed(3)) {
            switchTab(1);
        } else if (GameEngine.isKeyPressed(5)) {
            handleEvent(0, 0);
        }
    }

    public final void update() {
        super.update();
        Vector cells = cells();
        if (itemCount < cells.size() && canSelect) {
            ((MenuItem) cells.elementAt(itemCount)).onSelect();
            setPending(false);
        }
    }

    /** Soft key 0 chooses the highlighted cell; 1 (or the right key's action) closes the grid. */
    public final void handleEvent(int event, int param) {
        if (event == 0) {
            Vector cells = cells();
            if (itemCount < cells.size()) {
                ((MenuItem) cells.elementAt(itemCount)).run5();
            }
        } else if (event == 1) {
            GameEngine.clearScreen();
        }
    }

    public void onEnter() {
        super.onEnter();
        select(itemCount);
    }

    public void onExit() {
    }

    public void paint(Graphics g) {
        int top = 4;
        int lineH = GameEngine.font.getHeight() + 2;
        if (this.tab < this.titles.length && this.titles[this.tab] != null) {
            GameEngine.font.drawString(g, this.titles[this.tab], GameEngine.centerX, top, 1);
        }
        top += lineH;
        Vector cells = cells();
        int left = (GameEngine.screenWidth - this.columns * cellSize) / 2;
        int rows = Math.max(1, (GameEngine.screenHeight / 2 - top) / cellSize);
        int row = itemCount / this.columns;
        if (row < this.scrollRow) {
            this.scrollRow = row;
        } else if (row >= this.scrollRow + rows) {
            this.scrollRow = row - rows + 1;
        }
        for (int i = this.scrollRow * this.columns; i < cells.size() && i < (this.scrollRow + rows) * this.columns; ++i) {
            int x = left + (i % this.columns) * cellSize;
            int y = top + (i / this.columns - this.scrollRow) * cellSize;
            g.setColor(i == itemCount ? 0xFFCC00 : 0x806040);
            g.drawRect(x, y, cellSize - 1, cellSize - 1);
            ((MenuItem) cells.elementAt(i)).paint(g, x, y);
        }
        int y = top + rows * cellSize + 4;
        if (lines.isEmpty() && textTwo != null && textTwo.length() > 0) {
            GameEngine.font.drawString(g, textTwo, 4, y, 0);
        }
        for (int i = 0; i < lines.size(); ++i) {
            GameEngine.font.drawString(g, (String) lines.elementAt(i), 4, y + i * lineH, 0);
        }
        super.paint(g);
    }
}
