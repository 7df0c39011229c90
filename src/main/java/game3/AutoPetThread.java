/*
 * Runs a background thread plus shared static state that repeat in-game actions automatically.
 * cinitclone sets the defaults: the eight-entry flag, done and limit arrays, the block and allow
 * word lists, and the skill cooldown and threshold. The constructor loads keyword and reply pairs
 * from a bundled resource. run() may fetch remote text that replaces the word lists, then loops
 * forever. Each pass it fires any pending start trigger, sends batches for each set actionDone
 * entry, and then acts on enabledFlags. handlePacket uses isAllowed with the same word lists to
 * decide which incoming messages reach the chat screen, and clears() resets every static field.
 */
package game3;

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

public final class AutoPetThread extends Thread {
  private static AutoPetThread instance;
  
  public static int mode;
  
  private static int serverCode;
  
  public static int tickCount;
  
  public static int level;
  
  public static int delay;
  
  public static int slot;
  
  public static int index;
  
  public static int cooldownMs;
  
  public static int threshold;
  
  public static int pending;
  
  public static int retries;
  
  public static int targetId;
  
  public static byte petType;
  
  public static byte petSlot;
  
  public static boolean autoPet;
  
  public static boolean autoRespond;
  
  public static boolean autoFeed;
  
  public static boolean autoHeal;
  
  public static boolean keywordEnabled;
  
  /**
   * Set by checkStartMessage and cleared by checkTrigger or replyToChat.
   */
  private static boolean triggerPending;
  
  public static boolean autoSkill;
  
  public static boolean chatEnabled;
  
  public static boolean zombieCure;
  
  /**
   * Indices used here: 0 alternates areas and chats, 1 and 2 act on chat sprites, 3 and 4 pick the
   * zombie responses, 5 repeats action 46.
   */
  public static boolean[] enabledFlags;
  
  /**
   * Entries 0 to 4 ask run() for one batch each and are cleared once that batch finishes.
   */
  private static boolean[] actionDone;
  
  private char[] upperAlphabet;
  
  private char[] lowerAlphabet;
  
  /**
   * Pause after each action 46 when enabledFlags[5] is set; defaults to 500 ms.
   */
  private static long loopDelayMs;
  
  public static long effectStartMs;
  
  /**
   * Maximum number of sends per batch, by the same index as actionDone.
   */
  private static int[] actionLimits;
  
  private long lastStatusMs;
  
  private static String serverName;
  
  private static String userName;
  
  public static SettingsForm2 helper;
  
  public static short unusedShortA;
  
  public static short unusedShortB;
  
  private static short currentSlot;
  
  private String[] chatKeys;
  
  private String[] chatReplies;
  
  private static String[] blockWords;
  
  private static String[] allowWords;
  
  private static Image effectImage;
  
  public static void addMenuItems(Vector menu) {
    menu.addElement(new MenuItem("Auto đua Pet", new MenuActionCommand(27)));
  }
  
  /**
   * Does nothing unless Renderer.selected is positive. The value is 1-based, so selected 1 reads
   * element 0 of IconDefs.items.
   */
  public static void doPetCycle() {
    if (Renderer.selected <= 0)
      return; 
    Renderer.getInstance().refresh();
    currentSlot = Renderer.selected;
    if (Renderer.busy <= 0) {
      Renderer.getInstance().setState(2);
      try {
        Thread.sleep(500L);
      } catch (Exception exception) {}
      ItemDef itemDef = (ItemDef)IconDefs.items.elementAt(currentSlot - 1);
      // Frames below 100 are looked up as entries and the rest as items; the walk stops at the
      // first one that is missing or holds less than the matching palette amount.
      for (int i = 0; i < itemDef.frames.length; i++) {
        ShopEntry shopEntry;
        if (itemDef.frames[i] < 100) {
          shopEntry = Renderer.findEntry(itemDef.frames[i]);
        } else {
          shopEntry = Renderer.findItem(itemDef.frames[i]);
        } 
        if (shopEntry == null || shopEntry.amount < itemDef.palette[i])
          break; 
      } 
      EventBus.getInstance().dispatch(currentSlot);
    } 
    // Runs whether or not the busy branch was taken.
    ActionQueue.getInstance().flush();
  }
  
