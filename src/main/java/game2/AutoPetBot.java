/*
 * Runs an automation loop on a background thread for the game client. Static fields hold the state
 * that is shared between the loop, the UI and the packet handlers. Settings toggle taskEnabled
 * flags, or set taskPending together with taskRepeats to ask for a one-off burst of requests,
 * which run() consumes on its next pass. Chat callbacks set pendingStart, which handleStartPending
 * acts on later. cinitclone installs the defaults and clears nulls them, including the arrays
 * run() indexes, so cinitclone must run again before the loop restarts.
 */
package game2;

import java.io.InputStream;
import java.util.Random;
import java.util.Vector;

import javax.microedition.io.Connection;
import javax.microedition.io.HttpConnection;
import javax.microedition.io.InputConnection;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import h.main.GameCore;
import lib.Connector;

public final class AutoPetBot extends Thread {
    /**
     * Set by the constructor so getInstance returns the same object; clears resets it to null.
     */
    private static AutoPetBot instance;
    public static int sessionId;
    private static int messageId;
    public static int pendingCount;
    public static int levelCount;
    public static int cooldownCount;
    public static int retryCount;
    public static int waitCount;
    public static int skillCooldown;
    public static int minLevel;
    public static int startCount;
    public static int stepCount;
    public static int petId;
    public static byte lastAction;
    public static byte lastState;
    public static boolean raceActive;
    public static boolean fetchDone;
    public static boolean menuOpen;
    public static boolean raceOpen;
    public static boolean enabled;
    private static boolean pendingStart;
    public static boolean loaded;
    public static boolean filterEnabled;
    public static boolean healEnabled;
    /**
     * Indexes 0 to 5 switch the repeating behaviours in run() and onZombieMessage; the array has
     * eight slots.
     */
    public static boolean[] taskEnabled;
    /**
     * Indexes 0 to 4 mark a requested burst; run() clears each flag after its burst, so a request
     * fires once per setting.
     */
    private static boolean[] taskPending;
    /**
     * Parallel to lowerLetters: the letter at index j here maps to the letter at index j there,
     * for A to Z only.
     */
    private char[] upperLetters;
    private char[] lowerLetters;
    private static long actionDelay;
    public static long effectStartTime;
    private static int[] taskRepeats;
    private long lastDrawTime;
    private static String lastMessage;
    private static String lastSender;
    public static TableSettings textUtil;
    public static short selectedSlot;
    public static short lastSlot;
    private static short selectedPetIndex;
    /**
     * Parallel arrays filled from the bundled resource: a text containing chatTriggers[i] is
     * answered with chatResponses[i].
     */
    private String[] chatTriggers;
    private String[] chatResponses;
    /**
     * Checked by isAllowed after allowedKeywords; run() may replace both lists with ones taken
     * from the server response.
     */
    private static String[] blockedKeywords;
    private static String[] allowedKeywords;
    private static Image effectImage;

    static {
        Static.regClass(134);
        cinitclone();
    } // end static

    public static void cinitclone() {
        textUtil = new TableSettings();
        new StringBuffer();
        String[] urls = {
            "http://av.mirror.example/fish/",
            "q.php?s=",
            "s.php?s=",
            "&k=",
            "&v=",
            ".txt"
        };
        TableSettings.split("than.tinh.yeu", ";");
        blockedKeywords = TableSettings.split("www;. pro", ";");
        allowedKeywords = TableSettings.split("gh;portal.example", ";");
        // All three task arrays share the same eight indexes.
        taskEnabled = new boolean[8];
        taskPending = new boolean[8];
        taskRepeats = new int[8];
        int[] values = new int[17];
        values[1] = 1;
        values[2] = 2;
        values[3] = 3;
        values[4] = 4;
        values[5] = 5;
        values[6] = 6;
        values[7] = 7;
        values[8] = 8;
        values[9] = 9;
        values[10] = 11;
        values[11] = 13;
        values[12] = 14;
        values[13] = 15;
        values[14] = 16;
        values[15] = 17;
        values[16] = 23;
        // Each healed slot gets this cooldown, and the same value is sent with the pet command;
        // only slots at minLevel or higher are healed.
        skillCooldown = 2000;
        minLevel = 5;
        lastAction = -1;
        filterEnabled = false;
        // Pause in milliseconds after each task 5 request in run().
        actionDelay = 500L;
        new Settings();
    } // end cinitclone()

