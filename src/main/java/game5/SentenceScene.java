/*
 * Singleton scene for a key-sequence round. layoutAndSelect places the player, sends request 86
 * and shows the scene. showSentences then activates the player's slot and decodes one image per
 * step. pollKeys records keys 2, 4, 6 and 8 into sequence until it is full, and then the sequence
 * is saved through ServiceClient. State is shared through GameMidlet.player,
 * ActionDispatcher.items and the pending slot, and consumeTurn closes the round and returns to the
 * map.
 */
package game5;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import game5.main.GameEngine;
import game5.main.GameMidlet;

public final class SentenceScene extends BaseScreen implements Action {

   /**
    * Created lazily by getInstance and dropped by clears, so the next call rebuilds the scene and
    * reloads its images.
    */
   private static SentenceScene instance;
   MenuItem firstChoice;
   MenuItem thirdChoice;
   MenuItem secondChoice;
   public Image background;
   public PlayerSlot pending;
   public SpriteSheet cursor;
   private int posX;
   private int posY;
   private int frameIndex;
   /**
    * Holds one recorded key per decoded image, written at frameIndex by recordKey.
    */
   private byte[] sequence;
   private long lastInputTime;
   /**
    * -1 means there is no round to draw: paint checks it and resetView restores it.
    */
   public short lastSeq;
   private Image[] frames;
   /**
    * Counts update calls in player state 2; starting from 2, the third call drops it below 0 and
    * sets the slot's state to 1.
    */
   private int timeout;
   private int popupY;
   private int panelWidth;

   public static SentenceScene getInstance() {
      return instance != null ? instance : (instance = new SentenceScene());
   }

   /**
    * Command 0 requests record 82 and puts the dispatcher's page and start index on the soft keys,
    * first resetting the dispatcher unless the player is in state 2 or 13. Command 1 flushes the
    * client, and command 2 ends the round before flushing.
    */
   public final void handleCommand(int command, int arg) {
      switch(command) {
      case 0:
         if (((Direction)GameMidlet.player).state != 2 && ((Direction)GameMidlet.player).state != 13) {
            ActionDispatcher.getInstance().resetState();
         }

         RecordWriter client;
         (client = ServiceClient.getInstance()).open((byte)82);
         client.close();
         GameEngine.updatePanels();
         super.leftKey = ActionDispatcher.getInstance().currentPage;
         centerKey = ActionDispatcher.getInstance().startIndex;
         break;
      case 1:
         ServiceClient.getInstance().flush();
         GameEngine.updatePanels();
         break;
      case 2:
         this.consumeTurn();
         ServiceClient.getInstance().flush();
      }

   }

   public SentenceScene() {
      this.pending = new PlayerSlot();
      this.frameIndex = 0;
      this.firstChoice = new MenuItem(DialogType.FIRST_CHOICE, 0);
      this.secondChoice = new MenuItem(DialogType.SECOND_CHOICE, 1);
      this.thirdChoice = new MenuItem(DialogType.THIRD_CHOICE, 2);
      super.leftKey = this.firstChoice;
      ResourceLoader.preload(DialogType.SENTENCES);
      this.background = ResourceLoader.load("cucphao");
      this.cursor = SpriteSheet.load("ca", 14 * Layout.scale, 14 * Layout.scale);
      ResourceLoader.release();
   }

   /** Drops the last catch's images so a new cast starts with an empty overlay. */
   public final void resetView() {
      this.frames = null;
      this.frameIndex = 0;
      this.lastSeq = -1;
   }

   private void consumeTurn() {
      GameMidlet.player.reset();
      // Moves the player 18 left when direction is 0, otherwise 18 right, and 10 up. It then
      // removes the pending slot before resetting the dispatcher.
      if (GameMidlet.player.direction == 0) {
         GameMidlet.player.posX -= 18;
      } else {
         GameMidlet.player.posX += 18;
      }

      GameMidlet.player.posY -= 10;
      Camera.setX(GameEngine.screenWidth / 10);
      ActionDispatcher.items.removeElement(this.pending);
      ActionDispatcher.getInstance().resetState();
      // the player has left the water: the map comes back on view
      MapScreen.getInstance().open();
   }

   /** The cast (the fishing maps' menu entry): at the water where the player stands. */
   public final void run5() {
      this.layoutAndSelect(GameMidlet.player.posX, GameMidlet.player.posY);
   }

