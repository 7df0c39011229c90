/*
 * Menu item of kind 11 that draws its icon and, when selected, fills the GameContext log with the
 * item's purchase details. The icon supplies the label and prices, and the record supplies the
 * quantity.
 */
package game;

import game.main.MainMenu;

import javax.microedition.lcdui.Graphics;

public final class RewardMenuItem extends MenuItem {

	private final Listener icon;

	private final int index;

	private final ItemRecord record;

	RewardMenuItem(String label, int tag, Listener icon, int index, ItemRecord record) {
		super(label, 11, tag);
		this.icon = icon;
		this.index = index;
		this.record = record;
	}

	public final void drawIcon(Graphics g, int x, int y) {
		icon.draw(g, x + GameContext.cellSize / 2, y + GameContext.cellSize / 2);
	}

	public final void onSelect() {
		// Only the entry whose index equals slotLimit minus the current item count reacts, and
		// only while buying is allowed.
		if (GameContext.canBuy && index == GameContext.slotLimit - ItemManager2.items.size()) {
			GameContext.clearLog();
			GameContext.addLine(icon.label);
			GameContext.addLine(ActionIds.nameLabel + record.quantity);
			// The total is quantity times unit price, with gems taking precedence over coins. For
			// example, 3 × 20 gems shows 60. If neither price is positive, no price line is added.
			if (icon.gems > 0) {
				GameContext.addLine(ActionIds.priceLabel + MainMenu.formatNumber(record.quantity * icon.gems) + ActionIds.priceSuffix);
			} else if (icon.coins > 0) {
				GameContext.addLine(ActionIds.priceLabel + MainMenu.formatNumber(record.quantity * icon.coins) + ActionIds.priceSuffix);
			}
			GameContext.addLine(ActionHandler.getStatusText());
		}
	}
}
