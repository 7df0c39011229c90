package game5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static game5.Emulator.choose;
import static game5.Emulator.command;
import static game5.Emulator.key;
import static game5.Emulator.labels;
import static game5.Emulator.openRoot;
import static game5.Emulator.popupText;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.lang.reflect.Field;
import java.util.Vector;

import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Gauge;
import javax.microedition.lcdui.ItemStateListener;
import javax.microedition.lcdui.TextBox;
import javax.microedition.rms.RecordStore;

import com.nokia.mid.ui.DeviceControl;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import game5.main.GameEngine;

/** The helper menus, opened with the right soft key on the game screen. */
public class MenuTest {
    static server.GameServer gameServer;

    @BeforeClass
    public static void startOnGameScreen() throws Exception {
        gameServer = Emulator.startLoggedIn();
        assertTrue(GameEngine.currentScreen instanceof MapScreen);
    }

    @Before
    public void clean() throws Exception {
        MenuManager.getInstance().close();
        GameEngine.activePopup = null;
        Emulator.showGameCanvas();
    }

    @Test
    public void rootMenuOffersTheHelperEntries() throws Exception {
        openRoot();
        Vector l = labels();
        assertTrue(l.contains(Messages.utilityMenuLabels[0][0]));
        assertTrue(l.contains(Messages.chatModeTexts[1]));
        assertTrue(l.contains(Messages.speedModTexts[1]));
        assertTrue(l.contains("Fake tất cả"));
        key(-7);
        assertFalse(MenuManager.getInstance().visible);
        assertTrue(GameEngine.currentScreen instanceof MapScreen);
    }

    @Test
    public void utilityMenuShowsTime() throws Exception {
        openRoot();
        choose(Messages.utilityMenuLabels[0][0]);
        choose(Messages.utilityMenuLabels[1][1]);
        String text = popupText();
        assertNotNull(text);
        assertTrue(text, text.indexOf(':') > 0);
        clean();
        openRoot();
        choose(Messages.utilityMenuLabels[0][0]);
        choose(Messages.utilityMenuLabels[1][0]);
        assertTrue(server.MenuHandler.await("28 21", 5000));
        assertNotNull(awaitPopup("tester"));
    }

    @Test
    public void typingModeIsSaved() throws Exception {
        openRoot();
        choose(Messages.chatModeTexts[1]);
        choose(Messages.chatModeTexts[3]);
        assertEquals(2, Navigator.typingMode);
        assertEquals(Messages.chatModeTexts[5], popupText());
        assertEquals("2", GameUtils.loadString(Messages.chatModeTexts[0]));
        Navigator.typingMode = 1; // Telex: the w after "oa" makes the a breve, not the o horned
        assertEquals("hoă", Navigator.resolve("hoaw"));
        Navigator.cinitclone();
        assertEquals(2, Navigator.typingMode);
    }

    /** Types the text into the input the prompt opened and confirms it, then OK on the prompt. */
    static void enter(String text) throws Exception {
        TextBox box = (TextBox) Emulator.current();
        box.setString(text);
        command(box, DialogType.OK);
        key(-6);
    }

    static String awaitPopup(String part) throws Exception {
        for (int i = 0; i < 50; i++) {
            String text = popupText();
            if (text != null && text.indexOf(part) != -1) {
                return text;
            }
            Thread.sleep(100);
        }
        return popupText();
    }

    @Test
    public void keyboardTypeIsStored() throws Exception {
        openRoot();
        choose("Bộ gõ");
        choose(Messages.autoChatTexts[0][11]);
        assertEquals(Messages.chatModeTexts[5], popupText());
        RecordStore rs = RecordStore.openRecordStore(ShopTabAction.STORE, false);
        assertEquals(1, rs.getRecord(1)[0]);
        rs.closeRecordStore();
    }

    @Test
    public void trollCodeZoneAndHelp() throws Exception {
        openRoot();
        choose("Troll");
        choose("Nhập Code Troll");
        enter("8");
        assertTrue(server.MenuHandler.await("29 8", 5000));
        assertTrue(awaitPopup("Code 8").indexOf("Code 8") != -1);
        clean();
        openRoot();
        choose("Troll");
        choose("Chuyển Khu ID");
        enter("5");
        assertTrue(awaitPopup("khu 5").endsWith("khu 5"));
        // the game menu's status shows the zone
        clean();
        key(-6);
        choose("Trạng thái");
        assertTrue(awaitPopup("khu").endsWith("khu 5"));
        clean();
        openRoot();
        choose("Troll");
        choose(Messages.autoChatTexts[0][3]);
        assertTrue(popupText().indexOf(Messages.autoChatTexts[0][4]) != -1);
    }

    @Test
    public void npcShortcutReachesServer() throws Exception {
        openRoot();
        choose("NPC");
        choose("NPC Thần Tài");
        assertTrue(server.MenuHandler.await("29 2000000053", 5000));
        assertTrue(awaitPopup("2000000053").indexOf("2000000053") != -1);
        // "NPC khác" asks with the player's own id
        clean();
        openRoot();
        choose("NPC");
        choose(DialogType.npcOtherLabel);
        assertTrue(server.MenuHandler.await("43 " + game5.main.GameMidlet.player.playerId, 5000));
        assertEquals("NPC của tester", awaitPopup("NPC của"));
    }

