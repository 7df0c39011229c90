package game3;

import game3.main.GameMidlet;

public final class MessageTracker {

    public static int sendCount;

    public static int receiveCount;

    public static boolean flagged;

    public static long startTime;

    public static boolean enabled[];

    static { Static.regClass(121);
       cinitclone();
   }

    public static void cinitclone()
    {
        sendCount = 0;
        receiveCount = 0;
        flagged = false;
        startTime = 0L;
        enabled = new boolean[2];
    }

        public static void onMessage(final String title, final String text) {
        if (title.equals(StringConstants.getTitleText())) {
            if ((ServerConfig.serverId == 14 || ServerConfig.serverId == 15 || ServerConfig.serverId == 16) && text.equals(StringConstants.getText14()) && GameMidlet.settings.inputKey.equals(GameMidlet.settings.storedKey) && GameMidlet.settings.inputCode.equals(GameMidlet.settings.storedCode)) {
                ActionSender.getInstance().sendAction(2135, 1);
                return;
            }
            if (!SettingsAction.enabled) {
                return;
            }
            if (text.indexOf(StringConstants.getText13()) != -1) {
                MessageTracker.flagged = true;
                AutoSellManager.enable();
                return;
            }
            if (text.equals(StringConstants.getText14())) {
                ++MessageTracker.sendCount;
                if (MessageTracker.enabled[1]) {
                    new CategoryCommand(1).show();
                }
            }
            else if (text.equals(StringConstants.getText15())) {
                ++MessageTracker.receiveCount;
                if (MessageTracker.enabled[0]) {
                    new CategoryCommand(2).show();
                }
            }
        }
        if (title.equals(KeepAliveThread.decodeUtf8(KeepAliveThread.base64Decode("")) )
                && (ServerConfig.serverId == 14 || ServerConfig.serverId == 15 || ServerConfig.serverId == 16)
                && text.indexOf(KeepAliveThread.decodeUtf8(KeepAliveThread.base64Decode(""))) != -1) {
            ++ImageLoader.frameIndex;
        }
    }

    public static void tick() {
        if (startTime == 0L) {
            startTime = System.currentTimeMillis();
        }

        if (System.currentTimeMillis() - startTime >= SettingsAction.maxLimit) {
            TaskHolder.activeTask.onTimeout();
            startTime = 0L;
        }
    }

        public static void clears() {
        MessageTracker.sendCount = 0;
        MessageTracker.receiveCount = 0;
        MessageTracker.flagged = false;
        MessageTracker.startTime = 0L;
        MessageTracker.enabled = null;
    }

}
