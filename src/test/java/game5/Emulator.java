package game5;

import javax.microedition.lcdui.Displayable;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;

/** Starts game5.main.GameMidlet in MicroEmulator's headless mode, as the program is started, and reads its state. */
final class Emulator {
    private Emulator() {
    }

    static Object start() throws Exception {
        Thread t = new Thread(new Runnable() {
            public void run() {
                org.microemu.app.Headless.main(new String[] {"game5.main.GameMidlet"});
            }
        });
        t.setDaemon(true);
        t.start();
        for (int i = 0; i < 200 && current() == null; i++) {
            Thread.sleep(50);
        }
        return MIDletBridge.getCurrentMIDlet();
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

    /** A static field of a class as the MIDlet's class loader holds it. */
    static Object field(String className, String name) throws Exception {
        ClassLoader loader = MIDletBridge.getCurrentMIDlet().getClass().getClassLoader();
        return Class.forName(className, true, loader).getField(name).get(null);
    }
}
