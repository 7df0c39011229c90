// "View info": shows the lines of ActionDispatcher.infoPanel in a message.
package game5;

import game5.main.GameEngine;

public final class ShowInfoAction implements Action {
    ShowInfoAction() {
    }

    public final void run5() {
        String[] lines = ActionDispatcher.infoPanel;
        if (lines == null) {
            return;
        }
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < lines.length; ++i) {
            if (i > 0) {
                sb.append("\n");
            }
            sb.append(lines[i]);
        }
        GameEngine.showMessage(sb.toString());
    }
}
