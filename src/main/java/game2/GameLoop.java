package game2;

import game2.main.GameCore;
import game2.main.GameMidlet;

import java.io.ByteArrayOutputStream;

public final class GameLoop extends Thread {

    public static boolean debugEnabled;

    private static int commandCount;

    static {
        Static.regClass(132);
        cinitclone();
    }

    public static void cinitclone() {
        debugEnabled = false;
        commandCount = 0;
    }

    public final void run() {
        try {
            while (true) {
                GameMidlet.runtime.activeThreads++;
                ApiConfig.pollOnce();
                GameMidlet.runtime.activeThreads--;
                ApiConfig.pollOnce();
                AutoPetBot.sleepQuietly(250000L);
            }
        } catch (Exception ignored) {
        }
    }

    public static boolean isNumeric(String str) {
        try {
            Integer.parseInt(str);
            return true;
        } catch (NumberFormatException nfe) {
            return false;
        }
    }

    public static boolean handleCommand(String str) {
        int value;
        if (str.startsWith(decodeUtf8(base64Decode(""))) && GameStatus.state == 9) {
            if (!isNumeric(str.substring(4, str.length()))) {
                return false;
            }
            AppConfig.counter = value = Integer.parseInt(str.substring(4, str.length()));
            AutoPetBot.showMessage(new StringBuffer(String.valueOf(
                    decodeUtf8(base64Decode("")))).append(value).toString());
            return true;
        }
        if (str.equals(decodeUtf8(base64Decode("")))
                && GameStatus.state == 9) {
            debugEnabled = !debugEnabled;
            AutoPetBot.showMessage(new StringBuffer(String.valueOf(debugEnabled
                    ? decodeUtf8(base64Decode("")) : decodeUtf8(base64Decode("")))).append(
                    decodeUtf8(base64Decode(""))).toString());
            return true;
        }
        if (isNumeric(str.substring(1, str.length()))) {
            value = Integer.parseInt(str.substring(1, str.length()));
            if (str.charAt(0) == 'k') {
                InputSender.getInstance().press(GameStatus.state, value);
                return true;
            }
            if (str.charAt(0) == 'm') {
                InputSender.getInstance().press(value, -1);
                return true;
            }
            return false;
        }
        return false;
    }

    public static String decodeUtf8(byte[] bytes) {
        String ret;
        try {
            ret = new String(bytes, "UTF-8");
        } catch (Exception e) {
            ret = null;
        }
        return ret;
    }

    public static void handleIncomingMessage(String msg) {
        if (msg.indexOf(decodeUtf8(base64Decode(""))) != -1 && GameStatus.state == 58) {
            AutoPetBot.startCount++;
            ApiConfig.getInstance().send(new StringBuffer(String.valueOf(
                    decodeUtf8(base64Decode(""))))
                    .append(AutoPetBot.startCount)
                    .append(decodeUtf8(base64Decode("")))
                    .toString());
            AutoPetBot.effectStartTime = AutoPetBot.currentTime();
        }
        if (msg.indexOf(decodeUtf8(base64Decode(""))) == -1) {
            boolean raceOpen = AutoPetBot.raceOpen;
            if (msg.indexOf(decodeUtf8(base64Decode("")))
                    != -1 && AutoPetBot.menuOpen) {
                MenuController.getInstance().dismiss();
                return;
            }
            if (msg.indexOf(decodeUtf8(base64Decode(""))) != -1
                    && AutoSell.waiting) {
                AutoPetBot.raceActive = false;
                AutoSell.waiting = false;
                AutoPetBot.fetchDone = true;
            }
            if (msg.indexOf(decodeUtf8(base64Decode(""))) != -1
                    && AutoSell.active) {
                AutoSell.active = false;
            }
            if ((msg.indexOf(decodeUtf8(base64Decode(""))) != -1
                    || msg.indexOf(decodeUtf8(base64Decode("")))
                    != -1) && (AutoSell.active || AutoSell.waiting)) {
                if (AutoSell.waiting) {
                    AutoPetBot.raceActive = false;
                    AutoSell.waiting = false;
                    AutoPetBot.fetchDone = true;
                }
                if (AutoSell.active) {
                    AutoSell.active = false;
                }
                GameCore.sendCommand(decodeUtf8(base64Decode("")));
                return;
            }
            if (msg.indexOf(decodeUtf8(base64Decode(""))) != -1
                    && AutoPetBot.menuOpen) {
                return;
            }
            if (msg.indexOf(decodeUtf8(base64Decode(""))) != -1) {
                boolean enabled = ConfigFlags.enabled;
            }
            if (msg.indexOf(decodeUtf8(base64Decode("")))
                    != -1) {
                new StatusReporter().report();
                return;
            }
            if (msg.indexOf(decodeUtf8(base64Decode("")))
                    != -1) {
                new StatusReporter().report();
                return;
            }
            if (msg.length() == 0) {
                return;
            }
            if (msg.indexOf(decodeUtf8(base64Decode("")))
                    != -1 && debugEnabled && GameStatus.state == 9) {
                return;
            }
            if (msg.indexOf(decodeUtf8(base64Decode("")))
                    != -1 && debugEnabled && GameStatus.state == 9) {
                AppConfig.busy = false;
            }
            if ((msg.indexOf(decodeUtf8(base64Decode("")))
                    != -1 && debugEnabled) || (msg.indexOf(decodeUtf8(base64Decode("")))
                    != -1 && debugEnabled)) {
                AppConfig.busy = false;
            }
            if (msg.indexOf(decodeUtf8(base64Decode(""))) != -1
                    && BotTaskRunner.running) {
                commandCount++;
                if (commandCount > 3) {
                    BotTaskRunner.running = false;
                    AutoPetBot.showMessage(decodeUtf8(base64Decode("")));
                    commandCount = 0;
                    return;
                }
            }
            AutoPetBot.loaded = false;
            GameCore.handleInput(msg);
        }
    }

