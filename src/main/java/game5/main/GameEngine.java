package game5.main;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

import game5.Action;
import game5.BaseScreen;
import game5.Camera;
import game5.ChatInput;
import game5.FontRenderer;
import game5.FormFactory;
import game5.GameCanvasBase;
import game5.Layout;
import game5.MenuItem;
import game5.MenuManager;
import game5.PopupScreen;
import game5.ResultScreen;
import game5.Static;
import game5.StatusMessage;

// The game canvas and the screen state its callers read.
public class GameEngine extends GameCanvasBase implements Runnable {
    public static GameEngine mainScreen;

    public static int screenWidth;
    public static int screenHeight;
    public static int centerX;
    public static int centerY;
    public static int footerHeight;
    public static int titleHeight;
    // 0 list layout on narrow screens, 1 and 2 grid layouts on wider ones
    public static int layoutMode;
    public static int extraSpacing;
    public static boolean largeCells;
    public static boolean touchEnabled;
    public static boolean tutorialEnabled;
    public static int frameCount;
    public static int offsetY;
    public static int cameraOffset;
    public static int borderStyle;
    public static int borderWidth;
    public static int autoLevel;
    public static int popupState;
    // GameMidlet.state that setState(startState) goes back to: 8 is the logged-out state
    public static int startState;

    public static FontRenderer font;
    public static FontRenderer smallFont;
    public static FontRenderer fontWide;
    public static FontRenderer fontNarrow;

    public static Skin hud;
    public static Scroller scroller;
    public static Scroller gridView;
    public static Prompt dialogs;
    public static Bar[] bars;
    public static Bubble bubbleInfo;

    public static PopupScreen activePopup;
    public static BaseScreen screen;
    public static Object currentScreen;
    public static Object currentState;
    public static Object currentPanel;
    public static Object activeDialog;
    public static Layout nextScreen;
    public static ResultScreen resultScreen;
    public static FormFactory pendingForm;

    // Index 0-9 are the digit keys (2/4/6/8 also the arrows, 5 fire), 10 and 11 the soft keys.
    // keys8 holds the keys pressed since the last tick, held the keys still down.
    public static boolean[] keys8;
    private static boolean[] held;
    private static int pointerX;
    private static int pointerY;
    private static boolean pointerHit;
    private static Vector floaters;
    private static long startMillis;
    // the popup showMenu put under its menu; closed once the menu is
    private static PopupScreen menuPopup;

    private Thread loop;

    public GameEngine() {
        this.setFullScreenMode(true);
        mainScreen = this;
        touchEnabled = this.hasPointerEvents();
        layout(this.getWidth(), this.getHeight());
        this.loop = new Thread(this);
        this.loop.start();
    }

    /** Works out the screen metrics the callers read from the canvas size. */
    public static void layout(int w, int h) {
        if (w <= 0 || h <= 0) {
            return;
        }
        screenWidth = w;
        screenHeight = h;
        centerX = w / 2;
        centerY = h / 2;
        layoutMode = w < 200 ? 0 : (w < 320 ? 1 : 2);
        largeCells = w >= 320;
        footerHeight = font.getHeight() + 4;
        titleHeight = font.getHeight() + 4;
        bars[0].top = h - footerHeight;
        Layout.setSizes(w, font.getHeight());
    }

    protected void sizeChanged(int w, int h) {
        layout(w, h);
    }

