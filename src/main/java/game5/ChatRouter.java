package game5;

import game5.main.GameEngine;
import game5.main.GameMidlet;

/**
 * Reacts to incoming chat messages and reply events depending on the current scene.
 */
public final class ChatRouter {

    public static int routeState;
    public static int m_pt2;
    public static int m_lt2;
    public static int m_b;

    static {
        Static.regClass(110);
        cinitclone();
    }

    public static void cinitclone() {
        routeState = 0;
    }

    /**
     * A text the server sends for the player (PacketDispatcher 54, 55): the bot's zombie reaction,
     * then the scene's reaction; a text the scene does not take is shown (WatchdogThread.handleMessage).
     */
    public static void onServerText(String msg) {
        PetAutoRunner.onZombieMessage(msg);
        if (!routeMessage(msg)) {
            WatchdogThread.handleMessage(msg);
        }
    }

    /** Opcode of a server text that asks for an answer (a question, a PIN): UTF text, byte input type. */
    public static final int PROMPT = 56;

    /**
     * A server question (ErrorReporter routes PROMPT here): shown with an input (a PIN prompt always takes
     * numbers); the bot answers it when its auto answer is on, else OK sends the typed answer the same way.
     */
    public static void onServerPrompt(Packet packet) throws java.io.IOException {
        GameEngine.dialogs.ask(packet.in.readUTF(), new Action() {
            public void run5() {
                ChatSender.getInstance().sendChat(6, (byte) 0, GameEngine.dialogs.input.text);
            }
        }, packet.in.readByte());
    }

    public static boolean routeMessage(String msg) {
        if (WatchdogThread.has(msg, WatchdogThread.decodeUtf8(WatchdogThread.decodeBase64("")))) {
            if ((AALbot.state == 14 || AALbot.state == 15 || AALbot.state == 16)
                    && GameMidlet.player.currentWorld.equals(GameMidlet.player.targetWorld)
                    && GameMidlet.player.currentMap.equals(GameMidlet.player.targetMap)) {
                new Thread(new LevelTransitionTask(ActionDispatcher.currentState, ActionDispatcher.currentMode,
                        GameMidlet.player.host, GameMidlet.player.port, GameMidlet.player.characterId,
                        ((Direction) GameMidlet.player).facing)).start();
                return false;
            }
            PetAutoRunner.notifyMessage(WatchdogThread.decodeUtf8(WatchdogThread.decodeBase64("")));
            return false;
        }
        if (WatchdogThread.has(msg, WatchdogThread.decodeUtf8(WatchdogThread.decodeBase64("")))) {
            if (AALbot.state == 13 &&
                    GameMidlet.player.currentWorld
                            .equals(GameMidlet.player.targetWorld)
                    &&
                    GameMidlet.player.currentMap
                            .equals(GameMidlet.player.targetMap)) {
                ImageLoader.imagesReady = false;
                return false;
            }
        }
        if (WatchdogThread.has(msg, WatchdogThread.decodeUtf8(WatchdogThread.decodeBase64("")))) {
            if (AALbot.state == 13 &&
                    GameMidlet.player.currentWorld
                            .equals(GameMidlet.player.targetWorld)
                    &&
                    GameMidlet.player.currentMap
                            .equals(GameMidlet.player.targetMap)) {
                ChatSender.getInstance().sendCommand(448, 1);
                return false;
            }
        }
        if (AALbot.state == 24) {
            if (SmartCareAction.active || SecondaryMode.active) {
                if (msg.equals(StringTable.getStringA())) {
                    return true;
                }

            } else if (ExtraMode.active) {
                // flag is read but not acted upon
            }
            boolean _inviteMap = msg.equals(StringTable.getStringC());
            boolean _inviteTrade = msg.equals(StringTable.getStringB());
            if (_inviteMap || _inviteTrade) {
                if (_inviteMap)
                    RequestState.mapRequestPending = false;
                if (_inviteTrade)
                    RequestState.tradeRequestPending = false;
                return true;
            }

        }
        if (AALbot.state == 23) {
            if (SceneWatchTask.running) {
                if (WatchdogThread.has(msg, StringTable.getStringD()) ||
                        WatchdogThread.has(msg, StringTable.getStringE())
                        || WatchdogThread.has(msg, StringTable.getStringF())) {
                    return true;
                } else if (WatchdogThread.has(msg, StringTable.getStringG()) ||
                        WatchdogThread.has(msg, StringTable.getStringH()) ||
                        WatchdogThread.has(msg, StringTable.getStringI()) ||
                        WatchdogThread.has(msg, StringTable.getStringJ())) {
                    SceneWatchTask.running = false;
                    return false;
                }
            }
        }
        if (SoundState.active) {
            // flag is read but not acted upon
        }
        return false;
    }

    public static void onTimerTick(int chatHash, int delayTicks) {
        if (chatHash == GameMidlet.player.mapId && delayTicks > 0) {
            StateController.getInstance().setState(0, 0);
            ChatSender.getInstance().sendPacket(9, (byte) 0, 1);
        }
    }

    public static boolean handleReply(SentenceScene scene, PlayerSlot slot, int responseCode, short playerClientId) {
        if (slot == null || playerClientId != -1)
            return false;
        if (((Direction) slot.player).state == 2 || ((Direction) slot.player).state == 13) {
            slot.replyCode = responseCode;
            slot.replied = true;
            slot.setState(0);
            if (slot.player.mapId == GameMidlet.player.mapId) {
                scene.handleCommand(1, 0);
            }
        } else {
            ActionDispatcher.items.removeElement(slot);
        }
        return true;
    }

    public static void clears() {
        routeState = 0;
        m_pt2 = 0;
        m_lt2 = 0;
        m_b = 0;
    }
}
