/*
 * Checks creatures of kinds 56 and 58 on the current board on a background thread, shows a speech
 * bubble on each, and sends one request per creature that passes both checks. After sending, it
 * waits on BusyFlags.waiting for up to 20 seconds, then either returns to the main menu or offers
 * a retry dialog. The static running flag keeps a new sweep from starting while one is still
 * running.
 */
package game4;

import game4.main.GameCore;

import java.util.Vector;

public final class MonsterSweepTask implements Runnable, Task {

    private final int type;
    private static boolean running;

    public MonsterSweepTask(int t) {
        this.type = t;
    }

    public final void run4() {
        if (running) {
            return;
        }
        new Thread(this).start();
    }

    public final void run() {
        Creature crt;
        running = true;
        int boardId = GameBoard.boardId;
        Vector targets = new Vector();
        int i = 0;
        while (i < GameBoard.creatures.size()) {
            crt = (Creature) GameBoard.creatures.elementAt(i);
            // A type of -1 matches both kinds. A creature still within its life time gets message
            // 3; for example, elapsed 1000 against 20 minutes (1200 seconds) counts as within it.
            // An older creature below 95 percent HP gets message 4, and only the rest are sent.
            if ((crt.kind == 58 || crt.kind == 56) && (this.type == crt.kind || this.type == -1)) {
                if (crt.elapsed <= CreatureTypes.getInfo(crt.kind).lifeMinutes * 60) {
                    crt.bubble = new SpeechBubble(25, UiStrings.sellMessages[3], (byte) 0);
                    crt.bubble.setPosition(crt.posX, crt.posY - 45);
                } else if (crt.hpPercent < 95) {
                    crt.bubble = new SpeechBubble(25, UiStrings.sellMessages[4], (byte) 0);
                    crt.bubble.setPosition(crt.posX, crt.posY - 45);
                } else {
                    targets.addElement(crt);
                    crt.bubble = new SpeechBubble(25, UiStrings.sellMessages[5], (byte) 0);
                    crt.bubble.setPosition(crt.posX, crt.posY - 45);
                }
            }
            ++i;
        }
        if (!targets.isEmpty()) {
            for (i = 0; i < targets.size(); ++i) {
                crt = (Creature) targets.elementAt(i);
                BusyFlags.waiting = true;
                MessageBus.getInstance().send(boardId, (byte) crt.targetId);
            }
            if (BusyFlags.waiting) {
                // The wait polls every 10 ms. On timeout it clears the flags before showing the
                // dialog, whose action is a new task of the same type so the sweep can run again.
                long timeout = System.currentTimeMillis();
                while (BusyFlags.waiting) {
                    ThreadUtil.sleep(10);
                    if (System.currentTimeMillis() - timeout < 20000L) {
                        continue;
                    }
                    running = false;
                    BusyFlags.waiting = false;
                    Dialogs.show(UiStrings.dialogButtons[2], UiStrings.copyErrorMessages[1], new MonsterSweepTask(this.type));
                    return;
                }
                if (boardId > 0) {
                    new MainMenuTask().run4();
                }
            }
        } else {
            GameCore.showMessage(UiStrings.sellMessages[6]);
        }
        running = false;
    }

    public static void cinitclone() {
        running = false;
    }

    static {
        Static.regClass(90);
        cinitclone();
    }
    public static void clears() {
        running = false;
    }
}
