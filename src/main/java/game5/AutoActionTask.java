package game5;

public final class AutoActionTask implements Runnable {
    private int mode;
    public static boolean running;
    private short[] skillIds;
    public static long stepDelay;

    static {
        Static.regClass(0);
        cinitclone();
    }

    public static void cinitclone() {
        running = false;
        stepDelay = 150L;
    }

    public AutoActionTask(int m) {
        mode = m;
    }

    public final void run() {
        switch (mode) {
            case 1:
                // Gửi mã ngẫu nhiên: đúng counter lần nếu có counter, ngược lại lặp tới khi dừng
                if (AppState.pending && AppState.counter != 0) {
                    for (int _pc = 0; _pc < AppState.counter; _pc++) {
                        int msg = AppState.codes[AppState.random.nextInt(AppState.codes.length)];
                        try {
                            if (!AppState.pending || !PetAutoRunner.isLoggedIn()) break;
                            ChatSender.getInstance().sendRequest(AppState.pendingCode, msg);
                        } catch (Exception e) {
                        }
                        PetAutoRunner.sleepQuietly(AppState.delayMs);
                    }
                    AppState.pending = false;
                    break;
                }
                while (true) {
                    int msg = AppState.codes[AppState.random.nextInt(AppState.codes.length)];
                    try {
                        if (!AppState.pending || !PetAutoRunner.isLoggedIn()) break;
                        ChatSender.getInstance().sendRequest(AppState.pendingCode, msg);
                    } catch (Exception e) {
                    }
                    PetAutoRunner.sleepQuietly(AppState.delayMs);
                }
                PetAutoRunner.sleepQuietly(1000L);
                break;

            case 2:
                skillIds = new short[]{14, 134, 135, 136};
                cycleSkills();
                break;

            case 3:
                skillIds = new short[]{22, 144, 145, 146};
                cycleSkills();
                break;

            case 4:
            case 5:
                break;

            case 6:
                sendAction(33);
                PetAutoRunner.sleepQuietly(1000L);
                for (int _rt = 0; _rt < 10; _rt++) {
                    if (SessionInfo.targetId != 0) {
                        ServerRequest.getInstance().sendCommand(SessionInfo.targetId, 0, 0);
                        break;
                    }
                    PetAutoRunner.sleepQuietly(500L);
                }
                PetAutoRunner.sleepQuietly(1000L);
                PetAutoRunner.sleepQuietly(stepDelay);
                sendAction(34);
                PetAutoRunner.sleepQuietly(stepDelay);
                sendAction(35);
                PetAutoRunner.sleepQuietly(stepDelay);
                sendAction(36);
                PetAutoRunner.sleepQuietly(stepDelay);
                sendAction(40);
                PetAutoRunner.sleepQuietly(stepDelay);
                sendAction(41);
                PetAutoRunner.sleepQuietly(stepDelay);
                sendAction(38);
                PetAutoRunner.sleepQuietly(stepDelay);
                sendAction(43);
                PetAutoRunner.sleepQuietly(stepDelay);
                sendAction(54);
                PetAutoRunner.sleepQuietly(stepDelay);
                sendAction(47);
                PetAutoRunner.sleepQuietly(stepDelay);
                sendAction(50);
                PetAutoRunner.sleepQuietly(stepDelay);
                sendAction(44);
                PetAutoRunner.sleepQuietly(500L);
                for (int _rt = 0; _rt < 10; _rt++) {
                    if (SessionInfo.ownerId != 0) {
                        ChatSender.getInstance().enterRoom(SessionInfo.ownerId);
                        break;
                    }
                    PetAutoRunner.sleepQuietly(500L);
                }
                PetAutoRunner.sleepQuietly(500L);
                break;
        }
    }

    // Gửi lần lượt các mã trong skillIds cho tới khi running tắt
    public final void cycleSkills() {
        while (running) {
            for (int _i = 0; _i < skillIds.length; _i++) {
                ChatSender.getInstance().sendRequest(skillIds[_i], (byte) 1);
                PetAutoRunner.sleepQuietly(200L);
            }
        }
    }

    public static void sendAction(int actionId) {
        try {
            game5.main.GameEngine.refresh();
            ActionDispatcher.resetAll();
            AALbot.targetIndex = -1;
            ServerRequest.getInstance().sendRequest(actionId, -1);
        } catch (Exception e) {
        }
    }

    public static void clears() {
        running = false;
        stepDelay = 0L;
    }
}
