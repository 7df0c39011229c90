package game3;

import game3.main.GameMidlet;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.io.HttpConnection;

import lib.Connector;

public final class LicenseChecker implements Action
{

    // Polls the bot state every 100 ms for up to 30 seconds.
    public static boolean waitForState(int i)
    {
        if(AALbot.state != i)
        {
            long l = System.currentTimeMillis();
            do
            {
                StringUtil.sleep(100);
                if(AALbot.state == i)
                    return true;
            } while(System.currentTimeMillis() - l < 30000L);
            return false;
        } else
        {
            return true;
        }
    }

    public static void verify()
    {
        if(AALbot.state == -1)
        {
            GameMidlet.session.localHash = Base64Codec.hexToString(Base64Codec.decodeBase64Bytes(Base64Codec.decodeBase64(Base64Codec.hexToString(""))));
            GameMidlet.session.localTime = String.valueOf(System.currentTimeMillis());
            try
            {
                String s;
                int j;
                InputStream inputstream;
                HttpConnection httpconnection;
                StringBuffer stringbuffer;
                httpconnection = (HttpConnection)Connector.open(Base64Codec.hexToString(Base64Codec.decodeBase64Bytes(Base64Codec.decodeBase64(Base64Codec.hexToString("")))).concat(String.valueOf(GameMidlet.session.userId)).concat(Base64Codec.hexToString(Base64Codec.decodeBase64Bytes(Base64Codec.decodeBase64(Base64Codec.hexToString(""))))).concat(String.valueOf(GameMidlet.session.localTime)));
                httpconnection.setRequestMethod(KeepAliveThread.decodeUtf8(KeepAliveThread.base64Decode("")));
                httpconnection.setRequestProperty(KeepAliveThread.decodeUtf8(KeepAliveThread.base64Decode("")), KeepAliveThread.decodeUtf8(KeepAliveThread.base64Decode("")));
                inputstream = httpconnection.openInputStream();
                stringbuffer = new StringBuffer();
                while((j = inputstream.read()) != -1)
                    stringbuffer.append((char)j);
                s = stringbuffer.toString().trim();
                httpconnection.close();
                inputstream.close();
                String as[] = SettingsForm2.split(KeepAliveThread.decodeUtf8(KeepAliveThread.base64Decode(s)), KeepAliveThread.decodeUtf8(KeepAliveThread.base64Decode("")));
                GameMidlet.session.remoteTime = as[0];
                GameMidlet.session.remoteHash = as[1];
                GameMidlet.session.remoteToken = as[2];
                if(GameMidlet.session.localTime.equals(GameMidlet.session.remoteTime) && GameMidlet.session.remoteHash.equals(GameMidlet.session.localHash))
                    AutoPetThread.showMessage(new StringBuffer(String.valueOf(Base64Codec.hexToString(Base64Codec.decodeBase64Bytes(Base64Codec.decodeBase64(Base64Codec.hexToString("")))))).append(GameMidlet.session.userId).append(Base64Codec.hexToString(Base64Codec.decodeBase64Bytes(Base64Codec.decodeBase64(Base64Codec.hexToString(""))))).append(GameMidlet.session.remoteToken).append(Base64Codec.hexToString(Base64Codec.decodeBase64Bytes(Base64Codec.decodeBase64(Base64Codec.hexToString(""))))).toString());
            }
            catch(IOException ioexception)
            {
            }
        }
    }

    private final UnitData unit;

    LicenseChecker(UnitData unitData)
    {
        unit = unitData;
    }

    public final void show()
    {
        UnitPanel.getInstance().display(unit, 1);
    }

    // Each space-separated group of binary digits becomes one character.
    public static String decodeText() {
		String delim = " ";
		String ct = "";
		java.util.Vector vec = new java.util.Vector();
		if (!ct.endsWith(delim)) {
			ct = ct+delim;
		}

		int pos = 0; 
		String token;
		int i = ct.indexOf(delim); 
		while (i != -1) {
			token = ct.substring(pos, i);
			vec.addElement(token);
			pos = i + delim.length();
			i = ct.indexOf(delim , pos);
		}
		String[] ret = new String[vec.size()];
		vec.copyInto(ret);

		StringBuffer sb = new StringBuffer();
		for (int k = 0; k < ret.length; k++) {
			int val = 0;
			for (int h = ret[k].length() - 1; h >= 0; h--) {
				val += Integer.parseInt(new String(new char[] { ret[k].charAt(h) })) * powerOfTwo(ret[k].length() - h - 1);
			}
			sb.append(new String(new byte[] { (byte) val }));
		}

		return sb.toString();
	}
	private static int powerOfTwo(int n) {
		int val = 1;
		for (int h = 0; h < n; h++) {
			val <<= 1;
		}
		return val;
	}}
