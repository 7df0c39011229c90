package game6;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.lcdui.Graphics;

import game6.main.GameMain;

// 设置菜单：若干开关项和一个 0~100 的数值，保存在 avatarShowName 记录中
public final class AvatarScreen extends BaseScreen {
	private int frameTick = 0;
	private int selectedIndex = 0;
	private int slotCount = 5;
	public int[] slots;
	public int avatarValue = 0;
	private int scrollOffset;
	private int slotHeight;
	private BaseScreen owner;
	public static boolean dataLoaded;
	public static boolean hasExtraSlot;
	public static AvatarScreen instance;
	private boolean[] slotEnabled = new boolean[this.slotCount];

	static {
		Static.regClass(18);
		cinitclone();
	}

	public static void cinitclone() {
		dataLoaded = false;
		hasExtraSlot = false;
	}

	public static AvatarScreen getInstance() {
		if (AvatarScreen.instance == null) {
			AvatarScreen.instance = new AvatarScreen();
		}
		return AvatarScreen.instance;
	}

	public void onEnter() {
		this.initLayout();
		this.owner = GameMain.currentScreen;
		super.onEnter();
		this.loadAvatar();
	}

	public void onAction(final int n, final int n2) {
		switch (n) {
			case 0: {
				this.saveAvatar(this.avatarValue);
				this.owner.onEnter();
				break;
			}
			default:
				break;
		}
	}

	public void initLayout() {
		this.softKeyItem = new MenuItem(Strings.labelOk, 0);
		this.slotHeight = BaseScreen.rowSpacing;
		this.scrollOffset = GameMain.scrollBase;
		int y = ScrollList.style + (Scale.topMargin << 1);
		if (this.slotEnabled != null) {
			for (int n = 0; n < this.slotEnabled.length; ++n) {
				if (this.slotEnabled[n]) {
					y += this.slotHeight;
				}
			}
			int width = 176;
			if (GameMain.screenWidth < 176) {
				width = GameMain.screenWidth;
			}
			ScrollList.getInstance().setup(Strings.labelTitle, width * Scale.scale, y,
					1);
			if (GameMain.currentScreen != this) {
				final byte b = 3;
				for (int n2 = 0; n2 < b; ++n2) {
					this.slotEnabled[n2] = true;
				}
				if (GameMain.extraSlotEnabled) {
					this.slotEnabled[3] = true;
				}
				this.slots = new int[this.slotCount];
			}
		}
	}

	public void saveAvatar(final int n) {
		this.avatarValue = n;
		final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		final DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
		try {
			dataOutputStream.writeByte(n);
			for (int i = 0; i < this.slotCount; ++i) {
				dataOutputStream.writeByte(this.slots[i]);
			}
		} catch (IOException ex) {
			ex.printStackTrace();
		}
		try {
			GameUtil.saveRecord("avatarShowName", byteArrayOutputStream.toByteArray());
			dataOutputStream.close();
		} catch (Exception ex2) {
			ex2.printStackTrace();
		}
		this.updateFlags();
		MidiPlayer.instance.setVolume(n / 10);
	}

	public void loadAvatar() {
		this.initLayout();
		final DataInputStream record = AreaLookup.openRecord("avatarShowName");
		AvatarScreen.dataLoaded = false;
		if (record == null) {
			return;
		}
		try {
			this.avatarValue = record.readByte();
			this.slots = new int[this.slotCount];
			for (int i = 0; i < this.slotCount; ++i) {
				this.slots[i] = record.readByte();
				if (this.slots[i] > 1) {
					this.slots[i] = 0;
				}
			}
			record.close();
		} catch (Exception ex) {
			AreaLookup.deleteRecord("avatarShowName");
		}
		this.updateFlags();
		MidiPlayer.instance.setVolume(this.avatarValue / 10);
	}

	private void updateFlags() {
		if (GameMain.extraSlotEnabled) {
			AvatarScreen.hasExtraSlot = (this.slots[3] == 1);
		}
		GameMain.saveSettings();
	}

