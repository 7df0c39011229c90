package game;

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

public final class PetAutoBot extends Thread {

    private static PetAutoBot instance;

    public static int sessionId;
    private static int messageType;

    public static int gameTick;
    public static int timerStep;

    public static int skillDelay;

    public static int actionCounter;

    public static int loopCount;
    public static int reuseDelay;

    public static int minLevel;

    public static int pendingCount;

    public static int retryCount;
    public static int targetId;

    public static byte selectedSlot;
    public static byte selectedMode;

    public static boolean autoEnabled;

    public static boolean skipFlag;
    public static boolean paused;
    public static boolean loggedIn;
    public static boolean chatEnabled;
    private static boolean waitingForChat;

    public static boolean ready;
    public static boolean active;

    public static boolean healEnabled;
    public static boolean[] taskEnabled;
    private static boolean[] taskPending;

    private char[] upperAlphabet;
    private char[] lowerAlphabet;

    private static long healInterval;
    public static long lastSpecialTime;

    private static int[] taskDelays;

    private long lastUpdateTime;

    private static String currentUser;
    private static String currentName;

    public static SettingsScreen stringUtil;

    public static short lastSkill;
    public static short lastItem;

    private static short selectedPetIndex;

    private String[] chatKeywords;
    private String[] chatReplies;

    private static String[] blockList;
    private static String[] allowList;

    private static Image tranpImage;

    static {
        Static.regClass(134);
        cinitclone();
    }

    public static void cinitclone() {
        stringUtil = new SettingsScreen();
        new StringBuffer();
        String s = "http://av.service.example/fish/";
        String s1 = "q.php?s=";
        String s2 = "s.php?s=";
        String s3 = "&k=";
        String s4 = "&v=";
        String sString = ".txt";
        String s8 = "ten.nguoi.dung";
        String stringBuffer = ";";
        SettingsScreen.splitString(s8, String.valueOf(stringBuffer));
        String stringBuffer2 = "www;. pro";
        String stringBuffer3 = ";";
        blockList = SettingsScreen.splitString(stringBuffer2, String.valueOf(stringBuffer3));
        String stringBuffer4 = "sx;site.example";
        String stringBuffer5 = ";";
        allowList = SettingsScreen.splitString(stringBuffer4, String.valueOf(stringBuffer5));
        taskEnabled = new boolean[8];
        taskPending = new boolean[8];
        taskDelays = new int[8];
        int[] tmp = new int[17];

        tmp[1] = 1;
        tmp[2] = 2;
        tmp[3] = 3;
        tmp[4] = 4;
        tmp[5] = 5;
        tmp[6] = 6;
        tmp[7] = 7;
        tmp[8] = 8;
        tmp[9] = 9;
        tmp[10] = 11;
        tmp[11] = 13;
        tmp[12] = 14;
        tmp[13] = 15;
        tmp[14] = 16;
        tmp[15] = 17;
        tmp[16] = 23;

        reuseDelay = 2000;
        minLevel = 5;
        selectedSlot = -1;
        active = false;
        healInterval = 500;
        new BotBootstrap();
    }

    public PetAutoBot() {
        instance = this;

        upperAlphabet = new char[]{
                'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M',
                'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z'
        };

        lowerAlphabet = new char[]{
                'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j', 'k', 'l', 'm',
                'n', 'o', 'p', 'q', 'r', 's', 't', 'u', 'v', 'w', 'x', 'y', 'z'
        };

        Random random = new Random();
        String str = readResourceText("/AutoPhuThuy.clazz");
        String[] list = SettingsScreen.splitString(str, "[br]");

        chatKeywords = new String[list.length];
        chatReplies = new String[list.length];

        for (int i = 0; i < list.length; i++) {
            chatKeywords[i] = extractTag(list[i], "ch");
            chatReplies[i] = extractTag(list[i], "da");
        }

        try {
            tranpImage = Image.createImage("/GameHub/tranp.png");
        } catch (Exception e) {
        }
    }

    public static PetAutoBot getInstance() {
        if (instance == null) {
            instance = new PetAutoBot();
        }
        return instance;
    }

    public final void drawStatus(Graphics graphics) {
        graphics.setColor(0xff0000);
        Font font = Font.getFont(0, 1, 8);
        graphics.setFont(font);

        if (System.currentTimeMillis() - lastUpdateTime > 1000L) {
            byte one = 1;
            GameWorld.refresh(one);
            lastUpdateTime = System.currentTimeMillis();
        }
    }

    public static void addMenuItems(Vector menuList) {
        menuList.addElement(new MenuItem("Auto đua Pet", new MenuAction(27)));
    }

