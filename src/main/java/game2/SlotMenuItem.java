package game2;

import javax.microedition.lcdui.Graphics;

public final class SlotMenuItem
extends MenuItem {
    private final int slotIndex;

    public SlotMenuItem(String label, Action action, int index) {
        super(label, action);
        this.slotIndex = index;
    }

    @Override
    public final void paint(Graphics graphics, int x, int y) {
        GameData.entries[this.slotIndex].draw(graphics, 7, x + ChatConfig.cellSize / 2, y + ChatConfig.cellSize / 2, 3);
    }

    public final void showInfo() {
        if (this.slotIndex == ChatConfig.selectedSlot && ChatConfig.infoVisible) {
            ChatConfig.clearLines();
            ChatConfig.addLine(new StringBuffer().append(GameData.entries[this.slotIndex].title).append("(").append(GameData.entries[this.slotIndex].level).append(Strings.levelSuffix).append(")").toString());
            ChatConfig.addLine(new StringBuffer().append(Strings.pairLabel).append(game2.main.GameCore.formatPair(GameData.entries[this.slotIndex].values[0], GameData.entries[this.slotIndex].values[1], false)).toString());
            ChatConfig.addLine(new StringBuffer().append(Strings.fieldLabels[2]).append(": ").append(GameData.entries[this.slotIndex].detail).toString());
            if (GameData.entries[this.slotIndex].flagged) {
                PlayerInfo owner = Inventory.getPlayer(GameData.entries[this.slotIndex].itemId);
                ChatConfig.addLine(new StringBuffer().append(Strings.ownerLabel).append(": ").append(owner.name).toString());
            }
            ChatConfig.addLine(new StringBuffer().append(Strings.priceLabel).append(": ").append(game2.main.GameCore.formatValue(GameData.entries[this.slotIndex].price)).toString());
            ChatConfig.addLine(ApiConfig.getInfo());
        }
    }
}
