/*
 * Runs a sell sweep on a background thread. run3 starts the thread unless the static running flag
 * is set. run checks each sprite of type 56 or 58, or only the type equal to mode unless mode is
 * -1. Every checked sprite gets a speech bubble, and those that pass both tests get a sell
 * request. The thread then waits up to 20 s for SweepState.pending to clear, and both the timeout
 * and normal exits reset running.
 */
package game2;

import h.main.GameCore;

import java.util.Vector;

public final class SweepWorker implements Runnable, Action {

    private final int mode;
    private static boolean running;

    static {
        Static.regClass(90);
        cinitclone();
    }

    public static void cinitclone() {
        running = false;
    }

    public SweepWorker(int mode) {
        this.mode = mode;
    }

    public final void run3() {
        if (running) {
            return;
        }
        new Thread(this).start();
    }

    public final void run() {
        running = true;
        // The room id is read once, so every sell request and the final menu check use the same
        // value.
        int roomId = Inventory.roomId;

        Vector ready = new Vector();

        for (int i = 0; i < Inventory.sprites.size(); ++i) {

            MovingSprite sprite = (MovingSprite) Inventory.sprites.elementAt(i);

            if ((sprite.spriteType == 58 || sprite.spriteType == 56)
                    && (mode == sprite.spriteType || mode == -1)) {

                // A sprite whose remainingMinutes is at or below the type's minutes times 60 gets
                // message 3 and is not sold; with minutes 2, that means any value up to 120.
                if (sprite.remainingMinutes <= GameData.getInfo(sprite.spriteType).minutes * 60) {
                    sprite.bubble = new SpeechBubble(25, Messages.sellMessages[3], (byte) 0);
                    sprite.bubble.setPosition(sprite.posX, sprite.posY - 45);
                } else if (sprite.maxPower < 95) {
                    sprite.bubble = new SpeechBubble(25, Messages.sellMessages[4], (byte) 0);
                    sprite.bubble.setPosition(sprite.posX, sprite.posY - 45);
                } else {
                    ready.addElement(sprite);
                    sprite.bubble = new SpeechBubble(25, Messages.sellMessages[5], (byte) 0);
                    sprite.bubble.setPosition(sprite.posX, sprite.posY - 45);
                }
            }
        }

        if (!ready.isEmpty()) {

            for (int i = 0; i < ready.size(); ++i) {
                MovingSprite sprite;

                sprite = (MovingSprite) ready.elementAt(i);
                // Pending is set before each send; the wait below ends only once it is false
                // again.
                SweepState.pending = true;

                Network.getInstance().sendSellPet(roomId, (byte) sprite.petId);
            }

            if (SweepState.pending) {
                long startTime = System.currentTimeMillis();
                while (SweepState.pending) {
                    StringDecoder.sleep(10);
                    // Polls every 10 ms. After 20000 ms it clears both flags and shows a dialog
                    // carrying a new worker with the same mode.
                    if (System.currentTimeMillis() - startTime >= 20000L) {
                        running = false;
                        SweepState.pending = false;
                        BrightnessSettings.showDialog(Messages.dialogButtonLabels[2], Messages.copyErrorMessages[1], new SweepWorker(this.mode));
                        return;
                    }
                }

                // A menu task runs only after a completed wait and only for a positive room id.
                if (roomId > 0) {
                    new MenuBuilderTask().run3();
                }
            }
        } else {
            // No sprite passed both tests, so only message 6 is shown.
            GameCore.showMessage(Messages.sellMessages[6]);
        }
        running = false;
    }

    public static void clears() {
        running = false;
    }
}
