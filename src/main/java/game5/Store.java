// Opens the store page (a web address kept in the settings) in the phone's browser.
package game5;

import game5.main.GameMidlet;

public final class Store {
    private Store() {
    }

    /** Holds nothing, so each call hands out a new one. */
    public static Store getInstance() {
        return new Store();
    }

    /** Does nothing while no address is set; a refused request shows the error message. */
    public final void open(String url) {
        if (url == null || url.length() == 0) {
            return;
        }
        try {
            GameMidlet.midlet.platformRequest(url);
        } catch (Exception e) {
            game5.main.GameEngine.showMessage(GameStrings.errorMessage);
        }
    }
}
