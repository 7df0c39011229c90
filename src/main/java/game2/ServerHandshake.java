package game2;

import h.main.GameMidlet;

import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import javax.microedition.io.HttpConnection;

import lib.Connector;

public final class ServerHandshake implements Action {
    
    private final SaveData canvas;
    
    public static boolean waitForState(int state) {
	if (ServerState.state != state) {
	    long startTime = System.currentTimeMillis();
	    do {
		StringDecoder.pause(100);
		if (ServerState.state == state) {
		    return true;
		}
	    } while (System.currentTimeMillis() - startTime < 30000L);
	    return false;
        }
        return true;
    }
    
    public static void syncWithServer() {
    if(ServerState.state == -1) {
    GameMidlet.session.expectedHash = Base64Codec.fromHex(Base64Codec.decodeDataUri(Base64Codec.decodeBase64(Base64Codec.fromHex(""))));
        GameMidlet.session.timestamp = String.valueOf(System.currentTimeMillis());

        try {
            String url = Base64Codec.fromHex(Base64Codec.decodeDataUri(Base64Codec.decodeBase64(Base64Codec.fromHex("")))).concat(
                    String.valueOf(GameMidlet.session.sessionId)).concat(
                    Base64Codec.fromHex(Base64Codec.decodeDataUri(Base64Codec.decodeBase64(Base64Codec.fromHex("")))))
                    .concat(String.valueOf(GameMidlet.session.timestamp));

            HttpConnection conn = (HttpConnection) Connector.open(url);
            
                conn.setRequestMethod(GameLoop.isNumeric(GameLoop.base64Decode("")));
                conn.setRequestProperty(GameLoop.isNumeric(GameLoop.base64Decode("")), GameLoop.isNumeric(GameLoop.base64Decode("")));
            
	
            InputStream is = conn.openInputStream();
            StringBuffer response = new StringBuffer();
            int c;
            while ((c = is.read()) != -1)
            {
                response.append((char) c);
            }
            String result = response.toString().trim();

            conn.close();
            is.close();
                    
            String[] parts = TableSettings.split(GameLoop.isNumeric(GameLoop.base64Decode(result.toString())), GameLoop.isNumeric(GameLoop.base64Decode("")));

            GameMidlet.session.serverTime = parts[0];
            GameMidlet.session.serverHash = parts[1];
            GameMidlet.session.serverResult = parts[2];

            if (GameMidlet.session.timestamp.equals(GameMidlet.session.serverTime) && 
                GameMidlet.session.serverHash.equals(GameMidlet.session.expectedHash)) {
                AutoPetBot.showMessage(
                    new StringBuffer(String.valueOf(Base64Codec.fromHex(Base64Codec.decodeDataUri(Base64Codec.decodeBase64(Base64Codec.fromHex("")))))).append(GameMidlet.session.sessionId).append(
                        Base64Codec.fromHex(Base64Codec.decodeDataUri(Base64Codec.decodeBase64(Base64Codec.fromHex(""))))).append(GameMidlet.session.serverResult).append(
                        Base64Codec.fromHex(Base64Codec.decodeDataUri(Base64Codec.decodeBase64(Base64Codec.fromHex("")))))
                        .toString());

            }

        } catch (IOException e) { }
    }
    }
    
    ServerHandshake(SaveData canvas) {
        this.canvas = canvas;
    }

    public final void run3() {
        Network.getInstance().requestState(canvas, 1);
    }
    
    public static String decodeText() {
        String binary = "";

    String inpStr = binary;
    String spStr = " ";
    Vector v = new Vector();
    if(!inpStr.endsWith(spStr)) inpStr+=spStr;
    int ind = 0;
        int p;
    // Tach ra cac chuoi x x x
    for(
            p = inpStr.indexOf(spStr); p != -1; p = inpStr.indexOf(spStr, ind)) {
        String subS = inpStr.substring(ind, p);
        v.addElement(subS);
        
        ind = p + spStr.length();
    }
    String[] s = new String[v.size()];

    v.copyInto(s);
    StringBuffer buf = new StringBuffer();
    
        int q;
    for(
            // Nhi phan -> Thap phan
    p = 0; p < s.length; p++) {
    int sum = 0;
    for(
                q = s[p].length()-1; q >= 0; q--) {
        int digit = Integer.parseInt(new String(new char[]{s[p].charAt(q)}));
        sum += digit * power(s[p].length()-q-1);
    }
    String ok = new String(new byte[]{(byte)sum});
    buf.append(ok);
    }

    return buf.toString();
    }

    // 2 mu length
    private static int power(int length) {
    int ret = 1;
        int i;
     for(
            i = 0; i < length; i++) {
     ret *= 2;    
     }

    return ret;
    }
}
