package game6;

public final class IdAction implements Action {
	private final int code;

	public IdAction(final int code) {
		this.code = code;
	}

	public void run6() {
		GameController.getInstance().performAction(this.code);
	}
}