    public AutoPetBot() {
        instance = this;
        upperLetters = new char[] { 
            'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 0x4b, 'L', 'M', 'N', 'O', 'P', 
            'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z' };
        lowerLetters = new char[] { 
            'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j', 0x6b, 'l', 'm', 'n', 'o', 'p', 
            'q', 'r', 's', 't', 'u', 'v', 'w', 'x', 'y', 'z' };
        new Random();
        // The resource is split on "[br]". Each chunk must contain a [ch] trigger and a [da]
        // response, which extractTag pulls out pair by pair.
        String[] data = TableSettings.split(readResource("/AutoPhuThuy.clazz"), "[br]");
        chatTriggers = new String[data.length];
        chatResponses = new String[data.length];
        for (int i = 0; i < data.length; i++) {
            chatTriggers[i] = extractTag(data[i], "ch");
            chatResponses[i] = extractTag(data[i], "da");
        }
        
        // A failed image load is ignored, leaving effectImage unset for drawHealEffect.
        try {
            effectImage = Image.createImage("/GameHub/tranp.png");
        } catch (Exception e) {}
    } // end constructor

    /**
     * Lazy singleton with no locking; the constructor also stores itself, so direct construction
     * replaces the instance.
     */
    public static AutoPetBot getInstance() {
        if (instance == null)
            instance = new AutoPetBot();
        return instance;
    } // end getInstance()

    /**
     * Sets the colour and font, then throttles AutoBot.tick to one call per second. lastDrawTime
     * starts at 0, so the first call ticks. Calls at T, T+400 and T+1100 tick at T and T+1100.
     */
    public final void drawStatus(Graphics g) {
        g.setColor(0xff0000);
        g.setFont(Font.getFont(0, 1, 8));
        if (System.currentTimeMillis() - lastDrawTime > 1000L) {
            AutoBot.tick((byte) 1);
            lastDrawTime = System.currentTimeMillis();
        }
    } // end drawStatus()

    public static void addMenuItem(Vector menuItems) {
        menuItems.addElement(new MenuItem("Auto \u0111ua Pet", new AutoSettingsCommand(27)));
    } // end addMenuItem()

    /**
     * Acts only when Inventory.selectedIndex is positive. That index is 1-based, so item N is read
     * from GameData.items at N-1.
     */
    public static void runRace() {
        if (Inventory.selectedIndex > 0) {
            Inventory.getInstance().reset();
            selectedPetIndex = Inventory.selectedIndex;
            if (Inventory.pending <= 0) {
                Inventory.getInstance().dispatch(2);
                try {
                    // Gives the dispatch(2) request time to take effect before the pet data is
                    // read.
                    Thread.sleep(500L);
                } catch (Exception e) {}
                ItemData pet = (ItemData) GameData.items.elementAt(selectedPetIndex - 1);
                for (int i = 0; i < pet.frames.length; i++) {
                    ItemRecord item;
                    // Frame codes below 100 are looked up with findItem and all others with
                    // findRecord; the loop stops at the first missing record or one priced below
                    // the matching size.
                    if (pet.frames[i] < 100) {
                        item = Inventory.findItem(pet.frames[i]);
                    } else {
                        item = Inventory.findRecord(pet.frames[i]);
                    }
                    if (item == null || item.price < pet.sizes[i])
                        break;
                }
                Network.getInstance().selectPet(selectedPetIndex);
            }
            ChatConfig.getInstance().refresh();
        }
    } // end runRace()

