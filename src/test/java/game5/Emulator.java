package game5;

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
}
