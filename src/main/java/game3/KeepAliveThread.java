package game3;

import game3.main.GameMidlet;

import java.io.ByteArrayOutputStream;

public final class KeepAliveThread extends Thread {
    public static boolean commandsEnabled;
    private static int spamCount;

    static {
        Static.regClass(132);
        cinitclone();
    }

    public static void cinitclone() {
        commandsEnabled = false;
        spamCount = 0;
    }

    public final void run() {
        try {
            while (true) {
                GameMidlet.instance.busyCount++;
                DataStore.refresh();
                GameMidlet.instance.busyCount--;
                DataStore.refresh();
                AutoPetThread.sleepQuietly(250000L);
            }
        } catch (Exception e) {
            // any error ends the loop
        }
    }

    public static boolean isNumeric(String str) {
        try {
            Integer.parseInt(str);
            return true;
        } catch (NumberFormatException numberFormatException) {
            return false;
        }
    }

    public static boolean handleCommand(String command) {
        int value;
        if (command.startsWith(decodeUtf8(base64Decode("")))) {
            if (Bot.state == 9) {
                if (KeepAliveThread.isNumeric(command.substring(4, command.length()))) {
                    GameLoop.counter = value = Integer.parseInt(command.substring(4, command.length()));
                    AutoPetThread.showMessage(new StringBuffer(String.valueOf(decodeUtf8(base64Decode(""))))
                            .append(value).toString());
                    return true;
                }
                return false;
            }
        } else if (command.equals(decodeUtf8(base64Decode(""))) && Bot.state == 9) {
            commandsEnabled = !KeepAliveThread.commandsEnabled;
            AutoPetThread.showMessage(new StringBuffer(String.valueOf(KeepAliveThread.commandsEnabled ? decodeUtf8(base64Decode("")) : decodeUtf8(base64Decode("")))).append(decodeUtf8(base64Decode(""))).toString());
            return true;
        }
        if (KeepAliveThread.isNumeric(command.substring(1, command.length()))) {
            value = Integer.parseInt(command.substring(1, command.length()));
            if (command.charAt(0) == 'k') {
                InputHandler.getInstance().pressKey(Bot.state, value);
                return true;
            }
            if (command.charAt(0) == 'm') {
                InputHandler.getInstance().pressKey(value, -1);
                return true;
            }
        }
        return false;
    }

    public static String decodeUtf8(byte[] bytes) {
        String result;
        try {
            result = new String(bytes, "UTF-8");
        } catch (Exception exception) {
            result = null;
        }
        return result;
    }

    public static void processMessage(String message) {
        if (message.indexOf(decodeUtf8(base64Decode(""))) != -1 && Bot.state == 58) {
            AutoPetThread.pending++;
            DataStore.getInstance().send(new StringBuffer(String.valueOf(decodeUtf8(base64Decode("")))).append(AutoPetThread.pending).append(decodeUtf8(base64Decode(""))).toString());
            AutoPetThread.effectStartMs = AutoPetThread.now();
        }
        if (message.indexOf(decodeUtf8(base64Decode(""))) == -1) {
            boolean autoHeal = AutoPetThread.autoHeal;
            if (message.indexOf(decodeUtf8(base64Decode(""))) != -1 && AutoPetThread.autoFeed) {
                ServerLink.getInstance().show();
                return;
            }
            if (message.indexOf(decodeUtf8(base64Decode(""))) != -1 && AutoSellManager.waitingGreen) {
                AutoPetThread.autoPet = false;
                AutoSellManager.waitingGreen = false;
                AutoPetThread.autoRespond = true;
            }
            if (message.indexOf(decodeUtf8(base64Decode(""))) != -1 && AutoSellManager.waitingSecret) {
                AutoSellManager.waitingSecret = false;
            }
            if (message.indexOf(decodeUtf8(base64Decode(""))) == -1 && message.indexOf(decodeUtf8(base64Decode(""))) == -1 || !AutoSellManager.waitingSecret && !AutoSellManager.waitingGreen) {
                if (message.indexOf(decodeUtf8(base64Decode(""))) != -1 && AutoPetThread.autoFeed) {
                    return;
                }
                if (message.indexOf(decodeUtf8(base64Decode(""))) != -1) {
                    boolean active = ChatFlags.active;
                }
                if (message.indexOf(decodeUtf8(base64Decode(""))) != -1) {
                    new ChatAction().show();
                    return;
                }
                if (message.indexOf(decodeUtf8(base64Decode(""))) != -1) {
                    new ChatAction().show();
                    return;
                }
                if (message.length() == 0) {
                    return;
                }
                if (message.indexOf(decodeUtf8(base64Decode(""))) != -1 && commandsEnabled && Bot.state == 9) {
                    return;
                }
                if (message.indexOf(decodeUtf8(base64Decode(""))) != -1 && commandsEnabled && Bot.state == 9) {
                    GameLoop.pending = false;
                }
                if (message.indexOf(decodeUtf8(base64Decode(""))) != -1 && commandsEnabled || message.indexOf(decodeUtf8(base64Decode(""))) != -1 && commandsEnabled) {
                    GameLoop.pending = false;
                }
                if (message.indexOf(decodeUtf8(base64Decode(""))) != -1 && AutoRunner.running) {
                    ++spamCount;
                    if (spamCount > 3) {
                        AutoRunner.running = false;
                        AutoPetThread.showMessage(decodeUtf8(base64Decode("")));
                        spamCount = 0;
                        return;
                    }
                }
                AutoPetThread.autoSkill = false;
                game3.main.Game.dispatch(message);
                return;
            }
            if (AutoSellManager.waitingGreen) {
                AutoPetThread.autoPet = false;
                AutoSellManager.waitingGreen = false;
                AutoPetThread.autoRespond = true;
            }
            if (AutoSellManager.waitingSecret) {
                AutoSellManager.waitingSecret = false;
            }
            game3.main.Game.post(decodeUtf8(base64Decode("")));
        }
    }

