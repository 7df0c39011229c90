package game;

public final class AnimTable {

    int col;
    int row;
    int stride;
    int rowOffset;
    int frameCount;
    int frameDelay;
    static int[][] frameTable;
    boolean looping;
    static byte speedA;
    static byte speedB;

    static { Static.regClass(128); cinitclone(); }

    public static void cinitclone() {
        frameTable = new int[][]{new int[]{6, 0, 7, 1, 6, 2, 7, 3}, new int[]{6, 5, 7, 4, 6, 3, 7, 2}, new int[]{7, 4, 6, 1, 7, 3, 6, 5}};
    }

    public AnimTable(int col, int rowOffset, int frameCount, int frameDelay) {
        this.col = col;
        this.rowOffset = rowOffset;
        this.frameCount = frameCount;
        this.frameDelay = frameDelay;
        this.looping = false;
        speedA = 50;
        speedB = 54;
        if (Display2.scale == 2) {
            speedA = 108;
            speedB = 108;
        }

    }

    public static void clears() {
        frameTable = null;
        speedB = speedA = 0;
    }
}
