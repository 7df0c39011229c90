/*
 * Singleton screen that lists rooms grouped by their last byte. setItems sorts the ByteTriple list
 * by group and inserts a header entry (first = -1) before each group. On grid layouts it also pads
 * with blank entries (first = -2) so that each header gets a row of its own. layoutItems picks a
 * cell size and column count from Game.layout and sets up the scroll bar. moveCursor and
 * selectCurrent track and act on selectedIndex, and only real room ids reach ServerLink.
 */
package game3;

import game3.main.Game;
import game3.main.GameMidlet;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public final class RoomListScreen extends BaseScreen {
   public static RoomListScreen instance;
   public static SpriteSheet lastScreen;
   private Vector items;
   public static String roomName;
   private int selectedIndex;
   private int cellSize;
   private MenuItem firstItem;
   private MenuItem lastItem;
   /**
    * Set by layoutItems: 1 on layout 0, otherwise the screen width divided by cellSize.
    */
   private int columnCount = 0;

   static {
      Static.regClass(78);
      initStatics();
   }

   public static RoomListScreen getInstance() {
      if (instance == null) {
         instance = new RoomListScreen();
      }

      return instance;
   }

   public final void onEnter() {
      Game.uiDrawer.resetScroll();
      super.onEnter();
      this.cursorItem = this.lastItem;
      if (Game.layout == 0) {
         super.rightItem = new MenuItem(AppText.menuSelect, 3);
      } else {
         super.rightItem = new MenuItem(AppText.menuJoin, 1);
      }

      this.showTitle = true;
      this.layoutItems();
      MenuPainter.reset();
      // Layout runs first, so the index becomes the new column count. On grid layouts that is the
      // first slot after the padded header row, and on layout 0 it is index 1, the entry just
      // after the header.
      this.selectedIndex = this.columnCount;
      Game.scrollBar.setIndex(this.selectedIndex);
   }

   /**
    * Items are still null here, so layoutItems only sets the cell size and column count.
    */
   public RoomListScreen() {
      this.layoutItems();
      this.initItems();
   }

   public final void handleAction(int action, int arg) {
      switch(action) {
      case 1:
         Game.closeMenus();
         ServerLink.getInstance().openCreate();
         return;
      case 2:
         Game.closeMenus();
         ServerLink.getInstance().openJoin();
         return;
      case 3:
         Game.closeMenus();
         ActionSender.getInstance().sendAction(GameMidlet.instance.id);
      default:
      }
   }

   /**
    * Command ids 0 and 2 match the left and cursor items created in initItems.
    */
   public final void handleMenuAction(int action, int arg) {
      switch(action) {
      case 0:
         Vector menu;
         (menu = new Vector()).addElement(new MenuItem(AppText.menuJoin, 1));
         menu.addElement(new MenuItem(AppText.menuCreate, 2));
         if (Game.layout == 0) {
            menu.addElement(DataStore.getInstance().settingsItem);
         }

         menu.addElement(new MenuItem(AppText.menuExit, 3));
         MenuManager.getInstance().open(menu, 0);
         return;
      case 1:
         this.selectCurrent();
         return;
      case 2:
         ActionSender.getInstance().sendCode(9);
         Game.closeMenus();
         return;
      case 3:
         this.selectCurrent();
      default:
      }
   }

   public final void initItems() {
      this.firstItem = new MenuItem(AppText.menuOptions, 0);
      new MenuItem(AppText.menuSelect, 1);
      this.lastItem = new MenuItem(AppText.menuBack, 2);
      this.leftItem = this.firstItem;
      this.cursorItem = this.lastItem;
   }

   /**
    * Takes the room title from the normal or the alternate table, depending on MenuPainter.useAlt,
    * and keeps the room for RoomSelector. The index must lie within the chosen table.
    */
   public static void openRoom(int index, RoomInfo room) {
      if (!MenuPainter.useAlt) {
         roomName = AppText.roomTitles[index];
      } else {
         roomName = AppText.roomTitlesAlt[index];
      }

      RoomSelector.pendingRoom = room;
   }

   public final void layoutItems() {
      // Layout 0 is a single-column list of 50 pixel rows. Layouts 1 and 2 use square cells of 80
      // or 150 pixels, so a 240 pixel wide screen on layout 1 gets 240 / 80 = 3 columns.
      if (Game.layout == 0) {
         this.cellSize = 50;
         this.columnCount = 1;
      } else {
         if (Game.layout == 1) {
            this.cellSize = 80;
         } else if (Game.layout == 2) {
            this.cellSize = 150;
         }

         this.columnCount = Game.screenWidth / this.cellSize;
      }

      // Before setItems runs there is nothing to size the scroll bar with.
      if (this.items == null) {
         return;
      }

      if (this.cellSize != 0) {
         if (Game.layout == 0) {
            // List rows start half a cell down on screens narrower than 200 pixels and 50 pixels
            // down otherwise; the content height is one cell per item.
            Game.scrollBar.setArea(0, Game.screenWidth < 200 ? this.cellSize / 2 : 50, Game.screenWidth, this.cellSize, Game.screenWidth, this.items.size() * this.cellSize, Game.screenWidth, Game.screenHeight - (Game.screenWidth < 200 ? this.cellSize / 2 : 50) - 4, this.items.size());
         } else {
            // The grid is centred horizontally and its content height leaves two spare rows: 10
            // items in 3 columns give (10 / 3 + 2) * cellSize, which is 5 cells.
            Game.scrollBar.setArea((Game.screenWidth - this.cellSize * this.columnCount) / 2, 50 * AvatarViewState.scale, this.cellSize, this.cellSize, Game.screenWidth, (this.items.size() / this.columnCount + 2) * this.cellSize, Game.screenWidth, Game.screenHeight - 50 * AvatarViewState.scale - 4, this.items.size());
         }

         Game.scrollBar.setIndex(this.selectedIndex);
      }
   }

   private void selectCurrent() {
      byte roomId;
      // Headers carry first -1 and blank fillers -2; neither is sent as a room choice.
      if ((roomId = ((ByteTriple)this.items.elementAt(this.selectedIndex)).first) == -1 || roomId == -2) {
         return;
      } else {
         ServerLink.getInstance().select(roomId);
         Game.closeMenus();
      }
   }

   public final void paintScreen(Graphics g) {
      this.paintContent(g);
      MenuPainter.paintMenu(g, this.leftItem, super.rightItem, this.cursorItem);
   }

   public final void paintContent(Graphics g) {
      AutoPetThread.petType = 1;
      Game.uiDrawer.drawBackground(g);
      paintTitle(g, (new StringBuffer("Phòng ")).append(roomName).toString());
      Game.uiDrawer.drawList(g, this.items, this.cellSize, this.selectedIndex);
   }

   /**
    * Draws the background, and only on screens wider than 200 pixels draws a 200 by 44 panel
    * scaled by AvatarViewState.scale with the title centred in it. Layout 0 uses the larger font
    * info.
    */
   public static void paintTitle(Graphics g, String title) {
      Game.uiDrawer.drawBackground(g);
      if (Game.screenWidth > 200) {
         Game.uiDrawer.drawPanel(g, Game.centerX - 100 * AvatarViewState.scale, 5 * AvatarViewState.scale - ScreenLayout.topOffset, 200 * AvatarViewState.scale, 44 * AvatarViewState.scale);
         ProfileInfo info = Game.smallInfo;
         if (Game.layout == 0) {
            info = Game.largeInfo;
         }

         // The text is centred vertically in the panel: the panel top plus 22 scaled units, minus
         // half the text height.
         info.draw(g, title, Game.centerX, 5 * AvatarViewState.scale - ScreenLayout.topOffset + 22 * AvatarViewState.scale - info.getHeight() / 2, 2);
      }

   }

   /**
    * Selection-style sort: for each position, any later entry with a smaller group is swapped in,
    * so the caller's Vector ends up ordered by last in ascending order, reordered in place.
    */
   public final void setItems(Vector list) {
      int j;
      for(int i = 0; i < list.size(); ++i) {
         ByteTriple current = (ByteTriple)list.elementAt(i);

         for(j = i; j < list.size(); ++j) {
            ByteTriple other;
            if ((other = (ByteTriple)list.elementAt(j)).last < current.last) {
               list.setElementAt(current, j);
               list.setElementAt(other, i);
               current = other;
            }
         }
      }

      this.items = new Vector();
      byte lastGroup = -1;

      // a header entry is inserted before each new group
      for(j = 0; j < list.size(); ++j) {
         ByteTriple item = (ByteTriple)list.elementAt(j);
         // Sorted groups 1, 1, 2 become header 1, entry, entry, header 2, entry.
         if (lastGroup == -1 || item.last != lastGroup) {
            this.items.addElement(new ByteTriple((byte)-1, item.last));
         }

         this.items.addElement(item);
         lastGroup = item.last;
      }

      if (Game.layout != 0) {
         this.padItems();
      }

      // Index 1 is the entry right after the first header on the list layout.
      this.selectedIndex = 1;
      this.layoutItems();
   }

   // fills with blank entries so each group header gets a grid row of its own
   private boolean padItems() {
      // With 3 columns, a header at index 4 sits one cell into a row, so padding is 3 - 4 % 3 = 2.
      // Two blanks are inserted before the header, moving it to 6, then two more follow it, and i
      // moves past that row.
      for(int i = 0; i < this.items.size(); ++i) {
         ByteTriple header;
         if ((header = (ByteTriple)this.items.elementAt(i)).first == -1) {
            int columns = this.columnCount;
            int padding;
            if ((padding = columns - i % this.columnCount) != this.columnCount) {
               for(int k = 0; k < padding; ++k) {
                  this.items.insertElementAt(new ByteTriple((byte)-2, header.last), i);
               }

               i += padding;
            }

            for(int k = 0; k < this.columnCount - 1; ++k) {
               this.items.insertElementAt(new ByteTriple((byte)-2, header.last), i + 1);
            }

            i += this.columnCount;
         }
      }

      return false;
   }

   /**
    * Confirming the already selected index picks that room. On layout 0, a move onto a header
    * steps one more entry in the direction of travel. A result of 0 or below wraps to the last
    * entry, so moving up from 1 onto the header at 0 gives -1 and then the last entry. Grid
    * layouts take the index as given.
    */
   public final void moveCursor(int index, boolean confirm) {
      if (confirm && this.selectedIndex == index) {
         this.selectCurrent();
      }

      if (Game.layout == 0) {
         if (this.selectedIndex > 0 && this.selectedIndex < this.items.size()) {
            ByteTriple target;
            if (index >= 0 && index < this.items.size() && ((target = (ByteTriple)this.items.elementAt(index)).first == -1 || target.first == -1)) {
               if (index > this.selectedIndex) {
                  this.selectedIndex = index + this.columnCount;
               } else {
                  this.selectedIndex = index - this.columnCount;
               }
            } else if (index >= 0 && index < this.items.size()) {
               this.selectedIndex = index;
            }

            Game.scrollBar.setIndex(this.selectedIndex);
            if (this.selectedIndex <= 0) {
               this.selectedIndex = this.items.size() - 1;
               Game.scrollBar.setIndex(this.selectedIndex);
            }
         }
      } else {
         this.selectedIndex = index;
      }

   }

   /**
    * Grid layouts re-apply the soft keys on the drawer instead of leaving; only layout 0 goes back
    * through the base screen.
    */
   public final void goBack() {
      if (Game.layout != 0) {
         Game.uiDrawer.setMenuItems(this.leftItem, super.rightItem, this.cursorItem);
      } else {
         super.goBack();
      }
   }

   public final void onClose() {
   }

   public static void initStatics() {
   }

   /**
    * Drops the singleton so that getInstance builds a fresh screen.
    */
   public static void clearStatics() {
      instance = null;
      lastScreen = null;
      roomName = null;
   }
}
