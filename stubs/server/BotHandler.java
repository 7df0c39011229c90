// Part of the stand-in game server: answers the bot requests (pet bot, map hops, skills, bets, spins, combos) and
// tells the client's bot what it waits for (the map it is in, the target and owner of a hop, the race's pets). It
// also runs the events of the maps it puts the player on, from each player's state: the pet race (map 5), the wheel
// (9), the witch's quiz (58) and the event square (0); a clock moves the race and the quiz on.
package server;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

public class BotHandler implements Handler {
    /** The client's bot-state packet (PetAutoRunner.BOT_STATE): byte kind, then the kind's fields. */
    public static final int BOT_STATE = -9;
    /** ChatSender's opcodes: 27 chat, 28 command, 33 room, 35 pet command, 36 bet, 38 request; 44 ActionSender's shop action. */
    static final int CHAT = 27, COMMAND = 28, ROOM = 33, PET_COMMAND = 35, BET = 36, REQUEST = 38, SHOP_ACTION = 44;
    /** The map whose entry the hop asks for a target (33) and the one after which it enters the owner's house (44). */
    static final int HOP_FIRST = 33, HOP_LAST = 44;
    /** The maps with an event: the event square, the pet race, the wheel, the witch's quiz. */
    static final int SQUARE = 0, RACE = 5, WHEEL = 9, WITCH = 58;
    /** The clock's period (ms): a lap of the race, a step of the quiz. */
    static final long TICK = 1000L;
    /** The pet bot's per-pass tasks (PetAutoRunner.taskEnabled): 0 the greeting loop, 1 and 2 per player, 5 periodic. */
    static final int GREETING = 0, GREET = 1, CHEER = 2, PERIODIC = 5;
    /** The bot's commands the server counts: 55 and 56 per player (GREET, CHEER), 57 the zombie's cure. */
    static final int GREET_COMMAND = 55, CHEER_COMMAND = 56, CURE = 57;

    /** Every bot request received, decoded, newest last: "28 52 0 -1", "38 33 -1", "27 4 -1 text", ... */
    public static final Vector log = new Vector();
    /** The bets taken: "pet amount". */
    public static final Vector bets = new Vector();
    /** Players the server has on each map it sends the client to (id, name; an NPC's name holds a dot). */
    public static int[] playerIds = {101, 102, 103};
    public static String[] playerNames = {"an", "binh", "npc.shop"};
    /**
     * The race of map 5: its pets and their odds. It runs a lap a tick; lap k asks the bot for its cheer k (burst 0-4)
     * once for each pet, and the race is over when the last lap's cheers are in.
     */
    static int[] racePets = {7, 8, 9};
    static int[] raceOdds = {2, 3, 5};
    static final int LAPS = 5;
    /** The wheel of map 9: its code and the codes a spin may draw. */
    static short wheel = 500;
    static int[] wheelCodes = {11, 22};
    /** The witch of map 58 (an NPC: id, name), what she says when her game starts, and the ticks she waits before it and its first question. */
    static final int WITCH_ID = 104;
    static final String WITCH_NAME = "bac.thay.phu.thuy";
    static final String WITCH_START = "Trò chơi bắt đầu!";
    static final int WITCH_TICK = 2;
    /** What the witch does to a player who answers her wrong, and the question of a bet's PIN. */
    static final String ZOMBIE = "Bạn đã bị biến thành zombie!";
    static final String PIN = "Vui lòng nhập mã pin";
    /** The PIN of each account: the first one given sets it. */
    static final Hashtable pins = new Hashtable();
    /** Each player's state (Connection -> Player); the clock and the requests read and change it under this lock. */
    static final Hashtable players = new Hashtable();
    private static Thread clock;

    /** What the server keeps of a logged-in player besides its map (Connection.map): the map's event, its PIN given, whether it is a zombie. */
    static final class Player {
        /** Clock ticks since the player came to the map. */
        int ticks;
        /** The race's next lap; -1: no race. */
        int lap = -1;
        /** The race's cheers the bot has yet to send. */
        int cheers;
        /** The players the bot's per-player task (1, 2) has yet to reach, by task. */
        Vector[] waiting = new Vector[3];
        /** The witch's next question; -1: her game has not started. */
        int question = -1;
        /** The question waiting for the player's answer: QUIZ, PIN_ASKED or none (0). */
        int asked;
        /** The bets waiting for the PIN. */
        Vector held = new Vector();
        boolean pinGiven;
        boolean zombie;
    }

