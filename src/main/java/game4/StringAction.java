package game4;

import game4.main.GameMidlet;

public final class StringAction
    implements Task
{

    StringAction(String s)
    {
        text = s;
    }

    public final void run4()
    {
        GameMidlet.showMessage(text);
    }

    private final String text;
}
