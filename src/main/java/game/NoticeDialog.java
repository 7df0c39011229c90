/*
 * A modal notice box. initText sizes the box to the text, wraps the text into lines and creates a
 * fresh message box; showMessage or showConfirm then attaches an OK item, either a numeric action
 * or a Task, and makes this the active dialog. paint draws the backdrop, the box, the centred
 * lines and the message box. update copies the message box's result into selectedIndex once it has
 * finished. Key 120, also the close item's id, dismisses the dialog, and other keys go to the
 * current screen.
 */
package game;

import game.main.MainMenu;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class NoticeDialog extends BaseDialog {
   private int textWidth;
   private int contentHeight;
   private Image icon;
   private String[] lines;
   private Task confirmAction;
   public ChatArgument messageBox = new ChatArgument();

   public NoticeDialog() {
      this.messageBox.visible = false;
   }

   public final void handleKey(int row, int col) {
      switch(row) {
      case 120:
         MainMenu.activeDialog = null;
         break;
      default:
         MainMenu.currentScreen.handleKey(row, col);
      }

   }

   public final void setIcon(Image image) {
      // Adds the icon height to contentHeight. initText resets both, so this must be called after
      // the text is shown.
      this.contentHeight += (this.icon = image).getHeight();
      this.layout();
   }

   public final void layout() {
      this.messageBox.posX = MainMenu.centerX - this.messageBox.width / 2;
      // Puts the message box bottom 8 pixels above the dialog box bottom, which paint places 5
      // pixels above the first bar's top.
      this.messageBox.posY = MainMenu.screenHeight - this.messageBox.height - 8 - (MainMenu.screenHeight - MainMenu.bars[0].top + 5);
   }

   public final void showMessage(String text, int action, int mode) {
      this.initText(text, mode);
      this.leftItem = new MenuItem(ActionIds.okLabel, action);
      MainMenu.activeDialog = this;
      this.messageBox.setOpen(true);
   }

   private void initText(String text, int mode) {
      this.icon = null;
      // Width is the text width plus 20, clamped between half the screen and the screen width
      // minus 40. On a 240-wide screen, text 60 wide gives 80, which is raised to 120.
      this.textWidth = MainMenu.screenWidth - 40;
      this.contentHeight = 70 * Display2.scale;
      if(MainMenu.font.stringWidth(text) + 20 < this.textWidth) {
         this.textWidth = MainMenu.font.stringWidth(text) + 20;
      }

      if(this.textWidth < MainMenu.screenWidth / 2) {
         this.textWidth = MainMenu.screenWidth / 2;
      }

      this.lines = MainMenu.font.wrapText(text, this.textWidth - 20);
      // A new message box replaces the previous one, so selection state from an earlier notice
      // does not carry over.
      this.messageBox = new ChatArgument();
      this.messageBox.visible = false;
      this.messageBox.width = this.textWidth - 10;
      this.layout();
      this.messageBox.setText("");
      this.messageBox.mode = mode;
      this.rightItem = new MenuItem(ActionIds.closeLabel, 120);
      MainMenu.activeDialog = this;
   }

   public final void showConfirm(String text, Task action, int mode) {
      // PIN prompts always use input mode 1
      if(text.indexOf("nh\u1eadp m\u00e3 pin") != -1) {
         mode = 1;
      }

      // If the bot answers the text, no dialog is shown and the action is not stored.
      if(PetAutoBot.getInstance().replyToChat(text)) {
         return;
      }

      this.initText(text, mode);
      this.confirmAction = action;
      this.leftItem = new MenuItem(ActionIds.okLabel, this.confirmAction);
      MainMenu.activeDialog = this;
      this.messageBox.setOpen(true);
   }

   public final void paint(Graphics graphics) {
      MainMenu.drawBackdrop(graphics);
      MainMenu.boxRenderer.drawBox(graphics, MainMenu.centerX - this.textWidth / 2, MainMenu.screenHeight - this.contentHeight - (MainMenu.screenHeight - MainMenu.bars[0].top + 5), this.textWidth, this.contentHeight, 0);
      // Text is centred vertically in the space above the message box. It starts half the line
      // count in line heights plus half a line above that centre, and moves up a further half icon
      // height when an icon is drawn.
      int textY = MainMenu.screenHeight - this.contentHeight - (MainMenu.screenHeight - MainMenu.bars[0].top + 5) + (this.contentHeight - this.messageBox.height - 8) / 2 - (this.lines.length >> 1) * Display2.lineHeight - Display2.lineHeight / 2;
      if(this.icon != null) {
         graphics.drawImage(this.icon, MainMenu.centerX, this.messageBox.posY - this.icon.getHeight() / 2 - 5 * Display2.scale, 3);
         textY -= this.icon.getHeight() / 2;
      }

      for(int i = 0; i < this.lines.length; ++i) {
         MainMenu.font.drawText(graphics, this.lines[i], MainMenu.centerX, textY, 2);
         textY += Display2.lineHeight;
      }

      this.messageBox.paint(graphics);
      // Custom rendering draws its own soft-key items over a second backdrop; otherwise the base
      // dialog paints them.
      if(DeviceConfig.customRendering) {
         MainMenu.drawBackdrop(graphics);
         MainMenu.boxRenderer.drawOverlay(graphics);
         MainMenu.boxRenderer.drawItems(graphics, this.rightItem, this.leftItem, this.selectedIndex);
      } else {
         super.paint(graphics);
      }

   }

   public final void setBoxIndex(int index) {
      this.messageBox.setIndex(index);
   }

   public final void update() {
      this.messageBox.update();
      // selectedIndex follows the message box only once it has finished, and until then keeps its
      // earlier value.
      if(this.messageBox.finished) {
         this.selectedIndex = this.messageBox.getResult();
      }

      if(DeviceConfig.customRendering && MainMenu.menuState != 0) {
         MainMenu.boxRenderer.updateItems(this.rightItem, this.leftItem, this.selectedIndex);
      } else {
         super.update();
      }

   }
}
