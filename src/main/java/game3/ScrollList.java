/*
 * Keeps a horizontal strip of cells with one wider selected slot that carries the text, centred on
 * screen and drawn by Game.scrollRenderer. setup sizes the strip and allocates per-entry values
 * and flags. setSelection moves the selection and scrolls the visible window, and findJump turns a
 * touch into an offset from the selection. getInstance returns a shared instance, which clears
 * drops along with the static drawing state.
 */
package game3;

import i.main.Game;
import i.main.GameMidlet;

import javax.microedition.lcdui.Graphics;

public final class ScrollList {

   public int x;
   public int y;
   public int width;
   public int left;
   public int rowHeight;
   public int cellWidth;
   private int count;
   private int firstVisible;
   public int selected;
   private int visibleCount;
   public int[] values;
   public int[] flags;
   private String text;
   public static ScrollList instance;
   public static int[] colors;
   /**
    * Height of each touch target in findJump, twice AvatarViewState.scale.
    */
   public static byte highlight;
   public static ListImage overlay;
   public static ListImage background;
   public static String label;

   static {
      Static.regClass(10);
      cinitclone();
   }

   public static ScrollList getInstance() {
      if(instance == null) {
         instance = new ScrollList();
      }

      return instance;
   }

   public ScrollList() {
      this.cellWidth = 10;
      this.firstVisible = 0;
      highlight = (byte)(AvatarViewState.scale << 1);
      if(Game.mainScreen != null && Game.wideMode) {
         this.cellWidth = 17;
      } else {
         this.cellWidth = 10;
      }

      // 10 pixels, or 17 in wide mode, multiplied by extraLevel + 1; wide mode with extraLevel 1
      // gives 34.
      if(Game.extraLevel != 0) {
         this.cellWidth *= Game.extraLevel + 1;
      }

   }

   public final void setup(String text, int width, int left, int count) {
      this.width = width;
      this.left = left;
      this.count = count;
      if(text != null) {
         this.text = text;
         // Text wider than half the strip and longer than 10 characters is cut to its first 10.
         if(Game.font.stringWidth(this.text) > this.width / 2 && this.text.length() > 10) {
            this.text = this.text.substring(0, 10);
         }

         // Width of the selected slot: text width plus 10, plus 35 per extra level, never below
         // 40. With a null text the previous value is kept.
         this.rowHeight = Game.font.stringWidth(this.text) + 10 + (Game.extraLevel != 0?Game.extraLevel * 35:0);
      }

      if(this.rowHeight < 40) {
         this.rowHeight = 40;
      }

      this.updatePosition();
      this.selected = 0;
      this.values = new int[this.count];
      this.flags = new int[this.count];
      // Cells that fit beside the selected slot; for example, width 240, rowHeight 60 and
      // cellWidth 10 give 18.
      this.visibleCount = (this.width - this.rowHeight) / this.cellWidth;
      this.firstVisible = 0;
   }

   public final void updatePosition() {
      this.x = Game.screenWidth / 2 - this.width / 2;
      // left serves as the strip's height when centring vertically above the bottom margin.
      this.y = (Game.screenHeight - Game.bottomMargin) / 2 - this.left / 2;
   }

   public final void setValueAt(int value, int index) {
      // The selected entry's value is never overwritten here.
      if(index != this.selected) {
         this.values[index] = value;
         this.flags[index] = GameUtils.randomInt(20);
      }

   }

   public final void setSelection(String text, int index) {
      if(this.values != null && index < this.values.length) {
         this.values[index] = 0;
      }

      this.text = text;
      int textWidth;
      // The slot only widens, and the visible cell count is recomputed to match.
      if((textWidth = Game.font.stringWidth(this.text) + 10) > this.rowHeight) {
         this.rowHeight = textWidth;
         this.visibleCount = (this.width - this.rowHeight) / this.cellWidth;
      }

      this.selected = index;
      if(this.selected >= this.visibleCount && this.visibleCount > 0) {
         // Scrolls so the selection is the last visible cell: visibleCount 5 and selected 7 give
         // firstVisible 3, showing 3 to 7.
         this.firstVisible = this.selected - (this.visibleCount - 1);
      }

      if(this.selected < this.firstVisible) {
         this.firstVisible = this.selected;
      }

   }

   public static void initKeys() {
      GameMidlet.encodedKey = "ig_,";
      label = "plg";
      PlayerInfo.playerId = Game.hash(GameMidlet.encodedKey, 5);
   }

   public final void setCapacity(int count) {
      this.values = new int[count];
      this.flags = new int[count];
      this.count = count;
   }

   // Returns the offset from the selected entry to the touched cell, or 0 if none was hit.
   public final int findJump() {
      int index;
      int end;
      // With jumping disabled, no touch is ever reported.
      if(Game.jumpEnabled) {
         int column;
         int cellX;
         int cellY;
         // Cells left of the selection are scanned nearest first, each inset 3 pixels from x and
         // y.
         for(index = this.selected - 1; index >= this.firstVisible; --index) {
            column = index - this.firstVisible;
            cellX = this.x + 3 + column * this.cellWidth;
            cellY = this.y + 3;
            if(Game.hitTest(cellX, cellY, this.cellWidth, highlight)) {
               return index - this.selected;
            }
         }

         // Stops at the window's last cell when the list fills it; a shorter list stops at count.
         if((end = this.count) >= this.visibleCount) {
            end = this.visibleCount + this.firstVisible;
         }

         for(index = this.selected + 1; index < end; ++index) {
            column = index - this.firstVisible;
            // Cells after the selection are shifted right by rowHeight - cellWidth because the
            // selected slot is wider than a cell.
            cellX = this.x + 3 + column * this.cellWidth + (this.rowHeight - this.cellWidth);
            cellY = this.y + 3;
            if(Game.hitTest(cellX, cellY, this.cellWidth, highlight)) {
               return index - this.selected;
            }
         }

         return 0;
      } else {
         return 0;
      }
   }

   public final void paint(Graphics g) {
      Game.scrollRenderer.drawList(g, this.x, this.y, this.left, this.width, this.selected, this.firstVisible, this.cellWidth, this.rowHeight, highlight, this.count, this.visibleCount, this.flags, this.values, this.text);
      Game.drawOverlay(g);
   }

   public static void drawFrame(Graphics g, int x, int y, int w, int h) {
      // colors must hold at least three entries. The box is filled with colors[0], then three
      // outlines are drawn, each inset one pixel more.
      fillBox(x, y, w, h, colors[0], g);
      g.setColor(colors[2]);
      g.drawRect(x, y, w, h);
      g.setColor(AvatarTheme.getFillColor());
      g.drawRect(x + 1, y + 1, w - 2, h - 2);
      g.setColor(AvatarTheme.getTitleColor());
      g.drawRect(x + 2, y + 2, w - 4, h - 4);
   }

   public static void fillBox(int x, int y, int w, int h, int color, Graphics g) {
      g.setColor(color);
      g.fillRect(x, y, w, h);
   }

   public static void cinitclone() {
   }

   public static void clears() {
      // After this, getInstance builds a fresh instance, and colors must be set again before
      // drawFrame.
      overlay = null;
      background = null;
      instance = null;
      colors = null;
      label = null;
      highlight = 0;
   }
}
