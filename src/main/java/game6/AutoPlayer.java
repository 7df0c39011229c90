/*
 * Runs a background automation loop for the game client and holds the helpers that it and the chat
 * code call. The static initializer sets default settings and filter lists; the constructor loads
 * trigger and reply pairs from a bundled resource along with the HUD image, and getInstance
 * creates the shared instance on first use. run first tries to fetch a notice and new block and
 * unblock lists over HTTP when no socket is connected. It then loops forever: it answers a pending
 * quiz start, drains each counted task 0–4, and acts on the enabled feature flags. Other screens
 * set the public static fields to control it, and clears resets them all to zero, false or null.
 */
package game6;

import java.io.InputStream;
import java.util.Random;
import java.util.Vector;

import javax.microedition.io.HttpConnection;
import javax.microedition.io.InputConnection;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import lib.Connector;

public final class AutoPlayer extends Thread {

    // ---- Singleton + tick trạng thái ----
    private static AutoPlayer instance;
    public static int loopCount;
    private static int sessionId;
    public static int retryCount;
    public static int pendingCount;
    public static int targetLevel;
    public static int slotIndex;
    public static int stepIndex;
    public static int cooldownMs;
    public static int minLevel;
    public static int battleState;
    public static int eventCount;
    public static int itemId;
    public static byte direction;
    public static byte mode;

    // ---- Cờ bật/tắt các tính năng ----
    public static boolean autoEnabled;
    public static boolean hasPrompt;
    public static boolean petsEnabled;
    public static boolean fightEnabled;
    public static boolean replyEnabled;
    private static boolean battleStarted;
    public static boolean bagEnabled;
    public static boolean filterEnabled;
    public static boolean healEnabled;
    public static boolean[] taskEnabled;
    /**
     * Keeps the matching counted loop in run going. run clears the flag once that loop ends, so
     * another caller must set it again for the task to repeat.
     */
    private static boolean[] taskRunning;
    /**
     * Parallel A–Z and a–z tables. containsKeyword maps an uppercase ASCII letter to the lowercase
     * letter at the same index and leaves every other character, accented ones included,
     * unchanged.
     */
    private char[] upperAlphabet;
    private char[] lowerAlphabet;

    // ---- Thời gian / delay ----
    private static long retryDelayMs;
    public static long lastHintTime;
    /**
     * Number of requests each counted loop in run sends before it stops. The requests are 500 ms
     * apart, so a value of 10 takes about 5 s.
     */
    private static int[] taskDelays;
    private long lastHudTime;

    // ---- Dữ liệu chat ----
    private static String lastMessage;
    private static String lastTitle;
    public static SetupMenu util;
    public static short petSlot;
    public static short petLevel;
    private static short selectedSlot;
    private String[] triggerWords;   // thẻ [ch] trong AutoPhuThuy.clazz
    private String[] replyTexts;     // thẻ [da] trong AutoPhuThuy.clazz
    private static String[] blockWords;
    private static String[] unblockWords;
    private static Image backgroundImage;

    static {
        Static.regClass(134);
        cinitclone();
    }

    public static void cinitclone() {
        util = new SetupMenu();
        StringBuffer urls = new StringBuffer();
        String[] urlParts = {"http://files.example/fish/", "q.php?s=", "s.php?s=", "&k=", "&v=", ".txt"};
        SetupMenu.split("than.tinh.yeu", ";");

        // Default lists used by isAllowedText until run replaces them with lists from the update
        // response.
        blockWords = SetupMenu.split("www;. pro", ";");
        unblockWords = SetupMenu.split("gh;hub.pro", ";");
        taskEnabled = new boolean[8];
        taskRunning = new boolean[8];
        taskDelays = new int[8];

        int[] ids = new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 11, 13, 14, 15, 16, 17, 23};
        // With these defaults, refreshCooldowns gives a 2000 ms cooldown to pets of level 5 or
        // more, and task 5 waits 500 ms between requests.
        cooldownMs = 2000;
        minLevel = 5;
        direction = -1;
        filterEnabled = false;
        retryDelayMs = 500;