    /** What a player was asked: a question of the witch's quiz, or the PIN. */
    static final int QUIZ = 1, PIN_ASKED = 2;

    public boolean handle(Connection connection, int opcode, DataInputStream in) throws IOException {
        synchronized (players) {
            return serve(connection, opcode, in);
        }
    }

    private boolean serve(Connection connection, int opcode, DataInputStream in) throws IOException {
        switch (opcode) {
        case COMMAND: {
            int command = in.readInt();
            byte sub = in.readByte();
            int arg = in.readInt();
            if (command == -2) {
                return false; // a typed chat command: the chat's
            }
            record(COMMAND + " " + command + " " + sub + " " + arg);
            if (arg == -1 && (command == 0 || command == 11)) {
                enterMap(connection, command); // the greeting loop's "go to" requests
            }
            Player player = state(connection);
            if (player.lap >= 0 && isBurst(command)) {
                player.cheers--;
            }
            if (command == GREET_COMMAND || command == CHEER_COMMAND) {
                reached(connection, player, command == GREET_COMMAND ? GREET : CHEER, arg);
            }
            if (command == CURE) {
                player.zombie = false;
            }
            return isBotCommand(command);
        }
        case REQUEST: {
            short code = in.readShort();
            int value = in.readInt();
            record(REQUEST + " " + code + " " + value);
            if (value == -1) {
                // a map request (the map hops, a typed "mN"): the player is moved there
                enterMap(connection, code);
                if (code == HOP_FIRST) {
                    send(connection, 1, playerIds[0]); // the hop's target: the first player here
                }
                if (code == HOP_LAST) {
                    send(connection, 2, connection.playerId != 0 ? connection.playerId : playerIds[1]); // whose house
                }
                return true;
            }
            // a spin of the wheel of the map the player is on
            return connection.map == WHEEL && code == wheel;
        }
        case CHAT: {
            byte type = in.readByte();
            int target = in.readInt();
            String text = in.readUTF();
            record(CHAT + " " + type + " " + target + " " + text);
            Player player = state(connection);
            if (type == 0 && target == ChatHandler.ANSWER) {
                answer(connection, player, text);
                return true;
            }
            if (connection.map == SQUARE) {
                // the square takes one greeting a player: the bot's greeting loop is done
                setTask(connection, GREETING, false);
            }
            return false; // the chat handler answers chat lines
        }
        case PET_COMMAND:
            record(PET_COMMAND + " " + in.readShort());
            return true;
        case BET: {
            int pet = in.readInt();
            int amount = in.readInt();
            record(BET + " " + pet + " " + amount);
            Player player = state(connection);
            player.held.addElement(pet + " " + amount);
            if (player.pinGiven) {
                takeBets(player);
            } else if (player.asked == 0) {
                // the session's first bet asks for the account's PIN; the bets wait for it
                player.asked = PIN_ASKED;
                ChatHandler.ask(connection, PIN, 0);
            }
            return true;
        }
        case ROOM: {
            byte kind = in.readByte();
            record(ROOM + " " + kind + " " + in.readInt());
            return false;
        }
        case SHOP_ACTION: {
            int code = in.readInt();
            byte sub = in.readByte();
            record(SHOP_ACTION + " " + code + " " + sub + " " + in.readByte());
            return false; // the shop's handler answers shop actions
        }
        default:
            return false;
        }
    }

    /** The bets waiting for the PIN are taken. */
    private static void takeBets(Player player) {
        synchronized (bets) {
            for (int i = 0; i < player.held.size(); i++) {
                bets.addElement(player.held.elementAt(i));
            }
        }
        player.held.removeAllElements();
    }

    /** The bursts' commands (the race's cheers). */
    private static boolean isBurst(int command) {
        return command == 71 || command == 52 || command == 2000000097 || command == 53 || command == 48;
    }

    /** The pet bot's commands: bursts 71 52 53 48 2000000097, per player 55 56, periodic 46, zombie 57 58, map 0 11, combo events 2000000012. */
    private static boolean isBotCommand(int command) {
        return command == 71 || command == 52 || command == 53 || command == 48 || command == 2000000097 || command == 55
                || command == 56 || command == 46 || command == 57 || command == 58 || command == 0 || command == 11
                || command == 2000000012;
    }

