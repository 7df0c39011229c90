/*
 * Singleton screen that lists rooms as a scrollable grid of GridPos cells under a title built from
 * roomName. setItems sorts incoming entries by col and puts a header cell (row -1) before each
 * group. On larger screens it also adds padding cells (row -2) so each header sits on its own row.
 * layoutItems sizes the cells from GameMain.sizeClass and configures the shared scroller. The soft
 * keys open a menu, join the selected room through Reporter, or send command 9; joining skips
 * header and padding cells.
 */
package game6;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import l.main.GameMain;
import l.main.GameMidlet;

public final class RoomScreen extends BaseScreen
{
    public static RoomScreen instance;
    public static RoomInfo roomInfo;
    private Vector items;
    public static String roomName;
    private int selected;
    private int cellSize;
    private MenuItem leftItem;
    private MenuItem rightItem;
    private int columns;
    
    static {
        Static.regClass(78);
        cinitclone();
    }
    
    /**
     * Created on first call. clears drops the instance, so the next call builds a fresh screen
     * with no items.
     */
    public static RoomScreen getInstance() {
        if (RoomScreen.instance == null) {
            RoomScreen.instance = new RoomScreen();
        }
        return RoomScreen.instance;
    }
    
    public final void onEnter() {
        GameMain.ui.reset();
        super.onEnter();
        super.rightKey = this.rightItem;
        // The centre key's command depends on the size class, 3 on small screens and 1 otherwise;
        // onSoftKey treats both as joining the selected cell.
        if (GameMain.sizeClass == 0) {
            super.centerKey = new MenuItem(Strings.enterText, 3);
        }
        else {
            super.centerKey = new MenuItem(Strings.selectText, 1);
        }
        super.centerKeyEnabled = true;
        this.layoutItems();
        DeviceFlags.resetSoftKeys();
        // Selection starts at index columns, the first entry after the leading header row. On
        // large screens the header is followed by columns - 1 pads. On small screens columns is 1,
        // so index 1 is the entry right after the first header.
        GameMain.scroller.scrollTo(this.selected = this.columns);
    }
    
    public RoomScreen() {
        this.columns = 0;
        // items is still null here, so layoutItems only computes cellSize and columns.
        this.layoutItems();
        this.initSoftKeys();
    }
    
    /**
     * Command ids match the menu built in onSoftKey case 0: 1 quick-joins, 2 refreshes the room
     * list and 3 opens the current player's profile. Each hides the dialog first.
     */
    public final void onMenuCommand(final int n, final int n2) {
        switch (n) {
            case 1: {
                GameMain.hideDialog();
                Reporter.getInstance().quickJoin();
                break;
            }
            case 2: {
                GameMain.hideDialog();
                Reporter.getInstance().refreshRooms();
                break;
            }
            case 3: {
                GameMain.hideDialog();
                GameController.getInstance().viewProfile(GameMidlet.player.id);
                break;
            }
        }
    }
    
    public final void onSoftKey(int n, final int n2) {
        // 0 opens the options menu, 1 and 3 join the selected cell, and 2 (the Back key's id)
        // sends command 9 and hides the dialog.
        switch (n) {
            case 0: {
                final Vector<MenuItem> vector;
                (vector = new Vector<MenuItem>()).addElement(new MenuItem(Strings.selectText, 1));
                vector.addElement(new MenuItem(Strings.refreshText, 2));
                // The room menu entry from NetUtil is offered only on small screens.
                if (GameMain.sizeClass == 0) {
                    vector.addElement(NetUtil.getInstance().roomMenuItem);
                }
                vector.addElement(new MenuItem(Strings.profileText, 3));
                MenuManager.getInstance().show(vector, 0);
                break;
            }
            case 1:
            case 3: {
                this.activateSelected();
                break;
            }
            case 2: {
                GameController.getInstance().sendCommand(9);
                GameMain.hideDialog();
                break;
            }
        }
    }
    
    public final void initSoftKeys() {
        this.leftItem = new MenuItem(Strings.menuText, 0);
        new MenuItem(Strings.enterText, 1);
        // rightItem is kept in a field so onEnter can restore it as the right key.
        super.rightKey = (this.rightItem = new MenuItem(Strings.backText, 2));
        super.leftKey = this.leftItem;
    }
    
