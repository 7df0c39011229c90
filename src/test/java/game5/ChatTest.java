package game5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static game5.Emulator.popupText;

import java.lang.reflect.Method;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import game5.main.GameEngine;
import server.BotHandler;
import server.ChatHandler;

/** The chat bar, sending, receiving through the filters, block words, typed commands, server texts, toggles. */
public class ChatTest {
    static server.GameServer gameServer;
    static ChatHandler chat;

    @BeforeClass
    public static void startOnGameScreen() throws Exception {
        gameServer = Emulator.startLoggedIn();
        chat = ChatHandler.of(gameServer);
        assertTrue(GameEngine.currentScreen instanceof MapScreen);
    }

    @Before
    public void clean() throws Exception {
        MenuManager.getInstance().close();
        GameEngine.activePopup = null;
        GameEngine.pendingForm = null;
        GameEngine.currentPanel = null;
        AutoPanel.getInstance().handleEvent(0, 0);
        if (GameEngine.currentScreen == ChatRoom.instance && ChatRoom.instance != null) {
            ChatRoom.getInstance().handleKey(4, 0);
        }
        Emulator.showGameCanvas();
    }

    static void key(int code) throws Exception {
        Emulator.display().keyPressed(code);
        Emulator.display().keyReleased(code);
        Thread.sleep(60);
    }

    static void type(String text) throws Exception {
        for (int i = 0; i < text.length(); i++) {
            Emulator.display().keyPressed(text.charAt(i));
            Emulator.display().keyReleased(text.charAt(i));
            Thread.sleep(15);
        }
    }

    /** When the chat bar last sent a line (it sends at most one per 2 s). */
    static long lastBarSend;

    /** Types a line in the chat bar on the map and sends it with the right soft key, 2 s after the last one. */
    static void say(String line) throws Exception {
        long wait = lastBarSend + 2050 - System.currentTimeMillis();
        if (wait > 0) {
            Thread.sleep(wait);
        }
        type(line);
        key(-7);
        lastBarSend = System.currentTimeMillis();
    }

    /** Chooses the entry with this label in the menu on screen (down key, then fire). */
    static void choose(String label) throws Exception {
        Vector items = MenuManager.getInstance().items;
        boolean found = false;
        for (int i = 0; items != null && i < items.size(); i++) {
            found |= label.equals(((MenuItem) items.elementAt(i)).text);
        }
        assertTrue("menu shows " + label, found);
        int target = 0;
        while (!label.equals(((MenuItem) items.elementAt(target)).text)) {
            target++;
        }
        int down = target - MenuManager.getInstance().selected;
        int n = items.size();
        down = (down + n) % n;
        for (int i = 0; i < (down <= n / 2 ? down : n - down); i++) {
            key(down <= n / 2 ? '8' : '2'); // the shorter way round
        }
        assertEquals(label, ((MenuItem) items.elementAt(MenuManager.getInstance().selected)).text);
        key(-5);
    }

    /** The chat menu: right soft key on the map, then "Chat". */
    static void openChatMenu() throws Exception {
        if (GameEngine.activePopup != null) {
            key(-7); // closes the note on show
        }
        key(-7);
        choose("Chat");
    }

    /** Chooses the phone command with this label on the native screen shown (a Form or TextBox). */
    static void command(String label) throws Exception {
        Displayable shown = Emulator.current();
        Method commands = Displayable.class.getDeclaredMethod("getCommands");
        commands.setAccessible(true);
        Vector list = (Vector) commands.invoke(shown);
        for (int i = 0; i < list.size(); i++) {
            if (label.equals(((Command) list.elementAt(i)).getLabel())) {
                Emulator.display().commandAction((Command) list.elementAt(i), shown);
                Thread.sleep(100);
                return;
            }
        }
        throw new AssertionError("no command " + label);
    }

    static boolean logged(String line) {
        return chat.log.contains(line);
    }

    static ChatTab tab(int id) {
        // the room the program made (the first message makes it); the test makes none of its own
        ChatRoom room = ChatRoom.instance;
        for (int i = 0; room != null && room.getTab(i) != null; i++) {
            if (room.getTab(i).id == id) {
                return room.getTab(i);
            }
        }
        return null;
    }

