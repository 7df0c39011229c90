// MapEntry: an item of a given type placed at a map position (grid units).
package game5;

public final class MapEntry {
    public int typeId;
    public int x;
    public int y;

    public MapEntry(int typeId, int x, int y) {
        this.typeId = typeId;
        this.x = x;
        this.y = y;
    }
}
