/*
 * Holds one frame's raw bytes with separate x and y offset tables.
 */
package game3;

public final class FrameData {
  public byte[] data;
  public short[] xOffsets;
  public short[] yOffsets;
}
