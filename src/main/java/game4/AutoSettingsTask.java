/*
 * Runs one entry of an "auto" settings menu, selected by the kind given to the constructor. Kinds
 * 1–4 set DebugFlags chat or hands-free on or off, and kind 5 zeroes CommandRouter's counters. Any
 * other kind builds and shows the root menu, whose entries are new AutoSettingsTask instances
 * carrying those kinds. So choosing an entry runs this class again with a specific kind.
 */
package game4;

import java.util.Vector;

public final class AutoSettingsTask implements Action {
    private final int kind;
    /**
     * Shared gate for the hands-free entry in the root menu; reset to false by both cinitclone and
     * clears.
     */
    public static boolean advancedUnlocked;

    static {
        Static.regClass(33);
        cinitclone();
    }

    /**
     * Hằng số định nghĩa loại menu auto.
     * 1 = Tắt Chat (disable chat)
     * 2 = Bật Chat (enable chat)
     * 3 = Tắt rảnh tay
     * 4 = Bật rảnh tay
     * 5 = Reset bộ đếm
     * Giá trị khác = Root menu
     */
    public AutoSettingsTask(final int kind) {
        this.kind = kind;
    }

    public final void run4() {
        switch (this.kind) {
            case 1:
                DebugFlags.chatEnabled = false;
                return;
            case 2:
                DebugFlags.chatEnabled = true;
                return;
            case 3:
                DebugFlags.handsFree = false;
                return;
            case 4:
                DebugFlags.handsFree = true;
                return;
            // Clears all three CommandRouter counters together; nothing else is touched.
            case 5:
                CommandRouter.level = 0;
                CommandRouter.score = 0;
                CommandRouter.timer = 0;
                return;
            default:
                // The menu is rebuilt on every call, so each toggle shows the action opposite to
                // the flag's current value, e.g. "Tắt Chat" while chat is enabled.
                final Vector<MenuItem> vector = new Vector<MenuItem>();
                vector.addElement(new MenuItem("Tắt Auto", new DebugFlags()));

                if (DebugFlags.chatEnabled) {
                    vector.addElement(new MenuItem("Tắt Chat", new AutoSettingsTask(1)));
                } else {
                    vector.addElement(new MenuItem("Bật Chat", new AutoSettingsTask(2)));
                }

                // When advancedUnlocked is false the hands-free entry is omitted entirely, giving
                // a three-item menu instead of four.
                if (advancedUnlocked) {
                    if (DebugFlags.handsFree) {
                        vector.addElement(new MenuItem("Tắt rảnh tay", new AutoSettingsTask(3)));
                    } else {
                        vector.addElement(new MenuItem("Bật rảnh tay", new AutoSettingsTask(4)));
                    }
                }

                vector.addElement(new MenuItem("Reset bộ đếm", new AutoSettingsTask(5)));
                MenuDisplay.getInstance().show(vector, 2);
        }
    }

    /**
     * Khởi tạo lại các biến tĩnh
     */
    public static void cinitclone() {
        advancedUnlocked = false;
    }

    /**
     * Đặt lại các biến tĩnh
     */
    public static void clears() {
        AutoSettingsTask.advancedUnlocked = false;
    }
}
