// MonsterTemplate: how a character kind is drawn: per pose slot its frame, x offset and hp bar offset.
package game5;

public class MonsterTemplate extends ActionOwner {
    /** Below 2000 the frame ids are sprite frames; from 2000 on they are whole images. -1: none. */
    public int imageId = -1;
    public short templateId;
    public short[] frameIds;
    public byte[] offsetX;
    public byte[] barOffsets;
}