  public AutoPetThread() {
    instance = this;
    // matchesKeyword uses these two arrays index for index to map A to Z onto a to z.
    this.upperAlphabet = new char[] { 
        'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 
        'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 
        'U', 'V', 'W', 'X', 'Y', 'Z' };
    this.lowerAlphabet = new char[] { 
        'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j', 
        'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 
        'u', 'v', 'w', 'x', 'y', 'z' };
    Random random = new Random();
    // Each entry split on "[br]" holds a [ch] key and a [da] reply, stored at the same index of
    // the two arrays.
    String[] entries = SettingsForm2.split(readResourceText("/AutoPhuThuy.clazz"), "[br]");
    this.chatKeys = new String[entries.length];
    this.chatReplies = new String[entries.length];
    for (int i = 0; i < entries.length; i++) {
      this.chatKeys[i] = extractTag(entries[i], "ch");
      this.chatReplies[i] = extractTag(entries[i], "da");
    } 
    try {
      // If loading fails, effectImage stays null.
      effectImage = Image.createImage("/GameHub/tranp.png");
    } catch (Exception exception) {}
  }
  
  public static AutoPetThread getInstance() {
    if (instance == null)
      instance = new AutoPetThread(); 
    return instance;
  }
  
  public final void drawStatus(Graphics graphics) {
    graphics.setColor(16711680);
    graphics.setFont(Font.getFont(0, 1, 8));
    // Limits AutoBot.update to once a second, however often the status is drawn.
    if (System.currentTimeMillis() - this.lastStatusMs > 1000L) {
      AutoBot.update((byte)1);
      this.lastStatusMs = System.currentTimeMillis();
    } 
  }
  
  /**
   * Sends the reply of the first key found inside the message, or a single space if none matches.
   * It returns true whenever keywordEnabled is set. With keys "abc" and "b", the message "xbx"
   * gets reply 1.
   */
  public final boolean replyToChat(String message) {
    if (!keywordEnabled)
      return false; 
    for (int i = 0; i < this.chatKeys.length; i++) {
      if (message.indexOf(this.chatKeys[i]) != -1) {
        ActionSender.getInstance().sendMessage(6, (byte)0, this.chatReplies[i]);
        triggerPending = false;
        return true;
      } 
    } 
    ActionSender.getInstance().sendMessage(6, (byte)0, " ");
    triggerPending = false;
    return true;
  }
  
  public final boolean matchesKeyword(String text) {
    if (!chatEnabled)
      return false; 
    String source = text;
    AutoPetThread self = this;
    StringBuffer stringBuffer = new StringBuffer();
    // Only ASCII capitals change, so "ÀB" becomes "Àb".
    for (int pos = 0; pos < source.length(); pos++) {
      char c = source.charAt(pos);
      int letter = -1;
      for (int k = 0; k < self.upperAlphabet.length; k++) {
        if (c == self.upperAlphabet[k])
          letter = k; 
      } 
      if (letter != -1) {
        stringBuffer.append(self.lowerAlphabet[letter]);
      } else {
        stringBuffer.append(c);
      } 
    } 
    text = stringBuffer.toString();
    new BlockWordsScreen(-1);
    // Joins blockedWordList and blockedSuffixes, in that order, and counts the ones found as
    // substrings; any hit returns true.
    String[] words = new String[BlockWordsScreen.blockedWordList.length + BlockWordsScreen.blockedSuffixes.length];
    int n = 0;
    while (n < BlockWordsScreen.blockedWordList.length) {
      words[n] = BlockWordsScreen.blockedWordList[n];
      n++;
    } 
    n = 0;
    while (n < BlockWordsScreen.blockedSuffixes.length) {
      words[BlockWordsScreen.blockedWordList.length + n] = BlockWordsScreen.blockedSuffixes[n];
      n++;
    } 
    n = 0;
    for (int k = 0; k < words.length; k++) {
      if (text.indexOf(words[k]) != -1)
        n++; 
    } 
    if (n != 0)
      return true; 
    return false;
  }
  
  /**
   * Reads available() bytes in a single read and decodes them as UTF-8. Any exception gives null.
   */
  public final String readResourceText(String path) {
    try {
      InputStream inputStream = getClass().getResourceAsStream(path);
      byte[] data = new byte[inputStream.available()];
      inputStream.read(data);
      inputStream.close();
      return new String(data, "UTF-8");
    } catch (Exception exception) {
      return null;
    } 
  }
  