    /** Ticks and repaints once per frame (the speed setting, 50 ms by default). */
    public void run() {
        while (this.loop == Thread.currentThread()) {
            long started = System.currentTimeMillis();
            try {
                tick();
            } catch (Exception e) {
                e.printStackTrace();
            }
            this.repaint();
            long left = game5.BrightnessSettings.frameMillis() - (System.currentTimeMillis() - started);
            try {
                Thread.sleep(left > 5L ? left : 5L);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** Switches to a screen opened with GameScreen.open, then updates what is on top. */
    public static void tick() {
        ++frameCount;
        if (nextScreen != null) {
            Layout next = nextScreen;
            nextScreen = null;
            if (currentScreen instanceof Layout && currentScreen != next) {
                ((Layout) currentScreen).onHide();
            }
            currentScreen = next;
            Object o = next;
            if (o instanceof BaseScreen) {
                screen = (BaseScreen) o;
            }
            next.onShow();
        }
        if (menuPopup != null && !MenuManager.getInstance().visible) {
            if (activePopup == menuPopup) {
                activePopup = null;
            }
            menuPopup = null;
        }
        synchronized (floaters) {
            for (int i = floaters.size() - 1; i >= 0; --i) {
                Floater f = (Floater) floaters.elementAt(i);
                f.y += f.dy;
                if (--f.ttl <= 0) {
                    floaters.removeElementAt(i);
                }
            }
        }
        Object top = topScreen();
        if (top instanceof Layout) {
            ((Layout) top).pollKeys();
            ((Layout) top).update();
        }
        for (int i = 0; i < keys8.length; ++i) {
            keys8[i] = false;
        }
        pointerHit = false;
    }

    /** What takes the keys: the popup, else an open form or result screen, else the screen. */
    private static Object topScreen() {
        if (activePopup != null) {
            return activePopup;
        }
        Object o = pendingForm;
        if (o instanceof Layout) {
            return o;
        }
        o = resultScreen;
        if (o instanceof Layout) {
            return o;
        }
        if (currentPanel instanceof Layout) {
            return currentPanel;
        }
        return currentScreen != null ? currentScreen : screen;
    }

    protected void paintGame(Graphics g) {
        resetTranslate(g);
        g.setClip(0, 0, screenWidth, screenHeight);
        g.setColor(0);
        g.fillRect(0, 0, screenWidth, screenHeight);
        Object base = currentScreen != null ? currentScreen : screen;
        paintLayer(g, base);
        paintLayer(g, currentPanel);
        resetTranslate(g);
        synchronized (floaters) {
            for (int i = 0; i < floaters.size(); ++i) {
                Floater f = (Floater) floaters.elementAt(i);
                int x = f.x * Layout.scale - Camera.getInstance().x;
                int y = f.y * Layout.scale - Camera.getInstance().y;
                if (f.image != null) {
                    g.drawImage(f.image, x, y, Graphics.HCENTER | Graphics.VCENTER);
                } else {
                    font.drawText(g, f.text, x, y, 2);
                }
            }
        }
        paintLayer(g, pendingForm);
        paintLayer(g, resultScreen);
        paintLayer(g, activePopup);
        resetTranslate(g);
        MenuManager.getInstance().paint(g);
    }

    private static void paintLayer(Graphics g, Object layer) {
        if (layer instanceof Layout) {
            resetTranslate(g);
            g.setClip(0, 0, screenWidth, screenHeight);
            try {
                ((Layout) layer).paint(g);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static int keyIndex(int keyCode) {
        if (keyCode >= 48 && keyCode <= 57) {
            return keyCode - 48;
        }
        switch (keyCode) {
        case -6:
            return 10;
        case -7:
            return 11;
        case -5:
            return 5;
        }
        if (mainScreen != null) {
            try {
                switch (mainScreen.getGameAction(keyCode)) {
                case UP:
                    return 2;
                case LEFT:
                    return 4;
                case FIRE:
                    return 5;
                case RIGHT:
                    return 6;
                case DOWN:
                    return 8;
                }
            } catch (IllegalArgumentException e) {
            }
        }
        return -1;
    }

    /** Records the key, then hands it to an open menu, else to what is on top. */
    protected void onKeyDown(int keyCode) {
        int i = keyIndex(keyCode);
        if (i >= 0) {
            keys8[i] = true;
            held[i] = true;
        }
        if (!MenuManager.getInstance().keyPressed(keyCode)) {
            Object top = topScreen();
            if (game5.HelperMenu.onKey(keyCode, top)) {
                // the right soft key opened the helper menu
            } else if (game5.AutoPanel.onKey(keyCode, top)) {
                // a typed character opened the chat bar
            } else if (top instanceof Layout) {
                ((Layout) top).onKeyPressed(keyCode);
            }
        } else if (i >= 0) {
            // the open menu took the key: the screen under it must not act on it at the next tick
            keys8[i] = false;
        }
        refresh();
    }

    protected void onKeyUp(int keyCode) {
        int i = keyIndex(keyCode);
        if (i >= 0) {
            held[i] = false;
        }
    }

    /** Presses a key as if typed: the auto-click and auto-sell tasks drive the game this way. */
    public final void pressKey(int keyCode) {
        this.onKeyDown(keyCode);
    }

    public final void releaseKey(int keyCode) {
        this.onKeyUp(keyCode);
    }

    public final void press(int keyCode) {
        this.pressKey(keyCode);
    }

    public final void release(int keyCode) {
        this.releaseKey(keyCode);
    }

    /** True only in the tick after the key went down. */
    public static boolean isKeyPressed(int key) {
        return key >= 0 && key < keys8.length && keys8[key];
    }

    protected void onPress(int x, int y) {
        pointerX = x;
        pointerY = y;
        pointerHit = true;
        keys8[5] = true;
    }

    protected void onRelease(int x, int y) {
        pointerX = x;
        pointerY = y;
    }

    /** True when the last touch of this tick fell inside the rectangle. */
    public static boolean hitTest(int x, int y, int w, int h) {
        return pointerHit && pointerX >= x && pointerX < x + w && pointerY >= y && pointerY < y + h;
    }

    // ---- messages and dialogs ----

    public static void showMessage(String text) {
        dialogs.show(text, null, 0);
    }

    public static void showAlert(String text) {
        showMessage(text);
    }

    public static void showText(String text) {
        showMessage(text);
    }

    public static void showStatus(String text) {
        showMessage(text);
    }

    public static void showError(String text) {
        showMessage(text);
    }

    public static void showInfo(String text) {
        showMessage(text);
    }

    public static void showNotice(String text) {
        showMessage(text);
    }

    public static void showHint(String text) {
        showMessage(text);
    }

    /** Text the server or a script sends for the player to read. */
    public static void dispatch(String text) {
        showMessage(text);
    }

    public static void send(String text) {
        showMessage(text);
    }

    public static void showDialog(String text) {
        showMessage(text);
    }

    /** A message whose OK runs target when it is an Action. */
    public static void showDialog(String text, Object target) {
        dialogs.show(text, target, 0);
    }

    /** A message whose OK sends actionId to target's handleKey. */
    public static void showDialog(String text, int actionId, Object target) {
        if (target instanceof BaseScreen) {
            screen = (BaseScreen) target;
        }
        new PopupScreen().show(text, actionId, 0);
    }

    /** Asks with the command text and runs the task on OK. */
    public static void runTask(String command, Object task) {
        showDialog(command, task);
    }

    /** The title with a menu of the items under it; choosing or closing the menu closes both. */
    public static void showMenu(String title, Vector items) {
        PopupScreen popup = new PopupScreen();
        popup.show(title, 120, 0);
        popup.menuItems = items;
        MenuManager.getInstance().show(items, 1);
        if (MenuManager.getInstance().visible) {
            menuPopup = popup;
        }
    }

    public static void closeDialog() {
        activePopup = null;
    }

    public static void closeDialogs() {
        activePopup = null;
        activeDialog = null;
    }

    /** Back to the plain game view: no popup, dialog or panel on top. */
    public static void clearScreen() {
        activePopup = null;
        activeDialog = null;
        currentPanel = null;
        hud.refresh();
        refresh();
    }

    public static void resetScreen() {
        clearScreen();
    }

    public static void reset() {
        clearScreen();
        resetView();
    }

    public static void resetView() {
        floaters.removeAllElements();
        activeDialog = null;
        refresh();
    }

    public static void resetSession() {
        currentPanel = null;
        activeDialog = null;
        for (int i = 0; i < keys8.length; ++i) {
            keys8[i] = false;
            held[i] = false;
        }
    }

    public static void setState(int state) {
        GameMidlet.state = state;
        clearScreen();
    }

    /** Shows the grid panel whose bounds were set on gridView. */
    public static void openGrid() {
        currentPanel = gridView;
        refresh();
    }

    public static void refresh() {
        if (mainScreen != null) {
            mainScreen.repaint();
        }
    }

    public static void refreshView() {
        hud.refresh();
        refresh();
    }

    public static void refreshMenu() {
        refreshView();
    }

    public static void refreshState() {
        refreshView();
    }

    public static void refreshHouse() {
        refreshView();
    }

    public static void updatePanels() {
        refreshView();
    }

    /** Text rising from a map point for a while (x and y are map coordinates). */
    public static void showFloatingText(String text, int x, int y, int speed, int direction) {
        floaters.addElement(new Floater(text, null, x, y, speed * direction));
    }

    public static void showPopup(String text, int x, int y, int speed, int direction) {
        showFloatingText(text, x, y, speed, direction);
    }

    public static void showImage(int speed, int x, int y, Image image, int direction) {
        floaters.addElement(new Floater(null, image, x, y, speed * direction));
    }

    // ---- drawing helpers ----

    public static void resetTranslate(Graphics g) {
        g.translate(-g.getTranslateX(), -g.getTranslateY());
    }

    public static void drawHud(Graphics g) {
        hud.drawFrame(g);
    }

    public static void drawOverlay(Graphics g) {
        hud.drawFrame(g);
    }

    public static void drawBackground(Graphics g) {
        hud.drawBackground(g);
    }

    // ---- time, records, numbers ----

    public static long currentTime() {
        return System.currentTimeMillis();
    }

    public static int nowSeconds() {
        return (int) ((System.currentTimeMillis() - startMillis) / 1000L);
    }

    /** Record number index of the record store name, or null when it is missing. */
    public static byte[] loadBlock(String name, int index) {
        RecordStore store = null;
        try {
            store = lib.RecordStore.kpenRecordStore(name, false);
            if (store != null && index <= store.getNumRecords()) {
                return store.getRecord(index);
            }
        } catch (Exception e) {
        } finally {
            try {
                if (store != null) {
                    store.closeRecordStore();
                }
            } catch (Exception e) {
            }
        }
        return null;
    }

    /** 1234567 becomes "1.234.567". */
    public static String formatMoney(int value) {
        String digits = String.valueOf(value < 0 ? -(long) value : (long) value);
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < digits.length(); ++i) {
            if (i > 0 && (digits.length() - i) % 3 == 0) {
                sb.append('.');
            }
            sb.append(digits.charAt(i));
        }
        return value < 0 ? "-" + sb.toString() : sb.toString();
    }

    public static String formatNumber(int value) {
        return formatMoney(value);
    }

    public static String formatValue(int value) {
        return formatMoney(value);
    }

    /** With shortForm, thousands and millions end in K and M: 1500000 becomes "1M". */
    public static String formatPrice(int price, int currency, boolean shortForm) {
        if (shortForm) {
            if (price >= 1000000) {
                return formatMoney(price / 1000000) + "M";
            }
            if (price >= 1000) {
                return formatMoney(price / 1000) + "K";
            }
        }
        return formatMoney(price);
    }

    public static String formatRange(int from, int to, boolean shortForm) {
        return formatPrice(from, 0, shortForm) + " - " + formatPrice(to, 0, shortForm);
    }

    public static String formatAmount(int have, int total, boolean shortForm) {
        return formatPrice(have, 0, shortForm) + "/" + formatPrice(total, 0, shortForm);
    }

    public static void cinitclone() {
        font = new FontRenderer(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM), 0xFFFFFF);
        smallFont = new FontRenderer(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL), 0xFFFFFF);
        fontWide = new FontRenderer(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM), 0xFFFFFF);
        fontNarrow = new FontRenderer(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL), 0xFFFFFF);
        hud = new Skin();
        scroller = new Scroller();
        gridView = new Scroller();
        dialogs = new Prompt();
        bars = new Bar[] { new Bar() };
        bubbleInfo = null;
        keys8 = new boolean[12];
        held = new boolean[12];
        floaters = new Vector();
        startMillis = System.currentTimeMillis();
        frameCount = 0;
        extraSpacing = 0;
        offsetY = 0;
        cameraOffset = 0;
        borderStyle = 0;
        borderWidth = 0;
        autoLevel = 0;
        popupState = 0;
        startState = 8;
        tutorialEnabled = false;
        activePopup = null;
        screen = null;
        currentScreen = null;
        currentState = null;
        currentPanel = null;
        activeDialog = null;
        nextScreen = null;
        resultScreen = null;
        pendingForm = null;
        menuPopup = null;
        layout(mainScreen != null ? mainScreen.getWidth() : 240, mainScreen != null ? mainScreen.getHeight() : 320);
    }

    public static void clears() {
        mainScreen = null;
        screenWidth = screenHeight = 0;
        centerX = centerY = footerHeight = titleHeight = 0;
        layoutMode = extraSpacing = frameCount = offsetY = cameraOffset = 0;
        borderStyle = borderWidth = autoLevel = popupState = startState = 0;
        largeCells = touchEnabled = tutorialEnabled = false;
        font = smallFont = fontWide = fontNarrow = null;
        hud = null;
        scroller = gridView = null;
        dialogs = null;
        bars = null;
        bubbleInfo = null;
        activePopup = null;
        screen = null;
        currentScreen = currentState = currentPanel = activeDialog = null;
        nextScreen = null;
        resultScreen = null;
        pendingForm = null;
        keys8 = null;
        held = null;
        pointerX = pointerY = 0;
        pointerHit = false;
        floaters = null;
        startMillis = 0L;
        menuPopup = null;
    }

    static {
        Static.regClass(98);
        cinitclone();
    }

    // ---- the small parts the callers reach through the statics above ----

    /** The soft-key bar at the bottom of the screen. */
    public static final class Bar {
        public int top;
    }

    /** Where the speech bubble over map objects puts its label. */
    public static final class Bubble {
        public int labelOffset;
    }

    /** Text or image rising from a map point. */
    private static final class Floater {
        String text;
        Image image;
        int x;
        int y;
        int dy;
        int ttl = 20;

        Floater(String text, Image image, int x, int y, int dy) {
            this.text = text;
            this.image = image;
            this.x = x;
            this.y = y;
            this.dy = dy;
        }
    }

    /** A scrolling viewport over a list or grid of count cells. */
    public static final class Scroller {
        public int cellWidth;
        public int cellHeight;
        public int contentWidth;
        public int viewWidth;
        public int viewHeight;
        public int scrollY;

        public final void setLayout(int x, int y, int cellWidth, int cellHeight, int contentWidth,
                int contentHeight, int viewWidth, int viewHeight, int count) {
            this.cellWidth = cellWidth;
            this.cellHeight = cellHeight;
            this.contentWidth = contentWidth;
            this.viewWidth = viewWidth;
            this.viewHeight = viewHeight;
            this.setIndex(0);
        }

        public final void setBounds(int x, int y, int cellWidth, int cellHeight, int contentWidth,
                int contentHeight, int viewWidth, int viewHeight, int count) {
            this.setLayout(x, y, cellWidth, cellHeight, contentWidth, contentHeight, viewWidth, viewHeight, count);
        }

        /** Selects a cell and scrolls so its row is inside the view. */
        public final void setIndex(int index) {
            if (this.cellWidth <= 0 || this.cellHeight <= 0) {
                return;
            }
            int columns = this.contentWidth / this.cellWidth;
            if (columns < 1 || this.contentWidth >= this.viewWidth) {
                columns = this.viewWidth / this.cellWidth;
            }
            if (columns < 1) {
                columns = 1;
            }
            int rowTop = index / columns * this.cellHeight;
            if (rowTop < this.scrollY) {
                this.scrollY = rowTop;
            } else if (rowTop + this.cellHeight > this.scrollY + this.viewHeight) {
                this.scrollY = rowTop + this.cellHeight - this.viewHeight;
            }
            if (this.scrollY < 0) {
                this.scrollY = 0;
            }
        }
    }

    /** Painting of the frame around screens: background, panels, boxes, lists and soft keys. */
    public static final class Skin {
        private Object left;
        private Object center;
        private Object right;
        private String pending;

        public final void refresh() {
            this.left = null;
            this.center = null;
            this.right = null;
            this.pending = null;
        }

        public final void setSoftKeys(Object left, Object center, Object right) {
            this.left = left;
            this.center = center;
            this.right = right;
        }

        public final void setButtons(Object left, Object right, String pending) {
            this.left = left;
            this.right = right;
            this.pending = pending;
        }

        public final void updateAuto(Object primary, Object secondary, int panelHeight) {
            this.left = primary;
            this.right = secondary;
        }

        public final void drawBackground(Graphics g) {
            g.setColor(0x102030);
            g.fillRect(0, 0, screenWidth, screenHeight);
        }

        public final void drawPanel(Graphics g, int x, int y, int w, int h) {
            g.setColor(0x203050);
            g.fillRect(x, y, w, h);
            g.setColor(0xFFFFFF);
            g.drawRect(x, y, w - 1, h - 1);
        }

        public final void drawBox(Graphics g, int x, int y, int w, int h, int style) {
            g.setColor(style == 0 ? 0x203050 : 0x304060);
            g.fillRect(x, y, w, h);
            g.setColor(0xFFFFFF);
            g.drawRect(x, y, w - 1, h - 1);
        }

        /** The soft-key bar with the labels last set. */
        public final void drawFrame(Graphics g) {
            this.drawButtons(g, this.left, this.right, this.pending);
        }

        public final void drawButtons(Graphics g, Object left, Object right, String pending) {
            int top = bars[0].top;
            g.setColor(0);
            g.fillRect(0, top, screenWidth, screenHeight - top);
            g.setColor(0x808080);
            g.drawLine(0, top, screenWidth, top);
            smallFont.drawText(g, label(left), 2, top + 2, 0);
            smallFont.drawText(g, label(right), screenWidth - 2, top + 2, 1);
            if (pending != null) {
                smallFont.drawText(g, pending, centerX, top + 2, 2);
            } else {
                smallFont.drawText(g, label(this.center), centerX, top + 2, 2);
            }
        }

        private static String label(Object item) {
            if (item instanceof MenuItem) {
                return ((MenuItem) item).text;
            }
            return item == null ? null : item.toString();
        }

        /** Rows of items, rowHeight apart, the selected one highlighted. */
        public final void drawList(Graphics g, Vector items, int rowHeight, int selected) {
            if (items == null || rowHeight <= 0) {
                return;
            }
            int y = 50 - scroller.scrollY;
            for (int i = 0; i < items.size(); ++i, y += rowHeight) {
                if (y + rowHeight < 0 || y > bars[0].top) {
                    continue;
                }
                if (i == selected) {
                    g.setColor(0x406080);
                    g.fillRect(0, y, screenWidth, rowHeight);
                }
                Object item = items.elementAt(i);
                if (item instanceof MenuItem) {
                    ((MenuItem) item).paint(g, 4, y);
                } else if (item instanceof game5.BytePair) {
                    // the room list: a group's header, a padding cell (blank) or a table
                    game5.BytePair pair = (game5.BytePair) item;
                    if (pair.first != -2) {
                        font.drawText(g, pair.first == -1 ? "Khu " + pair.last : "Bàn " + pair.first, 4, y, 0);
                    }
                } else {
                    font.drawText(g, String.valueOf(item), 4, y, 0);
                }
            }
        }

        /**
         * The horizontal cell strip of ScrollableList: count cells from firstVisible, the selected
         * one cellWidth wide with the title, the others cellHeight wide with their value.
         */
        public final void draw(Graphics g, int x, int y, int height, int width, int selected,
                int firstVisible, int cellHeight, int cellWidth, byte inset, int count,
                int visibleCount, int[] ids, int[] values, String title) {
            g.setColor(0x203050);
            g.fillRect(x, y, width, height);
            g.setColor(0xFFFFFF);
            g.drawRect(x, y, width - 1, height - 1);
            int cx = x + 3;
            int end = visibleCount > 0 && firstVisible + visibleCount < count ? firstVisible + visibleCount : count;
            for (int i = firstVisible; i < end; ++i) {
                int w = i == selected ? cellWidth : cellHeight;
                g.setColor(i == selected ? 0x406080 : 0x304060);
                g.fillRect(cx, y + 3, w - 1, height - 6);
                if (i == selected) {
                    smallFont.drawText(g, title, cx + w / 2, y + 3, 2);
                } else if (values != null && i < values.length && values[i] != 0) {
                    g.setColor(0xFFFF00);
                    g.fillRect(cx + inset, y + 3 + inset, w - 1 - 2 * inset, height - 6 - 2 * inset);
                }
                cx += w;
            }
        }
    }

    /**
     * Modal prompts shown through PopupScreen. input is the text field of the last prompt.
     */
    public static final class Prompt {
        public ChatInput input;

        /** The text of the last prompt shown. */
        public String message;

        /** A plain message when target is no Action (a StatusMessage adds its code), else OK closes and runs it. */
        public final void show(String message, Object target, int inputType) {
            if (target instanceof StatusMessage) {
                message = message + ": " + ((StatusMessage) target).code;
            }
            this.message = message;
            PopupScreen popup = new PopupScreen();
            popup.show(message, 120, inputType);
            if (target instanceof Action) {
                popup.leftKey = new MenuItem(game5.DialogType.OK, new Submit(popup, (Action) target));
            }
            this.input = popup.panel;
        }

        /** A question the server asks: the bot's auto answer takes it when on (PopupScreen.showWithCallback), else OK closes it and runs target. */
        public final void ask(String message, Action target, int inputType) {
            this.message = message;
            PopupScreen popup = new PopupScreen();
            popup.showWithCallback(message, new Submit(popup, target), inputType);
            this.input = popup.panel;
        }

        public final void show(String message, MenuItem ok, MenuItem cancel) {
            this.show(message, (Object) ok, 0);
        }

        /** The popup closed (OK or Close): when it was this prompt's, marked as the open dialog, none is open now. */
        public final void closed(PopupScreen popup) {
            if (activeDialog == this && this.input == popup.panel) {
                activeDialog = null;
            }
        }
    }

    /** OK of a prompt: closes it, then runs the action. */
    private static final class Submit implements Action {
        private final PopupScreen popup;
        private final Action action;

        Submit(PopupScreen popup, Action action) {
            this.popup = popup;
            this.action = action;
        }

        public void run5() {
            if (activePopup == this.popup) {
                activePopup = null;
            }
            dialogs.closed(this.popup);
            this.action.run5();
        }
    }
}
