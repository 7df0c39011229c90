// "Auto troll" entry: shows the list of troll / area codes (help text) in a code prompt; the entered code is sent as by TrollCodeAction.
package game5;

import game5.main.GameEngine;

public final class AutoTrollAction implements Action {
    private final String title;
    private final String help;

    AutoTrollAction(String title, String help) {
        this.title = title;
        this.help = help;
    }

    public final void run5() {
        GameEngine.dialogs.show(new StringBuffer(this.title).append("\n").append(this.help).toString(), new TrollCodeAction(1), 1);
    }
}
