/*
 * Shows a singleton list or grid of rooms grouped by each entry's third byte. setItems sorts
 * entries by group and puts a header entry (first byte -1) before each group. In grid modes it
 * also pads with filler entries (-2) so each header fills a whole row. layoutItems sizes cells
 * from gameMode and passes the geometry to the shared scroll bar. The selection is an index into
 * that padded vector, and opening it sends the entry's first byte to the overlay controller as a
 * screen id.
 */
package game4;

import game4.main.GameCore;
import game4.main.GameMidlet;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public final class RoomListScreen extends BaseScreen {
   /**
    * Created lazily by getInstance and dropped by clears, so the next getInstance builds a fresh
    * screen.
    */
   public static RoomListScreen instance;
   private Vector items;
   private int selectedIndex;
   private int cellSize;
   private MenuItem firstCommand;
   private MenuItem secondCommand;
   /**
    * Cells per grid row: 1 in list mode, otherwise the screen width divided by cellSize.
    */
   private int columns = 0;
   public static String roomName;

   public static FrameSprite roomInfo;

   public static RoomListScreen getInstance() {
      if(instance == null) {
         instance = new RoomListScreen();
      }
      return instance;
   }

   /**
    * Picks the middle command by mode (mode 0 joins a room, the others open the selection). It
    * then lays out again and selects index columns, the first room after the opening header row
    * (index 1 in list mode).
    */
   public final void onEnter() {
      GameCore.screenUi.resetLayout();
      super.onEnter();
      this.rightCommand = secondCommand;
      if(GameCore.gameMode == 0) {
         super.middleCommand = new MenuItem(Labels.middleLabel, 3);
      } else {
         super.middleCommand = new MenuItem(Labels.enterLabel, 1);
      }

      needsLayout = true;
      layoutItems();
      Flags.reset();
      this.selectedIndex = columns;
      GameCore.scrollBar.setPosition(this.selectedIndex);
   }

   /**
    * items is still null here, so layoutItems only sets cellSize and columns.
    */
   public RoomListScreen() {
      layoutItems();
      initCommands();
   }

   /**
    * Id 1 closes the overlay, 2 opens settings, and 3 joins the room held by
    * GameMidlet.selectedRoom; any other id leaves the menu open.
    */
   public final void onMenuSelect(int command, int arg) {
      switch(command) {
      case 1:
         GameCore.hideMenu();
         OverlayController.getInstance().close();
         break;
      case 2:
         GameCore.hideMenu();
         OverlayController.getInstance().openSettings();
         break;
      case 3:
         GameCore.hideMenu();
         AccountManager.getInstance().joinRoom(GameMidlet.selectedRoom.targetId);
      }

   }

   /**
    * Id 0 builds the options menu, which adds the entity manager's own item only in mode 0; ids 1
    * and 3 open the selection, and id 2 sends code 9.
    */
   public final void onCommand(int command, int arg) {
      Vector menu;
      switch(command) {
      case 0:
         (menu = new Vector()).addElement(new MenuItem(Labels.enterLabel, 1));
         menu.addElement(new MenuItem(Labels.secondaryLabel, 2));
         if(GameCore.gameMode == 0) {
            menu.addElement(EntityManager.getInstance().ownMenuItem);
         }

         menu.addElement(new MenuItem(Labels.thirdLabel, 3));
         MenuDisplay.getInstance().show(menu, 0);
         return;
      case 1:
         this.openSelected();
         return;
      case 2:
         AccountManager.getInstance().sendCode(9);
         GameCore.hideMenu();
         return;
      case 3:
         this.openSelected();
      default:
      }
   }

   /**
    * The left and right soft commands carry ids 0 and 2, which onCommand handles; onEnter sets the
    * middle command per mode.
    */
   public final void initCommands() {
      this.firstCommand = new MenuItem(Labels.leftLabel, 0);
      new MenuItem(Labels.middleLabel, 1);
      this.secondCommand = new MenuItem(Labels.rightLabel, 2);
      this.leftCommand = this.firstCommand;
      this.rightCommand = this.secondCommand;
   }

   /**
    * The name comes from the alternate table when Flags.altLabels is set; index must lie within
    * the chosen table.
    */
   public static void setRoom(int index, ScreenRegistry screen) {
      if(!Flags.altLabels) {
         roomName = Labels.roomNameTable[index];
      } else {
         roomName = Labels.roomNameTableAlt[index];
      }

      ScreenState.screen = screen;
   }

   /**
    * Example: mode 1 on a 240-pixel-wide screen gives cellSize 80 and 3 columns. A mode other than
    * 0, 1 or 2 keeps the previous cellSize.
    */
   public final void layoutItems() {
      if(GameCore.gameMode == 0) {
         this.cellSize = 50;
         this.columns = 1;
      } else {
         if(GameCore.gameMode == 1) {
            this.cellSize = 80;
         } else if(GameCore.gameMode == 2) {
            this.cellSize = 150;
         }

         this.columns = GameCore.screenWidth / this.cellSize;
      }

      // Until setItems has run there is nothing to give the scroll bar.
      if(this.items == null) {
         return;
      }

      if(this.cellSize != 0) {
         if(GameCore.gameMode == 0) {
            // List rows span the full width. The list starts half a cell down on screens under 200
            // pixels wide (25) or at 50 otherwise, and is items × cellSize tall.
            GameCore.scrollBar.setLayout(0, GameCore.screenWidth < 200?this.cellSize / 2:50, GameCore.screenWidth, this.cellSize, GameCore.screenWidth, this.items.size() * this.cellSize, GameCore.screenWidth, GameCore.screenHeight - (GameCore.screenWidth < 200?this.cellSize / 2:50) - 4, this.items.size());
         } else {
            // The grid is centred: a 200-pixel width with 80-pixel cells gives 2 columns and a
            // 20-pixel left offset. The content height allows items / columns + 2 rows.
            GameCore.scrollBar.setLayout((GameCore.screenWidth - this.cellSize * this.columns) / 2, 50 * Config.scale, this.cellSize, this.cellSize, GameCore.screenWidth, (this.items.size() / this.columns + 2) * this.cellSize, GameCore.screenWidth, GameCore.screenHeight - 50 * Config.scale - 4, this.items.size());
         }

         GameCore.scrollBar.setPosition(this.selectedIndex);
      }
   }

   /**
    * Header entries (first byte -1) are ignored, so the menu stays open on them.
    */
   private void openSelected() {
      byte screenId;
      if((screenId = ((ByteTriple)this.items.elementAt(this.selectedIndex)).first) == -1) {
         return;
      }
      OverlayController.getInstance().openScreen(screenId);
      GameCore.hideMenu();
   }

   public final void paint(Graphics g) {
      this.paintRoom(g);
      Flags.paintCommands(g, this.leftCommand, this.middleCommand, this.rightCommand);
   }

   /**
    * Sets PetBotThread.pendingCommand to 1 on every paint, then draws the background, a title
    * built from the room name, and the item list.
    */
   public final void paintRoom(Graphics g) {
	  PetBotThread.pendingCommand = 1;
      GameCore.screenUi.paintBackground(g);
      paintTitle(g, new StringBuffer("Ph\u00f2ng ").append(roomName).toString());
      GameCore.screenUi.paintList(g, this.items, this.cellSize, this.selectedIndex);
   }

   /**
    * Draws only on screens wider than 200 pixels. It draws a centred panel 200 scaled units wide
    * and centres the text in its 44-unit height; mode 0 uses the alternate host info.
    */
   public static void paintTitle(Graphics g, String title) {
      GameCore.screenUi.paintBackground(g);
      HostInfo hostInfo;
      if(GameCore.screenWidth > 200) {
         GameCore.screenUi.paintPanel(g, GameCore.centerX - 100 * Config.scale, 5 * Config.scale - Layout.topOffset, 200 * Config.scale, 44 * Config.scale);
         hostInfo = GameCore.hostInfo;
         if(GameCore.gameMode == 0) {
            hostInfo = GameCore.altHostInfo;
         }

         hostInfo.drawText(g, title, GameCore.centerX, 5 * Config.scale - Layout.topOffset + 22 * Config.scale - hostInfo.textHeight() / 2, 2);
      }

   }

   /**
    * Sorts the caller's vector in place by third byte, ascending, by swapping each smaller entry
    * into position i. The sort is not stable. Example: groups 2, 1, 2 become H1, a, H2, b, c.
    */
   public final void setItems(Vector source) {
      for(int i = 0; i < source.size(); ++i) {
         ByteTriple smallest = (ByteTriple)source.elementAt(i);

         ByteTriple candidate;
         int k;
         for(k = i; k < source.size(); ++k) {
            if((candidate = (ByteTriple)source.elementAt(k)).third < smallest.third) {
               source.setElementAt(smallest, k);
               source.setElementAt(candidate, i);
               smallest = candidate;
            }
         }
      }

      this.items = new Vector();
      byte lastGroup = -1;

      for(int i = 0; i < source.size(); ++i) {
         ByteTriple entry = (ByteTriple)source.elementAt(i);
         // A header is always emitted for the first entry, then again whenever the group changes.
         if(lastGroup == -1 || entry.third != lastGroup) {
            this.items.addElement(new ByteTriple((byte)-1, entry.third));
         }

         this.items.addElement(entry);
         lastGroup = entry.third;
      }

      if(GameCore.gameMode != 0) {
         this.fillGroups();
      }

      // Index 1 is the first room after the opening header.
      this.selectedIndex = 1;
      this.layoutItems();
   }

   // pads each group header with filler cells so it fills a whole grid row
   private boolean fillGroups() {
      // Example with 3 columns and a header at 4: padding 3 - 4 % 3 = 2 fillers go before it,
      // moving it to 6. Two more fillers follow at 7 and 8. Then i += columns plus the loop step
      // skips the header row and the entry after it, which is never a header.
      for(int i = 0; i < this.items.size(); ++i) {
         ByteTriple header;
         if((header = (ByteTriple)this.items.elementAt(i)).first == -1) {
            int k = this.columns;
            int padding;
            if((padding = k - i % k) != this.columns) {
               for(k = 0; k < padding; ++k) {
                  this.items.insertElementAt(new ByteTriple((byte)-2, header.third), i);
               }

               i += padding;
            }

            for(k = 0; k < this.columns - 1; ++k) {
               this.items.insertElementAt(new ByteTriple((byte)-2, header.third), i + 1);
            }

            i += this.columns;
         }
      }

      return false;
   }

   public final void selectItem(int index, boolean confirm) {
      // Confirming the already selected index opens it before any movement.
      if(confirm && this.selectedIndex == index) {
         this.openSelected();
      }

      // List mode first checks that the current and target indices are in range.
      if(GameCore.gameMode == 0) {
         if(this.selectedIndex <= 0 || this.selectedIndex >= this.items.size() || index >= this.items.size()) {
            return;
         }

         ByteTriple target;
         if((target = (ByteTriple)this.items.elementAt(index)).first != -1 && target.first != -1) {
            if(index >= 0 && index < this.items.size()) {
               this.selectedIndex = index;
            }
         } else if(index > this.selectedIndex) {
            this.selectedIndex = index + this.columns;
         } else {
            this.selectedIndex = index - this.columns;
         }

         GameCore.scrollBar.setPosition(this.selectedIndex);
         // Moving up past the first header wraps the selection to the last entry.
         if(this.selectedIndex <= 0) {
            this.selectedIndex = this.items.size() - 1;
            GameCore.scrollBar.setPosition(this.selectedIndex);
            return;
         }
      } else {
         // Grid modes take the index as given, with no bounds check.
         this.selectedIndex = index;
      }

   }

   /**
    * Grid modes reinstall the three soft commands instead of the base back behaviour.
    */
   public final void onBack() {
      if(GameCore.gameMode != 0) {
         GameCore.screenUi.setCommands(this.leftCommand, this.middleCommand, this.rightCommand);
      } else {
         super.onBack();
      }
   }

   public final void onHide() {
   }

   public static void cinitclone(){}

   /**
    * Resets the static state so the next getInstance and setRoom start from scratch.
    */
   public static void clears(){
      instance = null;roomInfo = null;roomName = null;
   }
   static {
      Static.regClass(78);
      cinitclone();
   }
}
