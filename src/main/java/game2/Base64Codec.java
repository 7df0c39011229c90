/*
 * Decodes data in four ways: UTF-8 bytes to a String, hex pairs to a String, Base64 text to a
 * UTF-8 String through a lookup table, and a prefixed Base64 string to raw bytes through a
 * per-character switch. The static block builds the table once with cinitclone, and decodeBase64
 * reads it. clears drops the table, so cinitclone must run again before decodeBase64 is used.
 */
package game2;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

public final class Base64Codec {
    private static int[] decodeTable;

    static {
        Static.regClass(97);
        cinitclone();
    }

    /**
     * Fills a 255-entry table indexed by character code, with each Base64 digit's value and -1
     * everywhere else; for example, code 48 ('0') gets 48 + 52 - 48 = 52.
     */
    public static void cinitclone() {
        int size = 255;
        int[] table = new int[size];
        int i;
        for (i = 0; i < size; ++i) {
            table[i] = -1;
        }
        table[43] = 62;
        table[47] = 63;
        for (i = 48; i <= 57; ++i) {
            table[i] = i + 52 - 48;
        }
        for (i = 65; i <= 90; ++i) {
            table[i] = i - 65;
        }
        for (i = 97; i <= 122; ++i) {
            table[i] = i + 26 - 97;
        }
        decodeTable = table;
    }

    public static String decodeUtf8(byte[] buf) {
        // Returns null, not an empty string, when the conversion throws.
        String result = null;
        try {
            String text = new String(buf, "UTF-8");
            result = text;
        } catch (Exception e) {
        }
        return result;
    }

    public static String fromHex(String hex) {
        int length = hex.length();
        // An odd length drops the last character. Each pair is parsed in base 16, so "7f" gives
        // 127, and the bytes become text in the platform default charset.
        byte[] bytes = new byte[length / 2];
        for (int index = 0; index < bytes.length; ++index) {
            String pair = hex.substring(index << 1, (index << 1) + 2);
            bytes[index] = (byte) Integer.parseInt(pair, 16);
        }
        return new String(bytes);
    }

    public static String decodeBase64(String text) {
        byte[] bytes = text.getBytes();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int index = 0;
        while (index < bytes.length) {
            // A group starts at any valid character and always consumes four positions. Each of
            // the next three characters adds six bits only if it is valid, and count ends as the
            // number of output bytes, so two valid characters followed by padding give one byte.
            if (decodeTable[bytes[index]] != -1) {
                int bits = (decodeTable[bytes[index]] & 255) << 18;
                int count = 0;
                if (index + 1 < bytes.length && decodeTable[bytes[index + 1]] != -1) {
                    bits |= (decodeTable[bytes[index + 1]] & 255) << 12;
                    ++count;
                }
                if (index + 2 < bytes.length && decodeTable[bytes[index + 2]] != -1) {
                    bits |= (decodeTable[bytes[index + 2]] & 255) << 6;
                    ++count;
                }
                if (index + 3 < bytes.length && decodeTable[bytes[index + 3]] != -1) {
                    bits |= decodeTable[bytes[index + 3]] & 255;
                    ++count;
                }
                while (count > 0) {
                    // Takes bits 16-23 of the group, then shifts left so the next byte moves into
                    // that position.
                    int value = bits >> 16 & 255;
                    out.write((char) value);
                    bits <<= 8;
                    --count;
                }
                index += 4;
                continue;
            }
            // characters outside the alphabet are skipped one by one
            index++;
        }
        // The collected bytes are read as UTF-8; an unsupported-encoding error yields an empty
        // string.
        try {
            return new String(out.toByteArray(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }

    public static byte[] decodeDataUri(String svg) {
        // The first five characters are treated as a prefix and dropped before decoding.
        svg = svg.substring(5, svg.length());
        int equals = 0;
        for (int i = svg.length() - 1; svg.charAt(i) == '='; i--) {
            equals++;
        }
        // Each character carries six bits and each trailing '=' removes one byte; for 8 remaining
        // characters with one '=', the buffer is 8 * 6 / 8 - 1 = 5 bytes.
        byte[] data = new byte[(((svg.length() * 6) / 8) - equals)];
        int destIndex = 0;
        for (int i = 0; i < svg.length(); i += 4) {
            int encoded = (base64Value(svg.charAt(i)) << 18) + (base64Value(svg.charAt(i + 1)) << 12) + (base64Value(svg.charAt(i + 2)) << 6) + base64Value(svg.charAt(i + 3));
            // Writes up to three bytes from the high end of the 24 bits, stopping at the buffer
            // end so that a padded final group does not overrun.
            for (int j = 0; j < 3 && destIndex + j < data.length; j += 1) {
                data[destIndex + j] = (byte) (encoded >> (8 * (2 - j)));
            }
            destIndex += 3;
        }
        return data;
    }

    /**
     * '=' maps to zero so that padding adds no bits; any character outside the alphabet gives -1.
     */
    private static int base64Value(char c) {
        if (c >= 'A' && c <= 'Z') {
            return c - 'A';
        } else if (c >= 'a' && c <= 'z') {
            return c - 'a' + 26;
        } else if (c >= '0' && c <= '9') {
            return c - '0' + 52;
        } else if (c == '+') {
            return 62;
        } else if (c == '/') {
            return 63;
        } else if (c == '=') {
            return 0;
        } else {
            return -1;
        }
    }

	public static void clears(){
		decodeTable = null;
	}
}