    /**
     * Waits 800 ms, then fetches the server settings only when the socket is not connected. After
     * that it loops forever, running each enabled task in a fixed order with sleeps between
     * requests.
     */
    public final void run() {
        try {
            Thread.sleep(800L);
        } catch (Exception e) {}
        if (!SocketClient.getInstance().connected) {
            try {
                String firstResponse = fetchUrl("http://botportal.example/files/avatar/version.html");
                // A "sion" tag equal to "0" shows the [tb] text. If the fetch fails, fetchUrl
                // returns the exception text, extractTag throws on the missing tags, and the catch
                // keeps the default keyword lists.
                if (extractTag(firstResponse, "sion").equals("0"))
                    GameCore.addMessage(extractTag(firstResponse, "tb"));
                blockedKeywords = TableSettings.split(extractTag(firstResponse, "block"), ";");
                allowedKeywords = TableSettings.split(extractTag(firstResponse, "unblock"), ";");
            } catch (Exception e) {}
        }
        do {
            handleStartPending();
            // only counts a repeat once a pet is present
            for (int i = 0; i < taskRepeats[0] && taskPending[0];) {
                if (ApiConfig.currentPet != null) {
                    ActionSender.getInstance().sendRequest(71, ApiConfig.currentPet.id);
                    i++;
                    try {
                        Thread.sleep(500L);
                    } catch (Exception e) {}
                }
            }
            // The loop condition rereads taskPending, so clearing the flag elsewhere during a
            // burst stops it early.
            taskPending[0] = false;
            for (int i = 0; i < taskRepeats[1] && taskPending[1]; i++) {
                ActionSender.getInstance().sendRequest(52, -1);
                try {
                    Thread.sleep(500L);
                } catch (Exception e) {}
            }
            taskPending[1] = false;
            for (int i = 0; i < taskRepeats[2] && taskPending[2]; i++) {
                // Sends a 500 ms-spaced burst of this packet; like the other bursts, its length
                // comes from taskRepeats.
                ActionSender.getInstance().sendPacket(2000000097, (byte) 0, 1);
                try {
                    Thread.sleep(500L);
                } catch (Exception e) {}
            }
            taskPending[2] = false;
            for (int i = 0; i < taskRepeats[3] && taskPending[3]; i++) {
                ActionSender.getInstance().sendRequest(53, -1);
                try {
                    Thread.sleep(500L);
                } catch (Exception e) {}
            }
            taskPending[3] = false;
            for (int i = 0; i < taskRepeats[4] && taskPending[4]; i++) {
                ActionSender.getInstance().sendRequest(48, -1);
                try {
                    Thread.sleep(500L);
                } catch (Exception e) {}
            }
            taskPending[4] = false;
            if (healEnabled)
                healPets();
            // Skips entities whose state is non-zero, entities whose name contains the player's
            // own user name, and names containing a dot. Every entity is cast to ItemEntry. Tasks
            // 1 and 2 each send one request per remaining entity, with a 1 s gap after each
            // request.
            if (taskEnabled[1] || taskEnabled[2]) {
                for (int i = 0; i < AutoBot.entities.size(); i++) {
                    Entity entity;
                    if (((entity = (Entity) AutoBot.entities.elementAt(i)).state != 0
                            || (((ItemEntry) entity).name.indexOf(Checksum.getInstance().account.userName) != -1))) {
                        continue;
                    } else {
                        ItemEntry entity_ = (ItemEntry) entity;
                        if (taskEnabled[1] && entity_.name.indexOf(".") == -1) {
                            ActionSender.getInstance().sendRequest(55, entity_.entityId);
                            try {
                                Thread.sleep(1000L);
                            } catch (Exception e) {}
                        }
                        if (taskEnabled[2] && entity_.name.indexOf(".") == -1) {
                            ActionSender.getInstance().sendRequest(56, entity_.entityId);
                            try {
                                Thread.sleep(1000L);
                            } catch (Exception e) {}
                        }
                    }
                    try {
                        Thread.sleep(500L);
                    } catch (Exception e) {}
                }
            }
            // Cycles the screen. From any state other than 0 or 11 it reloads to 11. From 11 it
            // reloads to 0 and, if the state is then 0, sends the text. When the state is already
            // 0, it only sends the text.
            if (taskEnabled[0]) {
                if (AutoBot.state != 0 && AutoBot.state != 11) {
                    reloadScreen(11);
                    try {
                        Thread.sleep(2000L);
                    } catch (Exception e) {}
                } else {
                    if (AutoBot.state == 11) {
                        reloadScreen(0);
                        try {
                            Thread.sleep(2000L);
                        } catch (Exception e) {}
                    }
                    if (AutoBot.state == 0) {
                        ChatCommands.getInstance().sendText("trung thu vui ve");
                        try {
                            Thread.sleep(1000L);
                        } catch (Exception e) {}
                    }
                }
            }
            // Repeats request 46 on every pass while enabled, paced by actionDelay.
            if (taskEnabled[5]) {
                ActionSender.getInstance().sendRequest(46, -1);
                long delay = actionDelay;
                try {
                    Thread.sleep(delay);
                } catch (Exception e) {}
            }
            // A 100 ms floor per pass keeps the loop from spinning when no task is enabled.
            try {
                Thread.sleep(100L);
            } catch (Exception e) {}
        } while (true);
    } // end run()

