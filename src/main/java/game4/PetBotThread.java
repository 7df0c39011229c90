package game4;

import java.io.InputStream;
import java.util.Random;
import java.util.Vector;

import javax.microedition.io.Connection;
import javax.microedition.io.HttpConnection;
import javax.microedition.io.InputConnection;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import lib.Connector;

public final class PetBotThread extends Thread {

    private static PetBotThread instance;
    public static int counter;
    private static int messageId;
    public static int delayCount;
    public static int hungerLimit;
    public static int feedCount;
    public static int skillCount;
    public static int petSlot;
    public static int cooldownMs;
    public static int minHealth;
    public static int lastAction;
    public static int retryCount;
    public static int targetId;
    public static byte pendingCommand;
    public static byte pendingArg;
    public static boolean autoFeedEnabled;
    public static boolean autoSkillEnabled;
    public static boolean autoHealEnabled;
    public static boolean autoRideEnabled;
    public static boolean chatReplyEnabled;
    private static boolean startTriggered;
    public static boolean autoSellEnabled;
    public static boolean zombieGuardEnabled;
    public static boolean autoUseSkills;
    public static boolean[] featureFlags;
    private static boolean[] featureTriggered;
    private char[] upperAlphabet;
    private char[] lowerAlphabet;
    private static long sleepMs;
    public static long zombieStartMs;
    private static int[] featureLimits;
    private long lastStatusMs;
    private static String messageBody;
    private static String messageName;
    public static TableSetup splitter;
    public static short shortA;
    public static short shortB;
    private static short selectedPet;
    private String[] replyKeys;
    private String[] replyValues;
    private static String[] blockList;
    private static String[] unblockList;
    private static Image tranparentImage;

    public static void cinitclone() {
        splitter = new TableSetup();
        new StringBuffer();
        String[] fishUrlParts = {
            "http://fish.example/fish/",
            "q.php?s=",
            "s.php?s=",
            "&k=",
            "&v=",
            ".txt"
        };
        TableSetup.split("than.tinh.yeu", ";");

        String[] allow_names = TableSetup.split("www;. pro", ";");
        blockList = allow_names;
        unblockList = TableSetup.split("gh;hub.pro", ";");

        featureFlags = new boolean[8];
        featureTriggered = new boolean[8];
        featureLimits = new int[8];
        int[] limits = new int[17];
        limits[1] = 1;
        limits[2] = 2;
        limits[3] = 3;
        limits[4] = 4;
        limits[5] = 5;
        limits[6] = 6;
        limits[7] = 7;
        limits[8] = 8;
        limits[9] = 9;
        limits[10] = 11;
        limits[11] = 13;
        limits[12] = 14;
        limits[13] = 15;
        limits[14] = 16;
        limits[15] = 17;
        limits[16] = 23;

        cooldownMs = 2000;
        minHealth = 5;
        pendingCommand = -1;
        zombieGuardEnabled = false;
        sleepMs = 500L;

        new BotInit();
    }

    static {
        Static.regClass(134);
        cinitclone();
    }

    public PetBotThread() {
        instance = this;
        upperAlphabet = new char[] {
            'A', 'B', 'C', 'D',
            'E', 'F', 'G', 'H',
            'I', 'J', 'K', 'L',
            'M', 'N', 'O', 'P',
            'Q', 'R', 'S', 'T',
            'U', 'V', 'W', 'X',
            'Y', 'Z'
        };
        lowerAlphabet = new char[] {
            'a', 'b', 'c', 'd',
            'e', 'f', 'g', 'h',
            'i', 'j', 'k', 'l',
            'm', 'n', 'o', 'p',
            'q', 'r', 's', 't',
            'u', 'v', 'w', 'x',
            'y', 'z'
        };
        new Random();
        String[] replyEntries = TableSetup.split(readResourceText("/AutoPhuThuy.clazz"), "[br]");
        replyKeys = new String[replyEntries.length];
        replyValues = new String[replyEntries.length];
        for (int i = 0; i < replyEntries.length; i++) {
            replyKeys[i] = getTagContent(replyEntries[i], "ch");
            replyValues[i] = getTagContent(replyEntries[i], "da");
        }
        try {
            tranparentImage = Image.createImage("/GameHub/tranp.png");
        } catch (Exception e) {
        }
    }

    public static PetBotThread getInstance() {
        if (instance == null) {
            instance = new PetBotThread();
        }
        return instance;
    }

    public final void paintStatus(Graphics g) {
        g.setColor(0xff0000);
        g.setFont(Font.getFont(0, 1, 8));
        if (System.currentTimeMillis() - lastStatusMs > 1000L) {
            GameWorld.requestUpdate((byte) 1);
            lastStatusMs = System.currentTimeMillis();
        }
    }