    /**
     * Stores the display name of room n from one of two name tables, and the screen to go back to.
     * It does not switch screens itself, and n must index the chosen table.
     */
    public static void enterRoom(final int n, final DefaultScreen defaultScreen) {
        if (!DeviceFlags.useAltNames) {
            RoomScreen.roomName = Strings.roomNames[n];
        }
        else {
            RoomScreen.roomName = Strings.roomNamesAlt[n];
        }
        Navigation.backScreen = defaultScreen;
    }
    
    public final void layoutItems() {
        // Small screens use one 50 px column. Classes 1 and 2 use 80 px or 150 px cells with as
        // many columns as fit, for example 240 / 80 = 3 columns.
        if (GameMain.sizeClass == 0) {
            this.cellSize = 50;
            this.columns = 1;
        }
        else {
            if (GameMain.sizeClass == 1) {
                this.cellSize = 80;
            }
            else if (GameMain.sizeClass == 2) {
                this.cellSize = 150;
            }
            this.columns = GameMain.screenWidth / this.cellSize;
        }
        // Scroller setup needs the item count, so before setItems only the sizes are computed.
        if (this.items == null) {
            return;
        }
        if (this.cellSize != 0) {
            if (GameMain.sizeClass == 0) {
                // One-column list whose top is half a cell (25 px) on screens narrower than 200 px
                // and 50 px otherwise. The visible height is the rest of the screen minus 4.
                GameMain.scroller.configure(0, (GameMain.screenWidth < 200) ? (this.cellSize / 2) : 50, GameMain.screenWidth, this.cellSize, GameMain.screenWidth, this.items.size() * this.cellSize, GameMain.screenWidth, GameMain.screenHeight - ((GameMain.screenWidth < 200) ? (this.cellSize / 2) : 50) - 4, this.items.size());
            }
            else {
                // The grid is centred horizontally: width 250 with three 80 px cells gives a left
                // offset of (250 - 240) / 2 = 5. The content height allows items / columns + 2
                // rows.
                GameMain.scroller.configure((GameMain.screenWidth - this.cellSize * this.columns) / 2, 50 * AreaStateExt.scale, this.cellSize, this.cellSize, GameMain.screenWidth, (this.items.size() / this.columns + 2) * this.cellSize, GameMain.screenWidth, GameMain.screenHeight - 50 * AreaStateExt.scale - 4, this.items.size());
            }
            // Re-applies the selection so the scroller shows it after its geometry changed.
            GameMain.scroller.scrollTo(this.selected);
        }
    }
    
    private void activateSelected() {
        final byte row;
        // Header cells carry row -1 and padding cells row -2; neither can be joined.
        if ((row = ((GridPos)this.items.elementAt(this.selected)).row) == -1 || row == -2) {
            return;
        }
        // The cell's row value is passed to joinRoom as the room to join, and the dialog is hidden
        // after the request.
        Reporter.getInstance().joinRoom(row);
        GameMain.hideDialog();
    }
    
    public final void paint(final Graphics graphics) {
        this.paintContent(graphics);
        DeviceFlags.drawSoftKeys(graphics, super.leftKey, super.centerKey, super.rightKey);
    }
    
    public final void paintContent(final Graphics graphics) {
        AutoPlayer.direction = 1;
        GameMain.ui.drawBackground(graphics);
        drawTitle(graphics, "Ph\u00f2ng " + RoomScreen.roomName);
        GameMain.ui.drawGrid(graphics, this.items, this.cellSize, this.selected);
    }
    
    /**
     * Redraws the background. Only on screens wider than 200 px does it draw a scaled 200 by 44
     * panel centred at the top, with the text centred in it: panel top plus 22 scaled pixels,
     * minus half the font height. Narrower screens get no title.
     */
    public static void drawTitle(final Graphics graphics, final String s) {
        GameMain.ui.drawBackground(graphics);
        if (GameMain.screenWidth > 200) {
            GameMain.ui.drawPanel(graphics, GameMain.centerX - 100 * AreaStateExt.scale, 5 * AreaStateExt.scale - Theme.titleOffset, 200 * AreaStateExt.scale, 44 * AreaStateExt.scale);
            HostConfig hostConfig;
            if (GameMain.sizeClass == 0) {
                hostConfig = GameMain.smallFont;
            }
            else {
                hostConfig = GameMain.largeFont;
            }
            hostConfig.drawString(graphics, s, GameMain.centerX, 5 * AreaStateExt.scale - Theme.titleOffset + 22 * AreaStateExt.scale - hostConfig.getHeight() / 2, 2);
        }
    }
    
