package game5;

import game5.main.GameEngine;
import game5.main.GameMidlet;

/**
 * Numeric quantity prompt: two-step {@link Action}. With {@code showFromStart == false}
 * {@code run5} opens the input dialog of {@link GameEngine}. With {@code true} it parses the entered
 * text into quantity slot {@code 2} of the player and shows a notice.
 */
public final class QuantityPrompt implements Action {
    private boolean showFromStart;

    public QuantityPrompt(boolean b) {
        this.showFromStart = b;
    }

    public final void run5() {
        if (!this.showFromStart) {
            // The first step opens the prompt with a true instance as its action, so the second
            // step runs once input is entered.
            show("Nh\u1eadp s\u1ed1 l\u01b0\u1ee3ng", new QuantityPrompt(true));
        } else {
            // Empty or non-numeric text leaves slot 2 unchanged (thrown, it would end the key thread of the emulator).
            try {
                GameMidlet.session.balances[2] = Integer.parseInt(getInputText());
            } catch (NumberFormatException e) {
                return;
            }
            GameEngine.showMessage(new java.lang.StringBuffer("B\u1ea1n c\u00f3 \n")
                     .append(GameMidlet.session.balances[2])
                     .append(" l\u01b0\u1ee3ng")
                    .toString());
        }
    }

    public static void show(final java.lang.String text, final Action action) {
        GameEngine.dialogs.show(text, action, 1);
        GameEngine.activeDialog = GameEngine.dialogs;
    }

    public static java.lang.String getInputText() {
        return GameEngine.dialogs.input.text;
    }
}
