package game5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Vector;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import game5.main.GameEngine;
import game5.main.GameMidlet;
import server.EconomyHandler;

/** Log in, session requests, reconnect, log out and keep-alive against the stand-in server. */
public class SessionTest {
    static server.GameServer server;

    @BeforeClass
    public static void start() throws Exception {
        server = Emulator.startLoggedIn();
    }

    /** Each test starts logged in, through the login screen when an earlier test logged out. */
    @Before
    public void loggedIn() throws Exception {
        server.pinging = true;
        if (GameMidlet.state != 9 || !SocketClient.getInstance().isConnected()) {
            login("tester", "secret");
            assertTrue(seen(), Emulator.waitFor(MapScreen.class));
            for (int i = 0; i < 100 && GameMidlet.state != 9; i++) {
                Thread.sleep(50);
            }
        }
        GameEngine.activePopup = null;
    }

    static void login(String account, String password) throws Exception {
        LoginScreen.open();
        assertTrue(Emulator.waitFor(LoginScreen.class));
        closePopups();
        LoginScreen screen = LoginScreen.getInstance();
        screen.account.setText("");
        screen.password.setText("");
        screen.select(screen.account);
        Emulator.type(account);
        Emulator.display().keyPressed(-2);
        Emulator.type(password);
        Emulator.display().keyPressed(-6);
    }

    /** Waits until the game shows this text (or one starting with it). */
    static boolean shown(String text) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            String message = GameEngine.dialogs.message;
            if (message != null && message.startsWith(text)) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    static String seen() {
        return "current=" + Emulator.current() + " screen=" + GameEngine.currentScreen + " popup=" + GameEngine.activePopup
                + " panel=" + GameEngine.currentPanel + " form=" + GameEngine.pendingForm + " result=" + GameEngine.resultScreen
                + " message=" + GameEngine.dialogs.message + " state=" + GameMidlet.state + " received=" + server.received;
    }

    static int count(String opcode) {
        int n = 0;
        Object[] received = server.received.toArray();
        for (int i = 0; i < received.length; i++) {
            if (opcode.equals(received[i])) {
                n++;
            }
        }
        return n;
    }

    /** Closes the messages on view with their Close key, as a user does. */
    static void closePopups() throws InterruptedException {
        for (int i = 0; i < 5 && GameEngine.activePopup != null; i++) {
            Emulator.display().keyPressed(-7);
            Thread.sleep(100);
        }
    }

    /** Opens the map's options menu with the left soft key and chooses the entry with this label. */
    static void chooseMenu(String label) throws Exception {
        assertTrue(Emulator.waitFor(MapScreen.class));
        closePopups();
        Emulator.display().keyPressed(-6);
        MenuManager menu = MenuManager.getInstance();
        for (int i = 0; i < 40 && !menu.visible; i++) {
            Thread.sleep(50);
        }
        assertTrue(seen(), menu.visible);
        Vector items = menu.items;
        for (int i = 0; i < items.size(); i++) {
            if (label.equals(((MenuItem) items.elementAt(i)).text)) {
                menu.selected = i;
                menu.choose();
                return;
            }
        }
        throw new AssertionError("no menu entry " + label);
    }

    @Test
    public void loginPutsPlayerIntoMap() throws Exception {
        assertTrue(server.awaitRequest(-11, 1000));
        assertTrue(server.awaitRequest(-12, 1000));
        assertTrue(SocketClient.getInstance().encrypted);
        assertSame(MapScreen.getInstance(), GameEngine.currentScreen);
        assertEquals(9, GameMidlet.state);
        assertEquals("tester", GameMidlet.player.name);
        assertEquals("Công viên", GameMidlet.player.currentMap);
        assertEquals(20, MapData.columns);
        assertEquals(0, Board.status);

        // a server that takes the connection and never answers: the watchdog gives up after 20 s
        chooseMenu("Đăng xuất");
        ServerSocket silent = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        System.setProperty("server", "127.0.0.1:" + silent.getLocalPort());
        try {
            login("tester", "secret");
            for (int i = 0; i < 300 && !"Không kết nối được máy chủ".equals(GameEngine.dialogs.message); i++) {
                Thread.sleep(100);
            }
            assertEquals(seen(), "Không kết nối được máy chủ", GameEngine.dialogs.message);
            assertFalse(SocketClient.getInstance().connecting);
        } finally {
            System.setProperty("server", "127.0.0.1:" + server.port());
            silent.close();
        }
    }