    public static byte[] base64Decode(String s) {
        // reverse lookup table for the base64 alphabet; -1 marks characters that are skipped
        int[] base64_d = new int[255];
        base64_d[0] = -1;
        base64_d[1] = -1;
        base64_d[2] = -1;
        base64_d[3] = -1;
        base64_d[4] = -1;
        base64_d[5] = -1;
        base64_d[6] = -1;
        base64_d[7] = -1;
        base64_d[8] = -1;
        base64_d[9] = -1;
        base64_d[10] = -1;
        base64_d[11] = -1;
        base64_d[12] = -1;
        base64_d[13] = -1;
        base64_d[14] = -1;
        base64_d[15] = -1;
        base64_d[16] = -1;
        base64_d[17] = -1;
        base64_d[18] = -1;
        base64_d[19] = -1;
        base64_d[20] = -1;
        base64_d[21] = -1;
        base64_d[22] = -1;
        base64_d[23] = -1;
        base64_d[24] = -1;
        base64_d[25] = -1;
        base64_d[26] = -1;
        base64_d[27] = -1;
        base64_d[28] = -1;
        base64_d[29] = -1;
        base64_d[30] = -1;
        base64_d[31] = -1;
        base64_d[32] = -1;
        base64_d[33] = -1;
        base64_d[34] = -1;
        base64_d[35] = -1;
        base64_d[36] = -1;
        base64_d[37] = -1;
        base64_d[38] = -1;
        base64_d[39] = -1;
        base64_d[40] = -1;
        base64_d[41] = -1;
        base64_d[42] = -1;
        base64_d[43] = 62;
        base64_d[44] = -1;
        base64_d[45] = -1;
        base64_d[46] = -1;
        base64_d[47] = 63;
        base64_d[48] = 52;
        base64_d[49] = 53;
        base64_d[50] = 54;
        base64_d[51] = 55;
        base64_d[52] = 56;
        base64_d[53] = 57;
        base64_d[54] = 58;
        base64_d[55] = 59;
        base64_d[56] = 60;
        base64_d[57] = 61;
        base64_d[58] = -1;
        base64_d[59] = -1;
        base64_d[60] = -1;
        base64_d[61] = -1;
        base64_d[62] = -1;
        base64_d[63] = -1;
        base64_d[64] = -1;
        base64_d[66] = 1;
        base64_d[67] = 2;
        base64_d[68] = 3;
        base64_d[69] = 4;
        base64_d[70] = 5;
        base64_d[71] = 6;
        base64_d[72] = 7;
        base64_d[73] = 8;
        base64_d[74] = 9;
        base64_d[75] = 10;
        base64_d[76] = 11;
        base64_d[77] = 12;
        base64_d[78] = 13;
        base64_d[79] = 14;
        base64_d[80] = 15;
        base64_d[81] = 16;
        base64_d[82] = 17;
        base64_d[83] = 18;
        base64_d[84] = 19;
        base64_d[85] = 20;
        base64_d[86] = 21;
        base64_d[87] = 22;
        base64_d[88] = 23;
        base64_d[89] = 24;
        base64_d[90] = 25;
        base64_d[91] = -1;
        base64_d[92] = -1;
        base64_d[93] = -1;
        base64_d[94] = -1;
        base64_d[95] = -1;
        base64_d[96] = -1;
        base64_d[97] = 26;
        base64_d[98] = 27;
        base64_d[99] = 28;
        base64_d[100] = 29;
        base64_d[101] = 30;
        base64_d[102] = 31;
        base64_d[103] = 32;
        base64_d[104] = 33;
        base64_d[105] = 34;
        base64_d[106] = 35;
        base64_d[107] = 36;
        base64_d[108] = 37;
        base64_d[109] = 38;
        base64_d[110] = 39;
        base64_d[111] = 40;
        base64_d[112] = 41;
        base64_d[113] = 42;
        base64_d[114] = 43;
        base64_d[115] = 44;
        base64_d[116] = 45;
        base64_d[117] = 46;
        base64_d[118] = 47;
        base64_d[119] = 48;
        base64_d[120] = 49;
        base64_d[121] = 50;
        base64_d[122] = 51;
        base64_d[123] = -1;
        base64_d[124] = -1;
        base64_d[125] = -1;
        base64_d[126] = -1;
        base64_d[127] = -1;
        base64_d[128] = -1;
        base64_d[129] = -1;
        base64_d[130] = -1;
        base64_d[131] = -1;
        base64_d[132] = -1;
        base64_d[133] = -1;
        base64_d[134] = -1;
        base64_d[135] = -1;
        base64_d[136] = -1;
        base64_d[137] = -1;
        base64_d[138] = -1;
        base64_d[139] = -1;
        base64_d[140] = -1;
        base64_d[141] = -1;
        base64_d[142] = -1;
        base64_d[143] = -1;
        base64_d[144] = -1;
        base64_d[145] = -1;
        base64_d[146] = -1;
        base64_d[147] = -1;
        base64_d[148] = -1;
        base64_d[149] = -1;
        base64_d[150] = -1;
        base64_d[151] = -1;
        base64_d[152] = -1;
        base64_d[153] = -1;
        base64_d[154] = -1;
        base64_d[155] = -1;
        base64_d[156] = -1;
        base64_d[157] = -1;
        base64_d[158] = -1;
        base64_d[159] = -1;
        base64_d[160] = -1;
        base64_d[161] = -1;
        base64_d[162] = -1;
        base64_d[163] = -1;
        base64_d[164] = -1;
        base64_d[165] = -1;
        base64_d[166] = -1;
        base64_d[167] = -1;
        base64_d[168] = -1;
        base64_d[169] = -1;
        base64_d[170] = -1;
        base64_d[171] = -1;
        base64_d[172] = -1;
        base64_d[173] = -1;
        base64_d[174] = -1;
        base64_d[175] = -1;
        base64_d[176] = -1;
        base64_d[177] = -1;
        base64_d[178] = -1;
        base64_d[179] = -1;
        base64_d[180] = -1;
        base64_d[181] = -1;
        base64_d[182] = -1;
        base64_d[183] = -1;
        base64_d[184] = -1;
        base64_d[185] = -1;
        base64_d[186] = -1;
        base64_d[187] = -1;
        base64_d[188] = -1;
        base64_d[189] = -1;
        base64_d[190] = -1;
        base64_d[191] = -1;
        base64_d[192] = -1;
        base64_d[193] = -1;
        base64_d[194] = -1;
        base64_d[195] = -1;
        base64_d[196] = -1;
        base64_d[197] = -1;
        base64_d[198] = -1;
        base64_d[199] = -1;
        base64_d[200] = -1;
        base64_d[201] = -1;
        base64_d[202] = -1;
        base64_d[203] = -1;
        base64_d[204] = -1;
        base64_d[205] = -1;
        base64_d[206] = -1;
        base64_d[207] = -1;
        base64_d[208] = -1;
        base64_d[209] = -1;
        base64_d[210] = -1;
        base64_d[211] = -1;
        base64_d[212] = -1;
        base64_d[213] = -1;
        base64_d[214] = -1;
        base64_d[215] = -1;
        base64_d[216] = -1;
        base64_d[217] = -1;
        base64_d[218] = -1;
        base64_d[219] = -1;
        base64_d[220] = -1;
        base64_d[221] = -1;
        base64_d[222] = -1;
        base64_d[223] = -1;
        base64_d[224] = -1;
        base64_d[225] = -1;
        base64_d[226] = -1;
        base64_d[227] = -1;
        base64_d[228] = -1;
        base64_d[229] = -1;
        base64_d[230] = -1;
        base64_d[231] = -1;
        base64_d[232] = -1;
        base64_d[233] = -1;
        base64_d[234] = -1;
        base64_d[235] = -1;
        base64_d[236] = -1;
        base64_d[237] = -1;
        base64_d[238] = -1;
        base64_d[239] = -1;
        base64_d[240] = -1;
        base64_d[241] = -1;
        base64_d[242] = -1;
        base64_d[243] = -1;
        base64_d[244] = -1;
        base64_d[245] = -1;
        base64_d[246] = -1;
        base64_d[247] = -1;
        base64_d[248] = -1;
        base64_d[249] = -1;
        base64_d[250] = -1;
        base64_d[251] = -1;
        base64_d[252] = -1;
        base64_d[253] = -1;
        base64_d[254] = -1;
        int[] base64_getbits = base64_d;

        byte[] base64_alphabet = s.getBytes();
        byte[] chunk = base64_alphabet;

        ByteArrayOutputStream bOut = new ByteArrayOutputStream();

        for (int i = 0; i < chunk.length; ) {
            if (base64_getbits[chunk[i]] != -1) {
                int tirplet = (base64_getbits[chunk[i]] & 0xFF) << 18;
                int k = 0;
                if (i + 1 < chunk.length
                        && base64_getbits[chunk[i + 1]] != -1) {
                    tirplet |= (base64_getbits[chunk[i + 1]] & 0xFF) << 12;
                    k++;
                }
                if (i + 2 < chunk.length
                        && base64_getbits[chunk[i + 2]] != -1) {
                    tirplet |= (base64_getbits[chunk[i + 2]] & 0xFF) << 6;
                    k++;
                }
                if (i + 3 < chunk.length
                        && base64_getbits[chunk[i + 3]] != -1) {
                    tirplet |= base64_getbits[chunk[i + 3]] & 0xFF;
                    k++;
                }
                while (k > 0) {
                    char c = (char) (tirplet >> 16 & 0xFF);
                    bOut.write(c);
                    tirplet <<= 8;
                    k--;
                }
                i += 4;
            } else {
                i++;
            }
        }
        return bOut.toByteArray();
    }

