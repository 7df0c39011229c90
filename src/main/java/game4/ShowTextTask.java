/*
 * Deferred action that hands its fixed text to GameMidlet.showText when run.
 */
package game4;

import j.main.GameMidlet;

public final class ShowTextTask  implements Action {
    private final String text;

    ShowTextTask(final String text) {
        this.text = text;
    }

    public final void run4() {
        GameMidlet.showText(this.text);
    }
}
