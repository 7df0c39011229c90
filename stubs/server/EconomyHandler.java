// Part of the stand-in game server: answers the economy requests (shop, jewels, farm) from a small state of its own.
package server;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

/**
 * Requests (the client's DialogManager and ActionSender; see their class comments):
 * 44 shop action (code int, sub byte, mode byte), 114 place (id short, quantity byte, mode byte),
 * 115 buy (id short, amount byte, mode byte), 116 purchase (id short), 118 sell (session int, index byte),
 * 110 treat (self int, target int, code short), 113 harvest (player int, pet int), 121 farm state,
 * 31 use an item on a creature (ChatSender.sendUse).
 * Replies: 121 farm state and 122 sale done (read by the client's Renderer.handlePacket), -6 texts
 * (read by PetAutoRunner.handlePacket, passed to GameTimer.onMessage).
 */
public class EconomyHandler implements Handler {
    /**
     * Farm kinds: {kind, state, lifetime in hours (a creature sells once older than it), sale price (0 = not sold)}.
     * Ducks (56) and cows (58), the kinds the client sells, sell from their second minute on the farm.
     */
    static final int[][] KINDS = {{50, 1, 1, 0}, {52, 2, 1, 300}, {54, 2, 1, 400}, {56, 2, 0, 500}, {58, 3, 0, 800}};
    /** Shop items: id, price in coins (mode 1), price in gems (mode 2); the animals (56, 58) are placed as their own kind. */
    static final int[][] PRICES = {{121, 10, 1}, {111, 50, 2}, {112, 60, 2}, {263, 100, 5}, {301, 20, 1}, {56, 200, 2}, {58, 300, 3}};
    /** Jewels held, by kind (sub of the drop-all request): 1 blue diamonds, 2 mystic jewels, 3 hope diamonds, 4 purple diamonds. */
    public final int[] jewels = new int[5];

    public int coins = 5000;
    public int gems = 100;
    public final int session = 7;
    /** Creatures: {index, kind, second it was placed (of this handler's clock), health, state}. */
    public final Vector creatures = new Vector();
    /** Inventory and warehouse: {id, count}. */
    public final Vector inventory = new Vector();
    public final Vector units = new Vector();
    public final Vector warehouse = new Vector();
    /** Every shop action received: {code, sub, mode}. */
    public final Vector shopActions = new Vector();
    private int nextIndex = 1;
    /** The handler of the server made last (what tests read). */
    public static EconomyHandler current;
    /** When the handler was made: its clock, by which the creatures age. */
    private final long start = System.currentTimeMillis();

    public EconomyHandler() {
        current = this;
    }

    private int seconds() {
        return (int) ((System.currentTimeMillis() - this.start) / 1000L);
    }

    /** Minutes since the creature was placed. */
    private int elapsed(int[] creature) {
        return (seconds() - creature[2]) / 60;
    }

    /** Sets the farm a test starts from: creatures as {kind, elapsed minutes, health}. */
    public synchronized void farm(int[][] start) {
        this.creatures.removeAllElements();
        for (int i = 0; i < start.length; i++) {
            this.creatures.addElement(new int[] {this.nextIndex++, start[i][0], seconds() - start[i][1] * 60, start[i][2], 1});
        }
    }

    public synchronized int count(Vector list, int id) {
        int[] entry = find(list, id);
        return entry == null ? 0 : entry[1];
    }

