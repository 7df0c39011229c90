package game5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import game5.main.GameEngine;
import game5.main.GameMidlet;

/** The scenes (fishing, activation, house, casino table, park actions, music, HUD) against the stand-in server. */
public class SceneTest {
    static server.GameServer gameServer;

    @BeforeClass
    public static void start() throws Exception {
        gameServer = Emulator.startLoggedIn();
        // the keys the login pressed are let go
        Emulator.display().keyReleased(53);
        Emulator.display().keyReleased(-2);
        Emulator.display().keyReleased(-6);
    }

    /** The server puts the player on a fishing map; the player casts from the map's entry of the helper menu; the server's round comes, and the code's own message that the auto-solve is locked, which the user closes. */
    static void castAndWaitForRound(int map) throws Exception {
        final SentenceScene scene = SentenceScene.getInstance();
        closePopups();
        final PlayerSlot old = scene.pending;
        MapScreen.getInstance().open();
        assertTrue(Emulator.waitFor(MapScreen.class));
        server.BotHandler.moveTo(gameServer, map);
        assertTrue(waitUntil(() -> AALbot.state == map));
        press(-7);
        assertTrue(waitUntil(() -> MenuManager.getInstance().visible));
        assertEquals("Câu cá", ((MenuItem) MenuManager.getInstance().items.elementAt(0)).text);
        press('5');
        assertTrue(Emulator.waitFor(SentenceScene.class));
        assertTrue(gameServer.awaitRequest(86, 2000));
        assertTrue(waitUntil(() -> scene.pending != old && scene.pending.active && scene.lastSeq != -1 && GameEngine.activePopup != null));
        press(-6);
        assertNull(GameEngine.activePopup);
    }

    /** The licence request finds no service, which is a refusal; auto-fishing then stays locked. */
    @Test
    public synchronized void activationIsRefusedAndAutoFishingStaysLocked() throws Exception {
        // the watchdog started after the login has sent it
        assertTrue(waitUntil(() -> GameMidlet.session.timestamp != null));
        assertNull(GameMidlet.session.first);
        assertFalse(GameMidlet.session.primary.equals(GameMidlet.session.primaryExpected));
        // on an auto-fishing map the round shows the code's message instead of starting the auto-solve
        castAndWaitForRound(14);
        assertTrue(SentenceScene.getInstance().pending.active);
    }

    /** Opens the helper menu on the map and chooses the house entry, then the entry with this label. */
    static void house(String label) throws Exception {
        fromRoot("Nhà", label);
    }

    /** Opens the helper menu on the map and chooses this entry, then the entries with these labels. */
    static void fromRoot(String entry, String... labels) throws Exception {
        closePopups();
        MapScreen.getInstance().open();
        assertTrue(Emulator.waitFor(MapScreen.class));
        press(-7);
        assertTrue(waitUntil(() -> MenuManager.getInstance().visible));
        pick(entry);
        for (String label : labels) {
            pick(label);
        }
    }

    static void pick(String label) {
        java.util.Vector items = MenuManager.getInstance().items;
        for (int i = 0; i < items.size(); i++) {
            if (label.equals(((MenuItem) items.elementAt(i)).text)) {
                ((MenuItem) items.elementAt(i)).run5();
                return;
            }
        }
        throw new AssertionError("no entry " + label);
    }

