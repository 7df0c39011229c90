/*
 * Waits twenty seconds, then, if the client is still marked as closing, closes its socket, marks
 * SocketClient as checked, clears the closing and connected flags and reports a timeout to the
 * client's config.
 */
package game6;

import javax.microedition.io.Connection;

public final class ConnectionWatchdog implements Runnable {

    private ClientHandle connection;

    ConnectionWatchdog(ClientHandle connection) {
        this.connection = connection;
    }

    public final void run() {
        try {
            Thread.sleep(20000L);
        } catch (InterruptedException ex) {
            System.out.println("ERROR 1111111111");
        }

        // An interrupted sleep still falls through to this check, so a timeout can fire early.
        if (connection.client.closing) {
            try {
                Connection conn = (Connection) SocketClient.getSocket(connection.client);
                conn.close();
            } catch (Exception e) {
            }

            SocketClient.checked = true;
            connection.client.closing = false;
            connection.client.connected = false;
            connection.client.config.onTimeout();
        }
    }
}
