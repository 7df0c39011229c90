/*
 * Menu item painting through ConfigStore.renderer's draw call at the requested position.
 */
package game6;

import javax.microedition.lcdui.Graphics;

public final class BackgroundWidget extends MenuItem
{
	BackgroundWidget(String title)
	{
		super(title, 1);
	}

	public final void paint(Graphics g, int x, int y)
	{
		ConfigStore.renderer.draw(0, x, y, 0, 3, g);
	}
}
