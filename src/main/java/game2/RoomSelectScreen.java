/*
 * A lazily created singleton screen that lists rooms grouped by their second byte: a single column
 * in mode 0, a grid otherwise. setRooms sorts the incoming triplets by group and puts a header
 * (first byte -1) before each group. In grid modes it also pads header rows with filler entries
 * (first byte -2), so selectedIndex indexes this expanded list. updateLayout sizes the cells from
 * GameCore.mode and sets up the shared scroller. onPress and onDrag turn menu item codes into
 * back, cancel, join-room, context-menu and open-entry actions.
 */
package game2;

import game2.main.GameCore;
import game2.main.GameMidlet;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public final class RoomSelectScreen extends Screen
{
  /**
   * Set to null by clears, so the next getInstance call builds a fresh screen.
   */
  public static RoomSelectScreen instance;
  public static SpriteSheet roomData;
  private Vector rooms;
  public static String roomName;
  private int selectedIndex;
  private int itemHeight;
  private MenuItem startButton;
  private MenuItem backButton;
  /**
   * Items per row; always 1 in mode 0.
   */
  private int columns = 0;

  public static RoomSelectScreen getInstance()
  {
    if (instance == null)
    {
      instance = new RoomSelectScreen();
    }
    return instance;
  }

  @Override
  public final void onEnter()
  {
    GameCore.uiRenderer.reset();
    super.onEnter();
    focusItem = backButton;
    if (GameCore.mode == 0)
    {
      super.rightItem = new MenuItem(Strings.enterLabel, 3);
    }
    else
    {
      super.rightItem = new MenuItem(Strings.startLabel, 1);
    }
    showMenu = true;
    updateLayout();
    MenuRenderer.reset();
    // Index columns is the first entry after the first header's row. In mode 0 that is index 1,
    // right after the header.
    selectedIndex = columns;
    GameCore.scroller.scrollTo(selectedIndex);
  }

  public RoomSelectScreen()
  {
    // Before rooms is set, updateLayout only fills in itemHeight and columns.
    updateLayout();
    createButtons();
  }

  @Override
  public final void onPress(int i, int j)
  {
    switch (i)
    {
      case 1:
        GameCore.closeMenu();
        MenuController.getInstance().back();
        return;

      case 2:
        GameCore.closeMenu();
        MenuController.getInstance().cancel();
        return;

      case 3:
        GameCore.closeMenu();
        // Joins by GameMidlet.current.selectedId, not by this screen's selectedIndex.
        ActionSender.getInstance().joinRoom(GameMidlet.current.selectedId);
        break;
    }
  }

  @Override
  public final void onDrag(int i, int j)
  {
    switch (i)
    {
      case 0:
        Vector vector;
        (vector = new Vector()).addElement(new MenuItem(Strings.startLabel, 1));
        vector.addElement(new MenuItem(Strings.leaveLabel, 2));
        if (GameCore.mode == 0)
        {
          // The settings entry appears only in mode 0.
          vector.addElement(ApiConfig.getInstance().settingsItem);
        }
        vector.addElement(new MenuItem(Strings.selectLabel, 3));
        ContextMenu.getInstance().show(vector, 0);
        return;

      case 1:
        openSelected();
        return;

      case 2:
        // Code 2 sends code 9 before closing the menu.
        ActionSender.getInstance().sendCode(9);
        GameCore.closeMenu();
        return;

      case 3:
        openSelected();
        break;
    }
  }

  public final void createButtons()
  {
    startButton = new MenuItem(Strings.roomsLabel, 0);
    new MenuItem(Strings.enterLabel, 1);
    backButton = new MenuItem(Strings.closeLabel, 2);
    leftItem = startButton;
    focusItem = backButton;
  }

  public static void setRoomName(int i, Codes actioncode)
  {
    // altLabels chooses which name table is used, and the given code is always stored as the
    // pending dialog code.
    if (!MenuRenderer.altLabels)
    {
      roomName = Strings.roomNames[i];
    }
    else
    {
      roomName = Strings.roomNamesAlt[i];
    }
    DialogState.pendingCode = actioncode;
  }

  public final void updateLayout()
  {
    if (GameCore.mode == 0)
    {
      itemHeight = 50;
      columns = 1;
    }
    else
    {
      if (GameCore.mode == 1)
      {
        itemHeight = 80;
      }
      else if (GameCore.mode == 2)
      {
        itemHeight = 150;
      }
      // Number of cells that fit across the screen; for example, width 240 with cells of 80 gives
      // 3 columns.
      columns = GameCore.screenWidth / itemHeight;
    }
    // The scroller is configured only once setRooms has supplied a list.
    if (rooms == null)
    {
      return;
    }
    if (itemHeight != 0)
    {
      if (GameCore.mode == 0)
      {
        // The top offset is half a row on screens narrower than 200 pixels and 50 otherwise, and
        // the visible height is what remains minus 4. For example, width 176 with rows of 50 gives
        // a top of 25.
        GameCore.scroller
        .setBounds(0, GameCore.screenWidth < 200 ? itemHeight / 2 : 25 * 2, GameCore.screenWidth, itemHeight, GameCore.screenWidth, rooms.size()
            * itemHeight, GameCore.screenWidth, GameCore.screenHeight - (GameCore.screenWidth < 200 ? itemHeight / 2 : 25 * 2) - 4,
            rooms.size());
      }
      else {
        // The grid is centred horizontally: width 250 with 3 cells of 80 leaves (250 - 240) / 2 =
        // 5. The content height counts the full rows plus two spare rows.
        GameCore.scroller.setBounds((GameCore.screenWidth - itemHeight * columns) / 2, 50 * Layout.scale, itemHeight, itemHeight,
            GameCore.screenWidth, (rooms.size() / columns + 2) * itemHeight, GameCore.screenWidth, GameCore.screenHeight - 50 * Layout.scale
                - 4, rooms.size());
      }
      GameCore.scroller.scrollTo(selectedIndex);
    }
  }

  private void openSelected() {
    byte byte0;
    // Entries whose first byte is -1 (group headers) are ignored; any other value is passed to
    // navigate.
    if ((byte0 = ((ByteTriplet)rooms.elementAt(selectedIndex)).first) != -1)
    {
      MenuController.getInstance().navigate(byte0);
      GameCore.closeMenu();
    }
  }

  @Override
  public final void paint(Graphics graphics)
  {
    drawContent(graphics);
    MenuRenderer.drawMenu(graphics, leftItem, rightItem, focusItem);
  }

  @Override
  public final void drawContent(Graphics graphics)
  {
    // Each draw of the list records lastAction 1 on AutoPetBot.
    AutoPetBot.lastAction = 1;
    GameCore.uiRenderer.drawBackground(graphics);
    drawTitle(graphics, (new StringBuffer()).append("Phòng ").append(roomName).toString());
    GameCore.uiRenderer.drawList(graphics, rooms, itemHeight, selectedIndex);
  }

  public static void drawTitle(Graphics g, String s)
  {
    GameCore.uiRenderer.drawBackground(g);
    // The background is always drawn, but the title box and text only appear on screens wider than
    // 200 pixels.
    if (GameCore.screenWidth > 200)
    {
      GameCore.uiRenderer.drawBox(g, GameCore.menuX - 100 * Layout.scale, 5 * Layout.scale - LayoutConstants.topMargin, 200 * Layout.scale, 44 * Layout.scale);
      TextRenderer spritefont = GameCore.font;
      if (GameCore.mode == 0)
      {
        spritefont = GameCore.compactFont;
      }
      // Centres the text vertically in the 44-unit box: box top plus 22 units minus half the font
      // height.
      spritefont.drawText(g, s, GameCore.menuX, 5 * Layout.scale - LayoutConstants.topMargin + 22 * Layout.scale - spritefont.getHeight() / 2, 24 - 22);
    }
  }

  public final void setRooms(Vector vec)
  {
    // Sort by group, then insert a header entry before each new group
    for (int i = 0; i < vec.size(); i++)
    {
      // Each pass swaps any later entry with a smaller group into position i, giving ascending
      // groups. Order within a group may change: [2, 1a, 1b] ends as [1a, 1b, 2].
      ByteTriplet current = (ByteTriplet)vec.elementAt(i);
      for (int j = i; j < vec.size(); j++)
      {
        ByteTriplet tri2;
        if ((tri2 = (ByteTriplet)vec.elementAt(j)).second < current.second)
        {
          vec.setElementAt(current, j);
          vec.setElementAt(tri2, i);
          current = tri2;
        }
      }
    }
    rooms = new Vector();
    byte byte0 = -1;
    for (int j = 0; j < vec.size(); j++)
    {
      ByteTriplet tri3 = (ByteTriplet)vec.elementAt(j);
      // byte0 starts at -1, so the first entry always gets a header, and later entries get one
      // whenever the group changes.
      if (byte0 == -1 || tri3.second != byte0)
      {
        rooms.addElement(new ByteTriplet((byte)-1, tri3.second));
      }
      rooms.addElement(tri3);
      byte0 = tri3.second;
    }
    if (GameCore.mode != 0)
    {
      padRows();
    }
    // Index 1 is the entry right after the leading header.
    selectedIndex = 1;
    updateLayout();
  }

  // Pads with placeholder entries so each group header occupies a full grid row
  private boolean padRows()
  {
    for (int i = 0; i < rooms.size(); i++)
    {
      ByteTriplet bytetriplet;
      if ((bytetriplet = (ByteTriplet)rooms.elementAt(i)).first != -1) {
        continue;
      }

      // n is the number of cells left in the current row. When the header is not at the start of a
      // row, n fillers push it there. With 3 columns and a header at index 4, n is 2: two fillers
      // go in at 4 and the header moves to 6.
      int n = columns - i % columns;
      if (n != columns)
      {
        for (int k = 0; k < n; k++)
        {
          rooms.insertElementAt(new ByteTriplet((byte)-2, bytetriplet.second), i);
        }
        i += n;
      }
      // columns - 1 fillers after the header complete its row. The jump plus the loop's own
      // increment then skip the group's first entry, which is always a room.
      for (int k = 0; k < columns - 1; k++)
      {
        rooms.insertElementAt(new ByteTriplet((byte)-2, bytetriplet.second), i + 1);
      }
      i += columns;
    }

    return false;
  }

  @Override
  public final void setSelected(int i, boolean flag)
  {
    // Selecting the already-selected index again opens that entry.
    if (flag && selectedIndex == i)
    {
      openSelected();
    }
    // In mode 0, selection lands only on rooms; choosing a header steps one further in the
    // direction of travel. For example, with 3 selected, choosing a header at 4 selects 5.
    if (GameCore.mode == 0)
    {
      // If the current selection is out of range, nothing changes.
      if (selectedIndex <= 0 || selectedIndex >= rooms.size())
      {
        return;
      }
      ByteTriplet bytetriplet;
      if ((bytetriplet = (ByteTriplet)rooms.elementAt(i)).first != -1)
      {
        if (bytetriplet.first == -1)
        {
          return;
        }
        if (i < 0 || i >= rooms.size())
        {
          return;
        }
        selectedIndex = i;
      }
      else if (i > selectedIndex)
      {
        selectedIndex = i + columns;
      }
      else
      {
        selectedIndex = i - columns;
      }
      GameCore.scroller.scrollTo(selectedIndex);
      // Stepping to index 0 or below wraps to the last entry. For example, with 2 selected and a
      // header at 1 chosen, the result is 0, which wraps.
      if (selectedIndex <= 0)
      {
        selectedIndex = rooms.size() - 1;
        GameCore.scroller.scrollTo(selectedIndex);
        return;
      }
    }
    else
    {
      // Grid modes accept any index as given.
      selectedIndex = i;
    }
  }

  @Override
  public final void update()
  {
    // Grid modes only lay out the softkey buttons and skip the normal screen update.
    if (GameCore.mode != 0)
    {
      GameCore.uiRenderer.layoutButtons(leftItem, rightItem, focusItem);
      return;
    }
    super.update();
  }

  @Override
  public final void refresh()
  {
  }

  public static void cinitclone()
  {
  }

  public static void clears() {
    instance = null;
    roomData = null;
    roomName = null;
  }

  static {
    Static.regClass(78);
    cinitclone();
  }
}
