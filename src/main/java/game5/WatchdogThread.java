package game5;

import java.io.ByteArrayOutputStream;

import game5.main.GameEngine;
import game5.main.GameMidlet;

public final class WatchdogThread extends Thread {
   public static boolean toggled;
   private static int retryCount;

   static {
      Static.regClass(132);
      cinitclone();
   }

   public static void cinitclone() {
      toggled = false;
      retryCount = 0;
   }

   public final void run() {
      while (true) {
         try {
            GameMidlet.midlet.busyCount++;
            ActionDispatcher.tick();
            GameMidlet.midlet.busyCount--;
            ActionDispatcher.tick();
            PetAutoRunner.sleepQuietly(250000L);
         } catch (Exception e) {
            return;
         }
      }
   }

   public static boolean isNumeric(String string) {
      try {
         Integer.parseInt(string);
         return true;
      } catch (NumberFormatException e) {
         return false;
      }
   }

   public static boolean handleCommand(String command) {
      int interval;
      if (has(command, decodeUtf8(decodeBase64(""))) && command.startsWith(decodeUtf8(decodeBase64(""))) && AALbot.state == 9) {
         if (isNumeric(command.substring(4, command.length()))) {
            AppState.counter = interval = Integer.parseInt(command.substring(4, command.length()));
            PetAutoRunner.notifyMessage(
               new StringBuffer(String.valueOf(decodeUtf8(decodeBase64("")))).append(interval).toString()
            );
            return true;
         } else {
            return false;
         }
      } else if (command.equals(decodeUtf8(decodeBase64(""))) && AALbot.state == 9) {
         toggled = !toggled;
         PetAutoRunner.notifyMessage(
            new StringBuffer(
                  String.valueOf(toggled ? decodeUtf8(decodeBase64("")) : decodeUtf8(decodeBase64("")))
               )
               .append(decodeUtf8(decodeBase64("")))
               .toString()
         );
         return true;
      } else if (isNumeric(command.substring(1, command.length()))) {
         interval = Integer.parseInt(command.substring(1, command.length()));
         if (command.charAt(0) == 'k') {
            ActionSender.getInstance().sendRequest(AALbot.state, interval);
            return true;
         } else if (command.charAt(0) == 'm') {
            ActionSender.getInstance().sendRequest(interval, -1);
            return true;
         } else {
            return false;
         }
      } else {
         return false;
      }
   }

   /**
    * True when the text holds the key. A key left empty (a hidden text that is not filled in) holds
    * no message, so it matches none.
    */
   public static boolean has(String text, String key) {
      return key != null && key.length() > 0 && text.indexOf(key) != -1;
   }

   public static String decodeUtf8(byte[] data) {
      try {
         return new String(data, "UTF-8");
      } catch (Exception e) {
         return null;
      }
   }

