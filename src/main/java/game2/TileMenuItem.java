/*
 * A menu item that draws one cell of ContextMenu.sheet. tileIndex is split into tileIndex /
 * frameCount and tileIndex % frameCount; index 7 with 3 frames gives 2 and 1.
 */
package game2;

import javax.microedition.lcdui.Graphics;

public final class TileMenuItem extends MenuItem
{
  private final int tileIndex;

  TileMenuItem(String s, int i, int j)
  {
    super(s, i);
    tileIndex = j;
  }

  @Override
  public final void paint(Graphics g, int i, int j)
  {
    ContextMenu.sheet
    .drawCellTransformed(tileIndex / ContextMenu.sheet.frameCount, tileIndex % ContextMenu.sheet.frameCount, i, j, 17 - 14, g);
  }
}