    public synchronized boolean handle(Connection connection, int opcode, DataInputStream in) throws IOException {
        switch (opcode) {
            case 44:
                shopAction(connection, in.readInt(), in.readByte(), in.readByte());
                return true;
            case 114: {
                int id = in.readShort();
                int quantity = in.readByte();
                in.readByte();
                if (take(this.inventory, id, quantity) || take(this.units, id, quantity)) {
                    for (int i = 0; i < quantity; i++) {
                        this.creatures.addElement(new int[] {this.nextIndex++, kindOf(id), seconds(), 100, 1});
                    }
                }
                sendFarm(connection);
                return true;
            }
            case 115:
                buy(connection, in.readShort(), in.readByte(), in.readByte());
                return true;
            case 116:
                buy(connection, in.readShort(), 1, 1);
                return true;
            case 118: {
                in.readInt();
                sell(connection, in.readByte());
                return true;
            }
            case 110: {
                in.readInt();
                int[] creature = creature(in.readInt());
                if (creature != null) {
                    creature[3] = 100;
                }
                sendFarm(connection);
                return true;
            }
            case 113: {
                in.readInt();
                int[] creature = creature(in.readInt());
                if (creature != null) {
                    add(this.warehouse, creature[1], 1);
                    creature[4] = 0;
                }
                sendFarm(connection);
                return true;
            }
            case 121:
                sendFarm(connection);
                return true;
            case 28: {
                // ChatSender.sendCommand: command int, sub byte, arg int; 59 is the farm's kitchen (KitchenAction)
                int command = in.readInt();
                in.readByte();
                in.readInt();
                if (command == 23) {
                    // the auto-sell trip's "go to the shopping area" (AutoSellMenu: sendPair(23, random))
                    BotHandler.enterMap(connection, 23);
                    return true;
                }
                if (command != 59) {
                    return false;
                }
                kitchen(connection);
                return true;
            }
            case 31: {
                // ChatSender.sendUse: item int, -1 int, 0 byte, creature int; feed (121) and the stat items
                int item = in.readInt();
                in.readInt();
                in.readByte();
                int[] creature = creature(in.readInt());
                if (creature == null || !(take(this.inventory, item, 1) || take(this.units, item, 1))) {
                    return false;
                }
                if (item == 121) {
                    creature[4] = 0;
                } else {
                    creature[3] = 100;
                }
                sendFarm(connection);
                return true;
            }
            default:
                return false;
        }
    }

    private void shopAction(Connection connection, int code, int sub, int mode) throws IOException {
        this.shopActions.addElement(new int[] {code, sub, mode});
        if (mode == 11) {
            // drop every jewel of the kind
            if (sub > 0 && sub < this.jewels.length) {
                this.jewels[sub] = 0;
            }
            return;
        }
        int kind;
        if (mode >= 0 && mode <= 3) {
            // buy with gems: blue diamond, mystic jewel, hope diamond, purple diamond
            kind = mode + 1;
        } else if (mode == 9 || mode == 10) {
            // buy with coins: blue diamond, mystic jewel
            kind = mode - 8;
        } else if (mode == 4 || mode == 5) {
            // combine three blue diamonds into one of kind 3 or 4
            if (this.jewels[1] < 3) {
                return;
            }
            this.jewels[1] -= 3;
            this.jewels[mode - 1]++;
            return;
        } else if (mode == 6) {
            if (this.jewels[2] < 1) {
                return;
            }
            this.jewels[2]--;
            this.gems++;
            return;
        } else if (mode == 7 || mode == 8) {
            int sold = mode - 6;
            if (this.jewels[sold] > 0) {
                this.jewels[sold]--;
                this.coins += 100;
            }
            return;
        } else {
            return;
        }
        boolean paysCoins = mode == 9 || mode == 10;
        if (paysCoins ? this.coins < 100 : this.gems < 1) {
            return;
        }
        if (paysCoins) {
            this.coins -= 100;
        } else {
            this.gems--;
        }
        this.jewels[kind]++;
        // the texts GameTimer counts: one per jewel received, and the "bag full" one past 20 jewels
        if (kind <= 2) {
            text(connection, kind == 1 ? ClientTexts.diamond() : ClientTexts.jewel());
        }
        if (this.jewels[1] + this.jewels[2] > 20) {
            text(connection, ClientTexts.full());
        }
    }

    private void buy(Connection connection, int id, int amount, int mode) throws IOException {
        int[] price = null;
        for (int i = 0; i < PRICES.length; i++) {
            if (PRICES[i][0] == id) {
                price = PRICES[i];
            }
        }
        if (price != null && amount > 0) {
            int cost = amount * price[mode == 2 ? 2 : 1];
            if (mode == 2 ? this.gems >= cost : this.coins >= cost) {
                if (mode == 2) {
                    this.gems -= cost;
                } else {
                    this.coins -= cost;
                }
                add(id >= 111 && id <= 115 ? this.units : this.inventory, id, amount);
            }
        }
        sendFarm(connection);
    }

    private void sell(Connection connection, int index) throws IOException {
        int[] creature = creature(index);
        if (creature == null) {
            return;
        }
        int[] kind = kind(creature[1]);
        if (kind == null || kind[3] == 0 || elapsed(creature) <= kind[2] * 60) {
            return;
        }
        this.creatures.removeElement(creature);
        this.coins += kind[3];
        Connection.Body body = new Connection.Body();
        body.out.writeInt(index);
        body.out.writeInt(kind[3]);
        connection.send(122, body);
    }

