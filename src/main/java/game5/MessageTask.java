package game5;

import game5.main.GameMidlet;

public final class MessageTask implements Action {
    private final String target;

    private final String message;

    MessageTask(final String target, final String message) {
        this.target = target;
        this.message = message;
    }

    public final void run5() {
        GameMidlet.sendMessage(this.target, new StringBuffer().append(this.message).toString());
    }
}
