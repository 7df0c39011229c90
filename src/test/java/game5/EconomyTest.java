package game5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static game5.Emulator.choose;
import static game5.Emulator.command;
import static game5.Emulator.key;
import static game5.Emulator.labels;
import static game5.Emulator.openRoot;
import static game5.Emulator.popupText;

import java.util.Vector;

import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import game5.main.GameEngine;
import server.BotHandler;
import server.EconomyHandler;

/** Auto diamond, auto sell, jewel loop, purchases, smart farm, farm menu, selling farm animals. */
public class EconomyTest {
    static server.GameServer server;
    static EconomyHandler eco;

    @BeforeClass
    public static void startLoggedIn() throws Exception {
        server = Emulator.startLoggedIn();
        eco = EconomyHandler.current;
    }

    @Before
    public void clean() throws Exception {
        MenuManager.getInstance().close();
        GameEngine.activePopup = null;
        ItemClickAction.chosen = null;
        if (GameEngine.currentScreen == GemTimer.getInstance()) {
            key(-7);
            assertTrue(Emulator.waitFor(MapScreen.class));
        }
        Emulator.showGameCanvas();
    }

    /** Chooses the entry whose action is of this class (and, for mode >= 0, has this mode). */
    static void chooseAction(Class type, int mode) throws Exception {
        Vector items = MenuManager.getInstance().items;
        int at = -1;
        for (int i = 0; items != null && i < items.size() && at < 0; i++) {
            Action action = ((MenuItem) items.elementAt(i)).action;
            if (type.isInstance(action)) {
                if (mode >= 0) {
                    // the action's own int (MenuOpener's mode, HelperMenu's entry)
                    java.lang.reflect.Field[] fields = type.getDeclaredFields();
                    boolean match = false;
                    for (int j = 0; j < fields.length; j++) {
                        if (fields[j].getType() == int.class && !java.lang.reflect.Modifier.isStatic(fields[j].getModifiers())) {
                            fields[j].setAccessible(true);
                            match = fields[j].getInt(action) == mode;
                            break;
                        }
                    }
                    if (!match) {
                        continue;
                    }
                }
                at = i;
            }
        }
        assertTrue("menu has " + type.getName() + ": " + labels(), at >= 0);
        choose(((MenuItem) items.elementAt(at)).text);
    }

    static Form form() throws Exception {
        for (int i = 0; i < 40 && !(Emulator.current() instanceof Form); i++) {
            Thread.sleep(50);
        }
        assertTrue(Emulator.current() instanceof Form);
        return (Form) Emulator.current();
    }

