package game5;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.net.ServerSocket;

import org.junit.Test;

import game5.main.GameEngine;

/** The MIDlet starts on the title screen; a key goes on to the game screen. */
public class StartTest {
    @Test
    public void startShowsTitleThenKeyReachesMainScreen() throws Exception {
        // where the notice page is asked for, the connection is closed without an answer
        final ServerSocket page = new ServerSocket(0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(page.getLocalPort()));
        Thread closer = new Thread(new Runnable() {
            public void run() {
                try {
                    page.accept().close();
                } catch (Exception e) {
                }
            }
        });
        closer.start();
        Emulator.start();
        assertTrue(Emulator.current() instanceof StartScreen);
        Emulator.display().keyPressed(53);
        Thread.sleep(200);
        assertSame(GameEngine.mainScreen, Emulator.current());
        // the pet bot's read of the page failed, and the bot goes on to its loop
        closer.join(10000);
        page.close();
        Thread.sleep(1000);
        assertTrue(PetAutoRunner.getInstance().isAlive());
    }
}
