package game4;

import javax.microedition.lcdui.Graphics;

public final class CountdownButton extends MenuItem {
    private int interval;
    private int startTurn;
    private ItemInfo info;

    public CountdownButton(String text, ClickHandler handler, int interval, ItemInfo info, int startTurn) {
        super(text, handler);
        this.interval = interval;
        this.info = info;
        this.startTurn = startTurn;
    }

    public final void update() {
        // Print the item's details once the given number of turns has passed
        if (Console.ready && Console.turn - this.startTurn == this.interval) {
            Console.clearLog();
            Console.print(Labels.turnLabel + this.info.name);
            Console.print(Labels.infoLabel + this.info.value + (this.info.flag == 0 ? Labels.yesLabel : Labels.noLabel));
        }
    }

    public final void paint(Graphics g, int x, int y) {
        FrameCache.drawFrame(g, this.info.frame, x + Console.tileSize / 2, y + Console.tileSize / 2, 3);
    }
}
