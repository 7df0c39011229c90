/*
 * Runs an answering round. onAnswerReceived marks a slot as answering and, for the local player,
 * decodes one image per expected answer and sizes the answer buffer to match. onKeyDown latches
 * keys 2, 4, 6 and 8, and handleKeys turns them into answer values 2, 1, 3 and 4. addAnswer stores
 * each value until the buffer is full, then sends the buffer and marks the slot finished. While
 * the round lasts, paint draws the image for the current answer index. One shared instance is
 * created lazily and dropped by clears.
 */
package game4;

import j.main.GameCore;
import j.main.GameMidlet;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Scene in which the player enters a sequence of directional keys, each shown as an image;
 * the entered sequence is sent once it is complete.
 */
public final class QuizScene extends BaseScreen {

    private static QuizScene instance;
    /**
     * This slot's answering and finished flags gate key handling, updating and painting, and its
     * bounds place the answer image.
     */
    public Monster player = new Monster();

    // Rendering fields
    public Image background;
    /**
     * Holds one decoded image per expected answer, indexed by answerCount.
     */
    private Image[] frames;
    public SpriteSheet answerBoard;
    private byte[] answerBytes;      // player's answer bytes for transmission
    private int answerCount = 0;    // number of answers given so far
    public short targetId;
    private int drawY;
    private int drawX;
    private long lastInputTime;
    private int panelY;
    private int panelX;
    /**
     * Answers reset this to 2, and update counts it down while the player state is 2.
     */
    private int idleTimer;

    // Tab menu items
    MenuItem tabA;
    MenuItem tabB;
    MenuItem tabC;

    static {
        Static.regClass(60);
        cinitclone();
    }

    public static QuizScene getInstance() {
        if (instance == null) {
            instance = new QuizScene();
        }
        return instance;
    }

    /**
     * Command 0 flushes entities unless the state is 2 or 13, sends code 82 and copies the menu
     * and level back. Command 1 requests init. Command 2 moves the player back first.
     */
    public final void handleCommand(int cmd, int a2) {
        switch (cmd) {
            case 0:
                if (((PlayerState) GameMidlet.currentPlayer).state != 2 &&
                    ((PlayerState) GameMidlet.currentPlayer).state != 13) {
                    EntityManager.getInstance().flush();
                }
                StreamWriterBase sw = Connection.getInstance();
                sw.open((byte) 82);
                sw.close();
                GameCore.refreshView();
                super.activeMenu = EntityManager.getInstance().menuMode;
                level = EntityManager.getInstance().currentLevel;
                return;
            case 1:
                Connection.getInstance().requestInit();
                GameCore.refreshView();
                return;
            case 2:
                applyWrongAnswer();
                Connection.getInstance().requestInit();
                return;
        }
    }

    public QuizScene() {
        this.tabA = new MenuItem(Labels.tabALabel, 0);
        this.tabB = new MenuItem(Labels.tabBLabel, 1);
        this.tabC = new MenuItem(Labels.tabCLabel, 2);
        super.activeMenu = this.tabA;
        ImageLoader3.selectSet(Labels.imageGroup);
        this.background = ImageLoader3.load("cucphao");
        this.answerBoard = SpriteSheet.load("ca", 14 * Config.scale, 14 * Config.scale);
        ImageLoader3.release();
    }

    /**
     * Shifts the local player 18 px left when side is 0, otherwise 18 px right, and 10 px up. It
     * then removes this scene's slot and flushes.
     */
    private void applyWrongAnswer() {
        GameMidlet.currentPlayer.refresh();
        if (GameMidlet.currentPlayer.side == 0) {
            GameMidlet.currentPlayer.posX -= 18;
        } else {
            GameMidlet.currentPlayer.posX += 18;
        }
        GameMidlet.currentPlayer.posY -= 10;
        Camera.setOffsetX(GameCore.screenWidth / 10);
        EntityManager.entities.removeElement(this.player);
        EntityManager.getInstance().flush();
    }

