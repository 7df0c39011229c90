package game3;

import game3.main.GameMidlet;

public final class CommandDispatcher {
    static {
        Static.regClass(110);
        cinitclone();
    }

    public static int pendingState;
    public static int pendingCount;
    public static int pendingIndex;
    public static int pendingFlags;

    public static boolean handleMessage(String message) {
        if (message.indexOf(KeepAliveThread.isNumeric(KeepAliveThread.base64Decode("")))
                != -1) {
            if ((AALbot.state == 14 || AALbot.state == 15 || AALbot.state == 16)
                    && GameMidlet.currentPlayer.mapName.equals(GameMidlet.currentPlayer.expectedMapName)
                    && GameMidlet.currentPlayer.serverName.equals(GameMidlet.currentPlayer.expectedServerName)) {
                ChatMessage chatMessage = GameMidlet.currentPlayer;
                new Thread(
                        new MapChangeTask(DataStore.host, DataStore.port, chatMessage.userId, chatMessage.sessionKey,
                                chatMessage.charId, ((Actor) chatMessage).areaId))
                        .start();
                return false;
            }
            AutoPetThread.showMessage(KeepAliveThread.isNumeric(
                    KeepAliveThread.base64Decode("")));
            return false;
        }
        if (message.indexOf(KeepAliveThread.isNumeric(KeepAliveThread.base64Decode(""))) != -1
                && AALbot.state == 13 && GameMidlet.currentPlayer.mapName.equals(GameMidlet.currentPlayer.expectedMapName)
                && GameMidlet.currentPlayer.serverName.equals(GameMidlet.currentPlayer.expectedServerName)) {
            ImageLoader.loaded = false;
            return false;
        }
        if (message.indexOf(KeepAliveThread.isNumeric(KeepAliveThread.base64Decode(""))) != -1
                && AALbot.state == 13 && GameMidlet.currentPlayer.mapName.equals(GameMidlet.currentPlayer.expectedMapName)
                && GameMidlet.currentPlayer.serverName.equals(GameMidlet.currentPlayer.expectedServerName)) {
            ActionSender.getInstance().sendCommand(448, 1);
            return false;
        }
        if (AALbot.state == 24) {
            if (!FilterState.active && !FilterFlags.filtering) {
                boolean autoRunning = AutoFlags.running;
            } else if (message.equals(StringConstants.getText1())) {
                return true;
            }
            boolean val = message.equals(StringConstants.getText2());
            boolean val2 = message.equals(StringConstants.getText3());
            if (val || val2) {
                if (val) {
                    WaitFlags.waitingForAck = false;
                }
                if (val2) {
                    WaitFlags.waitingForReply = false;
                }
                return true;
            }
        }
        if (AALbot.state == 23 && AutoTaskState.autoRunning) {
            if (message.indexOf(StringConstants.getText5()) != -1
                    || message.indexOf(StringConstants.getText6()) != -1
                    || message.indexOf(StringConstants.getText7()) != -1) {
                return true;
            }
            if (message.indexOf(StringConstants.getText8()) != -1
                    || message.indexOf(StringConstants.getText9()) != -1
                    || message.indexOf(StringConstants.getText10()) != -1
                    || message.indexOf(StringConstants.getText11()) != -1) {
                AutoTaskState.autoRunning = false;
                return false;
            }
        }
        boolean val = OptionFlags.debug;
        return false;
    }

    public static void handleResult(int mapId, int type) {
        if (mapId == GameMidlet.currentPlayer.mapId && type > 0) {
            WorldActions.getInstance().act(0, 0);
            ActionSender.getInstance().sendPacket(9, (byte) 0, 1);
        }
    }

    public static boolean processPacket(FishingScreen screen, Angler player, int index, short state) {
        if (player != null && state == -1) {
            if (((Actor) player.actor).stateCode != 2 && ((Actor) player.actor).stateCode != 13) {
                DataStore.players.removeElement(player);
                return true;
            }
            player.index = index;
            player.dirty = true;
            player.reset(0);
            if (player.actor.mapId == GameMidlet.currentPlayer.mapId) {
                screen.handleCommand(1, 0);
            }
            return true;
        }
        return false;
    }

    public static void cinitclone() {
        pendingState = 0;
    }
    public static void clears() {
        pendingState = 0;
        pendingCount = 0;
        pendingIndex = 0;
        pendingFlags = 0;
    }
}
