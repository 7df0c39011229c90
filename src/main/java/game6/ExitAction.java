package game6;

public final class ExitAction implements Job {
	ExitAction() {
	}

	public final void run6() {
		NetUtil.exit();
	}
}
