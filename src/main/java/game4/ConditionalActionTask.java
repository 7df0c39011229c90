package game4;

public final class ConditionalActionTask
    implements Action
{

    private int index;
    private int category;
    private byte subtype;

    public ConditionalActionTask(int index, int category, byte subtype)
    {
        this.index = index;
        this.category = category;
        this.subtype = subtype;
    }

    public final void run4()
    {
        if(!CommandHistory.getInstance().contains(new StringBuffer(String.valueOf(category)).append("-").append(subtype).append("-").append(index).toString()))
            GameClient.getInstance().sendCommand(category, subtype, index);
    }
}
