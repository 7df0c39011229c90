// PlayerAvatar: a character drawn in the stats panel; positions maps (row, col) to a template pose slot.
package game5;

import javax.microedition.lcdui.Image;

public class PlayerAvatar extends Direction {
    /** positions[row][col] is the pose slot used in a template's frame tables. */
    public static byte[][] positions;
    /** Marker under the avatar: [0] facing left, [1] facing right; null while the art is missing. */
    public static Image[] images;

    public int col;
    public boolean facingLeft;
    public int offsetY;
    public CharacterInfo info;

    public static void cinitclone() {
        positions = new byte[][] { { 0, 1, 2, 3 }, { 4, 5, 6, 7 } };
        images = new Image[2];
        images[0] = ResourceLoader.loadImage("avatar_left");
        images[1] = ResourceLoader.loadImage("avatar_right");
    }

    public static void clears() {
        positions = null;
        images = null;
    }

    static {
        Static.regClass(23);
        cinitclone();
    }
}
