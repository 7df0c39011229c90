package game;

import javax.microedition.lcdui.Graphics;

// Menu item for slot selection
public final class SlotMenuItem extends MenuItem {
    private final int slotIndex;

    public SlotMenuItem(String text, Task action, int slotIndex) {
        super(text, action);
        this.slotIndex = slotIndex;
    }

    public void paint(Graphics g, int x, int y) {
        ItemRenderer.entries[slotIndex].drawIcon(g, 7,
                x + (GameContext.tileSize / 2),
                y + (GameContext.tileSize / 2), 3);
    }

    public void showInfo() {
        if (slotIndex == GameContext.selectedSlot && GameContext.infoVisible) {
            GameContext.clearInfo();
            ItemEntry item = ItemRenderer.entries[slotIndex];
            GameContext.addInfo(item.name + "(" + item.level + ActionIds.levelSuffix + ")");
            GameContext.addInfo(ActionIds.rangeLabel + g.main.MainMenu.formatRange(item.range[0], item.range[1], false));
            GameContext.addInfo(ActionIds.labels[2] + ": " + item.value);
            if (item.hasExtra) {
                Listener action = ActionDispatcher.find(item.extraId);
                GameContext.addInfo(ActionIds.extraLabel + ": " + action.label);
            }
            GameContext.addInfo(ActionIds.priceLabel + ": " + g.main.MainMenu.formatValue(item.price));
            GameContext.addInfo(ActionHandler.buildInfo());
        }
    }
}
