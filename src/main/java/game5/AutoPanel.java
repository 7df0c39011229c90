package game5;

import javax.microedition.lcdui.Graphics;

import game5.main.GameEngine;

/**
 * Lazily created singleton. clears() drops the instance, so the next getInstance() builds a fresh
 * panel.
 */
public final class AutoPanel extends Layout {
   public static AutoPanel instance;
   public ChatInput panel;
   public static boolean active;
   private long lastActionTime;
   public Listener target;

   static {
      Static.regClass(103);
      cinitclone();
   }

   public static void cinitclone() {
      active = false;
   }

   protected AutoPanel() {
      this.leftKey = new MenuItem(DialogType.hideLabel, 0);
      this.rightKey = new MenuItem(DialogType.showLabel, 1);
      this.panel = new ChatInput();
      this.panel.visible = false;
      this.panel.setActive(true);
      // updateLayout sets the width first so the centring below uses it. With width = screenWidth
      // - 10, x = 10 / 2 = 5.
      this.updateLayout();
      this.panel.x = (GameEngine.screenWidth - this.panel.width) / 2;
      this.panel.maxLength = 40;
      this.panelHeight = this.panel.getHeight();
   }

   public final void updateLayout() {
      this.panel.y = GameEngine.screenHeight - GameEngine.footerHeight - this.panel.height - 5;
      if(Settings.autoEnabled) {
         // When auto is enabled, the panel sits two text lines higher.
         this.panel.y -= 2 * Layout.lineHeight;
      }

      this.panel.width = GameEngine.screenWidth - 10;
   }

   public final void handleEvent(int event, int param) {
      switch(event) {
      case 0:
         this.panel.setText("");
         active = false;
         this.panel.setActive(true);
         this.close();
         return;
      case 1:
         long now;
         // ignore sends that come less than two seconds apart
         if((now = System.currentTimeMillis()) - this.lastActionTime < 2000L) {
            return;
         }

         if(this.target != null) {
            this.target.onText(this.panel.text);
            this.panel.setText("");
            active = false;
            this.panel.setActive(true);
            this.lastActionTime = now;
            this.close();
            return;
         }
      // Case 1 with no target falls through to here and does nothing.
      default:
      }
   }

   /** The bar leaves the game screen (it stays built for the next line). */
   private void close() {
      if(GameEngine.currentPanel == this) {
         GameEngine.currentPanel = null;
      }
   }

   /**
    * The game screen's hook: on the map, a typed character (no popup, menu or form on top) opens the
    * bar with it, and the bar's listener (ChatController) takes the line sent. Returns true when
    * the key was taken.
    */
   public static boolean onKey(int keyCode, Object top) {
      if(!(top instanceof MapScreen) || keyCode < 32 || (keyCode >= '0' && keyCode <= '9')) {
         return false;
      }
      AutoPanel bar = getInstance();
      bar.setTarget(keyCode, ChatController.getInstance());
      if(active) {
         GameEngine.currentPanel = bar;
      }
      return true;
   }

   /** While the bar is open: the soft keys send (right) or clear (left), other keys type. */
   public void onKeyPressed(int keyCode) {
      if(keyCode == -6 || keyCode == -7 || keyCode == -5) {
         super.onKeyPressed(keyCode == -5 ? -7 : keyCode);
      } else {
         this.pushChar(keyCode);
      }
   }

   public final void pushChar(int key) {
      if(active) {
         this.panel.appendChar(key);
      }

   }

   public static AutoPanel getInstance() {
      return instance == null?(instance = new AutoPanel()):instance;
   }

   public final void setTarget(int key, Listener listener) {
      // Keys are ignored while a dialog is open.
      if(GameEngine.activeDialog != null) {
         return;
      }

      this.panel.appendChar(key);
      // The panel only arms, taking the listener and turning active on, once its text is
      // non-empty.
      if(!this.panel.text.equals("")) {
         this.target = listener;
         active = true;
      }

      this.updateLayout();
   }

   public final void update() {
      this.panel.refresh();
      if(Navigator.typingMode > 0) {
         // With Telex or VNI typing on, the typed text is replaced by its resolved form every
         // update.
         this.panel.setText(Navigator.resolve(this.panel.text));
      }

      if(Settings.autoEnabled && GameEngine.autoLevel != 0) {
         GameEngine.hud.updateAuto(this.leftKey, this.rightKey, this.panelHeight);
      } else {
         super.update();
      }
   }

   public final void paint(Graphics g) {
      if(Settings.autoEnabled) {
         Settings.drawAutoItems(g, this.leftKey, this.rightKey, this.panelHeight);
      } else {
         super.paint(g);
      }

      this.panel.render(g);
   }

   public static void clears() {
      instance = null;
      active = false;
   }
}
