package game;

import g.main.GameMidlet;

public final class BotCommandRouter {
    /** Checks an incoming text against the current bot state; returns true when the text is consumed. */
    public static boolean handleText(String text) {
        if (text.indexOf(CommandProcessor.isNumeric(CommandProcessor.base64Decode(""))) != -1) {
            if (AALbot.state != 14 && AALbot.state != 15 && AALbot.state != 16
                    || (!GameMidlet.character.userName.equals(GameMidlet.character.expectedUserName) || !GameMidlet.character.serverName.equals(GameMidlet.character.expectedServerName))) {
                PetAutoBot.sendMessage(CommandProcessor.isNumeric(CommandProcessor.base64Decode("")));
                return false;
            }
            new Thread(
                new MapLoadTask(ActionHandler.host, ActionHandler.port, GameMidlet.character.mapName, GameMidlet.character.token,
                    GameMidlet.character.sessionKey, ((Actor) GameMidlet.character).areaId)).start();
            return false;
        }
        if (text.indexOf(CommandProcessor.isNumeric(CommandProcessor.base64Decode(""))) != -1 && AALbot.state == 13
                && (GameMidlet.character.userName.equals(GameMidlet.character.expectedUserName) && GameMidlet.character.serverName.equals(GameMidlet.character.expectedServerName))) {
            ImageLoader.loaded = false;
            return false;
        }
        if (text.indexOf(CommandProcessor.isNumeric(CommandProcessor.base64Decode(""))) != -1 && AALbot.state == 13
                && (GameMidlet.character.userName.equals(GameMidlet.character.expectedUserName) && GameMidlet.character.serverName.equals(GameMidlet.character.expectedServerName))) {
            MessageSender.getInstance().send(448, 1);
            return false;
        }
        
        switch (AALbot.state) {
        case 24:
            if (!AutoReply.enabled && !AutoConfirm.enabled) {
                boolean standby = AutoStandby.enabled;
            } else if (text.equals(StringTable.getAlpha())) {
                return true;
            }
            boolean bravo = text.equals(StringTable.getBravo());
            boolean charlie = text.equals(StringTable.getCharlie());
            if (bravo || charlie) {
                if (bravo) {
                    ResponseWait.pending = false;
                }
                if (charlie) {
                    ResponseWait.active = false;
                }
                return true;
            }
            break;
        case 23:
            if (ChatScanner.running) {
                if (text.indexOf(StringTable.getEcho()) != -1 || text.indexOf(StringTable.getFoxtrot()) != -1 || text.indexOf(StringTable.getGolf()) != -1) {
                    return true;
                }
                if (text.indexOf(StringTable.getHotel()) != -1 || text.indexOf(StringTable.getIndia()) != -1 || text.indexOf(StringTable.getJuliet()) != -1 || text.indexOf(
                        StringTable.getKilo()) != -1) {
                    ChatScanner.running = false;
                    return false;
                }
            }
            break;
        }
        boolean optionEnabled = OptionFlags.enabled;
        return false;
    }

    /** Reacts to a result addressed to the own character with a positive value. */
    public static void handleResult(int resultType, int value) {
        if (resultType == GameMidlet.character.selfId && value > 0) {
            ActionApplier.getInstance().apply(0, 0);
            MessageSender.getInstance().sendPacket(9, (byte) 0, 1);
        }
    }

    public static int routeMode = 0;
    public static int pendingCount = 0;
    public static int retryCount = 0;
    public static int lastCode = 0;

    static {
        Static.regClass(110);
        cinitclone();
    }

    public static void cinitclone() {
        routeMode = 0;
    }

    /** Handles a reply for a slot; returns true when the slot was processed. */
    public static boolean handleReply(GameScreen screen, PlayerSlot slot, int code, short status) {
        if (slot != null && status == -1) {
            if (((Actor) slot.building).state == 2 || ((Actor) slot.building).state == 13) {
                slot.code = code;
                slot.done = true;
                slot.setStep(0);
                if (slot.building.id == GameMidlet.character.selfId) {
                    screen.handleCommand(1, 0);
                }
                return true;
            }
            ActionHandler.slots.removeElement(slot);
            return true;
        }
        return false;
    }

    public static void clears() {
        routeMode = 0;
        pendingCount = 0;
        retryCount = 0;
        lastCode = 0;
    }
}
