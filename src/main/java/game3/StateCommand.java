/*
 * When shown, sends its code and value through EventBus as a short and a byte, then clears
 * ActionQueue.waiting.
 */
package game3;

public final class StateCommand implements Showable {

    private final int code;
    private final int value;

    StateCommand(int code, int value) {
        this.code = code;
        this.value = value;
    }

    public final void show() {
        EventBus.getInstance().send((short) this.code, (byte) this.value, 2);
        ActionQueue.waiting = false;
    }
}
