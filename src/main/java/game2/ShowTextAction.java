/*
 * Holds a fixed string and passes it to GameMidlet.showText when run.
 */
package game2;

import game2.main.GameMidlet;

public final class ShowTextAction implements Action {
    private final String text;

    ShowTextAction(String text) {
        this.text = text;
    }

    public final void run3() {
        GameMidlet.showText(this.text);
    }
}
