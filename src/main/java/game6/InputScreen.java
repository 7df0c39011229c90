/*
 * Collects a timed sequence of directional key inputs from the local player, then sends that
 * sequence to the server. The server starts a round through onSequenceReceived, which marks the
 * slot's InputState active. For the local player it also allocates one sequence byte and one
 * decoded frame per received image. While the round runs, processInput turns digit keys into
 * direction codes through addInput, and paint shows the frame at the current sequenceIndex. Once
 * every position is filled, addInput marks the state finished and sends the bytes. The sequence
 * array exists only after onSequenceReceived, so addInput and the active branch of updateInput
 * need that call to have happened first.
 */
package game6;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import l.main.GameMidlet;

public final class InputScreen extends BaseScreen {
    private static InputScreen instance;
    public InputState inputState = new InputState();
    /**
     * Position of the next input to store, and also the index of the frame paint shows; it keeps
     * rising even after the array is full.
     */
    private int sequenceIndex = 0;
    /**
     * Sized to the number of received images; each byte holds one direction code, 1 to 4, from
     * processInput.
     */
    private byte[] sequence;
    /**
     * Time of the latest input or of the round's start; paint switches the frame highlight once
     * more than 50 ms have passed.
     */
    private long lastInputTime;
    public short sequenceId;
    /**
     * Reset to 2 on round start and on input; updateInput counts it down while the player state is
     * 2.
     */
    private int timeoutTicks;
    /**
     * bottomY and maxScroll are recomputed on every selectCell from the screen size and the scale
     * factor.
     */
    private int bottomY;
    private int maxScroll;
    public Image cursorImage;
    public SpriteSheet aimSprite;
    private Image[] frames;
    /**
     * imageX and imageY come from a tile two entries before inputState.tileIndex; imageY is
     * multiplied by the scale factor only when painting.
     */
    private int imageX;
    private int imageY;
    MenuItem menuItemThird;
    MenuItem menuItemSecond;
    MenuItem menuItemFirst;

    /**
     * Lazily builds the single screen; clears() drops it so that the next call runs the
     * constructor and reloads its images.
     */
    public static InputScreen getInstance() {
        if (instance == null) {
            instance = new InputScreen();
        }

        return instance;
    }

    /**
     * Action 0 sends an empty message and takes over NetUtil's menu, action 1 flushes pending
     * output, and action 2 undoes the item position before flushing.
     */
    public final void handleMenuAction(int action, int value) {
        switch (action) {
            case 0:
                // The NetUtil reset is skipped while the player state is 2 or 13, the same states
                // that onSequenceReceived accepts for a round.
                if (((GameSettings) GameMidlet.player).state != 2 && ((GameSettings) GameMidlet.player).state != 13) {
                    NetUtil.getInstance().reset();
                }

                OutputWriter writer;
                (writer = OutputHub.getInstance()).open((byte) 82);
                writer.close();
                l.main.GameMain.refreshScreen();
                // Copied after the refresh so that this screen shows whatever menu NetUtil holds
                // at that moment.
                super.menu = NetUtil.getInstance().menu;
                super.count = NetUtil.getInstance().count;
                break;
            case 1:
                OutputHub.getInstance().flush();
                l.main.GameMain.refreshScreen();
                break;
            case 2:
                this.useItem();
                OutputHub.getInstance().flush();
        }
    }

    /**
     * The images are loaded between preload and release; the sprite sheet uses square cells of 14
     * pixels times the scale factor.
     */
    public InputScreen() {
        this.menuItemFirst = new MenuItem(Strings.firstMenu, 0);
        this.menuItemSecond = new MenuItem(Strings.secondMenu, 1);
        this.menuItemThird = new MenuItem(Strings.thirdMenu, 2);
        super.menu = this.menuItemFirst;
        ImageLoader2.preload(Strings.imageSet);
        this.cursorImage = ImageLoader2.load("cucphao");
        this.aimSprite = SpriteSheet.load("ca", 14 * AreaStateExt.factor, 14 * AreaStateExt.factor);
        ImageLoader2.release();
    }

    /**
     * Moves the player 18 pixels away from its side and 10 pixels up, then scrolls the view to a
     * tenth of the screen width. It also removes this screen's InputState from the shared slot
     * list, so findPlayerBySlot no longer finds it.
     */
    private void useItem() {
        GameMidlet.player.reset();

        if (GameMidlet.player.side == 0) {
            GameMidlet.player.x -= 18;
        } else {
            GameMidlet.player.x += 18;
        }

        GameMidlet.player.y -= 10;
        UiManager.scrollTo(l.main.GameMain.screenWidth / 10);
        NetUtil.slots.removeElement(this.inputState);
        NetUtil.getInstance().reset();
    }

