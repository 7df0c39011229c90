/*
 * Closes a pending connection after 20 seconds if the client is still connecting, then marks the
 * network client blocked and reports the error.
 */
package game3;

import javax.microedition.io.Connection;

public final class ConnectionTimeout implements Runnable {
  private ConnectTarget target;
  
  ConnectionTimeout(ConnectTarget parent) {
    target = parent;
  }
  
  public final void run() {
    try {
      Thread.sleep(20000L);
    } catch (InterruptedException e) {
      System.out.println("ERROR 1111111111");
    }
    if (target.client.connecting) {
		try {
			((Connection) NetworkClient.openConnection(target.client)).close();
		} catch (Exception e) {
		}

		NetworkClient.blocked = true;
		target.client.connecting = false;
		target.client.connected = false;
		target.client.listener.onError();
	}
  }
}
