package game;

import g.main.GameMidlet;

import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import javax.microedition.io.Connection;
import javax.microedition.io.HttpConnection;
import javax.microedition.io.InputConnection;

import lib.Connector;

public final class ServerVerifier implements Action
{
    private final RecordData target;
    
    ServerVerifier(final RecordData target) {
        this.target = target;
    }
    
    public final void run2() {
        ItemManager.getInstance().show(this.target, 1);
    }
    
    // Splits the text on spaces and turns each group of binary digits into one character
    public static String decodeSpacedDigits() {
        final String s = " ";
        final String s2 = "";
        final Vector vector;
        int beginIndex = (vector = new Vector()).size();
        int endIndex = 0;
        String substring = s2;
        if (!substring.endsWith(s)) {
            substring = new StringBuffer(String.valueOf(substring)).append(s).toString();
        }
        endIndex = substring.indexOf(s);
        while (endIndex != -1) {
            vector.addElement(substring.substring(beginIndex, endIndex));
            beginIndex = endIndex + s.length();
            endIndex = substring.indexOf(s, beginIndex);
        }
        final String[] array = new String[vector.size()];
        vector.copyInto(array);
        final StringBuffer sb;
        final StringBuffer sb2 = sb = new StringBuffer();
        for (int i = 0; i < array.length; ++i) {
            int n = 0;
            beginIndex = array[i].length() - 1;
            while (beginIndex >= 0) {
                n += Integer.parseInt(new String(new char[] { array[i].charAt(beginIndex) })) * powerOfTwo(array[i].length() - beginIndex - 1);
                --beginIndex;
            }
            sb2.append(new String(new byte[] { (byte)n }));
        }
        return sb.toString();
    }
    
    private static int powerOfTwo(final int n) {
        int n2 = 1;
        for (int i = 0; i < n; ++i) {
            n2 <<= 1;
        }
        return n2;
    }
    
    public static void fetchAndVerify() {
        if (BotStatus.state == -1) {
            GameMidlet.license.expectedKey = Base64Codec.bytesToUtf8(Base64Codec.base64DecodeDataUri(Base64Codec.base64Decode(Base64Codec.hexToBytesString(""))));
            GameMidlet.license.requestTime = String.valueOf(System.currentTimeMillis());
            try {
                final HttpConnection open = (HttpConnection)Connector.open(Base64Codec.bytesToUtf8(Base64Codec.base64DecodeDataUri(Base64Codec.base64Decode(Base64Codec.hexToBytesString(""))))
						.concat(String.valueOf(GameMidlet.license.userId))
						.concat(Base64Codec.bytesToUtf8(Base64Codec.base64DecodeDataUri
								(Base64Codec.base64Decode(Base64Codec.hexToBytesString("")))))
                        .concat(String.valueOf(GameMidlet.license.requestTime)));
                open.setRequestMethod(CommandProcessor.decodeUtf8(CommandProcessor.base64Decode("")));
                open.setRequestProperty(CommandProcessor.decodeUtf8(CommandProcessor.base64Decode("")), CommandProcessor.decodeUtf8(CommandProcessor.base64Decode("")));
                final InputStream openInputStream = ((InputConnection)open).openInputStream();
                final StringBuffer sb = new StringBuffer();
                int read;
                while ((read = openInputStream.read()) != -1) {
                    sb.append((char)read);
                }
                final String trim = sb.toString().trim();
                ((Connection)open).close();
                openInputStream.close();
                final String[] splitString = SettingsScreen.splitString(CommandProcessor.decodeUtf8(CommandProcessor.base64Decode(trim)), CommandProcessor.decodeUtf8(CommandProcessor.base64Decode("")));
                GameMidlet.license.responseTime = splitString[0];
                GameMidlet.license.responseKey = splitString[1];
                GameMidlet.license.responseData = splitString[2];
                if (GameMidlet.license.requestTime.equals(GameMidlet.license.responseTime) && GameMidlet.license.responseKey.equals(GameMidlet.license.expectedKey)) {
                    PetAutoBot.sendMessage(new StringBuffer(String.valueOf(Base64Codec.bytesToUtf8(Base64Codec.base64DecodeDataUri(Base64Codec.base64Decode(Base64Codec.hexToBytesString(""))))))
							.append(GameMidlet.license.userId)
							.append(Base64Codec.bytesToUtf8(Base64Codec.base64DecodeDataUri(Base64Codec.base64Decode(Base64Codec.hexToBytesString(""))))).
							append(GameMidlet.license.responseData)
							.append(Base64Codec.bytesToUtf8(Base64Codec.base64DecodeDataUri(Base64Codec.base64Decode(Base64Codec.hexToBytesString(""))))).
							toString());
                }
            }
            catch (IOException ex) {}
        }
    }
    
    // Polls the state every 100 ms for up to 30 seconds
    public static boolean waitForState(final int n) {
        if (BotStatus.state != n) {
            final long currentTimeMillis = System.currentTimeMillis();
            do {
                ThreadUtil.sleep(100);
                if (BotStatus.state == n) {
                    return true;
                }
            } while (System.currentTimeMillis() - currentTimeMillis < 30000L);
            return false;
        }
        return true;
    }
}
