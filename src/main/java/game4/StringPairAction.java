package game4;

import j.main.GameMidlet;

public final class StringPairAction
    implements Action
{
    private final String key;
    private final String suffix;

    StringPairAction(String key, String suffix)
    {
        this.key = key;
        this.suffix = suffix;
    }

    public final void run4()
    {
        GameMidlet.set(key, new StringBuffer().append(suffix).toString());
    }
}
