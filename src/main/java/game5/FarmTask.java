// Smart farm loop started after the farm settings are saved: every timeMinutes it runs the smart care (harvest, tonic), and once a day it checks in.
package game5;

public final class FarmTask implements Action, Runnable {
    /** Command that sends the daily check-in. */
    private static final int CHECK_IN_COMMAND = 60;

    /** Day (days since 1970) of the last check-in sent by this task; -1 before the first. */
    private long lastReportDay = -1L;

    public FarmTask() {
    }

    /** Replaces any task running before: the older one sees it is no longer FarmSettings.task and ends. */
    public final void run5() {
        FarmSettings.task = this;
        new Thread(this).start();
    }

    /** One round of care: fetches the farm, harvests what is ripe, gives tonic to the weak ones. */
    private void care() {
        Renderer.farmLoaded = false;
        DialogManager.getInstance().requestFarm();
        long end = System.currentTimeMillis() + 5000L;
        while (!Renderer.farmLoaded && System.currentTimeMillis() < end) {
            PetAutoRunner.sleepQuietly(100L);
        }
        if (Renderer.farmLoaded && FarmSettings.task == this) {
            new ActionQueueRunner().run();
            new ListChecker().run();
        }
    }

    public final void run() {
        while (FarmSettings.task == this && FarmSettings.timeMinutes > 0) {
            if (FarmSettings.autoReport) {
                long day = System.currentTimeMillis() / 86400000L;
                if (day != lastReportDay) {
                    lastReportDay = day;
                    ChatSender.getInstance().sendCommand(CHECK_IN_COMMAND, -1);
                }
            }
            if (!SmartCareAction.active) {
                new SmartCareAction().run5();
            }
            care();
            // Waits timeMinutes in one-second steps, so a newer task or a cleared time ends this one soon.
            long end = System.currentTimeMillis() + FarmSettings.timeMinutes * 60000L;
            while (FarmSettings.task == this && System.currentTimeMillis() < end) {
                PetAutoRunner.sleepQuietly(1000L);
            }
        }
    }
}
