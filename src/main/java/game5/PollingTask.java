// Toggled bot task: while on, every 1.5 s it may send one random key from a fixed set with a random value.
package game5;

public final class PollingTask implements Runnable, Action{

	public static boolean stopped;

	private static int[] keyCodes;

	private static volatile Thread poller;

	public final void run5() {
		// Each call either starts a poller or stops the old one after its sleep.
		stopped = !stopped;
		Thread t = new Thread(this);
		poller = t;
		t.start();
	}

	public final void run() {
		while (!stopped && poller == Thread.currentThread()) {
			for (int i = 0; i < 9; i++) {
				if (GameUtils.randomInt(16) == keyCodes[i]) {
					NetworkSender.getInstance().sendPair(keyCodes[i], GameUtils.randomInt(19));
					// Sends at most one key per pass.
					i = 9;
				}
			}
			try {
				Thread.sleep(1500L);
			} catch (InterruptedException e) {
			}
		}
	}

	public static void cinitclone() {
		stopped = true;
		keyCodes = new int[] {
		5, 7, 8, 15, 14, 3, 1, 2, 13
		};
	}

	public static void clears() {
		stopped = false;
		keyCodes = null;

	}

	static {
	   Static.regClass(6);
	   cinitclone();
	}

}
