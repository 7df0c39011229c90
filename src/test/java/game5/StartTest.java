package game5;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import game5.main.GameEngine;

/** A1: the MIDlet starts on the title screen; a key goes on to the game screen. */
public class StartTest {
    @Test
    public void startShowsTitleThenKeyReachesMainScreen() throws Exception {
        Emulator.start();
        assertTrue(Emulator.current() instanceof StartScreen);
        Emulator.display().keyPressed(53);
        Thread.sleep(200);
        assertSame(GameEngine.mainScreen, Emulator.current());
    }
}