    public final boolean handleTap(int px, int py) {
        // Example: height 320 at scale 1 gives 240, and the cap is 250, so 240 stays.
        this.panelX = GameCore.screenHeight - GameCore.screenHeight / 4;
        if (this.panelX > GameCore.screenHeight - 70 * Config.scale) {
            this.panelX = GameCore.screenHeight - 70 * Config.scale;
        }
        this.panelY = 60;
        // Example: width 240, tile 8 and scale 1 give (240 - 192) / 2 + 50 = 74, which replaces
        // 60.
        if (this.panelY < (GameCore.screenWidth - TileMap.tileSize * 24) / 2 + 50 * Config.scale) {
            this.panelY = (GameCore.screenWidth - TileMap.tileSize * 24) / 2 + 50 * Config.scale;
        }
        answerCount = 0;
        // The tile after the tapped one decides the facing: 100, 16 or 13 set side 0 and mirror
        // panelY across the screen width.
        int tileIdx = TileMap.indexAt(px, py);
        if (TileMap.tiles[tileIdx + 1] == 100 || TileMap.tiles[tileIdx + 1] == 16 || TileMap.tiles[tileIdx + 1] == 13) {
            GameMidlet.currentPlayer.side = 0;
            this.panelY = GameCore.screenWidth - this.panelY;
        } else {
            GameMidlet.currentPlayer.side = PlayerState.defaultSide;
        }
        GameMidlet.currentPlayer.moveTo(px, py);
        StreamWriterBase sw = Connection.getInstance();
        // Opens and closes at once, so code 86 goes out with no fields written.
        sw.open((byte) 86);
        sw.close();
        GameCore.refreshView();
        super.currentItem = this.tabC;
        GameCore.refreshScreen();
        return true;
    }

    public final void update() {
        EntityManager.getInstance().update();
        if (this.player.answering && !this.player.finished) {
            if (this.answerCount < this.answerBytes.length && System.currentTimeMillis() - this.lastInputTime < 0L) {
                addAnswer(0);
            }
            // Once the countdown drops below zero, it is clamped to 0 and the slot is set to state
            // 1.
            if (((PlayerState) GameMidlet.currentPlayer).state == 2) {
                this.idleTimer--;
                if (this.idleTimer < 0) {
                    this.idleTimer = 0;
                    this.player.setState(1);
                }
            }
        }
    }

    /**
     * During a round, codes 50 to 56 set GameCore.keys 2 to 8 for handleKeys, and every other key
     * is swallowed.
     */
    public final void onKeyDown(int keyCode) {
        if (this.player.answering && !this.player.finished) {
            switch (keyCode) {
                case 50:
                case 52:
                case 54:
                case 56:
                    GameCore.keys[keyCode - 48] = true;
                    return;
            }
            return;
        }
        EntityManager.getInstance().onKeyDown(keyCode);
    }

    public final void handleKeys() {
        if (this.player.answering && !this.player.finished) {
            // Each call takes only the first pressed key in the order 2, 4, 6, 8.
            if (GameCore.isKeyDown(2)) {
                addAnswer(2);
            } else if (GameCore.isKeyDown(4)) {
                addAnswer(1);
            } else if (GameCore.isKeyDown(6)) {
                addAnswer(3);
            } else if (GameCore.isKeyDown(8)) {
                addAnswer(4);
            }
        }
        super.handleKeys();
    }

    public final void addAnswer(int value) {
        lastInputTime = System.currentTimeMillis();
        if (answerCount < answerBytes.length) {
            answerBytes[answerCount] = (byte) value;
            DebugFlags.reset();
        }
        answerCount++;
        if (((PlayerState) GameMidlet.currentPlayer).state != 2) {
            player.setState(0);
            idleTimer = 2;
        }
        // For example, three images need three answers before the buffer is sent.
        if (answerCount >= answerBytes.length) {
            player.setState(0);
            player.finished = true;
            Connection.getInstance().sendAnswers(answerBytes);
            GameCore.refreshView();
        }
    }

