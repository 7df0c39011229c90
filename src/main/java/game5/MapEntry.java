// MapEntry: an item of a given type placed at a map position (grid units).
package game5;

public final class MapEntry {
    public int typeId;
    public int x;
    public int y;
}