  /**
   * Returns the text between the first opening and the first closing marker. For
   * "[ch]hi[/ch][da]yo[/da]" with tag "da", the start is 11+4=15 and the end is 17, giving "yo".
   * If the closing marker is absent, substring throws.
   */
  public static String extractTag(String text, String tag) {
    String[] markers = { "[" + tag + "]", "[/" + tag + "]" };
    tag = text.substring(text.indexOf(markers[0]) + markers[0].length(), text.indexOf(markers[1]));
    return tag;
  }
  
  public static long now() {
    return System.currentTimeMillis();
  }
  
  /**
   * Draws for 2000 ms after effectStartMs. It tiles 20-pixel images across the width with anchor
   * 20 (TOP|LEFT): a width of 176 gives 8 tiles covering 160 pixels.
   */
  public static void drawEffect(Graphics graphics) {
    if (System.currentTimeMillis() - effectStartMs > 2000L)
      return; 
    int tiles = (game3.main.game.width / 20);
    for (int i = 0; i < tiles; i++)
      graphics.drawImage(effectImage, i * 20, 0, 20); 
  }
  
  public final void run() {
    try {
      Thread.sleep(800L);
    } catch (Exception exception) {}
    // Fetches only while not connected. Tag "sion" equal to "0" posts the "tb" text. An error
    // string from httpGet has no tags, so extractTag throws and the default lists stay.
    if (!NetworkClient.getInstance().connected) {
      String str = httpGet("http://updates.example/files/avatar/version.html");
      try {
        if (extractTag(str, "sion").equals("0"))
          game3.main.game.postMessage(extractTag(str, "tb")); 
        blockWords = SettingsForm2.split(extractTag(str, "block"), ";");
        allowWords = SettingsForm2.split(extractTag(str, "unblock"), ";");
      } catch (Exception exception) {}
    } 
    while (true) {
      int count1, count2, count3;
      checkTrigger();
      int count0 = 0;
      // Sends action 71 with the pending item's id; only actual sends count toward the limit.
      while (count0 < actionLimits[0] && actionDone[0]) {
        if (DataStore.pendingItem != null) {
          ActionSender.getInstance().sendAction(71, DataStore.pendingItem.id);
          count0++;
          try {
            Thread.sleep(500L);
          } catch (Exception exception) {}
        } 
      } 
      // Clearing the flag means each request gives at most one batch per pass.
      actionDone[0] = false;
      count1 = 0;
      while (count1 < actionLimits[1] && actionDone[1]) {
        ActionSender.getInstance().sendAction(52, -1);
        count1++;
        try {
          Thread.sleep(500L);
        } catch (Exception exception) {}
      } 
      actionDone[1] = false;
      count2 = 0;
      while (count2 < actionLimits[2] && actionDone[2]) {
        ActionSender.getInstance().sendRaw(2000000097, (byte)0, 1);
        count2++;
        try {
          Thread.sleep(500L);
        } catch (Exception exception) {}
      } 
      actionDone[2] = false;
      count3 = 0;
      while (count3 < actionLimits[3] && actionDone[3]) {
        ActionSender.getInstance().sendAction(53, -1);
        count3++;
        try {
          Thread.sleep(500L);
        } catch (Exception exception) {}
      } 
      actionDone[3] = false;
      int count4 = 0;
      while (count4 < actionLimits[4] && actionDone[4]) {
        ActionSender.getInstance().sendAction(48, -1);
        count4++;
        try {
          Thread.sleep(500L);
        } catch (Exception exception) {}
      } 
      actionDone[4] = false;
      if (zombieCure)
        feedPets(); 
      int pos;
      // Sprites with direction 0 are treated as chat messages. The own profile name and texts
      // containing '.' are skipped, with 1 s after each send and 500 ms per sprite.
      if (enabledFlags[1] || enabledFlags[2])
        for (pos = 0; pos < AutoBot.sprites.size(); pos++) {
          Sprite sprite = (Sprite)AutoBot.sprites.elementAt(pos);
          if (sprite.direction != 0)
            continue; 
          ChatMessage chatMessage = (ChatMessage)sprite;
          if (chatMessage.text.indexOf(AccountInfo.getInstance().profile.name) != -1)
            continue; 
          if (enabledFlags[1] && chatMessage.text.indexOf(".") == -1) {
            ActionSender.getInstance().sendAction(55, chatMessage.id);
            try {
              Thread.sleep(1000L);
            } catch (Exception exception) {}
          } 
          if (enabledFlags[2] && chatMessage.text.indexOf(".") == -1) {
            ActionSender.getInstance().sendAction(56, chatMessage.id);
            try {
              Thread.sleep(1000L);
            } catch (Exception exception) {}
          } 
          try {
            Thread.sleep(500L);
          } catch (Exception exception) {}
        }  
      if (enabledFlags[0]) {
        // Any other state switches to area 11, state 11 switches to area 0, and state 0 sends the
        // fixed chat. When the states follow, three passes give 11, then 0, then the chat.
        if (AutoBot.state == 0 || AutoBot.state == 11) {
          if (AutoBot.state == 11) {
            switchArea(0);
            try {
              Thread.sleep(2000L);
            } catch (Exception exception) {}
          } 
          if (AutoBot.state == 0) {
            CommandSender.getInstance().sendChat("trung thu vui ve");
            try {
              Thread.sleep(1000L);
            } catch (Exception exception) {}
          } 
        } else {
          switchArea(11);
          try {
            Thread.sleep(2000L);
          } catch (Exception exception) {}
        } 
      } 
      if (enabledFlags[5]) {
        ActionSender.getInstance().sendAction(46, -1);
        long l = loopDelayMs;
        try {
          Thread.sleep(l);
        } catch (Exception exception) {}
      } 
      try {
        Thread.sleep(100L);
        continue;
      } catch (Exception exception) {}
    } 
  }
  
