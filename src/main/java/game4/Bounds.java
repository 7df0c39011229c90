package game4;

/**
 * Position and extent of a slot used during layout.
 */
public final class Bounds {
    public int originX;
    public int originY;
    public int spanX;
    public int spanY;
    public int slotIndex;

    /**
     * The parameter order differs from the field order: spanY comes first, spanX last. slotIndex
     * stays 0.
     */
    public Bounds(int spanY, int originX, int originY, int spanX) {
        this.spanY = spanY;
        this.originX = originX;
        this.originY = originY;
        this.spanX = spanX;
    }
}
