/*
 * Drives an automatic sell routine. run3 shows a three-entry context menu: toggle auto, settings
 * and sell now. The static autoSell performs one step per call, picking a branch from
 * AutoPetBot.raceActive, AutoPetBot.lastAction and item checks. State is shared through static
 * flags: paused cuts each step short, active and waiting keep the two send loops going while
 * BotState.currentId is 23, and clears resets them. Every branch sleeps on the calling thread, so
 * one call can block it for many seconds.
 */
package game2;

import h.main.GameCore;
import h.main.GameMidlet;

import java.util.Random;
import java.util.Vector;

public final class AutoSell implements Action {
    public static boolean paused;

    private static Random random;
    public static boolean waiting;
    public static boolean active;

    static {
        Static.regClass(135);
        cinitclone();
    }

    public static void cinitclone() {
        random = new Random();
    }

    /**
     * The first label reads "Tắt auto" while AutoPetBot.menuOpen is set and "Bật auto" otherwise;
     * each entry carries its own command code.
     */
    public final void run3() {
        Vector<MenuItem> menu = new Vector<MenuItem>();
        menu.addElement(new MenuItem(new StringBuffer(String.valueOf(AutoPetBot.menuOpen ? "Tắt" : "Bật")).append(" auto").toString(), new AutoSettingsCommand(57)));
        menu.addElement(new MenuItem("Cài đặt", new AutoSettingsCommand(58)));
        menu.addElement(new MenuItem("Bán ngay", new ActionMenu(22)));
        ContextMenu.getInstance().show(menu, 1);
    }

    /**
     * Branches are tried in order and each returns, so at most one runs per call; when none
     * matches, the call does nothing.
     */
    public static void autoSell() {
        if (paused) {
            AutoPetBot.textUtil.refresh(2);
            AutoPetBot.sleepQuietly(100L);
            return;
        }
        int action = AutoPetBot.lastAction;
        // During a race with lastAction 0, it only disables MenuAction and puts the sender in mode
        // 0 once Codes.ready is set.
        if (AutoPetBot.raceActive && action == 0 && Codes.ready) {
            AutoPetBot.sleepQuietly(500L);
            MenuAction.isEnabled = false;
            Codes.sender.setMode(0);
            AutoPetBot.sleepQuietly(500L);
            return;
        }
        // Lastaction 1 or 2 during a race becomes a press and release of key -7, 200 ms apart.
        if (AutoPetBot.raceActive && (action == 1 || action == 2)) {
            AutoPetBot.sleepQuietly(1000L);
            GameCore.keys.press(-7);
            AutoPetBot.sleepQuietly(200L);
            GameCore.keys.release(-7);
            return;
        }
        // Sell path: after 3.5 s it refreshes the screen, resets the config, clears pendingId and
        // sends request 23 with a random value in 10..59. Any exception there is swallowed, and
        // the item-23 check still runs afterwards.
        if (AutoPetBot.raceActive && Conditions.hasItem(9) && !paused) {
            AutoPetBot.sleepQuietly(3500L);
            try {
                GameCore.refreshScreen();
                ApiConfig.reset();
                BotState.pendingId = -1;
                ActionQueue.getInstance().send(23, 10 + random.nextInt(50));
                AutoPetBot.sleepQuietly(3500L);
            } catch (Exception exception) {
            }
            // The player is moved to 685, 56 before the send loops begin.
            if (AutoPetBot.raceActive && Conditions.hasItem(23) && !paused) {
                GameMidlet.player.posX = 685;
                GameMidlet.player.posY = 56;
                ApiConfig.reset();
                AutoPetBot.sleepQuietly(1200L);
                System.out.println("Kích hoạt auto bán đá");
                active = true;
                // Sends code 7 every 100 ms; the loop ends when currentId is no longer 23, showing
                // a failure message, or when active is cleared elsewhere.
                while (active) {
                    if (BotState.currentId != 23) {
                        active = false;
                        AutoPetBot.showMessage("Không thể bán kim cương xanh");
                        break;
                    }
                    ActionQueue.getInstance().sendRepeat(AutoConfig.itemId, 0, 7);
                    AutoPetBot.sleepQuietly(100L);
                }
                waiting = true;
                // Sends code 8 every 100 ms while currentId stays 23. The first time it differs,
                // the race is switched off and fetchDone set, so later calls skip the race
                // branches.
                while (waiting) {
                    if (BotState.currentId == 23) {
                        ActionQueue.getInstance().sendRepeat(AutoConfig.itemId, 0, 8);
                        AutoPetBot.sleepQuietly(100L);
                        continue;
                    }
                    AutoPetBot.raceActive = false;
                    waiting = false;
                    AutoPetBot.fetchDone = true;
                    AutoPetBot.showMessage("Không thể bán ngọc huyền bí");
                    break;
                }
                // After both loops, request 3 is sent once following a 3.5 s pause.
                AutoPetBot.sleepQuietly(3500L);
                ActionQueue.getInstance().sendOnce(3, 0, 0);
                return;
            }
            // Without item 23 after the request, this step ends with nothing further sent.
            return;
        }
        // Outside a race, lastAction 2 switches the sender to mode 3 and sets ApiConfig.mode to 2.
        if (!AutoPetBot.raceActive && action == 2) {
            AutoPetBot.sleepQuietly(2400L);
            GameCore.refreshScreen();
            ActionSender.getInstance().sendMode(3);
            ApiConfig.mode = 2;
            return;
        }
        // Lastaction 1 opens the menu, enables MenuAction, then blocks for 12 s before returning.
        if (!AutoPetBot.raceActive && action == 1) {
            AutoPetBot.sleepQuietly(2400L);
            MenuController.getInstance().open();
            MenuAction.isEnabled = true;
            AutoPetBot.sleepQuietly(12000L);
            return;
        }
    }

    /**
     * While paused, each autoSell call only refreshes the text and sleeps 100 ms.
     */
    public static void pause() {
        paused = true;
        AutoPetBot.fetchDone = false;
    }

    /**
     * Drops the Random as well as the flags; cinitclone creates a new one.
     */
    public static void clears() {
        paused = false;
        random = null;
        waiting = false;
        active = false;
    }
}
