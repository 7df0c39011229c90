package game5;

public final class ItemAction implements Task
{
    /**
     * Sends the item use with -1, then runs GemTimer's current action.
     */
    public void run5()
    {
        GameClient.getInstance().sendUse(this.itemId, -1);
        ((Layout) GemTimer.getInstance()).action.run5();
    }
    
    ItemAction(final short c)
    {
        this.itemId = c;
    }
    
    private final short itemId;
}