  public static void onTimer() {}
  
  public static void onIdle() {}
  
  public static void onUpdate() {}
  
  /**
   * Handles only type -6, read in order as an int and two UTF strings. The third string is
   * filtered by isAllowed, and any read error drops the packet.
   */
  public static void handlePacket(Packet packet) {
    try {
      if (packet.type != -6)
        return; 
      serverCode = packet.data.readInt();
      userName = packet.data.readUTF();
      serverName = packet.data.readUTF();
      if (!isAllowed(serverName))
        return; 
      ErrorReporter.report();
      int code = serverCode;
      String user = userName;
      String server = serverName;
      // Counts the message as unseen while another screen is showing.
      if (game3.main.game.screen != ChatScreen.getInstance())
        BaseScreen.count++;
      ChatScreen.getInstance().receiveMessage(code, user, server);
      return;
    } catch (Exception exception) {
      return;
    } 
  }
  
  public static String statusText(boolean enabled) {
    if (enabled)
      return "Đã kích hoạt "; 
    return "Đã vô hiệu hóa ";
  }
  
  /**
   * Reads byte by byte into chars and then decodes UTF-8 from getBytes(). This restores the text
   * only where the default encoding maps chars 0 to 255 back to the same bytes. A non-200 code or
   * any failure returns the exception's text, not null.
   */
  public static String httpGet(String url) {
    try {
      HttpConnection httpConnection = (HttpConnection)Connector.open(url);
      if (httpConnection.getResponseCode() != 200)
        throw new Exception("[error]"); 
      InputStream inputStream = ((InputConnection)httpConnection).openInputStream();
      StringBuffer stringBuffer = new StringBuffer();
      int read;
      for (; (read = inputStream.read()) != -1; stringBuffer.append((char)read));
      String str = new String(stringBuffer.toString().getBytes(), "UTF-8");
      inputStream.close();
      ((Connection)httpConnection).close();
      return str;
    } catch (Exception exception) {
      return exception.toString();
    } 
  }
  
  /**
   * Walks six skill slots and skips null ones, ones still cooling down, and ones with fewer
   * charges than threshold (default 5). The cooldown is set to cooldownMs (default 2000) before
   * sending, so the slot is skipped until it counts down. A shorter slots array ends the loop
   * through the caught exception.
   */
  public static void feedPets() {
    try {
      int i = 0;
      while (i < 6) {
        SkillSlot skillSlot;
        if ((skillSlot = SkillBar.getInstance().slots[i]) == null || skillSlot.cooldown > 0 || skillSlot.charges < threshold) {
          i++;
          continue;
        } 
        SkillBar.getInstance().slots[i].cooldown = cooldownMs;
        ActionSender.getInstance().sendSkill(skillSlot.skillId, cooldownMs);
        try {
          Thread.sleep(800L);
        } catch (Exception exception) {}
        i++;
      } 
    } catch (Exception exception) {}
  }
  