    /** The player's state, new for a player the server has not put on a map yet. */
    private static Player state(Connection connection) {
        Player player = (Player) players.get(connection);
        if (player == null) {
            player = new Player();
            players.put(connection, player);
        }
        return player;
    }

    /** Puts the client on a map: its id, then the players on it; the map's event starts. */
    static void enterMap(Connection connection, int map) throws IOException {
        synchronized (players) {
            Player player = state(connection);
            if (player.lap >= 0) {
                endRace(connection, player, false); // the race goes on without the player
            }
            connection.map = map;
            player.ticks = 0;
            player.question = -1;
            player.asked = 0; // a question left unanswered (the witch's, a PIN) is dropped with the map
            send(connection, 0, map);
            for (int i = 0; i < playerIds.length; i++) {
                Connection.Body body = new Connection.Body();
                body.out.writeByte(4);
                body.out.writeInt(playerIds[i]);
                body.out.writeUTF(playerNames[i]);
                connection.send(BOT_STATE, body);
            }
            if (map == RACE) {
                startRace(connection, player);
            }
            if (map == WHEEL) {
                spinCodes(connection);
            }
            startClock();
        }
    }

    private static void send(Connection connection, int kind, int value) throws IOException {
        Connection.Body body = new Connection.Body();
        body.out.writeByte(kind);
        body.out.writeInt(value);
        connection.send(BOT_STATE, body);
    }

    /** The race starts: its pets (index, odds) go to the client's pet bar; the bot greets the players and cheers on. */
    private static void startRace(Connection connection, Player player) throws IOException {
        for (int i = 0; i < racePets.length; i++) {
            Connection.Body body = new Connection.Body();
            body.out.writeByte(3);
            body.out.writeByte(i);
            body.out.writeInt(racePets[i]);
            body.out.writeInt(raceOdds[i]);
            connection.send(BOT_STATE, body);
        }
        player.lap = 0;
        player.cheers = LAPS * racePets.length;
        perPlayer(connection, player, GREET);
        setTask(connection, PERIODIC, true);
    }

    /** The race is over (or the player left it): the cheering stops; at its end the bot cheers the other players. */
    private static void endRace(Connection connection, Player player, boolean finished) throws IOException {
        player.lap = -1;
        setTask(connection, PERIODIC, false);
        if (finished) {
            perPlayer(connection, player, CHEER);
        }
    }

    /** Turns a per-player task on until the bot has reached each player (not an NPC) on the map. */
    private static void perPlayer(Connection connection, Player player, int task) throws IOException {
        player.waiting[task] = new Vector();
        for (int i = 0; i < playerIds.length; i++) {
            if (playerNames[i].indexOf('.') == -1) {
                player.waiting[task].addElement(Integer.valueOf(playerIds[i]));
            }
        }
        setTask(connection, task, true);
    }

    /** The bot's per-player command reached a player; the task is done when it has reached them all. */
    private static void reached(Connection connection, Player player, int task, int id) throws IOException {
        Vector waiting = player.waiting[task];
        if (waiting != null && waiting.removeElement(Integer.valueOf(id)) && waiting.isEmpty()) {
            player.waiting[task] = null;
            setTask(connection, task, false);
        }
    }

    /** Asks the client's pet bot for a burst: its task (0-4) sends its command count times. */
    private static void orderBurst(Connection connection, int task, int count) throws IOException {
        Connection.Body body = new Connection.Body();
        body.out.writeByte(6);
        body.out.writeByte(task);
        body.out.writeInt(count);
        connection.send(BOT_STATE, body);
    }

    /** Turns one of the pet bot's per-pass tasks (0 greeting loop; 1, 2 per player; 5 periodic) on or off. */
    private static void setTask(Connection connection, int task, boolean on) throws IOException {
        Connection.Body body = new Connection.Body();
        body.out.writeByte(7);
        body.out.writeByte(task);
        body.out.writeBoolean(on);
        connection.send(BOT_STATE, body);
    }

    /** The wheel on map 9 (its code) and the codes the spin may draw. */
    private static void spinCodes(Connection connection) throws IOException {
        Connection.Body body = new Connection.Body();
        body.out.writeByte(5);
        body.out.writeShort(wheel);
        body.out.writeShort(wheelCodes.length);
        for (int i = 0; i < wheelCodes.length; i++) {
            body.out.writeInt(wheelCodes[i]);
        }
        connection.send(BOT_STATE, body);
    }

