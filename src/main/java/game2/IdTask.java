package game2;

public final class IdTask implements Task {
	private final int code;

	public IdTask(int code) {
		this.code = code;
	}

	public final void run3() {
		ActionSender.getInstance().sendId(code);
	}
}