  /**
   * Resets the game and the data store and clears lastDialog before running the area command, then
   * waits 2 s; callers in run add another 2 s.
   */
  public static void switchArea(int area) {
    try {
      game3.main.game.reset();
      DataStore.reset();
      AutoBot.lastDialog = -1;
      CommandSender.getInstance().runCommand(area, -1);
      try {
        Thread.sleep(2000L);
      } catch (Exception exception) {}
    } catch (Exception exception) {}
  }
  
  public static void sleepQuietly(long millis) {
    try {
      Thread.sleep(millis);
    } catch (Exception exception) {}
  }
  
  /**
   * Arms the trigger only when keywordEnabled is set and both the fixed sender fragment and the
   * fixed phrase appear.
   */
  public static void checkStartMessage(String sender, String message) {
    if (!keywordEnabled)
      return; 
    if (sender.indexOf("bac.thay.phu.thuy") != -1)
      if (message.indexOf("chơi bắt đầu") != -1)
        triggerPending = true;  
  }
  
  public static void checkTrigger() {
    if (!keywordEnabled)
      return; 
    // Fires only in AutoBot.state 58 and sends menu codes 4 through 9, six in all.
    if (triggerPending && AutoBot.state == 58) {
      for (int i = 4; i < 10; i++)
        ActionSender.getInstance().sendMenu((short)i); 
      triggerPending = false;
      return;
    } 
  }
  
  public static void checkZombieMessage(String message) {
    // Flags 3 and 4 are independent, so actions 57 and 58 can both be sent.
    if (message.indexOf("Bạn đã bị biến thành zombie") != -1) {
      if (enabledFlags[3])
        ActionSender.getInstance().sendAction(57, -1); 
      if (enabledFlags[4])
        ActionSender.getInstance().sendAction(58, -1); 
    } 
  }
  
  public static boolean isLoggedIn() {
    return NetworkClient.getInstance().connected;
  }
  
  public static void showMessage(String message) {
    game3.main.game.postMessage(message);
  }
  
  public static boolean isAllowed(String name) {
    int i = 0;
    while (i < allowWords.length) {
      if (name.indexOf(allowWords[i]) != -1)
        return true; 
      i++;
    } 
    i = 0;
    while (i < blockWords.length) {
      if (name.indexOf(blockWords[i]) != -1)
        return false; 
      i++;
    } 
    return true;
  }
  
  /**
   * Leaves the flag arrays and word lists null; only cinitclone builds them again.
   */
  public static void clears() {
    instance = null;
    mode = 0;
    serverCode = 0;
    tickCount = 0;
    level = 0;
    delay = 0;
    slot = 0;
    index = 0;
    cooldownMs = 0;
    threshold = 0;
    pending = 0;
    retries = 0;
    targetId = 0;
    petType = 0;
    petSlot = 0;
    autoPet = false;
    autoRespond = false;
    autoFeed = false;
    autoHeal = false;
    keywordEnabled = false;
    triggerPending = false;
    autoSkill = false;
    chatEnabled = false;
    zombieCure = false;
    enabledFlags = null;
    actionDone = null;
    loopDelayMs = 0L;
    effectStartMs = 0L;
    actionLimits = null;
    serverName = null;
    userName = null;
    helper = null;
    unusedShortA = 0;
    unusedShortB = 0;
    currentSlot = 0;
    blockWords = null;
    allowWords = null;
    effectImage = null;
  }
  
  static {
    Static.regClass(134);
    cinitclone();
  }

  // === STATIC INITIALIZATION ===
  public static void cinitclone() {
    // Sets the defaults; run may later replace the block and allow lists.
    helper = new SettingsForm2();
    StringBuffer stringBuffer = new StringBuffer();
    String[] parts = { "http://mirror.example/fish/", "q.php?s=", "s.php?s=", "&k=", "&v=", ".txt" };
    String str = "than.tinh.yeu";
    parts = SettingsForm2.split(str, ";");
    blockWords = SettingsForm2.split("www;. pro", ";");
    allowWords = SettingsForm2.split("gh;hub.pro", ";");
    // Eight entries each, of which run reads indices 0 to 5.
    enabledFlags = new boolean[8];
    actionDone = new boolean[8];
    actionLimits = new int[8];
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
    cooldownMs = 2000;
    threshold = 5;
    petType = -1;
    chatEnabled = false;
    loopDelayMs = 500L;
    ConfigLoader configLoader = new ConfigLoader();
    return;
  }
}
