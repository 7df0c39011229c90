/*
 * Singleton screen listing a room's tables in groups, either as a one-column list or as a grid
 * sized by screen width. setItems sorts the incoming BytePair entries by their last byte and adds
 * a header (first -1) before each group. In grid modes it also pads with empty cells (first -2) so
 * every header fills a whole row. Key polling and activation skip entries with a negative first
 * byte. Activating a table hands packets to PacketHandler and moves to the table screen.
 */
package game5;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import game5.main.GameEngine;
import game5.main.GameMidlet;

public final class RoomMenu extends BaseScreen {
   /**
    * Created on demand by getInstance and dropped by clears, after which the next call builds a
    * new menu.
    */
   public static RoomMenu instance;
   public static SpriteSheet listener;
   private Vector items;
   public static String roomName;
   /**
    * Index into items, which counts header and padding entries, not just tables.
    */
   private int selectedIndex;
   /**
    * Cell size in pixels: 50 in list mode, 80 or 150 in the grid modes.
    */
   private int rowHeight;
   private MenuItem startItem;
   private MenuItem endItem;
   /**
    * 1 in list mode. In the grid modes it is the screen width divided by rowHeight.
    */
   private int columns = 0;

   public static RoomMenu getInstance() {
      if (instance == null) {
         instance = new RoomMenu();
      }

      return instance;
   }

   /**
    * Reselects the first table after the first header row and passes it to the scroller. In list
    * mode the centre key is INFO with command 3, otherwise ENTER with command 1, and handleMenu
    * treats both as activating the selection.
    */
   public final void onShow() {
      GameEngine.hud.refresh();
      super.onShow();
      this.rightKey = this.endItem;
      if (GameEngine.layoutMode == 0) {
         super.centerKey = new MenuItem(DialogType.INFO, 3);
      } else {
         super.centerKey = new MenuItem(DialogType.ENTER, 1);
      }

      this.needsLayout = true;
      this.layout();
      Settings.apply();
      this.selectedIndex = this.columns;
      GameEngine.scroller.setIndex(this.selectedIndex);
   }

   public RoomMenu() {
      this.layout();
      this.initItems();
   }

   /**
    * Command 1 goes back, 2 returns home and 3 joins GameMidlet.current.roomId through ChatSender.
    * Every command clears the screen first, and other values do nothing.
    */
   public final void handleSelect(int command, int extra) {
      switch (command) {
         case 1:
            GameEngine.clearScreen();
            MenuController.getInstance().goBack();
            return;
         case 2:
            GameEngine.clearScreen();
            MenuController.getInstance().showHome();
            return;
         case 3:
            GameEngine.clearScreen();
            ChatSender.getInstance().join(GameMidlet.current.roomId);
         default:
      }
   }

   /**
    * Command 0 opens a menu with ENTER (1), REFRESH (2), the dispatcher's default item in list
    * mode only, and EXIT (3). Command 2 sends chat command 9 and clears the screen.
    */
   public final void handleMenu(int command, int extra) {
      switch (command) {
         case 0:
            Vector menu;
            (menu = new Vector()).addElement(
                  new MenuItem(DialogType.ENTER, 1));
            menu.addElement(new MenuItem(DialogType.REFRESH, 2));
            if (GameEngine.layoutMode == 0) {
               menu.addElement(
                     ActionDispatcher.getInstance().defaultItem);
            }

            menu.addElement(new MenuItem(DialogType.EXIT, 3));
            MenuManager.getInstance().show(menu, 0);
            return;
         case 1:
            this.activateSelected();
            return;
         case 2:
            ChatSender.getInstance().sendCommand(9);
            GameEngine.clearScreen();
            return;
         case 3:
            this.activateSelected();
         default:
      }
   }

   /**
    * Only the JOIN and LEAVE items are stored, as the left and right soft keys.
    */
   public final void initItems() {
      this.startItem = new MenuItem(DialogType.JOIN, 0);
      new MenuItem(DialogType.INFO, 1);
      this.endItem = new MenuItem(DialogType.LEAVE, 2);
      this.leftKey = this.startItem;
      this.rightKey = this.endItem;
   }

   /**
    * Settings.altMode picks which name table the index reads, so the index must lie within that
    * table. The screen is stored in CallbackHolder.
    */
   public static void setCallback(int index, MainScreen screen) {
      if (!Settings.altMode) {
         roomName = DialogType.roomNames[index];
      } else {
         roomName = DialogType.roomNamesAlt[index];
      }

      CallbackHolder.screen = screen;
   }

