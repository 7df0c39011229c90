// SpriteFrame: a region (x, y, w, h, in unscaled pixels) of the sheet image with id `id`.
package game5;

public final class SpriteFrame {
    public short id;
    public short x;
    public short y;
    public short w;
    public short h;
}
