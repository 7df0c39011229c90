/*
 * Converts text between encodings: pairs of hex digits or raw bytes into strings, and Base64 text
 * into bytes or into a UTF-8 string. There are two Base64 decoders. decodeBase64 reads each input
 * byte through the static decodeTable and skips characters it does not recognise.
 * decodeBase64Bytes strips a five-character prefix and maps each character with decodeBase64Char.
 * The table is built by cinitclone from the static initializer and released by clears, so
 * decodeBase64 only works while the table is present; no other method reads it.
 */
package game6;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

public final class Base64Codec {

	/**
	 * Holds the 6-bit Base64 value for each character code, or -1 for a code that carries no
	 * value; decodeBase64 indexes it directly with each input byte.
	 */
	private static int[] decodeTable; // initialized in cinitclone()

	/**
	 * Returns null instead of throwing when the String cannot be built.
	 */
	public static String bytesToUtf8(byte[] bytes) {
		String str;
		try {
			str = new String(bytes, "UTF-8");
		} catch (Exception e) {
			str = null;
		}
		return str;
	}

	/**
	 * Reads two hex digits for each output byte, so a trailing odd digit is ignored; for example,
	 * a 6-digit input yields 3 bytes. The result is a String built from those bytes with the
	 * platform default charset, not a byte array.
	 */
	public static String hexToBytes(String hex) {
		byte[] out = new byte[hex.length()/2];
		for (int i = 0; i < out.length; i++) {
			String s1 = hex.substring(i << 1, (i << 1) + 2);
			// parseInt gives 0-255 for two hex digits and the cast keeps the low eight bits, so
			// values above 127 become negative bytes; a pair that is not hex throws
			// NumberFormatException.
			out[i] = (byte) Integer.parseInt(s1, 16);
		}
		return new String(out);
	}

	/**
	 * Each pass starts at the next recognised character and packs it, plus up to three following
	 * recognised characters, into a 24-bit value. It then writes one byte for each extra character
	 * it found. For example, three valid characters followed by '=' (which the table marks -1) set
	 * num to 2 and write two bytes. The collected bytes are read as UTF-8.
	 */
	public static String decodeBase64(String data) {
		byte[] bytes = data.getBytes();
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();

		for (int i = 0; i < bytes.length;) {
			// Unrecognised characters such as padding or whitespace are skipped one at a time, so
			// each group starts on a valid character.
			if (decodeTable[bytes[i]] == -1) {
				i++;
				continue;
			}
			// The first character fills bits 18-23. Each of the next three slots (bits 12-17,
			// 6-11, 0-5) is filled only if its own character is valid, so an invalid one leaves
			// those six bits zero without moving the rest.
			int b = (decodeTable[bytes[i]] & 0xff) << 18;
			int num = 0;
			if (i + 1 < bytes.length && decodeTable[bytes[i + 1]] != -1) {
				b |= (decodeTable[bytes[i + 1]] & 0xff) << 12;
				num++;
			}
			if (i + 2 < bytes.length && decodeTable[bytes[i + 2]] != -1) {
				b |= (decodeTable[bytes[i + 2]] & 0xff) << 6;
				num++;
			}
			if (i + 3 < bytes.length && decodeTable[bytes[i + 3]] != -1) {
				b |= (decodeTable[bytes[i + 3]] & 0xff);
				num++;
			}
			// Each step takes bits 16-23 and then shifts left by 8, so num = 3 writes all three
			// bytes of the 24-bit value, high byte first.
			for (; num > 0; num--) {
				int c = (b >> 16) & 0xff;
				buffer.write((char) c);
				b <<= 8;
			}
			// Always advances by a full group of four, even when some characters in it were not
			// used.
			i += 4;
		}
		try {
			return new String(buffer.toByteArray(), "UTF-8");
		} catch (UnsupportedEncodingException e1) {
			return "";
		}
	}

	/**
	 * After the five-character prefix, the remainder must be non-empty and a multiple of four
	 * characters long, because each group reads four characters unconditionally.
	 */
	public static byte[] decodeBase64Bytes(String encoded) {
		int padding = 0;
		encoded = encoded.substring(5, encoded.length());
		for (int i = encoded.length() - 1; encoded.charAt(i) == '='; i--) {
			padding++;
		}
		// Six bits per character, minus one byte per trailing '='; for example, an 8-character
		// remainder ending in one '=' gives 8*6/8 - 1 = 5 bytes.
		byte[] decoded = new byte[((encoded.length() * 6) / 8) - padding];
		int j = 0;
		for (int i = 0; i < encoded.length(); i += 4) {
			// '=' maps to 0 in decodeBase64Char, so a padded final group still combines into a
			// full 24-bit value.
			int n = (decodeBase64Char(encoded.charAt(i)) << 18) + (decodeBase64Char(encoded.charAt(i + 1)) << 12)
					+ (decodeBase64Char(encoded.charAt(i + 2)) << 6) + decodeBase64Char(encoded.charAt(i + 3));
			// Writes the high, middle and low bytes of n, but stops at the array end so padding
			// positions are never stored.
			for (int k = 0; k < 3 && j + k < decoded.length; k++) {
				decoded[j + k] = (byte) (n >> (8 * (2 - k)));
			}
			j += 3;
		}
		return decoded;
	}

	/**
	 * A-Z give 0-25, a-z give 26-51, 0-9 give 52-61, '+' gives 62 and '/' gives 63; '=' counts as
	 * 0 and anything else as -1.
	 */
	private static int decodeBase64Char(char c) {
		if (c >= 'A' && c <= 'Z')
			return c - 'A';
		else if (c >= 'a' && c <= 'z')
			return c - 'a' + 26;
		else if (c >= '0' && c <= '9')
			return c - '0' + 52;
		else if (c == '+')
			return 62;
		else if (c == '/')
			return 63;
		else if (c == '=')
			return 0;
		else
			return -1;
	}

	/**
	 * Only the codes of A-Z, a-z, 0-9, '+' and '/' get values, and they match decodeBase64Char.
	 * Every other index holds -1, including '=', which decodeBase64Char would map to 0.
	 */
	public static void cinitclone() {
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
		decodeTable[43] = 62;
		decodeTable[44] = -1;
		decodeTable[45] = -1;
		decodeTable[46] = -1;
		decodeTable[47] = 63;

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
		decodeTable[61] = -1;
		decodeTable[62] = -1;
		decodeTable[63] = -1;
		decodeTable[64] = -1;
		decodeTable[65] = 0;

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

	/**
	 * After this, decodeBase64 throws NullPointerException until cinitclone runs again.
	 */
	public static void clears() {
		decodeTable = null;
	}

	static {
		// Registers with Static and then builds the table, so decodeTable is ready as soon as the
		// class is loaded.
		Static.regClass(97);
		cinitclone();
	}

}