    /** Waits until the tab of this player holds the line. */
    static boolean shown(int id, String line) throws Exception {
        for (int i = 0; i < 100; i++) {
            ChatTab tab = tab(id);
            if (tab != null && tab.lines.contains(line)) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    @Test
    public void chatBarTypes40CharactersAndSendsOncePer2Seconds() throws Exception {
        type("hi");
        AutoPanel bar = AutoPanel.getInstance();
        assertSame(bar, GameEngine.currentPanel);
        assertEquals("hi", bar.panel.text);
        // the bar's input is drawn on the game screen
        javax.microedition.lcdui.Image frame = javax.microedition.lcdui.Image.createImage(GameEngine.screenWidth, GameEngine.screenHeight);
        javax.microedition.lcdui.Graphics g = frame.getGraphics();
        g.fillRect(0, 0, GameEngine.screenWidth, GameEngine.screenHeight);
        bar.paint(g);
        int[] rgb = new int[1];
        frame.getRGB(rgb, 0, 1, bar.panel.x + 1, bar.panel.y + 1, 1, 1);
        assertEquals(0xFFFFFF, rgb[0] & 0xFFFFFF);
        type("0123456789012345678901234567890123456789xyz");
        assertEquals(40, bar.panel.text.length());
        key(-8);
        assertEquals(39, bar.panel.text.length());
        key(-6); // clear: the bar closes, nothing sent
        assertNull(GameEngine.currentPanel);
        assertEquals("", bar.panel.text);
        // a message on show takes no typed letters (it has no input), nor does the bar under it
        GameEngine.showMessage("x");
        type("ab");
        assertEquals("", GameEngine.activePopup.panel.text);
        assertNull(GameEngine.currentPanel);
        GameEngine.activePopup = null;

        say("xin chao");
        assertNotNull(chat.await("27 4 -1 xin chao", 2000));
        assertNull(GameEngine.currentPanel);
        type("lan nua");
        key(-7); // less than 2 s after the last line: kept, not sent
        Thread.sleep(300);
        assertFalse(logged("27 4 -1 lan nua"));
        assertEquals("lan nua", bar.panel.text);
        Thread.sleep(lastBarSend + 2050 - System.currentTimeMillis());
        key(-7);
        lastBarSend = System.currentTimeMillis();
        assertNotNull(chat.await("27 4 -1 lan nua", 2000));

        // an amount prompt closed by OK, then its message closed: typed letters open the bar again
        key(-7);
        choose("Fake tất cả");
        choose("Fake xu");
        editor().setString("5000");
        command(DialogType.OK);
        key(-6);
        assertTrue(popupText().indexOf("5000") != -1);
        key(-6);
        type("ab");
        assertSame(bar, GameEngine.currentPanel);
        key(-6);
        // and one closed by Close
        key(-7);
        choose("Fake tất cả");
        choose("Fake xu");
        command(DialogType.OK);
        key(-7);
        assertNull(GameEngine.activePopup);
        type("ab");
        assertSame(bar, GameEngine.currentPanel);
        key(-6);
    }

    @Test
    public void worldChatPrivateMessageAndItsEmptyFieldErrors() throws Exception {
        // world chat in the phone's editor (TextInputListener)
        openChatMenu();
        choose("Chat thế giới");
        assertTrue(Emulator.current() instanceof Form);
        command(DialogType.showLabel); // empty: stays
        assertTrue(Emulator.current() instanceof Form);
        ((TextField) ((Form) Emulator.current()).get(0)).setString("chao ca nha");
        command(DialogType.showLabel);
        assertNotNull(chat.await("27 2 -1 chao ca nha", 2000));
        assertSame(GameEngine.mainScreen, Emulator.current());

        // a player writes; in the chat room the player's tab answers and writes a message to them
        chat.say(gameServer, 2002, "lan", "chao ban");
        assertTrue(shown(2002, "lan: chao ban"));
        openChatMenu();
        choose("Tin nhắn (" + BaseScreen.refreshCount + ")");
        ChatRoom room = ChatRoom.getInstance();
        assertSame(room, GameEngine.currentScreen);
        while (room.getTab(room.currentIndex).id != 2002) {
            key(-4);
        }
        type("hello");
        // the input box is drawn under the tab's lines, at the bottom of the list
        javax.microedition.lcdui.Image frame = javax.microedition.lcdui.Image.createImage(GameEngine.screenWidth, GameEngine.screenHeight);
        javax.microedition.lcdui.Graphics g = frame.getGraphics();
        g.fillRect(0, 0, GameEngine.screenWidth, GameEngine.screenHeight);
        room.paint(g);
        assertTrue(ChatRoom.inputBox.y > GameEngine.screenHeight / 2);
        int[] rgb = new int[1];
        frame.getRGB(rgb, 0, 1, ChatRoom.inputBox.x + 1, ChatRoom.inputBox.y + 1, 1, 1);
        assertEquals(0xFFFFFF, rgb[0] & 0xFFFFFF);
        key(-5);
        assertNotNull(chat.await("27 1 2002 hello", 2000));
        assertTrue(tab(2002).lines.contains(game5.main.GameMidlet.player.name + ": hello"));

        room.handleKey(5, 0); // the options menu
        choose("Nhắn tin");
        FormFactory form = FormFactory.getInstance();
        assertSame(form, GameEngine.pendingForm);
        key(-6);
        assertEquals(DialogType.dialogButtonLabels[0], popupText());
        GameEngine.activePopup = null;
        key(-5); // edit the title in the phone's editor
        assertTrue(Emulator.current() instanceof TextBox);
        ((TextBox) Emulator.current()).setString("hen gap");
        command(DialogType.OK);
        key(-6);
        assertEquals(DialogType.dialogButtonLabels[1], popupText());
        GameEngine.activePopup = null;
        form.inputs[1].setText("mai 8h");
        key(-6);
        assertNotNull(chat.await("37 lan hen gap mai 8h", 2000));
        assertNull(GameEngine.pendingForm);
        assertSame(room, GameEngine.currentScreen);
        room.handleKey(4, 0);

        // "@name text" in the chat bar: a message by name (MessageTask) and the note (MessageAction)
        say("@lan toi day");
        assertNotNull(chat.await("37 lan  toi day", 2000));
        assertEquals("Đã gửi tin nhắn cho lan", popupText());
    }

    @Test
    public void roomMessagesPassTheAllowBlockFilterAndCountUnread() throws Exception {
        int unread = BaseScreen.refreshCount;
        chat.say(gameServer, 3003, "minh", "xem www.quangcao"); // blocked
        chat.say(gameServer, 3003, "minh", "gh www.ok"); // the allow list wins
        chat.say(gameServer, 3003, "minh", "chao");
        assertTrue(shown(3003, "minh: chao"));
        assertTrue(tab(3003).lines.contains("minh: gh www.ok"));
        assertFalse(tab(3003).lines.contains("minh: xem www.quangcao"));
        assertTrue(tab(3003).unread);
        assertEquals(unread + 2, BaseScreen.refreshCount);
        openChatMenu();
        choose("Tin nhắn (" + (unread + 2) + ")"); // the count on the entry; read now
        assertEquals(0, BaseScreen.refreshCount);
    }

    @Test
    public void blockWordsSavedAndMatchingMessagesHidden() throws Exception {
        PetAutoRunner.filterEnabled = false;
        key(-7);
        choose("Chặn tin nhắn");
        choose("Chặn: tắt");
        assertTrue(PetAutoRunner.filterEnabled);
        key(-7);
        choose("Chặn tin nhắn");
        choose("Từ cấm chat");
        assertTrue(Emulator.current() instanceof Form);
        ((TextField) ((Form) Emulator.current()).get(0)).setString("spam;ban nick");
        command("Lưu");
        assertSame(GameEngine.mainScreen, Emulator.current());
        javax.microedition.rms.RecordStore store = lib.RecordStore.kpenRecordStore("wvBlockChat", false);
        assertEquals("spam;ban nick", new String(store.getRecord(1), "UTF-8"));
        store.closeRecordStore();

        chat.say(gameServer, 4004, "hai", "mua SPAM re");
        chat.say(gameServer, 4004, "hai", "ghe .com nhe");
        chat.say(gameServer, 4004, "hai", "xin chao");
        assertTrue(shown(4004, "hai: xin chao"));
        assertFalse(tab(4004).lines.contains("hai: mua SPAM re"));
        assertFalse(tab(4004).lines.contains("hai: ghe .com nhe"));
        // the filter turned off: the same message shows
        key(-7);
        choose("Chặn tin nhắn");
        choose("Chặn: bật");
        assertFalse(PetAutoRunner.filterEnabled);
        chat.say(gameServer, 4004, "hai", "mua SPAM re");
        assertTrue(shown(4004, "hai: mua SPAM re"));
    }

    @Test
    public void typedChatCommandsMoveZoneAndMap() throws Exception {
        say("m7");
        assertNotNull(chat.await("38 7 -1", 2000));
        assertFalse(logged("27 4 -1 m7"));
        for (int i = 0; i < 40 && AALbot.state != 7; i++) {
            Thread.sleep(50);
        }
        // a letter other than k or m, or no number after it: no command
        assertFalse(WatchdogThread.handleCommand("x12"));
        assertFalse(WatchdogThread.handleCommand("kx1"));
        say("k3");
        assertNotNull(chat.await("38 7 3", 2000));
        assertFalse(logged("27 4 -1 k3"));
        // the server moved the player to zone 3 of the map: its answer says so, and the status shows it
        assertTrue(SessionTest.shown("Đã chuyển sang khu 3"));
        GameEngine.activePopup = null;
        Emulator.key(-6);
        Emulator.choose("Trạng thái");
        assertTrue(SessionTest.shown("tester - "));
        assertTrue(GameEngine.dialogs.message.endsWith(" - khu 3"));
    }

    /** Waits until the phone's editor of a prompt is on show (the bot's loop may be busy with the race's cheers first). */
    static TextBox editor() throws Exception {
        for (int i = 0; i < 400 && !(Emulator.current() instanceof TextBox); i++) {
            Thread.sleep(50);
        }
        return (TextBox) Emulator.current();
    }

    @Test
    public void serverTextsAreShownAndReactedTo() throws Exception {
        // the bot's zombie task (its helper menu entry) asks to be cured when the server says so
        key(-7);
        choose("Bật auto zombie");
        assertTrue(PetAutoRunner.taskEnabled[3]);
        key(-7); // closes the note
        // the witch of map 58 asks her first question; a wrong answer turns the player into a zombie
        say("m58");
        TextBox editor = editor();
        editor.setString("con chó");
        command(DialogType.OK);
        key(-6);
        assertNotNull(chat.await("27 0 6 con chó", 2000));
        // shown after the cure is sent (ChatRouter.onServerText)
        for (int i = 0; i < 40 && !"Bạn đã bị biến thành zombie!".equals(popupText()); i++) {
            Thread.sleep(50);
        }
        assertEquals("Bạn đã bị biến thành zombie!", popupText());
        key(-7);
        key(-7);
        choose("Tắt auto zombie");
        assertFalse(PetAutoRunner.taskEnabled[3]);
        assertTrue(BotHandler.log.contains("28 57 0 -1"));
        assertFalse(BotHandler.log.contains("28 58 0 -1"));
    }

    @Test
    public void chatTogglesAutoChatLinesAndPinPopup() throws Exception {
        SoundState.chatOn = false;
        openChatMenu();
        choose("Bật Chat");
        assertTrue(SoundState.chatOn);
        assertEquals('1', GameUtils.loadString("opt").charAt(4)); // kept: "enabled,active,chat,hands-free"
        openChatMenu();
        choose("Tắt Chat");
        assertFalse(SoundState.chatOn);

        // auto chat lines: set, saved in "2.5.0auto chat", said in the world chat
        openChatMenu();
        choose(Messages.autoChatTexts[0][2]);
        assertSame(FormFactory.getInstance(), GameEngine.pendingForm);
        key(-5);
        ((TextBox) Emulator.current()).setString("dong mot/ndong hai");
        command(DialogType.OK);
        key(-6);
        assertEquals("dong mot/ndong hai", GameUtils.loadString("auto chat"));
        openChatMenu();
        choose(Messages.autoChatTexts[0][0]);
        assertNotNull(chat.await("27 2 -1 dong mot", 2000));
        openChatMenu();
        choose("Tắt auto chat");
        assertFalse(TipRotator.running);

        // the first bet (the pet race's auto bet) asks for the PIN: the editor shows the question and takes numbers, unmasked; OK sends the answer
        if (GameEngine.activePopup != null) {
            key(-7); // closes the note on show
        }
        say("m5");
        key(-7);
        choose("Auto đua Pet");
        choose("Bật auto");
        TextBox editor = editor(); // the phone's editor, not masked
        PopupScreen pin = GameEngine.activePopup;
        assertEquals(TextField.NUMERIC, editor.getConstraints());
        assertEquals(pin.message, editor.getTitle());
        editor.setString("1234");
        command(DialogType.OK);
        assertEquals("1234", pin.panel.text);
        key(-6);
        assertNotNull(chat.await("27 0 6 1234", 2000));
        assertNull(GameEngine.activePopup);
        key(-7);
        choose("Auto đua Pet");
        choose("Tắt auto");
    }

}