    /** The kitchen's answer: a text (opcode 58, type -1, as PacketDispatcher reads it) of the warehouse goods to cook with. */
    private void kitchen(Connection connection) throws IOException {
        StringBuffer text = new StringBuffer("Nhà bếp:");
        for (int i = 0; i < this.warehouse.size(); i++) {
            int[] e = (int[]) this.warehouse.elementAt(i);
            text.append(' ').append(e[0]).append(" x").append(e[1]);
        }
        if (this.warehouse.isEmpty()) {
            text.append(" -");
        }
        Connection.Body body = new Connection.Body();
        body.out.writeInt(connection.playerId);
        body.out.writeInt(59);
        body.out.writeShort(-1);
        body.out.writeUTF(text.toString());
        body.out.writeInt(0);
        body.out.writeByte(0);
        connection.send(58, body);
    }

    private void sendFarm(Connection connection) throws IOException {
        Connection.Body body = new Connection.Body();
        body.out.writeInt(this.session);
        body.out.writeInt(connection.playerId);
        body.out.writeShort(KINDS.length);
        for (int i = 0; i < KINDS.length; i++) {
            body.out.writeShort(KINDS[i][0]);
            body.out.writeUTF(String.valueOf(KINDS[i][0]));
            body.out.writeInt(KINDS[i][2]);
            body.out.writeByte(KINDS[i][1]);
            // the kinds' sprite sheet (the client's blank placeholder 50.png) in one row
            body.out.writeShort(50);
            body.out.writeByte(1);
        }
        body.out.writeShort(PRICES.length);
        for (int i = 0; i < PRICES.length; i++) {
            body.out.writeShort(PRICES[i][0]);
            body.out.writeUTF(String.valueOf(PRICES[i][0]));
            body.out.writeInt(PRICES[i][0] >= 111 && PRICES[i][0] <= 115 ? 0 : PRICES[i][1]);
        }
        body.out.writeShort(this.creatures.size());
        for (int i = 0; i < this.creatures.size(); i++) {
            int[] c = (int[]) this.creatures.elementAt(i);
            body.out.writeInt(c[0]);
            body.out.writeByte(c[1]);
            body.out.writeInt(elapsed(c));
            body.out.writeShort(c[3]);
            body.out.writeByte(c[4]);
        }
        body.out.writeShort(this.inventory.size());
        for (int i = 0; i < this.inventory.size(); i++) {
            int[] e = (int[]) this.inventory.elementAt(i);
            body.out.writeShort(e[0]);
            body.out.writeUTF(String.valueOf(e[0]));
            body.out.writeShort(0);
            body.out.writeInt(e[1]);
        }
        writeCounts(body, this.units);
        writeCounts(body, this.warehouse);
        connection.send(121, body);
    }

    private static void writeCounts(Connection.Body body, Vector list) throws IOException {
        body.out.writeShort(list.size());
        for (int i = 0; i < list.size(); i++) {
            int[] e = (int[]) list.elementAt(i);
            body.out.writeShort(e[0]);
            body.out.writeInt(e[1]);
        }
    }

    /** A server text (opcode -6: int id, UTF sender, UTF text) from the sender GameTimer listens to. */
    private static void text(Connection connection, String message) throws IOException {
        Connection.Body body = new Connection.Body();
        body.out.writeInt(0);
        body.out.writeUTF(ClientTexts.sender());
        body.out.writeUTF(message);
        connection.send(-6, body);
    }

    private int[] creature(int index) {
        for (int i = 0; i < this.creatures.size(); i++) {
            int[] c = (int[]) this.creatures.elementAt(i);
            if (c[0] == index) {
                return c;
            }
        }
        return null;
    }

    private static int[] kind(int kind) {
        for (int i = 0; i < KINDS.length; i++) {
            if (KINDS[i][0] == kind) {
                return KINDS[i];
            }
        }
        return null;
    }

    /** Seeds (ids 301..) grow into kind 50, the other items placed stay their own kind. */
    private static int kindOf(int id) {
        return id >= 301 ? 50 : id & 0x7F;
    }

    private static int[] find(Vector list, int id) {
        for (int i = 0; i < list.size(); i++) {
            int[] e = (int[]) list.elementAt(i);
            if (e[0] == id) {
                return e;
            }
        }
        return null;
    }

    private static void add(Vector list, int id, int amount) {
        int[] e = find(list, id);
        if (e == null) {
            list.addElement(new int[] {id, amount});
        } else {
            e[1] += amount;
        }
    }

    private static boolean take(Vector list, int id, int amount) {
        int[] e = find(list, id);
        if (e == null || e[1] < amount) {
            return false;
        }
        e[1] -= amount;
        if (e[1] == 0) {
            list.removeElement(e);
        }
        return true;
    }
}
