/*
 * Lays out a horizontal strip of cells with one wider, labelled selected cell, and scrolls a
 * window of visible cells over fixed-capacity value and stamp arrays. setup sizes the cells from
 * the label and view width and centres the strip. putItem and selectItem update cells and keep the
 * selection inside the window. findMatchOffset scans neighbouring cells for a screen match, and
 * paint passes this state to GameCore.listRenderer. getInstance gives one shared panel, and clears
 * drops it.
 */
package game4;

import j.main.GameCore;
import j.main.GameMidlet;

import javax.microedition.lcdui.Graphics;

public final class ListPanel
{
  public static PhtyrKM sharedItem;
  public static PhtyrKM sharedCursor;
  public static ListPanel instance;
  public static int[] colors;
  public int itemWidth;
  public int viewWidth;
  public int originX;
  public int originY;
  private int capacity;
  public int cellWidth;
  public int cellSize = 10;
  public static String tag;
  public int selectedIndex;
  private int firstVisible = 0;
  private int visibleCount;
  public int[] itemValues;
  public int[] itemStamps;
  private String label;
  public static byte selectColor;

  static
  {
    Static.regClass(10);
    cinitclone();
  }

  public static ListPanel getInstance()
  {
    if (instance == null)
      instance = new ListPanel();
    return instance;
  }

  public ListPanel()
  {
    selectColor = ((byte)(Config.colorShift << 1));
    // Cells are 17 px only when a main screen exists and largeCells is on, otherwise 10, then
    // scaled by extraLevel + 1; e.g. extraLevel 1 turns 10 into 20.
    if ((GameCore.mainScreen != null) && (GameCore.largeCells))
      this.cellSize = 17;
    else
      this.cellSize = 10;
    if (GameCore.extraLevel != 0)
      this.cellSize *= (GameCore.extraLevel + 1);
  }

  public final void setup(String text, int viewW, int itemW, int capacity) {
    this.viewWidth = viewW;
    this.itemWidth = itemW;
    this.capacity = capacity;
    String str;
    str =text;
    ListPanel panel = this;
    if (str != null) {
      panel.label = str;
      // A label wider than half the view is cut to its first 10 characters, but only when it is
      // longer than 10.
      if (GameCore.font.stringWidth(panel.label) > panel.viewWidth / 2 && panel.label.length() > 10) {
        panel.label = panel.label.substring(0, 10);
      }
      panel.cellWidth = GameCore.font.stringWidth(panel.label) + 10 
        + (GameCore.extraLevel != 0 ? 35 * GameCore.extraLevel : 0);
    }
    // With null text the previous cellWidth is kept; either way it is raised to at least 40.
    if (this.cellWidth < 40) {
      this.cellWidth = 40;
    }
    updateOrigin();
    this.selectedIndex = 0;
    // Reallocating here discards any earlier values and stamps.
    this.itemValues = new int[this.capacity];
    this.itemStamps = new int[this.capacity];
    // Cells that fit beside the selected cell, e.g. view 200, cellWidth 40 and cellSize 10 give
    // 16.
    this.visibleCount = ((this.viewWidth - this.cellWidth) / this.cellSize);
    this.firstVisible = 0;
  }

  public final void updateOrigin() {
    this.originX = (GameCore.screenWidth / 2 - this.viewWidth / 2);
    this.originY = ((GameCore.screenHeight - GameCore.footerHeight) / 2 - this.itemWidth / 2);
  }

  public final void putItem(int value, int index) {
    // The selected cell is never overwritten; any other cell also gets a new stamp from
    // GameUtil.randomInt(20).
    if (index != this.selectedIndex) {
      this.itemValues[index] = value;
      this.itemStamps[index] = GameUtil.randomInt(20);
    }
  }

