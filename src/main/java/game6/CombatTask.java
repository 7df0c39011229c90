/*
 * Background job that scans ConfigStore.pets for types 0x3a and 0x38, gives each a status bubble,
 * and sends one network request per qualifying pet. After sending, it polls WaitFlags.waiting
 * every 10 ms for up to 20 s. On timeout it shows a retry dialog holding a new task. Otherwise it
 * opens MenuLoader when the session id is positive. run6 starts no thread while the static running
 * flag is set.
 */
package game6;

import java.util.Vector;

import game6.main.GameMain;

public final class CombatTask implements Runnable, Action {
    /**
     * A value of -1 accepts both pet types; any other value must equal the pet's type.
     */
    private final int targetType;
    private static boolean running;

    static {
        Static.regClass(90);
        initStatics();
    }

    public static void initStatics() {
        running = false;
    }

    public CombatTask(int type) {
        this.targetType = type;
    }

    @Override
    public final void run6() {
        if (running) return;
        new Thread(this).start();
    }

    public final void run() {
        running = true;
        // Captured once, so every send and the final id check use the same value.
        int id = ConfigStore.sessionId;
        Vector targets = new Vector<>();
        for (int k = 0; k < ConfigStore.pets.size(); ++k) {
            Pet pet;
            // A pet qualifies only past its age limit, which is hours times 60 minutes, and with
            // percent at least 95 (0x5f). Example: with 2 hours, a 120-minute pet is too young,
            // while a 121-minute pet at 95 percent is sent.
            if (((pet = (Pet) ConfigStore.pets.elementAt(k)).type == 0x3a || pet.type == 0x38)
                    && (this.targetType == pet.type || this.targetType == -1))
                if (pet.ageMinutes <= ImageCache.getInfo(pet.type).hours * 0x3c) {
                    pet.bubble = new SpeechBubble(0x19, Messages.sellMessages[3], (byte) 0x0);
                    pet.bubble.setPosition(pet.posX, pet.posY - 0x2d);
                } else if (pet.percent < 0x5f) {
                    pet.bubble = new SpeechBubble(0x19, Messages.sellMessages[4], (byte) 0x0);
                    pet.bubble.setPosition(pet.posX, pet.posY - 0x2d);
                } else {
                    targets.addElement(pet);
                    pet.bubble = new SpeechBubble(0x19, Messages.sellMessages[5], (byte) 0x0);
                    pet.bubble.setPosition(pet.posX, pet.posY - 0x2d);
                }
        }

        if (!targets.isEmpty()) {
            for (int k = 0; k < targets.size(); ++k) {
                Pet pet = (Pet) targets.elementAt(k);
                // The wait below ends only when something resets this flag, or after 20 s.
                WaitFlags.waiting = true;
                NetworkSender.getInstance().send(id, (byte) pet.itemId);
            }
            if (WaitFlags.waiting) {
                long startTime = System.currentTimeMillis();
                while (WaitFlags.waiting) {
                    ThreadUtil.sleep(0xa);
                    // On timeout, running and waiting are cleared before the dialog appears, so
                    // the retry task can start.
                    if (System.currentTimeMillis() - startTime >= 20000L) {
                        running = false;
                        WaitFlags.waiting = false;
                        Settings2.showDialog(Messages.dialogButtons[2], Messages.copyMessages[1],
                                new CombatTask(targetType));
                        return;
                    }
                }
                // Reached only if every send completed and the flag was reset within the time
                // limit.
                if (id > 0)
                    new MenuLoader().run6();
            }
        } else
            GameMain.showMessage(Messages.sellMessages[6]);
        running = false;
    }

    public static void clears() {
        running = false;
    }
}
