/*
 * Watchdog meant to run on its own thread. It sleeps 20 seconds and then, if the owner's client is
 * still connecting, closes the socket, clears both connection flags and reports a timeout through
 * hostInfo.
 */
package game2;

import javax.microedition.io.Connection;

public final class ConnectionTimeoutTask implements Runnable {

    private ConnectionAttempt owner;

    ConnectionTimeoutTask(ConnectionAttempt cc) {
        owner = cc;
    }

    public final void run() {
        try {
            Thread.sleep(20000L);
        } catch (InterruptedException e) {
            System.out.println("ERROR 1111111111");
        }

        // An interrupted sleep still reaches this check, so it ends the wait early.
        if (owner.client.connecting) {
            try {
                ((Connection)SocketClient.getSocket(owner.client)).close();
            } catch (Exception e) {
            }

            SocketClient.verified = true;
            owner.client.connecting = false;
            owner.client.connected = false;
            owner.client.hostInfo.onTimeout();
        }

    }

}
