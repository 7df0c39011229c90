package game5;

import java.util.Vector;

/**
 * Background task that sells the creatures of kind 56 or 58 (or only the
 * given kind) passing the checks below, shows a bubble on each checked
 * creature and waits up to 20 seconds for the reply.
 */
public final class AutoSellWorker implements Runnable, Action {

  // Prevents two runs at the same time.
  private static boolean   running;

  // Kind to sell, or -1 for both.
  private final int targetType;

  static { Static.regClass(90); cinitclone(); }

  public static void cinitclone() {
    running = false;
  }

  public AutoSellWorker(int targetType) {
    this.targetType = targetType;
  }

  @Override
  public final void run5() {
    if (running) {
      // Already running - do nothing
      return;
    }
    new Thread(this).start();
  }

  @Override
  public final void run() {
    running = true;
    // The session is captured once and used for every sale and for the menu rebuild.
    int sessionId = Renderer.sessionId;

    // Creatures that will be sold
    Vector queue = new Vector();

    for (int i = 0; i < Renderer.creatures.size(); i++) {
      Creature creature = (Creature) Renderer.creatures.elementAt(i);
      if (creature.kind != 58 && creature.kind != 56) {
        continue;
      }
      if (targetType != creature.kind && targetType != -1) {
        continue;
      }
      // Creatures whose elapsed value is at most the lifetime (template score, hours) * 60 are skipped with message 3;
      // for example, a lifetime of 2 needs more than 120.
      if (creature.elapsedMinutes <= PetList.getEntry(creature.kind).score * 60) {
        creature.bubble = new SpeechBubble(25, Messages.sellMessages[3], (byte) 0);
        creature.bubble.setPosition(creature.originX, creature.originY - 45);
        continue;
      }
      // Creatures with centerX below 95 are skipped with message 4.
      if (creature.centerX < 95) {
        creature.bubble = new SpeechBubble(25, Messages.sellMessages[4], (byte) 0);
        creature.bubble.setPosition(creature.originX, creature.originY - 45);
        continue;
      }
      queue.addElement(creature);
      creature.bubble = new SpeechBubble(25, Messages.sellMessages[5], (byte) 0);
      creature.bubble.setPosition(creature.originX, creature.originY - 45);
    }

    if (!queue.isEmpty()) {
      // The flag is set before each request, but a single wait covers the whole batch.
      for (int j = 0; j < queue.size(); j++) {
        Creature creature = (Creature) queue.elementAt(j);
        RequestState.waitingForReply = true;
        DialogManager.getInstance().sellItem(sessionId, (byte) creature.index);
      }
      // Wait for the reply, giving up after 20 seconds
      if (RequestState.waitingForReply) {
        long startTime = System.currentTimeMillis();
        while (RequestState.waitingForReply) {
          GameLoop.pause(10);
          // After 20000 ms the flags are cleared first, so the retry worker, which has the same
          // targetType, can start.
          if (System.currentTimeMillis() - startTime >= 20000L) {
            running = false;
            RequestState.waitingForReply = false;
            Dialog.show(Messages.dialogButtonLabels[2], Messages.copyErrorMessages[1], new AutoSellWorker(targetType));
            return;
          }
        }
        // The menu is rebuilt only for a positive session.
        if (sessionId > 0) {
          new MenuBuilder().run5();
        }
      }
    } else {
      game5.main.GameEngine.showMessage(Messages.sellMessages[6]);
    }
    running = false;
  }

  /**
   * Clearing the flag lets the next run5 start a thread.
   */
  public static void clears() {
    running = false;
  }
}