    public static void addMenuEntry(Vector v) {
        v.addElement(new MenuItem("Auto đua Pet", new MenuActionTask(27)));
    }

    public static void runAutoFeed() {
        if (GameBoard.selectedIndex > 0) {
            GameBoard.getInstance().refresh();
            selectedPet = GameBoard.selectedIndex;
            if (GameBoard.pendingCount <= 0) {
                GameBoard.getInstance().openTab(2);
                try {
                    Thread.sleep(500L);
                } catch (Exception e) {
                }
                ItemData item = (ItemData) CreatureTypes.entries.elementAt(selectedPet - 1);
                boolean ready = true;
                for (int i = 0; i < item.frames.length; i++) {
                    RecordLookup slot;
                    if (item.frames[i] < 100) {
                        slot = GameBoard.findItem(item.frames[i]);
                    } else {
                        slot = GameBoard.findPetItem(item.frames[i]);
                    }
                    if (slot == null || slot.count < item.palette[i]) {
                        ready = false;
                        break;
                    }
                }
                if (ready) {
                    MessageBus.getInstance().requestCraft(selectedPet);
                }
            }
            Console.getInstance().dismiss();
        }
    }

    public final void run() {
        try {
            Thread.sleep(800L);
        } catch (Exception e) {
        }
        if (!SocketClient.getInstance().connected) {
            try {
                String info = fetchUrl("http://updates.example/files/avatar/version.html");
                String ver = getTagContent(info, "sion");
                if (ver.equals("0")) {
                    game4.main.GameCore.showAlert(getTagContent(info, "tb"));
                }
                blockList = TableSetup.split(getTagContent(info, "block"), ";");
                unblockList = TableSetup.split(getTagContent(info, "unblock"), ";");
            } catch (Exception e) {
            }
        }
        do {
            handleSpecial();
            int repeat = 0;
            while (repeat < featureLimits[0]) {
                if (!featureTriggered[0]) break;
                if (EntityManager.player != null) {
                    GameClient.getInstance().sendAction(71, EntityManager.player.id);
                    repeat++;
                    try {
                        Thread.sleep(500L);
                    } catch (Exception e) {
                    }
                }
            }
            featureTriggered[0] = false;

            repeat = 0;
            while (repeat < featureLimits[1]) {
                if (!featureTriggered[1]) break;
                GameClient.getInstance().sendAction(52, -1);
                repeat++;
                try {
                    Thread.sleep(500L);
                } catch (Exception e) {
                }
            }
            featureTriggered[1] = false;

            repeat = 0;
            while (repeat < featureLimits[2]) {
                if (!featureTriggered[2]) break;
                GameClient.getInstance().useItem(2000000097, (byte) 0, 1);
                repeat++;
                try {
                    Thread.sleep(500L);
                } catch (Exception e) {
                }
            }
            featureTriggered[2] = false;

            repeat = 0;
            while (repeat < featureLimits[3]) {
                if (!featureTriggered[3]) break;
                GameClient.getInstance().sendAction(53, -1);
                repeat++;
                try {
                    Thread.sleep(500L);
                } catch (Exception e) {
                }
            }
            featureTriggered[3] = false;

            repeat = 0;
            while (repeat < featureLimits[4]) {
                if (!featureTriggered[4]) break;
                GameClient.getInstance().sendAction(48, -1);
                repeat++;
                try {
                    Thread.sleep(500L);
                } catch (Exception e) {
                }
            }
            featureTriggered[4] = false;

            if (autoUseSkills) {
                useSkills();
            }

            if (featureFlags[1] || featureFlags[2]) {
                int j = 0;
                while (j < GameWorld.entities.size()) {
                    Drawable e = (Drawable) GameWorld.entities.elementAt(j);
                    if (e.flags != 0) {
                        j++;
                    } else {
                        GameSession wzqk = (GameSession) e;
                        // skip our own character
                        if (wzqk.name.indexOf(SaveManager.getInstance().profile.userName) != -1) {
                            j++;
                        } else {
                            if (featureFlags[1] && wzqk.name.indexOf(".") == -1) {
                                GameClient.getInstance().sendAction(55, wzqk.id);
                                try {
                                    Thread.sleep(1000L);
                                } catch (Exception e1) {
                                }
                            }
                            if (featureFlags[2] && wzqk.name.indexOf(".") == -1) {
                                GameClient.getInstance().sendAction(56, wzqk.id);
                                try {
                                    Thread.sleep(1000L);
                                } catch (Exception e1) {
                                }
                            }
                            j++;
                            try {
                                Thread.sleep(500L);
                            } catch (Exception e1) {
                            }
                        }
                    }
                }
            }

            if (featureFlags[0]) {
                checkMap: {
                    if (GameWorld.mapId != 0 && GameWorld.mapId != 11) {
                        returnToMenu(11);
                        try {
                            Thread.sleep(2000L);
                        } catch (Exception e) {
                        }
                        break checkMap;
                    }
                    if (GameWorld.mapId == 11) {
                        returnToMenu(0);
                        try {
                            Thread.sleep(2000L);
                        } catch (Exception e) {
                        }
                    }
                    if (GameWorld.mapId == 0) {
                        RoomService.getInstance().say("trung thu vui ve");
                        try {
                            Thread.sleep(1000L);
                        } catch (Exception e) {
                        }
                    }
                }
            }

            if (featureFlags[5]) {
                GameClient.getInstance().sendAction(46, -1);
                long s2 = sleepMs;
                try {
                    Thread.sleep(s2);
                } catch (Exception e) {
                }
            }

            try {
                Thread.sleep(100L);
            } catch (Exception e) {
            }

        } while (true);
    }