   public static void handleMessage(String message) {
      if (has(message, decodeUtf8(decodeBase64(""))) && AALbot.state == 58) {
         ++PetAutoRunner.chatRetries;
         ActionDispatcher.getInstance()
            .dispatch(
               new StringBuffer(String.valueOf(decodeUtf8(decodeBase64(""))))
                  .append(PetAutoRunner.chatRetries)
                  .append(decodeUtf8(decodeBase64("")))
                  .toString()
            );
         PetAutoRunner.lastEffectTime = PetAutoRunner.nowMillis();
      }

      if (!has(message, decodeUtf8(decodeBase64("")))) {
         boolean raceEnabled = PetAutoRunner.autoRaceEnabled;
         if (has(message, decodeUtf8(decodeBase64("")))
            && PetAutoRunner.autoFeedEnabled) {
            MenuController.getInstance().refresh();
            return;
         }

         if (has(message, decodeUtf8(decodeBase64("")))
            && AutoSellMenu.sellingPending) {
            PetAutoRunner.autoFightEnabled = false;
            AutoSellMenu.sellingPending = false;
            PetAutoRunner.autoHealEnabled = true;
         }

         if (has(message, decodeUtf8(decodeBase64("")))
            && AutoSellMenu.sellingActive) {
            AutoSellMenu.sellingActive = false;
         }

         if (!(has(message, decodeUtf8(decodeBase64(""))))
               && !(has(message, decodeUtf8(decodeBase64(""))))
            || !AutoSellMenu.sellingActive && !AutoSellMenu.sellingPending) {
            if (has(message, decodeUtf8(decodeBase64("")))
               && PetAutoRunner.autoFeedEnabled) {
               return;
            }

            if (has(message, decodeUtf8(decodeBase64("")))) {
               boolean soundEnabled = SoundState.enabled;
            }

            if (has(message, decodeUtf8(decodeBase64("")))) {
               (new ScreenSwitcher()).switchScreen();
               return;
            }

            if (has(message, decodeUtf8(decodeBase64("")))) {
               (new ScreenSwitcher()).switchScreen();
               return;
            }

            if (message.length() == 0) {
               return;
            }

            if (has(message, decodeUtf8(decodeBase64("")))
               && toggled
               && AALbot.state == 9) {
               return;
            }

            if (has(message, decodeUtf8(decodeBase64("")))
               && toggled
               && AALbot.state == 9) {
               AppState.pending = false;
            }

            if (has(message, decodeUtf8(decodeBase64("")))
               && toggled
               || has(message, decodeUtf8(decodeBase64("")))
               && toggled) {
               AppState.pending = false;
            }

            if (has(message, decodeUtf8(decodeBase64("")))
               && AutoActionTask.running
               && ++retryCount > 3) {
               AutoActionTask.running = false;
               PetAutoRunner.notifyMessage(decodeUtf8(decodeBase64("")));
               retryCount = 0;
               return;
            } else {
               PetAutoRunner.petAction = 0;
               GameEngine.dispatch(message);
            }
         } else {
            if (AutoSellMenu.sellingPending) {
               PetAutoRunner.autoFightEnabled = false;
               AutoSellMenu.sellingPending = false;
               PetAutoRunner.autoHealEnabled = true;
            }

            if (AutoSellMenu.sellingActive) {
               AutoSellMenu.sellingActive = false;
            }

            GameEngine.send(decodeUtf8(decodeBase64("")));
         }
      }
   }

