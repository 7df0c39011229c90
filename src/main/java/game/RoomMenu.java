package game;

import g.main.GameMidlet;
import g.main.MainMenu;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public final class RoomMenu extends BaseScreen {
  public static RoomMenu instance;
  public static SpriteSheet pendingAction;
  private Vector items;
  public static String roomName;
  private int selectedIndex;
  private int cellSize;
  private MenuItem backItem;
  private MenuItem exitItem;
  private int columns = 0;

  public final void onEnter() {
    MainMenu.canvas.reset();
    super.onEnter();
    rightItem = exitItem;
    if (MainMenu.layoutMode == 0) centerItem = new MenuItem(ActionIds.SETTINGS, 3);
    else centerItem = new MenuItem(ActionIds.FIRST, 1);
    centerEnabled = true;
    this.layoutGrid();
    DeviceConfig.refresh();
    selectedIndex = columns;
    MainMenu.layout.select(selectedIndex);
  }

  public static RoomMenu getInstance() {
    if (instance == null) instance = new RoomMenu();
    return instance;
  }

  public RoomMenu() {
    this.layoutGrid();
    this.initItems();
  }

  public final void onCommand(int command, int arg) {
    switch (command) {
      case 1:
        MainMenu.hideMenu();
        Events.getInstance().back();
        break;
      case 2:
        MainMenu.hideMenu();
        Events.getInstance().home();
        break;
      case 3:
        MainMenu.hideMenu();
        MessageSender.getInstance().enterRoom(GameMidlet.current.targetId);
        break;
    }
  }

  public final void onMenuSelect(int command, int arg) {
    switch (command) {
      case 0:
        Vector menu = new Vector();
        menu.addElement(new MenuItem(ActionIds.FIRST, 1));
        menu.addElement(new MenuItem(ActionIds.SECOND, 2));
        if (MainMenu.layoutMode == 0) menu.addElement(ActionHandler.getInstance().menuItem);
        menu.addElement(new MenuItem(ActionIds.THIRD, 3));
        MenuManager.getInstance().show(menu, 0);
        break;
      case 1:
        this.activateSelected();
        break;
      case 2:
        MessageSender.getInstance().sendCode(9);
        MainMenu.hideMenu();
        break;
      case 3:
        this.activateSelected();
        break;
    }
  }

  public final void initItems() {
    backItem = new MenuItem(ActionIds.BACK, 0);
    new MenuItem(ActionIds.SETTINGS, 1);
    exitItem = new MenuItem(ActionIds.EXIT, 2);
    leftItem = backItem;
    rightItem = exitItem;
  }

  public static void setRoomName(int id, ScreenId screen) {
    if (!DeviceConfig.useAltNames) roomName = ActionIds.ROOM_NAMES[id];
    else roomName = ActionIds.ROOM_NAMES_ALT[id];
    Navigator.returnScreen = screen;
  }

  public final void layoutGrid() {
    if (MainMenu.layoutMode == 0) {
      cellSize = 50;
      columns = 1;
    } else {
      if (MainMenu.layoutMode == 1) cellSize = 80;
      else if (MainMenu.layoutMode == 2) cellSize = 150;
      columns = MainMenu.width / cellSize;
    }
    if (items == null) return;
    if (cellSize == 0) return;
    if (MainMenu.layoutMode == 0) MainMenu.layout.setBounds(0, MainMenu.width < 200 ? cellSize / 2 : 50, MainMenu.width, cellSize, MainMenu.width, items.size() * cellSize, MainMenu.width, MainMenu.height - (MainMenu.width < 200 ? cellSize / 2 : 50) - 4, items.size());
    else {
      MainMenu.layout.setBounds((MainMenu.width - cellSize * columns) / 2, 50 * Scale.scale, cellSize, cellSize, MainMenu.width, (items.size() / columns + 2) * cellSize, MainMenu.width, MainMenu.height - 50 * Scale.scale - 4, items.size());
    }
    MainMenu.layout.select(selectedIndex);
  }

  private void activateSelected() {
    byte code = ((ByteRange) items.elementAt(selectedIndex)).start;
    if (code == -1 || code == -2) return;
    Events.getInstance().openRoom(code);
    MainMenu.hideMenu();
  }

  public final void paintMenu(Graphics g) {
    this.paintHeader(g);
    DeviceConfig.drawButtons(g, leftItem, centerItem, rightItem);
  }

  public final void paintHeader(Graphics g) {
    PetAutoBot.selectedSlot = 1;
    MainMenu.canvas.paintBackground(g);
    RoomMenu.drawTitle(g, new StringBuffer("Ph\u00f2ng ").append(roomName).toString());
    MainMenu.canvas.paintItems(g, items, cellSize, selectedIndex);
  }

  public static void drawTitle(Graphics g, String s) {
    MainMenu.canvas.paintBackground(g);
    if (MainMenu.width > 200) {
      MainMenu.canvas.drawPanel(g, MainMenu.centerX - 100 * Scale.scale, 5 * Scale.scale - HeaderLayout.offsetY, 200 * Scale.scale, 44 * Scale.scale);
      FontRenderer f = MainMenu.font;
      if (MainMenu.layoutMode == 0) f = MainMenu.compactFont;
      f.drawString(g, s, MainMenu.centerX, 5 * Scale.scale - HeaderLayout.offsetY + 22 * Scale.scale - f.getHeight() / 2, 2);
    }
  }

  public final void setItems(Vector v) {
    for (int i = 0; i < v.size(); ++i) {
      ByteRange c = (ByteRange) v.elementAt(i);
      for (int j = i; j < v.size(); ++j) {
        ByteRange c2 = (ByteRange) v.elementAt(j);
        if (c2.end >= c.end) continue;
        v.setElementAt(c, j);
        v.setElementAt(c2, i);
        c = c2;
      }
    }
    items = new Vector();
    byte lastType = -1;
    for (int i = 0; i < v.size(); ++i) {
      ByteRange entry = (ByteRange) v.elementAt(i);
      if (lastType == -1 || entry.end != lastType) {
        items.addElement(new ByteRange((byte) -1, entry.end));
      }
      items.addElement(entry);
      lastType = entry.end;
    }
    if (MainMenu.layoutMode != 0) this.padItems();
    selectedIndex = 1;
    this.layoutGrid();
  }

  // Inserts blank entries so that every header takes a whole grid row.
  private boolean padItems() {
    for (int i = 0; i < items.size(); ++i) {
      ByteRange c = (ByteRange) items.elementAt(i);
      if (c.start != -1) continue;
      int n = columns - i % columns;
      if (n != columns) {
        for (int k = 0; k < n; ++k) {
          items.insertElementAt(new ByteRange((byte) -2, c.end), i);
        }
        i += n;
      }
      for (int k = 0; k < columns - 1; ++k) {
        items.insertElementAt(new ByteRange((byte) -2, c.end), i + 1);
      }
      i += columns;
    }
    return false;
  }

  public final void setSelected(int index, boolean button) {
    if (button && selectedIndex == index) this.activateSelected();
    if (MainMenu.layoutMode == 0) {
      if (selectedIndex > 0 && selectedIndex < items.size()) {
        ByteRange entry;
        entry = (ByteRange) items.elementAt(index);
        if (entry.start == -1 || entry.start == -1) {
          if (index > selectedIndex) selectedIndex = index + columns;
          else selectedIndex = index - columns;
        } else if (index >= 0 && index < items.size()) {
          selectedIndex = index;
        }
        MainMenu.layout.select(selectedIndex);
        if (selectedIndex <= 0) {
          selectedIndex = items.size() - 1;
          MainMenu.layout.select(selectedIndex);
        }
      }
    } else selectedIndex = index;
  }

  public final void onLayout() {
    if (MainMenu.layoutMode != 0) {
      MainMenu.canvas.setButtons(leftItem, centerItem, rightItem);
    } else super.onLayout();
  }

  public final void onUpdate() {}

  public static void cinitclone() {}

  public static void clears() {
    instance = null;
    pendingAction = null;
    roomName = null;
  }

  static {
    Static.regClass(78);
    cinitclone();
  }
}
