/*
 * Handles incoming game-room messages by reading a two-byte header, then dispatching on the
 * stream's command and reading that command's payload from the same input. Every branch writes
 * into the shared GameRoomScreen.instance and the static DefaultScreen state: turn start, per-row
 * and whole-board updates, rewards, scores, a flying-value effect, slot moves and a final result.
 * Payload fields must be read in exactly the order shown, since each read advances the stream.
 */
package game6;

import java.util.Vector;

import game6.main.GameMain;
import game6.main.GameMidlet;

public final class PacketHandler implements MessageListener {
    public static PacketHandler instance;

    public final void onEvent(DataStream stream) {
        try {
            // Both header bytes are always consumed, the first passed as the first argument; on a
            // mismatch the message is dropped before any payload is read.
            if (!DefaultScreen.matches(stream.input.readByte(), stream.input.readByte())) {
                return;
            }

            switch (stream.command) {
                case 20:
                    // Turn start: the seat byte becomes both activeSeat and currentTurn, and the
                    // screen is reset before the seat lists are rebuilt.
                    byte TangRumSub = stream.input.readByte();
                    GameRoomScreen.instance.activeSeat = TangRumSub;

                    GameRoomScreen screen = GameRoomScreen.instance;
                    screen.resetBoard();
                    GameMain.closePopup();
                    screen.prepare();
                    DefaultScreen.resetState();
                    
                    screen.otherSeats.removeAllElements();
                    screen.clearSelection();
                    
                    // otherSeats holds player indices as strings, not seat numbers, for every
                    // player whose seat differs from turnSeat.
                    for (int i = 0; i < DefaultScreen.players.size(); i++) {
                        ItemEntry item = (ItemEntry) DefaultScreen.players.elementAt(i);
                        if (item.seat != DefaultScreen.turnSeat) {
                            screen.otherSeats.addElement(new StringBuffer().append(i).toString());
                        }
                    }

                    // Input stays locked unless the local player holds turnSeat; otherwise any
                    // pending action and popup are cleared so the player can act.
                    if (GameMidlet.localPlayer.seat != DefaultScreen.turnSeat) {
                        screen.lockInput();
                    } else {
                        screen.selectedAction = null;
                        ((BaseScreen) screen).popup = null;
                    }

                    DefaultScreen.waiting = false;
                    DefaultScreen.started = true;
                    DefaultScreen.currentTurn = TangRumSub;
                    DefaultScreen.turnStartTime = GameMain.currentTime();
                    break;

                case 21:
                    // A value of -1 means no row follows: input is locked and busy is cleared; any
                    // other value is a board row index followed by six slot bytes.
                    byte themeId = stream.input.readByte();
                    if (themeId == -1) {
                        GameRoomScreen.instance.lockInput();
                        GameRoomScreen.instance.busy = false;
                    } else if (themeId != -1) {
                        for (int j = 0; j < 6; j++) {
                            GameRoomScreen.instance.board[themeId][j] = stream.input.readByte();
                        }
                        GameRoomScreen seatScreen = GameRoomScreen.instance;
                        seatScreen.movingSeat = themeId;
                        seatScreen.seatUpdated[seatScreen.movingSeat] = true;
                        seatScreen.refreshSeat();
                    }
                    break;

                case 37:
                    // Three reward bytes; the first picks which of the six reward slots is marked
                    // kind 6, so 2 marks the third slot and a value outside 0..5 marks none.
                    byte[] bySet = new byte[3];
                    for (int i = 0; i < 3; i++) {
                        bySet[i] = stream.input.readByte();
                    }

                    GameRoomScreen ins = GameRoomScreen.instance;
                    ins.rewardData = bySet;
                    Vector list = new Vector();

                    for (int i = 0; i < 6; i++) {
                        RewardSlot reward = new RewardSlot();
                        if (i == ins.rewardData[0]) {
                            reward.kind = 6;
                        }
                        list.addElement(reward);
                    }

                    OverlayController.getInstance().show(list);
                    ins.showReward();
                    DefaultScreen.refresh();
                    break;

                case 49:
                    break;

                case 51:
                    // One int per player, read in the order of DefaultScreen.players, so the
                    // sender must send exactly players.size() values.
                    int[] mushindex = new int[DefaultScreen.players.size()];
                    for (int i = 0; i < mushindex.length; i++) {
                        mushindex[i] = stream.input.readInt();
                    }
                    GameRoomScreen.instance.setScores(mushindex);
                    break;

                case 60:
                    byte mushPos = stream.input.readByte();
                    byte targetItem = stream.input.readByte();
                    int amount = stream.input.readInt();

                    GameRoomScreen ins1 = GameRoomScreen.instance;

                    // A zero amount reads the payload but adds no effect; otherwise a Flake
                    // travels from player mushPos to player targetItem.
                    if (amount != 0) {
                        GameObject src = (ItemEntry) DefaultScreen.players.elementAt(mushPos);
                        GameObject dst = (ItemEntry) DefaultScreen.players.elementAt(targetItem);
                        Flake f = new Flake(src.x, src.y);
                        f.amount = (short) amount;
                        f.direction = GameUtil.randomInt(3);
                        // The y difference is negated before atan2, and later the sine offset is
                        // negated as well, so screen y grows downward while the angle is measured
                        // upward.
                        int angle = GameUtil.atan2(dst.x - src.x, -(dst.y - src.y));
                        f.heading = angle;
                        f.spin = (byte) GameUtil.randomPick(-1, 1);
                        // The orbit angle is the heading turned 90 degrees toward the side picked
                        // by spin (-1 or 1).
                        f.orbitAngle = GameUtil.normalizeAngle(angle + (90 * f.spin));

                        // start slightly off the source, on the orbit side
                        int orbitRadiusBase = 10;
                        // Sine and cosine results are treated as scaled by 1024 and shifted back,
                        // giving an offset of up to 10 pixels perpendicular to the path.
                        int x1 = (orbitRadiusBase * GameUtil.cos(f.orbitAngle)) >> 10;
                        int x2 = (-(orbitRadiusBase * GameUtil.sin(f.orbitAngle))) >> 10;
                        
                        f.targetX = (short) dst.x;
                        f.targetY = (short) dst.y;
                        
                        f.x += x1;
                        f.y += x2;
                        
                        f.direction = 0;
                        f.speed = (byte) (GameUtil.randomInt(4) + 2);
                        f.duration = (short) (8 + GameUtil.randomInt(5));
                        
                        ins1.effects.addElement(f);
                    }
                    break;

                case 62:
                    // Full board refresh: six slot bytes for each player in players order, then
                    // the board is redrawn once.
                    byte TangLuyenUpdateSub = stream.input.readByte();
                    GameRoomScreen.instance.activeSeat = TangLuyenUpdateSub;

                    for (int i = 0; i < DefaultScreen.players.size(); i++) {
                        for (int j = 0; j < 6; j++) {
                            GameRoomScreen.instance.board[i][j] = stream.input.readByte();
                        }
                    }

                    GameRoomScreen.instance.refreshBoard();
                    break;

                case 65:
                    byte present = stream.input.readByte();
                    byte src1 = stream.input.readByte();
                    byte src2 = stream.input.readByte();
                    byte amount2 = stream.input.readByte();

                    // A move is applied only when the two slots differ and the amount is positive;
                    // the new amount is written to the destination slot before the move animation
                    // starts at step 3.
                    if (src1 != src2 && amount2 > 0) {
                        GameRoomScreen.instance.board[present][src2] = amount2;

                        GameRoomScreen ins3 = GameRoomScreen.instance;
                        if (src1 != src2) {
                            ins3.movingSeat = present;
                            ins3.fromSlot = src1;
                            ins3.toSlot = src2;
                            ins3.animating = true;
                            ins3.animationStep = 3;
                        }
                    }
                    break;

                case 100:
                    // Final result byte is passed to the screen to handle.
                    byte result = stream.input.readByte();
                    GameRoomScreen.instance.handleResult(result);
                    break;

                default:
                    break;
            }
        } catch (Exception e) {
            // Any exception, including reading past the end of the payload, is printed and ends
            // handling of this message; changes already made stay in place.
            e.printStackTrace();
        }
    }

    /**
     * Drops the shared handler reference.
     */
    public static void clears() {
        instance = null;
    }

    public static void cinitclone() {
    }

    static {
        // Registers the class with Static under 104, then runs cinitclone, which sets nothing
        // here.
        Static.regClass(104);
        cinitclone();
    }
}
