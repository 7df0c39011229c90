/*
 * Holds shared auto-sell flags and a blocking routine that idles, confirms a menu, taps a soft
 * key, sells items, or saves and switches state. Which of these happens depends on autoSellOn,
 * AutoPlayer.autoEnabled, the current direction and the inventory. run6 opens a three-entry menu
 * to toggle auto, open settings or sell now. The routine waits through repeated sleepFor calls,
 * and its two selling loops poll static flags. enableAutoSell and clears write those flags.
 */
package game6;

import java.util.Random;
import java.util.Vector;

import game6.main.GameMain;
import game6.main.GameMidlet;

public final class AutoSellManager implements Action {

    /**
     * When true, runAutoSell only pauses and sleeps. The selling branch checks it again before
     * each stage.
     */
    public static boolean autoSellOn;
    /**
     * Supplies the jitter for the sell request. clears sets it to null, so initStatics must run
     * again before runAutoSell reaches a sale.
     */
    private static Random random;
    /**
     * Keeps the gem-selling loop running. Clearing it ends the loop after the current send.
     */
    public static boolean sellingMysticGem;
    /**
     * Keeps the diamond-selling loop running. The loop clears it itself when the screen id is no
     * longer 0x17.
     */
    public static boolean sellingBlueDiamond;

    static {
        Static.regClass(135);
        initStatics();
    }

    public static void initStatics() {
        random = new Random();
    }

    @Override
    public final void run6() {

        Vector<MenuItem> items = new Vector<>();
        // The toggle label is read from AutoPlayer.petsEnabled each time the menu is opened.
        items.addElement(new MenuItem((AutoPlayer.petsEnabled ? "Tắt" : "Bật") + " auto", new SettingsCommand(57)));
        items.addElement(new MenuItem("Cài đặt", new SettingsCommand(58)));
        items.addElement(new MenuItem("Bán ngay", new ChatMenuAction(22)));
        MenuManager.getInstance().open(items, 1);
    }
    /**
     * Takes exactly one branch per call, tested in this order: auto-sell on; auto with direction 0
     * and a ready screen; auto with direction 1 or 2; auto holding item 9; auto off with direction
     * 2; auto off with direction 1. Example: auto on with direction 2 takes the soft-key branch
     * and never sells.
     */
    public static void runAutoSell() {
        if (AutoSellManager.autoSellOn) {
            AutoPlayer.util.pauseFor(2);
            AutoPlayer.sleepFor(100);
        } else {
            int dir = AutoPlayer.direction;
            if (AutoPlayer.autoEnabled && dir == 0x0 && DefaultScreen.ready) {
                AutoPlayer.sleepFor(500);
                SettingsMenuAction.muted = false;
                DefaultScreen.menu.select(0x0);
                AutoPlayer.sleepFor(500);
            } else {
                if (AutoPlayer.autoEnabled && (dir == 0x1 || dir == 0x2)) {
                    AutoPlayer.sleepFor(1000);
                    // Holds key code -7 for 200 ms before releasing it.
                    GameMain.keypad.press(-7);
                    AutoPlayer.sleepFor(200);
                    GameMain.keypad.release(-7);
                } else {
                    // autoSellOn is checked again here, so enabling auto-sell before this point
                    // skips the selling stage.
                    if (AutoPlayer.autoEnabled && Inventory.has(9) && !AutoSellManager.autoSellOn) {
                        // Bắt đầu bán đồ
                        AutoPlayer.sleepFor(3500);
                        // Exceptions from save, refresh or the send are swallowed. The diamond
                        // stage below still runs if its own checks pass.
                        try {
                            GameMain.save();
                            NetUtil.refresh();
                            BotState.lastSelected = -0x1;
                            // The second value is 10 to 59, because nextInt(0x32) returns 0
                            // through 49.
                            ItemSender.getInstance().sendValuePair(0x17,
                                    0xa + AutoSellManager.random.nextInt(0x32));
                            AutoPlayer.sleepFor(3500);
                        } catch (Exception error) {
                        }
                        if (AutoPlayer.autoEnabled && Inventory.has(23) && !AutoSellManager.autoSellOn) {
                            // Bán kim cương
                            GameMidlet.player.posX = 0x2ad;
                            GameMidlet.player.posY = 0x38;
                            // Pushes the new position, then waits 1200 ms (0x4b0) before the
                            // selling loops.
                            NetUtil.refresh();
                            AutoPlayer.sleepFor(0x4b0);
                            System.out.println("Kích hoạt auto bán đá");
                            AutoSellManager.sellingBlueDiamond = true;
                            // Sends one item action every 100 ms while the screen id stays 0x17.
                            // Leaving that screen ends the loop with a message but leaves auto on.
                            while (AutoSellManager.sellingBlueDiamond) {
                                if (BotState.screenId != 0x17) {
                                    AutoSellManager.sellingBlueDiamond = false;
                                    AutoPlayer.showMessage("Không thể bán kim cương xanh");
                                    break;
                                } else {
                                    ItemSender.getInstance().sendItemAction(ItemTask.counter, 0x0, 0x7);
                                    AutoPlayer.sleepFor(100);
                                }
                            }
                            // Bán ngọc
                            AutoSellManager.sellingMysticGem = true;
                            // Unlike the diamond loop, leaving screen 0x17 here also turns auto
                            // off and sets hasPrompt.
                            while (AutoSellManager.sellingMysticGem)
                                if (BotState.screenId == 0x17) {
                                    ItemSender.getInstance().sendItemAction(ItemTask.counter, 0x0, 0x8);
                                    AutoPlayer.sleepFor(100);
                                } else {
                                    AutoPlayer.autoEnabled = false;
                                    AutoSellManager.sellingMysticGem = false;
                                    AutoPlayer.hasPrompt = true;
                                    AutoPlayer.showMessage("Không thể bán ngọc huyền bí");
                                    break;
                                }
                            // Waits 3500 ms (0xdac), the same as the earlier waits, before sending
                            // action 3.
                            AutoPlayer.sleepFor(0xdac);
                            ItemSender.getInstance().sendAction(0x3, 0x0, 0x0);
                        }
                    } else {
                        // With auto off, direction 2 saves and switches the controller to 3, and
                        // direction 1 reports and then waits 12 s. Other directions do nothing.
                        if (!AutoPlayer.autoEnabled && dir == 0x2) {
                            AutoPlayer.sleepFor(2400);
                            GameMain.save();
                            GameController.getInstance().switchTo(0x3);
                            NetUtil.step = 0x2;
                        } else {
                            if (!AutoPlayer.autoEnabled && dir == 0x1) {
                                AutoPlayer.sleepFor(2400);
                                Reporter.getInstance().report();
                                SettingsMenuAction.muted = true;
                                AutoPlayer.sleepFor(12000);
                            }
                        }
                    }
                }
            }
        }
    }
    /**
     * Makes runAutoSell idle and clears hasPrompt, which the gem loop sets when it fails.
     */
    public static void enableAutoSell() {
        autoSellOn = true;
        AutoPlayer.hasPrompt = false;
    }
    /**
     * Resets all four statics. random stays null until initStatics runs again.
     */
    public static void clears() {
        autoSellOn = false;
        random = null;
        sellingMysticGem = false;
        sellingBlueDiamond = false;
    }
}
