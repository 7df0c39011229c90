package game5;

public final class GameCounters {

    public static int firstCounter;
    public static int secondCounter;
    public static int thirdCounter;
    public static int fourthCounter;
    public static int stateCode;

    public static void cinitclone() {
        firstCounter = 0;
        secondCounter = 0;
        thirdCounter = 0;
        fourthCounter = 0;
        stateCode = 0;
    }

    static {
        Static.regClass(141);
        cinitclone();
    }

    public static void clears() {
        firstCounter = 0;
        secondCounter = 0;
        thirdCounter = 0;
        fourthCounter = 0;
        stateCode = 0;
    }
}
