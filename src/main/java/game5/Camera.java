// Camera: the view offset over the map in pixels, the point it heads for, its pose and the shake flag.
package game5;

public final class Camera {
    private static Camera instance;
    public static boolean shaking;

    public int x;
    public int y;
    public int targetX;
    public int targetY;
    public int pose;

    public static Camera getInstance() {
        if (instance == null) {
            instance = new Camera();
        }
        return instance;
    }

    /** Moves the view to x at once, so the target matches and no scroll follows. */
    public static void setX(int x) {
        Camera camera = getInstance();
        camera.x = x;
        camera.targetX = x;
    }

    public final void setPose(int pose) {
        this.pose = pose;
    }

    public static void cinitclone() {
        shaking = false;
    }

    public static void clears() {
        instance = null;
        shaking = false;
    }

    static {
        Static.regClass(37);
        cinitclone();
    }
}
