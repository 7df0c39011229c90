// Menu action "Chăm sóc smart": switches smart care of the farm on or off; active is read by ChatRouter.
package game5;

import game5.main.GameEngine;

public final class SmartCareAction implements Action {
    public static boolean active;

    static {
        Static.regClass(35);
        cinitclone();
    }

    public final void run5() {
        active = !active;
        GameEngine.showMessage(active ? "Chăm sóc smart: bật" : "Chăm sóc smart: tắt");
    }

    public static void cinitclone() {
        active = false;
    }

    public static void clears() {
        active = false;
    }
}
