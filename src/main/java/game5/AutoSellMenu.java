package game5;

import java.util.Random;
import java.util.Vector;

import game5.main.GameMidlet;

/**
 * Auto-sell menu (toggle, settings, sell now) and the step that runs the
 * auto-sell sequence.
 */
public final class AutoSellMenu implements Action {
  public static boolean  autoSellEnabled;
  private static Random  autoSellRandom;
  public static boolean  sellingPending; // true while the second selling loop runs
  public static boolean  sellingActive;  // true while the first selling loop runs

  static { Static.regClass(135); cinitclone(); }
  public static void cinitclone() {
    autoSellRandom = new Random();
  }

  public final void run5() {
    Vector items = new Vector();
    // The toggle label reads PetAutoRunner.autoFeedEnabled.
    items.addElement(new game5.MenuItem("" + (PetAutoRunner.autoFeedEnabled ? "Tắt" : "Bật") + " auto", new game5.MenuActionHandler(57)));
    items.addElement(new game5.MenuItem("Cài đặt", new game5.MenuActionHandler(58)));
    items.addElement(new game5.MenuItem("Bán ngay", new game5.MenuCommand(22)));
    MenuManager.getInstance().showMenu(items, 1);
  }

  /**
   * One step of the auto-sell sequence; the branch taken depends on the
   * current pet action and on autoFightEnabled.
   */
  public static void runAutoSell() {
    // While auto-sell is enabled, a step only pauses, and the branches below are skipped.
    if (autoSellEnabled) {
      PetAutoRunner.util.setMode(2);
      PetAutoRunner.sleepQuietly(100L);
      return;
    }

    int petAction = PetAutoRunner.petAction;
    // The branches are exclusive; only the first whose condition holds runs.
    if (PetAutoRunner.autoFightEnabled && petAction == 0 && MainScreen.visible) {
      PetAutoRunner.sleepQuietly(500L);
      GameSettings.soundOn = false;
      MainScreen.tabs.select(0);
      PetAutoRunner.sleepQuietly(500L);
    } else if (PetAutoRunner.autoFightEnabled && (petAction == 1 || petAction == 2)) {
      PetAutoRunner.sleepQuietly(1000L);
      game5.main.GameEngine.mainScreen.press(-7);
      PetAutoRunner.sleepQuietly(200L);
      game5.main.GameEngine.mainScreen.release(-7);
    } else if (PetAutoRunner.autoFightEnabled && ActivationTask.waitForState(9) && !autoSellEnabled) {
      PetAutoRunner.sleepQuietly(3500L);
      try {
        game5.main.GameEngine.resetScreen();
        ActionDispatcher.flush();
        BotState.lastTarget = -1;
        // The second value is random in 10..59.
        ActionSender.getInstance().sendPair(23, 10 + autoSellRandom.nextInt(50));
        PetAutoRunner.sleepQuietly(3500L);
      } catch (Exception e) {
      }

      // Both flags are checked again because they may have changed during the sleeps above.
      if (PetAutoRunner.autoFightEnabled && ActivationTask.waitForState(23) && !autoSellEnabled) {
        GameMidlet.player.originX = 685;
        GameMidlet.player.originY = 56;
        ActionDispatcher.flush();
        PetAutoRunner.sleepQuietly(1200L);
        System.out.println("Kích hoạt auto bán đá");
        sellingActive = true;

        // Sends action 7 every 100 ms. The loop leaves only through the break once AALbot.state
        // stops being 23, or if the flag is cleared elsewhere.
        while (sellingActive) {
          if (AALbot.state != 23) {
            sellingActive = false;
            PetAutoRunner.notifyMessage("Không thể bán kim cương xanh");
            break;
          }

          ActionSender.getInstance().sendAction(AutoPurchase.lastAction, 0, 7);
          PetAutoRunner.sleepQuietly(100L);
        }

        sellingPending = true;

        // Sends action 8 while AALbot.state stays 23. Otherwise it turns auto-fight off, turns
        // auto-heal on and stops.
        while (sellingPending) {
          if (AALbot.state == 23) {
            ActionSender.getInstance().sendAction(AutoPurchase.lastAction, 0, 8);
            PetAutoRunner.sleepQuietly(100L);
          } else {
            PetAutoRunner.autoFightEnabled = false;
            sellingPending                 = false;
            PetAutoRunner.autoHealEnabled  = true;
            PetAutoRunner.notifyMessage("Không thể bán ngọc huyền bí");
            break;
          }
        }

        PetAutoRunner.sleepQuietly(3500L);
        ActionSender.getInstance().sendCommand(3, 0, 0);
      }
    } else if (!PetAutoRunner.autoFightEnabled && petAction == 2) {
      PetAutoRunner.sleepQuietly(2400L);
      game5.main.GameEngine.resetScreen();
      ChatSender.getInstance().setMode(3);
      ActionDispatcher.nextStep = 2;
    } else if (!PetAutoRunner.autoFightEnabled && petAction == 1) {
      PetAutoRunner.sleepQuietly(2400L);
      MenuController.getInstance().openMenu();
      GameSettings.soundOn = true;
      PetAutoRunner.sleepQuietly(12000L);
    }
  }

  /**
   * The next runAutoSell call takes the pause-only path.
   */
  public static void startAutoSell() {
    autoSellEnabled = true;
    PetAutoRunner.autoHealEnabled = false;
  }

  /**
   * autoSellRandom becomes null, so cinitclone must run again before the fight branch calls
   * nextInt.
   */
  public static void clears() {
    autoSellEnabled     = false;
    autoSellRandom      = null;
    sellingPending      = false;
    sellingActive       = false;
  }
}