   public static byte[] decodeBase64(String encoded) {
      int[] base64DecodeMap = new int[255];
      base64DecodeMap[0] = -1;
      base64DecodeMap[1] = -1;
      base64DecodeMap[2] = -1;
      base64DecodeMap[3] = -1;
      base64DecodeMap[4] = -1;
      base64DecodeMap[5] = -1;
      base64DecodeMap[6] = -1;
      base64DecodeMap[7] = -1;
      base64DecodeMap[8] = -1;
      base64DecodeMap[9] = -1;
      base64DecodeMap[10] = -1;
      base64DecodeMap[11] = -1;
      base64DecodeMap[12] = -1;
      base64DecodeMap[13] = -1;
      base64DecodeMap[14] = -1;
      base64DecodeMap[15] = -1;
      base64DecodeMap[16] = -1;
      base64DecodeMap[17] = -1;
      base64DecodeMap[18] = -1;
      base64DecodeMap[19] = -1;
      base64DecodeMap[20] = -1;
      base64DecodeMap[21] = -1;
      base64DecodeMap[22] = -1;
      base64DecodeMap[23] = -1;
      base64DecodeMap[24] = -1;
      base64DecodeMap[25] = -1;
      base64DecodeMap[26] = -1;
      base64DecodeMap[27] = -1;
      base64DecodeMap[28] = -1;
      base64DecodeMap[29] = -1;
      base64DecodeMap[30] = -1;
      base64DecodeMap[31] = -1;
      base64DecodeMap[32] = -1;
      base64DecodeMap[33] = -1;
      base64DecodeMap[34] = -1;
      base64DecodeMap[35] = -1;
      base64DecodeMap[36] = -1;
      base64DecodeMap[37] = -1;
      base64DecodeMap[38] = -1;
      base64DecodeMap[39] = -1;
      base64DecodeMap[40] = -1;
      base64DecodeMap[41] = -1;
      base64DecodeMap[42] = -1;
      base64DecodeMap[43] = 62;
      base64DecodeMap[44] = -1;
      base64DecodeMap[45] = -1;
      base64DecodeMap[46] = -1;
      base64DecodeMap[47] = 63;
      base64DecodeMap[48] = 52;
      base64DecodeMap[49] = 53;
      base64DecodeMap[50] = 54;
      base64DecodeMap[51] = 55;
      base64DecodeMap[52] = 56;
      base64DecodeMap[53] = 57;
      base64DecodeMap[54] = 58;
      base64DecodeMap[55] = 59;
      base64DecodeMap[56] = 60;
      base64DecodeMap[57] = 61;
      base64DecodeMap[58] = -1;
      base64DecodeMap[59] = -1;
      base64DecodeMap[60] = -1;
      base64DecodeMap[61] = -1;
      base64DecodeMap[62] = -1;
      base64DecodeMap[63] = -1;
      base64DecodeMap[64] = -1;
      base64DecodeMap[66] = 1;
      base64DecodeMap[67] = 2;
      base64DecodeMap[68] = 3;
      base64DecodeMap[69] = 4;
      base64DecodeMap[70] = 5;
      base64DecodeMap[71] = 6;
      base64DecodeMap[72] = 7;
      base64DecodeMap[73] = 8;
      base64DecodeMap[74] = 9;
      base64DecodeMap[75] = 10;
      base64DecodeMap[76] = 11;
      base64DecodeMap[77] = 12;
      base64DecodeMap[78] = 13;
      base64DecodeMap[79] = 14;
      base64DecodeMap[80] = 15;
      base64DecodeMap[81] = 16;
      base64DecodeMap[82] = 17;
      base64DecodeMap[83] = 18;
      base64DecodeMap[84] = 19;
      base64DecodeMap[85] = 20;
      base64DecodeMap[86] = 21;
      base64DecodeMap[87] = 22;
      base64DecodeMap[88] = 23;
      base64DecodeMap[89] = 24;
      base64DecodeMap[90] = 25;
      base64DecodeMap[91] = -1;
      base64DecodeMap[92] = -1;
      base64DecodeMap[93] = -1;
      base64DecodeMap[94] = -1;
      base64DecodeMap[95] = -1;
      base64DecodeMap[96] = -1;
      base64DecodeMap[97] = 26;
      base64DecodeMap[98] = 27;
      base64DecodeMap[99] = 28;
      base64DecodeMap[100] = 29;
      base64DecodeMap[101] = 30;
      base64DecodeMap[102] = 31;
      base64DecodeMap[103] = 32;
      base64DecodeMap[104] = 33;
      base64DecodeMap[105] = 34;
      base64DecodeMap[106] = 35;
      base64DecodeMap[107] = 36;
      base64DecodeMap[108] = 37;
      base64DecodeMap[109] = 38;
      base64DecodeMap[110] = 39;
      base64DecodeMap[111] = 40;
      base64DecodeMap[112] = 41;
      base64DecodeMap[113] = 42;
      base64DecodeMap[114] = 43;
      base64DecodeMap[115] = 44;
      base64DecodeMap[116] = 45;
      base64DecodeMap[117] = 46;
      base64DecodeMap[118] = 47;
      base64DecodeMap[119] = 48;
      base64DecodeMap[120] = 49;
      base64DecodeMap[121] = 50;
      base64DecodeMap[122] = 51;
      base64DecodeMap[123] = -1;
      base64DecodeMap[124] = -1;
      base64DecodeMap[125] = -1;
      base64DecodeMap[126] = -1;
      base64DecodeMap[127] = -1;
      base64DecodeMap[128] = -1;
      base64DecodeMap[129] = -1;
      base64DecodeMap[130] = -1;
      base64DecodeMap[131] = -1;
      base64DecodeMap[132] = -1;
      base64DecodeMap[133] = -1;
      base64DecodeMap[134] = -1;
      base64DecodeMap[135] = -1;
      base64DecodeMap[136] = -1;
      base64DecodeMap[137] = -1;
      base64DecodeMap[138] = -1;
      base64DecodeMap[139] = -1;
      base64DecodeMap[140] = -1;
      base64DecodeMap[141] = -1;
      base64DecodeMap[142] = -1;
      base64DecodeMap[143] = -1;
      base64DecodeMap[144] = -1;
      base64DecodeMap[145] = -1;
      base64DecodeMap[146] = -1;
      base64DecodeMap[147] = -1;
      base64DecodeMap[148] = -1;
      base64DecodeMap[149] = -1;
      base64DecodeMap[150] = -1;
      base64DecodeMap[151] = -1;
      base64DecodeMap[152] = -1;
      base64DecodeMap[153] = -1;
      base64DecodeMap[154] = -1;
      base64DecodeMap[155] = -1;
      base64DecodeMap[156] = -1;
      base64DecodeMap[157] = -1;
      base64DecodeMap[158] = -1;
      base64DecodeMap[159] = -1;
      base64DecodeMap[160] = -1;
      base64DecodeMap[161] = -1;
      base64DecodeMap[162] = -1;
      base64DecodeMap[163] = -1;
      base64DecodeMap[164] = -1;
      base64DecodeMap[165] = -1;
      base64DecodeMap[166] = -1;
      base64DecodeMap[167] = -1;
      base64DecodeMap[168] = -1;
      base64DecodeMap[169] = -1;
      base64DecodeMap[170] = -1;
      base64DecodeMap[171] = -1;
      base64DecodeMap[172] = -1;
      base64DecodeMap[173] = -1;
      base64DecodeMap[174] = -1;
      base64DecodeMap[175] = -1;
      base64DecodeMap[176] = -1;
      base64DecodeMap[177] = -1;
      base64DecodeMap[178] = -1;
      base64DecodeMap[179] = -1;
      base64DecodeMap[180] = -1;
      base64DecodeMap[181] = -1;
      base64DecodeMap[182] = -1;
      base64DecodeMap[183] = -1;
      base64DecodeMap[184] = -1;
      base64DecodeMap[185] = -1;
      base64DecodeMap[186] = -1;
      base64DecodeMap[187] = -1;
      base64DecodeMap[188] = -1;
      base64DecodeMap[189] = -1;
      base64DecodeMap[190] = -1;
      base64DecodeMap[191] = -1;
      base64DecodeMap[192] = -1;
      base64DecodeMap[193] = -1;
      base64DecodeMap[194] = -1;
      base64DecodeMap[195] = -1;
      base64DecodeMap[196] = -1;
      base64DecodeMap[197] = -1;
      base64DecodeMap[198] = -1;
      base64DecodeMap[199] = -1;
      base64DecodeMap[200] = -1;
      base64DecodeMap[201] = -1;
      base64DecodeMap[202] = -1;
      base64DecodeMap[203] = -1;
      base64DecodeMap[204] = -1;
      base64DecodeMap[205] = -1;
      base64DecodeMap[206] = -1;
      base64DecodeMap[207] = -1;
      base64DecodeMap[208] = -1;
      base64DecodeMap[209] = -1;
      base64DecodeMap[210] = -1;
      base64DecodeMap[211] = -1;
      base64DecodeMap[212] = -1;
      base64DecodeMap[213] = -1;
      base64DecodeMap[214] = -1;
      base64DecodeMap[215] = -1;
      base64DecodeMap[216] = -1;
      base64DecodeMap[217] = -1;
      base64DecodeMap[218] = -1;
      base64DecodeMap[219] = -1;
      base64DecodeMap[220] = -1;
      base64DecodeMap[221] = -1;
      base64DecodeMap[222] = -1;
      base64DecodeMap[223] = -1;
      base64DecodeMap[224] = -1;
      base64DecodeMap[225] = -1;
      base64DecodeMap[226] = -1;
      base64DecodeMap[227] = -1;
      base64DecodeMap[228] = -1;
      base64DecodeMap[229] = -1;
      base64DecodeMap[230] = -1;
      base64DecodeMap[231] = -1;
      base64DecodeMap[232] = -1;
      base64DecodeMap[233] = -1;
      base64DecodeMap[234] = -1;
      base64DecodeMap[235] = -1;
      base64DecodeMap[236] = -1;
      base64DecodeMap[237] = -1;
      base64DecodeMap[238] = -1;
      base64DecodeMap[239] = -1;
      base64DecodeMap[240] = -1;
      base64DecodeMap[241] = -1;
      base64DecodeMap[242] = -1;
      base64DecodeMap[243] = -1;
      base64DecodeMap[244] = -1;
      base64DecodeMap[245] = -1;
      base64DecodeMap[246] = -1;
      base64DecodeMap[247] = -1;
      base64DecodeMap[248] = -1;
      base64DecodeMap[249] = -1;
      base64DecodeMap[250] = -1;
      base64DecodeMap[251] = -1;
      base64DecodeMap[252] = -1;
      base64DecodeMap[253] = -1;
      base64DecodeMap[254] = -1;
      int[] base64decodeMap = base64DecodeMap;
      byte[] encodedBytes = encoded.getBytes();
      ByteArrayOutputStream out = new ByteArrayOutputStream();

      int i = 0;
      while (i < encodedBytes.length) {
         if (base64decodeMap[encodedBytes[i]] != -1) {
            int decodedChar = (base64decodeMap[encodedBytes[i]] & 255) << 18;
            int count = 0;
            if (i + 1 < encodedBytes.length && base64decodeMap[encodedBytes[i + 1]] != -1) {
               decodedChar |= (base64decodeMap[encodedBytes[i + 1]] & 255) << 12;
               count++;
            }

            if (i + 2 < encodedBytes.length && base64decodeMap[encodedBytes[i + 2]] != -1) {
               decodedChar |= (base64decodeMap[encodedBytes[i + 2]] & 255) << 6;
               count++;
            }

            if (i + 3 < encodedBytes.length && base64decodeMap[encodedBytes[i + 3]] != -1) {
               ++count;
               decodedChar |= base64decodeMap[encodedBytes[i + 3]] & 255;
            }

            while (count > 0) {
               int character = decodedChar >> 16 & 0xFF;
               out.write((char)character);
               decodedChar <<= 8;
               count--;
            }

            i += 4;
         } else {
            ++i;
         }
      }

      return out.toByteArray();
   }

