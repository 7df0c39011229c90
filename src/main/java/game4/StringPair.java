package game4;

public final class StringPair
{

    public String first;
    public String second;

    public StringPair(String key, String value)
    {
        first = key;
        second = value;
    }
}