    @Test
    public void sessionRequestsAreAnswered() throws Exception {
        new ItemInfoAction("Gà", 2).run5();
        Emulator.display().keyPressed(-6);
        assertTrue(server.awaitRequest(-14, 2000));
        assertTrue(seen(), shown("Đã chọn ô 3"));

        chooseMenu("Làm mới");
        assertTrue(shown("tester: Công viên (96, 180)"));
        assertEquals("tester", ActionDispatcher.getInstance().character.name);

        chooseMenu("Danh sách");
        assertTrue(shown("Đang chơi (1): tester"));

        chooseMenu("Trạng thái");
        assertTrue(shown("tester - Thế giới 1 / Công viên - ô 3"));

        NetworkSender.getInstance().sendAck();
        assertTrue(server.awaitRequest(-40, 2000));

        chooseMenu("Thoát game");
        assertTrue(shown("Tạm biệt tester"));
        for (int i = 0; i < 100 && SocketClient.getInstance().isConnected(); i++) {
            Thread.sleep(50);
        }
        assertTrue(Emulator.waitFor(LoginScreen.class));
        assertEquals(8, GameMidlet.state);
        assertFalse(SocketClient.getInstance().isConnected());
        assertEquals(-1, Board.status);
    }

    @Test
    public void idleConnectionIsClosedAndLoggedInAgain() throws Exception {
        int logins = count("-12");
        server.pinging = false;
        assertTrue(shown("Tự đăng nhập lại sau"));
        for (int i = 0; i < 300 && count("-12") == logins; i++) {
            Thread.sleep(50);
        }
        server.pinging = true;
        assertEquals(logins + 1, count("-12"));
        assertTrue(Emulator.waitFor(MapScreen.class));
        for (int i = 0; i < 100 && !SocketClient.getInstance().isConnected(); i++) {
            Thread.sleep(50);
        }
        assertTrue(SocketClient.getInstance().isConnected());
        assertEquals(9, GameMidlet.state);
    }

    @Test
    public void reloginWithServerDownShowsLoginAndError() throws Exception {
        ServerSocket closed = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        System.setProperty("server", "127.0.0.1:" + closed.getLocalPort());
        closed.close();
        try {
            server.pinging = false;
            assertTrue(shown("Tự đăng nhập lại sau"));
            assertTrue(Emulator.waitFor(LoginScreen.class));
            assertTrue(seen(), shown("Không kết nối được máy chủ"));
            assertEquals(8, GameMidlet.state);
        } finally {
            System.setProperty("server", "127.0.0.1:" + server.port());
        }
    }

    @Test
    public void logoutDisconnectsAndClearsSession() throws Exception {
        // the farm's state is in: its creature is drawn on the map
        EconomyHandler.current.farm(new int[][] {{56, 1, 100}});
        DialogManager.getInstance().requestFarm();
        for (int i = 0; i < 60 && !(Renderer.farmLoaded && Renderer.creatures.size() == 1); i++) {
            Thread.sleep(50);
        }
        assertTrue(Renderer.farmLoaded);
        chooseMenu("Đăng xuất");
        assertEquals(8, GameMidlet.state);
        assertFalse(SocketClient.getInstance().isConnected());
        assertEquals("", Constants.get().account.username);
        assertFalse(ReconnectThread.running);
        assertTrue(Emulator.waitFor(LoginScreen.class));
        // the farm ended with the session: logged in again, the map draws
        login("tester", "secret");
        assertTrue(Emulator.waitFor(MapScreen.class));
        assertFalse(Renderer.farmLoaded);
        MapScreen.getInstance().paint(javax.microedition.lcdui.Image.createImage(GameEngine.screenWidth, GameEngine.screenHeight).getGraphics());
    }

    @Test
    public void watchdogTickSendsKeepAlive() throws Exception {
        // The watchdog ticked once when it started after the first login.
        assertTrue(server.awaitRequest(-40, 2000));
        int acks = count("-40");
        ActionDispatcher.tick();
        for (int i = 0; i < 40 && count("-40") == acks; i++) {
            Thread.sleep(50);
        }
        assertEquals(acks + 1, count("-40"));
    }

    @Test
    public void loginWithWrongPasswordIsRefused() throws Exception {
        chooseMenu("Đăng xuất");
        login("tester", "wrong");
        assertTrue(shown("Sai mật khẩu"));
        assertEquals(8, GameMidlet.state);
        assertTrue(Emulator.waitFor(LoginScreen.class));
    }

    @Test
    public void loginWithServerDownShowsError() throws Exception {
        chooseMenu("Đăng xuất");
        ServerSocket closed = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        int port = closed.getLocalPort();
        closed.close();
        System.setProperty("server", "127.0.0.1:" + port);
        try {
            login("tester", "secret");
            assertTrue(shown("Không kết nối được máy chủ"));
            assertEquals(-1, Board.status);
        } finally {
            System.setProperty("server", "127.0.0.1:" + server.port());
        }
    }
}