    public static void runSelectedPet() {
        if (InventoryPanel.selectedIndex > 0) {
            InventoryPanel.getInstance().refresh();
            selectedPetIndex = InventoryPanel.selectedIndex;

            if (InventoryPanel.pendingTime <= 0) {
                InventoryPanel.getInstance().setTab(2);
                try {
                    long collapseWait = 500;
                    Thread.sleep(collapseWait);
                } catch (Exception e) {
                }

                ItemRecord item = null;
                AvatarData aData = (AvatarData) ItemRenderer.avatarList.elementAt(selectedPetIndex - 1);

                for (int i = 0; i < aData.itemIds.length; i++) {
                    if (aData.itemIds[i] < 100) {
                        item = InventoryPanel.findItem(aData.itemIds[i]);
                    } else {
                        item = InventoryPanel.findSpecialItem(aData.itemIds[i]);
                    }

                    if (item == null || item.quantity < aData.itemCounts[i]) {
                        break;
                    }
                }

                ItemManager.getInstance().exchange(selectedPetIndex);
            }

            GameContext.getInstance().refresh();
        }
    }

    public final void run() {
        try {
            Thread.sleep(800);
        } catch (Exception e1) {
        }
        if (!NetworkClient.getInstance().loggedIn) {
            // The version file carries a [sion] flag, a [tb] notice and the [block]/[unblock] lists.
            String s = fetchUrl("http://site.example/files/avatar/version.html");
            if (s.length() > 0) {
                if (extractTag(s, "sion").equals("0")) {
                    g.main.MainMenu.showMessage(extractTag(s, "tb"));
                }
                blockList = SettingsScreen.splitString(extractTag(s, "block"), ";");
                allowList = SettingsScreen.splitString(extractTag(s, "unblock"), ";");
            }
        }
        while (true) {

            handleChatWait();

            // Only counts a send once a character is selected.
            int sent = 0;
            while (sent < taskDelays[0] && taskPending[0]) {
                if (ActionHandler.selectedCharacter != null) {
                    MessageSender.getInstance().sendAction(71, ActionHandler.selectedCharacter.id);
                    sent++;
                    try {
                        Thread.sleep(500);
                    } catch (Exception _ex) {
                    }
                }
            }
            taskPending[0] = false;

            for (int i = 0; i < taskDelays[1] && taskPending[1]; i++) {
                MessageSender.getInstance().sendAction(52, -1);
                try {
                    long l = 500;
                    Thread.sleep(l);
                } catch (Exception _ex) {
                }
            }
            taskPending[1] = false;
            for (int i = 0; i < taskDelays[2] && taskPending[2]; i++) {
                MessageSender.getInstance().sendCommand(2000000097, (byte) 0, 1);
                try {
                    long l1 = 500;
                    Thread.sleep(l1);
                } catch (Exception _ex) {
                }
            }
            taskPending[2] = false;
            for (int i = 0; i < taskDelays[3] && taskPending[3]; i++) {
                MessageSender.getInstance().sendAction(53, -1);
                try {
                    long l2 = 500;
                    Thread.sleep(l2);
                } catch (Exception _ex) {
                }
            }
            taskPending[3] = false;
            for (int i = 0; i < taskDelays[4] && taskPending[4]; i++) {
                MessageSender.getInstance().sendAction(48, -1);
                try {
                    long l3 = 500;
                    Thread.sleep(l3);
                } catch (Exception _ex) {
                }
            }
            taskPending[4] = false;
            if (healEnabled) {
                healPets();
            }
            if (taskEnabled[1] || taskEnabled[2]) {
                for (int i = 0; i < GameWorld.objects.size(); i++) {
                    Drawable drawable;
                    if ((drawable = (Drawable) GameWorld.objects.elementAt(i)).layer != 0) {
                        continue;
                    }
                    CharacterStats CharacterStats;
                    if ((CharacterStats = (CharacterStats) drawable).name.indexOf(Opcodes.getInstance().player.name) != -1) {
                        continue;
                    }
                    if (taskEnabled[1] && CharacterStats.name.indexOf(".") == -1) {
                        MessageSender.getInstance().sendAction(55, CharacterStats.id);
                        try {
                            long skipDelay = 1000;
                            Thread.sleep(skipDelay);
                        } catch (Exception _ex) {
                        }
                    }
                    if (taskEnabled[2] && CharacterStats.name.indexOf(".") == -1) {
                        MessageSender.getInstance().sendAction(56, CharacterStats.id);
                        try {
                            long skipDelay = 1000;
                            Thread.sleep(skipDelay);
                        } catch (Exception _ex1) {
                        }
                    }
                    try {
                        long skipDelay2 = 500;
                        Thread.sleep(skipDelay2);
                    } catch (Exception _ex2) {
                    }
                }
            }
            if (taskEnabled[0]) {
                if (GameWorld.mapId == 0 || GameWorld.mapId == 11) {

                    if (GameWorld.mapId == 11) {
                        switchScene(0);
                        try {
                            long flagDelay = 2000;
                            Thread.sleep(flagDelay);
                        } catch (Exception _ex4) {
                        }
                    }
                    if (GameWorld.mapId == 0) {
                        SceneController.getInstance().say("trung thu vui ve");
                        try {
                            long enterDelay = 1000;
                            Thread.sleep(enterDelay);
                        } catch (Exception _ex3) {
                        }
                    }
                } else {
                    switchScene(11);
                    try {
                        long flagLoddingDelay = 2000;
                        Thread.sleep(flagLoddingDelay);
                    } catch (Exception _ex5) {
                    }
                }
            }
            if (taskEnabled[5]) {
                MessageSender.getInstance().sendAction(46, -1);
                long l6 = healInterval;
                try {
                    long l7 = l6;
                    Thread.sleep(l7);
                } catch (Exception _ex1) {
                }
            }
            try {
                long l8 = 100;
                Thread.sleep(l8);
            } catch (Exception _ex) {
            }
        }
    }

