package game5;

public final class StopTask implements Action {
	StopTask() {
	}

	public final void run5() {
		ActionDispatcher.stopAll();
	}
}