    /** An answer to the question the player was asked: the PIN (the first sets it) or the witch's (a wrong one makes a zombie). */
    private static void answer(Connection connection, Player player, String text) throws IOException {
        if (player.asked == PIN_ASKED) {
            String pin = (String) pins.get(connection.name);
            if (pin == null) {
                pins.put(connection.name, text);
            }
            player.pinGiven = pin == null || pin.equals(text);
            if (player.pinGiven) {
                takeBets(player);
            }
            player.held.removeAllElements(); // a wrong PIN: the bets are refused
        } else if (player.asked == QUIZ) {
            String[][] quiz = ClientTexts.witchQuiz();
            player.question++;
            if (!text.equals(quiz[player.question - 1][1])) {
                player.zombie = true;
                player.question = quiz.length; // a zombie's game is over
                SessionHandler.text(connection, ZOMBIE);
            }
        }
        player.asked = 0;
    }

    /** Starts the clock once: every TICK it moves on each player's event. */
    private static void startClock() {
        if (clock != null) {
            return;
        }
        clock = new Thread(new Runnable() {
            public void run() {
                while (true) {
                    try {
                        Thread.sleep(TICK);
                    } catch (InterruptedException e) {
                        return;
                    }
                    synchronized (players) {
                        Object[] open = players.keySet().toArray();
                        for (int i = 0; i < open.length; i++) {
                            Connection connection = (Connection) open[i];
                            try {
                                tick(connection, (Player) players.get(connection));
                            } catch (IOException e) {
                                players.remove(connection); // the client went away
                            }
                        }
                    }
                }
            }
        }, "game-server-clock");
        clock.setDaemon(true);
        clock.start();
    }

    /** One tick of the player's map: the race's next lap (lap k: cheer k once for each pet), the witch's next step. */
    private static void tick(Connection connection, Player player) throws IOException {
        player.ticks++;
        if (player.lap >= LAPS && player.cheers <= 0) {
            endRace(connection, player, true);
        } else if (player.lap >= 0 && player.lap < LAPS) {
            orderBurst(connection, player.lap++, racePets.length);
        }
        if (connection.map != WITCH || player.asked != 0) {
            return;
        }
        String[][] quiz = ClientTexts.witchQuiz();
        if (player.question == -1) {
            if (player.ticks >= WITCH_TICK && !player.zombie) {
                // the game starts (a zombie is left out); the questions follow from the next ticks on
                ChatHandler.roomMessage(connection, WITCH_ID, WITCH_NAME, WITCH_START);
                player.question = 0;
                player.ticks = 0;
            }
        } else if (player.question < quiz.length && player.ticks >= WITCH_TICK) {
            player.asked = QUIZ;
            ChatHandler.ask(connection, "Câu " + (player.question + 1) + ": " + quiz[player.question][0], ChatHandler.TEXT);
        }
    }

    /** Puts the client on a map (e.g. the fishing's 13 or the farm's 23). */
    public static void moveTo(GameServer server, int map) throws IOException {
        enterMap(player(server), map);
    }

    /** The logged-in client the server pushes to (the newest). */
    static Connection player(GameServer server) {
        Object[] open = server.connections.toArray();
        for (int i = open.length - 1; i >= 0; i--) {
            if (((Connection) open[i]).name != null) {
                return (Connection) open[i];
            }
        }
        throw new IllegalStateException("no client logged in");
    }

    private static void record(String line) {
        synchronized (log) {
            log.addElement(line);
            log.notifyAll();
        }
    }

    /** How many logged requests start with the prefix. */
    public static int count(String prefix) {
        int n = 0;
        synchronized (log) {
            for (int i = 0; i < log.size(); i++) {
                if (((String) log.elementAt(i)).startsWith(prefix)) {
                    n++;
                }
            }
        }
        return n;
    }

    /** Waits up to timeoutMillis until at least n logged requests start with the prefix. */
    public static boolean await(String prefix, int n, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        synchronized (log) {
            while (count(prefix) < n) {
                long left = end - System.currentTimeMillis();
                if (left <= 0) {
                    return false;
                }
                log.wait(left);
            }
        }
        return true;
    }
}
