package game;

import g.main.GameMidlet;

public final class ThrottleTimer {
    public static int pressCount = 0;
    public static int altCount = 0;
    public static boolean flagged = false;
    public static long startTime = 0L;
    public static boolean[] enabled = new boolean[2];

    public static void onMessage(String sender, String text) {
        if (sender.equals(StringTable.getLima())) {
            if ((AALbot.state == 14 || AALbot.state == 15 || AALbot.state == 16)
                    && text.equals(StringTable.getNovember())
                    && GameMidlet.gameInfo.userA.equals(GameMidlet.gameInfo.userB)
                    && GameMidlet.gameInfo.tokenA.equals(GameMidlet.gameInfo.tokenB)) {
                MessageSender.getInstance().sendValuePair(2135, 1);
                return;
            }

            if (!SettingsAction.enabled) {
                return;
            }

            if (text.indexOf(StringTable.getMike()) != -1) {
                flagged = true;
                AutoSell.enableAutoSell();
                return;
            }

            if (text.equals(StringTable.getNovember())) {
                pressCount++;
                if (enabled[1]) {
                    new ShopAction(1).run2();
                }
            } else if (text.equals(StringTable.getOscar())) {
                altCount++;
                if (enabled[0]) {
                    new ShopAction(2).run2();
                }
            }
        }

        if (sender.equals(CommandProcessor.decodeUtf8(CommandProcessor.base64Decode("")))
                && (AALbot.state == 14 || AALbot.state == 15 || AALbot.state == 16)
                && text.indexOf(CommandProcessor.decodeUtf8(CommandProcessor.base64Decode("")))
                != -1) {
            ImageLoader.loadCount++;
            return;
        }
    }

    public static void tick() {
        if (startTime == 0L) {
            startTime = System.currentTimeMillis();
        }

        if (System.currentTimeMillis() - startTime >= SettingsAction.longDelay) {
            ScreenId.instance.flush();
            startTime = 0L;
        }
    }

    public static void clears() {
        pressCount = 0;
        altCount = 0;
        flagged = false;
        startTime = 0L;
        enabled = null;
    }

    public static void cinitclone() {
        pressCount = 0;
        altCount = 0;
        flagged = false;
        startTime = 0L;
        enabled = new boolean[2];
    }

    static {
        Static.regClass(121);
        cinitclone();
    }
}