    // Sorts the entries by group and puts a header entry before each group.
    public final void setItems(final Vector vector) {
        // Sorts the caller's vector in place. After pass i, slot i holds the smallest col in
        // i..end. For example, cols 2,1,1 become 1,2,1 after pass 0 and 1,1,2 after pass 1.
        for (int i = 0; i < vector.size(); ++i) {
            GridPos element = (GridPos)vector.elementAt(i);
            for (int j = i; j < vector.size(); ++j) {
                final GridPos element2;
                if ((element2 = (GridPos)vector.elementAt(j)).col < element.col) {
                    vector.setElementAt(element, j);
                    vector.setElementAt(element2, i);
                    element = element2;
                }
            }
        }
        this.items = new Vector();
        // col starts at -1, so the first entry always gets a header, and later entries get one
        // whenever col changes. For example, cols 1,1,2 give H1, a, b, H2, c. Entries whose col is
        // itself -1 each get their own header.
        byte col = -1;
        for (int k = 0; k < vector.size(); ++k) {
            final GridPos gridPos2 = (GridPos)vector.elementAt(k);
            if (col == -1 || gridPos2.col != col) {
                this.items.addElement(new GridPos((byte)(-1), gridPos2.col));
            }
            this.items.addElement(gridPos2);
            col = gridPos2.col;
        }
        // Padding is only added when the grid is not the single-column small-screen layout.
        if (GameMain.sizeClass != 0) {
            this.padRows();
        }
        // Selection is reset to index 1 and the layout is re-run for the new item count.
        this.selected = 1;
        this.layoutItems();
    }
    
    // Inserts empty cells so that each group header fills a grid row of its own.
    private boolean padRows() {
        for (int i = 0; i < this.items.size(); ++i) {
            final GridPos element;
            if ((element = (GridPos)this.items.elementAt(i)).row == -1) {
                final int n;
                // n is the number of cells left in the current row. When the header already starts
                // a row, n equals columns and nothing goes before it. For example, with 3 columns
                // and a header at index 4, n = 2 and two pads move the header to index 6.
                if ((n = this.columns - i % this.columns) != this.columns) {
                    for (int j = 0; j < n; ++j) {
                        this.items.insertElementAt(new GridPos((byte)(-2), element.col), i);
                    }
                    i += n;
                }
                // Then columns - 1 pads go right after the header so its row holds nothing else,
                // and i moves past that row.
                for (int k = 0; k < this.columns - 1; ++k) {
                    this.items.insertElementAt(new GridPos((byte)(-2), element.col), i + 1);
                }
                i += this.columns;
            }
        }
        return false;
    }
    
    /**
     * b marks a confirming choice, so picking the already selected index again joins it. On small
     * screens (one column) a move onto a header jumps one cell further in the direction of travel,
     * for example from 3 onto a header at 4 lands on 5. A result of 0 or below wraps to the last
     * item. Larger screens take the index as given.
     */
    public final void selectIndex(final int selected, final boolean b) {
        if (b && this.selected == selected) {
            this.activateSelected();
        }
        if (GameMain.sizeClass == 0) {
            if (this.selected > 0 && this.selected < this.items.size()) {
                final GridPos gridPos;
                if ((gridPos = (GridPos)this.items.elementAt(selected)).row == -1 || gridPos.row == -1) {
                    if (selected > this.selected) {
                        this.selected = selected + this.columns;
                    }
                    else {
                        this.selected = selected - this.columns;
                    }
                }
                else if (selected >= 0 && selected < this.items.size()) {
                    this.selected = selected;
                }
                GameMain.scroller.scrollTo(this.selected);
                if (this.selected <= 0) {
                    GameMain.scroller.scrollTo(this.selected = this.items.size() - 1);
                }
            }
        }
        else {
            this.selected = selected;
        }
    }
    
    public final void update() {
        // Larger screens only push the current soft keys to the UI; small screens run the base
        // update.
        if (GameMain.sizeClass != 0) {
            GameMain.ui.setSoftKeys(super.leftKey, super.centerKey, super.rightKey);
        }
        else {
            super.update();
        }
    }
    
    public final void onLeave() {
    }
    
    public static void cinitclone() {
    }
    
    public static void clears() {
        RoomScreen.instance = null;
        RoomScreen.roomInfo = null;
        RoomScreen.roomName = null;
    }
}
