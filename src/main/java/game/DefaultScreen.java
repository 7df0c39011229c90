package game;

import javax.microedition.lcdui.Graphics;

public class DefaultScreen extends Scale {
  public void onUpdate() {}

  public void onLayout() {
    super.onLayout();
  }

  public void paintMenu(Graphics g) {
    super.paintMenu(g);
  }
}
