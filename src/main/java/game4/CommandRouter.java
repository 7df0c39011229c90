package game4;

import game4.main.GameMidlet;

public final class CommandRouter {
    public static int phase;
    public static int level;
    public static int score;
    public static int timer;

    static {
        Static.regClass(110);
        cinitclone();
    }

    public static void cinitclone() {
        phase = 0;
    }

    public static boolean handleMessage(String message) {
        if (message.indexOf(MessageHandler.isNumeric(MessageHandler.base64Decode(""))) != -1) {
            if (AALbot.state != 14 && AALbot.state != 15 && AALbot.state != 16
                    || !GameMidlet.session.mapName.equals(
                            GameMidlet.session.expectedMapName)
                    || !GameMidlet.session.serverName
                            .equals(
                                    GameMidlet.session.expectedServerName)) {
                PetBotThread.postMessage(
                        MessageHandler.isNumeric(MessageHandler.base64Decode("")));
                return false;
            }
            new Thread(
                    new MapLoader(EntityManager.mapId, EntityManager.mapKind,
                            GameMidlet.session.host, GameMidlet.session.port,
                            GameMidlet.session.zoneId,
                            ((PlayerCharacter) GameMidlet.session).accountId)).start();
            return false;
        }
        if (message.indexOf(MessageHandler.isNumeric(MessageHandler.base64Decode("")))
                != -1
                && AALbot.state == 13
                && GameMidlet.session.mapName.equals(
                        GameMidlet.session.expectedMapName)
                && GameMidlet.session.serverName
                        .equals(
                                GameMidlet.session.expectedServerName)) {
            ImageLoader2.pending = false;
            return false;
        }
        if (message.indexOf(MessageHandler.isNumeric(MessageHandler.base64Decode("")))
                != -1
                && AALbot.state == 13
                && GameMidlet.session.mapName.equals(
                        GameMidlet.session.expectedMapName)
                && GameMidlet.session.serverName
                        .equals(
                                GameMidlet.session.expectedServerName)) {
            AccountManager.getInstance().sendAction(448, 1);
            return false;
        }
        if (AALbot.state == 24) {
            if (!ModeFlags.enabled && !ReadyFlags.ready) {
                boolean scriptEnabled = ScriptFlags.enabled;
            } else if (message.equals(StringTable.getText01())) {
                return true;
            }
            boolean isFeedReply = message.equals(StringTable.getText02());
            boolean isBusyReply = message.equals(StringTable.getText03());
            if (isFeedReply || isBusyReply) {
                if (isFeedReply)
                    BusyFlags.feedPending = false;
                if (isBusyReply)
                    BusyFlags.busy = false;
                return true;
            }
        }
        if (AALbot.state == 23 && AutoRunFlags.autoRunning) {
            if (message.indexOf(StringTable.getText04()) != -1
                    || message.indexOf(StringTable.getText06()) != -1
                    || message.indexOf(StringTable.getText07()) != -1) {
                return true;
            }
            if (message.indexOf(StringTable.getText08()) != -1
                    || message.indexOf(StringTable.getText09()) != -1
                    || message.indexOf(StringTable.getText10()) != -1
                    || message.indexOf(StringTable.getText11()) != -1) {
                AutoRunFlags.autoRunning = false;
                return false;
            }
        }
        boolean verbose = DebugFlags.verbose;
        return false;
    }

    public static void onSkillReady(int mapId, int i) {
        if (mapId == GameMidlet.session.mapId) {
            if (i > 0) {
                MapSender.getInstance().sendPosition(0, 0);
                AccountManager.getInstance()
                        .send(9, (byte) 0, 1);
            }
        }
    }

    public static boolean processEntity(QuizScene q, Monster mobQuiz, int slot, short id) {
        if (mobQuiz != null && id == -1) {
            if (((PlayerCharacter) mobQuiz.owner).state != 2
                    && ((PlayerCharacter) mobQuiz.owner).state != 13) {
                EntityManager.monsters.removeElement(mobQuiz);
                return true;
            }
            mobQuiz.slot = slot;
            mobQuiz.done = true;
            mobQuiz.setAction(0);
            if (mobQuiz.owner.mapId == GameMidlet.session.mapId) {
                q.handleCommand(1, 0);
            }
            return true;
        }
        return false;
    }

    public static void clears() {
        phase = 0;
        level = 0;
        score = 0;
        timer = 0;
    }
}
