// "Switch area by id": step 0 asks for the area id, step 1 asks for that area of the current map, as a typed "kN" does
// (WatchdogThread.handleCommand).
package game5;

import game5.main.GameEngine;

public final class ZoneSwitchAction implements Action {
    private final int step;

    ZoneSwitchAction(int step) {
        this.step = step;
    }

    public final void run5() {
        if (this.step == 0) {
            GameEngine.dialogs.show("Chuyển Khu ID", new ZoneSwitchAction(1), 1);
            return;
        }
        int zone;
        try {
            zone = Integer.parseInt(GameEngine.dialogs.input.text.trim());
        } catch (NumberFormatException e) {
            return;
        }
        GameEngine.clearScreen();
        ActionSender.getInstance().sendRequest(AALbot.state, zone);
    }
}
