package game4;

public final class IdAction
    implements Task
{

    public IdAction(int i)
    {
        code = i;
    }

    public final void run4()
    {
        AccountManager.getInstance().handleCode(code);
    }

    private final int code;
}