  public final void selectItem(String text, int index) {
    if ((this.itemValues != null) && (index < this.itemValues.length))
      this.itemValues[index] = 0;
    this.label = text;
    int neededWidth;
    // A longer label only widens the selected cell and never shrinks it; visibleCount is
    // recomputed to match.
    if ((neededWidth = GameCore.font.stringWidth(this.label) + 10) > this.cellWidth) {
      this.cellWidth = neededWidth;
      this.visibleCount = ((this.viewWidth - this.cellWidth) / this.cellSize);
    }
    this.selectedIndex = index;
    // Past the window, the selection becomes its last visible cell, e.g. visibleCount 16 and index
    // 20 give firstVisible 5. Left of the window, it becomes the first.
    if ((this.selectedIndex >= this.visibleCount) && (this.visibleCount > 0)) {
      this.firstVisible = (this.selectedIndex - (this.visibleCount - 1));
    }
    if (this.selectedIndex < this.firstVisible)
      this.firstVisible = this.selectedIndex;
  }

  public static void loadStrings()
  {
    GameMidlet.configKey = "ig_,";
    tag = "plg";
    Settings.listSeed = GameCore.computeKey(GameMidlet.configKey, 5);
  }

  public final void allocate(int capacity)
  {
    this.itemValues = new int[capacity];
    this.itemStamps = new int[capacity];
    this.capacity = capacity;
  }

  // Returns the offset from the selected index to the matched cell, or 0 if none matches.
  public final int findMatchOffset()
  {
    if (GameCore.matchEnabled)
    {
      // Scans leftwards first, so the nearest match on the left wins over any on the right; left
      // matches give a negative offset and right matches a positive one.
      for (int idx = this.selectedIndex - 1; idx >= this.firstVisible; idx--)
      {
        int rel = idx - this.firstVisible;
        if (GameCore.matchesAt(this.originX + 3 + rel * this.cellSize, this.originY + 3, this.cellSize, selectColor))
          return idx - this.selectedIndex;
      }
      int limit;
      // The right scan stops at the end of the window, or at capacity when capacity is smaller
      // than visibleCount.
      if ((limit = this.capacity) >= this.visibleCount) {
        limit = this.visibleCount + this.firstVisible;
      }
      for (int idx = this.selectedIndex + 1; idx < limit; idx++)
      {
        int rel = idx - this.firstVisible;
        // Cells to the right sit past the wider selected cell, so their x shifts by cellWidth -
        // cellSize.
        if (GameCore.matchesAt(this.originX + 3 + rel * this.cellSize + (this.cellWidth - this.cellSize), this.originY + 3, this.cellSize, selectColor))
          return idx - this.selectedIndex;
      }
      return 0;
    }
    return 0;
  }

  public final void paint(Graphics graphics)
  {
    GameCore.listRenderer.render(graphics, this.originX, this.originY, this.itemWidth, this.viewWidth, this.selectedIndex, this.firstVisible, this.cellSize, this.cellWidth, selectColor, this.capacity, this.visibleCount, this.itemStamps, this.itemValues, this.label);
    GameCore.flush(graphics);
  }

  public static void drawFrame(Graphics graphics, int x, int y, int w, int h)
  {
    // colors must be set before this runs, because clears nulls it. A filled box is drawn under an
    // outer colors[2] outline and two inset theme outlines.
    fillBox(x, y, w, h, colors[0], graphics);
    graphics.setColor(colors[2]);
    graphics.drawRect(x, y, w, h);
    graphics.setColor(ThemeMenu.getFrameColor());
    graphics.drawRect(x + 1, y + 1, w - 2, h - 2);
    graphics.setColor(ThemeMenu.getSelectionColor());
    graphics.drawRect(x + 2, y + 2, w - 4, h - 4);
  }

  public static void fillBox(int x, int y, int w, int h, int color, Graphics graphics)
  {
    graphics.setColor(color);
    graphics.fillRect(x, y, w, h);
  }

  public static void cinitclone()
  {
  }

  public static void clears()
  {
    // Resets every static, so the next getInstance builds a fresh panel.
    sharedItem = null;
    sharedCursor = null;
    instance = null;
    colors = null;
    tag = null;
    selectColor = 0;
  }
}
