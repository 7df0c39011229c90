/*
 * Decodes text held in hex or base64 form back into strings or byte arrays. decodeBase64 looks
 * characters up in the shared decodeTable. The static initializer fills that table through
 * cinitclone and clears() sets it to null, so decodeBase64 works only after cinitclone and before
 * clears. decodeBase64Bytes maps each character with base64Value and needs no table. bytesToUtf8
 * and hexToString are standalone conversions, and the three pass-through methods return their
 * argument as given.
 */
package game5;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

public final class Base64Codec {

    /**
     * Indexed by a character's byte value, it holds that character's base64 digit from 0 to 63, or
     * -1 for a character the decoder skips. It is null after clears() until cinitclone() runs
     * again.
     */
    private static int[] decodeTable;

    /**
     * Decodes the bytes as UTF-8; if the String constructor throws, the exception is swallowed and
     * null is returned.
     */
    public static String bytesToUtf8(byte[] data) {
        String result = null;
        try {
            result = new String(data, "UTF-8");
        } catch (Exception ex) {
        }
        return result;
    }

    /**
     * Reads two hex digits per output byte, so an odd-length input drops its last digit. For
     * example "4142" yields bytes 0x41 and 0x42, which are turned into text with the platform
     * default charset. A non-hex pair makes Integer.parseInt throw NumberFormatException.
     */
    public static String hexToString(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            // i << 1 is 2*i, the start of the i-th pair.
            String pair = hex.substring(i << 1, (i << 1) + 2);
            bytes[i] = (byte) Integer.parseInt(pair, 16);
        }
        return new String(bytes);
    }

    /**
     * Scans for groups of up to four valid characters and packs each group's 6-bit digits into a
     * 24-bit value. It emits one byte per valid character after the first. For "TWFu" the digits
     * 19, 22, 5 and 46 give 0x4D616E and three bytes. For "TQ==" only T and Q count, giving
     * 0x4D0000 and the single byte 0x4D.
     */
    public static String decodeBase64(String base64) {
        byte[] bytes = base64.getBytes();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < bytes.length;) {
            // A group starts only at a valid character; any other character is stepped over singly
            // by the i++ below.
            if (decodeTable[bytes[i]] != -1) {
                int value = (decodeTable[bytes[i]] & 0xff) << 18;
                int count = 0;
                // Each following character joins the value only if it lies inside the input and is
                // valid; count records how many joined, which is the number of bytes the group
                // yields.
                if (i + 1 < bytes.length && decodeTable[bytes[i + 1]] != -1) {
                    value |= (decodeTable[bytes[i + 1]] & 0xff) << 12;
                    count++;
                }
                if (i + 2 < bytes.length && decodeTable[bytes[i + 2]] != -1) {
                    value |= (decodeTable[bytes[i + 2]] & 0xff) << 6;
                    count++;
                }
                if (i + 3 < bytes.length && decodeTable[bytes[i + 3]] != -1) {
                    value |= decodeTable[bytes[i + 3]] & 0xff;
                    count++;
                }
                // Takes bits 16 to 23 as the next byte, then shifts left by 8 so the following
                // byte moves into that position.
                for (int j = 0; j < count; j++) {
                    out.write((char) ((value >> 16) & 0xff));
                    value <<= 8;
                }
                // The whole four-position window is consumed even when fewer than four of its
                // characters were valid.
                i += 4;
                continue;
            }
            i++;
        }
        // If the UTF-8 conversion throws UnsupportedEncodingException, an empty string is returned
        // instead.
        try {
            return new String(out.toByteArray(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }

    /**
     * Decodes strict base64 after dropping a five-character prefix. Each pass reads four
     * characters, so the remaining length must be a multiple of four. The output length is
     * length*6/8 minus the count of trailing '='. For a remainder "TWE=", 4*6/8 = 3 and one pad
     * give 2 bytes. The digits 19, 22, 4 and 0 form 0x4D6100, and only 0x4D and 0x61 are stored.
     */
    public static byte[] decodeBase64Bytes(String base64) {
        // The first five characters are a prefix, not encoded data.
        base64 = base64.substring(5, base64.length());
        int padding = 0;
        // Counts '=' from the end; an empty remainder makes charAt(-1) throw
        // StringIndexOutOfBoundsException.
        for (int i = base64.length() - 1; base64.charAt(i) == '='; i--) {
            padding++;
        }
        byte[] out = new byte[base64.length() * 6 / 8 - padding];
        int pos = 0;
        for (int i = 0; i < base64.length(); i += 4) {
            int value = (base64Value(base64.charAt(i)) << 18)
                    + (base64Value(base64.charAt(i + 1)) << 12)
                    + (base64Value(base64.charAt(i + 2)) << 6)
                    + base64Value(base64.charAt(i + 3));
            // The bound on pos + b keeps the last group from writing the bytes that padding
            // removed from the array size.
            for (int b = 0; b < 3 && pos + b < out.length; b++) {
                int shift = 8 * (2 - b);
                out[pos + b] = (byte) (value >> shift);
            }
            pos += 3;
        }
        return out;
    }

    /**
     * Maps one base64 character to its 6-bit digit: 'A'-'Z' give 0-25, 'a'-'z' 26-51, '0'-'9'
     * 52-61, '+' 62 and '/' 63. For example 'c' gives 99 - 97 + 26 = 28.
     */
    private static int base64Value(char c) {
        if (c >= 'A' && c <= 'Z') {
            return c - 65;
        }
        if (c >= 'a' && c <= 'z') {
            return (c - 97) + 26;
        }
        if (c >= '0' && c <= '9') {
            return (c - 48) + 52;
        }
        if (c == '+') {
            return 62;
        }
        if (c == '/') {
            return 63;
        }
        // Padding counts as digit 0 so it adds no bits; the caller's output length already
        // excludes those bytes.
        if (c == '=') {
            return 0;
        }
        return -1;
    }

    /**
     * The hidden literals stay hidden: these three pass the text through unchanged and decode
     * nothing.
     */
    public static String decodeLiteral(String text) {
        return text;
    }

    public static String deobfuscateBase64(String text) {
        return text;
    }

    public static String decodeUtf8(String text) {
        return text;
    }

    /**
     * Drops the decode table; decodeBase64 cannot index it until cinitclone() rebuilds it.
     */
    public static void clears() {
        decodeTable = null;
    }
    static {
        // Registers the class through Static.regClass, then builds the table so it exists before
        // any decode call.
        Static.regClass(97);
        cinitclone();
    }

    public static void cinitclone() {
        // Maps ASCII codes to base64 digit values; -1 marks characters outside the alphabet.
        decodeTable = new int[255];
        decodeTable[0] = -1;
        decodeTable[1] = -1;
        decodeTable[2] = -1;
        decodeTable[3] = -1;
        decodeTable[4] = -1;
        decodeTable[5] = -1;
        decodeTable[6] = -1;
        decodeTable[7] = -1;
        decodeTable[8] = -1;
        decodeTable[9] = -1;
        decodeTable[10] = -1;
        decodeTable[11] = -1;
        decodeTable[12] = -1;
        decodeTable[13] = -1;
        decodeTable[14] = -1;
        decodeTable[15] = -1;
        decodeTable[16] = -1;
        decodeTable[17] = -1;
        decodeTable[18] = -1;
        decodeTable[19] = -1;
        decodeTable[20] = -1;
        decodeTable[21] = -1;
        decodeTable[22] = -1;
        decodeTable[23] = -1;
        decodeTable[24] = -1;
        decodeTable[25] = -1;
        decodeTable[26] = -1;
        decodeTable[27] = -1;
        decodeTable[28] = -1;
        decodeTable[29] = -1;
        decodeTable[30] = -1;
        decodeTable[31] = -1;
        decodeTable[32] = -1;
        decodeTable[33] = -1;
        decodeTable[34] = -1;
        decodeTable[35] = -1;
        decodeTable[36] = -1;
        decodeTable[37] = -1;
        decodeTable[38] = -1;
        decodeTable[39] = -1;
        decodeTable[40] = -1;
        decodeTable[41] = -1;
        decodeTable[42] = -1;
        // '+' (43) and '/' (47) take the last two digits, 62 and 63.
        decodeTable[43] = 62;
        decodeTable[44] = -1;
        decodeTable[45] = -1;
        decodeTable[46] = -1;
        decodeTable[47] = 63;
        // Digits '0' to '9' (48 to 57) map to 52 to 61.
        decodeTable[48] = 52;
        decodeTable[49] = 53;
        decodeTable[50] = 54;
        decodeTable[51] = 55;
        decodeTable[52] = 56;
        decodeTable[53] = 57;
        decodeTable[54] = 58;
        decodeTable[55] = 59;
        decodeTable[56] = 60;
        decodeTable[57] = 61;
        decodeTable[58] = -1;
        decodeTable[59] = -1;
        decodeTable[60] = -1;
        // '=' (61) is -1, so padding ends a group in decodeBase64 instead of adding bits.
        decodeTable[61] = -1;
        decodeTable[62] = -1;
        decodeTable[63] = -1;
        decodeTable[64] = -1;
        // Index 65 ('A') is never written and keeps the int array default of 0, which is its digit
        // value; 'B' to 'Z' then run 1 to 25.
        decodeTable[66] = 1;
        decodeTable[67] = 2;
        decodeTable[68] = 3;
        decodeTable[69] = 4;
        decodeTable[70] = 5;
        decodeTable[71] = 6;
        decodeTable[72] = 7;
        decodeTable[73] = 8;
        decodeTable[74] = 9;
        decodeTable[75] = 10;
        decodeTable[76] = 11;
        decodeTable[77] = 12;
        decodeTable[78] = 13;
        decodeTable[79] = 14;
        decodeTable[80] = 15;
        decodeTable[81] = 16;
        decodeTable[82] = 17;
        decodeTable[83] = 18;
        decodeTable[84] = 19;
        decodeTable[85] = 20;
        decodeTable[86] = 21;
        decodeTable[87] = 22;
        decodeTable[88] = 23;
        decodeTable[89] = 24;
        decodeTable[90] = 25;
        decodeTable[91] = -1;
        decodeTable[92] = -1;
        decodeTable[93] = -1;
        decodeTable[94] = -1;
        decodeTable[95] = -1;
        decodeTable[96] = -1;
        // Lowercase 'a' to 'z' (97 to 122) map to 26 to 51; every entry from 123 upward is -1.
        decodeTable[97] = 26;
        decodeTable[98] = 27;
        decodeTable[99] = 28;
        decodeTable[100] = 29;
        decodeTable[101] = 30;
        decodeTable[102] = 31;
        decodeTable[103] = 32;
        decodeTable[104] = 33;
        decodeTable[105] = 34;
        decodeTable[106] = 35;
        decodeTable[107] = 36;
        decodeTable[108] = 37;
        decodeTable[109] = 38;
        decodeTable[110] = 39;
        decodeTable[111] = 40;
        decodeTable[112] = 41;
        decodeTable[113] = 42;
        decodeTable[114] = 43;
        decodeTable[115] = 44;
        decodeTable[116] = 45;
        decodeTable[117] = 46;
        decodeTable[118] = 47;
        decodeTable[119] = 48;
        decodeTable[120] = 49;
        decodeTable[121] = 50;
        decodeTable[122] = 51;
        decodeTable[123] = -1;
        decodeTable[124] = -1;
        decodeTable[125] = -1;
        decodeTable[126] = -1;
        decodeTable[127] = -1;
        decodeTable[128] = -1;
        decodeTable[129] = -1;
        decodeTable[130] = -1;
        decodeTable[131] = -1;
        decodeTable[132] = -1;
        decodeTable[133] = -1;
        decodeTable[134] = -1;
        decodeTable[135] = -1;
        decodeTable[136] = -1;
        decodeTable[137] = -1;
        decodeTable[138] = -1;
        decodeTable[139] = -1;
        decodeTable[140] = -1;
        decodeTable[141] = -1;
        decodeTable[142] = -1;
        decodeTable[143] = -1;
        decodeTable[144] = -1;
        decodeTable[145] = -1;
        decodeTable[146] = -1;
        decodeTable[147] = -1;
        decodeTable[148] = -1;
        decodeTable[149] = -1;
        decodeTable[150] = -1;
        decodeTable[151] = -1;
        decodeTable[152] = -1;
        decodeTable[153] = -1;
        decodeTable[154] = -1;
        decodeTable[155] = -1;
        decodeTable[156] = -1;
        decodeTable[157] = -1;
        decodeTable[158] = -1;
        decodeTable[159] = -1;
        decodeTable[160] = -1;
        decodeTable[161] = -1;
        decodeTable[162] = -1;
        decodeTable[163] = -1;
        decodeTable[164] = -1;
        decodeTable[165] = -1;
        decodeTable[166] = -1;
        decodeTable[167] = -1;
        decodeTable[168] = -1;
        decodeTable[169] = -1;
        decodeTable[170] = -1;
        decodeTable[171] = -1;
        decodeTable[172] = -1;
        decodeTable[173] = -1;
        decodeTable[174] = -1;
        decodeTable[175] = -1;
        decodeTable[176] = -1;
        decodeTable[177] = -1;
        decodeTable[178] = -1;
        decodeTable[179] = -1;
        decodeTable[180] = -1;
        decodeTable[181] = -1;
        decodeTable[182] = -1;
        decodeTable[183] = -1;
        decodeTable[184] = -1;
        decodeTable[185] = -1;
        decodeTable[186] = -1;
        decodeTable[187] = -1;
        decodeTable[188] = -1;
        decodeTable[189] = -1;
        decodeTable[190] = -1;
        decodeTable[191] = -1;
        decodeTable[192] = -1;
        decodeTable[193] = -1;
        decodeTable[194] = -1;
        decodeTable[195] = -1;
        decodeTable[196] = -1;
        decodeTable[197] = -1;
        decodeTable[198] = -1;
        decodeTable[199] = -1;
        decodeTable[200] = -1;
        decodeTable[201] = -1;
        decodeTable[202] = -1;
        decodeTable[203] = -1;
        decodeTable[204] = -1;
        decodeTable[205] = -1;
        decodeTable[206] = -1;
        decodeTable[207] = -1;
        decodeTable[208] = -1;
        decodeTable[209] = -1;
        decodeTable[210] = -1;
        decodeTable[211] = -1;
        decodeTable[212] = -1;
        decodeTable[213] = -1;
        decodeTable[214] = -1;
        decodeTable[215] = -1;
        decodeTable[216] = -1;
        decodeTable[217] = -1;
        decodeTable[218] = -1;
        decodeTable[219] = -1;
        decodeTable[220] = -1;
        decodeTable[221] = -1;
        decodeTable[222] = -1;
        decodeTable[223] = -1;
        decodeTable[224] = -1;
        decodeTable[225] = -1;
        decodeTable[226] = -1;
        decodeTable[227] = -1;
        decodeTable[228] = -1;
        decodeTable[229] = -1;
        decodeTable[230] = -1;
        decodeTable[231] = -1;
        decodeTable[232] = -1;
        decodeTable[233] = -1;
        decodeTable[234] = -1;
        decodeTable[235] = -1;
        decodeTable[236] = -1;
        decodeTable[237] = -1;
        decodeTable[238] = -1;
        decodeTable[239] = -1;
        decodeTable[240] = -1;
        decodeTable[241] = -1;
        decodeTable[242] = -1;
        decodeTable[243] = -1;
        decodeTable[244] = -1;
        decodeTable[245] = -1;
        decodeTable[246] = -1;
        decodeTable[247] = -1;
        decodeTable[248] = -1;
        decodeTable[249] = -1;
        decodeTable[250] = -1;
        decodeTable[251] = -1;
        decodeTable[252] = -1;
        decodeTable[253] = -1;
        decodeTable[254] = -1;
    }
}