        new Settings();
    }

    public AutoPlayer() {
        instance = this;
        this.upperAlphabet = new char[]{'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z'};
        this.lowerAlphabet = new char[]{'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j', 'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'u', 'v', 'w', 'x', 'y', 'z'};
        new Random();

        // The resource is split into entries on [br]. Each entry needs both a [ch] and a [da] tag,
        // which keeps triggerWords[i] and replyTexts[i] index-aligned for replyAutoMessage.
        String[] lines = SetupMenu.split(
                readResourceText("/AutoPhuThuy.clazz"), "[br]");
        triggerWords = new String[lines.length];
        replyTexts = new String[lines.length];
        for (int i = 0; i < lines.length; i++) {
            triggerWords[i] = extractTag(lines[i], "ch");
            replyTexts[i] = extractTag(lines[i], "da");
        }
        // A missing or unreadable image leaves backgroundImage null.
        try {
            backgroundImage = Image.createImage("/GameHub/tranp.png");
        } catch (Exception ex) {
        }
    }

    public static AutoPlayer getInstance() {
        // The constructor also stores itself in instance, so an AutoPlayer built directly becomes
        // the shared one.
        if (instance == null) {
            instance = new AutoPlayer();
        }
        return instance;
    }

    public final void drawHud(Graphics g) {
        g.setColor(16711680);
        g.setFont(Font.getFont(0, 1, 8));
        // Calls BotState.updateStatus at most once per second, however often the HUD is drawn. The
        // color and font set above stay on g for the caller.
        if (System.currentTimeMillis() - this.lastHudTime > 1000L) {
            BotState.updateStatus((byte) 1);
            this.lastHudTime = System.currentTimeMillis();
        }
    }

    public static void addMenuEntries(Vector out) {
        out.addElement(new MenuItem("Auto đua Pet", new SettingsCommand(27)));
    }

    public static void swaslot() {
        if (ConfigStore.slotCount > 0) {
            ConfigStore.getInstance().refresh();
            // slotCount is used as a 1-based slot number, hence the minus one when indexing
            // SpriteRegistry.items below.
            selectedSlot = ConfigStore.slotCount;
            // The slot is used only when nothing is queued: command 2 is sent, then after a 500 ms
            // wait the slot's requirements are checked against owned items.
            if (ConfigStore.queueSize <= 0) {
                ConfigStore.getInstance().sendCommand(2);
                sleepFor(500L);
                ItemData slotData = (ItemData) SpriteRegistry.items.elementAt(selectedSlot - 1);
                for (int i = 0; i < slotData.valuesA.length; i++) {
                    ShopItem item;
                    // Values below 100 are looked up as regular items and values of 100 or more as
                    // shop items. The check stops at the first item that is absent or priced below
                    // its paired valuesB entry.
                    if (slotData.valuesA[i] < 100) {
                        item = ConfigStore.findItem(slotData.valuesA[i]);
                    } else {
                        item = ConfigStore.findShopItem(slotData.valuesA[i]);
                    }
                    if (item == null || item.price < slotData.valuesB[i]) {
                        break;
                    }
                }
                NetworkSender.getInstance().useSlot(selectedSlot);
            }
            GameContext.getInstance().update();
        }
    }

    public final void run() {
        // Short startup pause before checking the connection.
        sleepFor(800L);
        if (!SocketClient.getInstance().connected) {
            try {
                String response = httpGet("http://updates.example/files/avatar/version.html");
                // When the response's sion tag reads 0, the text of its tb tag is shown as a
                // message.
                if (extractTag(response, "sion").equals("0")) {
                    game6.main.GameMain.addMessage(extractTag(response, "tb"));
                }
                // An exception, for example from a tag that is absent from the response, skips the
                // remaining assignments and leaves those lists at their previous values.
                blockWords = SetupMenu.split(extractTag(response, "block"), ";");
                unblockWords = SetupMenu.split(extractTag(response, "unblock"), ";");
            } catch (Exception e) {
                // silent
            }
        }
        while (true) {
            // Handles a quiz start armed by checkStartCommand before the counted tasks run.
            handleBattleStart();

            // Each counted task sends one request every 500 ms until taskDelays[n] requests are
            // sent or taskRunning[n] is cleared elsewhere. Task 0 counts a request only when a
            // current player exists, so without one it keeps polling without counting.
            int counter = 0;
            while (counter < taskDelays[0] && taskRunning[0]) {
                if (NetUtil.currentPlayer != null) {
                    GameController.getInstance().sendRequest(71, NetUtil.currentPlayer.id);
                    counter++;
                }
                sleepFor(500L);
            }
            // Clearing the flag makes each counted task run once; it runs again only after the
            // flag is set again.
            taskRunning[0] = false;

            counter = 0;
            while (counter < taskDelays[1] && taskRunning[1]) {
                GameController.getInstance().sendRequest(52, -1);
                counter++;
                sleepFor(500L);
            }
            taskRunning[1] = false;

            counter = 0;
            while (counter < taskDelays[2] && taskRunning[2]) {
                GameController.getInstance().sendRequest(2000000097, (byte) 0, 1);
                counter++;
                sleepFor(500L);
            }
            taskRunning[2] = false;

            counter = 0;
            while (counter < taskDelays[3] && taskRunning[3]) {
                GameController.getInstance().sendRequest(53, -1);
                counter++;
                sleepFor(500L);
            }
            taskRunning[3] = false;

            counter = 0;
            while (counter < taskDelays[4] && taskRunning[4]) {
                GameController.getInstance().sendRequest(48, -1);
                counter++;
                sleepFor(500L);
            }
            taskRunning[4] = false;

            if (healEnabled) {
                refreshCooldowns();
            }

            // Scans BotState.objects for direction-0 entries, treated as ItemEntry. It skips names
            // that contain the logged-in username and acts only on names with no dot: task 1 sends
            // request 55 and task 2 sends request 56, each followed by a 1 s wait.
            if (taskEnabled[1] || taskEnabled[2]) {
                for (int i = 0; i < BotState.objects.size(); ) {
                    GameObject obj = (GameObject) BotState.objects.elementAt(i);
                    if (obj.direction != 0) {
                        i++;
                        continue;
                    }
                    ItemEntry item = (ItemEntry) obj;
                    if (item.name.indexOf(StateSaver.getInstance().session.username) != -1) {
                        i++;
                        continue;
                    }
                    if (taskEnabled[1] && item.name.indexOf(".") == -1) {
                        GameController.getInstance().sendRequest(55, item.itemId);
                        sleepFor(1000L);
                    }
                    if (taskEnabled[2] && item.name.indexOf(".") == -1) {
                        GameController.getInstance().sendRequest(56, item.itemId);
                        sleepFor(1000L);
                    }
                    i++;
                    sleepFor(500L);
                }
            }
            // Task 0 steers the screen state across passes. From any state other than 0 or 11, for
            // example 5, it resets to 11. On the next pass, state 11 resets to 0, and once the
            // state reads 0 the fixed chat line is sent.
            if (taskEnabled[0]) {
                if (BotState.state == 0 || BotState.state == 11) {
                    if (BotState.state == 11) {
                        resetToScreen(0);
                        sleepFor(2000L);
                    }
                    if (BotState.state == 0) {
                        ChatManager.getInstance().sendText("trung thu vui ve");

                        sleepFor(1000L);
                    }
                } else {
                    resetToScreen(11);
                    sleepFor(2000L);
                }
            }
            // Task 5 sends request 46 on every pass, spaced by retryDelayMs (500 ms by default).
            if (taskEnabled[5]) {
                GameController.getInstance().sendRequest(46, -1);
                sleepFor(retryDelayMs);
            }

            // Minimum pause per pass, so the loop does not spin when every feature is off.
            sleepFor(100);
        }
    }

    // Làm mới cooldown pet
    public static void refreshCooldowns() {
        // For each of the six pet slots that is not null, whose cooldown has run out and whose
        // level reaches minLevel, it sets the local cooldown to cooldownMs, sends that value with
        // the pet id, and pauses 800 ms. Example with defaults: a level-5 pet at cooldown 0 gets
        // 2000. Any exception ends the pass silently.
        try {
            int i = 0;
            while (i < 6) {
                PetSlot pet = PetManager.getInstance().slots[i];
                if (pet != null && pet.cooldown <= 0 && pet.level >= minLevel) {
                    PetManager.getInstance().slots[i].cooldown = cooldownMs;
                    GameController.getInstance().sendTimed(pet.id, cooldownMs);

                    sleepFor(800L);
                }
                i++;
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Clears the main state and network target, asks ChatManager to move to targetState, then
     * waits 2 s. run adds its own 2 s wait after calling this, so one switch takes about 4 s.
     */
    public static void resetToScreen(int targetState) {
        try {
            game6.main.GameMain.clearState();
            NetUtil.reset();
            BotState.pendingTarget = -1;
            ChatManager.getInstance().handleAction(targetState, -1);

            sleepFor(2000L);
        } catch (Exception e) {
            // silent
        }
    }

    /**
     * Interruptions and other exceptions are swallowed, so the sleep can end early without notice.
     */
    public static void sleepFor(long ms) {
        try {
            Thread.sleep(ms);
        } catch (Exception e) {
            // silent
        }
    }

    public final boolean containsKeyword(String text) {
        if (!filterEnabled) {
            return false;
        }
        // Bước 1: chuẩn hoá chuỗi — chuyển chữ hoa thành thường
        StringBuffer lower = new StringBuffer();
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            int idx = -1;
            for (int j = 0; j < this.upperAlphabet.length; j++) {
                if (ch == this.upperAlphabet[j]) {
                    idx = j;
                }
            }
            if (idx != -1) {
                lower.append(this.lowerAlphabet[idx]);
            } else {
                lower.append(ch);
            }
        }
        String normalized = lower.toString();

        // Bước 2: gom từ khoá (blockedWords + blockedDomains) rồi tìm từng từ
        BlockWordScreen tmp = new BlockWordScreen(-1);
        String[] keywords = new String[BlockWordScreen.blockedWords.length + BlockWordScreen.blockedDomains.length];
        for (int i = 0; i < BlockWordScreen.blockedWords.length; i++) {
            keywords[i] = BlockWordScreen.blockedWords[i];
        }
        for (int i = 0; i < BlockWordScreen.blockedDomains.length; i++) {
            keywords[BlockWordScreen.blockedWords.length + i] = BlockWordScreen.blockedDomains[i];
        }

        // Counts every matching keyword, but only whether the count is nonzero affects the result.
        boolean blocked = false;
        int hits = 0;
        int k = 0;
        while (true) {
            if (k < keywords.length) {
                if (normalized.indexOf(keywords[k]) != -1) {
                    hits++;
                }
                k++;
                continue;
            }
            break;
        }
        if (hits != 0) {
            blocked = true;
        }
        return blocked;
    }

    public static String statusText(boolean flag) {
        return flag ? "Đã kích hoạt " : "Đã vô hiệu hóa ";
    }

    public static void showMessage(String text) {
        game6.main.GameMain.addMessage(text);
    }

    /**
     * When the text reports being turned into a zombie, task 3 sends request 57 and task 4 sends
     * request 58. Both can fire for the same message.
     */
    public static void handleZombieMessage(String text) {
        if (text.indexOf("Bạn đã bị biến thành zombie") != -1) {
            if (AutoPlayer.taskEnabled[3]) {
                GameController.getInstance().sendRequest(57, -1);
            }
            if (AutoPlayer.taskEnabled[4]) {
                GameController.getInstance().sendRequest(58, -1);
            }
        }
    }

    public static void resetState() {
    }

    /**
     * Sends, as request 6, the reply paired with the first trigger word found in msg, or a single
     * space if none match. It returns true whenever replies are enabled and clears battleStarted,
     * which cancels a pending handleBattleStart run.
     */
    public final boolean replyAutoMessage(String msg) {
        if (!replyEnabled) {
            return false;
        }
        for (int i = 0; i < this.triggerWords.length; i++) {
            if (msg.indexOf(this.triggerWords[i]) != -1) {
                GameController.getInstance().sendRequest(6, (byte) 0, this.replyTexts[i]);
                battleStarted = false;
                return true;
            }
        }
        GameController.getInstance().sendRequest(6, (byte) 0, " ");
        battleStarted = false;
        return true;
    }

    /**
     * Arms handleBattleStart when the sender text contains the host name and the command text
     * announces the game start. This method never clears the flag.
     */
    public static void checkStartCommand(String msg, String command) {
        if (!replyEnabled) {
            return;
        }
        if (msg.indexOf("bac.thay.phu.thuy") != -1 && command.indexOf("chơi bắt đầu") != -1) {
            battleStarted = true;
        }
    }

    public static void handleBattleStart() {
        if (!replyEnabled) {
            return;
        }
        // Runs only when armed and BotState.state is 58. It sends slots 4 through 9, six requests
        // in all, then disarms so it fires once per start.
        if (battleStarted && BotState.state == 58) {
            int slot = 4;
            while (true) {
                if (slot < 10) {
                    GameController.getInstance().sendSlot((short) slot);

                    slot++;
                    continue;
                }
                break;
            }
            battleStarted = false;
            return;
        }
        return;
    }

    /**
     * Reads the whole resource into one buffer sized by available() and decodes it as UTF-8. Any
     * failure returns null.
     */
    public final String readResourceText(String path) {
        try {
            InputStream is = this.getClass().getResourceAsStream(path);
            byte[] buf = new byte[is.available()];
            is.read(buf);
            is.close();
            return new String(buf, "UTF-8");
        } catch (Exception e) {
            // silent
        }
        return null;
    }

    /**
     * Returns the text between the first [tag] and the first [/tag]. Example:
     * extractTag("[tb]hi[/tb]", "tb") starts at index 4, ends at 6 and returns hi. A missing open
     * or close tag makes substring throw.
     */
    public static String extractTag(String text, String tag) {
        String open = new StringBuffer("[").append(tag).append("]").toString();
        String close = new StringBuffer("[/").append(tag).append("]").toString();
        int start = text.indexOf(open) + open.length();
        return text.substring(start, text.indexOf(close));
    }

    public static long currentTime() {
        return System.currentTimeMillis();
    }

    public static void drawFloorTiles(Graphics g) {
        // Draws only within 2 s after lastHintTime, tiling backgroundImage across the top in
        // 20-pixel steps. Example: a 240-pixel-wide screen gives 12 tiles. Anchor 20 is
        // Graphics.TOP | Graphics.LEFT.
        if (System.currentTimeMillis() - lastHintTime > 2000L) {
            return;
        }
        int tileSize = 20;
        int tiles = game6.main.GameMain.screenWidth / tileSize;
        int i = 0;
        while (i < tiles) {
            g.drawImage(backgroundImage, i * tileSize, 0, 20);
            i++;
        }
    }

    /**
     * Reads the body one byte per char, then decodes the result as UTF-8. On a non-200 status or
     * any exception, it returns the exception's toString text instead of a body.
     */
    public static String httpGet(String url) {
        try {
            HttpConnection connection = (HttpConnection) lib.Connector.open(url);
            if (connection.getResponseCode() != HttpConnection.HTTP_OK) {
                throw new Exception("[error]");
            }
            InputStream is = ((InputConnection) connection).openInputStream();
            StringBuffer buffer = new StringBuffer();
            int ch;
            while ((ch = is.read()) != -1) {
                buffer.append((char) ch);
            }
            String result = new String(buffer.toString().getBytes(), "UTF-8");
            is.close();
            connection.close();
            return result;

        } catch (Exception e) {
            return e.toString();
        }
    }

    public static void resetCounters() {
    }

    // Từ trong danh sách bỏ chặn luôn được cho qua, sau đó mới xét danh sách chặn
    public static boolean isAllowedText(String message) {
        // Example with the defaults: a message containing both www and gh is allowed, because the
        // unblock check runs first.
        int i = 0;
        while (i < unblockWords.length) {
            if (message.indexOf(unblockWords[i]) != -1) {
                return true;
            }
            i++;
        }
        i = 0;
        while (i < blockWords.length) {
            if (message.indexOf(blockWords[i]) != -1) {
                return false;
            }
            i++;
        }
        return true;
    }

    public static void handlePacket(DataStream packet) {
        // Handles only packets of type -6. It reads an int id, a title and a message in that order
        // and stores them, then drops the message if isAllowedText rejects it. Otherwise it
        // forwards the message to ChatScreen, raising the unread count when another screen is
        // showing. Read errors are swallowed.
        try {
            if (packet.type != -6) {
                return;
            }
            sessionId = packet.reader.readInt();
            lastTitle = packet.reader.readUTF();
            lastMessage = packet.reader.readUTF();
            if (!isAllowedText(lastMessage)) {
                return;
            }
            ErrorReporter.report();
            int sid = sessionId;
            String title = lastTitle;
            String msg = lastMessage;
            if (game6.main.GameMain.currentScreen != ChatScreen.getInstance()) {
                BaseScreen.unreadCount++;
            }
            ChatScreen.getInstance().sendMessage(sid, title, msg);
            return;
        } catch (Exception e) {
            // silent
        }
    }

    public static boolean isReady() {
        return SocketClient.getInstance().connected;
    }

    public static void tickIdle() {
    }

    public static void clears() {
        // Also nulls instance, so the next getInstance builds a new AutoPlayer. The arrays and
        // lists set to null here are created only by cinitclone.
        instance = null;
        loopCount = 0;
        sessionId = 0;
        retryCount = 0;
        pendingCount = 0;
        targetLevel = 0;
        slotIndex = 0;
        stepIndex = 0;
        cooldownMs = 0;
        minLevel = 0;
        battleState = 0;
        eventCount = 0;
        itemId = 0;
        direction = 0;
        mode = 0;

        autoEnabled = false;
        hasPrompt = false;
        petsEnabled = false;
        fightEnabled = false;
        replyEnabled = false;
        battleStarted = false;
        bagEnabled = false;
        filterEnabled = false;
        healEnabled = false;
        taskEnabled = null;
        taskRunning = null;

        retryDelayMs = 0;
        lastHintTime = 0;
        taskDelays = null;
        lastMessage = null;
        lastTitle = null;
        util = null;

        petSlot = 0;
        petLevel = 0;
        selectedSlot = 0;
        blockWords = null;
        unblockWords = null;
        backgroundImage = null;
    }

}