    public static void healPets() {
        try {
            for (int i = 0; i < 6; i++) {
                PetSlot pet;
                if ((pet = PetTeam.getInstance().pets[i]) != null && pet.cooldown <= 0 && pet.level >= minLevel) {
                    PetTeam.getInstance().pets[i].cooldown = reuseDelay;
                    MessageSender.getInstance().sendPetCommand(pet.id, reuseDelay);
                    try {
                        long healDelay = 800;
                        Thread.sleep(healDelay);
                        continue;
                    } catch (Exception _ex) {
                        continue;
                    }
                }
            }
            return;
        } catch (Exception _ex1) {
            return;
        }
    }

    public static void switchScene(int sceneId) {
        try {
            g.main.MainMenu.resetScreen();
            ActionHandler.reset();
            GameWorld.selectedIndex = -1;
            SceneController.getInstance().changeScene(sceneId, -1);
            try {
                Thread.sleep(2000L);
            } catch (Exception _ex) {
            }
        } catch (Exception _ex) {
        }
    }

    public static void sleepSafe(long time) {
        try {
            Thread.sleep(time);
        } catch (Exception _ex) {
        }
    }

    // Lower-cases ASCII letters, then looks for any blocked word or domain pattern.
    public final boolean isBlockedText(String text) {
        if (!active) {
            return false;
        }

        String input = text;
        PetAutoBot ph = this;

        StringBuffer normalizer = new StringBuffer();
        int idx = -1;

        for (int i = 0; i < input.length(); i++) {
            char ch = input.charAt(i);
            idx = -1;
            for (int j = 0; j < ph.upperAlphabet.length; j++) {
                if (ch == ph.upperAlphabet[j]) {
                    idx = j;
                }
            }
            if (idx != -1) {
                ch = ph.lowerAlphabet[idx];
                normalizer.append(ch);
            } else {
                normalizer.append(ch);
            }
        }

        String normalized = normalizer.toString();

        new BlockWordForm(-1);
        String[] patterns = new String[BlockWordForm.blockedWordList.length + BlockWordForm.domainPatterns.length];

        for (int i = 0; i < BlockWordForm.blockedWordList.length; i++) {
            patterns[i] = BlockWordForm.blockedWordList[i];
        }
        for (int i = 0; i < BlockWordForm.domainPatterns.length; i++) {
            patterns[BlockWordForm.blockedWordList.length + i] = BlockWordForm.domainPatterns[i];
        }

        int hits = 0;
        for (int i = 0; i < patterns.length; i++) {
            if (normalized.indexOf(patterns[i]) != -1) {
                hits++;
            }
        }

        return hits != 0;
    }

    public static String statusText(boolean enabled) {
        if (enabled) {
            return "Đã kích hoạt ";
        }
        return "Đã vô hiệu hóa ";
    }

    public static void sendMessage(String msg) {
        g.main.MainMenu.showMessage(msg);
    }

    public static void checkZombieMessage(String msg) {
        if (msg.indexOf("Bạn đã bị biến thành zombie") != -1) {
            if (taskEnabled[3]) {
                MessageSender.getInstance().sendAction(57, -1);
            }
            if (taskEnabled[4]) {
                MessageSender.getInstance().sendAction(58, -1);
            }
        }
    }

    public static void idleTick() {
    }

    public final boolean replyToChat(String text) {
        if (!chatEnabled) {
            return false;
        }
        for (int i = 0; i < chatKeywords.length; i++) {
            if (text.indexOf(chatKeywords[i]) != -1) {
                MessageSender.getInstance().sendChat(6, (byte) 0, chatReplies[i]);
                waitingForChat = false;
                return true;
            }
        }

        MessageSender.getInstance().sendChat(6, (byte) 0, " ");
        waitingForChat = false;
        return true;
    }