   public static void sendTones(int count1, int count2, int count3, int count4) {
      for (int i1 = 0; i1 < count1; i1++) {
         ActionSender.getInstance().play(ActionContext.lastAction, 0, 9);
      }

      for (int i1 = 0; i1 < count2; i1++) {
         for (int i2 = 0; i2 < 3; i2++) {
            ActionSender.getInstance().play(ActionContext.lastAction, 0, 9);
         }

         ActionSender.getInstance().play(ActionContext.lastAction, 0, 4);
      }

      for (int i1 = 0; i1 < count3; i1++) {
         for (int i2 = 0; i2 < 3; i2++) {
            for (int i3 = 0; i3 < 3; i3++) {
               ActionSender.getInstance().play(ActionContext.lastAction, 0, 9);
            }

            ActionSender.getInstance().play(ActionContext.lastAction, 0, 4);
         }

         ActionSender.getInstance().play(ActionContext.lastAction, 0, 5);
      }

      for (int i1 = 0; i1 < count4; i1++) {
         ActionSender.getInstance()
            .play(ActionContext.lastAction, 0, 10);
      }
   }

   public static void flushSettings() {
      try {
         Renderer.getInstance()
            .render(
               Renderer.x,
               Renderer.y,
               Renderer.width,
               Renderer.height,
               Renderer.scale,
               Renderer.alpha,
               Renderer.flags
            );
      } catch (Exception e) {
         ErrorReporter.getInstance().report();
      }
   }

   public static void clears() {
      toggled = false;
      retryCount = 0;
   }
}
