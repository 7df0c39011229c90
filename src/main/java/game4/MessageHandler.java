package game4;

import j.main.GameCore;
import j.main.GameMidlet;

import java.io.ByteArrayOutputStream;

public final class MessageHandler extends Thread {

    static {
        Static.regClass(132);
        initFields();
    }
    public static boolean paused;
    private static int retryCount;
    public static void initFields() {
        paused = false;
        retryCount = 0;
    }

    public final void run() {
        try {
            while (true) {
                ++GameMidlet.state.activeCount;
                EntityManager.pollEntities();
                --GameMidlet.state.activeCount;
                EntityManager.pollEntities();
                PetBotThread.sleepQuietly(250000L);
            }
        } catch (Exception e) {
        }
    }

    public static boolean isNumeric(String text) {
        try {
            Integer.parseInt(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static boolean handleCommand(String command) {
        int value;
        if (command.startsWith(decodeUtf8(base64Decode("")))
                && AutoBot.botMode == 9) {
            if (isNumeric(command.substring(4, command.length()))) {
                GameHelper.counter =
                        value = Integer.parseInt(command.substring(4, command.length()));
                PetBotThread.postMessage(new StringBuffer(String.valueOf(decodeUtf8(base64Decode(""))))
                        .append(value).toString());
                return true;
            }
            return false;
        }
        if (command.equals(decodeUtf8(base64Decode(""))) && AutoBot.botMode == 9) {
            paused = !paused;
            PetBotThread.postMessage(new StringBuffer(
                    String.valueOf(paused ? decodeUtf8(base64Decode(""))
                            : decodeUtf8(base64Decode(""))))
                    .append(decodeUtf8(base64Decode(""))).toString());
            return true;
        }
        if (isNumeric(command.substring(1, command.length()))) {
            value = Integer.parseInt(command.substring(1, command.length()));
            if (command.charAt(0) == 'k') {
                InputSender.getInstance().press(AutoBot.botMode, value);
                return true;
            }
            if (command.charAt(0) == 'm') {
                InputSender.getInstance().press(value, -1);
                return true;
            }
            return false;
        }
        return false;
    }

    public static String decodeUtf8(byte[] data) {
        String text;
        try {
            text = new String(data, "UTF-8");
        } catch (Exception e) {
            text = null;
        }
        return text;
    }

    public static void processMessage(String message) {
        if (message.indexOf(decodeUtf8(base64Decode(""))) != -1 && AutoBot.botMode == 58) {
            PetBotThread.sentCount++;
            EntityManager.getInstance()
                    .sendText(new StringBuffer(String.valueOf(decodeUtf8(base64Decode(""))))
                    .append(PetBotThread.sentCount).append(decodeUtf8(base64Decode(""))).toString());
            PetBotThread.lastSentTime = PetBotThread.currentTime();
        }
        if (message.indexOf(decodeUtf8(base64Decode(""))) == -1) {
            boolean idle = PetBotThread.idle;
            if (message.indexOf(decodeUtf8(base64Decode(""))) != -1 && PetBotThread.active) {
                BotController.getInstance().reset();
                return;
            }
            if (message.indexOf(decodeUtf8(base64Decode(""))) != -1 && RequestState.awaitingReply) {
                PetBotThread.waiting = false;
                RequestState.awaitingReply = false;
                PetBotThread.resumed = true;
            }
            if (message.indexOf(decodeUtf8(base64Decode(""))) != -1
                    && RequestState.awaitingConfirm) {
                RequestState.awaitingConfirm = false;
            }
            if (message.indexOf(decodeUtf8(base64Decode(""))) == -1
                    && message.indexOf(decodeUtf8(base64Decode("")))
                    == -1 || !RequestState.awaitingConfirm && !RequestState.awaitingReply) {
                if (message.indexOf(decodeUtf8(base64Decode(""))) != -1 && PetBotThread.active) {
                    return;
                }
                if (message.indexOf(decodeUtf8(base64Decode(""))) != -1) {
                    boolean visible = DisplayState.visible;
                }
                if (message.indexOf(decodeUtf8(base64Decode(""))) != -1) {
                    new ReplyTask().execute();
                    return;
                }
                if (message.indexOf(decodeUtf8(base64Decode(""))) != -1) {
                    new ReplyTask().execute();
                    return;
                }
                if (message.length() == 0) {
                    return;
                }
                if (message.indexOf(decodeUtf8(base64Decode(""))) != -1 && paused
                        && AutoBot.botMode == 9) {
                    return;
                }
                if (message.indexOf(decodeUtf8(base64Decode("")))
                        != -1 && paused && AutoBot.botMode == 9) {
                    GameHelper.running = false;
                }
                if (message.indexOf(decodeUtf8(base64Decode(""))) != -1 && paused
                        || message.indexOf(decodeUtf8(base64Decode(""))) != -1
                        && paused) {
                    GameHelper.running = false;
                }
                // Gives up after more than three matching messages and resets the counter
                if (message.indexOf(decodeUtf8(base64Decode(""))) != -1 && AlertState.armed
                        && ++retryCount > 3) {
                    AlertState.armed = false;
                    PetBotThread.postMessage(decodeUtf8(base64Decode("")));
                    retryCount = 0;
                    return;
                }
                PetBotThread.handled = false;
                GameCore.forwardMessage(message);
                return;
            }
            if (RequestState.awaitingReply) {
                PetBotThread.waiting = false;
                RequestState.awaitingReply = false;
                PetBotThread.resumed = true;
            }
            if (RequestState.awaitingConfirm) {
                RequestState.awaitingConfirm = false;
            }
            GameCore.showMessage(decodeUtf8(base64Decode("")));
            return;
        }
    }

    public static byte[] base64Decode(String encoded) {
        // Base64 alphabet lookup; -1 marks characters outside the alphabet
        int[] lookup = new int[255];
        lookup[0] = -1;
        lookup[1] = -1;
        lookup[2] = -1;
        lookup[3] = -1;
        lookup[4] = -1;
        lookup[5] = -1;
        lookup[6] = -1;
        lookup[7] = -1;
        lookup[8] = -1;
        lookup[9] = -1;
        lookup[10] = -1;
        lookup[11] = -1;
        lookup[12] = -1;
        lookup[13] = -1;
        lookup[14] = -1;
        lookup[15] = -1;
        lookup[16] = -1;
        lookup[17] = -1;
        lookup[18] = -1;
        lookup[19] = -1;
        lookup[20] = -1;
        lookup[21] = -1;
        lookup[22] = -1;
        lookup[23] = -1;
        lookup[24] = -1;
        lookup[25] = -1;
        lookup[26] = -1;
        lookup[27] = -1;
        lookup[28] = -1;
        lookup[29] = -1;
        lookup[30] = -1;
        lookup[31] = -1;
        lookup[32] = -1;
        lookup[33] = -1;
        lookup[34] = -1;
        lookup[35] = -1;
        lookup[36] = -1;
        lookup[37] = -1;
        lookup[38] = -1;
        lookup[39] = -1;
        lookup[40] = -1;
        lookup[41] = -1;
        lookup[42] = -1;
        lookup[43] = 62;
        lookup[44] = -1;
        lookup[45] = -1;
        lookup[46] = -1;
        lookup[47] = 63;
        lookup[48] = 52;
        lookup[49] = 53;
        lookup[50] = 54;
        lookup[51] = 55;
        lookup[52] = 56;
        lookup[53] = 57;
        lookup[54] = 58;
        lookup[55] = 59;
        lookup[56] = 60;
        lookup[57] = 61;
        lookup[58] = -1;
        lookup[59] = -1;
        lookup[60] = -1;
        lookup[61] = -1;
        lookup[62] = -1;
        lookup[63] = -1;
        lookup[64] = -1;
        lookup[66] = 1;
        lookup[67] = 2;
        lookup[68] = 3;
        lookup[69] = 4;
        lookup[70] = 5;
        lookup[71] = 6;
        lookup[72] = 7;
        lookup[73] = 8;
        lookup[74] = 9;
        lookup[75] = 10;
        lookup[76] = 11;
        lookup[77] = 12;
        lookup[78] = 13;
        lookup[79] = 14;
        lookup[80] = 15;
        lookup[81] = 16;
        lookup[82] = 17;
        lookup[83] = 18;
        lookup[84] = 19;
        lookup[85] = 20;
        lookup[86] = 21;
        lookup[87] = 22;
        lookup[88] = 23;
        lookup[89] = 24;
        lookup[90] = 25;
        lookup[91] = -1;
        lookup[92] = -1;
        lookup[93] = -1;
        lookup[94] = -1;
        lookup[95] = -1;
        lookup[96] = -1;
        lookup[97] = 26;
        lookup[98] = 27;
        lookup[99] = 28;
        lookup[100] = 29;
        lookup[101] = 30;
        lookup[102] = 31;
        lookup[103] = 32;
        lookup[104] = 33;
        lookup[105] = 34;
        lookup[106] = 35;
        lookup[107] = 36;
        lookup[108] = 37;
        lookup[109] = 38;
        lookup[110] = 39;
        lookup[111] = 40;
        lookup[112] = 41;
        lookup[113] = 42;
        lookup[114] = 43;
        lookup[115] = 44;
        lookup[116] = 45;
        lookup[117] = 46;
        lookup[118] = 47;
        lookup[119] = 48;
        lookup[120] = 49;
        lookup[121] = 50;
        lookup[122] = 51;
        lookup[123] = -1;
        lookup[124] = -1;
        lookup[125] = -1;
        lookup[126] = -1;
        lookup[127] = -1;
        lookup[128] = -1;
        lookup[129] = -1;
        lookup[130] = -1;
        lookup[131] = -1;
        lookup[132] = -1;
        lookup[133] = -1;
        lookup[134] = -1;
        lookup[135] = -1;
        lookup[136] = -1;
        lookup[137] = -1;
        lookup[138] = -1;
        lookup[139] = -1;
        lookup[140] = -1;
        lookup[141] = -1;
        lookup[142] = -1;
        lookup[143] = -1;
        lookup[144] = -1;
        lookup[145] = -1;
        lookup[146] = -1;
        lookup[147] = -1;
        lookup[148] = -1;
        lookup[149] = -1;
        lookup[150] = -1;
        lookup[151] = -1;
        lookup[152] = -1;
        lookup[153] = -1;
        lookup[154] = -1;
        lookup[155] = -1;
        lookup[156] = -1;
        lookup[157] = -1;
        lookup[158] = -1;
        lookup[159] = -1;
        lookup[160] = -1;
        lookup[161] = -1;
        lookup[162] = -1;
        lookup[163] = -1;
        lookup[164] = -1;
        lookup[165] = -1;
        lookup[166] = -1;
        lookup[167] = -1;
        lookup[168] = -1;
        lookup[169] = -1;
        lookup[170] = -1;
        lookup[171] = -1;
        lookup[172] = -1;
        lookup[173] = -1;
        lookup[174] = -1;
        lookup[175] = -1;
        lookup[176] = -1;
        lookup[177] = -1;
        lookup[178] = -1;
        lookup[179] = -1;
        lookup[180] = -1;
        lookup[181] = -1;
        lookup[182] = -1;
        lookup[183] = -1;
        lookup[184] = -1;
        lookup[185] = -1;
        lookup[186] = -1;
        lookup[187] = -1;
        lookup[188] = -1;
        lookup[189] = -1;
        lookup[190] = -1;
        lookup[191] = -1;
        lookup[192] = -1;
        lookup[193] = -1;
        lookup[194] = -1;
        lookup[195] = -1;
        lookup[196] = -1;
        lookup[197] = -1;
        lookup[198] = -1;
        lookup[199] = -1;
        lookup[200] = -1;
        lookup[201] = -1;
        lookup[202] = -1;
        lookup[203] = -1;
        lookup[204] = -1;
        lookup[205] = -1;
        lookup[206] = -1;
        lookup[207] = -1;
        lookup[208] = -1;
        lookup[209] = -1;
        lookup[210] = -1;
        lookup[211] = -1;
        lookup[212] = -1;
        lookup[213] = -1;
        lookup[214] = -1;
        lookup[215] = -1;
        lookup[216] = -1;
        lookup[217] = -1;
        lookup[218] = -1;
        lookup[219] = -1;
        lookup[220] = -1;
        lookup[221] = -1;
        lookup[222] = -1;
        lookup[223] = -1;
        lookup[224] = -1;
        lookup[225] = -1;
        lookup[226] = -1;
        lookup[227] = -1;
        lookup[228] = -1;
        lookup[229] = -1;
        lookup[230] = -1;
        lookup[231] = -1;
        lookup[232] = -1;
        lookup[233] = -1;
        lookup[234] = -1;
        lookup[235] = -1;
        lookup[236] = -1;
        lookup[237] = -1;
        lookup[238] = -1;
        lookup[239] = -1;
        lookup[240] = -1;
        lookup[241] = -1;
        lookup[242] = -1;
        lookup[243] = -1;
        lookup[244] = -1;
        lookup[245] = -1;
        lookup[246] = -1;
        lookup[247] = -1;
        lookup[248] = -1;
        lookup[249] = -1;
        lookup[250] = -1;
        lookup[251] = -1;
        lookup[252] = -1;
        lookup[253] = -1;
        lookup[254] = -1;
        int[] table = lookup;
        byte[] bytes = encoded.getBytes();
        ByteArrayOutputStream out = new ByteArrayOutputStream();

        int i = 0;
        while (i < bytes.length) {
            if (table[bytes[i]] != -1) {
                int bits = (table[bytes[i]] & 255) << 18;
                int count = 0;
                if (i + 1 < bytes.length && table[bytes[i + 1]] != -1) {
                    bits |= (table[bytes[i + 1]] & 255) << 12;
                    ++count;
                }

                if (i + 2 < bytes.length && table[bytes[i + 2]] != -1) {
                    bits |= (table[bytes[i + 2]] & 255) << 6;
                    ++count;
                }

                if (i + 3 < bytes.length && table[bytes[i + 3]] != -1) {
                    bits |= table[bytes[i + 3]] & 255;
                    ++count;
                }

                while (count > 0) {
                    int b = bits >> 16 & 255;
                    out.write((char) b);
                    bits <<= 8;
                    --count;
                }

                i += 4;
                continue;
            }
            i++;
        }

        return out.toByteArray();
    }

    public static void sendItemSequence(int ones, int tens, int hundreds, int extras) {
        int i;
        for (i = 0; i < ones; ++i) {
            InputSender.getInstance().useItem(ItemConfig.itemId, 0, 9);
        }

        for (i = 0; i < tens; ++i) {
            for (int j = 0; j < 3; ++j) {
                InputSender.getInstance().useItem(ItemConfig.itemId, 0, 9);
            }

            InputSender.getInstance().useItem(ItemConfig.itemId, 0, 4);
        }

        for (i = 0; i < hundreds; ++i) {
            for (int j = 0; j < 3; ++j) {
                for (int k = 0; k < 3; ++k) {
                    InputSender.getInstance().useItem(ItemConfig.itemId, 0, 9);
                }

                InputSender.getInstance().useItem(ItemConfig.itemId, 0, 4);
            }

            InputSender.getInstance().useItem(ItemConfig.itemId, 0, 5);
        }

        for (i = 0; i < extras; ++i) {
            InputSender.getInstance().useItem(ItemConfig.itemId, 0, 10);
        }

    }

    public static void reportStatus() {
        try {
            GameBoard.getInstance().configure(GameBoard.cols, GameBoard.rows, GameBoard.cellWidth,
                    GameBoard.cellHeight, GameBoard.padding, GameBoard.colorScheme, GameBoard.fontSize);
        } catch (Exception e) {
            PacketDispatcher.getInstance().flush();
        }

    }

    public static void clears() {
        paused = false;
        retryCount = 0;
    }
}
