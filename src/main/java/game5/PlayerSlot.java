// PlayerSlot: one angler at the fishing spot: the character, its line (cells) and float
// positions (frames), the line state and the reply the server gave for its catch.
package game5;

public final class PlayerSlot {
    /** Ring colours of the float, chosen by Board.colorIndex. */
    public static int[] colors;

    public CharacterInfo player;
    /** Server state of the catch: a positive value is the id of the item caught. */
    public int state;
    public int lineState;
    public int anim;
    public int tick;
    public boolean moved;
    public boolean ready;
    public boolean active;
    public boolean done;
    public boolean replied;
    public boolean flag;
    public int remaining = 1;
    public int replyId;
    public int replyCode;
    public int mode;
    public int visible;
    public int cursor;
    /** Points of the line from the rod to the float; the last one is the float. */
    public RingPoint[] cells;
    public int count;
    /** The same points as frames, for drawing the overlay above the float. */
    public Frame[] frames;
    public int slotNumber;
    public int flags;
    public boolean needsRedraw;

    public PlayerSlot() {
    }

    public final void setCharacter(CharacterInfo character) {
        this.player = character;
        this.ready = true;
        this.initCells();
    }

    /** Line state: 0 waiting, 1 biting; the tick restarts with every change. */
    public final void setState(int lineState) {
        this.lineState = lineState;
        this.tick = 0;
    }

    /** The cast was accepted: the slot is ready and waits for a bite. */
    public final void setState() {
        this.setState(0);
        this.ready = true;
        this.active = false;
        this.done = false;
    }

    public final void setFlags(int flags) {
        this.flags = flags;
    }

    public final void setAnim(int anim) {
        this.anim = anim;
        this.tick = 0;
    }

    /** Lays the line out in a straight row right of the character, 14 units per point. */
    public final void initCells() {
        this.count = 6;
        this.cells = new RingPoint[this.count];
        this.frames = new Frame[this.count];
        int x = this.player == null ? 0 : this.player.originX;
        int y = this.player == null ? 0 : this.player.originY;
        for (int i = 0; i < this.count; ++i) {
            this.cells[i] = new RingPoint(x + i * 14, y - 20 + i * 4);
            this.frames[i] = new Frame(i, this.cells[i].x, this.cells[i].y, 0);
        }
        this.slotNumber = this.count;
    }

    public static void cinitclone() {
        colors = new int[] { 0xFFFFFF, 0xFFFF00, 0x00FFFF, 0xFF8000 };
    }

    public static void clears() {
        colors = null;
    }

    static {
        Static.regClass(57);
        cinitclone();
    }
}