    /**
     * Picks a side from the cell to the right of the target, positions the player, and sends an
     * empty message. It then switches to the third menu item and always returns true.
     */
    public final boolean selectCell(int cellX, int cellY) {
        this.maxScroll = l.main.GameMain.screenHeight;
        this.maxScroll -= l.main.GameMain.screenHeight / 4;

        // Caps the scroll at 70 scaled pixels above the bottom, e.g. height 200 at factor 1 gives
        // 200 - 50 = 150, which is capped to 130.
        if (this.maxScroll > l.main.GameMain.screenHeight - 70 * AreaStateExt.factor) {
            this.maxScroll = l.main.GameMain.screenHeight - 70 * AreaStateExt.factor;
        }

        this.bottomY = 60;

        // Raises bottomY from 60 to the board's side margin plus 50 scaled pixels, e.g. width 240,
        // 8 columns, factor 1 gives (240 - 192) / 2 + 50 = 74.
        if (this.bottomY < (l.main.GameMain.screenWidth - Board.columns * 24) / 2 + 50 * AreaStateExt.factor) {
            this.bottomY = (l.main.GameMain.screenWidth - Board.columns * 24) / 2 + 50 * AreaStateExt.factor;
        }

        this.sequenceIndex = 0;
        int cell = Board.cellIndex(cellX, cellY);

        // Cell types 100, 16 and 13 put the player on side 0 and mirror bottomY across the screen;
        // e.g. 74 becomes 240 - 74 = 166.
        if (Board.cellTypes[cell + 1] != 100 && Board.cellTypes[cell + 1] != 16 && Board.cellTypes[cell + 1] != 13) {
            GameMidlet.player.side = GameSettings.sideRight;
        } else {
            GameMidlet.player.side = 0;
            this.bottomY = l.main.GameMain.screenWidth - this.bottomY;
        }

        GameMidlet.player.setCell(cellX, cellY);
        OutputWriter writer;
        (writer = OutputHub.getInstance()).open((byte) 86);
        writer.close();
        l.main.GameMain.refreshScreen();
        super.currentMenu = this.menuItemThird;
        l.main.GameMain.refresh();
        return true;
    }

    /**
     * Starting from 2, the countdown goes 2, 1, 0, -1 while the state stays 2, so the third call
     * clamps it to 0 and sets state 1. The call after that repeats this, because 0 drops below
     * zero again.
     */
    public final void updateInput() {
        NetUtil.getInstance().update();

        if (this.inputState.active && !this.inputState.finished) {
            if (this.sequenceIndex < this.sequence.length && System.currentTimeMillis() - this.lastInputTime < 0L) {
                this.addInput(0);
            }

            if (((GameSettings) GameMidlet.player).state == 2) {
                --this.timeoutTicks;

                if (this.timeoutTicks < 0) {
                    this.timeoutTicks = 0;
                    this.inputState.setState(1);
                }

            }
        }
    }

    public final void onKey(int keyCode) {
        if (this.inputState.active && !this.inputState.finished) {
            switch (keyCode) {
                // digit keys '2', '4', '6', '8' mark their key slot as pressed
                case 50:
                case 52:
                case 54:
                case 56:
                    // The character code minus 48 gives the digit, e.g. 52 sets keys[4], which
                    // processInput reads through isKeyDown(4).
                    l.main.GameMain.keys[keyCode - 48] = true;
            }
        } else {
            NetUtil.getInstance().onKey(keyCode);
        }
    }

    /**
     * At most one direction is taken per call, checked in the order 2, 4, 6, 8 and mapped to codes
     * 2, 1, 3, 4; the base class input always runs afterwards.
     */
    public final void processInput() {
        if (this.inputState.active && !this.inputState.finished) {
            if (l.main.GameMain.isKeyDown(2)) {
                this.addInput(2);
            } else if (l.main.GameMain.isKeyDown(4)) {
                this.addInput(1);
            } else if (l.main.GameMain.isKeyDown(6)) {
                this.addInput(3);
            } else if (l.main.GameMain.isKeyDown(8)) {
                this.addInput(4);
            }


        }

        super.processInput();
    }

    public final void onPointerMoved(int x, int y) {
    }

    /**
     * Beyond the end of the array nothing is stored, but the index still advances. With a
     * zero-length sequence, the first call finishes the round at once and sends an empty array.
     */
    public final void addInput(int direction) {
        this.lastInputTime = System.currentTimeMillis();

        if (this.sequenceIndex < this.sequence.length) {
            this.sequence[this.sequenceIndex] = (byte) direction;
            Options.save();
        }

        ++this.sequenceIndex;

        // Outside state 2, each input restarts the countdown, which updateInput then leaves alone
        // because it only counts down in state 2.
        if (((GameSettings) GameMidlet.player).state != 2) {
            this.inputState.setState(0);
            this.timeoutTicks = 2;
        }

        // Finishing marks the state done, so onKey and processInput stop collecting and further
        // keys go to NetUtil.
        if (this.sequenceIndex >= this.sequence.length) {
            this.inputState.setState(0);
            this.inputState.finished = true;
            OutputHub.getInstance().send(this.sequence);
            l.main.GameMain.refreshScreen();
        }
    }

