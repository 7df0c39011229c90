/*
 * Applies game-table packets to the shared Screen and MainScreen state. install() creates the
 * single handler once and makes it the ErrorReporter's listener, so packets reach onEvent;
 * clears() drops the instance. onEvent reads two header bytes and checks them with
 * MainScreen.validate, then switches on packet.id. Each case reads its own payload from packet.in
 * in a fixed order. A failure while reading or applying a packet is printed and ends handling of
 * that packet only.
 */
package game5;

import java.util.Vector;

import game5.main.GameEngine;
import game5.main.GameMidlet;

public final class PacketHandler implements Listener {

    public static PacketHandler instance;

    /**
     * Drops the shared handler, so the next install() builds a fresh one.
     */
    public static void clears() {
        instance = null;
    }

    /** The table's packets come here from now on (installed when the player sits down at a table, RoomMenu). */
    public static void install() {
        // Reuses an existing handler, so repeated installs keep a single instance.
        if (instance == null) {
            instance = new PacketHandler();
        }
        // The listener is assigned on every call, not only when the instance is created.
        ErrorReporter.getInstance().listener = instance;
    }

    public final void onEvent(Packet packet) {
        try {
            // The two header bytes are consumed before the id is examined, so each case's payload
            // starts right after them. When validate returns false, the rest of the packet is left
            // unread.
            if (!MainScreen.validate(packet.in.readByte(), packet.in.readByte())) {
                return;
            }
            switch (packet.id) {
                // Packet 20 starts a round. It resets the screen, the view, the board and
                // MainScreen state in that order, rebuilds targets and players, then marks the
                // round started with the stage read first.
                case 20: {
                    byte stage = packet.in.readByte();
                    (Screen.instance).selection = stage;
                    Screen screen = Screen.instance;
                    screen.reset();
                    GameEngine.resetView();
                    screen.initBoard();
                    MainScreen.resetState();
                    screen.targets.removeAllElements();
                    screen.initPlayers();
                    // Each entry whose team differs from localTeam adds its index as a string. For
                    // example, teams [1,2,1] with localTeam 1 give targets ["1"].
                    for (int i = 0; i < MainScreen.entries.size(); ++i) {
                        if (((CharacterInfo) MainScreen.entries.elementAt(i)).team != MainScreen.localTeam) {
                            screen.targets.addElement(new StringBuffer(String.valueOf(i)).toString());
                        }
                    }
                    // The menu opens only when the local player's team differs from
                    // MainScreen.localTeam. Otherwise both menu and menuItems are cleared.
                    if (GameMidlet.player.team != MainScreen.localTeam) {
                        screen.openMenu();
                    } else {
                        screen.menu = null;
                        ((BaseScreen) screen).menuItems = null;
                    }
                    MainScreen.finished = false;
                    MainScreen.started = true;
                    MainScreen.stage = stage;
                    MainScreen.startTime = GameEngine.currentTime();
                    return;
                }
                // Packet 21: a row index of -1 opens the menu and ends loading. Any other index is
                // followed by six bytes that overwrite that grid row.
                case 21: {
                    byte rowIndex;
                    if ((rowIndex = packet.in.readByte()) == -1) {
                        (Screen.instance).openMenu();
                        Screen.instance.loading = false;
                        return;
                    }
                    if (rowIndex != -1) {
                        for (int i = 0; i < 6; ++i) {
                            (Screen.instance).grid[rowIndex][i] = packet.in.readByte();
                        }

                        Screen screen = Screen.instance;
                        screen.selectedRow = rowIndex;
                        // The row is marked ready before refreshRow runs.
                        screen.rowReady[screen.selectedRow] = true;
                        screen.refreshRow();
                        return;
                    }
                    break;
                }
                // Packet 37 reads three order bytes and builds six Options. Only the option whose
                // index equals order[0] gets state 6, so order[0] = 2 marks the third option, and
                // a value outside 0..5 marks none.
                case 37: {
                    byte[] order = new byte[3];

                    for (int i = 0; i < 3; ++i) {
                        order[i] = packet.in.readByte();
                    }

                    Screen screen = Screen.instance;
                    screen.order = order;
                    Vector options = new Vector();

                    for (int j = 0; j < 6; ++j) {
                        Option option = new Option();
                        if (j == screen.order[0]) {
                            option.state = 6;
                        }

                        options.addElement(option);
                    }

                    MenuController.get().show(options);
                    screen.refreshOverlay();
                    MainScreen.refreshScreen();
                    return;
                }
                // Packet 49 is accepted but carries nothing after the header.
                case 49:
                    return;
                case 51: {
                    // One int is read per local entry, so the payload length must match
                    // MainScreen.entries.size().
                    int[] values = new int[MainScreen.entries.size()];

                    for (int k = 0; k < values.length; ++k) {
                        values[k] = packet.in.readInt();
                    }

                    (Screen.instance).setValues(values);
                    return;
                }
                case 60: {
                    byte fromIndex = packet.in.readByte();
                    byte toIndex = packet.in.readByte();
                    int amount = packet.in.readInt();
                    Screen screen = Screen.instance;
                    // A zero amount spawns nothing, though the full payload has already been read.
                    if (amount != 0) {
                        CharacterInfo source = (CharacterInfo) MainScreen.entries.elementAt(fromIndex);
                        CharacterInfo target = (CharacterInfo) MainScreen.entries.elementAt(toIndex);
                        Particle particle;
                        (particle = new Particle(source.x, source.y)).life = (short) amount;
                        particle.phase = GameUtils.randomInt(3);
                        // The angle runs along the line from source to target, with the y
                        // difference negated.
                        particle.angle = GameUtils.atan2(target.x - source.x, -(target.y - source.y));
                        particle.sign = (byte) GameUtils.randomPick(-1, 1);
                        // The heading is the angle turned 90 degrees to one side, chosen by the
                        // random sign of -1 or 1.
                        particle.heading = GameUtils.normalizeAngle(particle.angle + particle.sign * 90);
                        // start a little to the side of the source, perpendicular to the flight line
                        int offsetX = 10 * GameUtils.cos(particle.heading) >> 10;
                        // Multiplying by 10 and shifting right 10 bits divides the trig value by
                        // 1024. For example, a sine of 512 gives -(5120) >> 10 = -5.
                        int offsetY = -(10 * GameUtils.sin(particle.heading)) >> 10;
                        particle.targetX = (short) target.x;
                        particle.targetY = (short) target.y;
                        particle.x += offsetX;
                        particle.y += offsetY;
                        particle.phase = 0;
                        particle.speed = (byte) (GameUtils.randomInt(4) + 2);
                        particle.timer = (short) (8 + GameUtils.randomInt(5));
                        screen.particles.addElement(particle);
                    }
                    return;
                }
                // Packet 62 reads the selection, then six grid bytes for every entry in order,
                // then redraws the whole grid.
                case 62: {
                    byte selection = packet.in.readByte();
                    (Screen.instance).selection = selection;
                    for (int i = 0; i < MainScreen.entries.size(); ++i) {
                        for (int j = 0; j < 6; ++j) {
                            (Screen.instance).grid[i][j] = packet.in.readByte();
                        }
                    }

                    (Screen.instance).refreshGrid();
                    return;
                }
                // Packet 65 reads four bytes. Only when the columns differ and the value is
                // positive is the target cell written and a swap animation armed, with swapTimer
                // set to 3.
                case 65: {
                    byte row = packet.in.readByte();
                    byte fromColumn = packet.in.readByte();
                    byte toColumn = packet.in.readByte();
                    byte value = packet.in.readByte();
                    if (fromColumn != toColumn && value > 0) {
                        (Screen.instance).grid[row][toColumn] = value;
                        Screen screen = Screen.instance;
                        if (fromColumn != toColumn) {
                            screen.selectedRow = row;
                            screen.fromColumn = fromColumn;
                            screen.toColumn = toColumn;
                            screen.swapping = true;
                            screen.swapTimer = 3;
                        }
                        return;
                    }
                    break;
                }
                // Packet 100 passes its single result byte to the screen's onResult.
                case 100: {
                    byte result = packet.in.readByte();
                    (Screen.instance).onResult(result);
                    return;
                }
                // Unknown ids are ignored once the header has been read.
                default:
                    return;
            }

        } catch (Exception e) {
            // Steps a case completed before the exception stay in effect, for example a grid row
            // that was only partly overwritten.
            e.printStackTrace();
        }
    }

    /** Packet handlers take no text messages. */
    public final void onText(String message) {
    }

    static {
        Static.regClass(104);
        cinitclone();
    }

    public static void cinitclone() {
    }
}
