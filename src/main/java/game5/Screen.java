// Screen: the game-room board screen: one row of 6 cells per player entry, the stage, the
// targets (entries of the other team), the option order, flying number particles and the result;
// it shows the stage and the rows, and its right soft key goes back to the map.
package game5;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import game5.main.GameEngine;

public class Screen extends MainScreen {
    public static Screen instance;

    public byte selection;
    public boolean loading;
    public byte[][] grid = new byte[0][6];
    public boolean[] rowReady = new boolean[0];
    public int selectedRow = -1;
    public Vector targets = new Vector();
    public byte[] order = new byte[3];
    public Vector menu;
    public Vector particles = new Vector();
    public int fromColumn;
    public int toColumn;
    public boolean swapping;
    public int swapTimer;

    public Screen() {
        instance = this;
        // back leaves the table for the map
        this.rightKey = new MenuItem(DialogType.LEAVE, new Action() {
            public void run5() {
                MapScreen.getInstance().open();
            }
        });
    }

    /** The stage and each entry's row of cards as the server dealt them. */
    public void paint(Graphics g) {
        GameEngine.drawBackground(g);
        GameEngine.font.drawText(g, DialogType.STATUS + " " + MainScreen.stage, 4, 4, 0);
        for (int i = 0; i < this.grid.length && i < MainScreen.entries.size(); ++i) {
            StringBuffer row = new StringBuffer(((CharacterInfo) MainScreen.entries.elementAt(i)).name).append(':');
            for (int j = 0; j < this.grid[i].length; ++j) {
                row.append(' ').append(this.grid[i][j]);
            }
            GameEngine.font.drawText(g, row.toString(), 4, 4 + (i + 1) * Layout.lineHeight, 0);
        }
        super.paint(g);
    }

    /** The player left the table: the usual dispatcher takes the packets again, and the next table's packets are taken. */
    public void onHide() {
        super.onHide();
        if (ErrorReporter.getInstance().listener == PacketHandler.instance) {
            PacketDispatcher.install();
        }
    }

    public static Screen getInstance() {
        if (instance == null) {
            new Screen();
        }
        return instance;
    }

    /** Clears the stage: no selection, swap or particles. */
    public void reset() {
        this.selectedRow = -1;
        this.swapping = false;
        this.swapTimer = 0;
        this.particles.removeAllElements();
    }

    /** Makes an empty board with one row per entry; rows fill as the server sends them. */
    public void initBoard() {
        int rows = MainScreen.entries.size();
        this.grid = new byte[rows][6];
        this.rowReady = new boolean[rows];
        this.loading = true;
    }

    public void initPlayers() {
        this.particles.removeAllElements();
    }

    /** Builds the menu of targets: one item per target entry index. */
    public void openMenu() {
        this.menu = new Vector();
        for (int i = 0; i < this.targets.size(); ++i) {
            String index = (String) this.targets.elementAt(i);
            this.menu.addElement(new MenuItem(index, Integer.parseInt(index)));
        }
    }

    public void setValues(int[] values) {
    }

    public void refreshRow() {
    }

    public void refreshGrid() {
        for (int i = 0; i < this.rowReady.length; ++i) {
            this.rowReady[i] = true;
        }
        this.loading = false;
    }

    public void refreshOverlay() {
    }

    public void onResult(byte result) {
        this.loading = false;
    }
}
