/*
 * A menu item that draws the sprite for its item record centred in a ChatConfig cell. Selecting it
 * while its slot is the open slot replaces the chat lines with the item's description and price.
 */
package game2;

import javax.microedition.lcdui.Graphics;

public final class IconMenuItem extends MenuItem
{
  private final ItemRecord item;
  private final int slot;

  IconMenuItem(String s, int i, ItemRecord iteminfo, int j)
  {
    super(s, 12, i);
    item = iteminfo;
    slot = j;
  }

  @Override
  public final void paint(Graphics g, int i, int j)
  {
    Sprite sprite = GameData.getSprite(item.id);
    // Moves the draw point from the cell's top-left corner to its centre.
    i += ChatConfig.cellSize / 2;
    j += ChatConfig.cellSize / 2;
    sprite.drawIcon(g, 7, i, j, 17 - 14);
  }

  @Override
  public final void select()
  {
    // Selection in any other slot does nothing.
    if (slot == ChatConfig.openSlot)
    {
      ChatConfig.clearMessages();
      ChatConfig.addLine(item.description);
      ChatConfig.addLine((new StringBuffer()).append(Strings.priceLabel).append(item.price).toString());
    }
  }
}
