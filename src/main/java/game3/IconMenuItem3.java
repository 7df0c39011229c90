package game3;

import javax.microedition.lcdui.Graphics;

import game3.main.Game;

public final class IconMenuItem3 extends MenuItem
{
	private final int iconIndex;

	public IconMenuItem3(final String s, final Action action, final int iconIndex)
	{
		super(s, action);
		this.iconIndex = iconIndex;
	}

	public final void draw(final Graphics graphics, final int n, final int n2)
	{
		IconDefs.icons[this.iconIndex].draw(graphics, 0x7, n + ActionQueue.cellSize / 2,
				n2 + ActionQueue.cellSize / 2, 0x3);
	}

	public final void showInfo()
	{
		if (this.iconIndex == ActionQueue.selected && ActionQueue.active)
		{
			ActionQueue.clear();
			ActionQueue.add(IconDefs.icons[this.iconIndex].title + "(" + IconDefs.icons[this.iconIndex]
					.amount + Strings.levelSuffix + ")");
			ActionQueue
					.add(Strings.priceLabel + Game.formatRange(IconDefs.icons[this.iconIndex].priceRange[0],
							IconDefs.icons[this.iconIndex].priceRange[1], false));
			ActionQueue.add(
					Strings.stockLabels[2] + ": " + IconDefs.icons[this.iconIndex].stock);
			if (IconDefs.icons[this.iconIndex].hasInfo)
			{
				final ItemInfo lookup = Renderer.lookup(IconDefs.icons[this.iconIndex].itemId);
				ActionQueue.add(Strings.infoLabel + ": " + lookup.info);
			}
			ActionQueue
					.add(Strings.valueLabel + ": " + Game.formatPrice(IconDefs.icons[this.iconIndex].price));
			ActionQueue.add(DataStore.describe());
		}
	}
}
