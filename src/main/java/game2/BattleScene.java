/*
 * Runs a single shared scene in which the local player enters a received sequence of direction
 * codes, and the entered codes are then sent back. receiveSequence activates a session, decodes
 * the byte arrays into frames and allocates a code buffer of the same length. handleKeys and
 * update feed pushCode, which fills one slot per call and writes the buffer out once it is full.
 * paint shows the frame for the current slot while the session is active and incomplete. Menu
 * actions, commands and selectCell send fixed command bytes, and applyPenalty moves the player and
 * drops the scene's session from the shared list.
 */
package game2;

import game2.main.GameCore;
import game2.main.GameMidlet;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class BattleScene extends Screen {
   public SessionState sessionState = new SessionState();
   MenuItem tabOne;
   MenuItem tabTwo;
   MenuItem tabThree;
   /**
    * Decoded images, one per received byte array; runs parallel to codes and is indexed by
    * frameIndex.
    */
   private Image[] frames;
   private int frameIndex = 0;
   /**
    * Entered codes, same length as frames; null until receiveSequence runs for the local player,
    * so update and pushCode depend on that having happened.
    */
   private byte[] codes;
   private long lastInputTime;
   /**
    * Code received with the sequence; -1 keeps paint from drawing the prompt frame.
    */
   public short pendingCode;
   private int drawX;
   /**
    * Frame position taken from a session box; drawY is multiplied by Layout.scaleFactor at paint
    * time, while drawX is used as is.
    */
   private int drawY;
   /**
    * Countdown set to 2 at each sequence start and on input outside player state 2; update lowers
    * it while the player state is 2.
    */
   private int timeoutTicks;
   private int panelTop;
   private int panelLeft;
   private static BattleScene instance;
   public Image backgroundImage;
   public SpriteSheet caption;

   public static BattleScene getInstance() {
      // Creates the scene on the first call and returns that same scene until clears() resets it.
      return instance == null?(instance = new BattleScene()):instance;
   }

   public final void handleAction(int action, int value) {
      switch(action) {
      case 0:
         // ApiConfig is refreshed only when the player state is neither 2 nor 13.
         if(((GameCanvasMidlet)GameMidlet.player).state != 2 && ((GameCanvasMidlet)GameMidlet.player).state != 13) {
            ApiConfig.getInstance().refresh();
         }

         DataWriter writer;
         (writer = WriterProvider.getInstance()).writeCommand((byte)82);
         writer.send();

         GameCore.refreshView();
         // Menu and timeout are read from ApiConfig only after the command is sent and the view is
         // redrawn.
         super.currentMenu = ApiConfig.getInstance().menu;
         super.timeout = ApiConfig.getInstance().timeout;
         break;
      case 1:
         WriterProvider.getInstance().sendCancel();
         GameCore.refreshView();
         break;
      case 2:
         // The penalty runs first, so the session is already out of ApiConfig.sessions when the
         // cancel is sent.
         this.applyPenalty();
         WriterProvider.getInstance().sendCancel();
         break;
      }

   }

   public BattleScene() {
      this.tabOne = new MenuItem(Strings.tabOneLabel, 0);
      this.tabTwo = new MenuItem(Strings.tabTwoLabel, 1);
      this.tabThree = new MenuItem(Strings.tabThreeLabel, 2);
      // Each tab carries its own id, 0, 1 or 2, and the first tab is the initial menu.
      super.currentMenu = this.tabOne;
      ImageLoader2.setBasePath(Strings.basePath);
      this.backgroundImage = ImageLoader2.loadImage("cucphao");
      this.caption = SpriteSheet.loadSheet("ca", 14 * Layout.scaleFactor, 14 * Layout.scaleFactor);
      // Released only after both assets have loaded from the base path set above.
      ImageLoader2.release();
   }

   private void applyPenalty() {
      GameMidlet.player.refresh();
      // move the player away from the side it is facing
      if(GameMidlet.player.side == 0) {
         GameMidlet.player.posX -= 18;
      } else {
         GameMidlet.player.posX += 18;
      }

      GameMidlet.player.posY -= 10;
      Camera.setPanX(GameCore.screenWidth / 10);
      ApiConfig.sessions.removeElement(this.sessionState);
      ApiConfig.getInstance().refresh();
   }

   public final boolean selectCell(int x, int y) {
      // Example: screenHeight 320 and scale 1 give 320 - 80 = 240, which is under the cap of 250,
      // so panelLeft stays 240.
      this.panelLeft = GameCore.screenHeight - GameCore.screenHeight / 4;
      if(this.panelLeft > GameCore.screenHeight - 70 * Layout.scaleFactor) {
         this.panelLeft = GameCore.screenHeight - 70 * Layout.scaleFactor;
      }

      this.panelTop = 60;
      // Raised to the grid-centred offset plus 50 scaled pixels when that is larger; with
      // screenWidth 240, cellSize 8 and scale 1 that is (240 - 192) / 2 + 50 = 74.
      if(this.panelTop < (GameCore.screenWidth - Grid.cellSize * 24) / 2 + 50 * Layout.scaleFactor) {
         this.panelTop = (GameCore.screenWidth - Grid.cellSize * 24) / 2 + 50 * Layout.scaleFactor;
      }

      this.frameIndex = 0;
      int index = Grid.cellIndex(x, y);
      // The type checked is the one after the cell's own index. Types 100, 16 and 13 force side 0
      // and mirror panelTop, so 74 becomes 240 - 74 = 166.
      if(Grid.cellTypes[index + 1] != 100 && Grid.cellTypes[index + 1] != 16 && Grid.cellTypes[index + 1] != 13) {
         GameMidlet.player.side = GameCanvasMidlet.sideValue;
      } else {
         GameMidlet.player.side = 0;
         this.panelTop = GameCore.screenWidth - this.panelTop;
      }

      GameMidlet.player.setCell(x, y);
      DataWriter writer;
      (writer = WriterProvider.getInstance()).writeCommand((byte)86);
      writer.send();

      GameCore.refreshView();
      // The third tab is selected before updateView, and the method returns true in every case.
      super.selectedTab = this.tabThree;
      GameCore.updateView();
      return true;
   }

   public final void update() {
      ApiConfig.getInstance().update();
      if(this.sessionState.active && !this.sessionState.complete) {
         if(this.frameIndex < this.codes.length && System.currentTimeMillis() - this.lastInputTime < 0L) {
            this.pushCode(0);
         }

         // Starting from 2, the third update in state 2 takes the countdown to -1, which clamps it
         // to 0 and sets session state 1.
         if(((GameCanvasMidlet)GameMidlet.player).state == 2) {
            --this.timeoutTicks;
            if(this.timeoutTicks < 0) {
               this.timeoutTicks = 0;
               this.sessionState.setState(1);
            }
         }
      }

   }

   public final void onKey(int key) {
      if(this.sessionState.active && !this.sessionState.complete) {
         switch(key) {
         case 50:
         case 52:
         case 54:
         case 56:
            // Keys 50, 52, 54 and 56 map to keyStates 2, 4, 6 and 8 (for example 52 - 48 = 4).
            // Other keys are dropped while input is pending and never reach ApiConfig.
            GameCore.keyStates[key - 48] = true;
            return;
         default:
            return;
         }
      }

      ApiConfig.getInstance().onKey(key);
   }

   public final void handleKeys() {
      if(this.sessionState.active && !this.sessionState.complete) {
         // Only the first held key in the order 2, 4, 6, 8 is taken per call, giving codes 2, 1, 3
         // and 4.
         if(GameCore.isKeyDown(2)) {
            this.pushCode(2);
         } else if(GameCore.isKeyDown(4)) {
            this.pushCode(1);
         } else if(GameCore.isKeyDown(6)) {
            this.pushCode(3);
         } else if(GameCore.isKeyDown(8)) {
            this.pushCode(4);
         }
      }

      super.handleKeys();
   }

   public final void pushCode(int i) {
      // The time is stamped even when the buffer is already full, and paint uses it to choose the
      // frame's colour.
      this.lastInputTime = System.currentTimeMillis();
      if(this.frameIndex < this.codes.length) {
         this.codes[this.frameIndex] = (byte)i;
         ConfigFlags.save();
      }

      // frameIndex advances on every call, so paint stops drawing once it passes the last frame.
      ++this.frameIndex;
      // Outside player state 2, each input resets the session state and the countdown.
      if(((GameCanvasMidlet)GameMidlet.player).state != 2) {
         this.sessionState.setState(0);
         this.timeoutTicks = 2;
      }

      // whole sequence entered: send it
      if(this.frameIndex >= this.codes.length) {
         // With three codes, the third call makes frameIndex 3, marks the session complete and
         // sends all the bytes; input handling then stops because it requires an incomplete
         // session.
         this.sessionState.setState(0);
         this.sessionState.complete = true;
         WriterProvider.getInstance().writeBytes(this.codes);
         GameCore.refreshView();
      }

   }

   public final void paint(Graphics graphics) {
      ApiConfig.getInstance().paint(graphics);
      GameCore.font.drawText(graphics, new StringBuffer("Số cá câu được: ").append(ImageLoader.state).toString(), 2, 26, 0);
      // The prompt is drawn only for an active, incomplete session whose pending code is not -1.
      if(this.sessionState.active && !this.sessionState.complete && this.pendingCode != -1) {
         Graphics g = graphics;
         BattleScene scene = this;
         GameCore.paintScene(g);
         // Frame coordinates are in world space, so the camera offset is subtracted before
         // drawing.
         g.translate(-Camera.getInstance().x, -Camera.getInstance().y);
         boolean enabled = ConfigFlags.enabled;
         g.setColor(8575990);
         if(scene.frames != null && scene.frameIndex < scene.frames.length) {
            // The fill colour changes once more than 50 ms have passed since the last input.
            if(System.currentTimeMillis() - scene.lastInputTime > 50L) {
               g.setColor(1423411);
            } else {
               g.setColor(15612731);
            }

            // The rounded box extends one pixel beyond the frame on every side.
            g.fillRoundRect(scene.drawX - 1, scene.drawY * Layout.scaleFactor - 1, scene.frames[scene.frameIndex].getWidth() + 2, scene.frames[scene.frameIndex].getHeight() + 2, 5, 5);
            g.drawImage(scene.frames[scene.frameIndex], scene.drawX, scene.drawY * Layout.scaleFactor, 0);
         }
      }

      super.paint(graphics);
   }

   public final void receiveSequence(int playerId, int timeoutTicks, short code, byte[][] bs) {
      SessionState session;
      SessionState found = session = findPlayer(playerId);
      // MessageRouter gets the reply first, and when it handles it nothing below runs.
      if(!MessageRouter.handleReply(this, session, timeoutTicks, code)) {
         if(found != null && session.boxCount != 0) {
            // Continues only when the session is inactive and its player state is 13 or 2.
            if(((GameCanvasMidlet)session.player).state != 13 && ((GameCanvasMidlet)session.player).state != 2 || session.active) {
               return;
            }

            session.active = true;
            session.setState(0);
            ((GameCanvasMidlet)session.player).state = 2;
            session.timeoutTicks = timeoutTicks;
            if(code != -1) {
               // The effect is placed 60 pixels above the session player and appears only when a
               // code is present.
               GameCore.addEffect(Strings.effectText, session.player.posX, session.player.posY - 60, 1, -1);
            }

            // only the local player gets the sequence to enter
            if(playerId == GameMidlet.player.id) {
               this.lastInputTime = System.currentTimeMillis();
               this.frameIndex = 0;
               this.timeoutTicks = 2;
               // Both arrays take the received length, giving one code slot per frame.
               this.frames = new Image[bs.length];
               this.codes = new byte[bs.length];

               for(int j = 0; j < this.frames.length; ++j) {
                  this.frames[j] = GameUtil.createImage(bs[j]);
               }

               this.pendingCode = code;
               // Reads the scene's own session boxes at stage - 2, so stage must be at least 2.
               this.drawX = this.sessionState.boxes[this.sessionState.stage - 2].x;
               this.drawY = this.sessionState.boxes[this.sessionState.stage - 2].y - 30;
               ImageLoader.loadImages(this, bs);
            }

         }
      }
   }

   public static SessionState findPlayer(int playerId) {
      // Linear search that returns the first session whose player id matches, or null when none
      // does.
      for(int index = 0; index < ApiConfig.sessions.size(); ++index) {
         SessionState z;
         if((z = (SessionState)ApiConfig.sessions.elementAt(index)).player.id == playerId) {
            return z;
         }
      }

      return null;
   }

   public final void onCommand(int command) {
      switch(command) {
      case 0:
         this.applyPenalty();
         break;
      }

   }

   public final void onEvent(int type, int value) {
   }

   public static void cinitclone() {
   }

   public static void clears() {
      // The next getInstance call builds a new scene and loads its images again.
      instance = null;
   }

   static {
      // Registers the class under id 60 and then runs the empty cinitclone hook.
      Static.regClass(60);
      cinitclone();
   }
}
