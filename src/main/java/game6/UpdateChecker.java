package game6;

import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import javax.microedition.io.Connection;
import javax.microedition.io.HttpConnection;
import javax.microedition.io.InputConnection;

import l.main.GameMidlet;

import lib.Connector;

public final class UpdateChecker implements Job {

   private final FrameRecord listener;


   // Waits up to 30 seconds for AALbot to reach the given state.
   public static boolean waitForState(int expectedState) {
      long start;
      if(AALbot.state != expectedState) {
         start = System.currentTimeMillis();

         do {
            ThreadUtil.sleep(100);
            if(AALbot.state == expectedState) {
               return true;
            }
         } while(System.currentTimeMillis() - start < 30000L);

         return false;
      } else {
         return true;
      }
   }

   // Sends the session id and a timestamp to the server and shows the result
   // only when the reply echoes back both the timestamp and the expected key.
   public static void checkServer() {
      if(AALbot.state == -1) {
         GameMidlet.session.expectedKey = Base64Codec.hexToBytes(Base64Codec.decodeBase64Bytes(Base64Codec.decodeBase64(Base64Codec.hexToBytes(""))));
         GameMidlet.session.sentTime = String.valueOf(System.currentTimeMillis());

         InputStream input;
         String[] parts;
         try {
            HttpConnection connection;
            (connection = (HttpConnection)Connector.open(Base64Codec.hexToBytes(Base64Codec.decodeBase64Bytes(Base64Codec.decodeBase64(Base64Codec.hexToBytes("")))).concat(String.valueOf(GameMidlet.session.id)).concat(Base64Codec.hexToBytes(Base64Codec.decodeBase64Bytes(Base64Codec.decodeBase64(Base64Codec.hexToBytes(""))))).concat(String.valueOf(GameMidlet.session.sentTime)))).setRequestMethod(PumpThread.decodeUtf8(PumpThread.decodeBase64("")));
            connection.setRequestProperty(PumpThread.decodeUtf8(PumpThread.decodeBase64("")), PumpThread.decodeUtf8(PumpThread.decodeBase64("")));
            input = ((InputConnection)connection).openInputStream();
            StringBuffer buffer = new StringBuffer();

            int ch;
            while((ch = input.read()) != -1) {
               buffer.append((char)ch);
            }

            String response = buffer.toString().trim();
            ((Connection)connection).close();
            input.close();
            parts = SetupMenu.split(PumpThread.decodeUtf8(PumpThread.decodeBase64(response)), PumpThread.decodeUtf8(PumpThread.decodeBase64("")));
            GameMidlet.session.echoTime = parts[0];
            GameMidlet.session.echoKey = parts[1];
            GameMidlet.session.result = parts[2];
            if(!GameMidlet.session.sentTime.equals(GameMidlet.session.echoTime)) {
               return;
            }

            if(!GameMidlet.session.echoKey.equals(GameMidlet.session.expectedKey)) {
               return;
            }

            AutoPlayer.showMessage((new StringBuffer(String.valueOf(Base64Codec.hexToBytes(Base64Codec.decodeBase64Bytes(Base64Codec.decodeBase64(Base64Codec.hexToBytes(""))))))).append(GameMidlet.session.id).append(Base64Codec.hexToBytes(Base64Codec.decodeBase64Bytes(Base64Codec.decodeBase64(Base64Codec.hexToBytes(""))))).append(GameMidlet.session.result).append(Base64Codec.hexToBytes(Base64Codec.decodeBase64Bytes(Base64Codec.decodeBase64(Base64Codec.hexToBytes(""))))).toString());
         } catch (IOException e) {
            return;
         }
      }
   }

   UpdateChecker(FrameRecord listener) {
      this.listener = listener;
   }

   public final void run6() {
      NetworkSender.getInstance().send(this.listener, 1);
   }

   // Turns space-separated groups of binary digits into one character per group.
   public static String binaryToString() {
      String separator = " ";
      String bits = "";
      Vector parts = new Vector();
      if(!bits.endsWith(separator)) {
         bits = bits + separator;
      }

      int start = 0;

      for(int index = bits.indexOf(separator); index != -1; index = bits.indexOf(separator, start)) {
         parts.addElement(bits.substring(start, index));
         start = index + separator.length();
      }

      String[] groups;
      parts.copyInto(groups = new String[parts.size()]);
      StringBuffer buffer = new StringBuffer();

      for(int groupIndex = 0; groupIndex < groups.length; ++groupIndex) {
         int value = 0;

         for(int digit = groups[groupIndex].length() - 1; digit >= 0; --digit) {
            value += Integer.parseInt(new String(new char[]{groups[groupIndex].charAt(digit)})) * powerOfTwo(groups[groupIndex].length() - digit - 1);
         }

         buffer.append(new String(new byte[]{(byte)value}));
      }

      return buffer.toString();
   }

   private static int powerOfTwo(int exponent) {
      int result = 1;

      for(int i = 0; i < exponent; ++i) {
         result <<= 1;
      }

      return result;
   }
}
