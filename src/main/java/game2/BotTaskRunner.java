package game2;

import game2.main.GameCore;

/**
 * Runnable whose behaviour is fixed by the task type given at construction. Types 4 and 5, and any
 * unlisted type, return at once.
 */
public final class BotTaskRunner implements Runnable {
    private int taskType;
    public static boolean running;
    private short[] skillIds;
    public static long delayMs;

    static {
        // Registration runs before the defaults are set. cinitclone can be called again later to
        // restore running = false and delayMs = 150.
        Static.regClass(0);
        cinitclone();
    }

    public static void cinitclone() {
        running = false;
        delayMs = 150L;
    }

    public BotTaskRunner(int i) {
        this.taskType = i;
    }

    public final void run() {
        int i;
        switch (this.taskType) {
            case 1:
                // With a nonzero counter, at most counter sends are made, each with a randomly
                // drawn code that may repeat, and busy is always cleared afterwards. A negative
                // counter sends nothing and only clears busy.
                if (GameSettings.busy && GameSettings.counter != 0) {
                    for (i = 0; i < GameSettings.counter; ++i) {
                        int code = GameSettings.codes[GameSettings.random.nextInt(GameSettings.codes.length)];
                        try {
                            if (!GameSettings.busy) break;
                            if (!GameState2.isLoggedIn()) break;
                            GameClient.getInstance().sendAction(GameSettings.pendingId, code);
                        } catch (Exception e) {
                        }
                        // A failed send is swallowed, so the wait still happens and the loop goes
                        // on.
                        GameState2.sleepQuietly(GameSettings.pollIntervalMs);
                    }
                    GameSettings.busy = false;
                    break;
                }
                // With counter 0, sends repeat until busy is cleared or the player is logged out.
                // busy is not reset on this path.
                do {
                    int code = GameSettings.codes[GameSettings.random.nextInt(GameSettings.codes.length)];
                    try {
                        if (!GameSettings.busy) break;
                        if (!GameState2.isLoggedIn()) break;
                        GameClient.getInstance().sendAction(GameSettings.pendingId, code);
                    } catch (Exception e) {
                    }
                    GameState2.sleepQuietly(GameSettings.pollIntervalMs);
                } while (true);
                GameState2.sleepQuietly(1000L);
                break;
            case 2:
                // castSkillLoop reads skillIds, so the array must be set before the call.
                skillIds = new short[]{14, 134, 135, 136};
                castSkillLoop();
                break;
            case 3:
                skillIds = new short[]{22, 144, 145, 146};
                castSkillLoop();
                break;
            case 4:
                break;
            case 5:
                break;
            case 6:
                // Sequence: action 33, then wait up to 10 × 500 ms = 5 s for mapId, then a fixed
                // chain of actions, then up to 5 s for roomId before joining. If mapId stays 0,
                // sendTarget is skipped and the chain still runs.
                BotTaskRunner.sendAction(33);
                GameState2.sleepQuietly(1000L);
                for (i = 0; i < 10; ++i) {
                    if (RoomState.mapId != 0) {
                        ServerLink.getInstance().sendTarget(RoomState.mapId, 0, 0);
                        break;
                    }
                    GameState2.sleepQuietly(500L);
                }
                GameState2.sleepQuietly(1000L);
                // After clears, delayMs is 0, so the following actions go out back to back.
                GameState2.sleepQuietly(delayMs);
                BotTaskRunner.sendAction(34);
                GameState2.sleepQuietly(delayMs);
                BotTaskRunner.sendAction(35);
                GameState2.sleepQuietly(delayMs);
                BotTaskRunner.sendAction(36);
                GameState2.sleepQuietly(delayMs);
                BotTaskRunner.sendAction(40);
                GameState2.sleepQuietly(delayMs);
                BotTaskRunner.sendAction(41);
                GameState2.sleepQuietly(delayMs);
                BotTaskRunner.sendAction(38);
                GameState2.sleepQuietly(delayMs);
                BotTaskRunner.sendAction(43);
                GameState2.sleepQuietly(delayMs);
                BotTaskRunner.sendAction(54);
                GameState2.sleepQuietly(delayMs);
                BotTaskRunner.sendAction(47);
                GameState2.sleepQuietly(delayMs);
                BotTaskRunner.sendAction(50);
                GameState2.sleepQuietly(delayMs);
                BotTaskRunner.sendAction(44);
                GameState2.sleepQuietly(500L);
                for (i = 0; i < 10; ++i) {
                    if (RoomState.roomId != 0) {
                        GameClient.getInstance().joinRoom(RoomState.roomId);
                        break;
                    }
                    GameState2.sleepQuietly(500L);
                }
                GameState2.sleepQuietly(500L);
        }
    }

    public final void castSkillLoop() {
        // running is checked only between full passes. A pass of four skills at 200 ms each (about
        // 800 ms) finishes even after stopping.
        while (BotTaskRunner.running) {
            for (int i = 0; i < this.skillIds.length; ++i) {
                short s = this.skillIds[i];
                GameClient.getInstance().sendAction(s, (byte) 1);
                GameState2.sleepQuietly(200L);
            }
        }
    }

    /**
     * Game and config are reset and the target cleared before each send. Any exception, including
     * one from the resets, is swallowed, so callers keep going.
     */
    public static void sendAction(int actionId) {
        try {
            GameCore.resetGame();
            ConfigSettings.resetConfig();
            AALbot.targetId = -1;
            ServerLink.getInstance().sendAction(actionId, -1);
        } catch (Exception exception) {
        }
    }

    /**
     * Stops castSkillLoop after its current pass and zeroes delayMs; cinitclone restores the 150
     * ms default.
     */
    public static void clears() {
        BotTaskRunner.running = false;
        BotTaskRunner.delayMs = 0L;
    }
}
