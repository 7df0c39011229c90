// Flag of the task that watches scene 23's messages; ChatRouter clears it on a stop message.
package game5;

public final class SceneWatchTask {
    public static boolean running;
}
