package game;

import javax.microedition.lcdui.Graphics;

public final class IconItem extends MenuItem {
  private final ItemRecord sprite;
  private final int expectedState;

  IconItem(String label, int id, ItemRecord sprite, int expectedState) {
    super(label, 12, id);
    this.sprite = sprite;
    this.expectedState = expectedState;
  }

  @Override
  public final void paintIcon(Graphics g, int x, int y) {
    Sprite ico = ItemRenderer.getSprite(sprite.itemId);
    ico.draw(g, 7, x + GameState.cellSize / 2, y + GameState.cellSize / 2, 3);
  }

  @Override
  public final void onSelect() {
    if (expectedState == GameState.ICON_STATE) {
      GameState.clearMessages();
      GameState.addText(sprite.label);
      GameState.addText(ActionIds.LABEL_PREFIX + sprite.quantity);
    }
  }
}
