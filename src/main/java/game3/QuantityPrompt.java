package game3;

import i.main.Game;
import i.main.GameMidlet;

/**
 * Numeric quantity prompt: two-step {@link Action}. With {@code showFromStart == false}
 * {@code show} opens the input host of {@link Game}. With {@code true} it parses the entered
 * text into quantity slot {@code 2} of the player and shows a notice.
 */
public final class QuantityPrompt implements Action {
    private boolean showFromStart;

    public QuantityPrompt(boolean b) {
        this.showFromStart = b;
    }

    public final void show() {
        if (!this.showFromStart) {
            // The first step opens the prompt with a true instance as its action, so the second
            // step runs once input is entered.
            showPrompt("Nh\u1eadp s\u1ed1 l\u01b0\u1ee3ng", new QuantityPrompt(true));
        } else {
            // parseInt throws on empty or non-numeric text, and slot 2 is then left unchanged.
            GameMidlet.player.quantities[2] = Integer.parseInt(getInputText());
            Game.showNotice(new java.lang.StringBuffer("B\u1ea1n c\u00f3 \n")
                     .append(GameMidlet.player.quantities[2])
                     .append(" l\u01b0\u1ee3ng")
                    .toString());
        }
    }

    public static void showPrompt(final java.lang.String text, final Action action) {
        Game.inputHost.open(text, action, 1);
        Game.activePrompt = Game.inputHost;
    }

    public static java.lang.String getInputText() {
        return Game.inputHost.inputField.text;
    }
}
