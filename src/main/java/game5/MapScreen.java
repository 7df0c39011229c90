// The map the logged-in player is in: its cells (MapData), the house's tile map while the player is in the house, the farm's creatures once known, the player and its name, its heading turned by the direction keys, and the options menu (log out).
package game5;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import game5.main.GameEngine;
import game5.main.GameMidlet;

public final class MapScreen extends BaseScreen {
    private static MapScreen instance;
    private static boolean watchdogStarted;

    public static MapScreen getInstance() {
        if (instance == null) {
            instance = new MapScreen();
            MainScreen.HOME = instance;
        }
        return instance;
    }

    private MapScreen() {
        this.menuItems = new Vector();
        this.menuItems.addElement(new MenuItem("Làm mới", 15));
        this.menuItems.addElement(new MenuItem("Danh sách", 16));
        this.menuItems.addElement(new MenuItem("Trạng thái", 37));
        this.menuItems.addElement(new MenuItem("Thoát game", 41));
        this.menuItems.addElement(new MenuItem("Đăng xuất", new ResetAction()));
        this.leftKey = new MenuItem("Menu", 0);
    }

    public final void open() {
        GameEngine.nextScreen = this;
    }

    /** The session requests of the options menu (the server's answers are shown as they come). */
    public void handleMenu(int command, int param) {
        switch (command) {
        case 15:
            NetworkSender.getInstance().sendRefresh();
            return;
        case 16:
            NetworkSender.getInstance().sendRequestList();
            return;
        case 37:
            NetworkSender.getInstance().sendRequestStatus();
            return;
        case 41:
            // leaving on purpose: no logging in again when the server closes the connection
            ReconnectThread.running = false;
            NetworkSender.getInstance().sendRequestExit();
            return;
        default:
            super.handleMenu(command, param);
        }
    }

    /** After a login: the idle watch that logs in again (ReconnectThread) and the keep-alive tick (WatchdogThread). */
    static void startSessionThreads() {
        if (!ReconnectThread.running) {
            ReconnectThread.running = true;
            String address = SocketClient.getInstance().address;
            int colon = address.lastIndexOf(':');
            new Thread(new ReconnectThread(colon < 0 ? address : address.substring(0, colon),
                    colon < 0 ? "" : address.substring(colon + 1))).start();
        }
        if (!watchdogStarted) {
            watchdogStarted = true;
            new WatchdogThread().start();
        }
    }

    /** Turns the player's heading by the direction keys pressed in this tick. */
    private final Action rotator = new DirectionRotator();

    /** The direction keys turn the player's heading; once the farm's state is in, its creatures walk (a new target for each walk) and their bubbles count down. */
    public void update() {
        super.update();
        this.rotator.run5();
        for (int i = 0; Renderer.farmLoaded && i < Renderer.creatures.size(); ++i) {
            Creature creature = (Creature) Renderer.creatures.elementAt(i);
            if (creature.moveState != 1) {
                creature.pickTarget();
            }
            creature.advanceFrame();
            if (creature.bubble != null && creature.bubble.update()) {
                creature.bubble = null;
            }
        }
    }

    /** The cells around the player, the camera keeping the player in the middle. */
    public void paint(Graphics g) {
        Direction me = GameMidlet.player;
        int tile = MapData.tileSize * Layout.scale;
        int camX = me == null ? 0 : me.posX * Layout.scale - GameEngine.centerX;
        int camY = me == null ? 0 : me.posY * Layout.scale - GameEngine.centerY;
        Camera.setX(camX);
        Camera.getInstance().y = camY;
        g.setColor(0x305020);
        g.fillRect(0, 0, GameEngine.screenWidth, GameEngine.screenHeight);
        g.setColor(0x406030);
        for (int c = 0; c <= MapData.columns; ++c) {
            g.drawLine(c * tile - camX, -camY, c * tile - camX, MapData.rows * tile - camY);
        }
        for (int r = 0; r <= MapData.rows; ++r) {
            g.drawLine(-camX, r * tile - camY, MapData.columns * tile - camX, r * tile - camY);
        }
        AvatarManager house = AvatarManager.getInstance();
        if (house.houseOwner != 0 && house.tileMap.tiles != null) {
            // in the house: its tile map (PacketDispatcher2 -73, or the one saved), from the map's corner
            g.drawImage(house.tileMap.tiles, -camX, -camY, Graphics.TOP | Graphics.LEFT);
        }
        if (Renderer.farmLoaded) {
            // the farm's creatures, with the bubble a sale puts over one
            g.translate(-camX, -camY);
            for (int i = 0; i < Renderer.creatures.size(); ++i) {
                Creature creature = (Creature) Renderer.creatures.elementAt(i);
                creature.drawSprite(g);
                if (creature.bubble != null) {
                    creature.bubble.setPosition(creature.posX * Sprite.defaultDelay / Layout.scale,
                            (creature.posY * Sprite.defaultDelay - creature.timer - 12) / Layout.scale);
                    creature.bubble.render(g);
                }
            }
            g.translate(camX, camY);
        }
        if (me != null) {
            g.setColor(0xFFE040);
            g.fillArc(GameEngine.centerX - 6, GameEngine.centerY - 12, 12, 12, 0, 360);
            GameEngine.smallFont.drawText(g, me.name, GameEngine.centerX, GameEngine.centerY - 14 - Layout.lineHeight, 2);
            // the fakes of the helper menu (star, clan logo, ring) under the player, as their numbers
            int[] f = GameMidlet.session.fakes;
            GameEngine.smallFont.drawText(g, (f[0] < 0 ? "" : "sao " + f[0] + " ") + (f[1] < 0 ? "" : "clan " + f[1] + " ") + (f[2] < 0 ? "" : "nhẫn " + f[2]), GameEngine.centerX, GameEngine.centerY + 2, 2);
            GameEngine.smallFont.drawText(g, me.currentMap, 2, 2, 0);
        }
        super.paint(g);
    }
}