    /** The house is entered, furniture is bought from its list and put in, a placement turn ends; the tile map is cached. */
    @Test
    public synchronized void houseFurnitureIsPlacedBoughtAndShown() throws Exception {
        // no tile map saved by an earlier run: what is read and drawn comes from this one
        try {
            javax.microedition.rms.RecordStore.deleteRecordStore("2.5.0avatarTileMap");
        } catch (javax.microedition.rms.RecordStoreNotFoundException e) {
            // none was saved
        }
        AvatarManager.clears();
        final AvatarManager house = AvatarManager.getInstance();
        assertNull(house.tileMap.tiles);
        // entering brings the house and what it sells
        house("Vào nhà");
        assertTrue(waitUntil(() -> house.houseOwner == GameMidlet.player.playerId && house.lists != null && house.lists.size() == 1));
        final int before = house.houseItems.size();
        // a piece is bought; the house entry lists it, choosing it puts it in
        house("Mua 501");
        assertTrue(waitUntil(() -> house.menu.size() == 1));
        // the house's dispatcher in charge still lets the map's packets through: a session request's answer shows
        assertSame(PacketDispatcher2.instance, ErrorReporter.getInstance().listener);
        NetworkSender.getInstance().sendRefresh();
        assertTrue(SessionTest.shown(GameMidlet.player.name + ": "));
        closePopups();
        assertEquals("Món 501 (1)", ((MenuItem) house.menu.elementAt(0)).text);
        house("Món 501 (1)");
        assertTrue(waitUntil(() -> house.houseItems.size() == before + 1 && GameEngine.loadBlock("2.5.0avatarTileMap", 1) != null));
        assertTrue(GameEngine.loadBlock("2.5.0avatarTileMap", 1).length > 4);
        // in the house the map shows its tile map
        assertTrue(houseFloor() > 0);
        house("Mua 502");
        assertTrue(waitUntil(() -> house.menu.size() == 2));
        house("Món 502 (1)");
        assertTrue(waitUntil(() -> house.houseItems.size() == before + 2));
        // the turn ends on the last piece; its page came with the login
        house("Xong");
        assertTrue(gameServer.awaitRequest(-71, 2000));
        assertEquals(-1, AvatarManager.getSlot(house));
        // on another map the player is out of the house
        server.BotHandler.moveTo(gameServer, 1);
        assertTrue(waitUntil(() -> houseFloor() == 0));
        // entering again on a new start (the house's state anew) shows what the server keeps, on the tile map read back
        AvatarManager.clears();
        house("Vào nhà");
        final AvatarManager again = AvatarManager.getInstance();
        assertTrue(waitUntil(() -> again.houseOwner == GameMidlet.player.playerId));
        assertEquals(before + 2, again.houseItems.size());
        assertTrue(houseFloor() > 0);
        // the house was loaded: the usual dispatcher takes the packets again
        assertSame(PacketDispatcher.instance, ErrorReporter.getInstance().listener);
        closePopups();
    }

    /** Pixels of the stand-in house's floor on a frame of the map. */
    static int houseFloor() {
        javax.microedition.lcdui.Image frame = javax.microedition.lcdui.Image.createImage(GameEngine.screenWidth, GameEngine.screenHeight);
        MapScreen.getInstance().paint(frame.getGraphics());
        return pixels(frame, 0xC8A070);
    }

    /** Entering the house brings its MIDI track; the player lists the tracks, plays one, then loops, and sets the volume. */
    @Test
    public synchronized void musicTrackIsListedPlayedAndLooped() throws Exception {
        closePopups();
        final MidiPlayer music = MidiPlayer.instance;
        NetworkSender.getInstance().sendItemAction(601);
        assertTrue(waitUntil(() -> music.indexOfName("1") != -1 && MenuManager.getInstance().visible));
        // "Tracks": the list of held tracks
        press('8');
        press('8');
        press('5');
        assertTrue(waitUntil(() -> MenuManager.getInstance().visible));
        java.util.Vector tracks = MenuManager.getInstance().items;
        assertEquals("1", ((MenuItem) tracks.elementAt(tracks.size() - 1)).text);
        press(-7);
        closePopups();
        // entering again asks again: "Loop"
        NetworkSender.getInstance().sendItemAction(601);
        assertTrue(waitUntil(() -> MenuManager.getInstance().visible && MenuManager.getInstance().items.size() == 4));
        press('8');
        press('5');
        assertEquals(1, music.state);
        assertTrue(music.loop);
        closePopups();
    }

