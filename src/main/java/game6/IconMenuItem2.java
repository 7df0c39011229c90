package game6;

import javax.microedition.lcdui.Graphics;

import game6.main.GameMain;

// Icon menu item with level/painter info display
public final class IconMenuItem2 extends MenuItem {
    private final int iconIndex;

    public IconMenuItem2(String string, Action action, int iconIndex) {
        super(string, action);
        this.iconIndex = iconIndex;
    }

    @Override
    public final void paint(Graphics ig, int x, int y) {
        ImageCache.sprites[this.iconIndex].draw(ig, 7,
                GameState.tileSize / 2 + x, GameState.tileSize / 2 + y, 3);
    }

    @Override
    public final void showDetails() {
        if (this.iconIndex == GameState.selectedIndex && GameState.hasSelection) {
            GameState.clearScreen();
            GameState.addLine(new StringBuffer(String.valueOf(ImageCache.sprites[this.iconIndex].title))
                    .append("(").append(ImageCache.sprites[this.iconIndex].level)
                    .append(Strings.suffix).append(")").toString());
            GameState.addLine(Strings.prefixLabel
                    + GameMain.formatRange(
                            ImageCache.sprites[this.iconIndex].bounds[0],
                            ImageCache.sprites[this.iconIndex].bounds[1], false));
            GameState.addLine(Strings.labels[2] + ": "
                    + ImageCache.sprites[this.iconIndex].rank);

            if (ImageCache.sprites[this.iconIndex].hasPainter) {
                Painter painter = ConfigStore.findPainter(
                        ImageCache.sprites[this.iconIndex].painterId);
                GameState.addLine(Strings.countLabel + ": " + painter.label);
            }

            GameState.addLine(Strings.costLabel + ": "
                    + GameMain.formatPrice(ImageCache.sprites[this.iconIndex].price));
            GameState.addLine(NetUtil.getStatusLine());
        }
    }
}
