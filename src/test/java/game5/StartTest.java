package game5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

/** A1: the MIDlet starts on the title screen; a key goes on to the game screen. */
public class StartTest {
    @Test
    public void startShowsTitleThenKeyReachesMainScreen() throws Exception {
        Emulator.start();
        assertEquals("game5.StartScreen", Emulator.current().getClass().getName());
        Emulator.display().keyPressed(53);
        Thread.sleep(200);
        assertSame(Emulator.field("game5.main.GameEngine", "mainScreen"), Emulator.current());
    }
}