    public final void paint(Graphics g) {
        EntityManager.getInstance().paint(g);
        GameCore.hudFont.drawString(g, new StringBuffer("S\u1ed1 c\u00e1 c\u00e2u \u0111\u01b0\u1ee3c: ").append(ImageLoader2.count).toString(), 2, 26, 0);
        if (this.player.answering && !this.player.finished && this.targetId != -1) {
            Graphics renderer = g;
            GameCore.paintBackground(renderer);
            int px = Camera.getInstance().offsetX;
            int py = Camera.getInstance().offsetY;
            renderer.translate(-px, -py);
            boolean debug = DebugFlags.enabled;
            renderer.setColor(8575990);
            // Uses the first highlight colour once more than 50 ms have passed since the last
            // answer. The frame extends one pixel beyond the image on each side.
            if (this.frames != null && answerCount < this.frames.length) {
                if (System.currentTimeMillis() - this.lastInputTime > 50L) {
                    renderer.setColor(1423411);
                } else {
                    renderer.setColor(15612731);
                }
                int frameY = this.drawY * Config.scale;
                renderer.fillRoundRect(this.drawX - 1, frameY - 1, this.frames[this.answerCount].getWidth() + 2, this.frames[this.answerCount].getHeight() + 2, 5, 5);
                renderer.drawImage(this.frames[this.answerCount], this.drawX, frameY, 0);
            }
        }
        super.paint(g);
    }

    public final void onAnswerReceived(int playerId, int value, short entityId, byte[][] pixelData) {
        Monster player;
        // Returns early when the router handles the event, no slot matches, the status is 0, or
        // the state is neither 13 nor 2.
        if (CommandRouter.processEntity(this, player = findSlotByPlayerId(playerId), value, entityId) || player == null || player.status == 0 || ((PlayerState) player.player).state != 13 && ((PlayerState) player.player).state != 2) {
            return;
        }
        if (player.answering) {
            return;
        }
        player.answering = true;
        player.setState(0);
        ((PlayerState) player.player).state = 2;
        player.answerTime = value;
        // When entityId is -1, no bonus text is spawned, and paint skips the image.
        if (entityId != -1) {
            GameCore.spawnText(Labels.bonusLabel, player.player.posX, player.player.posY - 60, 1, -1);
        }
        // Other players' slots are only marked; the image and buffer setup below runs only for the
        // local player.
        if (playerId != GameMidlet.currentPlayer.playerId) {
            return;
        }
        this.lastInputTime = System.currentTimeMillis();
        this.answerCount = 0;
        this.idleTimer = 2;
        // Because both arrays take pixelData's length, the number of answers needed equals the
        // number of images.
        this.frames = new Image[pixelData.length];
        this.answerBytes = new byte[pixelData.length];
        for (int i = 0; i < this.frames.length; i++) {
            this.frames[i] = GameUtil.createImageFromBytes(pixelData[i]);
        }
        this.targetId = entityId;
        // the input box is placed by this scene's own slot, not the sender's
        this.drawX = this.player.bounds[this.player.slot - 2].originX;
        this.drawY = this.player.bounds[this.player.slot - 2].originY - 30;
        ImageLoader2.loadImages(this, pixelData);
    }

    /**
     * Returns the first entity whose player id matches, or null; each element is cast to Monster.
     */
    public static Monster findSlotByPlayerId(int playerId) {
        for (int i = 0; i < EntityManager.entities.size(); i++) {
            Monster p = (Monster) EntityManager.entities.elementAt(i);
            if (p.player.playerId == playerId) {
                return p;
            }
        }
        return null;
    }

    public final void onSoftKey(int cmd) {
        switch (cmd) {
            case 0:
                applyWrongAnswer();
                return;
            default:
                return;
        }
    }

    public final void onPointerDrag(int px, int py) {
    }

    public static void cinitclone() {
    }

    /**
     * After this, the next getInstance rebuilds the scene and reloads its images.
     */
    public static void clears() {
        instance = null;
    }
}
