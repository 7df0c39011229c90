/*
 * Drives one step of the automatic pet routine per tick call. The branch is chosen from the static
 * active flag, AutoPetThread.autoPet and AutoPetThread.petType. When active is set, the step only
 * hands work to the shared helper. Otherwise it presses toolbar or keypad buttons or, in the
 * states LicenseChecker waits for, saves, moves the player and repeatedly sends sale requests
 * while two waiting flags stay set. Every branch sleeps between its steps, so tick blocks its
 * caller for the sum of those pauses. show builds the three-entry menu for toggling and
 * configuring the routine.
 */
package game3;

import game3.main.Game;
import game3.main.GameMidlet;

import java.util.Random;
import java.util.Vector;

public final class GameLoop implements Action {


   /**
    * Each waiting flag keeps one send loop in tick running; each loop also ends on its own once
    * Bot.currentAction is no longer 23.
    */
   public static boolean waitingGreen;
   public static boolean waitingSecret;
   public static boolean active;

   static {
      Static.regClass(135);
      cinitclone();
   }

   public static void cinitclone() {
      random = new Random();
   }

   /**
    * Branches are tried in order: active first, then autoPet with petType 0 and a visible toolbar,
    * then autoPet with petType 1 or 2, then the state checks.
    */
   public static void tick() {
      int petType;
      AutoPetHandler handler;
      if(active) {
         (handler = AutoPetThread.helper).process(2);
         AutoPetThread.sleepQuietly(100L);
      } else {
         petType = AutoPetThread.petType;
         // Disables SettingsAction and presses toolbar button 0, with half-second pauses before
         // and after.
         if(AutoPetThread.autoPet && petType == 0 && Toolbar.visible) {
            AutoPetThread.sleepQuietly(500L);
            SettingsAction.enabled = false;
            Toolbar.buttons.press(0);
            AutoPetThread.sleepQuietly(500L);
         } else if(AutoPetThread.autoPet && (petType == 1 || petType == 2)) {
            AutoPetThread.sleepQuietly(1000L);
            Game.keypad.press(-7);
            AutoPetThread.sleepQuietly(200L);
            Game.keypad.release(-7);
         } else {
            // active is tested again because enable may set it between calls; a false result from
            // the state wait skips the whole sale sequence.
            if(AutoPetThread.autoPet && LicenseChecker.waitForState(9) && !active) {
               AutoPetThread.sleepQuietly(3500L);

               // Any exception from saving or sending is swallowed, so the second state check
               // still runs.
               try {
                  Game.saveGame();
                  DataStore.commit();
                  Bot.targetSlot = -1;
                  // The second argument is a random value from 10 to 59.
                  SceneSender.getInstance().sendAction(23, 10 + random.nextInt(50));
                  AutoPetThread.sleepQuietly(3500L);
               } catch (Exception e) {
                  ;
               }

               if(AutoPetThread.autoPet && LicenseChecker.waitForState(23) && !active) {
                  // The player is placed at a fixed position and the change is committed before
                  // the sale loops start.
                  GameMidlet.player.posX = 685;
                  GameMidlet.player.posY = 56;
                  DataStore.commit();
                  AutoPetThread.sleepQuietly(1200L);
                  System.out.println("Kích hoạt auto bán đá");
                  waitingSecret = true;

                  // Sends item request 7 every 100 ms while waitingSecret stays set. If the action
                  // leaves 23, the loop clears the flag, shows a message and stops.
                  while(waitingSecret) {
                     if(Bot.currentAction != 23) {
                        waitingSecret = false;
                        AutoPetThread.showMessage("Không thể bán kim cương xanh");
                        break;
                     }

                     SceneSender.getInstance().sendAt(AutoModeState.itemCount, 0, 7);
                     AutoPetThread.sleepQuietly(100L);
                  }

                  waitingGreen = true;

                  // Sends request 8 the same way. Leaving action 23 here also turns autoPet off
                  // and autoRespond on, which ends the automatic routine.
                  while(waitingGreen) {
                     if(Bot.currentAction == 23) {
                        SceneSender.getInstance().sendAt(AutoModeState.itemCount, 0, 8);
                        AutoPetThread.sleepQuietly(100L);
                     } else {
                        AutoPetThread.autoPet = false;
                        waitingGreen = false;
                        AutoPetThread.autoRespond = true;
                        AutoPetThread.showMessage("Không thể bán ngọc huyền bí");
                        break;
                     }
                  }

                  AutoPetThread.sleepQuietly(3500L);
                  SceneSender.getInstance().sendTo(3, 0, 0);
               }
            } else if(!AutoPetThread.autoPet && petType == 2) {
               AutoPetThread.sleepQuietly(2400L);
               Game.saveGame();
               GameClient.getInstance().setMode(3);
               DataStore.slot = 2;
            } else if(!AutoPetThread.autoPet && petType == 1) {
               AutoPetThread.sleepQuietly(2400L);
               ServerLink.getInstance().show();
               SettingsAction.enabled = true;
               AutoPetThread.sleepQuietly(12000L);
            }

         }
      }
   }

   /**
    * Routes later tick calls to the helper branch and turns autoRespond off.
    */
   public static void enable() {
      active = true;
      AutoPetThread.autoRespond = false;
   }

   /**
    * Also drops the Random; cinitclone creates a new one.
    */
   public static void clears() {
      active = false;
      random = null;
      waitingGreen = false;
      waitingSecret = false;
   }

   private static Random random;

   public final void show() {
      Vector items = new Vector();
      // The first label shows the opposite of the current autoFeed state, so the entry reads as
      // the toggle action.
      items.addElement(new MenuItem(new StringBuffer(String.valueOf(AutoPetThread.autoFeed?"Tắt":"Bật")).append(" auto").toString(), new MenuActionCommand(57)));
      items.addElement(new MenuItem("Cài đặt", new MenuActionCommand(58)));
      items.addElement(new MenuItem("Bán ngay", new MenuHandler(22)));

      MenuManager manager;
      (manager = MenuManager.getInstance()).open(items, 1);
   }
}
