// CallbackHolder: the game screen a room choice leads to (set with the room name by RoomMenu.setCallback).
package game5;

public final class CallbackHolder {
    /** Screen shown once the chosen room is entered. */
    public static MainScreen screen;
}
