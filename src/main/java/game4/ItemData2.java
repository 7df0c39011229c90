package game4;

/**
 * Plain holder. flags and label stay 0 and null until callers set them.
 */
public final class ItemData2 {

    /**
     * Creates an empty instance.
     */
    public ItemData2() {
    }

    /**
     * Creates an instance with the given slot value.
     */
    public ItemData2(short slot) {
        this.slot = slot;
    }

    public short slot;
    public byte flags;
    public String label;
}
