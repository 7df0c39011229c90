package game5;

import game5.main.GameEngine;

/**
 * Sends request 122 to every listed sprite whose value is below 100, repeating while a
 * request is still pending, then reports whether any request was sent.
 */
public final class ListChecker implements Runnable, Action {

    ListChecker() {
    }

    @Override
    public final void run5() {
        new Thread(this).start();
    }

    @Override
    public final void run() {
        final int selfId = Renderer.localId;
        final int n = Renderer.creatures.size();
        boolean sent = false;
        GameLoop.tick(122, n, 1);
        while (true) {
            // a pass that sends nothing ends the loop, even when no answer cleared the flag
            RequestState.tradeRequestPending = false;
            for (int i = 0; i < n; i++) {
                final Creature player;
                if ((player = (Creature) Renderer.creatures.elementAt(i)).centerX < 100) {
                    RequestState.tradeRequestPending = true;
                    DialogManager.getInstance().send(selfId, player.index, 122);
                    sent = true;
                }
            }
            if (!RequestState.tradeRequestPending) {
                break;
            }
            GameLoop.tick(122, n, 1);
        }
        if (sent) {
            GameEngine.showAlert(Messages.treatMenuLabels[0][4]);
        } else {
            GameEngine.showAlert(Messages.treatMenuLabels[0][5]);
        }
    }
}
