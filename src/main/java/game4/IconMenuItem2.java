package game4;

import game4.main.GameCore;

import javax.microedition.lcdui.Graphics;

public final class IconMenuItem2 extends MenuItem {

    private final int iconIndex;

    public IconMenuItem2(String name, Task action, int icon) {
        super(name, action);
        this.iconIndex = icon;
    }

    public final void paint(Graphics g, int x, int y) {
        CreatureTypes.types[this.iconIndex].draw(g, 7, x + (Console.cellSize / 2),
                y + (Console.cellSize / 2), 3);
    }

    public final void showDetails() {
        if (iconIndex == Console.selectedIndex &&
                Console.hasSelection) {
            Console.clear();
            Console.print((new StringBuffer()).append(CreatureTypes.types[iconIndex].name).append("(").
                    append(CreatureTypes.types[iconIndex].price).append(
                    Labels.priceUnit).append(")").
                    toString());
            Console.print(
                    (new StringBuffer()).
                            append(Labels.costLabel).
                            append(GameCore.format(CreatureTypes.types[iconIndex].costs[
                                    0],
                                    CreatureTypes.types[iconIndex].costs[1],
                                    false)).toString());
            Console.print((new StringBuffer()).append(Labels.infoLabels[2]).append(
                    ": ").append(CreatureTypes.types[iconIndex].stock).
                    toString());
            if (CreatureTypes.types[iconIndex].hasMarket) {
                ItemInfo info = GameBoard.
                        find(CreatureTypes.types[iconIndex].
                                itemId);
                Console.print((new StringBuffer()).append(Labels.itemLabel).
                        append(": ").append(info.title).
                        toString());
            }
            Console.print((new StringBuffer()).append(Labels.timeLabel).
                    append(": ")
                    .
                            append(GameCore.formatTime(CreatureTypes.types
                                    [iconIndex].time)).
                    toString());
            Console.print(EntityManager.buildInfo());
        }
    }
}
