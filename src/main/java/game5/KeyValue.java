package game5;

public final class KeyValue {
    public String key;

    public String value;

    public KeyValue(final String key, final String value) {
        this.key = key;
        this.value = value;
    }
}