   public final boolean layoutAndSelect(int x, int y) {
      int height = GameEngine.screenHeight;
      // Three quarters of the screen height, capped at the height minus 70 scaled units; for
      // example, height 320 at scale 2 gives 240, which is capped to 180.
      this.panelWidth = height - height / 4;
      if (this.panelWidth > GameEngine.screenHeight - 70 * Layout.scale) {
         this.panelWidth = GameEngine.screenHeight - 70 * Layout.scale;
      }

      this.popupY = 60;
      // popupY is at least 60, and at least half the width left beside the map plus 50 scaled
      // units; for example, width 240, 8 columns and scale 1 give 24 + 50 = 74.
      if (this.popupY < (GameEngine.screenWidth - MapData.columns * 24) / 2 + 50 * Layout.scale) {
         this.popupY = (GameEngine.screenWidth - MapData.columns * 24) / 2 + 50 * Layout.scale;
      }

      this.frameIndex = 0;
      int cell = TileMap.cellIndex(x, y);
      // Reads the cell after cellIndex (type 0 when the map has no such cell). Types 100, 16 and
      // 13 set direction 0 and mirror popupY across the screen width.
      int type = cell >= 0 && cell + 1 < TileMap.cellTypes.length ? TileMap.cellTypes[cell + 1] : 0;
      if (type != 100 && type != 16 && type != 13) {
         GameMidlet.player.direction = Direction.DIRECTION_SET;
      } else {
         GameMidlet.player.direction = 0;
         this.popupY = GameEngine.screenWidth - this.popupY;
      }

      GameMidlet.player.moveTo(x, y);
      // the fishing scene comes on view
      GameEngine.nextScreen = this;
      RecordWriter client;
      (client = ServiceClient.getInstance()).open((byte)86);
      client.close();
      GameEngine.updatePanels();
      super.rightKey = this.thirdChoice;
      GameEngine.refreshView();
      return true;
   }

   public final void update() {
      ActionDispatcher.getInstance().update();
      if (this.pending.active && !this.pending.done) {
         if (this.frameIndex < this.sequence.length && System.currentTimeMillis() - this.lastInputTime < 0L) {
            this.recordKey(0);
         }

         if (((Direction)GameMidlet.player).state == 2) {
            // Counts only while the player is in state 2; recordKey re-arms the timeout to 2 in
            // other states.
            if (--this.timeout < 0) {
               this.timeout = 0;
               this.pending.setState(1);
            }
         }
      }

   }

   public final void onKeyPressed(int keyCode) {
      if (this.pending.active && !this.pending.done) {
         // digit keys 2, 4, 6 and 8
         switch(keyCode) {
         case 50:
         case 52:
         case 54:
         case 56:
            // keyCode - 48 turns the key code into its digit, so indexes 2, 4, 6 and 8 are set;
            // all other keys are dropped while a round runs.
            GameEngine.keys8[keyCode - 48] = true;
            break;
         default:
         }
      } else {
         ActionDispatcher.getInstance().onKeyPressed(keyCode);
         // the soft keys choose the scene's commands
         super.onKeyPressed(keyCode);
      }

   }

   public final void pollKeys() {
      if (this.pending.active && !this.pending.done) {
         // The else-if chain records at most one key per poll, checking 2, 4, 6, 8 in that order
         // and storing them as 2, 1, 3 and 4.
         if (GameEngine.isKeyPressed(2)) {
            this.recordKey(2);
         } else if (GameEngine.isKeyPressed(4)) {
            this.recordKey(1);
         } else if (GameEngine.isKeyPressed(6)) {
            this.recordKey(3);
         } else if (GameEngine.isKeyPressed(8)) {
            this.recordKey(4);
         }
      }

      super.pollKeys();
   }

   public final void recordKey(int key) {
      this.lastInputTime = System.currentTimeMillis();
      // frameIndex advances even past the end, so the completion check below fires on the step
      // that fills the last slot.
      if (this.frameIndex < this.sequence.length) {
         this.sequence[this.frameIndex] = (byte)key;
         SoundState.save();
      }

      ++this.frameIndex;
      // Outside state 2, each key sets the slot's state to 0 and re-arms the timeout.
      if (((Direction)GameMidlet.player).state != 2) {
         this.pending.setState(0);
         this.timeout = 2;
      }

      // Setting done stops pollKeys and update from touching the sequence again.
      if (this.frameIndex >= this.sequence.length) {
         this.pending.setState(0);
         this.pending.done = true;
         ServiceClient.getInstance().save(this.sequence);
         GameEngine.updatePanels();
      }

   }