	public void handleInput() {
		super.handleInput();
		if (GameMain.isKeyDown(2)) {
			this.moveSelection(-1);
		} else if (GameMain.isKeyDown(8)) {
			this.moveSelection(1);
		} else if (GameMain.isKeyDown(4)) {
			this.changeValue(-1);
		} else if (GameMain.isKeyDown(6)) {
			this.changeValue(1);
		}
		if (GameMain.pendingPress && GameMain.hitTest(ScrollList.getInstance().x, ScrollList.getInstance().y, ScrollList.getInstance().width,
				ScrollList.getInstance().height)) {
			GameMain.pendingPress = false;
			if (GameMain.hitTest(ScrollList.getInstance().x, ScrollList.getInstance().y, ScrollList.getInstance().width, ScrollList.getInstance().height)) {
				int pointerY = (GameMain.pointerY - (ScrollList.getInstance().y + ScrollList.style + Scale.topMargin))
						/ this.slotHeight;
				// 跳过隐藏的行
				for (int n = pointerY; n >= 0; --n) {
					if (!this.slotEnabled[n]) {
						++pointerY;
					}
				}
				if (pointerY == this.selectedIndex) {
					if (this.slots[this.selectedIndex] == 1) {
						this.changeValue(-1);
					} else {
						this.changeValue(1);
					}
				}
				if (pointerY >= this.slotCount) {
					pointerY = this.slotCount - 1;
				}
				this.selectedIndex = pointerY;
			}
		}
	}

	private void moveSelection(int n) {
		this.selectedIndex += n;
		if (this.selectedIndex < 0) {
			this.selectedIndex = this.slotCount - 1;
		}
		if (this.selectedIndex >= this.slotCount) {
			this.selectedIndex = 0;
		}
		if (!this.slotEnabled[this.selectedIndex]) {
			n /= GameUtil.abs(n);
			this.moveSelection(n);
		}
	}

	private void changeValue(final int n) {
		if (this.selectedIndex == 2) {
			this.avatarValue += n * 10;
			if (this.avatarValue < 0) {
				this.avatarValue = 100;
			}
			if (this.avatarValue > 100) {
				this.avatarValue = 0;
			}
		} else {
			if (this.slots[this.selectedIndex] == 0) {
				this.slots[this.selectedIndex] = 1;
				return;
			}
			this.slots[this.selectedIndex] = 0;
		}
	}

	public void update() {
		this.owner.update();
		if (this.scrollOffset != 0) {
			this.scrollOffset += -this.scrollOffset >> 1;
			if (this.scrollOffset < 0) {
				this.scrollOffset = 0;
			}
		}
	}

	public void paint(final Graphics graphics) {
		this.owner.paintUnder(graphics);
		this.paintUnder(graphics);
		super.paint(graphics);
	}

	public void paintUnder(final Graphics graphics) {
		graphics.translate(-graphics.getTranslateX(), -graphics.getTranslateY());
		graphics.translate(0, this.scrollOffset);
		ScrollList.getInstance().paint(graphics);
		graphics.translate(GameMain.centerX - 65, ScrollList.getInstance().y + ScrollList.style + Scale.topMargin);
		if (this.frameTick >= 4) {
			this.frameTick = 0;
		}
		int n = -Scale.width / 2 + this.slotHeight / 2;
		int n2 = 0;
		for (int i = 0; i < this.slotCount; ++i) {
			if (this.slotEnabled[i]) {
				GameMain.textFont.drawText(graphics, Strings.slotLabels[i][2],
						-50 * (Scale.scale - 1), n + n2, 0);
				GameMain.textFont.drawText(graphics, Strings.slotLabels[i][this.slots[i]],
						52 + 50 * Scale.scale, n + n2 - 1, 2);
				int textWidth;
				if ((textWidth = 10 + 15 * (GameMain.level + 1)
						+ ScrollList.sharedCache.frameHeight
						+ GameMain.textFont
								.textWidth(Strings.slotLabels[i][this.slots[i]])) < 25 * Scale.scale) {
					textWidth = 25 * Scale.scale;
				}
				int n4 = 0;
				if (i == this.selectedIndex) {
					n4 = 1;
				}
				final int n5 = n + n2 + Scale.width / 2 - ScrollList.sharedCache.frameWidth / 2;
				ScrollList.sharedCache.drawFrame(n4, 52 + 50 * Scale.scale - textWidth / 2, n5,
						0, graphics);
				ScrollList.sharedCache.drawFrame(n4, 52 + 50 * Scale.scale
						+ textWidth / 2 - ScrollList.sharedCache.frameHeight, n5, 2, graphics);
				n2 += this.slotHeight;
			}
		}
		GameMain.textFont.drawText(graphics, new StringBuffer(String.valueOf(this.avatarValue)).toString(),
				52 + 50 * Scale.scale, 2 * this.slotHeight + n, 2);
		++this.frameTick;
	}

	public static void clears() {
		AvatarScreen.instance = null;
		AvatarScreen.dataLoaded = false;
		AvatarScreen.hasExtraSlot = false;
	}
}
