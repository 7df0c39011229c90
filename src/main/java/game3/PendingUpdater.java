package game3;

import game3.main.Game;

public final class PendingUpdater implements Runnable, Showable {
    PendingUpdater() {}

    public final void show() {
        new Thread(this).start();
    }

    public final void run() {
        boolean sent = false;
        int rendererId = Renderer.rendererId;
        int count = Renderer.sprites.size();
        StringUtil.pause(122, count, 1);

        // Repeat until no reply is pending any more
        while(true) {
            for(int i = 0; i < count; ++i) {
                CropSprite sprite;
                if ((sprite = (CropSprite)Renderer.sprites.elementAt(i)).progressPercent < 100) {
                    WaitFlags.waitingForReply = true;
                    EventBus.getInstance().send(rendererId, sprite.id, 122);
                    sent = true;
                }
            }

            if (!WaitFlags.waitingForReply) {
                if (sent) {
                    Game.showAlert(UiStrings.healMessages[0][4]);
                } else {
                    Game.showAlert(UiStrings.healMessages[0][5]);
                }

                return;
            }

            boolean waiting = WaitFlags.waitingForReply;
            StringUtil.pause(122, count, 1);
        }
    }
}