   public final void paint(Graphics g) {
      ActionDispatcher.getInstance().paint(g);
      GameEngine.font.drawText(g, "Số cá câu được: " + ImageLoader.imageIndex, 2, 26, 0);
      if (this.pending.active && !this.pending.done && this.lastSeq != -1) {
         GameEngine.drawBackground(g);
         // The camera translation lets posX and posY be map coordinates.
         g.translate(-Camera.getInstance().x, -Camera.getInstance().y);
         boolean soundEnabled = SoundState.enabled;
         g.setColor(8575990);
         if (this.frames != null && this.frameIndex < this.frames.length) {
            // The border uses one colour within 50 ms of the last key and another after, so each
            // press flashes.
            if (System.currentTimeMillis() - this.lastInputTime > 50L) {
               g.setColor(1423411);
            } else {
               g.setColor(15612731);
            }

            // The rectangle is 1 pixel larger than the current frame on every side; only posY is
            // multiplied by the layout scale.
            g.fillRoundRect(this.posX - 1, this.posY * Layout.scale - 1, this.frames[this.frameIndex].getWidth() + 2, this.frames[this.frameIndex].getHeight() + 2, 5, 5);
            g.drawImage(this.frames[this.frameIndex], this.posX, this.posY * Layout.scale, 0);
         }
      }

      super.paint(g);
   }

   public final void showSentences(int playerId, int replyId, short seq, byte[][] images) {
      PlayerSlot slot;
      // When ChatRouter consumes the reply, nothing else happens.
      if (ChatRouter.handleReply(this, slot = findPlayer(playerId), replyId, seq)) {
         return;
      }

      if (slot != null && slot.remaining != 0) {
         // A slot is activated once, only while it has remaining turns and its player is in state
         // 13 or 2; the player is then set to state 2.
         if ((((Direction)slot.player).state == 13 || ((Direction)slot.player).state == 2) && !slot.active) {
            slot.active = true;
            slot.setState(0);
            ((Direction)slot.player).state = 2;
            slot.replyId = replyId;
            if (seq != -1) {
               GameEngine.showPopup(DialogType.REPLY_POPUP, slot.player.posX, slot.player.posY - 60, 1, -1);
            }

            // Only the local player's round loads frames and sizes sequence to one byte per image.
            if (playerId == GameMidlet.player.playerId) {
               this.lastInputTime = System.currentTimeMillis();
               this.frameIndex = 0;
               this.timeout = 2;
               this.frames = new Image[images.length];
               this.sequence = new byte[images.length];

               for(int i = 0; i < this.frames.length; ++i) {
                  this.frames[i] = GameUtils.imageFromBytes(images[i]);
               }

               this.lastSeq = seq;
               // The overlay sits 30 above the pending slot's frame at index slotNumber - 2, so
               // slotNumber must be at least 2.
               this.posX = this.pending.frames[this.pending.slotNumber - 2].posX;
               this.posY = this.pending.frames[this.pending.slotNumber - 2].posY - 30;
               ImageLoader.loadImages(this, images);
            }
         }
      }
   }

   /**
    * Linear scan that casts each dispatcher item to PlayerSlot and returns the first match by id,
    * or null.
    */
   public static PlayerSlot findPlayer(int playerId) {
      for(int i = 0; i < ActionDispatcher.items.size(); ++i) {
         PlayerSlot slot;
         if ((slot = (PlayerSlot)ActionDispatcher.items.elementAt(i)).player.playerId == playerId) {
            return slot;
         }
      }

      return null;
   }

   public final void onEvent(int event) {
      switch(event) {
      // Event 0 ends the round; other events are ignored.
      case 0:
         this.consumeTurn();
      default:
      }
   }

   public final void onResize(int width, int height) {
   }

   public static void cinitclone() {
   }

   static {
      Static.regClass(60);
      cinitclone();
   }

   public static void clears() {
      instance = null;
   }
}
