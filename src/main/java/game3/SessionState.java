package game3;

public final class SessionState {

    public static int spinCount;
    public static int quality;
    public static int sfxLevel;
    public static int musicLevel;
    public static int difficulty;

    static {
        Static.regClass(141);
        cinitclone();
    }

    public static void cinitclone() {
        spinCount = 0;
        quality = 0;
        sfxLevel = 0;
        musicLevel = 0;
        difficulty = 0;
    }

    public static void clears() {
        spinCount = 0;
        quality = 0;
        sfxLevel = 0;
        musicLevel = 0;
        difficulty = 0;
    }
}
