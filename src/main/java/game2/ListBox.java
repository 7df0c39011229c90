/*
 * Lays out and draws a horizontal strip of items centred on screen, where the selected item is
 * widened to titleWidth to show its title. The shared instance from getInstance is configured by
 * setup. select then moves the selection and the scroll window, and getTouchedOffset turns a
 * pointer hit into a step relative to the selection. paint hands all layout state to
 * GameCore.listRenderer, and the static colors feed drawFrame. clears drops every static
 * reference, so the instance and colors must be set again afterwards.
 */
package game2;

import h.main.GameCore;
import h.main.GameMidlet;

import javax.microedition.lcdui.Graphics;

public final class ListBox {
   public static ListAsset firstAsset;
   public static ListAsset secondAsset;
   public static ListBox instance;
   public static int[] colors;
   public int height;
   public int width;
   public int x;
   public int y;
   private int itemCount;
   public int titleWidth;
   public int itemSize = 10;
   public static String modeTag;
   public int selectedIndex;
   private int scrollOffset = 0;
   private int visibleCount;
   public int[] itemValues;
   public int[] itemPhases;
   private String title;
   public static byte touchPadding;

   static {
      Static.regClass(10);
      cinitclone();
   }

   public static ListBox getInstance() {
      if (instance == null) {
         instance = new ListBox();
      }

      return instance;
   }

   public ListBox() {
      // The touch padding is twice Layout.scale.
      touchPadding = (byte)(Layout.scale << 1);
      if (GameCore.mainScreen != null && GameCore.largeLayout) {
         this.itemSize = 17;
      } else {
         this.itemSize = 10;
      }

      if (GameCore.extraSpacing != 0) {
         // An extraSpacing of 1 doubles the item size, so 10 becomes 20 and 17 becomes 34.
         this.itemSize *= GameCore.extraSpacing + 1;
      }
   }

   public final void setup(String title, int width, int height, int itemCount) {
      this.width = width;
      this.height = height;
      this.itemCount = itemCount;
      if (title != null) {
         this.title = title;
         // Long titles are cut so they take no more than half the box
         if (GameCore.font.stringWidth(this.title) > this.width / 2 && this.title.length() > 10) {
            this.title = this.title.substring(0, 10);
         }

         this.titleWidth = GameCore.font.stringWidth(this.title) + 10 + (GameCore.extraSpacing != 0 ? 35 * GameCore.extraSpacing : 0);
      }

      // titleWidth is kept at 40 or more; with a null title it keeps the value from the previous
      // setup.
      if (this.titleWidth < 40) {
         this.titleWidth = 40;
      }

      this.updatePosition();
      this.selectedIndex = 0;
      this.itemValues = new int[this.itemCount];
      this.itemPhases = new int[this.itemCount];
      // With width 200, titleWidth 60 and itemSize 10, visibleCount is (200 - 60) / 10 = 14.
      this.visibleCount = (this.width - this.titleWidth) / this.itemSize;
      this.scrollOffset = 0;
   }

   public final void updatePosition() {
      this.x = GameCore.screenWidth / 2 - this.width / 2;
      // On a 240x320 screen with a header of 20, a 200x40 box gets x = 120 - 100 = 20 and y = 150
      // - 20 = 130.
      this.y = (GameCore.screenHeight - GameCore.headerHeight) / 2 - this.height / 2;
   }

   public final void setItemValue(int value, int index) {
      // The selected item's value is never overwritten here; any other item gets the new value and
      // a fresh phase from GameUtil.randomInt(20).
      if (index != this.selectedIndex) {
         this.itemValues[index] = value;
         this.itemPhases[index] = GameUtil.randomInt(20);
      }

   }

