// The login screen on the game canvas: account and password, then connect, log in and go into the map (MapScreen).
package game5;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;

import game5.main.GameEngine;
import game5.main.GameMidlet;

public final class LoginScreen extends BaseScreen implements Action, Listener, SocketClient.StateListener {
    /** Opcode of the login request and of the server's answer. */
    public static final byte LOGIN = -12;

    private static LoginScreen instance;

    public final ChatInput account = new ChatInput();
    public final ChatInput password = new ChatInput();
    /** The field that takes typed keys. */
    public ChatInput selected = this.account;

    public static LoginScreen getInstance() {
        if (instance == null) {
            instance = new LoginScreen();
        }
        return instance;
    }

    private LoginScreen() {
        this.account.maxLength = 20;
        this.password.maxLength = 20;
        this.password.inputType = javax.microedition.lcdui.TextField.PASSWORD;
        this.account.active = true;
        this.leftKey = new MenuItem("Đăng nhập", this);
        this.centerKey = new MenuItem(DialogType.ENTER, 1);
        this.rightKey = new MenuItem(DialogType.EXIT, 2);
    }

    /** Shows the login screen (at the start and after logging out). */
    public static void open() {
        GameEngine.nextScreen = getInstance();
    }

    public void onEnter() {
        super.onEnter();
        if (this.account.text.length() == 0) {
            this.account.setText(Constants.get().account.username);
        }
    }

    /** Up and down choose the field, printable keys type into it; the soft keys do the rest. */
    public void onKeyPressed(int keyCode) {
        int action = 0;
        if (keyCode < 0 && keyCode != -6 && keyCode != -7 && keyCode != -5 && keyCode != -8) {
            try {
                action = GameEngine.mainScreen.getGameAction(keyCode);
            } catch (IllegalArgumentException e) {
            }
        }
        if (action == javax.microedition.lcdui.Canvas.UP || action == javax.microedition.lcdui.Canvas.DOWN) {
            this.select(this.selected == this.account ? this.password : this.account);
        } else if (keyCode >= 32 || keyCode == -8) {
            this.selected.appendChar(keyCode);
        } else {
            super.onKeyPressed(keyCode);
        }
    }

    public final void select(ChatInput field) {
        this.selected.active = false;
        this.selected = field;
        field.active = true;
    }

    /** Centre key: edit the chosen field in the phone's editor; right key: leave the program. */
    public void handleMenu(int command, int param) {
        if (command == 1) {
            this.selected.setOpen(true);
        } else if (command == 2) {
            GameMidlet.midlet.destroyApp(true);
        }
    }

    public void update() {
        super.update();
        this.account.update();
        this.password.update();
    }

    public void paint(Graphics g) {
        GameEngine.drawBackground(g);
        int w = GameEngine.screenWidth * 3 / 4;
        int x = (GameEngine.screenWidth - w) / 2;
        int y = GameEngine.screenHeight / 4;
        GameEngine.font.drawText(g, "Đăng nhập", GameEngine.centerX, y - Layout.lineHeight * 2, 2);
        y = paintField(g, "Tài khoản", this.account, x, y, w);
        paintField(g, "Mật khẩu", this.password, x, y, w);
        super.paint(g);
    }

    /** Draws a field with its label above it at (x, y); returns the y below it. */
    private static int paintField(Graphics g, String label, ChatInput field, int x, int y, int w) {
        GameEngine.font.drawText(g, label, x, y, 0);
        y += Layout.lineHeight + 2;
        field.x = x;
        field.y = y;
        field.width = w;
        field.paint(g);
        return y + field.height + Layout.lineHeight;
    }

    /** OK: keeps the account, connects to the configured server; the login goes out after the key exchange. */
    public final void run5() {
        String name = this.account.text.trim();
        if (name.length() == 0 || this.password.text.length() == 0) {
            GameEngine.showError("Hãy nhập tài khoản và mật khẩu");
            return;
        }
        Constants constants = Constants.get();
        constants.account.username = name;
        constants.account.password = this.password.text;
        constants.saveAll();
        SocketClient.getInstance().account = this;
        GameEngine.showMessage(DialogType.WAIT);
        new ConnectTask(false).execute();
    }

    /** Sends the saved account's login; its answer comes back to this screen (called by ConnectTask). */
    public static void sendLogin() {
        ErrorReporter.getInstance().listener = getInstance();
        Constants.Account a = Constants.get().account;
        NetworkSender.getInstance().sendLogin(a.username, a.password);
    }

    /**
     * The connection failed, dropped or the 20 s watchdog gave up. In the map a drop is left to
     * ReconnectThread, unless the player left the game (-41): then the login screen comes back.
     */
    public final void onDisconnected() {
        if (GameMidlet.state != 9) {
            GameEngine.showError("Không kết nối được máy chủ");
        } else if (!ReconnectThread.running) {
            GameMidlet.state = 8;
            open();
        }
    }

    public final void onText(String message) {
        GameEngine.showMessage(message);
    }

    /**
     * The login answer: byte 0 and the player (id, name, world, map name, map id, columns, rows,
     * x, y, facing), or another byte and the reason the server refused.
     */
    public final void onEvent(Packet packet) {
        if (packet.id != LOGIN) {
            return;
        }
        try {
            if (packet.in.readByte() != 0) {
                String reason = packet.in.readUTF();
                SocketClient.getInstance().disconnect();
                GameEngine.showError(reason);
                return;
            }
            CharacterInfo me = new CharacterInfo();
            me.playerId = packet.in.readInt();
            me.setName(packet.in.readUTF());
            me.userName = Constants.get().account.username;
            me.currentWorld = packet.in.readUTF();
            me.currentMap = packet.in.readUTF();
            me.mapId = packet.in.readShort();
            MapData.columns = packet.in.readShort();
            MapData.rows = packet.in.readShort();
            // the starting position is also the origin (as in PacketDispatcher.readEntry)
            me.setPosition(me.originX = me.x = packet.in.readShort(), me.originY = me.y = packet.in.readShort());
            me.facing = packet.in.readByte();
            GameMidlet.player = me;
            GameMidlet.state = 9;
            // the licence request, once, before the server puts the player on a map (its refusal keeps the checks locked)
            ActivationTask.fetchActivation();
            AALbot.state = me.mapId; // the bot's map (after the request, which runs only before any map)
            PacketDispatcher.install();
            GameEngine.closeDialogs();
            MapScreen.getInstance().open();
            MapScreen.startSessionThreads();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