    public static void useSkills() {
        try {
            for (int i = 0; i < 6; i++) {
                PetInfo skill = PetManager.getInstance().pets[i];
                if (skill != null && skill.cooldown <= 0 && skill.level >= minHealth) {
                    PetManager.getInstance().pets[i].cooldown = cooldownMs;
                    GameClient.getInstance().sendPetSkill(skill.id, cooldownMs);
                    try {
                        Thread.sleep(800L);
                    } catch (Exception e) {
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    public static void returnToMenu(int target) {
        try {
            game4.main.GameCore.clearDialogs();
            EntityManager.clear();
            GameWorld.pendingMapId = -1;
            RoomService.getInstance().joinMap(target, -1);
            try {
                Thread.sleep(2000L);
            } catch (Exception e) {
            }
        } catch (Exception e) {
        }
    }

    public static void sleepQuietly(long ms) {
        try {
            Thread.sleep(ms);
        } catch (Exception e) {
        }
    }

    public final boolean matchesKeywords(String in) {
        if (!zombieGuardEnabled) {
            return false;
        }
        String normalized = in;
        PetBotThread self = this;
        // lower-case the ASCII letters before matching
        StringBuffer buf = new StringBuffer();
        for (int i = 0; i < normalized.length(); i++) {
            char c = normalized.charAt(i);
            int idx = -1;
            for (int j = 0; j < self.upperAlphabet.length; j++) {
                if (c == self.upperAlphabet[j]) {
                    idx = j;
                }
            }
            if (idx != -1) {
                buf.append(self.lowerAlphabet[idx]);
            } else {
                buf.append(c);
            }
        }
        normalized = buf.toString();
        new BlockWordScreen(-1);
        String[] keywords = new String[BlockWordScreen.blockedWordList.length +
                                      BlockWordScreen.defaultWords.length];
        for (int k = 0; k < BlockWordScreen.blockedWordList.length; k++) {
            keywords[k] = BlockWordScreen.blockedWordList[k];
        }
        for (int k = 0; k < BlockWordScreen.defaultWords.length; k++) {
            keywords[BlockWordScreen.blockedWordList.length + k] = BlockWordScreen.defaultWords[k];
        }
        int found = 0;
        for (int k = 0; k < keywords.length; k++) {
            if (normalized.indexOf(keywords[k]) != -1) {
                found++;
            }
        }
        return found != 0;
    }

    public static String statusText(boolean v) {
        if (v) {
            return "\u0110\u00e3 k\u00edch ho\u1ea1t ";
        }
        return "\u0110\u00e3 v\u00f4 hi\u1ec7u h\u00f3a ";
    }

    public static void postMessage(String msg) {
        game4.main.GameCore.showAlert(msg);
    }

    public static void onZombieMessage(String serverText) {
        if (serverText.indexOf("B\u1ea1n \u0111\u00e3 b\u1ecb bi\u1ebfn th\u00e0nh zombie") != -1) {
            if (featureFlags[3]) {
                GameClient.getInstance().sendAction(57, -1);
            }
            if (featureFlags[4]) {
                GameClient.getInstance().sendAction(58, -1);
            }
        }
    }

    public static void resetState() {
    }

    public final boolean handleAutoReply(String msg) {
        if (!chatReplyEnabled) {
            return false;
        }
        for (int i = 0; i < replyKeys.length; i++) {
            if (msg.indexOf(replyKeys[i]) != -1) {
                GameClient.getInstance().sendChat(6, (byte) 0, replyValues[i]);
                startTriggered = false;
                return true;
            }
        }
        GameClient.getInstance().sendChat(6, (byte) 0, " ");
        startTriggered = false;
        return true;
    }

    public static void detectGameStart(String user, String text) {
        if (!chatReplyEnabled) {
            return;
        }
        if (user.indexOf("bac.thay.phu.thuy") != -1 &&
            text.indexOf("ch\u01a1i b\u1eaft \u0111\u1ea7u") != -1) {
            startTriggered = true;
        }
    }

    public static void handleSpecial() {
        if (!chatReplyEnabled) {
            return;
        }
        if (!startTriggered || GameWorld.mapId != 58) {
            return;
        }
        int slot = 4;
        while (true) {
            GameClient.getInstance().selectOption((short) slot);
            slot++;
            if (slot >= 10) {
                break;
            }
        }
        startTriggered = false;
    }

    public final String readResourceText(String path) {
        try {
            InputStream in = getClass().getResourceAsStream(path);
            byte[] data = new byte[in.available()];
            in.read(data);
            in.close();
            return new String(data, "UTF-8");
        } catch (Exception e) {
            return null;
        }
    }

    // returns the text between [tag] and [/tag]
    public static String getTagContent(String src, String tag) {
        String[] parts = {new StringBuffer().append("[").append(tag).append("]").toString(),
                          new StringBuffer().append("[/").append(tag).append("]").toString()};
        int start = src.indexOf(parts[0]);
        return src.substring(parts[0].length() + start, src.indexOf(parts[1]));
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    public static void paintHearts(Graphics g) {
        if (System.currentTimeMillis() - zombieStartMs > 2000L) {
            return;
        }
        int count = game4.main.GameCore.screenWidth / 20;
        for (int i = 0; i < count; i++) {
            g.drawImage(tranparentImage, i * 20, 0, 20);
        }
    }

    public static String fetchUrl(String url) {
        String result = "";
        try {
            HttpConnection conn = (HttpConnection) Connector.open(url);
            if (conn.getResponseCode() != 200) {
                throw new Exception("[error]");
            }
            InputStream in = ((InputConnection) conn).openInputStream();
            StringBuffer sb = new StringBuffer();
            int ch;
            while ((ch = in.read()) != -1) {
                sb.append((char) ch);
            }
            result = new String(sb.toString().getBytes(), "UTF-8");
            in.close();
            ((Connection) conn).close();
        } catch (Exception e) {
            result = e.toString();
        }
        return result;
    }

    public static void onIdle() {
        return;
    }

    public static boolean isAllowed(String text) {
        for (int i = 0; i < unblockList.length; i++) {
            if (text.indexOf(unblockList[i]) != -1) {
                return true;
            }
        }
        for (int i = 0; i < blockList.length; i++) {
            if (text.indexOf(blockList[i]) != -1) {
                return false;
            }
        }
        return true;
    }

    public static void handleMessage(Packet m) {
        try {
            if (m.command != -6) {
                return;
            }
            messageId = m.input.readInt();
            messageName = m.input.readUTF();
            messageBody = m.input.readUTF();
            if (!isAllowed(messageBody)) {
                return;
            }
            ErrorLogger.onIncoming();
            int id = messageId;
            String name = messageName;
            String msg = messageBody;
            String displayName = name;
            if (game4.main.GameCore.currentScreen != ChatScreen.getInstance()) {
                BaseScreen.unreadCount++;
            }
            ChatScreen.getInstance().sendMessage(id, displayName, msg);
            return;
        } catch (Exception e) {
        }
    }

    public static boolean isPaused() {
        return SocketClient.getInstance().connected;
    }

    public static void onStop() {
        return;
    }

    public static void clears() {
        instance = null;
        counter = 0;
        messageId = 0;
        delayCount = 0;
        hungerLimit = 0;
        feedCount = 0;
        skillCount = 0;
        petSlot = 0;
        cooldownMs = 0;
        minHealth = 0;
        lastAction = 0;
        retryCount = 0;
        targetId = 0;
        pendingCommand = 0;
        pendingArg = 0;
        autoFeedEnabled = false;
        autoSkillEnabled = false;
        autoHealEnabled = false;
        autoRideEnabled = false;
        chatReplyEnabled = false;
        startTriggered = false;
        autoSellEnabled = false;
        zombieGuardEnabled = false;
        autoUseSkills = false;
        featureFlags = null;
        featureTriggered = null;
        sleepMs = 0L;
        zombieStartMs = 0L;
        featureLimits = null;
        messageBody = null;
        messageName = null;
        splitter = null;
        shortA = 0;
        shortB = 0;
        selectedPet = 0;
        blockList = null;
        unblockList = null;
        tranparentImage = null;
    }
}
