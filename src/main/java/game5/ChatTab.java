// One conversation in the chat room: its lines, draft, unread mark and the shared scroll state.
package game5;

import java.util.Vector;

import game5.main.GameEngine;

public final class ChatTab {
    /** Scroll state of the tab on show (one tab is shown at a time). */
    public static int scrollPos;
    public static int scrollTarget;
    public static int maxScroll;
    public static int lineHeight;
    public static int accel;
    public static int scrollVelocity;

    public String title;
    public int id;
    /** Centre soft command (send), null for tabs that cannot reply. */
    public MenuItem sendItem;
    /** Right soft command of the input box, null when there is no input. */
    public MenuItem inputItem;
    public boolean showInput;
    public boolean unread;
    public String draft = "";
    public Vector lines = new Vector();
    public int contentHeight;
    public long ticks;
    public int dragStart;
    public boolean dragging;
    public int velocity;
    public int lastPointerX;
    public long lastSeenTick = -1L;

    static {
        Static.regClass(21);
        cinitclone();
    }

    public ChatTab(String title, int id, MenuItem sendItem, MenuItem inputItem, boolean showInput) {
        this.title = title;
        this.id = id;
        this.sendItem = sendItem;
        this.inputItem = inputItem;
        this.showInput = showInput;
        // The text area leaves room for the tab strip and, when shown, the input line.
        this.contentHeight = GameEngine.screenHeight - GameEngine.titleHeight - GameEngine.footerHeight
                - (showInput ? 60 : 30);
        if (this.contentHeight < lineHeight) {
            this.contentHeight = lineHeight;
        }
    }

    /** Adds a line, wrapped to the text width, and scrolls to the newest line. */
    public final void addLine(String text) {
        int width = GameEngine.screenWidth - 2 * ChatRoom.marginX - 20;
        String[] parts = GameEngine.font != null && width > 20 ? GameEngine.font.wrap(text, width)
                : new String[] { text };
        for (int i = 0; i < parts.length; i++) {
            this.lines.addElement(parts[i]);
        }
        refresh();
        scrollTarget = maxScroll;
    }

    /** Recomputes how far the lines can be scrolled. */
    public final void refresh() {
        maxScroll = this.lines.size() * lineHeight + 10 - this.contentHeight;
        if (maxScroll < 0) {
            maxScroll = 0;
        }
    }

    /** Called when the tab comes on show. */
    public final void open() {
        this.unread = false;
        this.velocity = 0;
        this.dragging = false;
        refresh();
    }

    public static void cinitclone() {
        scrollPos = 0;
        scrollTarget = 0;
        maxScroll = 0;
        lineHeight = 15;
        accel = 0;
        scrollVelocity = 0;
    }

    public static void clears() {
        scrollPos = 0;
        scrollTarget = 0;
        maxScroll = 0;
        lineHeight = 0;
        accel = 0;
        scrollVelocity = 0;
    }
}
