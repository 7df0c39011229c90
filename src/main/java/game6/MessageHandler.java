package game6;

import game6.main.GameMidlet;

public final class MessageHandler {
    public static int phase;
    public static int count;
    public static int index;
    public static int total;

    static {
        Static.regClass(110);
        initStatics();
    }

    public static void initStatics() {
        phase = 0;
    }

    public static boolean handleMessage(String message) {
        if (message.indexOf(PumpThread.decodeUtf8(PumpThread.decodeBase64(""))) != -1) {
            if (AALbot.mode != 14 && AALbot.mode != 15 && AALbot.mode != 16
                    || !GameMidlet.character.userName.equals(GameMidlet.character.allowedUserName)
                    || !GameMidlet.character.userKey.equals(GameMidlet.character.allowedUserKey)) {
                AutoPlayer.showMessage(PumpThread.decodeUtf8(PumpThread.decodeBase64("")));
                return false;
            }
            Actor character = GameMidlet.character;
            new Thread(new AreaLoader(NetUtil.host, NetUtil.port, character.mapId, character.zoneId, character.areaId, ((PlayerActor) character).areaIndex)).start();
            return false;
        }

        if (message.indexOf(PumpThread.decodeUtf8(PumpThread.decodeBase64(""))) != -1 && AALbot.mode == 13 && GameMidlet.character.userName.equals(GameMidlet.character.allowedUserName) && GameMidlet.character.userKey.equals(GameMidlet.character.allowedUserKey)){
          ImageLoader.loaded = false;
          return false;
        }

        if (message.indexOf(PumpThread.decodeUtf8(PumpThread.decodeBase64(""))) != -1 && AALbot.mode == 13 && GameMidlet.character.userName.equals(GameMidlet.character.allowedUserName) && GameMidlet.character.userKey.equals(GameMidlet.character.allowedUserKey)){
           GameController.getInstance().sendRequest(448, 1);
           return false;
        }

        if (AALbot.mode == 24) {
            if (AutoFarm.active || AutoHunt.active) {
                if (message.equals(TextTable.getText1())) return true;
            } else if (!AutoRevive.active) {
            }
            boolean isActionReply = message.equals(TextTable.getText2());
            boolean isTreatReply = message.equals(TextTable.getText3());
            if (isActionReply || isTreatReply) {
                if (isActionReply) PendingFlags.actionPending = false;
                if (isTreatReply) PendingFlags.treatPending = false;
                return true;
            }
        } else if (AALbot.mode == 23 && TaskRunner.running) {
            if (message.indexOf(TextTable.getText5()) != -1 || message.indexOf(TextTable.getText6()) != -1 || message.indexOf(TextTable.getText7()) != -1)
                return true;

            if (message.indexOf(TextTable.getText8()) != -1 || message.indexOf(TextTable.getText9()) != -1 || message.indexOf(TextTable.getText10()) != -1 || message.indexOf(TextTable.getText11()) != -1)
                TaskRunner.running = false;
        }
        boolean showMessages = Options.showMessages;

        return false;
    }

    public static void onChange(int pos, int val) {
        if (pos == GameMidlet.character.id) {
            if (val > 0) {
                ScreenManager.getInstance().setScreen(0, 0);
                GameController.getInstance().sendAction(9, (byte) 0, 1);
            }
        }
    }

    public static boolean processPacket(InputScreen inputScreen, InputState inputState, int key, short status) {
        if (inputState == null || status != -1) return false;
        if (((PlayerActor) inputState.owner).type == 2 || ((PlayerActor) inputState.owner).type == 13) {
            inputState.value = key;
            inputState.done = true;
            inputState.setState(0);
            if (inputState.owner.id == GameMidlet.character.id) inputScreen.handleMenuAction(1, 0);
        } else NetUtil.inputStates.removeElement(inputState);
        return true;
    }

    public static void clears() {
        phase = 0;
        count = 0;
        index = 0;
        total = 0;
    }

}
