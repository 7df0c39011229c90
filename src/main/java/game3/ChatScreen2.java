/*
 * Singleton chat input screen. open() feeds a first key into the single-line text box; if that
 * produced text, it records the listener and sets pendingSend, and later keys reach the box only
 * while that flag is set. Command 1 passes the text to that listener, at most once every two
 * seconds, and command 0 clears the box. update() and paint() use ChatLayout drawing or the
 * inherited behaviour depending on ChatLayout.enabled.
 */
package game3;

import game3.main.Game;

import javax.microedition.lcdui.Graphics;

public final class ChatScreen2 extends AvatarViewState {
  public static ChatScreen2 instance = null;

  public InputField textBox;

  public static boolean pendingSend;

  public MessageListener pendingTarget;

  private long lastSendTime;

  public final void handleCommand(int i, int i2) {
    switch (i) {
      case 0:
        textBox.setText("");
        pendingSend = false;
        textBox.setVisible(true);
        return;
      case 1:
        long currentTimeMillis;
        // at most one send every two seconds
        if ((currentTimeMillis = System.currentTimeMillis()) - lastSendTime < 2000) {
          return;
        }
        // Without a listener the send is dropped: the text stays in the box and lastSendTime is
        // not updated.
        if (pendingTarget != null) {
          pendingTarget.onText(textBox.text);
          textBox.setText("");
          pendingSend = false;
          textBox.setVisible(true);
          lastSendTime = currentTimeMillis;
          return;
        }
        return;
      default:
        return;
    }
  }

  protected ChatScreen2() {
    sendItem = new MenuItem(AppText.sendLabel, 0);
    closeItem = new MenuItem(AppText.closeLabel, 1);
    textBox = new InputField();
    textBox.multiline = false;
    textBox.setVisible(true);
    layout();
    // layout() runs first because it sets the width this centering uses: width = screenWidth - 10,
    // so x always comes out as 5.
    textBox.x = (Game.screenWidth - textBox.width) / 2;
    textBox.maxHeight = 40;
    inputHeight = textBox.getHeight();
  }

  public final void layout() {
    // Places the box 5 pixels above the bottom bar; for example, screen height 320, bar 30 and box
    // height 20 give y = 265, which is raised by two frame margins when ChatLayout is enabled.
    textBox.y = (Game.screenHeight - Game.bottomBarHeight) - textBox.height - 5;
    if (ChatLayout.enabled) {
      textBox.y -= AvatarViewState.frameMargin * 2;
    }
    textBox.width = Game.screenWidth - 10;
  }

  public final void onInput(int keyCode) {
    if (pendingSend) {
      textBox.handleKey(keyCode);
    }
  }

  public final void update() {
    textBox.update();
    // While ServerAction has entries, the typed text is rewritten through ServerAction.transform
    // on every update.
    if (ServerAction.count > 0) {
      textBox.setText(ServerAction.transform(textBox.text));
    }
    if (ChatLayout.enabled
        && Game.smartAutoMode != 0) {
      Game.chatRenderer.draw(sendItem, closeItem, inputHeight);
    } else {
      super.update();
    }
  }

  public final void paint(Graphics graphics) {
    if (ChatLayout.enabled) {
      ChatLayout.draw(graphics, sendItem, closeItem, inputHeight);
    } else {
      super.paint(graphics);
    }
    textBox.paint(graphics);
  }

  public static ChatScreen2 getInstance() {
    if (instance == null) {
      return instance = new ChatScreen2();
    }
    return instance;
  }


  public final void open(int keyCode, MessageListener messageListener) {
    // Ignored while another form is current.
    if (Game.currentForm != null) {
      return;
    }
    textBox.handleKey(keyCode);
    // A key that leaves the text empty does not arm the screen, so onInput keeps ignoring keys.
    if (!textBox.text.equals("")) {
      pendingTarget = messageListener;
      pendingSend = true;
    }
    layout();
  }

  public static void clears() {
    instance = null;
    pendingSend = false;
  }

  static {
    Static.regClass(103);
    cinitclone();
  }

  public static void cinitclone() {
    pendingSend = false;
  }
}
