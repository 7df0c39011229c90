package game;

/**
 * Without a constructor argument, code and rank stay 0 and label stays null.
 */
public final class ItemRecord3 {
    public short code;
    public byte rank;
    public String label;

    public ItemRecord3() {
    }

    public ItemRecord3(short s) {
        this.code = s;
    }
}
