// The bot's view of the game: the current state (screen) id, the map objects on screen, the client version and the target.
package game5;

import java.util.Vector;

public final class AALbot {
    /** The game state id the server last put the client in; -1 before the first. */
    public static int state = -1;
    /** The client version being played. */
    public static int version;
    /** Index of the selected target; -1 for none. */
    public static int targetIndex = -1;
    /** The map objects (MapObject) on the current screen, kept in drawing order. */
    public static Vector items = new Vector();

    /** Sorts the objects by originY (stable), so lower objects are drawn over higher ones. */
    public static void refreshItems(Vector objects) {
        for (int i = 1; i < objects.size(); ++i) {
            Sprite object = (Sprite) objects.elementAt(i);
            int j = i - 1;
            while (j >= 0 && ((Sprite) objects.elementAt(j)).originY > object.originY) {
                --j;
            }
            if (j + 1 != i) {
                objects.removeElementAt(i);
                objects.insertElementAt(object, j + 1);
            }
        }
    }
}
