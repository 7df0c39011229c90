package game4;

import j.main.GameMidlet;

import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import javax.microedition.io.HttpConnection;

import lib.Connector;

// ============================================================
// LicenseChecker.java - Session verification
// ============================================================
public final class LicenseChecker implements Action {
    public static boolean waitForState(int state) {
        if (BotStatus.state != state) {
            long startTime = System.currentTimeMillis();
            do {
                Pause.pause(100);
                if (BotStatus.state == state) return true;
            } while (System.currentTimeMillis() - startTime < 30000L);
            return false;
        }
        return true;
    }

    public static void verify() {
        if (BotStatus.state == -1) {
            GameMidlet.session.secret = Base64.bytesToUtf8(Base64.decodeDataUrl(Base64.decode(Base64.hexDecode(""))));
            GameMidlet.session.nonce = String.valueOf(System.currentTimeMillis());
            try {
                HttpConnection connection = (HttpConnection) Connector.open(
                    Base64.bytesToUtf8(Base64.decodeDataUrl(Base64.decode(Base64.hexDecode("")))) +
                    GameMidlet.session.id +
                    Base64.bytesToUtf8(Base64.decodeDataUrl(Base64.decode(Base64.hexDecode(""))))
                    + GameMidlet.session.nonce);
                connection.setRequestMethod(MessageHandler.decodeUtf8(MessageHandler.base64Decode("")));
                connection.setRequestProperty(MessageHandler.decodeUtf8(MessageHandler.base64Decode("")),
                                              MessageHandler.decodeUtf8(MessageHandler.base64Decode("")));
                InputStream inputStream = connection.openInputStream();
                StringBuffer responseBuffer = new StringBuffer();

                int byteRead;
                while ((byteRead = inputStream.read()) != -1) {
                    responseBuffer.append((char) byteRead);
                }

                String response = responseBuffer.toString().trim();
                connection.close();
                inputStream.close();
                response = MessageHandler.decodeUtf8(MessageHandler.base64Decode(response));
                String[] parts = TableSetup.split(response, MessageHandler.decodeUtf8(MessageHandler.base64Decode("")));
                GameMidlet.session.echoNonce = parts[0];
                GameMidlet.session.echoSecret = parts[1];
                GameMidlet.session.token = parts[2];
                if (GameMidlet.session.nonce.equals(GameMidlet.session.echoNonce)
                    && GameMidlet.session.echoSecret.equals(GameMidlet.session.secret)) {
                    String authMsg = Base64.bytesToUtf8(Base64.decodeDataUrl(Base64.decode(Base64.hexDecode(""))))
                        + GameMidlet.session.id
                        + Base64.bytesToUtf8(Base64.decodeDataUrl(Base64.decode(Base64.hexDecode("")))) + GameMidlet.session.token
                        + Base64.bytesToUtf8(Base64.decodeDataUrl(Base64.decode(Base64.hexDecode("")))) ;
                    PetBotThread.postMessage(authMsg);
                }
            } catch (IOException exception) {
                // verification failed; nothing is posted
            }
        }
    }

    private final GameCanvas2 canvas;

    LicenseChecker(GameCanvas2 canvas) {
        this.canvas = canvas;
    }

    public final void run4() {
        MessageBus.get().send(this.canvas, 1);
    }

    // Turns space-separated groups of binary digits into one byte each
    public static String decode() {
        String input = "";
        String delimiter = " ";
        Vector tokens = new Vector();
        if (!input.endsWith(delimiter)) {
            input = input + delimiter;
        }

        int start = 0;
        for (int i = input.indexOf(delimiter); i != -1; i = input.indexOf(delimiter, start)) {
            tokens.addElement(input.substring(start, i));
            start = i + delimiter.length();
        }

        String[] values = new String[tokens.size()];
        tokens.copyInto(values);
        StringBuffer decoded = new StringBuffer();

        for (int i = 0; i < values.length; i++) {
            int value = 0;
            for (int pos = values[i].length() - 1; pos >= 0; pos--) {
                value += Integer.parseInt(new String(new char[]{values[i].charAt(pos)}))
                    * powerOfTwo(values[i].length() - pos - 1);
            }
            decoded.append(new String(new byte[]{(byte) value}));
        }

        return decoded.toString();
    }

    private static int powerOfTwo(int exponent) {
        int result = 1;
        for (int i = 0; i < exponent; i++) {
            result *= 2;
        }
        return result;
    }
}
