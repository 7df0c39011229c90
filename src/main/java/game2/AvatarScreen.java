package game2;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.lcdui.Graphics;

import game2.main.GameCore;

public final class AvatarScreen extends Screen {

	public static AvatarScreen instance;

	private int frameCounter = 0;
	private int selectedIndex = 0;
	private int slotCount = 5;
	public int[] slotValues;
	public int avatarValue = 0;
	private int scrollOffset;
	private int slotHeight;
	private Screen parentScreen;
	public static boolean dataLoaded;
	public static boolean showNameSet;
	private boolean[] slotUnlocked = new boolean[slotCount];

	static {
		Static.regClass(18);
		initStatics();
	}

	public static void initStatics() {
		dataLoaded = false;
		showNameSet = false;
	}

	public static AvatarScreen getInstance() {
		if (instance == null) {
			instance = new AvatarScreen();
		}
		return instance;
	}

	public final void enter() {
		initSlots();
		parentScreen = GameCore.currentScreen;
		super.enter();
		loadAvatar();
	}

	public final void onCommand(int cmd, int arg0) {
		switch (cmd) {
		case 0:
			saveAvatar(avatarValue);
			parentScreen.enter();
			break;
		default:
			break;
		}
	}

	public final void initSlots() {
		titleItem = new MenuItem(Strings.menuTitle, 0);
		slotHeight = Screen.itemHeight;
		scrollOffset = GameCore.listTop;
		int totalHeight = ListBox.colorIndex + (Layout.margin << 1);
		if (this.slotUnlocked != null) {
			for (int slot = 0; slot < slotUnlocked.length; ++slot) {
				if (slotUnlocked[slot]) {
					totalHeight += slotHeight;
				}
			}
			int panelH = 176;
			if (GameCore.panelHeight < 176) {
				panelH = GameCore.panelHeight;
			}
			ListBox.getInstance().configure(Strings.listTitle, panelH * Layout.scale, totalHeight, 1);
			if (GameCore.currentScreen != this) {
				for (int index = 0; index < 3; ++index) {
					slotUnlocked[index] = true;
				}
				if (GameCore.hasExtraSlot) {
					slotUnlocked[3] = true;
				}
				slotValues = new int[slotCount];
			}
		}
	}

