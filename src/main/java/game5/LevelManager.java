// Sends the level requests: change to a map and area, and the edge markers found on the map images.
package game5;

public final class LevelManager extends RecordWriter {
    private static LevelManager instance;

    public static LevelManager getInstance() {
        if (instance == null) {
            instance = new LevelManager();
        }
        return instance;
    }

    /** Opcode 47: asks for map, area (-1 for the map's default area). */
    public final void loadLevel(int map, int area) {
        open((byte) 47);
        putShort(map);
        putShort(area);
        close();
    }

    /** Opcode 48: one marker byte (0..4) per scanned image, preceded by their count. */
    public final void setMarkers(byte[] markers) {
        open((byte) 48);
        putByte(markers.length);
        for (int i = 0; i < markers.length; ++i) {
            putByte(markers[i]);
        }
        close();
    }
}
