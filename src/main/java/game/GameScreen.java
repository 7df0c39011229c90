/*
 * Runs a timed input minigame over ActionHandler as a lazily created singleton screen.
 * onReceiveSequence activates a player's slot and, for the local player, decodes the frame images
 * and sizes an input buffer to match. tick turns presses of keys 2, 4, 6 and 8 into codes for
 * addInput, which fills the buffer and writes it to NetSession once every frame is answered.
 * update runs a short countdown while the local building's status is 2, paint highlights the next
 * frame, and commands and pointer presses open packets 82 or 86 or move the local player.
 */
package game;

import game.main.GameMidlet;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class GameScreen extends BaseScreen {
  /**
   * Built on first getInstance call and dropped by clears, so the next call reloads the images.
   */
  private static GameScreen instance;
  MenuItem buttonA;
  MenuItem buttonC;
  MenuItem buttonB;
  public Image sprite;
  public SpriteSheet board;
  public PlayerSlot player = new PlayerSlot();
  private int imageX;
  private int imageY;
  /**
   * frames and sequence are allocated together in onReceiveSequence with equal length, and
   * frameIndex indexes both.
   */
  private Image[] frames;
  private int frameIndex = 0;
  private byte[] sequence;
  /**
   * Time of the sequence start or the last input; paint compares it to the clock to flash the
   * highlight.
   */
  private long lastTime;
  public short sequenceType;
  /**
   * Set to 2 on input and counted down by update while status is 2.
   */
  private int timer;
  private int yPos;
  private int panelY;

  static {
    Static.regClass(60);
    cinitclone();
  }

  public static GameScreen getInstance() {
    if (instance == null) {
      return instance = new GameScreen();
    }
    return instance;
  }

  @Override
  public final void handleCommand(int command, int value) {
    // Command 0 resets ActionHandler unless the local status is 2 or 13, then copies its menu item
    // and action index; command 2 runs performAction before sending.
    switch (command) {
      case 0:
        {
          if (((Building) GameMidlet.localPlayer).status != 2
              && ((Building) GameMidlet.localPlayer).status != 13) {
            ActionHandler.getInstance().reset();
          }
          PacketWriter h;
          (h = NetSession.getInstance()).open((byte) 82);
          h.close();
          game.main.MainMenu.refreshScreen();
          super.currentItem = ActionHandler.getInstance().menuItem;
          actionIndex = ActionHandler.getInstance().actionIndex;
          return;
        }
      case 1:
        NetSession.getInstance().send();
        game.main.MainMenu.refreshScreen();
        return;
      case 2:
        performAction();
        NetSession.getInstance().send();
        break;
      default:
        break;
    }
  }

  public GameScreen() {
    buttonA = new MenuItem(ActionIds.ITEM_A, 0);
    buttonB = new MenuItem(ActionIds.ITEM_B, 1);
    buttonC = new MenuItem(ActionIds.ITEM_C, 2);
    super.currentItem = buttonA;
    ImageLoader2.setBasePath(ActionIds.IMAGE_PATH);
    sprite = ImageLoader2.loadImage("cucphao");
    board = SpriteSheet.load("ca", 14 * Display2.scale, 14 * Display2.scale);
    ImageLoader2.release();
  }

  /**
   * Direction 0 moves the local player 18 px left, any other direction 18 px right, and always 10
   * px up, then removes this screen's own slot from the shared slot list.
   */
  private void performAction() {
    GameMidlet.localPlayer.refresh();
    if (GameMidlet.localPlayer.direction == 0) {
      GameMidlet.localPlayer.posX -= 18;
    } else {
      GameMidlet.localPlayer.posX += 18;
    }
    GameMidlet.localPlayer.posY -= 10;
    MessageDispatcher.scrollTo(game.main.MainMenu.screenHeight / 10);
    ActionHandler.slots.removeElement(player);
    ActionHandler.getInstance().reset();
  }

  @Override
  public final boolean onPointerPressed(int x, int y) {
    int screenWidth = game.main.MainMenu.screenWidth;
    // Three quarters of the width, capped at width minus 70*scale; at width 240 and scale 1 that
    // is 180, capped to 170.
    panelY = screenWidth - screenWidth / 4;
    if (panelY > game.main.MainMenu.screenWidth - 70 * Display2.scale) {
      panelY = game.main.MainMenu.screenWidth - 70 * Display2.scale;
    }
    // Raised to the map's vertical offset plus 50*scale; at height 320, 10 rows and scale 1,
    // (320-240)/2+50 gives 90.
    yPos = 60;
    if (yPos < (game.main.MainMenu.screenHeight - TileMap.rows * 24) / 2 + 50 * Display2.scale) {
      yPos = (game.main.MainMenu.screenHeight - TileMap.rows * 24) / 2 + 50 * Display2.scale;
    }
    frameIndex = 0;
    int cell = TileMap.cellIndexAt(x, y);
    // The type of the cell after the pressed one chooses the direction; for types 100, 16 and 13
    // yPos is also mirrored from the bottom edge.
    if (TileMap.cellTypes[cell + 1] != 100 && TileMap.cellTypes[cell + 1] != 16 && TileMap.cellTypes[cell + 1] != 13) {
      GameMidlet.localPlayer.direction = Building.DEFAULT_DIRECTION;
    } else {
      GameMidlet.localPlayer.direction = 0;
      yPos = game.main.MainMenu.screenHeight - yPos;
    }
    GameMidlet.localPlayer.moveTo(x, y);
    PacketWriter h;
    (h = NetSession.getInstance()).open((byte) 86);
    h.close();
    game.main.MainMenu.refreshScreen();
    super.selectedItem = buttonC;
    game.main.MainMenu.resetInput();
    return true;
  }

  @Override
  public final void update() {
    ActionHandler.getInstance().update();
    if (player.active && !player.finished) {
      if (frameIndex < sequence.length && System.currentTimeMillis() - lastTime < 0L) {
        addInput(0);
      }
      // Starting from 2 the timer reads 1, 0, then -1 on the third update, which clamps it to 0
      // and sets state 1; each later update repeats that clamp.
      if (((Building) GameMidlet.localPlayer).status == 2) {
        timer--;
        if (timer < 0) {
          timer = 0;
          player.setState(1);
        }
      }
    }
  }

  @Override
  public final void onKeyPressed(int key) {
    // Codes 50 to 56 are the characters '2' to '8', so key - 48 stores the digit's flag; other
    // keys are swallowed while a sequence is open.
    if (player.active && !player.finished) {
      switch (key) {
        case 50:
        case 52:
        case 54:
        case 56:
          game.main.MainMenu.keyStates[key - 48] = true;
          break;
        default:
          break;
      }
      return;
    }
    // Outside a sequence, key presses go to ActionHandler instead.
    ActionHandler.getInstance().onKeyPressed(key);
  }

  @Override
  public final void tick() {
    if (player.active && !player.finished) {
      // Keys 2, 4, 6 and 8 give codes 2, 1, 3 and 4; only the first held key in that order counts
      // per tick.
      if (game.main.MainMenu.isKeyPressed(2)) {
        addInput(2);
      } else if (game.main.MainMenu.isKeyPressed(4)) {
        addInput(1);
      } else if (game.main.MainMenu.isKeyPressed(6)) {
        addInput(3);
      } else if (game.main.MainMenu.isKeyPressed(8)) {
        addInput(4);
      }
    }
    super.tick();
  }

  @Override
  public final void addInput(int input) {
    lastTime = System.currentTimeMillis();
    // frameIndex still advances past the end, but nothing is stored there.
    if (frameIndex < sequence.length) {
      sequence[frameIndex] = (byte) input;
      OptionFlags.apply();
    }
    frameIndex++;
    if (((Building) GameMidlet.localPlayer).status != 2) {
      player.setState(0);
      timer = 2;
    }
    // With three frames the third input makes frameIndex 3, so finished is set and all three bytes
    // are written; finished stops tick and update from feeding more input.
    if (frameIndex >= sequence.length) {
      player.setState(0);
      player.finished = true;
      NetSession.getInstance().writeBytes(sequence);
      game.main.MainMenu.refreshScreen();
    }
  }

  @Override
  public final void paint(Graphics graphics) {
    ActionHandler.getInstance().paint(graphics);
    game.main.MainMenu.textRenderer.drawText(graphics,
        new StringBuffer("Số cá câu được: ").append(ImageLoader.loadCount).toString(),
        2, 26, 0);
    // Only drawn while the local slot is answering and the sequence type is not -1.
    if (player.active && !player.finished && sequenceType != -1) {
      game.main.MainMenu.resetClip(graphics);
      // Translating by the dispatcher's offset makes imageX and imageY world coordinates.
      graphics.translate(-MessageDispatcher.getInstance().offsetX, -MessageDispatcher.getInstance().offsetY);
      boolean enabled = OptionFlags.enabled;
      graphics.setColor(8575990);
      // highlight box behind the frame the player has to answer next
      if (frames != null && frameIndex < frames.length) {
        // The box takes one colour for the first 50 ms after an input and another afterwards, so
        // each answer shows a short flash.
        if (System.currentTimeMillis() - lastTime > 50L) {
          graphics.setColor(1423411);
        } else {
          graphics.setColor(15612731);
        }
        graphics.fillRoundRect(imageX - 1, imageY * Display2.scale - 1,
            frames[frameIndex].getWidth() + 2, frames[frameIndex].getHeight() + 2,
            5, 5);
        graphics.drawImage(frames[frameIndex], imageX,
            imageY * Display2.scale, 0);
      }
    }
    super.paint(graphics);
  }

  @Override
  public final void onReceiveSequence(int playerId, int sequenceNo, short type, byte[][] frameData) {
    PlayerSlot slot;
    PlayerSlot found = slot = findPlayer(playerId);
    // A reply consumed by BotCommandRouter stops any further handling here.
    if (BotCommandRouter.handleReply(this, slot, sequenceNo, type)) {
      return;
    }
    if (found != null && slot.queued != 0) {
      // A slot whose building status is neither 13 nor 2, or which is already active, ignores the
      // sequence, so repeats are dropped.
      if (((Building) slot.building).status != 13 && ((Building) slot.building).status != 2 || slot.active) {
        return;
      }
      slot.active = true;
      slot.setState(0);
      ((Building) slot.building).status = 2;
      slot.sequenceNo = sequenceNo;
      if (type != -1) {
        game.main.MainMenu.showEffect(ActionIds.EFFECT_NAME, slot.building.posX,
            slot.building.posY - 60, 1, -1);
      }
      if (playerId == GameMidlet.localPlayer.playerId) {
        lastTime = System.currentTimeMillis();
        frameIndex = 0;
        timer = 2;
        frames = new Image[frameData.length];
        sequence = new byte[frameData.length];
        for (int index = 0; index < frames.length; index++) {
          frames[index] = GameUtil.imageFromBytes(frameData[index]);
        }
        sequenceType = type;
        // Position comes from this screen's own player slot and needs its stage to be at least 2;
        // the image sits 30 above the region.
        imageX = player.regions[player.stage - 2].x;
        imageY = player.regions[player.stage - 2].y - 30;
        ImageLoader.loadImages(this, frameData);
        return;
      }
    }
  }

  /**
   * Linear scan of the shared slots returning the first slot whose building has the id, or null.
   */
  public static PlayerSlot findPlayer(int playerId) {
    for (int index = 0; index < ActionHandler.slots.size(); index++) {
      PlayerSlot slot;
      if ((slot = (PlayerSlot) ActionHandler.slots.elementAt(index)).building.playerId == playerId) {
        return slot;
      }
    }
    return null;
  }

  @Override
  public final void onEvent(int event) {
    switch (event) {
      case 0:
        performAction();
        break;
      default:
        break;
    }
  }

  @Override
  public final void onMove(int x, int y) {}

  public static void cinitclone() {}

  /**
   * Drops the singleton so the next getInstance call builds a new screen.
   */
  public static void clears() {
    instance = null;
  }
}
