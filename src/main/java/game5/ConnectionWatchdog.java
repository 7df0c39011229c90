/*
 * Times out a pending connection: after a 20-second sleep, if the owner's client is still
 * connecting, it closes the socket, ignoring errors, clears the connecting and connected flags,
 * sets SocketClient.initialized and tells the account it disconnected.
 */
package game5;

public final class ConnectionWatchdog implements Runnable
{
    public void run()
    {
        try
        {
        	Thread.sleep(20000L);
        }
        catch (InterruptedException ex)
        {
        	// An interrupted sleep is only printed, and the check runs at once.
        	System.out.println("ERROR 1111111111");
        }
        if (this.owner.client.connecting)
        {
            try
            {
                SocketClient.getSocket(this.owner.client).close();
            }
            catch (Exception ex2) { }
            SocketClient.initialized = true;
            this.owner.client.connecting = false;
            this.owner.client.connected = false;
            this.owner.client.account.onDisconnected();
        }
    }
    
   ConnectionWatchdog(final ActionOwnerOwner s)
    {
        this.owner = s;
    }
    
    private ActionOwnerOwner owner;
}