   /**
    * Example: layoutMode 1 on a 240-pixel screen gives rowHeight 80 and 3 columns. With 7 items
    * the grid's left offset is (240 - 240) / 2 = 0 and its content height is (7 / 3 + 2) * 80 =
    * 320.
    */
   public final void layout() {
      if (GameEngine.layoutMode == 0) {
         this.rowHeight = 50;
         this.columns = 1;
      } else {
         if (GameEngine.layoutMode == 1) {
            this.rowHeight = 80;
         } else if (GameEngine.layoutMode == 2) {
            this.rowHeight = 150;
         }

         this.columns = GameEngine.screenWidth / this.rowHeight;
      }

      // The scroller is set up only once items exist and rowHeight is non-zero, so the call from
      // the constructor, made before any items are set, leaves it alone.
      if (this.items != null) {
         if (this.rowHeight != 0) {
            if (GameEngine.layoutMode == 0) {
               // In list mode the top is half a row on screens under 200 pixels wide and 50
               // otherwise. The visible height is the screen height less that top and 4 more
               // pixels, so width 176 and height 208 give top 25 and visible 179.
               GameEngine.scroller.setLayout(
                     0,
                     GameEngine.screenWidth < 200
                           ? this.rowHeight / 2
                           : 50,
                     GameEngine.screenWidth,
                     this.rowHeight,
                     GameEngine.screenWidth,
                     this.items.size() * this.rowHeight,
                     GameEngine.screenWidth,
                     GameEngine.screenHeight
                           - (GameEngine.screenWidth < 200
                                 ? this.rowHeight / 2
                                 : 50)
                           - 4,
                     this.items.size());
            } else {
               GameEngine.scroller.setLayout(
                     (GameEngine.screenWidth - this.rowHeight * this.columns) / 2,
                     50 * Layout.scale,
                     this.rowHeight,
                     this.rowHeight,
                     GameEngine.screenWidth,
                     (this.items.size() / this.columns + 2) * this.rowHeight,
                     GameEngine.screenWidth,
                     GameEngine.screenHeight - 50 * Layout.scale - 4,
                     this.items.size());
            }

            GameEngine.scroller.setIndex(this.selectedIndex);
         }
      }
   }

   private void activateSelected() {
      byte room;
      // Headers (-1) and padding (-2) are ignored. Only a real table, whose first byte is the room
      // passed to select, is entered.
      if ((room = ((BytePair) this.items.elementAt(this.selectedIndex)).first) == -1 || room == -2) {
         return;
      }

      // The player sits down at the table: its board comes on view and the table's packets go to
      // PacketHandler.
      MainScreen.entries.removeAllElements();
      // The entries list is emptied down to the local player before the table's packet handler is
      // installed.
      MainScreen.entries.addElement(GameMidlet.player);
      PacketHandler.install();
      GameEngine.nextScreen = Screen.getInstance();
      MenuController.getInstance().select(room);
      GameEngine.clearScreen();
   }

   public final void paint(Graphics graphics) {
      this.paintList(graphics);
      Settings.paintSoftKeys(graphics,
            this.leftKey,
            super.centerKey,
            this.rightKey);
   }

   public final void paintList(Graphics graphics) {
      PetAutoRunner.petAction = 1;
      GameEngine.hud.drawBackground(graphics);
      paintTitle(graphics,
            new StringBuffer("Phòng ").append(roomName).toString());
      GameEngine.hud.drawList(graphics,
            this.items,
            this.rowHeight,
            this.selectedIndex);
   }

   /**
    * Only screens wider than 200 pixels get the title panel, and narrower ones get just the
    * background. The text's y is the panel top plus 22 * scale, less half the font height, which
    * centres it in the 44 * scale panel. List mode uses the narrow font.
    */
   public static void paintTitle(Graphics graphics, String title) {
      GameEngine.hud.drawBackground(graphics);
      if (GameEngine.screenWidth > 200) {
         GameEngine.hud
               .drawPanel(
                     graphics,
                     GameEngine.centerX - 100 * Layout.scale,
                     5 * Layout.scale - Margins.top,
                     200 * Layout.scale,
                     44 * Layout.scale);
         FontRenderer font = GameEngine.fontWide;
         if (GameEngine.layoutMode == 0) {
            font = GameEngine.fontNarrow;
         }

         font.drawText(graphics,
               title,
               GameEngine.centerX,
               5 * Layout.scale - Margins.top + 22 * Layout.scale
                     - font.getHeight() / 2,
               2);
      }
   }