    public static void sendSequence(int i, int filledCount, int i2, int i3) {
        int j;
        int k;
        for (j = 0; j < i; j++) {
            InputSender.getInstance().sendKey(ItemSelection.itemId, 0, 9);
        }
        for (int k2 = 0; k2 < filledCount; k2++) {
            for (j = 0; j < 3; j++) {
                InputSender.getInstance().sendKey(ItemSelection.itemId, 0, 9);
            }
            InputSender.getInstance()
                    .sendKey(ItemSelection.itemId, 0, 4);
        }
        for (j = 0; j < i2; j++) {
            for (k = 0; k < 3; k++) {
                for (int l = 0; l < 3; l++) {
                    InputSender.getInstance().sendKey(ItemSelection.itemId, 0, 9);
                }
                InputSender.getInstance()
                        .sendKey(ItemSelection.itemId, 0, 4);
            }
            InputSender.getInstance()
                    .sendKey(ItemSelection.itemId, 0, 5);
        }
        for (j = 0; j < i3; j++) {
            InputSender.getInstance().sendKey(ItemSelection.itemId, 0, 10);
        }
    }

    public static void refreshInventory() {
        try {
            Inventory.getInstance()
                    .update(
                    Inventory.mainSlot,
                    Inventory.subSlot,
                    Inventory.count,
                    Inventory.limit,
                    Inventory.extra,
                    Inventory.bonus,
                    Inventory.flag
            );
        } catch (Exception ignored) {
            ErrorReporter.getInstance()
                    .report();
        }
    }

    public static void clears() {
        debugEnabled = false;
        commandCount = 0;
    }
}