    static void waitUntil(String what, Condition condition, long ms) throws Exception {
        long end = System.currentTimeMillis() + ms;
        while (!condition.holds()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out: " + what);
            }
            Thread.sleep(50);
        }
    }

    interface Condition {
        boolean holds() throws Exception;
    }

    static String record(String store, int id) throws Exception {
        javax.microedition.rms.RecordStore rs = javax.microedition.rms.RecordStore.openRecordStore(store, false);
        try {
            return new String(rs.getRecord(id));
        } finally {
            rs.closeRecordStore();
        }
    }

    static int received(int opcode) {
        int n = 0;
        synchronized (server.received) {
            for (int i = 0; i < server.received.size(); i++) {
                if (server.received.elementAt(i).equals(String.valueOf(opcode))) {
                    n++;
                }
            }
        }
        return n;
    }

    /** Gives the server's farm these creatures ({kind, elapsed minutes, health}) and has the client fetch it. */
    static void farm(int[][] creatures) throws Exception {
        eco.farm(creatures);
        final int n = creatures.length;
        Renderer.farmLoaded = false;
        DialogManager.getInstance().requestFarm();
        waitUntil("farm state", new Condition() {
            public boolean holds() {
                return Renderer.farmLoaded && Renderer.creatures.size() == n;
            }
        }, 3000);
    }

    /** The server puts the player on this map (bot-state packet), as a map request would. */
    static void enterMap(final int map) throws Exception {
        BotHandler.moveTo(server, map);
        waitUntil("on map " + map, new Condition() {
            public boolean holds() {
                return AALbot.state == map;
            }
        }, 3000);
    }

    /** Opens the farm menu and chooses the entry with this label. */
    static void farmMenu(String label) throws Exception {
        openRoot();
        chooseAction(MenuOpener.class, 2);
        choose(label);
    }

    /** Opens the storage / shop grid from the farm menu, once the farm state is in. */
    static void openShop() throws Exception {
        Renderer.farmLoaded = false;
        farmMenu("Nhà kho");
        assertTrue(Emulator.waitFor(GemTimer.class));
        waitUntil("farm state", new Condition() {
            public boolean holds() {
                return Renderer.farmLoaded;
            }
        }, 3000);
        Thread.sleep(300);
    }

    @Test
    public void autoDiamondSettingsAndCounters() throws Exception {
        diamondMenu(16);
        Form form = form();
        ((TextField) form.get(0)).setString("800");
        ((TextField) form.get(1)).setString("1500");
        ((TextField) form.get(2)).setString("0");
        command(form, "Lưu");
        assertSame(GameEngine.mainScreen, Emulator.current());
        assertEquals(800, GameSettings.maxScore);
        assertEquals(1500, GameSettings.capacity);
        assertEquals("800", record("2.5.0diamond", 1));
        assertEquals("1500", record("2.5.0diamond", 2));
        GameSettings.maxScore = 0;
        GameSettings.cinitclone();
        assertEquals(800, GameSettings.maxScore);

        // on (GameSettings 1): the server's texts about the jewels received reach GameTimer; reset (3) clears.
        // (The texts are hidden in the code and stay empty as built, so each one takes GameTimer's first branch.)
        diamondMenu(1);
        assertTrue(GameSettings.soundOn);
        NetworkClient.getInstance().sendAction(0, 0, 9);
        waitUntil("server text reached GameTimer", new Condition() {
            public boolean holds() {
                return GameTimer.active || GameTimer.hits + GameTimer.misses > 0;
            }
        }, 3000);
        diamondMenu(2);
        assertEquals(0, GameTimer.hits);
        assertEquals(0, GameTimer.misses);
        assertFalse(GameTimer.active);
        diamondMenu(0);
        assertFalse(GameSettings.soundOn);
    }

    /** The helper menu's "Auto Diamond", then its entry with this label of Messages.diamondTexts. */
    static void diamondMenu(int label) throws Exception {
        openRoot();
        chooseAction(HelperMenu.class, 3);
        choose(Messages.diamondTexts[label]);
    }

    @Test
    public void limitsAreChecked() throws Exception {
        new AutoDiamondForm().run5();
        Form form = form();
        ((TextField) form.get(0)).setString("20001");
        ((TextField) form.get(1)).setString("10");
        ((TextField) form.get(2)).setString("5");
        int before = GameSettings.maxScore;
        command(form, "Lưu");
        assertTrue(Emulator.current() instanceof javax.microedition.lcdui.Alert);
        assertEquals(Messages.diamondTexts[10], ((javax.microedition.lcdui.Alert) Emulator.current()).getString());
        assertEquals(before, GameSettings.maxScore);
    }

    @Test
    public void autoSellToggleSettingsAndSellNow() throws Exception {
        openRoot();
        chooseAction(AutoSellMenu.class, -1);
        boolean was = PetAutoRunner.autoFeedEnabled;
        choose(labels().elementAt(0).toString());
        assertEquals(!was, PetAutoRunner.autoFeedEnabled);

        new AutoSellMenu().run5();
        choose("Cài đặt");
        Form form = form();
        ((TextField) form.get(1)).setString("12");
        ((TextField) form.get(2)).setString("3");
        command(form, "Lưu");
        assertSame(GameEngine.mainScreen, Emulator.current());
        new SetupScreen().setMode(1);
        form = form();
        assertEquals("12", ((TextField) form.get(1)).getString());
        assertEquals("3", ((TextField) form.get(2)).getString());
        command(form, "Hủy");

        if (PetAutoRunner.autoFeedEnabled) {
            new MenuActionHandler(57).run5();
        }
        assertFalse(PetAutoRunner.autoFeedEnabled);

        // "sell now" sells the farm's grown animals
        farm(new int[][] {{56, 200, 100}});
        new AutoSellMenu().run5();
        choose("Bán ngay");
        waitUntil("duck sold", new Condition() {
            public boolean holds() {
                return eco.creatures.isEmpty();
            }
        }, 3000);
    }

    /** With the auto sale on, the loop's step for the table list acts on that list only: left at once, the map opens no menu. */
    @Test
    public void autoSellListStepLeavesTheMapAlone() throws Exception {
        enterMap(1);
        if (!PetAutoRunner.autoFeedEnabled) {
            new MenuActionHandler(57).run5();
        }
        try {
            openRoot();
            choose("Công viên");
            choose("Bắt đầu");
            assertTrue(Emulator.waitFor(RoomMenu.class));
            waitUntil("list drawn", new Condition() {
                public boolean holds() {
                    return PetAutoRunner.petAction == 1;
                }
            }, 3000);
            MapScreen.getInstance().open();
            assertTrue(Emulator.waitFor(MapScreen.class));
            Thread.sleep(3500);
            assertFalse(labels().toString(), MenuManager.getInstance().visible);
        } finally {
            new MenuActionHandler(57).run5();
        }
    }

    @Test
    public void bagFullTextTurnsTheLoopToSelling() throws Exception {
        new GameSettings(1).run5();
        new MenuActionHandler(57).run5();
        assertTrue(PetAutoRunner.autoFeedEnabled);
        eco.jewels[1] = 20;
        NetworkClient.getInstance().sendAction(0, 0, 9);
        waitUntil("selling mode", new Condition() {
            public boolean holds() {
                return PetAutoRunner.autoFightEnabled && !AutoSellMenu.autoSellEnabled;
            }
        }, 3000);
        new MenuActionHandler(57).run5();
        new MenuActionHandler(59).run5();
        assertFalse(PetAutoRunner.autoFeedEnabled);
        assertFalse(PetAutoRunner.autoFightEnabled);
        new GameSettings(2).run5();
    }

    @Test
    public void jewelLoopSellsWhileInTheShoppingArea() throws Exception {
        eco.jewels[1] = 3;
        final int coins = eco.coins;
        enterMap(23);
        openRoot();
        chooseAction(MenuOptionAction.class, -1);
        choose("Lựa chọn");
        choose(GameStrings.purchaseLabels[9]);
        waitUntil("three diamonds sold", new Condition() {
            public boolean holds() {
                return eco.jewels[1] == 0 && eco.coins == coins + 300;
            }
        }, 3000);
        assertTrue(AutoPurchase.running);
        // the start hint is closed; choosing again while it runs asks to stop, and OK ends the loop
        assertTrue(popupText().indexOf(GameStrings.purchaseDescriptions[9]) != -1);
        key(-6);
        assertNull(popupText());
        openRoot();
        chooseAction(MenuOptionAction.class, -1);
        choose("Lựa chọn");
        assertTrue(popupText(), popupText().indexOf(GameStrings.purchaseDescriptions[9]) != -1);
        key(-6);
        assertFalse(AutoPurchase.running);
    }

    @Test
    public void loopStopsWhenLeavingTheShoppingArea() throws Exception {
        enterMap(23);
        new AutoPurchase(true, 8).run5();
        waitUntil("loop running", new Condition() {
            public boolean holds() {
                return AutoPurchase.running;
            }
        }, 2000);
        enterMap(1);
        waitUntil("loop stopped", new Condition() {
            public boolean holds() {
                return !AutoPurchase.running;
            }
        }, 2000);
    }

    @Test
    public void purchaseAndWrongPriceGuard() throws Exception {
        eco.inventory.removeAllElements();
        eco.farm(new int[0][]);
        Renderer.farmLoaded = false;
        int coins = eco.coins;
        // the farm menu's shop, chosen before the farm's state is in: the state brings the price list and the shop opens; an entry buys one
        farmMenu(Messages.farmMenuLabels[1][0]);
        waitUntil("shop", new Condition() {
            public boolean holds() {
                return MenuManager.getInstance().visible && labels().contains("301");
            }
        }, 3000);
        choose("301");
        assertTrue(server.awaitRequest(116, 3000));
        waitUntil("seed bought", new Condition() {
            public boolean holds() {
                return Renderer.findItem(301) != null && popupText() == null;
            }
        }, 3000);
        assertEquals(1, eco.count(eco.inventory, 301));
        assertEquals(coins - 20, eco.coins);

        // 263 asks first; "Vẫn bán" buys it anyway
        farmMenu(Messages.farmMenuLabels[1][0]);
        choose("263");
        assertEquals(0, eco.count(eco.inventory, 263));
        choose("Vẫn bán");
        waitUntil("263 bought", new Condition() {
            public boolean holds() {
                return eco.count(eco.inventory, 263) == 1;
            }
        }, 3000);
    }

    @Test
    public void smartFarmSettingsSavedThenTaskRuns() throws Exception {
        final int commands = received(28);
        farm(new int[][] {{50, 10, 60}});
        final int[] plant = (int[]) eco.creatures.elementAt(0);
        final int stored = eco.count(eco.warehouse, 50);
        openRoot();
        chooseAction(HelperMenu.class, 2);
        Form form = form();
        ((TextField) form.get(0)).setString("30");
        ((javax.microedition.lcdui.ChoiceGroup) form.get(1)).setSelectedIndex(1, true);
        command(form, "Lưu");
        assertSame(GameEngine.mainScreen, Emulator.current());
        assertEquals("30,0,1", GameUtils.loadString("smartauto"));
        FarmSettings.timeMinutes = 0;
        FarmSettings.autoReport = false;
        FarmSettings.load();
        assertEquals(30, FarmSettings.timeMinutes);
        assertTrue(FarmSettings.autoReport);
        assertNotNull(FarmSettings.task);
        waitUntil("check-in sent", new Condition() {
            public boolean holds() {
                return received(28) > commands;
            }
        }, 3000);
        // the task's care round: harvest and tonic
        waitUntil("farm cared for", new Condition() {
            public boolean holds() {
                return eco.count(eco.warehouse, 50) == stored + 1 && plant[3] == 100;
            }
        }, 5000);
        assertTrue(SmartCareAction.active);
        FarmSettings.task = null;
    }

    @Test
    public void emptyTimeIsRefused() throws Exception {
        new FarmSettingsScreen().run5();
        Form form = form();
        ((TextField) form.get(0)).setString("");
        command(form, "Lưu");
        assertTrue(Emulator.current() instanceof javax.microedition.lcdui.Alert);
    }

    @Test
    public void farmMenuStorageSeedsTonicFeedBuy() throws Exception {
        eco.inventory.removeAllElements();
        eco.units.removeAllElements();
        eco.warehouse.removeAllElements();
        eco.inventory.addElement(new int[] {301, 3});
        eco.inventory.addElement(new int[] {121, 2});
        farm(new int[][] {{50, 10, 50}});

        // storage (farm menu "Nhà kho")
        openShop();
        key(-7);
        assertTrue(Emulator.waitFor(MapScreen.class));

        // seeds: choose one, it is held in hand
        farmMenu(Messages.farmActionItems[1][3]);
        choose("301(3)");
        assertEquals(301, Renderer.selectedItem);

        // sow the held seed: the server plants it
        farmMenu(Messages.farmMenuLabels[1][3]);
        waitUntil("planted", new Condition() {
            public boolean holds() {
                return Renderer.creatures.size() == 2 && Renderer.findItem(301).count == 2;
            }
        }, 3000);

        // feed the first animal with food 121
        final int[] first = (int[]) eco.creatures.elementAt(0);
        farmMenu(Messages.animalActionItems[1][0]);
        choose(labels().elementAt(0).toString());
        waitUntil("fed", new Condition() {
            public boolean holds() {
                return first[4] == 0 && Renderer.findItem(121).count == 1;
            }
        }, 3000);

        // tonic for the weak one, then the message
        farmMenu(Messages.animalActionItems[1][2]);
        waitUntil("tonic done", new Condition() {
            public boolean holds() {
                return first[3] == 100 && Messages.treatMenuLabels[0][4].equals(popupText());
            }
        }, 5000);
        GameEngine.activePopup = null;

        // harvest the ripe ones (kind 50, still waiting: the one just sown)
        farmMenu(Messages.farmActionItems[1][2]);
        waitUntil("harvested", new Condition() {
            public boolean holds() {
                return eco.count(eco.warehouse, 50) == 1;
            }
        }, 3000);

        // the kitchen answers with what the warehouse holds
        farmMenu("Nhà bếp");
        waitUntil("kitchen", new Condition() {
            public boolean holds() {
                return "Nhà bếp: 50 x1".equals(popupText());
            }
        }, 3000);
    }

    /** "Bón phân": the chosen fertiliser goes on each crop and animal of the farm, one each from storage; on an empty farm there is nothing to do. */
    @Test
    public void fertiliserOnCropAndAnimal() throws Exception {
        eco.units.removeAllElements();
        eco.units.addElement(new int[] {111, 3});
        farm(new int[][] {{50, 10, 40}, {58, 10, 60}});
        farmMenu(Messages.farmActionItems[1][1]);
        choose("111(3)");
        waitUntil("fertilised", new Condition() {
            public boolean holds() {
                return Messages.farmProgressMessages[1][5].equals(popupText()) && Renderer.findStatItem(111).count == 1;
            }
        }, 3000);
        assertEquals(1, eco.count(eco.units, 111));
        assertEquals(100, ((int[]) eco.creatures.elementAt(0))[3]);
        assertEquals(100, ((int[]) eco.creatures.elementAt(1))[3]);
        GameEngine.activePopup = null;
        farm(new int[0][]);
        farmMenu(Messages.farmActionItems[1][1]);
        choose("111(1)");
        assertEquals(Messages.harvestMessages[4], popupText());
        assertEquals(1, eco.count(eco.units, 111));
    }

    /** Types the amount in the prompt's number editor, confirms it, then OK on the prompt. */
    static void enterAmount(String amount) throws Exception {
        for (int i = 0; i < 40 && !(Emulator.current() instanceof javax.microedition.lcdui.TextBox); i++) {
            Thread.sleep(50);
        }
        javax.microedition.lcdui.TextBox box = (javax.microedition.lcdui.TextBox) Emulator.current();
        box.setString(amount);
        command(box, DialogType.OK);
        key(-6);
    }

    /** The "buy more" prompt when the held seed runs out: the amount typed, at most 99, paid in coins as the type says. */
    @Test
    public void buyNUpTo99() throws Exception {
        final int coins = eco.coins;
        sowLastSeed();
        enterAmount("100");
        assertEquals(Messages.buyLimitMessages[0], popupText());
        assertEquals(0, eco.count(eco.inventory, 301));
        GameEngine.activePopup = null;

        sowLastSeed();
        enterAmount("5");
        waitUntil("five seeds bought", new Condition() {
            public boolean holds() {
                return eco.count(eco.inventory, 301) == 5 && eco.coins == coins - 100;
            }
        }, 3000);
    }

    /** Holds the only seed 301 and sows it; the farm state then lacks it and asks to buy more. */
    static void sowLastSeed() throws Exception {
        eco.inventory.removeAllElements();
        eco.inventory.addElement(new int[] {301, 1});
        farm(new int[0][]);
        farmMenu(Messages.farmActionItems[1][3]);
        choose("301(1)");
        farmMenu(Messages.farmMenuLabels[1][3]);
        waitUntil("buy more asked", new Condition() {
            public boolean holds() {
                return popupText() != null && popupText().startsWith(Messages.seedWarningMessages[1]);
            }
        }, 3000);
    }

    @Test
    public void emptyInventoryOffersTheShop() throws Exception {
        eco.inventory.removeAllElements();
        eco.units.removeAllElements();
        farm(new int[0][]);
        new ItemMenuAction().run5();
        assertEquals(Messages.seedWarningMessages[0], popupText());
        GameEngine.activePopup = null;
        new ShowMenuTask().run5();
        assertEquals(Messages.seedWarningMessages[4], popupText());
    }

    /** What the creature's bubble says. */
    static String said(Creature creature) {
        StringBuffer said = new StringBuffer();
        for (int i = 0; i < creature.bubble.lines.length; i++) {
            said.append(i > 0 ? " " : "").append(creature.bubble.lines[i]);
        }
        return said.toString();
    }

    /** Chooses "Bán bò" in the sell menu and confirms it. */
    static void sellCows() throws Exception {
        openRoot();
        chooseAction(ShopMenuBuilder.class, -1);
        choose("Bán bò");
        assertEquals("Bạn có muốn bán bò không?", popupText());
        key(-6);
    }

    /** A cow bought in the farm's shop and put on the farm is too young to sell; a minute old, "Bán bò" sells it. */
    @Test
    public void sellFarmAnimals() throws Exception {
        farm(new int[0][]);
        final int coins = eco.coins;
        farmMenu(Messages.farmMenuLabels[1][0]);
        choose("58");
        waitUntil("cow bought", new Condition() {
            public boolean holds() {
                return Renderer.findItem(58) != null && popupText() == null;
            }
        }, 3000);
        farmMenu(Messages.farmActionItems[1][3]);
        choose("58(1)");
        farmMenu(Messages.farmMenuLabels[1][3]);
        waitUntil("cow on the farm", new Condition() {
            public boolean holds() {
                return Renderer.creatures.size() == 1 && ((Creature) Renderer.creatures.elementAt(0)).kind == 58;
            }
        }, 3000);
        // the held cow ran out: the "buy more" question (and its number editor) is closed
        waitUntil("buy more asked", new Condition() {
            public boolean holds() {
                return popupText() != null && popupText().startsWith(Messages.seedWarningMessages[1]);
            }
        }, 3000);
        GameEngine.activePopup = null;
        Thread.sleep(300);
        Emulator.showGameCanvas();
        final Creature cow = (Creature) Renderer.creatures.elementAt(0);
        sellCows();
        waitUntil("nothing to sell", new Condition() {
            public boolean holds() {
                return Messages.sellMessages[6].equals(popupText());
            }
        }, 3000);
        assertEquals(Messages.sellMessages[3], said(cow));
        GameEngine.activePopup = null;
        // the stand-in's cow a minute older (its clock is not the client's), then the storage brings its age
        eco.farm(new int[][] {{58, 1, 100}});
        openShop();
        key(-7);
        assertTrue(Emulator.waitFor(MapScreen.class));
        final Creature old = (Creature) Renderer.creatures.elementAt(0);
        final int sales = received(118);
        sellCows();
        waitUntil("cow sold", new Condition() {
            public boolean holds() {
                return eco.coins == coins - 300 + 800 && !RequestState.waitingForReply && Renderer.creatures.isEmpty();
            }
        }, 5000);
        assertEquals(sales + 1, received(118));
        assertEquals(Messages.sellMessages[5], said(old));
        assertTrue(eco.creatures.isEmpty());
    }

    /** "Bán tất cả": the grown ducks and cows sell; a weak one and other kinds stay. */
    @Test
    public void sellAllSkipsTheWeakAndOtherKinds() throws Exception {
        farm(new int[][] {{56, 200, 100}, {58, 130, 100}, {58, 200, 50}, {50, 500, 100}});
        final int coins = eco.coins;
        openRoot();
        chooseAction(ShopMenuBuilder.class, -1);
        choose(Messages.sellActionItems[1][4]);
        waitUntil("two sold", new Condition() {
            public boolean holds() {
                return eco.coins == coins + 1300 && !RequestState.waitingForReply;
            }
        }, 5000);
        assertEquals(2, eco.creatures.size());
        assertEquals(Messages.sellMessages[4], said((Creature) Renderer.creatures.elementAt(0)));
    }
}