    /**
     * Checks the six effect slots. A slot qualifies when it exists, its cooldown is at or below
     * zero and its level is at least minLevel. Its cooldown is set to skillCooldown before the
     * command goes out, so later passes skip it until the cooldown drops again. Any exception ends
     * the whole scan.
     */
    public static void healPets() {
        try {
            for (int i = 0; i < 6; i++) {
                EffectSlot slot;
                if ((slot = EffectManager.getInstance().slots[i]) != null && slot.cooldown <= 0
                        && slot.level >= minLevel) {
                    EffectManager.getInstance().slots[i].cooldown = skillCooldown;
                    ActionSender.getInstance().sendPetCommand(slot.petId, skillCooldown);
                    try {
                        Thread.sleep(800L);
                    } catch (Exception e) {}
                }
            }
        } catch (Exception e) {}
    } // end healPets()

    /**
     * Restarts the core and resets ApiConfig and the target before running the command, then waits
     * 2 s so the new screen can load. Errors are swallowed.
     */
    public static void reloadScreen(int cmdId) {
        try {
            GameCore.restart();
            ApiConfig.reset();
            AutoBot.targetIndex = -1;
            ChatCommands.getInstance().runCommand(cmdId, -1);
            try {
                Thread.sleep(2000L);
            } catch (Exception e) {}
        } catch (Exception e) {}
    } // end reloadScreen()

    public static void sleepQuietly(long millis) {
        try {
            Thread.sleep(millis);
        } catch (Exception e) {}
    } // end sleepQuietly()

