// Controller: asks the server for a screen or state change (command id and arguments), through ChatSender's command packet.
package game5;

public final class Controller {
    private static Controller instance;

    public static Controller getInstance() {
        if (instance == null) {
            instance = new Controller();
        }
        return instance;
    }

    /** Command with one argument (-1 = none). */
    public final void perform(int command, int arg) {
        ChatSender.getInstance().sendCommand(command, arg);
    }

    /** Command with a sub code and an argument. */
    public final void perform(int command, int sub, int arg) {
        ChatSender.getInstance().sendCommand(command, (byte) sub, arg);
    }
}