    public static byte[] base64Decode(String encoded) {
        // Base64 alphabet lookup; -1 marks characters outside the alphabet
        int[] table = new int[255];
        table[0] = -1;
        table[1] = -1;
        table[2] = -1;
        table[3] = -1;
        table[4] = -1;
        table[5] = -1;
        table[6] = -1;
        table[7] = -1;
        table[8] = -1;
        table[9] = -1;
        table[10] = -1;
        table[11] = -1;
        table[12] = -1;
        table[13] = -1;
        table[14] = -1;
        table[15] = -1;
        table[16] = -1;
        table[17] = -1;
        table[18] = -1;
        table[19] = -1;
        table[20] = -1;
        table[21] = -1;
        table[22] = -1;
        table[23] = -1;
        table[24] = -1;
        table[25] = -1;
        table[26] = -1;
        table[27] = -1;
        table[28] = -1;
        table[29] = -1;
        table[30] = -1;
        table[31] = -1;
        table[32] = -1;
        table[33] = -1;
        table[34] = -1;
        table[35] = -1;
        table[36] = -1;
        table[37] = -1;
        table[38] = -1;
        table[39] = -1;
        table[40] = -1;
        table[41] = -1;
        table[42] = -1;
        table[43] = 62;
        table[44] = -1;
        table[45] = -1;
        table[46] = -1;
        table[47] = 63;
        table[48] = 52;
        table[49] = 53;
        table[50] = 54;
        table[51] = 55;
        table[52] = 56;
        table[53] = 57;
        table[54] = 58;
        table[55] = 59;
        table[56] = 60;
        table[57] = 61;
        table[58] = -1;
        table[59] = -1;
        table[60] = -1;
        table[61] = -1;
        table[62] = -1;
        table[63] = -1;
        table[64] = -1;
        table[66] = 1;
        table[67] = 2;
        table[68] = 3;
        table[69] = 4;
        table[70] = 5;
        table[71] = 6;
        table[72] = 7;
        table[73] = 8;
        table[74] = 9;
        table[75] = 10;
        table[76] = 11;
        table[77] = 12;
        table[78] = 13;
        table[79] = 14;
        table[80] = 15;
        table[81] = 16;
        table[82] = 17;
        table[83] = 18;
        table[84] = 19;
        table[85] = 20;
        table[86] = 21;
        table[87] = 22;
        table[88] = 23;
        table[89] = 24;
        table[90] = 25;
        table[91] = -1;
        table[92] = -1;
        table[93] = -1;
        table[94] = -1;
        table[95] = -1;
        table[96] = -1;
        table[97] = 26;
        table[98] = 27;
        table[99] = 28;
        table[100] = 29;
        table[101] = 30;
        table[102] = 31;
        table[103] = 32;
        table[104] = 33;
        table[105] = 34;
        table[106] = 35;
        table[107] = 36;
        table[108] = 37;
        table[109] = 38;
        table[110] = 39;
        table[111] = 40;
        table[112] = 41;
        table[113] = 42;
        table[114] = 43;
        table[115] = 44;
        table[116] = 45;
        table[117] = 46;
        table[118] = 47;
        table[119] = 48;
        table[120] = 49;
        table[121] = 50;
        table[122] = 51;
        table[123] = -1;
        table[124] = -1;
        table[125] = -1;
        table[126] = -1;
        table[127] = -1;
        table[128] = -1;
        table[129] = -1;
        table[130] = -1;
        table[131] = -1;
        table[132] = -1;
        table[133] = -1;
        table[134] = -1;
        table[135] = -1;
        table[136] = -1;
        table[137] = -1;
        table[138] = -1;
        table[139] = -1;
        table[140] = -1;
        table[141] = -1;
        table[142] = -1;
        table[143] = -1;
        table[144] = -1;
        table[145] = -1;
        table[146] = -1;
        table[147] = -1;
        table[148] = -1;
        table[149] = -1;
        table[150] = -1;
        table[151] = -1;
        table[152] = -1;
        table[153] = -1;
        table[154] = -1;
        table[155] = -1;
        table[156] = -1;
        table[157] = -1;
        table[158] = -1;
        table[159] = -1;
        table[160] = -1;
        table[161] = -1;
        table[162] = -1;
        table[163] = -1;
        table[164] = -1;
        table[165] = -1;
        table[166] = -1;
        table[167] = -1;
        table[168] = -1;
        table[169] = -1;
        table[170] = -1;
        table[171] = -1;
        table[172] = -1;
        table[173] = -1;
        table[174] = -1;
        table[175] = -1;
        table[176] = -1;
        table[177] = -1;
        table[178] = -1;
        table[179] = -1;
        table[180] = -1;
        table[181] = -1;
        table[182] = -1;
        table[183] = -1;
        table[184] = -1;
        table[185] = -1;
        table[186] = -1;
        table[187] = -1;
        table[188] = -1;
        table[189] = -1;
        table[190] = -1;
        table[191] = -1;
        table[192] = -1;
        table[193] = -1;
        table[194] = -1;
        table[195] = -1;
        table[196] = -1;
        table[197] = -1;
        table[198] = -1;
        table[199] = -1;
        table[200] = -1;
        table[201] = -1;
        table[202] = -1;
        table[203] = -1;
        table[204] = -1;
        table[205] = -1;
        table[206] = -1;
        table[207] = -1;
        table[208] = -1;
        table[209] = -1;
        table[210] = -1;
        table[211] = -1;
        table[212] = -1;
        table[213] = -1;
        table[214] = -1;
        table[215] = -1;
        table[216] = -1;
        table[217] = -1;
        table[218] = -1;
        table[219] = -1;
        table[220] = -1;
        table[221] = -1;
        table[222] = -1;
        table[223] = -1;
        table[224] = -1;
        table[225] = -1;
        table[226] = -1;
        table[227] = -1;
        table[228] = -1;
        table[229] = -1;
        table[230] = -1;
        table[231] = -1;
        table[232] = -1;
        table[233] = -1;
        table[234] = -1;
        table[235] = -1;
        table[236] = -1;
        table[237] = -1;
        table[238] = -1;
        table[239] = -1;
        table[240] = -1;
        table[241] = -1;
        table[242] = -1;
        table[243] = -1;
        table[244] = -1;
        table[245] = -1;
        table[246] = -1;
        table[247] = -1;
        table[248] = -1;
        table[249] = -1;
        table[250] = -1;
        table[251] = -1;
        table[252] = -1;
        table[253] = -1;
        table[254] = -1;
        int[] lookup = table;
        byte[] bytes = encoded.getBytes();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        int i = 0;
        while (i < bytes.length) {
            if (lookup[bytes[i]] != -1) {
                int bits = (lookup[bytes[i]] & 0xFF) << 18;
                int count = 0;
                if (i + 1 < bytes.length && lookup[bytes[i + 1]] != -1) {
                    bits |= (lookup[bytes[i + 1]] & 0xFF) << 12;
                    ++count;
                }
                if (i + 2 < bytes.length && lookup[bytes[i + 2]] != -1) {
                    bits |= (lookup[bytes[i + 2]] & 0xFF) << 6;
                    ++count;
                }
                if (i + 3 < bytes.length && lookup[bytes[i + 3]] != -1) {
                    bits |= lookup[bytes[i + 3]] & 0xFF;
                    ++count;
                }
                for (; count > 0; --count) {
                    int octet = bits >> 16 & 0xFF;
                    byteArrayOutputStream.write((char)octet);
                    bits <<= 8;
                }
                i += 4;
                continue;
            }
            ++i;
        }
        return byteArrayOutputStream.toByteArray();
    }

