/*
 * Holds a command string and hands it to GameMidlet.runCommand only when the action runs, so a
 * menu entry can carry it.
 */
package game6;

import game6.main.GameMidlet;

public final class ExecuteCommandAction implements Action {
    ExecuteCommandAction(String s) {
        message = s;
    }

    public final void run6() {
        GameMidlet.runCommand(message);
    }

    private final String message;
}