    /**
     * Always draws NetUtil's view, a label with the loaded-image count and the base screen. During
     * a round with a known sequenceId it also draws the current frame, offset by the camera
     * position.
     */
    public final void paint(Graphics g) {
        NetUtil.getInstance().paint(g);
        StringBuffer text = new StringBuffer("S\u1ed1 c\u00e1 c\u00e2u \u0111\u01b0\u1ee3c: ");
        text.append(ImageLoader.loadIndex);
        l.main.GameMain.textRenderer.drawText(g, text.toString(), 2, 26, 0);

        if (this.inputState.active && !this.inputState.finished && this.sequenceId != -1) {
            Graphics graphics = g;
            InputScreen screen = this;
            l.main.GameMain.drawBackground(graphics);
            graphics.translate(-UiManager.getInstance().x, -UiManager.getInstance().y);
            boolean optionFlag = Options.optionFlag;
            graphics.setColor(8575990);

            // Once sequenceIndex passes the last frame, neither the box nor the frame is drawn.
            if (screen.frames != null && screen.sequenceIndex < screen.frames.length) {
                if (System.currentTimeMillis() - screen.lastInputTime > 50L) {
                    graphics.setColor(1423411);
                } else {
                    graphics.setColor(15612731);
                }

                // The rounded box is 1 pixel larger on each side than the current frame, giving a
                // 1-pixel border in the highlight color.
                graphics.fillRoundRect(screen.imageX - 1, screen.imageY * AreaStateExt.factor - 1, screen.frames[screen.sequenceIndex].getWidth() + 2, screen.frames[screen.sequenceIndex].getHeight() + 2, 5, 5);
                graphics.drawImage(screen.frames[screen.sequenceIndex], screen.imageX, screen.imageY * AreaStateExt.factor, 0);
            }
        }

        super.paint(g);
    }

    /**
     * MessageHandler gets the first chance to consume the packet. Otherwise a round starts only
     * for a known non-zero slot whose player is in state 13 or 2 and not already active. Only the
     * local player's slot gets frames, sequence storage and image position.
     */
    public final void onSequenceReceived(int slot, int total, short id, byte[][] imageData) {
        InputState state = findPlayerBySlot(slot);
        if (MessageHandler.processPacket(this, state, total, id)) {
            return;
        }

        if (state != null && state.slot != 0) {
            if (((GameSettings) state.player).state != 13 && ((GameSettings) state.player).state != 2 || state.active) {
                return;
            }

            state.active = true;
            state.setState(0);
            ((GameSettings) state.player).state = 2;
            state.total = total;

            // An id of -1 skips the floating text above the player; paint also hides the frames
            // for that id.
            if (id != -1) {
                l.main.GameMain.showText(Strings.floatText, state.player.x, state.player.y - 60, 1, -1);
            }

            if (slot == GameMidlet.player.slotId) {
                this.lastInputTime = System.currentTimeMillis();
                this.sequenceIndex = 0;
                this.timeoutTicks = 2;
                // Every image becomes one frame and one sequence position, so the player must
                // enter exactly imageData.length directions.
                this.frames = new Image[imageData.length];
                this.sequence = new byte[imageData.length];
                int i = 0;

                while (true) {
                    if (i >= this.frames.length) {
                        this.sequenceId = id;
                        this.imageX = this.inputState.tiles[this.inputState.tileIndex - 2].tileCol;
                        this.imageY = this.inputState.tiles[this.inputState.tileIndex - 2].tileRow - 30;
                        ImageLoader.loadImages(this, imageData);
                        return;
                    }

                    this.frames[i] = GameUtil.imageFromBytes(imageData[i]);
                    ++i;
                }
            }
        }
    }

    /**
     * Linear scan of the shared slot list that returns the first state whose player has the slot
     * id, or null when none matches.
     */
    public static InputState findPlayerBySlot(int slot) {
        for (int i = 0; i < NetUtil.slots.size(); ++i) {
            InputState state;
            if ((state = (InputState) NetUtil.slots.elementAt(i)).player.slotId == slot) {
                return state;
            }
        }

        return null;
    }

    /**
     * Only action 0 does anything here: it runs the same undo as handleMenuAction's action 2,
     * without the flush.
     */
    public final void onMenu(int action) {
        switch (action) {
            case 0:
                this.useItem();
            default:
        }
    }

    public static void cinitclone() {
    }

    /**
     * The next getInstance call builds a new screen with fresh menus and images.
     */
    public static void clears() {
        instance = null;
    }

    static {
        Static.regClass(60);
        cinitclone();
    }
}
