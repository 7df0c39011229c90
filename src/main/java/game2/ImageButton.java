/*
 * Menu item painted as frame 1 of Inventory.iconSheet; its text only goes to MenuItem.
 */
package game2;

import javax.microedition.lcdui.Graphics;

public final class ImageButton extends MenuItem {

	public ImageButton(String string, Task task) {
		super(string, task);
	}

	public final void paint(Graphics graphics, int x, int y) {
		Inventory.iconSheet.drawFrame(1, x, y, 0, 3, graphics);
	}
}
