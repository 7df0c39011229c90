/*
 * Holds one lane's origin, span, speed, length and active flag, plus shared statics. These are a 3
 * x 8 pattern table built by cinitclone and two speed caps that every constructor call resets
 * according to Layout.scale. clears drops them.
 */
package game5;

public final class Lane {

    int originX;
    int originY;
    int spanWidth;
    int spanHeight;
    int speed;
    int length;
    static int[][] patternTable;
    boolean active;
    static byte speedLimit;
    static byte maxSpeed;


    static {
        Static.regClass( 128 );
        cinitclone();
    }

    public static void cinitclone() {
        // Row 0 leaves index 1 at its default 0, giving 6, 0, 7, 1, 6, 2, 7, 3.
        int[][] table = new int[3][];
        int[] row = new int[8];
        row[0] = 6;
        row[2] = 7;
        row[3] = 1;
        row[4] = 6;
        row[5] = 2;
        row[6] = 7;
        row[7] = 3;
        table[0] = row;
        table[1] = new int[]{6, 5, 7, 4, 6, 3, 7, 2};
        table[2] = new int[]{7, 4, 6, 1, 7, 3, 6, 5};
        patternTable = table;
    }

    public Lane(int originX, int spanHeight, int speed, int length) {
        this.originX = originX;
        this.spanHeight = spanHeight;
        this.speed = speed;
        this.length = length;
        this.active = false;
        // Each new Lane overwrites these statics; 108 still fits the byte range, which tops out at
        // 127.
        maxSpeed = 50;
        speedLimit = 54;
        if (Layout.scale == 2) {
            maxSpeed = 108;
            speedLimit = 108;
        }

    }

    public static void clears() {
        patternTable = null;
        speedLimit = 0;
        maxSpeed = 0;
    }
}
