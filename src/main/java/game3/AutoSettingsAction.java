/*
 * Builds and handles the auto-mode options menu. Mode 0, or any other value not in 1 to 5, opens a
 * menu whose entries are new instances of this class with modes 1 to 5. Each of those instances
 * toggles an AudioState flag or clears CommandDispatcher's pending counters. Each label reflects
 * the current flag, so the entry always offers the opposite state.
 */
package game3;

import java.util.Vector;

public final class AutoSettingsAction implements Action {
  private final int mode;
  /**
   * While false, the hands-free toggle is left out of the menu; class init and clears() both reset
   * it to false.
   */
  public static boolean rightHandEnabled;

  public AutoSettingsAction(int i) {
    mode = i;
  }

  public final void show() {
    switch (mode) {
      case 1:
        AudioState.chatEnabled = false;
        return;
      case 2:
        AudioState.chatEnabled = true;
        return;
      case 3:
        AudioState.rightHandOn = false;
        return;
      case 4:
        AudioState.rightHandOn = true;
        return;
      case 5:
        CommandDispatcher.pendingCount = 0;
        CommandDispatcher.pendingIndex = 0;
        CommandDispatcher.pendingFlags = 0;
        return;
      default:
        Vector vector;
        (vector = new Vector()).addElement(new MenuItem("Tắt Auto", new AudioState()));
        if (AudioState.chatEnabled) {
          vector.addElement(new MenuItem("Tắt Chat", new AutoSettingsAction(1)));
        } else {
          vector.addElement(new MenuItem("Bật Chat", new AutoSettingsAction(2)));
        }
        if (rightHandEnabled) {
          if (AudioState.rightHandOn) {
            vector.addElement(new MenuItem("Tắt rảnh tay", new AutoSettingsAction(3)));
          } else {
            vector.addElement(new MenuItem("Bật rảnh tay", new AutoSettingsAction(4)));
          }
        }
        vector.addElement(new MenuItem("Reset bộ đếm", new AutoSettingsAction(5)));
        MenuManager.getInstance().open(vector, 2);
        return;
    }
  }

  static {
    Static.regClass(33);
    cinitclone();
  }

  public static void cinitclone() {
    rightHandEnabled = false;
  }

  public static void clears() {
    rightHandEnabled = false;
  }
}
