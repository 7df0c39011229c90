package game5;

import javax.microedition.lcdui.Graphics;

import game5.main.GameEngine;

public final class IconItem2 extends MenuItem {
	public IconItem2(String text, Action action, int index) {
		super(text, action);
		this.index = index;
	}

	public final void paint(Graphics graphics, int x, int y) {
		PetList.pets[this.index].draw(graphics, 7, x + GemTimer.cellSize / 2, y + GemTimer.cellSize / 2, Graphics.VCENTER | Graphics.HCENTER);
	}

	public final void onSelect() {
		if (this.index == GemTimer.itemCount && GemTimer.canSelect) {
			GemTimer.clear();
			GemTimer.addLine(new StringBuffer().append(PetList.pets[this.index].name).append("(").append(PetList.pets[this.index].level).append(DialogType.levelLabel).append(")").toString());
			GemTimer.addLine(new StringBuffer().append(DialogType.statusPrefix).append(GameEngine.formatRange(PetList.pets[this.index].sizes[0], PetList.pets[this.index].sizes[1], false)).toString());
			GemTimer.addLine(new StringBuffer().append(DialogType.fieldLabels[2]).append(": ").append(PetList.pets[this.index].slot).toString());
			ItemDrawer drawer;
			if (PetList.pets[this.index].hasIcon) {
				drawer = Renderer.drawerFor(PetList.pets[this.index].iconId);
				GemTimer.addLine(new StringBuffer().append(DialogType.countLabel).append(": ").append(drawer.label).toString());
			}

			GemTimer.addLine(new StringBuffer().append(DialogType.valueLabel).append(": ").append(GameEngine.formatValue(PetList.pets[this.index].exp)).toString());
			GemTimer.addLine(ActionDispatcher.buildInfo());
		}
	}

	private final int index;
}
