/*
 * Draws a text label and a marker image at a map cell, with the text and the optional renderer
 * sprite bobbing vertically. The bob follows a frame counter that update advances and paint reads.
 * Nothing is drawn while slot state 1 equals 1, while a dialog is open, when the point falls
 * outside the camera view, or when the target is the empty target.
 */
package game;

import game.main.MainMenu;

import javax.microedition.lcdui.Graphics;

public final class AnimatedLabel extends MapMarker {
   private String text;
   private byte frame;

   public AnimatedLabel(String text, int x, int y) {
      this.layer = 8;
      this.x = x;
      this.y = y;
      this.text = text;
      // The starting frame is random, so labels created at the same moment do not bob in step.
      this.frame = (byte)GameUtil.randomInt(8);
   }

   public final void update() {
      this.frame++;
      // The counter wraps from 7 back to 0, so frame / 2 stays between 0 and 3 and the bob moves
      // at most 3 cells.
      if (this.frame >= 8) {
         this.frame = 0;
      }
   }

   public final void paint(Graphics graphics) {
      if (AvatarScreen.getInstance().slotStates[1] != 1 && MainMenu.dialog == null) {
         // The bounds are tested in pixels against the camera rectangle, and the bottom edge
         // allows 10 extra units.
         if (this.x * Drawable.defaultSize >= Camera.getInstance().x
            && this.x * Drawable.defaultSize <= Camera.getInstance().x + MainMenu.width
            && this.y * Drawable.defaultSize >= Camera.getInstance().y
            && this.y * Drawable.defaultSize <= Camera.getInstance().y + MainMenu.height + 10
            && MainMenu.target != EmptyTarget.getInstance()) {
            graphics.drawImage(CharacterTable.markerImage, this.x * Drawable.defaultSize, this.y * Drawable.defaultSize, 3);
            if (ConnectionState.getInstance().renderer != null) {
               ConnectionState.getInstance()
                  .renderer
                  .draw(0, this.x * Drawable.defaultSize, (this.y - 10 + this.frame / 2) * Drawable.defaultSize, 0, 33, graphics);
            }

            // The text sits 32 cells above the marker. For example, frame 5 gives (y - 30) *
            // defaultSize.
            MainMenu.font.drawString(graphics, this.text, this.x * Drawable.defaultSize, (this.y - 32 + this.frame / 2) * Drawable.defaultSize, 2);
         }
      }
   }
}