	public final void saveAvatar(int avatarValue) {
		this.avatarValue = avatarValue;
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		DataOutputStream dos = new DataOutputStream(baos);
		try {
			dos.writeByte(avatarValue);
			for (int i = 0; i < slotCount; ++i) {
				dos.writeByte(slotValues[i]);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		try {
			GameUtil.saveRecord("avatarShowName", baos.toByteArray());
			dos.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		applyAvatarState();
		MidiPlayer.instance.setVolume(avatarValue / 10);
	}

	public final void loadAvatar() {
		initSlots();
		DataInputStream dataIn = EntryLookup.open("avatarShowName");
		dataLoaded = false;
		if (dataIn == null) {
			return;
		}
		try {
			avatarValue = dataIn.readByte();
			slotValues = new int[slotCount];
			for (int i = 0; i < slotCount; ++i) {
				slotValues[i] = dataIn.readByte();
				if (slotValues[i] > 1) {
					slotValues[i] = 0;
				}
			}
			dataIn.close();
		} catch (Exception e) {
			EntryLookup.removeEntry("avatarShowName");
		}
		applyAvatarState();
		MidiPlayer.instance.setVolume(avatarValue / 10);
	}


	private void applyAvatarState() {
		if (GameCore.hasExtraSlot) {
			showNameSet = slotValues[3] == 1;
		}
		GameCore.refresh();
	}

	public final void update() {
		super.update();
		if (GameCore.keyDown(2)) {
			moveSelection(-1);
		} else if (GameCore.keyDown(8)) {
			moveSelection(1);
		} else if (GameCore.keyDown(4)) {
			changeSlot(-1);
		} else if (GameCore.keyDown(6)) {
			changeSlot(1);
		}
		if (GameCore.selectPressed && GameCore.pointerIn(ListBox.getInstance().x, ListBox.getInstance().y, ListBox.getInstance().width, ListBox.getInstance().height)) {
			GameCore.selectPressed = false;
			if (GameCore.pointerIn(ListBox.getInstance().x, ListBox.getInstance().y, ListBox.getInstance().width, ListBox.getInstance().height)) {
				// map the touched row to a slot index, skipping hidden slots
				int pos;
				for (int slot = pos = (GameCore.pointerY - (ListBox.getInstance().y + ListBox.colorIndex + Layout.margin))
						/ slotHeight; slot >= 0; --slot) {
					if (!slotUnlocked[slot]) {
						++pos;
					}
				}
				if (pos == selectedIndex) {
					if (slotValues[selectedIndex] == 1) {
						changeSlot(-1);
					} else {
						changeSlot(1);
					}
				}
				if (pos >= slotCount) {
					pos = slotCount - 1;
				}
				selectedIndex = pos;
				return;
			}
		}
	}

	private void moveSelection(int delta) {
		while (true) {
			selectedIndex += delta;
			if (selectedIndex < 0) {
				selectedIndex = slotCount - 1;
			}
			if (selectedIndex >= slotCount) {
				selectedIndex = 0;
			}
			if (slotUnlocked[selectedIndex]) {
				return;
			}
			delta /= GameUtil.abs(delta);
		}
	}

	private void changeSlot(int direction) {
		if (selectedIndex == 2) {
			avatarValue += direction * 10;
			if (avatarValue < 0) {
				avatarValue = 100;
			}
			if (avatarValue > 100) {
				avatarValue = 0;
			}
		} else if (slotValues[selectedIndex] == 0) {
			slotValues[selectedIndex] = 1;
		} else {
			slotValues[selectedIndex] = 0;
		}
	}

	public final void tick() {
		parentScreen.tick();
		if (scrollOffset != 0) {
			scrollOffset += -scrollOffset >> 1;
			if (scrollOffset < 0) {
				scrollOffset = 0;
			}
		}
	}

	public final void paint(Graphics graphics) {
		parentScreen.drawBackground(graphics);
		drawBackground(graphics);
		super.paint(graphics);
	}

	public final void drawBackground(Graphics graphics) {
		graphics.translate(-graphics.getTranslateX(), -graphics.getTranslateY());
		graphics.translate(0, scrollOffset);
		ListBox.getInstance().paint(graphics);
		graphics.translate(GameCore.screenWidth - 65, ListBox.getInstance().y + ListBox.colorIndex + Layout.margin);
		if (frameCounter >= 4) {
			frameCounter = 0;
		}
		int baseY = -Layout.cellWidth / 2 + slotHeight / 2;
		int offsetY = 0;
		for (int index = 0; index < slotCount; ++index) {
			if (slotUnlocked[index]) {
				GameCore.font.drawText(graphics, Strings.slotNames[index][2], -50 * (Layout.scale - 1), offsetY + baseY,
						0);
				GameCore.font.drawText(graphics, Strings.slotNames[index][slotValues[index]],
						52 + 50 * Layout.scale, offsetY + baseY - 1, 2);
				int frameIndex = 0;
				int textH;
				if ((textH = GameCore.font.stringWidth(Strings.slotNames[index][slotValues[index]]) + 10
						+ 15 * (GameCore.fontLevel + 1) + ListBox.backdrop.frameHeight) < 25 * Layout.scale) {
					textH = 25 * Layout.scale;
				}
				if (index == selectedIndex) {
					frameIndex = 1;
				}
				int frameX = offsetY + baseY + Layout.cellWidth / 2 - ListBox.backdrop.frameWidth / 2;
				ListBox.backdrop.draw(frameIndex,
						52 + 50 * Layout.scale - textH / 2, frameX, 0, graphics);
				ListBox.backdrop.draw(frameIndex,
						52 + 50 * Layout.scale + textH / 2 - ListBox.backdrop.frameHeight, frameX, 2, graphics);
				offsetY += slotHeight;
			}
		}

		GameCore.font.drawText(graphics, new StringBuffer(String.valueOf(avatarValue)).toString(),
				52 + 50 * Layout.scale, 2 * slotHeight + baseY, 2);
		++frameCounter;
	}

	public static void clears() {
		instance = null;
		dataLoaded = false;
		showNameSet = false;
	}
}
