package game;

import javax.microedition.lcdui.Graphics;

public final class GridItem extends MenuItem {
  private final int columnCount;

  GridItem(String label, int id, int columns) {
    super(label, id);
    columnCount = columns;
  }

  @Override
  public final void paintIcon(Graphics g, int x, int y) {
    int col = columnCount / MenuManager.frames.frameCount;
    int row = columnCount % MenuManager.frames.frameCount;
    MenuManager.frames.drawCellWithTransform(col, row, x, y, 3, g);
  }
}
