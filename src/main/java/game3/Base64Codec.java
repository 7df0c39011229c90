/*
 * Decodes text into strings or bytes: hex digit pairs, and Base64 by two separate paths.
 * decodeBase64 depends on the shared decodeTable, which the static initializer fills by calling
 * cinitclone after registering the class with Static. clears drops that table, so cinitclone must
 * run again before decodeBase64 is used. decodeBase64Bytes needs no table: it maps each character
 * with base64Value and expects a five-character prefix before a Base64 body whose length is a
 * multiple of four. bytesToUtf8 and hexToString turn raw bytes into strings without either
 * decoder.
 */
package game3;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

public final class Base64Codec {

    /**
     * Indexed by a byte value, it holds that byte's 6-bit Base64 value, or -1 for bytes that
     * decodeBase64 skips. It is null until cinitclone runs, and null again after clears.
     */
    private static int[] decodeTable;

    public static String bytesToUtf8(byte[] data) {
        String text = null;

        // Any exception while decoding is swallowed, so the caller gets null instead of an
        // exception, for example when the array is null.
        try {
            text = new String(data, "UTF-8");
        } catch (Exception ignored) {
        }

        return text;
    }

    public static String hexToString(String hex) {
        // Two hex digits make one byte, and integer division drops an odd final digit, so "414"
        // yields one byte from "41".
        byte[] result = new byte[hex.length() / 2];

        for (int i = 0; i < result.length; ++i) {
            String pair = hex.substring(i << 1, (i << 1) + 2);
            // parseInt accepts either letter case and throws NumberFormatException on a non-hex
            // pair. The cast keeps the low 8 bits, so "ff" becomes -1.
            result[i] = (byte) Integer.parseInt(pair, 16);
        }

        // This uses the platform default charset, unlike bytesToUtf8 and decodeBase64, which use
        // UTF-8.
        return new String(result);
    }

    public static void cinitclone() {
        // The table covers indexes 0 to 254. Valid Base64 characters get values 0 to 63, and every
        // other written entry is -1 so that decodeBase64 skips it.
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
        // The field is assigned only after every entry above is set.
        decodeTable = table;
    }

    public static String decodeBase64(String data) {
        // getBytes uses the default charset, and each resulting byte indexes decodeTable directly.
        byte[] bytes = data.getBytes();
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();

        for (int pos = 0; pos < bytes.length; ) {
            // A byte that maps to -1, such as '=' padding or whitespace, is skipped one position
            // at a time. A valid byte starts a group of up to four.
            if (decodeTable[bytes[pos]] != -1) {
                int bits = (decodeTable[bytes[pos]] & 255) << 18;
                // count is how many of the next three bytes are valid, which is also how many
                // output bytes the group yields.
                int count = 0;
                if (pos + 1 < bytes.length && decodeTable[bytes[pos + 1]] != -1) {
                    bits |= (decodeTable[bytes[pos + 1]] & 255) << 12;
                    ++count;
                }

                if (pos + 2 < bytes.length && decodeTable[bytes[pos + 2]] != -1) {
                    bits |= (decodeTable[bytes[pos + 2]] & 255) << 6;
                    ++count;
                }

                if (pos + 3 < bytes.length && decodeTable[bytes[pos + 3]] != -1) {
                    bits |= decodeTable[bytes[pos + 3]] & 255;
                    ++count;
                }

                // Each pass emits bits 23 to 16 and then shifts left, so the next pass takes the
                // following byte. For example, "TWFu" gives 19<<18|22<<12|5<<6|46 = 0x4D616E with
                // count 3 and writes 0x4D, 0x61, 0x6E, while "TQ==" gives count 1 and writes only
                // 0x4D.
                while (count > 0) {
                    int octet = bits >> 16 & 255;
                    buffer.write((char) octet);
                    bits <<= 8;
                    --count;
                }
                // The position always advances by four, so the whole group is consumed even when
                // some of its later bytes were invalid.
                pos += 4;
            } else {
                ++pos;
            }
        }

        try {
            // An empty string is returned if UTF-8 is unsupported.
            return new String(buffer.toByteArray(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }

    // Skips a five-character prefix and decodes the rest as Base64.
    public static byte[] decodeBase64Bytes(String text) {
        int padding = 0;
        // Inputs of five characters or fewer throw: substring fails below five, and at exactly
        // five the padding loop calls charAt(-1).
        text = text.substring(5, text.length());

        // Trailing '=' characters (code 61) are counted so that the output length excludes the
        // bytes that padding stands for.
        for (int pos = text.length() - 1; text.charAt(pos) == 61; --pos) {
            ++padding;
        }

        // Four characters carry three bytes. For example, the body "TWE=" has length 4 and one
        // pad, giving 4*6/8-1 = 2 bytes.
        byte[] result = new byte[text.length() * 6 / 8 - padding];
        int outPos = 0;

        for (int inPos = 0; inPos < text.length(); outPos += 3) {
            // Four characters are read per group, so the body length must be a multiple of four,
            // and '=' contributes 0. For "TWE=" this is 19<<18+22<<12+4<<6+0 = 0x4D6100.
            int bits = (base64Value(text.charAt(inPos)) << 18) + (base64Value(text.charAt(inPos + 1)) << 12) + (base64Value(text.charAt(inPos + 2)) << 6) + base64Value(text.charAt(inPos + 3));

            // The loop takes the top, middle and low byte in turn but stops at the end of result,
            // so the padded group in that example writes only 0x4D and 0x61.
            for (int n = 0; n < 3 && outPos + n < result.length; ++n) {
                result[outPos + n] = (byte) (bits >> 8 * (2 - n));
            }

            inPos += 4;
        }

        return result;
    }

    /**
     * Maps a character to its Base64 value by character ranges, with '=' as 0 and anything else as
     * -1. Unlike decodeTable, it needs no setup.
     */
    private static int base64Value(char ch) {
        if (ch >= 65 && ch <= 90) {
            return ch - 65;
        } else if (ch >= 97 && ch <= 122) {
            return ch - 97 + 26;
        } else if (ch >= 48 && ch <= 57) {
            return ch - 48 + 52;
        } else if (ch == 43) {
            return 62;
        } else if (ch == 47) {
            return 63;
        } else {
            return ch == 61 ? 0 : -1;
        }
    }

    public static void clears() {
        // After this call, decodeBase64 throws NullPointerException until cinitclone rebuilds the
        // table.
        decodeTable = null;
    }

    static {
        Static.regClass(97);
        // The table is built as soon as the class loads, so decodeBase64 works without an explicit
        // setup call.
        cinitclone();
    }
}
