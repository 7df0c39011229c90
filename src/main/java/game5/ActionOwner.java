// A page entry that actions are run for: its id, the command code it sends, the id of its owner and its heal threshold.
package game5;

import java.util.Vector;

public class ActionOwner {
    /** The entry's id (the key it is found under in PageLookup). */
    public short id;
    /** The command code sent when the entry is used; 30 and 40 mark entries not listed on pages. */
    public int code;
    /** The owner's id; -1 while not bound yet. */
    public int ownerId = -1;
    /** The hp level below which the pet runner heals, taken over when the entry is chosen. */
    public int healThreshold;
    /** The name the page shows and its actions (menu items), as the page data brings them. */
    public String label;
    public Vector actions = new Vector();
}
