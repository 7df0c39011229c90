/*
 * Waits 20 seconds, then closes a client connection still flagged as closing and reports a timeout
 * to its account.
 */
package game4;

import javax.microedition.io.Connection;

public final class ConnectionTimeoutTask implements Runnable {
	private ClientHolder owner;

	ConnectionTimeoutTask(ClientHolder holder) {
		owner = holder;
	}

	public final void run() {
		try {
			Thread.sleep(0x4e20L);
		} catch (InterruptedException interruptedexception) {
			// An interrupt only logs, and the timeout check below still runs.
			System.out.println("ERROR 1111111111");
		}

		if (owner.client.closing) {
			try {
				((Connection) SocketClient.getSocket(owner.client)).close();
			} catch (Exception exception) {
			}

			// The flags are reset even when closing the socket threw.
			SocketClient.ready = true;
			owner.client.closing = false;
			owner.client.connected = false;
			owner.client.account.onTimeout();
		}
	}
}
