/*
 * Runs one background job picked by the mode given to the constructor, meant to be started on its
 * own thread. Mode 1 sends random choices from AutoChoice to AutoChoice.targetId. Modes 2 and 3
 * send a fixed list of item ids over and over while the static running flag stays true. Mode 6
 * sends a scripted chain of menu selections, paced by the shared static delayMs. All other modes
 * return at once.
 */
package game3;

import game3.main.Game;

/**
 * Chooses the branch taken in run; it is set once in the constructor.
 */
public final class AutoRunner implements Runnable { private int mode;
  public static boolean running;
  private short[] itemIds;
  public static long delayMs;

  /**
   * Restores the defaults: the item loops are stopped and each mode 6 step waits 150 ms; the
   * static initializer calls this after registering the class.
   */
  public static void cinitclone() {
    running = false;
    delayMs = 150L;
  }

  static {
    Static.regClass(0);
    cinitclone();
  }

  public AutoRunner(int mode) {
    this.mode = mode;
  }

  public final void run() {
    switch (mode) {
      case 1:
        // A fixed number of rounds when set, otherwise until stopped
        if (AutoChoice.enabled && AutoChoice.rounds != 0) {
          // A choice is drawn before the checks, but it is sent only while AutoChoice is enabled
          // and AutoPetThread allows going on; the first failed check ends the rounds early.
          for (int round = 0; round < AutoChoice.rounds; ++round) {
            int choice = AutoChoice.choices[AutoChoice.random.nextInt(AutoChoice.choices.length)];
            try {
              if (!AutoChoice.enabled || !AutoPetThread.canContinue()) {
                break;
              }
              // A failing send is ignored and the sleep below still runs, so one error does not
              // end the loop.
              GameClient.getInstance().sendChoice(AutoChoice.targetId, choice);
            } catch (Exception e) {
            }
            AutoPetThread.sleepQuietly(AutoChoice.intervalMs);
          }
          // A fixed-count run turns AutoChoice off when it ends, so it does not start again by
          // itself.
          AutoChoice.enabled = false;
          return;
        }

        while (true) {
          int choice = AutoChoice.choices[AutoChoice.random.nextInt(AutoChoice.choices.length)];
          try {
            if (!AutoChoice.enabled || !AutoPetThread.canContinue()) {
              break;
            }
            GameClient.getInstance().sendChoice(AutoChoice.targetId, choice);
          } catch (Exception e) {
          }
          AutoPetThread.sleepQuietly(AutoChoice.intervalMs);
        }

        AutoPetThread.sleepQuietly(1000L);
        return;

      case 2:
        // The field must be set before sendItems, which reads it.
        itemIds = new short[]{14, 134, 135, 136};
        sendItems();
        return;

      case 3:
        itemIds = new short[]{22, 144, 145, 146};
        sendItems();
        return;

      case 4:
      case 5:
        return;

      case 6:
        sendCommand(33);
        AutoPetThread.sleepQuietly(1000L);

        int i;

        // Polls at most ten times, 500 ms apart, so it waits up to 5 s for a target; if none
        // appears, no request is sent and the chain goes on.
        for (i = 0; i < 10; ++i) {
          if (ActionTarget.target != 0) {
            SocketHub.getInstance().sendRequest(ActionTarget.target, 0, 0);
            break;
          }

          AutoPetThread.sleepQuietly(500L);
        }

        AutoPetThread.sleepQuietly(1000L);
        // With the default delayMs of 150 there are eleven gaps, about 1650 ms between the command
        // 33 wait and command 44.
        AutoPetThread.sleepQuietly(delayMs);
        sendCommand(34);
        AutoPetThread.sleepQuietly(delayMs);
        sendCommand(35);
        AutoPetThread.sleepQuietly(delayMs);
        sendCommand(36);
        AutoPetThread.sleepQuietly(delayMs);
        sendCommand(40);
        AutoPetThread.sleepQuietly(delayMs);
        sendCommand(41);
        AutoPetThread.sleepQuietly(delayMs);
        sendCommand(38);
        AutoPetThread.sleepQuietly(delayMs);
        sendCommand(43);
        AutoPetThread.sleepQuietly(delayMs);
        sendCommand(54);
        AutoPetThread.sleepQuietly(delayMs);
        sendCommand(47);
        AutoPetThread.sleepQuietly(delayMs);
        sendCommand(50);
        AutoPetThread.sleepQuietly(delayMs);
        sendCommand(44);
        AutoPetThread.sleepQuietly(500L);

        // Same bounded wait as above, for the item target this time.
        for (i = 0; i < 10; ++i) {
          if (ActionTarget.itemTarget != 0) {
            GameClient.getInstance().sendTarget(ActionTarget.itemTarget);

            break;
          }

          AutoPetThread.sleepQuietly(500L);
        }

        AutoPetThread.sleepQuietly(500L);
        
      default:
    }
  }

  /**
   * One pass sleeps 200 ms after each id, about 800 ms for four ids. The running flag is checked
   * only between passes, so clearing it lets the current pass finish, and nothing is sent if it is
   * already false.
   */
  public final void sendItems() {
    while (running) {
      for (int i = 0; i < itemIds.length; ++i) {
        GameClient.getInstance().sendItem(itemIds[i], (byte) 1);
        AutoPetThread.sleepQuietly(200L);
      }
    }
  }

  /**
   * Refreshes the view, saves data and resets AutoBot.lastSlot before each selection; any
   * exception is swallowed, so one failed step does not stop the mode 6 chain.
   */
  public static void sendCommand(int menuCode) {
    try {
      Game.refreshView();

      DataStore.saveData();
      AutoBot.lastSlot = -1;
      SocketHub.getInstance().sendSelect(menuCode, -1);
    } catch (Exception e) {
    }
  }

  /**
   * Unlike cinitclone, this also sets delayMs to 0, so later mode 6 chains run their steps with no
   * gap.
   */
  public static void clears() {
    running = false;
    delayMs = 0L;
  }
}
