/*
 * Runs one scripted automation job, chosen by the mode given to the constructor, on whatever
 * thread executes it. Mode 1 resends the session's last code with a random menu id while an event
 * is pending. Modes 2 and 3 cycle a fixed list of skill ids for as long as the shared running flag
 * stays true. Mode 6 sends a fixed chain of actions separated by delayMs pauses, answering a
 * pending request and a pending confirmation when they appear. The static running and delayMs
 * fields are shared by every instance, so clearing running from another thread is what ends the
 * skill loops; modes 4, 5 and unknown values do nothing.
 */
package game6;

import l.main.GameMain;

public final class AutoFarmTask implements Runnable {
    /**
     * Fixed at construction; picks the branch run() takes.
     */
    private int mode;

    /**
     * Read by sendSkillLoop before each pass; this class only ever sets it to false, so it must be
     * true before a mode 2 or 3 task starts or that task returns at once.
     */
    public static boolean running = false;
    /**
     * Pause before each step of the mode 6 chain; clears() drops it to 0, which makes those steps
     * run back to back.
     */
    public static long delayMs = 150;

    /**
     * Filled by run() in modes 2 and 3 just before sendSkillLoop, which needs it set.
     */
    private short[] skillIds;

    static {
        Static.regClass(0);
        // Puts the statics back to the same defaults their initializers give, after the class is
        // registered.
        cinitclone();
    }

    public static void cinitclone() {
        running = false;
        delayMs = 150;
    }

    public AutoFarmTask(int mode) {
        this.mode = mode;
    }

    public final void run() {
        switch (mode) {
            case 1:
                // Bounded branch: with retryCount 3 at most three sends are tried, stopping early
                // once the event clears or AutoPlayer is not ready.
                if (GameSession.pendingEvent && GameSession.retryCount != 0) {
                    for (int i = 0; i < GameSession.retryCount; i++) {
                        // The index comes from the whole menuIds array, which must be non-empty
                        // because Random.nextInt throws on a bound of 0, and this line is outside
                        // the try.
                        int menuId = GameSession.menuIds[GameSession.random.nextInt(GameSession.menuIds.length)];
                        // A failed send is swallowed, so the loop goes on to the next attempt
                        // after the usual sleep.
                        try {
                            if (GameSession.pendingEvent && AutoPlayer.isReady())
                                GameController.getInstance().sendCode(GameSession.lastCode, menuId);
                            else
                                break;
                        } catch (Exception e) {
                        }
                        AutoPlayer.sleepFor(GameSession.pollIntervalMs);
                    }
                    // Cleared even when the loop stopped early, so this branch never leaves the
                    // event pending.
                    GameSession.pendingEvent = false;
                    return;
                }
                // Unbounded branch, taken when retryCount is 0 or no event is pending; it ends
                // only when the event clears or AutoPlayer is not ready, and unlike the bounded
                // branch it does not reset pendingEvent itself.
                while (true) {
                    int menuId = GameSession.menuIds[GameSession.random.nextInt(GameSession.menuIds.length)];
                    try {
                        if (GameSession.pendingEvent && AutoPlayer.isReady())
                            GameController.getInstance().sendCode(GameSession.lastCode, menuId);
                        else
                            break;
                    } catch (Exception e) {
                    }
                    AutoPlayer.sleepFor(GameSession.pollIntervalMs);
                }
                AutoPlayer.sleepFor(1000);
                break;
            case 2:
                // Each pass sends these four ids in this order.
                skillIds = new short[]{14, 134, 135, 136};
                sendSkillLoop();
                break;
            case 3:
                skillIds = new short[]{22, 144, 145, 146};
                sendSkillLoop();
                break;
            case 4:
                break;
            case 5:
                break;
            case 6:
                sendAction(33);
                AutoPlayer.sleepFor(1000);
                // Polls up to 10 times, 500 ms apart (about 5 s), answers the first non-zero
                // request id, and carries on unanswered if none shows up.
                for (int i = 0; i < 10; i++) {
                    if (Pending.requestId != 0) {
                        NetClient.getInstance().answerRequest(Pending.requestId, 0, 0);
                        break;
                    } else {
                        AutoPlayer.sleepFor(500);
                    }
                }
                AutoPlayer.sleepFor(1000);

                // Eleven steps each wait delayMs first, so with the default 150 the waits add up
                // to 1650 ms.
                AutoPlayer.sleepFor(delayMs);
                sendAction(34);

                AutoPlayer.sleepFor(delayMs);
                sendAction(35);

                AutoPlayer.sleepFor(delayMs);
                sendAction(36);

                AutoPlayer.sleepFor(delayMs);
                sendAction(40);

                AutoPlayer.sleepFor(delayMs);
                sendAction(41);

                AutoPlayer.sleepFor(delayMs);
                sendAction(38);

                AutoPlayer.sleepFor(delayMs);
                sendAction(43);

                AutoPlayer.sleepFor(delayMs);
                sendAction(54);

                AutoPlayer.sleepFor(delayMs);
                sendAction(47);

                AutoPlayer.sleepFor(delayMs);
                sendAction(50);

                AutoPlayer.sleepFor(delayMs);
                sendAction(44);
                AutoPlayer.sleepFor(500);
                // Same 10 by 500 ms poll as above, this time for a confirmation id.
                for (int i = 0; i < 10; i++) {
                    if (Pending.confirmId != 0) {
                        GameController.getInstance().confirm(Pending.confirmId);
                        break;
                    } else {
                        AutoPlayer.sleepFor(500);
                    }
                }
                AutoPlayer.sleepFor(500);
                break;
        }

    }

    /**
     * running is checked only between full passes, so after it goes false the current pass still
     * finishes; with four ids and 200 ms per send a pass takes about 800 ms.
     */
    public final void sendSkillLoop() {
        while (running) {
            for (int i = 0; i < this.skillIds.length; i++) {
                GameController.getInstance().sendSkill(this.skillIds[i], (byte) 1);
                AutoPlayer.sleepFor(200);
            }
        }

    }

    /**
     * Resets screen and network state and clears AALbot.selectedIndex before sending; any
     * exception is dropped so one failed step does not cut the mode 6 chain short.
     */
    public static void sendAction(int actionId) {
        try {
            GameMain.refreshScreen();
            NetUtil.clearState();
            AALbot.selectedIndex = -1;
            NetClient.getInstance().sendAction(actionId, -1);
        } catch (Exception e) {
        }
    }

    /**
     * Unlike cinitclone, sets delayMs to 0 rather than 150.
     */
    public static void clears() {
        running = false;
        delayMs = 0;
    }
}
