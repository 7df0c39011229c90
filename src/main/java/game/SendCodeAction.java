/*
 * When run, sends its code and flag through MessageSender with the owner's id and a trailing -1.
 * The id is read when the action runs, not when it is built.
 */
package game;

public final class SendCodeAction implements Action {

	private GameObject owner;

	private final int code;

	private final byte flag;

	SendCodeAction(GameObject owner, int code, byte flag) {
		this.owner = owner;
		this.code = code;
		this.flag = flag;
	}

	public final void run2() {
		MessageSender.getInstance().send(code, flag, owner.id, (byte) -1);
	}
}