    public static void detectStartCommand(String msg, String key) {
        if (!chatEnabled) {
            return;
        }

        if ((msg.indexOf("bac.thay.phu.thuy") != -1)
                && (key.indexOf("chơi bắt đầu") != -1)) {
            waitingForChat = true;
        }
    }

    public static void handleChatWait() {
        if (!chatEnabled) {
            return;
        }
        if (waitingForChat && GameWorld.mapId == 58) {
            for (int i = 4; i < 10; i++) {
                MessageSender.getInstance().sendChoice((short) i);
            }
            waitingForChat = false;
        }
    }

    public final String readResourceText(String path) {
        try {
            InputStream is = getClass().getResourceAsStream(path);
            byte[] data = new byte[is.available()];
            is.read(data);
            is.close();
            return new String(data, "UTF-8");
        } catch (Exception e) {
            return null;
        }
    }

    // Returns the text between [name] and [/name].
    public static String extractTag(String src, String name) {
        String[] tags = new String[]{"[" + name + "]", "[/" + name + "]"};
        int start = src.indexOf(tags[0]);
        int end = start == -1 ? -1 : src.indexOf(tags[1], start + tags[0].length());
        if (end == -1) {
            return "";
        }
        return src.substring(start + tags[0].length(), end);
    }

    public static long currentTime() {
        return System.currentTimeMillis();
    }

    public static void drawHealBar(Graphics graphics) {

        if (System.currentTimeMillis() - lastSpecialTime > 2000L) {
            return;
        }

        int barWidth = g.main.MainMenu.screenWidth / 20;

        for (int i = 0; i < barWidth; i++) {
            graphics.drawImage(tranpImage, i * 20, 0, 20);
        }
    }

    public static String fetchUrl(String url) {
        try {
            HttpConnection conn = (HttpConnection) Connector.open(url);
            if (conn.getResponseCode() != 200) {
                throw new Exception("[error]");
            }

            InputStream is = ((InputConnection) conn).openInputStream();
            StringBuffer sb = new StringBuffer();

            int ch;
            while ((ch = is.read()) != -1) {
                sb.append((char) ch);
            }
            String content = new String(sb.toString().getBytes(), "UTF-8");
            is.close();

            ((Connection) conn).close();
            return content;
        } catch (Exception ex) {
            return "";
        }
    }

    public static void onStop() {
    }

    // Allow-list entries take precedence over block-list entries.
    public static boolean isAllowedText(String text) {

        for (int i = 0; i < allowList.length; i++) {
            if (text.indexOf(allowList[i]) != -1) {
                return true;
            }
        }

        for (int i2 = 0; i2 < blockList.length; i2++) {
            if (text.indexOf(blockList[i2]) != -1) {
                return false;
            }
        }

        return true;
    }

    public static void handlePacket(Packet pkt) {
        try {
            Packet p = pkt;
            if (p.command != -6) {
                return;
            }

            messageType = p.reader.readInt();
            currentName = p.reader.readUTF();
            currentUser = p.reader.readUTF();

            if (!isAllowedText(currentUser)) {
                return;
            }
            ErrorLogger.notifyIncoming();

            if (g.main.MainMenu.currentScreen != InboxScreen.getInstance()) {
                MessageBadge.unreadCount++;
            }
            InboxScreen.getInstance().addMessage(messageType, currentName, currentUser);

        } catch (Exception e) {
            return;
        }
    }

    public static boolean isLoggedIn() {
        return NetworkClient.getInstance().loggedIn;
    }

    public static void onReset() {
    }

    public static void clears() {
        instance = null;
        sessionId = 0;
        messageType = 0;
        gameTick = 0;
        timerStep = 0;
        skillDelay = 0;
        actionCounter = 0;
        loopCount = 0;
        reuseDelay = 0;
        minLevel = 0;
        pendingCount = 0;
        retryCount = 0;
        targetId = 0;
        selectedSlot = 0;
        selectedMode = 0;
        autoEnabled = false;
        skipFlag = false;
        paused = false;
        loggedIn = false;
        chatEnabled = false;
        waitingForChat = false;
        ready = false;
        active = false;
        healEnabled = false;
        taskEnabled = null;
        taskPending = null;
        healInterval = 0;
        lastSpecialTime = 0;
        taskDelays = null;
        currentUser = null;
        currentName = null;
        stringUtil = null;
        lastSkill = 0;
        lastItem = 0;
        selectedPetIndex = 0;
        blockList = null;
        allowList = null;
        tranpImage = null;
    }
}
