// Waypoint: a map point a walking creature heads for; index is its cell number when it stands for a cell.
package game5;

public final class Waypoint {
    public int x;
    public int y;
    public int index;

    public Waypoint(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
