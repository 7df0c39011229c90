/*
 * A menu entry that paints itself by having the shared MenuManager renderer draw its stored sprite
 * index at the given position.
 */
package game6;

import javax.microedition.lcdui.Graphics;

public final class ItemSprite extends MenuItem {

	private final int spriteIndex;

	ItemSprite(String name, Action action, int spriteIndex) {
		super(name, action);
		this.spriteIndex = spriteIndex;
	}

	public final void paint(Graphics graphics, int x, int y) {
		MenuManager.renderer.draw(spriteIndex, x, y, 0, 3, graphics);
	}

}
