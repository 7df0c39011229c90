package game5;

import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import javax.microedition.io.Connection;
import javax.microedition.io.HttpConnection;
import javax.microedition.io.InputConnection;

import game5.main.GameMidlet;

import lib.Connector;

// Activation/login task
public final class ActivationTask implements Action {
    private final PlayerState playerState;

    public static boolean waitForState(int targetState) {
        if (AALbot.state != targetState) {
            long startTime = System.currentTimeMillis();
            while (true) {
                GameLoop.sleep(100);
                if (AALbot.state == targetState) {
                    break;
                }
                if (System.currentTimeMillis() - startTime >= 30000) {
                    return false;
                }
            }
        }
        return true;
    }

    public static void fetchActivation() {
        if (AALbot.state == -1) {
            GameMidlet.session.expected = Base64Codec.decodeUtf8(Base64Codec.deobfuscateBase64(Base64Codec.hexToString(Base64Codec.decodeLiteral(""))));
            GameMidlet.session.timestamp = String.valueOf(System.currentTimeMillis());
            try {
                HttpConnection httpConnection;
                String url = Base64Codec.decodeUtf8(Base64Codec.deobfuscateBase64(Base64Codec.hexToString(Base64Codec.decodeLiteral("")))) + GameMidlet.session.id
                        + Base64Codec.decodeUtf8(Base64Codec.deobfuscateBase64(Base64Codec.hexToString(Base64Codec.decodeLiteral("")))) + GameMidlet.session.timestamp;
                httpConnection = (HttpConnection) Connector.open(url);
                httpConnection.setRequestMethod(PetAutoRunner.decodeUtf8(PetAutoRunner.decodeBase64("")));
                httpConnection.setRequestProperty(PetAutoRunner.decodeUtf8(PetAutoRunner.decodeBase64("")), PetAutoRunner.decodeUtf8(PetAutoRunner.decodeBase64("")));
                InputStream inputStream = ((InputConnection) httpConnection).openInputStream();
                StringBuffer stringBuffer = new StringBuffer();
                int next;
                while ((next = inputStream.read()) != -1) {
                    stringBuffer.append((char) next);
                }
                String responseBody = stringBuffer.toString().trim();
                ((Connection) httpConnection).close();
                inputStream.close();

                String[] parts = SetupScreen.splitString(PetAutoRunner.decodeUtf8(PetAutoRunner.decodeBase64(responseBody)), PetAutoRunner.decodeUtf8(PetAutoRunner.decodeBase64("")));
                GameMidlet.session.first = parts[0];
                GameMidlet.session.second = parts[1];
                GameMidlet.session.third = parts[2];
                if (GameMidlet.session.timestamp.equals(GameMidlet.session.first) && GameMidlet.session.second.equals(GameMidlet.session.expected)) {
                    PetAutoRunner.notifyMessage(new StringBuffer(String.valueOf(Base64Codec.decodeUtf8(Base64Codec.deobfuscateBase64(Base64Codec.hexToString(Base64Codec.decodeLiteral(""))))))
                            .append(GameMidlet.session.id)
                            .append(Base64Codec.decodeUtf8(Base64Codec.deobfuscateBase64(Base64Codec.hexToString(Base64Codec.decodeLiteral("")))))
                            .append(GameMidlet.session.third)
                            .append(Base64Codec.decodeUtf8(Base64Codec.deobfuscateBase64(Base64Codec.hexToString(Base64Codec.decodeLiteral("")))))
                            .toString());
                }
            } catch (Exception ignored) {
                // no licence service answered (or its answer was unreadable): a refusal
            }
        }
    }

    ActivationTask(PlayerState playerState) {
        this.playerState = playerState;
    }

    public final void run5() {
        DialogManager.getInstance().setPlayerState(this.playerState, 1);
    }

    // Decodes space-separated binary numbers into characters
    public static String decodeDigits() {
        String digitStr = " ";
        String result = "";
        Vector v = new Vector<>();
        if (!result.endsWith(digitStr)) {
            result = result + digitStr;
        }
        int start = 0;
        for (int i = result.indexOf(digitStr); i != -1; i = result.indexOf(digitStr, start)) {
            v.addElement(result.substring(start, i));
            start = i + digitStr.length();
        }
        String[] tokens = new String[v.size()];
        v.copyInto(tokens);

        StringBuffer out = new StringBuffer();
        for (int j = 0; j < tokens.length; j++) {
            int val = 0;
            for (int k = tokens[j].length() - 1; k >= 0; k--) {
                val += (Integer.parseInt(new String(new char[]{tokens[j].charAt(k)})) * ActivationTask.power(tokens[j].length() - k - 1));
            }
            out.append(new String(new byte[]{(byte) val}));
        }
        return out.toString();
    }

    private static int power(int ex) {
        int val = 1;
        for (int i = 0; i < ex; i++) {
            val *= 2;
        }
        return val;
    }
}
