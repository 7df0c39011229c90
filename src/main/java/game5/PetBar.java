// The player's six pet slots (empty slots are null).
package game5;

public final class PetBar {
    private static PetBar instance;
    public PetSlot[] slots = new PetSlot[6];

    static {
        Static.regClass(50);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
        instance = null;
    }

    public static PetBar getInstance() {
        if (instance == null) {
            instance = new PetBar();
        }
        return instance;
    }

}