   public final void select(String title, int index) {
      if (this.itemValues != null && index < this.itemValues.length) {
         this.itemValues[index] = 0;
      }

      this.title = title;
      // A wider title leaves less room, so visibleCount is recomputed and fewer items fit.
      if (this.titleWidth < GameCore.font.stringWidth(this.title) + 10) {
         this.titleWidth = GameCore.font.stringWidth(this.title) + 10;
         this.visibleCount = (this.width - this.titleWidth) / this.itemSize;
      }

      this.selectedIndex = index;
      // Keep the selected item inside the visible window
      if (this.selectedIndex >= this.visibleCount && this.visibleCount > 0) {
         // With 5 visible items, selecting 7 sets the offset to 3 so the window shows items 3 to
         // 7; selecting 1 afterwards falls below the offset, and the next check sets the offset to
         // 1.
         this.scrollOffset = this.selectedIndex - (this.visibleCount - 1);
      }

      if (this.selectedIndex < this.scrollOffset) {
         this.scrollOffset = this.selectedIndex;
      }

   }

   public static void loadExpiredItemSlots() {
      // The data key and mode tag are set first, then the expired item slots are loaded with that
      // key and a count of 5.
      GameMidlet.dataKey = "ig_,";
      modeTag = "plg";
      DealStepHandler.expiredItemSlots = GameCore.getExpiredItemSlots(GameMidlet.dataKey, 5);
   }

   public final void setItemCount(int count) {
      this.itemValues = new int[count];
      this.itemPhases = new int[count];
      this.itemCount = count;
   }

   // Returns the touched item's distance from the selected index, or 0 if none was touched
   public final int getTouchedOffset() {
      if (!GameCore.collisionCheck) {
         return 0;
      } else {
         for (int i = this.selectedIndex - 1; i >= this.scrollOffset; i--) {
            int slot = i - this.scrollOffset;
            if (GameCore.isPointerIn(this.x + 3 + slot * this.itemSize, this.y + 3, this.itemSize, touchPadding)) {
               return i - this.selectedIndex;
            }
         }

         int end;
         // end is itemCount unless that reaches visibleCount; then end is one past the last
         // visible index.
         if ((end = this.itemCount) >= this.visibleCount) {
            end = this.visibleCount + this.scrollOffset;
         }

         // Items after the selection are drawn to the right of the title
         for (int i = this.selectedIndex + 1; i < end; i++) {
            int slot = i - this.scrollOffset;
            // Later slots are shifted right by titleWidth - itemSize. With selection 2, offset 0,
            // itemSize 10 and titleWidth 60, item 3's hit area starts at x + 3 + 30 + 50 = x + 83.
            if (GameCore.isPointerIn(this.x + 3 + slot * this.itemSize + (this.titleWidth - this.itemSize), this.y + 3, this.itemSize, touchPadding)) {
               return i - this.selectedIndex;
            }
         }

         return 0;
      }
   }

   public final void paint(Graphics g) {
      GameCore.listRenderer.drawList(g, this.x, this.y, this.height, this.width, this.selectedIndex, this.scrollOffset, this.itemSize, this.titleWidth, touchPadding, this.itemCount, this.visibleCount, this.itemPhases, this.itemValues, this.title);
      GameCore.drawOverlay(g);
   }

   public static void drawFrame(Graphics g, int x, int y, int w, int h) {
      // Fills with colors[0], draws an outer border in colors[2], then two inset borders in the
      // ThemeSettings shadow and glow colours; colors must be set before this is called.
      fillRect(x, y, w, h, colors[0], g);
      g.setColor(colors[2]);
      g.drawRect(x, y, w, h);
      g.setColor(ThemeSettings.getColorShadow());
      g.drawRect(x + 1, y + 1, w - 2, h - 2);
      g.setColor(ThemeSettings.getColorGlow());
      g.drawRect(x + 2, y + 2, w - 4, h - 4);
   }

   public static void fillRect(int x, int y, int w, int h, int color, Graphics g) {
      g.setColor(color);
      g.fillRect(x, y, w, h);
   }

   public static void cinitclone() {
   }

   public static void clears() {
      firstAsset = null;
      secondAsset = null;
      instance = null;
      colors = null;
      modeTag = null;
      touchPadding = 0;
   }
}
