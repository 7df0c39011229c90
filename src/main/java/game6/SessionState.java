package game6;

/**
 * Static counters, reset to zero by cinitclone() and clears().
 */
public final class SessionState {
    public static int spinCount = 0;
    public static int qualityLevel = 0;
    public static int soundLevel = 0;
    public static int vibrateLevel = 0;
    public static int screenMode = 0;

    static {
        Static.regClass(141);
        cinitclone();
    }

    public static void cinitclone() {
        spinCount = 0;
        qualityLevel = 0;
        soundLevel = 0;
        vibrateLevel = 0;
        screenMode = 0;
    }

    public static void clears() {
        spinCount = 0;
        qualityLevel = 0;
        soundLevel = 0;
        vibrateLevel = 0;
        screenMode = 0;
    }
}
