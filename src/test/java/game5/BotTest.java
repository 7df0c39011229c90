package game5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static game5.Emulator.key;
import static game5.Emulator.openRoot;
import static game5.Emulator.popupText;

import java.lang.reflect.Method;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import game5.main.GameEngine;
import server.BotHandler;
import server.ChatHandler;

/** The bots and auto tasks, run from the start against the stand-in game server and notice page. */
public class BotTest {
    static server.GameServer server;
    static server.NoticeServer notice;
    /** What the notice popup showed before the login. */
    static String noticeShown;

    @BeforeClass
    public static void startWithNoticePageThenLogIn() throws Exception {
        notice = new server.NoticeServer(0);
        notice.version = "0";
        notice.notice = "Đã có bản 2.5.1";
        notice.blockList = "spam.example";
        notice.allowList = "bac.thay";
        notice.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(notice.port()));
        server = new server.GameServer(0).start();
        System.setProperty("server", "127.0.0.1:" + server.port());
        Emulator.start();
        // the bot reads the page 0.8 s after the start, before any login
        for (int i = 0; i < 100 && (GameEngine.activePopup == null || notice.fetches == 0); i++) {
            Thread.sleep(50);
        }
        noticeShown = GameEngine.activePopup == null ? null : GameEngine.activePopup.message;
        GameEngine.activePopup = null;
        Emulator.display().keyPressed(53);
        Emulator.waitFor(LoginScreen.class);
        Emulator.type("tester");
        Emulator.display().keyPressed(-2);
        Emulator.type("secret");
        Emulator.display().keyPressed(-6);
        assertTrue("logged in", Emulator.waitFor(MapScreen.class));
        for (int i = 0; i < 100 && game5.main.GameMidlet.state != 9; i++) {
            Thread.sleep(50);
        }
        assertEquals(1, AALbot.state); // the bot knows the login's map (SessionHandler.MAP_ID) from the start
    }

    @AfterClass
    public static void stop() {
        notice.stop();
    }

    @Before
    public void clean() {
        MenuManager.getInstance().close();
        GameEngine.activePopup = null;
    }

    /** Labels of the menu on screen. */
    static Vector labels() {
        Vector out = new Vector();
        Vector items = MenuManager.getInstance().items;
        for (int i = 0; MenuManager.getInstance().visible && items != null && i < items.size(); i++) {
            out.addElement(((MenuItem) items.elementAt(i)).text);
        }
        return out;
    }

    /** Moves the highlight down to the entry with this index (from the top) and chooses it (fire). */
    static void choose(int index) throws Exception {
        assertTrue("menu shows entry " + index + ": " + labels(), labels().size() > index);
        while (MenuManager.getInstance().selected != index) {
            key('8');
        }
        key(-5);
    }

    static void choose(String label) throws Exception {
        assertTrue("menu shows " + label + ": " + labels(), labels().contains(label));
        choose(labels().indexOf(label));
    }

    /** When the chat bar last sent a line (it sends at most one per 2 s). */
    static long lastSend;

    /** Goes to the map as the user does: types "mN" on the map, sends it (right soft key), waits until the client is there. */
    static void goTo(int map) throws Exception {
        long wait = lastSend + 2050 - System.currentTimeMillis();
        if (wait > 0) {
            Thread.sleep(wait);
        }
        String line = "m" + map;
        for (int i = 0; i < line.length(); i++) {
            Emulator.display().keyPressed(line.charAt(i));
            Emulator.display().keyReleased(line.charAt(i));
            Thread.sleep(15);
        }
        key(-7);
        lastSend = System.currentTimeMillis();
        for (int i = 0; i < 60 && AALbot.state != map; i++) {
            Thread.sleep(50);
        }
        assertEquals(map, AALbot.state);
    }

    /** How many answers to questions (chat to 6) the chat handler received with this prefix. */
    static int answers(String prefix) {
        Vector log = ChatHandler.of(server).log;
        int n = 0;
        synchronized (log) {
            for (int i = 0; i < log.size(); i++) {
                n += ((String) log.elementAt(i)).startsWith(prefix) ? 1 : 0;
            }
        }
        return n;
    }

    static boolean await(String request, int n) throws InterruptedException {
        return BotHandler.await(request, n, 10000);
    }

    /** Waits until n more requests with the prefix than before came. */
    static boolean awaitMore(String request, int before, int n) throws InterruptedException {
        return BotHandler.await(request, before + n, 10000);
    }

    /** Waits until the server took the bet ("pet amount"). */
    static boolean taken(String bet) throws InterruptedException {
        for (int i = 0; i < 200 && !BotHandler.bets.contains(bet); i++) {
            Thread.sleep(50);
        }
        return BotHandler.bets.contains(bet);
    }

    /** Types the text in the phone's editor that the prompt on screen opened, OK there, then OK (left soft key) on the prompt. */
    static void answerPrompt(String text) throws Exception {
        for (int i = 0; i < 400 && !(Emulator.current() instanceof TextBox); i++) {
            Thread.sleep(50);
        }
        TextBox editor = (TextBox) Emulator.current();
        editor.setString(text);
        command(editor, 0);
        key(-6);
    }

    /** Runs a form command as the emulator does: the form's listener gets it. */
    static void command(Displayable form, int index) throws Exception {
        Method commands = Displayable.class.getDeclaredMethod("getCommands");
        Method listener = Displayable.class.getDeclaredMethod("getCommandListener");
        commands.setAccessible(true);
        listener.setAccessible(true);
        Command c = (Command) ((Vector) commands.invoke(form)).elementAt(index);
        ((CommandListener) listener.invoke(form)).commandAction(c, form);
        Thread.sleep(100);
    }

    @Test
    public void petBotLoopSendsBurstsAndPerPlayerAndPeriodicCommands() throws Exception {
        assertTrue(PetAutoRunner.getInstance().isAlive()); // started by the program
        String[] cheers = {"28 71 0 7", "28 52 0 -1", "28 2000000097 0 1", "28 53 0 -1", "28 48 0 -1"};
        int[] before = new int[cheers.length];
        for (int i = 0; i < cheers.length; i++) {
            before[i] = BotHandler.count(cheers[i]);
        }
        int greetings = BotHandler.count("28 55 0 102");
        int periodic = BotHandler.count("28 46 0 -1");
        int after = BotHandler.count("28 56 0 102");
        goTo(5); // the race: five laps, each one a burst of three (its pets) of one command, the first on the bot's pet
        for (int i = 0; i < cheers.length; i++) {
            assertTrue(cheers[i], awaitMore(cheers[i], before[i], 3));
        }
        assertTrue(awaitMore("28 55 0 102", greetings, 1)); // each player on the map, once
        assertTrue(awaitMore("28 46 0 -1", periodic, 1)); // during the race
        assertTrue(awaitMore("28 56 0 102", after, 1)); // after it
        assertEquals(greetings + 1, BotHandler.count("28 55 0 102"));
        assertEquals(0, BotHandler.count("28 55 0 103")); // a name with a dot is skipped
        periodic = BotHandler.count("28 46 0 -1");
        Thread.sleep(1500);
        assertEquals(periodic, BotHandler.count("28 46 0 -1"));
        assertEquals(before[1] + 3, BotHandler.count("28 52 0 -1"));
    }

    @Test
    public void noticePageShownAndListsReplaced() throws Exception {
        assertEquals(1, notice.fetches);
        assertEquals("Đã có bản 2.5.1", noticeShown);
        assertFalse(PetAutoRunner.isAllowedPage("spam.example"));
        assertTrue(PetAutoRunner.isAllowedPage("www.site")); // the built-in block list is gone
        assertTrue(PetAutoRunner.isAllowedPage("bac.thay.spam.example")); // the allow list wins
    }

    @Test
    public void witchQuizAnsweredFromTheResource() throws Exception {
        goTo(58);
        openRoot();
        choose(0); // the witch-quiz answer, on (its label is hidden in the code)
        assertTrue(popupText(), popupText().endsWith("auto trả lời phù thủy."));
        GameEngine.activePopup = null;
        assertTrue(await("35 9", 1)); // the witch's game starts: the bot joins it
        for (int i = 4; i < 10; i++) {
            assertEquals(1, BotHandler.count("35 " + i));
        }
        // her line shows in the chat room (the one the program made) under her name, once the bot has added it
        Vector titles = new Vector();
        for (int n = 0; n < 100 && !titles.contains("bac.thay.phu.thuy"); n++) {
            Thread.sleep(50);
            titles.removeAllElements();
            for (int i = 0; ChatRoom.instance != null && ChatRoom.instance.getTab(i) != null; i++) {
                titles.addElement(ChatRoom.instance.getTab(i).title);
            }
        }
        assertTrue(titles.toString(), titles.contains("bac.thay.phu.thuy"));
        // her questions, answered from the resource
        assertNotNull(ChatHandler.of(server).await("27 0 6 con mèo", 10000));
        assertNotNull(ChatHandler.of(server).await("27 0 6 2", 10000));
        assertEquals(null, GameEngine.activePopup); // answered, no popup
        // only hers: the game's own prompts still show
        openRoot();
        choose(Messages.farmMenuLabels[0][1]);
        choose("Bán bò");
        assertEquals("Bạn có muốn bán bò không?", popupText());
        GameEngine.activePopup = null;
        openRoot();
        choose(0); // off
        assertFalse(PetAutoRunner.chatEnabled);
    }

    @Test
    public void quizTogglesAndGreetingLoop() throws Exception {
        goTo(6);
        openRoot();
        choose(0); // the quiz answer, on (the two labels are hidden in the code)
        assertTrue(AutoSettings.autoReply);
        assertTrue(popupText().endsWith("auto trả lời Anh-Việt."));
        GameEngine.activePopup = null;
        openRoot();
        choose(1); // the help answer, on
        assertTrue(AutoSettings.autoHelpReply);
        assertFalse(AutoSettings.autoReply);
        GameEngine.activePopup = null;
        openRoot();
        choose("Auto trung thu");
        assertTrue(await("27 4 -1 trung thu vui ve", 1));
        Thread.sleep(1500); // the square took the greeting: the server turned the loop off
        assertEquals(1, BotHandler.count("27 4 -1 trung thu vui ve"));
        assertEquals(1, BotHandler.count("28 11 0 -1"));
        assertTrue(BotHandler.count("28 0 0 -1") >= 1);
    }

    @Test
    public void petRaceBetsOnPetsWithHighOdds() throws Exception {
        goTo(5); // the race: pets 7, 8, 9 at odds 2, 3, 5
        openRoot();
        choose("Auto đua Pet");
        assertEquals(3, labels().size());
        choose(1);
        choose("Từ x3 trở lên");
        assertEquals(3, PetAutoRunner.healThreshold);
        openRoot();
        choose("Auto đua Pet");
        choose(2);
        choose("1.000 xu");
        assertEquals(1000, PetAutoRunner.delayMs);
        openRoot();
        choose("Auto đua Pet");
        choose("Bật auto");
        assertTrue(PetAutoRunner.healEnabled);
        answerPrompt("1234"); // the first bet asks for the account's PIN
        assertTrue(taken("8 1000"));
        assertTrue(taken("9 1000"));
        assertEquals(0, BotHandler.count("36 7 "));
        GameEngine.activePopup = null;
        openRoot();
        choose("Auto đua Pet");
        choose("Tắt auto");
        assertFalse(PetAutoRunner.healEnabled);
    }

    @Test
    public void autoClickSavedThenStartedAndStoppedByTheControlKey() throws Exception {
        // nothing saved yet: starting says so
        try {
            javax.microedition.rms.RecordStore.deleteRecordStore("2.5.0autoclick");
        } catch (javax.microedition.rms.RecordStoreNotFoundException e) {
            // none was saved
        }
        openRoot();
        choose(Messages.diamondTexts[8]);
        choose("Auto click");
        choose(Messages.dialogButtonLabels[5]);
        assertEquals(Messages.autoClickTexts[21], popupText());
        // a store of fewer than three records says the same, and is deleted
        javax.microedition.rms.RecordStore rs = javax.microedition.rms.RecordStore.openRecordStore("2.5.0autoclick", true);
        rs.addRecord(new byte[] { '0' }, 0, 1);
        rs.closeRecordStore();
        GameEngine.activePopup = null;
        new AutoSwitchTask(true).run5();
        assertEquals(Messages.autoClickTexts[21], popupText());
        String[] stores = javax.microedition.rms.RecordStore.listRecordStores();
        assertTrue(stores == null || !java.util.Arrays.asList(stores).contains("2.5.0autoclick"));
        GameEngine.activePopup = null;
        openRoot();
        choose(Messages.diamondTexts[8]);
        choose("Auto click");
        choose(Messages.autoClickTexts[24]);
        Displayable form = Emulator.current();
        Form settings = (Form) form;
        ((TextField) settings.get(0)).setString("-7:1");
        ((TextField) settings.get(1)).setString("100");
        ((TextField) settings.get(2)).setString("35");
        command(form, 0); // save
        assertEquals(35, GameCanvasBase.menuKeyCode);
        rs = javax.microedition.rms.RecordStore.openRecordStore("2.5.0autoclick", false);
        assertEquals("-7:1", new String(rs.getRecord(1)));
        rs.closeRecordStore();
        GameEngine.activePopup = null;
        MenuManager.getInstance().close();
        Emulator.display().keyPressed(35); // control key: on
        for (int i = 0; i < 60 && !MenuManager.getInstance().visible; i++) {
            Thread.sleep(50);
        }
        assertTrue(AutoSwitchTask.running);
        assertTrue(MenuManager.getInstance().visible); // it pressed -7, which opens the helper menu
        Emulator.display().keyPressed(35); // off
        for (int i = 0; i < 40 && AutoSwitchTask.running; i++) {
            Thread.sleep(50);
        }
        assertFalse(AutoSwitchTask.running);
    }

    @Test
    public void randomCodeSpinSendsCounterCodes() throws Exception {
        goTo(9);
        openRoot();
        choose(0); // the spin (its labels are hidden in the code)
        choose(0); // on
        assertTrue(WatchdogThread.toggled);
        GameEngine.activePopup = null;
        openRoot();
        choose(0);
        choose(1); // settings
        Form form = (Form) Emulator.current();
        ((TextField) form.get(0)).setString("3");
        ((TextField) form.get(1)).setString("50");
        command(form, 0);
        assertEquals(3, AppState.counter);
        // a cleared field keeps the saved numbers, and OK still goes back to the game
        GameEngine.activePopup = null;
        openRoot();
        choose(0);
        choose(1);
        form = (Form) Emulator.current();
        ((TextField) form.get(0)).setString("");
        command(form, 0);
        assertEquals(3, AppState.counter);
        assertEquals(50, AppState.delayMs);
        assertSame(GameEngine.mainScreen, Emulator.current());
        assertEquals(2, AppState.codes.length); // the wheel's codes came with the map
        GameEngine.activePopup = null;
        openRoot();
        choose(0);
        choose(2); // the wheel
        assertTrue(await("38 500 ", 3));
        Thread.sleep(300);
        assertEquals(3, BotHandler.count("38 500 "));
        assertEquals(3, BotHandler.count("38 500 11") + BotHandler.count("38 500 22"));
        GameEngine.activePopup = null;
        openRoot();
        choose(0);
        choose(0); // off
        assertFalse(WatchdogThread.toggled);
    }

    @Test
    public void skillCyclingAndMapHopping() throws Exception {
        openRoot();
        choose(Messages.diamondTexts[8]);
        choose(0);
        choose(0); // skills 14, 134, 135, 136
        assertTrue(await("38 136 1", 1));
        openRoot();
        choose(Messages.diamondTexts[8]);
        choose(0); // stops
        assertFalse(AutoActionTask.running);
        goTo(17);
        openRoot();
        choose(0); // the map hops (hidden labels)
        choose(0);
        assertTrue(await("33 1 ", 1)); // into the owner's house at the end
        assertEquals(1, BotHandler.count("28 101 0 0")); // the target the server named after 33
        assertEquals(1, BotHandler.count("38 54 -1"));
        assertEquals(44, AALbot.state);
    }

    @Test
    public void giveNTimesWithItsLimit() throws Exception {
        openRoot();
        choose("Cho nhiều lần");
        assertEquals("Số lần cho:", popupText());
        answerPrompt("12");
        assertEquals("Cho nhiều thế!", popupText());
        assertEquals(0, BotHandler.count("27 4 -1 cho"));
        GameEngine.activePopup = null;
        openRoot();
        choose("Cho nhiều lần");
        answerPrompt("3");
        assertTrue(await("27 4 -1 cho", 3));
        Thread.sleep(300);
        assertEquals(3, BotHandler.count("27 4 -1 cho"));
        assertEquals("Đã cho 3 lần!", popupText());
    }

    @Test
    public void counterFormSendsTheCombo() throws Exception {
        goTo(23);
        openRoot();
        choose(0); // the counter form (hidden label)
        FormFactory form = GameEngine.pendingForm;
        assertNotNull(form);
        form.inputs[0].setText("1");
        form.inputs[1].setText("1");
        form.inputs[4].setText("2");
        int before = BotHandler.count("44 ");
        form.leftKey.run5();
        assertTrue(await("28 2000000012 0 1", 2));
        assertEquals(before + 5, BotHandler.count("44 ")); // 1 + (3 + 1)
        assertEquals(null, GameEngine.pendingForm);
    }
    @Test
    public void rulesAndErrorPaths() throws Exception {
        // the quiz answer is off: the popup shows, nothing is sent
        int replies = answers("27 0 6 ");
        assertFalse(PetAutoRunner.getInstance().handleChat("Con gì kêu meo meo?"));
        // with it on, a question without a known answer still gets a blank reply
        PetAutoRunner.chatEnabled = true;
        assertTrue(PetAutoRunner.getInstance().handleChat("Câu hỏi lạ"));
        PetAutoRunner.chatEnabled = false;
        assertNotNull(ChatHandler.of(server).await("27 0 6  ", 10000));
        assertEquals(replies + 1, answers("27 0 6 "));
        // give N times: zero and a non-number send nothing and say nothing
        openRoot();
        choose("Cho nhiều lần");
        answerPrompt("0");
        assertEquals(null, popupText());
        // an auto click list without "key:seconds" is refused
        GameEngine.activePopup = null;
        openRoot();
        choose(Messages.diamondTexts[8]);
        choose("Auto click");
        choose(Messages.autoClickTexts[24]);
        Form settings = (Form) Emulator.current();
        ((TextField) settings.get(0)).setString("5");
        command(settings, 0);
        new AutoSwitchTask(true).run5();
        assertEquals(Messages.autoClickTexts[20], popupText());
        assertFalse(AutoSwitchTask.running);
    }
}