    @Test
    public void themeIsSavedAndReadBack() throws Exception {
        openRoot();
        choose("Giao diện");
        choose("Đêm đen");
        assertTrue(popupText().indexOf("đêm đen") != -1);
        RecordStore rs = RecordStore.openRecordStore("GameHub_Avatar_Themes", false);
        assertEquals(1, new DataInputStream(new ByteArrayInputStream(rs.getRecord(1))).readInt());
        rs.closeRecordStore();
        // the next start reads it back
        ThemeSelector.clears();
        ThemeSelector.cinitclone();
        assertEquals(12039093, ThemeSelector.getBackgroundColor());
        // the helper menu is drawn in its colours
        key(-7); // closes the message
        openRoot();
        javax.microedition.lcdui.Image frame = javax.microedition.lcdui.Image.createImage(GameEngine.screenWidth, GameEngine.screenHeight);
        MenuManager.getInstance().paint(frame.getGraphics());
        assertTrue(SceneTest.pixels(frame, 0x3B393C) > 100);
    }

    @Test
    public void lightsAndSpeedForm() throws Exception {
        openRoot();
        choose(Messages.speedModTexts[1]);
        Form form = (Form) Emulator.current();
        Field f = Form.class.getDeclaredField("itemStateListener");
        f.setAccessible(true);
        ItemStateListener listener = (ItemStateListener) f.get(form);
        Gauge lights = (Gauge) form.get(2);
        lights.setValue(80);
        listener.itemStateChanged(lights);
        assertEquals(80, DeviceControl.lights);
        assertEquals(8, ((Gauge) form.get(1)).getValue());
        Gauge speed = (Gauge) form.get(0);
        speed.setValue(70);
        listener.itemStateChanged(speed);
        command(form, Messages.dialogButtonLabels[1]);
        assertEquals("30", GameUtils.loadString(Messages.speedModTexts[0]));
        assertTrue(Emulator.current() == GameEngine.mainScreen);
    }

    @Test
    public void speedPresetSetsTheFrameTime() throws Exception {
        openRoot();
        choose(Messages.utilityMenuLabels[0][0]);
        Vector items = MenuManager.getInstance().items;
        while (!(((MenuItem) items.elementAt(MenuManager.getInstance().selected)).action instanceof MenuActionHandler)) {
            key('8');
        }
        key(-5);
        choose("Tốc độ nhanh");
        assertEquals("20", GameUtils.loadString(Messages.speedModTexts[0]));
        int before = GameEngine.frameCount;
        Thread.sleep(1000);
        assertTrue(GameEngine.frameCount - before > 30);
        BrightnessSettings.setSavedBrightness(50L);
    }

    /** The utility menu's keyword add: the player's own name is added to the list once; while the list, or the other list, holds it, it is refused. */
    @Test
    public void keywordAddTakesThePlayersName() throws Exception {
        addKeyword();
        assertTrue(popupText().endsWith("tester"));
        String list = AppState.strings[1];
        assertTrue(list, list.endsWith(",tester"));
        addKeyword();
        assertEquals(list, AppState.strings[1]);
        assertFalse(MenuManager.getInstance().visible);
        AppState.strings[1] = "";
        AppState.strings[3] = "tester";
        try {
            addKeyword();
            assertEquals("", AppState.strings[1]);
            assertFalse(MenuManager.getInstance().visible);
        } finally {
            AppState.strings[3] = "";
        }
    }

    void addKeyword() throws Exception {
        clean();
        openRoot();
        choose(Messages.utilityMenuLabels[0][0]);
        while (MenuManager.getInstance().selected != 2) {
            key('8');
        }
        key(-5);
    }

    @Test
    public void fakeBalanceAndStar() throws Exception {
        openRoot();
        choose("Fake tất cả");
        choose("Fake xu");
        enter("5000");
        assertEquals(5000, game5.main.GameMidlet.session.balances[0]);
        assertTrue(popupText().indexOf("5000") != -1);
        clean();
        openRoot();
        choose("Fake tất cả");
        choose("Fake sao");
        choose("Sao trắng");
        assertEquals(4, game5.main.GameMidlet.session.fakes[0]);
        int shown = fakesLinePixels();
        clean();
        openRoot();
        choose("Fake tất cả");
        choose("Fake nhẫn");
        choose("");
        assertEquals(1153, game5.main.GameMidlet.session.fakes[2]);
        // both show under the player on the map
        assertTrue(fakesLinePixels() > shown);
    }

    static int fakesLinePixels() {
        javax.microedition.lcdui.Image frame = javax.microedition.lcdui.Image.createImage(GameEngine.screenWidth, GameEngine.screenHeight);
        MapScreen.getInstance().paint(frame.getGraphics());
        return SceneTest.pixels(javax.microedition.lcdui.Image.createImage(frame, 0, GameEngine.centerY + 2, GameEngine.screenWidth, Layout.lineHeight, 0), 0xFFFFFF);
    }

    // ---- rules the menus rest on ----

    @Test
    public void amountLeftEmptyLeavesTheBalance() throws Exception {
        game5.main.GameMidlet.session.balances[2] = 7;
        openRoot();
        choose("Fake tất cả");
        choose("Fake lượng");
        enter(""); // the editor takes numbers only, but may be left empty
        assertEquals(7, game5.main.GameMidlet.session.balances[2]);
        clean();
        openRoot();
        choose("Fake tất cả");
        choose("Fake lượng");
        enter("12");
        assertEquals(12, game5.main.GameMidlet.session.balances[2]);
    }

    @Test
    public void backOnTheSpeedFormSavesNothing() throws Exception {
        BrightnessSettings.setSavedBrightness(50L);
        openRoot();
        choose(Messages.speedModTexts[1]);
        Form form = (Form) Emulator.current();
        ((Gauge) form.get(0)).setValue(10);
        command(form, Messages.dialogButtonLabels[4]);
        assertEquals("50", GameUtils.loadString(Messages.speedModTexts[0]));
        assertTrue(Emulator.current() == GameEngine.mainScreen);
    }
}
