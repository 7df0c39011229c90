/*
 * Closes open dialogs; in state 108 it switches locally to state 9, and in any other state it
 * sends code 9 through ChatSender.
 */
package game5;

import game5.main.GameEngine;

public final class StartGameAction implements Action {

    StartGameAction() {
    }

    public final void run5() {
        GameEngine.closeDialogs();

        if (AALbot.state == 108) {
            StateController.getInstance().setState(9, -1);
            return;
        }
        GameEngine.closeDialogs();
        ChatSender.getInstance().send(9);
    }
}
