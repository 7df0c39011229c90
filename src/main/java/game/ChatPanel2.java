/*
 * Singleton chat input panel. startChat feeds the first key into the chat box and arms the panel.
 * onKey then passes further keys only while autoActive is set. Event 0 clears the box, and event 1
 * sends its text to the listener, at most once every 2 seconds. tick runs the text filter and lays
 * out the soft keys.
 */
package game;

import game.main.MainMenu;

import javax.microedition.lcdui.Graphics;

public final class ChatPanel2 extends Display2 {

	public static ChatPanel2 instance;

	public ChatArgument chatBox;

	public static boolean autoActive;

	public MessageListener target;

	/**
	 * Time of the last delivered message in ms. It starts at 0, so the first send is never
	 * throttled.
	 */
	private long lastSendTime;

    static {
        Static.regClass(103);
        cinitclone();
    }

    public static void cinitclone() {
        autoActive = false;
    }

	public final void handleEvent(int event, int arg) {
		switch (event) {
			case 0: {
				chatBox.setText("");
				autoActive = false;
				chatBox.setActive(true);
				return;
			}
			case 1: {
				long currentTimeMillis;
				// A send less than 2000 ms after the previous one is dropped and the text is kept.
				// For example, a send 1500 ms after the last one returns here.
				if ((currentTimeMillis = System.currentTimeMillis()) - lastSendTime < 2000L) {
					return;
				}
				// With no listener, nothing is sent or cleared and lastSendTime is not updated.
				if (target != null) {
					target.onText(chatBox.text);
					chatBox.setText("");
					autoActive = false;
					chatBox.setActive(true);
					lastSendTime = currentTimeMillis;
				}
				return;
			}
		}
	}

	protected ChatPanel2() {
		leftItem = new MenuItem(ActionIds.backLabel, 0);
		rightItem = new MenuItem(ActionIds.closeLabel, 1);
		chatBox = new ChatArgument();
		chatBox.visible = false;
		chatBox.setActive(true);
		layoutChat();
		// layoutChat has just set the width to screenWidth - 10, so this always centres the box at
		// x = 5.
		chatBox.posX = (MainMenu.screenWidth - chatBox.width) / 2;
		chatBox.maxLength = 40;
		contentHeight = chatBox.getHeight();
	}

	public final void layoutChat() {
		// The box sits 5 px above the bottom bar, and a further 2 × margin higher in touch mode.
		chatBox.posY = MainMenu.screenHeight - MainMenu.bottomBarHeight - chatBox.inputHeight - 5;
		if (DeviceConfig.touchMode) {
			chatBox.posY -= 2 * Display2.margin;
		}
		chatBox.width = MainMenu.screenWidth - 10;
	}

	public final void onKey(int key) {
		if (autoActive) {
			chatBox.addKey(key);
		}
	}

	public static ChatPanel2 getInstance() {
		if (instance == null) {
			return instance = new ChatPanel2();
		}
		return instance;
	}

	public final void startChat(int key, MessageListener listener) {
		if (MainMenu.activeDialog != null) {
			return;
		}
		chatBox.addKey(key);
		// If the key produced no text, no listener is stored and autoActive stays false, so onKey
		// ignores later keys.
		if (!chatBox.text.equals("")) {
			target = listener;
			autoActive = true;
		}
		layoutChat();
	}

	public final void tick() {
		chatBox.tick();
		if (TextFilter.ruleCount > 0) {
			chatBox.setText(TextFilter.apply(chatBox.text));
		}
		// In touch mode with a nonzero chatMode, the chat menu lays out the soft keys and the
		// parent tick is skipped.
		if (DeviceConfig.touchMode && MainMenu.chatMode != 0) {
			MainMenu.chatMenu.layout(leftItem, rightItem, contentHeight);
			return;
		}
		super.tick();
	}

	public final void paint(Graphics graphics) {
		if (DeviceConfig.touchMode) {
			DeviceConfig.drawSoftKeys(graphics, leftItem, rightItem, contentHeight);
		} else {
			super.paint(graphics);
		}
		chatBox.paint(graphics);
	}

	/**
	 * Dropping the instance makes the next getInstance build a new panel.
	 */
	public static void clears() {
		instance = null;
		autoActive = false;
	}
}