    /** The park's start brings the room list from the server's tables; the second table is chosen and the player is seated there; the table's packets reach PacketHandler: stage, dealt cards, order, and the keep-alive, which throws nothing; the list's menu goes home to the map. */
    @Test
    public synchronized void casinoTableIsJoinedAndDealt() throws Exception {
        server.BotHandler.moveTo(gameServer, 1);
        assertTrue(waitUntil(() -> AALbot.state == 1));
        park();
        Emulator.choose("Bắt đầu");
        assertTrue(Emulator.waitFor(RoomMenu.class));
        // the next table (the right key, in a list or a grid), then the centre key
        press('6');
        press(-5);
        assertTrue(Emulator.waitFor(Screen.class));
        assertSame(PacketHandler.instance, ErrorReporter.getInstance().listener);
        final Screen board = Screen.instance;
        assertTrue(waitUntil(() -> !board.loading && MainScreen.started && board.order[0] >= 0 && GameEngine.currentScreen == board));
        assertEquals(4, server.SceneHandler.instance.tableOf("tester"));
        byte[] hand = server.SceneHandler.instance.handOf("tester");
        assertEquals(1, MainScreen.stage);
        assertTrue(java.util.Arrays.equals(hand, board.grid[0]));
        byte[] cards = (byte[]) board.grid[0].clone();
        SubmitHandAction.sortBytes(cards);
        assertEquals(0, SubmitHandAction.classifyHand(new byte[] {cards[0]}));
        // seated past a keep-alive: nothing is printed as thrown
        java.io.PrintStream err = System.err;
        java.io.ByteArrayOutputStream printed = new java.io.ByteArrayOutputStream();
        System.setErr(new java.io.PrintStream(printed, true));
        try {
            Thread.sleep(2500);
        } finally {
            System.setErr(err);
        }
        assertFalse(printed.toString(), printed.toString().contains("Exception"));
        // the right soft key leaves the table for the map: the usual dispatcher is back
        press(-7);
        assertTrue(Emulator.waitFor(MapScreen.class));
        assertSame(PacketDispatcher.instance, ErrorReporter.getInstance().listener);
        // another table in the same session: its packets are taken
        park();
        Emulator.choose("Bắt đầu");
        assertTrue(Emulator.waitFor(RoomMenu.class));
        // the list's menu, second entry: home, the map
        press(-6);
        assertTrue(waitUntil(() -> Emulator.labels().contains(DialogType.REFRESH)));
        Emulator.choose(DialogType.REFRESH);
        assertTrue(Emulator.waitFor(MapScreen.class));
        park();
        Emulator.choose("Bắt đầu");
        assertTrue(Emulator.waitFor(RoomMenu.class));
        press(-5);
        assertTrue(waitUntil(() -> server.SceneHandler.instance.tableOf("tester") == 3 && MainScreen.started
                && java.util.Arrays.equals(server.SceneHandler.instance.handOf("tester"), Screen.instance.grid[0])));
        press(-7);
    }

    /** Opens the helper menu on the map and chooses the park's entry, then the entries with these labels. */
    static void park(String... labels) throws Exception {
        fromRoot("Công viên", labels);
    }

    /** Waits for the server's answer (59) to the request with this opcode about this subject. */
    static void awaitDone(final int opcode, final int subject) throws Exception {
        final int[] result = ActionDispatcher.getInstance().lastResult;
        assertTrue("answer to " + opcode, waitUntil(() -> result[3] == opcode && result[2] == subject
                && result[1] == GameMidlet.player.playerId));
    }