   /**
    * The sort swaps entries in place in source, so the caller's vector is reordered, and entries
    * of the same group may change order. Example: groups 2, 1, 2 sort to 1, 2, 2. items then
    * becomes header 1, entry, header 2, entry, entry.
    */
   public final void setItems(Vector source) {
      int j;
      BytePair entry;
      BytePair other;
      // sort by group, then insert a header entry before each group
      for (int i = 0; i < source.size(); ++i) {
         for (entry = (BytePair) source
               .elementAt(i),
               j = i; j < source.size(); ++j) {
            if ((other = (BytePair) source
                  .elementAt(j)).last < entry.last) {
               source.setElementAt(entry, j);
               source.setElementAt(other, i);
               entry = other;
            }
         }
      }

      this.items = new Vector();
      byte lastGroup = -1;

      for (j = 0; j < source.size(); ++j) {
         entry = (BytePair) source.elementAt(j);
         if (lastGroup == -1 || entry.last != lastGroup) {
            this.items
                  .addElement(new BytePair((byte)-1, entry.last));
         }

         this.items.addElement(entry);
         lastGroup = entry.last;
      }

      if (GameEngine.layoutMode != 0) {
         this.padToRows();
      }

      // Index columns is the entry right after the first header row (1 in list mode).
      this.selectedIndex = this.columns;
      this.layout();
   }

   // pads with empty entries so that every group header fills a whole grid row
   private boolean padToRows() {
      for (int i = 0; i < this.items.size(); ++i) {
         BytePair header;
         if ((header = (BytePair) this.items
               .elementAt(i)).first == -1) {
            int cols;
            if ((cols = this.columns) - i % cols != this.columns) {
               int padding = this.columns - i % this.columns;

               for (int k = 0; k < padding; ++k) {
                  this.items
                        .insertElementAt(new BytePair(
                              (byte)-2,
                              header.last), i);
               }

               i += padding;
            }

            for (int k = 0; k < this.columns - 1; ++k) {
               this.items
                     .insertElementAt(new BytePair((byte)-2,
                           header.last),
                           i + 1);
            }

            i += this.columns;
         }
      }

      return false;
   }

   /**
    * Activation runs only when activate is set and index is already selected, so a first tap
    * selects and a second enters. In grid modes the index is taken as it is.
    */
   public final void setSelected(int index, boolean activate) {
      if (activate && this.selectedIndex == index) {
         this.activateSelected();
      }

      // List mode acts only while the current selection lies strictly between 0 and the size. A
      // header target moves one step further in the direction of travel (columns is 1 here). A
      // result of 0 or less wraps to the last entry.
      if (GameEngine.layoutMode == 0) {
         if (this.selectedIndex > 0 && this.selectedIndex < this.items.size()) {
            BytePair entry;
            if ((entry = (BytePair) this.items
                  .elementAt(index)).first != -1
                  && entry.first != -1) {
               if (index >= 0 && index < this.items.size()) {
                  this.selectedIndex = index;
               }
            } else if (index > this.selectedIndex) {
               this.selectedIndex = index
                     + this.columns;
            } else {
               this.selectedIndex = index - this.columns;
            }

            GameEngine.scroller.setIndex(this.selectedIndex);
            if (this.selectedIndex <= 0) {
               this.selectedIndex = this.items.size() - 1;
               GameEngine.scroller
                     .setIndex(this.selectedIndex);
            }
         }
      } else {
         this.selectedIndex = index;
      }
   }

   /**
    * The direction keys move the selection to the next table that way (a row holds columns cells),
    * over the groups' headers and padding.
    */
   public final void pollKeys() {
      // Keys 4 and 6 step by one, and keys 2 and 8 by a whole row. The first pressed key in that
      // order wins. If no real table lies that way, the selection stays where it is.
      int step = GameEngine.isKeyPressed(4) ? -1 : GameEngine.isKeyPressed(6) ? 1
            : GameEngine.isKeyPressed(2) ? -this.columns : GameEngine.isKeyPressed(8) ? this.columns : 0;
      for (int i = this.selectedIndex + step; step != 0 && i >= 0 && i < this.items.size(); i += step) {
         if (((BytePair) this.items.elementAt(i)).first >= 0) {
            this.setSelected(i, false);
            GameEngine.scroller.setIndex(i);
            return;
         }
      }
   }

   /**
    * In the grid modes back only restores the three soft keys, while list mode uses BaseScreen's
    * goBack.
    */
   public final void goBack() {
      if (GameEngine.layoutMode != 0) {
         GameEngine.hud
               .setSoftKeys(this.leftKey,
                     super.centerKey,
                     this.rightKey);
      } else {
         super.goBack();
      }
   }

   public final void onHide() {
   }

   public static void cinitclone() {
   }

   /**
    * Drops the singleton and the static listener and room name. A later getInstance builds a new
    * menu, and setCallback must run again to set the room name.
    */
   public static void clears() {
      instance = null;
      listener = null;
      roomName = null;
   }

   static {
      Static.regClass(78);
      cinitclone();
   }
}
