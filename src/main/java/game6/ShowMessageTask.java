package game6;

import game6.main.GameMidlet;

public final class ShowMessageTask implements Action {
    private final String title;
    private final String message;

    ShowMessageTask(String title, String message) {
        this.title = title;
        this.message = message;
    }

    @Override
    public final void run6() {
        GameMidlet.showMessage(this.title, new StringBuffer().append(this.message).toString());
    }
}