    public static void sendSequence(int singleCount, int groupCount, int blockCount, int finalCount) {
        int i = 0;
        while (i < singleCount) {
            InputHandler.getInstance().tap(AutoModes.itemCount, 0, 9);
            ++i;
        }
        i = 0;
        while (i < groupCount) {
            int j = 0;
            while (j < 3) {
                InputHandler.getInstance().tap(AutoModes.itemCount, 0, 9);
                ++j;
            }
            InputHandler.getInstance().tap(AutoModes.itemCount, 0, 4);
            ++i;
        }
        i = 0;
        while (i < blockCount) {
            int j = 0;
            while (j < 3) {
                int k = 0;
                while (k < 3) {
                    InputHandler.getInstance().tap(AutoModes.itemCount, 0, 9);
                    ++k;
                }
                InputHandler.getInstance().tap(AutoModes.itemCount, 0, 4);
                ++j;
            }
            InputHandler.getInstance().tap(AutoModes.itemCount, 0, 5);
            ++i;
        }
        i = 0;
        while (i < finalCount) {
            InputHandler.getInstance().tap(AutoModes.itemCount, 0, 10);
            ++i;
        }
    }

    public static void applySettings() {
        try {
            Renderer.getInstance().drawFrame(Renderer.screenX, Renderer.screenY,
                    Renderer.scale, Renderer.colorA, Renderer.colorB,
                    Renderer.alpha, Renderer.flags);
        } catch (Exception exception) {
            ErrorReporter.getInstance().report();
        }
    }

    public static void clears() {
        commandsEnabled = false;
        spamCount = 0;
    }
}