    /** The pages the server sent with the login offer their actions in the park's menu; each goes to the server and its answer comes back; the bag's ticket is used up; the map's direction keys turn the heading. */
    @Test
    public synchronized void parkAndItemActionsReachTheServer() throws Exception {
        server.BotHandler.moveTo(gameServer, 1);
        assertTrue(waitUntil(() -> AALbot.state == 1));
        park("Bắt đầu");
        awaitDone(28, 9);
        park("Bảng tin", "Mở");
        awaitDone(-24, 34);
        park("Bảng tin");
        Emulator.choose("Chọn");
        awaitDone(-24, 12);
        park("Bảng tin", "Ngưỡng máu");
        assertEquals(40, PetAutoRunner.healThreshold);
        park("Bảng tin", "Làm");
        awaitDone(28, 34);
        park("Bảng tin", "Xếp hạng");
        awaitDone(34, 4);
        park("Bảng tin");
        Emulator.choose("Dùng vật phẩm");
        awaitDone(31, 77);
        park("Bảng tin", "Mã");
        awaitDone(112, Renderer.playerId);
        park("Bảng tin", "Gửi");
        awaitDone(30, 77);
        park("Bảng tin", "Dùng ô");
        awaitDone(32, 9);
        park("Thú cưng", "Xin");
        awaitDone(45, 66);
        GemTimer.running = true;
        park("Bảng tin", "Đặt");
        assertTrue(gameServer.awaitRequest(114, 2000));
        assertFalse(GemTimer.running);
        park("Bảng tin", "Quay");
        assertEquals(5, MenuManager.getInstance().items.size());
        pick("Quay thông thường");
        assertTrue(gameServer.awaitRequest(119, 2000));
        // the bag: the ticket's cell asks first, then is used up
        final java.util.Vector record = ActionDispatcher.getInstance().character.items;
        assertEquals(1, record.size());
        park();
        Emulator.choose("Túi đồ");
        assertTrue(Emulator.waitFor(GemTimer.class));
        assertTrue(waitUntil(() -> GemTimer.lines.contains("Vé vào cổng")));
        press('5');
        assertNotNull(GameEngine.activePopup);
        press(-6);
        awaitDone(28, 13);
        assertTrue(record.isEmpty());
        // the bag closed with the choice: back on the map, the down key turns heading 0 to 5
        assertTrue(Emulator.waitFor(MapScreen.class));
        Resources.getInstance().heading = 0;
        press('8');
        assertEquals(5, Resources.getInstance().heading);
        assertTrue(Resources.getInstance().rotated);
    }

    /** GameAction's branches: an unbound owner finds its page by the item id; a sub code asks first, then sends; 100 shows a notice whose OK spins; 26 starts the session again with the item queued. */
    @Test
    public synchronized void gameActionBranchesFromThePages() throws Exception {
        server.BotHandler.moveTo(gameServer, 1);
        assertTrue(waitUntil(() -> AALbot.state == 1));
        park("Thú cưng", "Làm");
        awaitDone(28, 34);
        assertEquals(12, ActionDispatcher.pendingEntry.id);
        park("Bảng tin");
        Emulator.choose("Đổi");
        assertEquals("Đổi vé?", Emulator.popupText());
        press(-6);
        awaitDone(28, 5);
        final long spins = gameServer.received.stream().filter("119"::equals).count();
        park("Bảng tin");
        Emulator.choose("Thông báo");
        assertEquals(DialogType.NOTICE, Emulator.popupText());
        press(-6);
        assertTrue(waitUntil(() -> gameServer.received.stream().filter("119"::equals).count() > spins));
        park("Bảng tin");
        Emulator.choose("Vào lại");
        assertEquals(7, ActionDispatcher.pendingAction);
    }

