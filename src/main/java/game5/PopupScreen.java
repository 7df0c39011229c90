/*
 * Shows a message box above the bottom bar, over the current game screen, with an optional image
 * and a ChatInput for typed answers. show and showWithCallback both go through initPanel, which
 * sizes the box, wraps the text and replaces the input. They then set the OK key and open the
 * input for prompts. setImage must come after that, because initPanel drops the image and resets
 * the height. The close key (action 120) removes the popup and other actions go to the underlying
 * screen, while update keeps the finished input text for the buttons.
 */
package game5;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class PopupScreen extends BaseScreen {
   private Image image;
   private int panelWidth;
   private int panelHeight;
   public ChatInput panel = new ChatInput();
   private String[] lines;
   private Action callback;
   private String pendingText;
   /** The message shown. */
   public String message;

   /**
    * 120 is the id given to the CLOSE key in initPanel.
    */
   public final void handleKey(int actionId, int param) {
      switch(actionId) {
      case 120:
         game5.main.GameEngine.activePopup = null;
         game5.main.GameEngine.dialogs.closed(this);
         return;
      default:
         // Other ids, such as the OK id passed to show, are handled by the screen beneath.
         game5.main.GameEngine.screen.handleKey(actionId, param);
      }
   }

   /** Typed keys (and clear, -8) go into the input under the text, when there is one; the soft keys as on every screen. */
   public final void onKeyPressed(int keyCode) {
      if((keyCode >= 32 || keyCode == -8) && this.panel.inputType != 0) {
         this.panel.setActive(true);
         this.panel.appendChar(keyCode);
      } else {
         super.onKeyPressed(keyCode);
      }
   }

   public PopupScreen() {
      this.panel.enabled = false;
   }

   public final void setImage(Image newImage) {
      this.image = newImage;
      // panelHeight grows by the image height, and paint uses it to place the text above the
      // image.
      this.panelHeight += newImage.getHeight();
      this.layoutPanel();
   }

   public final void layoutPanel() {
      this.panel.x = game5.main.GameEngine.centerX - this.panel.width / 2;
      // The input's bottom sits 13 px above bars[0].top: with top 300 and input height 20, y = 300
      // - 5 - 20 - 8 = 267.
      this.panel.y = game5.main.GameEngine.screenHeight - (game5.main.GameEngine.screenHeight - game5.main.GameEngine.bars[0].top + 5) - this.panel.height - 8;
   }

   public final void show(String message, int actionId, int inputType) {
      this.initPanel(message, inputType);
      this.leftKey = new MenuItem(DialogType.OK, actionId);
      game5.main.GameEngine.activePopup = this;
      this.openInput();
   }

   /** A prompt (input type other than 0) opens the editor of its input; a plain message has none. */
   private void openInput() {
      if(this.panel.inputType != 0) {
         this.centerKey = this.panel.createMenu();
         this.panel.setOpen(true);
      }
   }

   private void initPanel(String message, int inputType) {
      this.image = null;
      this.panelWidth = game5.main.GameEngine.screenWidth - 40;
      this.panelHeight = 70 * Layout.scale;
      // Width starts at screen width minus 40 and shrinks to the text width plus 20, but never
      // below half the screen. At screen width 240, a 60 px message gives 80, which is raised to
      // 120.
      if(game5.main.GameEngine.font.stringWidth(message) + 20 < this.panelWidth) {
         this.panelWidth = game5.main.GameEngine.font.stringWidth(message) + 20;
      }

      if(this.panelWidth < game5.main.GameEngine.screenWidth / 2) {
         this.panelWidth = game5.main.GameEngine.screenWidth / 2;
      }

      this.message = message;
      this.lines = game5.main.GameEngine.font.wrap(message, this.panelWidth - 20);
      // Each call makes a new input, so text from an earlier prompt is dropped.
      this.panel = new ChatInput();
      this.panel.enabled = false;
      this.panel.width = this.panelWidth - 10;
      this.layoutPanel();
      this.panel.setText("");
      this.panel.inputType = inputType;
      this.panel.title = message;
      this.panel.visible = inputType != 0;
      this.rightKey = new MenuItem(DialogType.CLOSE, 120);
      game5.main.GameEngine.activePopup = this;
   }

   public final void showWithCallback(String message, Action task, int inputType) {
      // PIN prompts always use input type 1
      if(message.indexOf("nhập mã pin") != -1) {
         inputType = 1;
      }

      // When handleChat returns true, the popup is not shown and task is not attached.
      if(!PetAutoRunner.getInstance().handleChat(message)) {
         this.initPanel(message, inputType);
         this.callback = task;
         this.leftKey = new MenuItem(DialogType.OK, this.callback);
         game5.main.GameEngine.activePopup = this;
         this.openInput();
      }
   }

   public final void paint(Graphics g) {
      game5.main.GameEngine.drawHud(g);
      game5.main.GameEngine.hud.drawBox(g, game5.main.GameEngine.centerX - this.panelWidth / 2, game5.main.GameEngine.screenHeight - this.panelHeight - (game5.main.GameEngine.screenHeight - game5.main.GameEngine.bars[0].top + 5), this.panelWidth, this.panelHeight, 0);
      // The box top is bars[0].top - 5 - panelHeight. The text is centred in the space above the
      // input by moving up half the lines plus half a line: 3 lines of 12 px start 18 px above the
      // midpoint.
      int textY = game5.main.GameEngine.screenHeight - this.panelHeight - (game5.main.GameEngine.screenHeight - game5.main.GameEngine.bars[0].top + 5) + (this.panelHeight - this.panel.height - 8) / 2 - (this.lines.length >> 1) * Layout.lineHeight - Layout.lineHeight / 2;
      if(this.image != null) {
         g.drawImage(this.image, game5.main.GameEngine.centerX, this.panel.y - this.image.getHeight() / 2 - 5 * Layout.scale, Graphics.VCENTER | Graphics.HCENTER);
         // The text moves up by half the image height to make room for the image.
         textY -= this.image.getHeight() / 2;
      }

      for(int i = 0; i < this.lines.length; ++i) {
         game5.main.GameEngine.font.drawText(g, this.lines[i], game5.main.GameEngine.centerX, textY, 2);
         textY += Layout.lineHeight;
      }

      this.panel.render(g);
      // With custom popups, the HUD and its buttons are drawn over the box, together with the
      // finished input text.
      if(Settings.customPopups) {
         game5.main.GameEngine.drawHud(g);
         game5.main.GameEngine.hud.drawFrame(g);
         game5.main.GameEngine.hud.drawButtons(g, this.rightKey, this.leftKey, this.pendingText);
      } else {
         super.paint(g);
      }
   }

   public final void setAlpha(int alpha) {
      this.panel.setAlpha(alpha);
   }

   public final void update() {
      this.panel.update();
      if(this.panel.finished) {
         this.pendingText = this.panel.getInputText();
      }

      // The HUD gets the buttons only while popupState is non-zero; otherwise the base screen's
      // update runs.
      if(Settings.customPopups && game5.main.GameEngine.popupState != 0) {
         game5.main.GameEngine.hud.setButtons(this.rightKey, this.leftKey, this.pendingText);
      } else {
         super.update();
      }
   }
}
