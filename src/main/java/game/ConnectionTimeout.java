/*
 * Runs as a watchdog on its own thread. It waits 20 seconds and, if the owner's client is still
 * connecting, closes its socket, sets the global closing flag, clears the connecting and connected
 * flags and releases the session.
 */
package game;

import javax.microedition.io.Connection;

public final class ConnectionTimeout implements Runnable {
   private ConnectionAttempt owner;

   ConnectionTimeout(ConnectionAttempt owner) {
      this.owner = owner;
   }

   public final void run() {
      try {
         // An interrupted sleep is only logged, and the connecting check below still runs.
         Thread.sleep(20000L);
      } catch (InterruptedException e) {
         System.out.println("ERROR 1111111111");
      }

      // A client that finished or abandoned its connect within the wait is left untouched.
      if (this.owner.client.connecting) {
         try {
            ((Connection)NetworkClient.getSocket(this.owner.client)).close();
         } catch (Exception e) {
         }

         NetworkClient.closing = true;
         this.owner.client.connecting = false;
         this.owner.client.connected = false;
         this.owner.client.session.release();
      }
   }
}
