package game5;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;

/**
 * Starts game5.main.GameMidlet in MicroEmulator's headless mode, as the program is started. The MIDlet runs on the
 * test's own class loader, so tests read and drive the program's classes directly.
 */
final class Emulator {
    private Emulator() {
    }

    static void start() throws Exception {
        if (System.getProperty("http.proxyHost") == null) {
            // The notice page fetched at start comes from the stand-in notice page on this machine, as the README starts it.
            server.NoticeServer notice = new server.NoticeServer(0).start();
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(notice.port()));
        }
        Thread t = new Thread(new Runnable() {
            public void run() {
                org.microemu.app.Headless.main(new String[] {"--usesystemclassloader", "game5.main.GameMidlet"});
            }
        });
        t.setDaemon(true);
        t.start();
        for (int i = 0; i < 200 && current() == null; i++) {
            Thread.sleep(50);
        }
    }

    /** The stand-in server the program was started against by startLoggedIn(). */
    static server.GameServer server;

    /**
     * Starts the stand-in game server on a free port and the program pointed at it, goes past the title
     * screen and logs in on the login screen as a user does (account "tester", password "secret"),
     * then waits until the player is in the map.
     */
    static server.GameServer startLoggedIn() throws Exception {
        server = new server.GameServer(0).start();
        System.setProperty("server", "127.0.0.1:" + server.port());
        start();
        display().keyPressed(53);
        waitFor(LoginScreen.class);
        type("tester");
        display().keyPressed(-2);
        type("secret");
        display().keyPressed(-6);
        waitFor(MapScreen.class);
        for (int i = 0; i < 100 && game5.main.GameMidlet.state != 9; i++) {
            Thread.sleep(50);
        }
        return server;
    }

    /** Types the text on the current screen, a key per character. */
    static void type(String text) {
        for (int i = 0; i < text.length(); i++) {
            display().keyPressed(text.charAt(i));
            display().keyReleased(text.charAt(i));
        }
    }

    /** Waits up to 10 s until the game canvas is on view and shows a screen of this class; false if it never does. */
    static boolean waitFor(Class screen) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            if (screen.isInstance(game5.main.GameEngine.currentScreen) && current() == game5.main.GameEngine.mainScreen) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    static DisplayAccess display() {
        return MIDletBridge.getMIDletAccess().getDisplayAccess();
    }

    static Displayable current() {
        if (MIDletBridge.getCurrentMIDlet() == null || MIDletBridge.getMIDletAccess() == null
                || display() == null) {
            return null;
        }
        return display().getCurrent();
    }

    /** Presses and releases a key, then gives the program time to act on it. */
    static void key(int code) throws Exception {
        display().keyPressed(code);
        display().keyReleased(code);
        Thread.sleep(120);
    }

    /** Labels of the menu on screen. */
    static Vector labels() {
        Vector out = new Vector();
        Vector items = MenuManager.getInstance().items;
        for (int i = 0; items != null && i < items.size(); i++) {
            out.addElement(((MenuItem) items.elementAt(i)).text);
        }
        return out;
    }

    /** Moves the highlight to the entry with this label (down key) and chooses it (fire). */
    static void choose(String label) throws Exception {
        assertTrue("menu shows " + label + ": " + labels(), labels().contains(label));
        while (!label.equals(((MenuItem) MenuManager.getInstance().items.elementAt(MenuManager.getInstance().selected)).text)) {
            key('8');
        }
        key(-5);
    }

    /** The root helper menu (right soft key on the map). */
    static void openRoot() throws Exception {
        key(-7);
        assertTrue(MenuManager.getInstance().visible);
    }

    /** The text of the popup on show, null when none is. */
    static String popupText() {
        return game5.main.GameEngine.activePopup == null ? null : game5.main.GameEngine.activePopup.message;
    }

    /** Runs a form command as the emulator does: the form's listener gets it. */
    static void command(Displayable form, String label) throws Exception {
        Method commands = Displayable.class.getDeclaredMethod("getCommands");
        Method listener = Displayable.class.getDeclaredMethod("getCommandListener");
        commands.setAccessible(true);
        listener.setAccessible(true);
        Vector all = (Vector) commands.invoke(form);
        for (int i = 0; i < all.size(); i++) {
            Command c = (Command) all.elementAt(i);
            if (c.getLabel().equals(label)) {
                ((CommandListener) listener.invoke(form)).commandAction(c, form);
                Thread.sleep(100);
                return;
            }
        }
        throw new AssertionError("no command " + label);
    }

    /** Puts the game canvas back on view if a phone screen (form, editor) is shown. */
    static void showGameCanvas() throws InterruptedException {
        if (current() != game5.main.GameEngine.mainScreen) {
            Display.getDisplay(game5.main.GameMidlet.midlet).setCurrent(game5.main.GameEngine.mainScreen);
            Thread.sleep(100);
        }
    }
}
