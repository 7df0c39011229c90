/*
 * Builds the sell menu and hands it to ConfigStore.showActions. Five entries come from
 * Messages.sellActions (row 0 the image, row 1 the label) with SellCommand codes 50, 56, 54, 52
 * and -1. A fixed entry using the image bo.png and SettingsCommand 18 sits just before the last
 * one.
 */
package game6;

import java.util.Vector;

public final class ShopMenuAction implements Action
{
    ShopMenuAction() {
    }
    
    public final void run6() {
        final Vector<ImageWidget> vector;
        (vector = new Vector<ImageWidget>()).addElement(new ImageWidget(Messages.sellActions[0][0], Messages.sellActions[1][0], new SellCommand(50)));
        vector.addElement(new ImageWidget(Messages.sellActions[0][1], Messages.sellActions[1][1], new SellCommand(56)));
        vector.addElement(new ImageWidget(Messages.sellActions[0][2], Messages.sellActions[1][2], new SellCommand(54)));
        vector.addElement(new ImageWidget(Messages.sellActions[0][3], Messages.sellActions[1][3], new SellCommand(52)));
        vector.addElement(new ImageWidget("bo.png", "B\u00e1n b\u00f2", new SettingsCommand(18)));
        vector.addElement(new ImageWidget(Messages.sellActions[0][4], Messages.sellActions[1][4], new SellCommand(-1)));
        ConfigStore.showActions(vector);
    }
}
