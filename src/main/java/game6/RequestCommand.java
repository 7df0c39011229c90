/*
 * Sends its code as a short and its value as a byte through NetworkSender, then clears
 * GameContext.waiting.
 */
package game6;

public final class RequestCommand implements Action {

	private final int code;
	private final int value;

	RequestCommand(int c, int v) {
		code = c;
		value = v;
	}

	public final void run6() {
		NetworkSender.get().send((short) code, (byte) value, 2);
		GameContext.waiting = false;
	}
}
