/*
 * Lazily created singleton chat input screen with a text box near the bottom edge. startInput
 * forwards a first key and arms chat only if that key produced text. While chatEnabled is set,
 * onKeyPressed feeds keys to the box. handleAction command 0 clears the text, and command 1 passes
 * it to pendingCallback at most once every 2 seconds. chatEnabled is static and shared with other
 * code.
 */
package game6;

import javax.microedition.lcdui.Graphics;

import game6.main.GameMain;

public final class ChatScreen2 extends AreaStateExt {
    protected ChatScreen2() {
        leftItem = new MenuItem(Strings.sendLabel, 0);
        rightItem = new MenuItem(Strings.cancelLabel, 1);
        inputBox = new InputBox();
        inputBox.autoHide = false;
        inputBox.setActive(true);
        layoutComponents();
        // Centering uses the width that layoutComponents just set, e.g. screenWidth 240 gives
        // width 230 and x 5.
        inputBox.x = (GameMain.screenWidth - inputBox.width) / 2;
        inputBox.maxChars = 40;
        inputHeight = inputBox.getHeight();
    }

    public void layoutComponents() {
        // Places the box 5 px above the bottom bar, e.g. screenHeight 320, bar 30 and box height
        // 20 give y 265. With bubbles it is lifted two more lines.
        inputBox.y = (GameMain.screenHeight - GameMain.bottomBarHeight - inputBox.height) - 5;
        if (DeviceFlags.supportsBubbles)
            inputBox.y -= 2 * lineHeight;
        inputBox.width = GameMain.screenWidth - 10;
    }

    public void update() {
        inputBox.update();
        // Whenever TextFilter has pending work, the text is replaced by its filtered form on each
        // update.
        if (TextFilter.pending > 0)
            inputBox.setText(TextFilter.filter(inputBox.text));
        // The bubble renderer takes over only when bubbles are supported and smart auto mode is
        // non-zero. Otherwise the superclass update runs.
        if (DeviceFlags.supportsBubbles && GameMain.smartAutoMode != 0) {
            GameMain.bubbleRenderer.renderBubble(leftItem, rightItem, inputHeight);
            return;
        } else {
            super.update();
            return;
        }
    }

    public void paint(Graphics g) {
        if (DeviceFlags.supportsBubbles)
            DeviceFlags.drawBubbles(g, leftItem, rightItem, inputHeight);
        else
            super.paint(g);
        inputBox.paint(g);
    }

    public void handleAction(int command, int action) {
        switch (command) {
        default:
            break;

        case 0: // '\0'
            inputBox.setText("");
            chatEnabled = false;
            inputBox.setActive(true);
            break;

        case 1: // '\001'
            // Sends are throttled to one per 2000 ms, e.g. last send at 10000 and now 11500 gives
            // 1500, which is ignored. lastSendTime starts at 0, so the first send passes.
            long currentTime = System.currentTimeMillis();
            if (currentTime - lastSendTime < 2000L)
                return;
            // Without a callback nothing is sent and lastSendTime stays as it was, so the throttle
            // is not restarted.
            if (pendingCallback != null) {
                pendingCallback.onText(inputBox.text);
                inputBox.setText("");
                chatEnabled = false;
                inputBox.setActive(true);
                lastSendTime = currentTime;
            }
            break;
        }
    }

    public void onKeyPressed(int keyCode) {
        if (chatEnabled)
            inputBox.handleKey(keyCode);
    }

    /**
     * resetStatics drops the instance, so the next call builds a fresh screen with empty text and
     * no callback.
     */
    public static ChatScreen2 getInstance() {
        if (instance == null) {
            instance = new ChatScreen2();
            return instance;
        } else {
            return instance;
        }
    }

    public void startInput(int prefillKey, TextCallback callback) {
        // Input cannot start while a dialog is active.
        if (GameMain.activeDialog != null)
            return;
        inputBox.handleKey(prefillKey);
        // Chat is armed only when the first key actually produced text; otherwise later keys are
        // not forwarded.
        if (!inputBox.text.equals("")) {
            pendingCallback = callback;
            chatEnabled = true;
        }
        layoutComponents();
    }

    public static void resetStatics() {
        instance = null;
        chatEnabled = false;
    }

    public static void initStatics() {
        chatEnabled = false;
    }

    public static ChatScreen2 instance;
    public static boolean chatEnabled;
    public InputBox inputBox;
    public TextCallback pendingCallback;
    private long lastSendTime;

    static {
        Static.regClass(103);
        initStatics();
    }
}
