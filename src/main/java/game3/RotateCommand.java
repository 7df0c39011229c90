/*
 * Turns the player's heading when a direction key is pressed, using a fixed mapping for each of
 * the four keys.
 */
package game3;

import game3.main.Game;

public final class RotateCommand implements Action {

   RotateCommand() {}

   // Turns the player's heading according to the pressed direction key.
   public final void show() {
      int heading = PlayerHolder.get().heading;
      // Only the first pressed key among 8, 2, 6 and 4 is handled. For key 8, heading 0 becomes 5
      // and 3 becomes 6. A heading with no entry for that key stays unchanged but still marks the
      // player as rotated.
      if(Game.isPressed(8)) {
         if(heading == 0) {
            heading = 5;
         } else if(heading == 1) {
            heading = 4;
         } else if(heading == 3) {
            heading = 6;
         } else if(heading == 2) {
            heading = 7;
         } else if(heading == 4) {
            heading = 7;
         }
         PlayerHolder.get().rotated = true;
      } else if(Game.isPressed(2)) {
         if(heading == 4) {
            heading = 1;
         } else if(heading == 5) {
            heading = 0;
         } else if(heading == 6) {
            heading = 3;
         } else if(heading == 7) {
            heading = 4;
         } else if(heading == 3) {
            heading = 0;
         }
         PlayerHolder.get().rotated = true;
      } else if(Game.isPressed(6)) {
         if(heading == 0) {
            heading = 3;
         } else if(heading == 1) {
            heading = 2;
         } else if(heading == 3) {
            heading = 4;
         } else if(heading == 4) {
            heading = 2;
         } else if(heading == 6) {
            heading = 7;
         } else if(heading == 5) {
            heading = 3;
         }
         PlayerHolder.get().rotated = true;
      } else if(Game.isPressed(4)) {
         if(heading == 1) {
            heading = 3;
         } else if(heading == 2) {
            heading = 1;
         } else if(heading == 3) {
            heading = 0;
         } else if(heading == 6) {
            heading = 5;
         } else if(heading == 7) {
            heading = 6;
         } else if(heading == 4) {
            heading = 3;
         }
         PlayerHolder.get().rotated = true;
      }

      // rotated is read back from the player, so a flag left set earlier also writes the heading
      // back, unchanged if no key was pressed.
      if(PlayerHolder.get().rotated) {
         PlayerHolder.get().heading = heading;
      }
   }
}