    /** Pixels of the image that differ from its top-left pixel. */
    static int drawn(javax.microedition.lcdui.Image image) {
        int[] rgb = new int[image.getWidth() * image.getHeight()];
        image.getRGB(rgb, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
        int n = 0;
        for (int i = 0; i < rgb.length; i++) {
            if (rgb[i] != rgb[0]) {
                n++;
            }
        }
        return n;
    }

    /** Pixels of the image of the given colour (white: a bubble's fill). */
    static int pixels(javax.microedition.lcdui.Image image, int colour) {
        int[] rgb = new int[image.getWidth() * image.getHeight()];
        image.getRGB(rgb, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
        int n = 0;
        for (int i = 0; i < rgb.length; i++) {
            if ((rgb[i] & 0xFFFFFF) == colour) {
                n++;
            }
        }
        return n;
    }

    /** The player's info panel, a speech bubble and the screen effect, drawn on a frame of the game screen; the farm storage's cells from the start. */
    @Test
    public synchronized void infoPanelBubbleAndEffectsAreDrawn() throws Exception {
        javax.microedition.lcdui.Image frame = javax.microedition.lcdui.Image.createImage(GameEngine.screenWidth, GameEngine.screenHeight);
        javax.microedition.lcdui.Graphics g = frame.getGraphics();
        g.setColor(0);
        g.fillRect(0, 0, GameEngine.screenWidth, GameEngine.screenHeight);
        ScrollingText countdown = new ScrollingText();
        countdown.text = "10s";
        new CharacterStatsPanel(GameMidlet.player, null, countdown).paint(g, 0, 0);
        int panel = drawn(frame);
        assertTrue(panel > 0);
        SpeechBubble bubble = new SpeechBubble(20, "Xin chào cả nhà", (byte) 0);
        bubble.setPosition(GameEngine.screenWidth / 2 / Layout.scale, GameEngine.screenHeight / 2 / Layout.scale);
        bubble.render(g);
        assertTrue(drawn(frame) > panel);
        assertFalse(bubble.update());
        ScreenEffect.effectData = new EffectData(GameMidlet.player.posX, GameMidlet.player.posY);
        int state = GameMidlet.player.state;
        new ScreenEffect().start((byte) 0);
        assertTrue(ScreenEffect.active);
        assertEquals(-1, GameMidlet.player.state);
        ScreenEffect.active = false;
        GameMidlet.player.state = state;
        // the farm storage, opened from the start: its cells write their details under the grid, drawn on the game screen
        server.EconomyHandler.current.warehouse.addElement(new int[] {52, 2}); // a harvested good: a kind the farm state names
        server.EconomyHandler.current.units.addElement(new int[] {111, 3});
        server.EconomyHandler.current.farm(new int[][] {{50, 10, 50}});
        Renderer.farmLoaded = false;
        fromRoot("Nông trại");
        Emulator.choose("Nhà kho");
        assertTrue(Emulator.waitFor(GemTimer.class));
        // the kinds' tab: IconItem2 names the first kind
        assertTrue(waitUntil(() -> Renderer.farmLoaded && GemTimer.lines.size() > 1
                && ((String) GemTimer.lines.elementAt(0)).startsWith(PetList.pets[0].name + "(")));
        g.fillRect(0, 0, GameEngine.screenWidth, GameEngine.screenHeight);
        GemTimer.getInstance().paint(g);
        assertTrue(drawn(frame) > 0);
        // the tools' tab: the warehouse good (UnitButton), then the stat item (RewardMenuItem)
        press('3');
        press('3');
        assertTrue(waitUntil(() -> GemTimer.lines.size() > 1 && (DialogType.countLabel + 2).equals(GemTimer.lines.elementAt(1))));
        press('6');
        assertTrue(waitUntil(() -> GemTimer.lines.size() > 1 && (DialogType.rewardPrefix + 3).equals(GemTimer.lines.elementAt(1))));
        press(-7);
        // back on the map: the farm's creature walks and is drawn there when in view, with a bubble over it until the bubble runs out
        assertTrue(Emulator.waitFor(MapScreen.class));
        final Creature creature = (Creature) Renderer.creatures.elementAt(0);
        assertTrue(waitUntil(() -> creature.moveState == 1));
        // where the player stands, in view
        creature.setPosition(GameMidlet.player.posX, GameMidlet.player.posY);
        assertTrue(waitUntil(() -> creature.timer > 0));
        // as the game loop paints a layer: no translation, the whole screen
        g.translate(-g.getTranslateX(), -g.getTranslateY());
        g.setClip(0, 0, GameEngine.screenWidth, GameEngine.screenHeight);
        MapScreen.getInstance().paint(g);
        int white = pixels(frame, 0xFFFFFF);
        creature.bubble = new SpeechBubble(25, "Bán gà", (byte) 0);
        MapScreen.getInstance().paint(g);
        assertTrue(pixels(frame, 0xFFFFFF) > white + 100);
        assertTrue(waitUntil(() -> creature.bubble == null));
    }

    /** The fishing filter: a result (84) for a character of a kind that cannot fish drops its slot. */
    @Test
    public synchronized void fishingResultForOtherKindsDropsTheSlot() throws Exception {
        CharacterInfo other = new CharacterInfo();
        other.playerId = 4242;
        other.kind = 5;
        PlayerSlot slot = new PlayerSlot();
        slot.setCharacter(other);
        ActionDispatcher.items.addElement(slot);
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        java.io.DataOutputStream out = new java.io.DataOutputStream(bytes);
        out.writeInt(4242);
        out.writeShort(7);
        PacketDispatcher.instance.onEvent(new Packet((byte) 84, bytes.toByteArray()));
        assertNull(SentenceScene.findPlayer(4242));
    }

    /** classifyHand: pairs, triples, four of a kind, consecutive pairs and straights (not ending on rank 12). */
    @Test
    public void classifyHandNamesEachCombination() {
        assertEquals(-1, SubmitHandAction.classifyHand(new byte[0]));
        assertEquals(2, SubmitHandAction.classifyHand(new byte[] {4, 7}));
        assertEquals(-1, SubmitHandAction.classifyHand(new byte[] {4, 8}));
        assertEquals(3, SubmitHandAction.classifyHand(new byte[] {4, 5, 6}));
        assertEquals(6, SubmitHandAction.classifyHand(new byte[] {8, 9, 10, 11}));
        assertEquals(4, SubmitHandAction.classifyHand(new byte[] {12, 13, 16, 17, 20, 21}));
        assertEquals(5, SubmitHandAction.classifyHand(new byte[] {12, 13, 16, 17, 20, 21, 24, 25}));
        assertEquals(1, SubmitHandAction.classifyHand(new byte[] {12, 16, 20}));
        assertEquals(-1, SubmitHandAction.classifyHand(new byte[] {40, 44, 48}));
        assertEquals(-1, SubmitHandAction.classifyHand(new byte[] {12, 16, 24}));
        byte[] cards = {21, 3, 12};
        SubmitHandAction.sortBytes(cards);
        assertTrue(java.util.Arrays.equals(new byte[] {3, 12, 21}, cards));
    }

    static void closePopups() throws InterruptedException {
        for (int i = 0; i < 5 && MenuManager.getInstance().visible; i++) {
            press(-7);
        }
        for (int i = 0; i < 5 && GameEngine.activePopup != null; i++) {
            press(-6);
        }
    }

    static boolean waitUntil(java.util.concurrent.Callable<Boolean> check) throws Exception {
        for (int i = 0; i < 100; i++) {
            if (check.call().booleanValue()) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    static void press(int key) throws InterruptedException {
        Emulator.display().keyPressed(key);
        Thread.sleep(80);
        Emulator.display().keyReleased(key);
        Thread.sleep(80);
    }

    /** A cast opens the fishing scene, the server's arrows are keyed in, and the catch comes back. */
    @Test
    public synchronized void fishingRoundIsPlayedByHand() throws Exception {
        castAndWaitForRound(13);
        // the first arrow to key is on the screen, in the overlay's frame
        javax.microedition.lcdui.Image frame = javax.microedition.lcdui.Image.createImage(GameEngine.screenWidth, GameEngine.screenHeight);
        SentenceScene.getInstance().paint(frame.getGraphics());
        assertTrue(pixels(frame, 0x15B833) + pixels(frame, 0xEE3B3B) > 0);
        byte[] arrows = server.SceneHandler.instance.roundOf("tester");
        for (int i = 0; i < arrows.length; i++) {
            press(new int[] {0, 52, 50, 54, 56}[arrows[i]]);
        }
        assertTrue(gameServer.awaitRequest(84, 2000));
        assertTrue(gameServer.awaitRequest(83, 2000));
        assertTrue(waitUntil(() -> SentenceScene.findPlayer(GameMidlet.player.playerId) == null));
        assertEquals(1, server.SceneHandler.instance.caught("tester"));
        // the catch is drawn: its icon, cut from the frame its item template in the pages names, floats up from the player
        SpriteFrame icon = PageLookup.frames[((ItemTemplate) PageLookup.findItem((short) 7)).state];
        java.lang.reflect.Field floaters = GameEngine.class.getDeclaredField("floaters");
        floaters.setAccessible(true);
        boolean drawn = false;
        for (Object floater : ((java.util.Vector) floaters.get(null)).toArray()) {
            java.lang.reflect.Field image = floater.getClass().getDeclaredField("image");
            image.setAccessible(true);
            javax.microedition.lcdui.Image shown = (javax.microedition.lcdui.Image) image.get(floater);
            drawn |= shown != null && shown.getWidth() == icon.w * Layout.scale && shown.getHeight() == icon.h * Layout.scale;
        }
        assertTrue(drawn);
        // the right soft key ends the turn: back on the map
        press(-7);
        assertTrue(Emulator.waitFor(MapScreen.class));
    }
}