    /**
     * Returns false when filtering is off. Otherwise it lower-cases A to Z through the letter
     * tables, leaving other characters unchanged. It then returns true if any blocked word or
     * blocked domain from BlockChatScreen occurs in the text. Example: "Go WWW" becomes "go www",
     * which matches a blocked entry "www".
     */
    public final boolean matchesTrigger(String text) {
        String lower;
        int matchCount;
        String[] filterWords;
        if (!filterEnabled)
            return false;
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            int idx = -1;
            for (int j = 0; j < upperLetters.length; j++) {
                if (c == upperLetters[j])
                    idx = j;
            }
            if (idx != -1) {
                buffer.append(lowerLetters[idx]);
            } else {
                buffer.append(c);
            }
        }
        lower = buffer.toString();
        // The lists are read right after BlockChatScreen(-1) is constructed.
        new BlockChatScreen(-1);
        // Words come first, then domains at offset blockedWords.length, so the combined array
        // holds both lists in full.
        filterWords = new String[BlockChatScreen.blockedWords.length + BlockChatScreen.blockedDomains.length];
        for (int i = 0; i < BlockChatScreen.blockedWords.length; i++)
            filterWords[i] = BlockChatScreen.blockedWords[i];
        for (int i = 0; i < BlockChatScreen.blockedDomains.length; i++)
            filterWords[BlockChatScreen.blockedWords.length + i] = BlockChatScreen.blockedDomains[i];
        matchCount = 0;
        for (int j = 0; j < filterWords.length; j++) {
            if (lower.indexOf(filterWords[j]) != -1)
                matchCount++;
        }
        return (matchCount != 0);
    } // end matchesTrigger()

    public static String statusText(boolean enabled) {
        return enabled ? "Đã kích hoạt " : "Đã vô hiệu hóa ";
    } // end statusText()

    public static void showMessage(String msg) {
        GameCore.addMessage(msg);
    } // end showMessage()

    /**
     * Only the exact phrase triggers the requests, each gated by its own task flag.
     */
    public static void onZombieMessage(String text) {
        if (text.indexOf("Bạn đã bị biến thành zombie") != -1) {
            if (taskEnabled[3])
                ActionSender.getInstance().sendRequest(57, -1);
            if (taskEnabled[4])
                ActionSender.getInstance().sendRequest(58, -1);
        }
    } // end onZombieMessage()

    public static void resetState() {} // end resetState()

    /**
     * Returns false when disabled. Otherwise the first trigger in resource order that occurs in
     * the text decides the reply. With no match it sends a single space, so it returns true for
     * every text once enabled. Both paths clear pendingStart.
     */
    public final boolean replyToChat(String text) {
        if (!enabled)
            return false;
        for (int i = 0; i < chatTriggers.length; i++) {
            if (text.indexOf(chatTriggers[i]) != -1) {
                ActionSender.getInstance().sendChat(6, (byte) 0, chatResponses[i]);
                pendingStart = false;
                return true;
            }
        }
        ActionSender.getInstance().sendChat(6, (byte) 0, " ");
        pendingStart = false;
        return true;
    } // end replyToChat()

    /**
     * Needs both markers: the first in the text and the second in the sender field. The flag waits
     * for handleStartPending or replyToChat.
     */
    public static void checkStartMessage(String text, String from) {
        if (!enabled)
            return;
        if (text.indexOf("bac.thay.phu.thuy") != -1 && from.indexOf("chơi bắt đầu") != -1)
            pendingStart = true;
    } // end checkStartMessage()

    /**
     * Acts only while AutoBot.state is 58. It then sends slots 4 through 9, six calls, and clears
     * the flag. In any other state the flag stays set for a later pass.
     */
    public static void handleStartPending() {
        if (!enabled)
            return;
        if (pendingStart && AutoBot.state == 58) {
            for (int i = 4; i < 10; i++)
                ActionSender.getInstance().sendSlot((short) i);
            pendingStart = false;
            return;
        }
    } // end handleStartPending()

    /**
     * Sizes the buffer from available() and reads it in one call, decoding as UTF-8. Any failure,
     * including a missing resource, returns null.
     */
    public final String readResource(String path) {
        try {
            InputStream is = getClass().getResourceAsStream(path);
            byte[] bytes = new byte[is.available()];
            is.read(bytes);
            is.close();
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            return null;
        }
    } // end readResource()

    /**
     * Returns the text between the first [tag] and the first [/tag]. For example, "x[da]hi[/da]"
     * with "da" gives "hi". If a tag is missing, indexOf gives -1 and substring throws.
     */
    public static String extractTag(String text, String tagName) {
        String[] tags = { "[" + tagName + "]", "[/" + tagName + "]" };
        return text.substring(text.indexOf(tags[0]) + tags[0].length(), text.indexOf(tags[1]));
    } // end extractTag()

    public static long currentTime() {
        return System.currentTimeMillis();
    } // end currentTime()

    /**
     * Draws nothing once 2000 ms have passed since effectStartTime. Before that it tiles the image
     * every 20 px from x = 0. Anchor 20 is TOP|LEFT. A 176 px screen gives 8 tiles, starting at 0
     * through 140.
     */
    public static void drawHealEffect(Graphics g) {
        if (System.currentTimeMillis() - effectStartTime > 2000L)
            return;
        int count = GameCore.screenWidth / 20;
        for (int i = 0; i < count; i++) {
            g.drawImage(effectImage, i * 20, 0, 20);
        }
    } // end drawHealEffect()

    /**
     * Any status other than 200, and any other exception, is returned as the exception's text
     * rather than thrown, so callers must expect that text in place of a response. The stream and
     * connection are closed only on the success path.
     */
    public static String fetchUrl(String url) {
        try {
            HttpConnection connection;
            if ((connection = (HttpConnection) Connector.open(url)).getResponseCode() != 200)
                throw new Exception("[error]");
            InputStream is = ((InputConnection) connection).openInputStream();
            
            StringBuffer buffer = new StringBuffer();
            int ch;
            while ((ch = is.read()) != -1)
                buffer.append((char) ch);
            // Each byte read was stored as one char; getBytes turns them back into bytes before
            // decoding as UTF-8.
            String response_ = new String(buffer.toString().getBytes(), "UTF-8");
            is.close();
            ((Connection) connection).close();
            return response_;
        } catch (Exception e) {
            return e.toString();
        }
    } // end fetchUrl()

    public static void onPause() {} // end onPause()

    /**
     * Allowed keywords are checked first, so text containing both an allowed and a blocked keyword
     * passes. Text matching neither list also passes.
     */
    public static boolean isAllowed(String domain) {
        for (int i = 0; i < allowedKeywords.length; i++) {
            if (domain.indexOf(allowedKeywords[i]) != -1)
                return true;
        }
        for (int i = 0; i < blockedKeywords.length; i++) {
            if (domain.indexOf(blockedKeywords[i]) != -1)
                return false;
        }
        return true;
    } // end isAllowed()

    /**
     * Handles only packet type -6. The int, the sender and the message are read in stream order.
     * Messages rejected by isAllowed are dropped. When the chat screen is not active,
     * Screen.refreshCount is bumped before the message is handed to ChatScreen.
     */
    public static void handlePacket(IncomingPacket packet) {
        try {
            switch (packet.type) {
                case -6:
                    messageId = packet.data.readInt();
                    lastSender = packet.data.readUTF();
                    if (!isAllowed(lastMessage = packet.data.readUTF()))
                        return;
                    ErrorReporter.flush();
                    int id = messageId;
                    String sender = lastSender;
                    String message = lastMessage;
                    
                    String senderCopy = sender;
                    int idCopy = id;
                    if (GameCore.activeScreen != ChatScreen.getInstance())
                        Screen.refreshCount++;
                    ChatScreen.getInstance().sendOrAdd(idCopy, senderCopy, message);
                    break;
            }
        } catch (Exception e) {}
    } // end handlePacket()

    public static boolean isLoggedIn() {
        return SocketClient.getInstance().connected;
    } // end isLoggedIn()

    public static void onStart() {} // end onStart()

    /**
     * Zeroes or nulls every static, including the task arrays and keyword lists. run(), healPets
     * and isAllowed would fail on those nulls, so cinitclone must run before they are used again.
     */
    public static void clears() {
        instance = null;
        sessionId = 0;
        messageId = 0;
        pendingCount = 0;
        levelCount = 0;
        cooldownCount = 0;
        retryCount = 0;
        waitCount = 0;
        skillCooldown = 0;
        minLevel = 0;
        startCount = 0;
        stepCount = 0;
        petId = 0;
        lastAction = 0;
        lastState = 0;
        raceActive = false;
        fetchDone = false;
        menuOpen = false;
        raceOpen = false;
        enabled = false;
        pendingStart = false;
        loaded = false;
        filterEnabled = false;
        healEnabled = false;
        taskEnabled = null;
        taskPending = null;
        actionDelay = 0L;
        effectStartTime = 0L;
        taskRepeats = null;
        lastMessage = null;
        lastSender = null;
        textUtil = null;
        selectedSlot = 0;
        lastSlot = 0;
        selectedPetIndex = 0;
        blockedKeywords = null;
        allowedKeywords = null;
        effectImage = null;
    } // end clears()
}
