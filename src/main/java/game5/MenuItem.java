// A menu / soft-key entry: its label, and what choosing it does (an Action, or a command id and argument for the screen that shows it).
package game5;

import javax.microedition.lcdui.Graphics;

public class MenuItem implements Action {
    /** Label shown for the entry. */
    public String text;
    /** Run when the entry is chosen; null for entries that carry a command id instead. */
    public Action action;
    /** Command id handed to the owning screen's command handler when action is null (-1 = none). */
    public int id = -1;
    /** Extra argument handed on with id. */
    public int param;

    public MenuItem(String text, Action action) {
        this.text = text;
        this.action = action;
    }

    public MenuItem(String text, int id) {
        this(text, id, 0);
    }

    public MenuItem(String text, int id, int param) {
        this.text = text;
        this.id = id;
        this.param = param;
    }

    /** Draws the entry's picture at (x, y); plain text entries have none. Subclasses override. */
    public void paint(Graphics g, int x, int y) {
    }

    /** Called when the entry becomes the highlighted one (fills the detail lines); plain entries do nothing. */
    public void onSelect() {
    }

    /** Chooses the entry: runs its action. Entries with only a command id are handled by the screen via id/param. */
    public void run5() {
        if (this.action != null) {
            this.action.run5();
        }
    }
}
