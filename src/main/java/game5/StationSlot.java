// StationSlot: the item currently worked at the station; id -1 means the station is idle.
package game5;

public final class StationSlot {
    public static int id = -1;
}
