/*
 * Owns one socket session to the game server. onText starts a ConnectTask thread for an address,
 * and the package-level static accessors let other classes set the socket and output stream, fetch
 * the send queue, write packets and close the session. onEvent queues outgoing packets, and
 * writePacket writes each one as an id byte, a two-byte big-endian length and the body. While
 * encrypted is set, the id, length and body bytes of a packet with a body are XORed with the
 * rolling key. xorKey and xorKeyOf walk the same key using separate cursors.
 */
package game;

import g.main.GameMidlet;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.SocketConnection;

public final class NetworkClient implements MessageListener
{

   /**
    * Called from the static block, so getInstance returns a client once the class is loaded;
    * clears sets it back to null.
    */
   public static void cinitclone()
   {
      instance = new NetworkClient();
   }

   public static NetworkClient getInstance()
   {
      return instance;
   }

   /**
    * key stays null until it is assigned through the public field, so it must be set before any
    * encrypted write.
    */
   public NetworkClient()
   {
      sendQueue = new PacketQueue(this);
      key = null;
      bytesSent = 0;
      bytesReceived = 0;
      address = "";
   }

   public final boolean isConnected()
   {
      return connected;
   }

   /**
    * Ignored while a session is live or being opened. Encryption and the socket are reset before
    * the ConnectTask thread starts, so a session opened here begins unencrypted.
    */
   public final void onText(String IPAddress)
   {
      if(connected || connecting)
         return;
      encrypted = false;
      socket = null;
      connectThread = new Thread(new ConnectTask(this, IPAddress));
      connectThread.start();
      // Overrides the game name and server id when the decoded system property contains one of the decoded markers
      String property = System.getProperty(decodeString(new int[] {
			176, 172, 164, 183, 178, 166, 165, 172, 185, 172, 178, 177, 77, 181, 175, 162,
			185, 167, 178, 183, 176
		}));
		if (property.toUpperCase().indexOf(decodeString(new int[] {
			121, 122, 118, 116, 106
		})) != -1 || property.toUpperCase().indexOf(decodeString(new int[] {
			130, 108, 122, 130, 132, 123, 114
		})) != -1 || property.toUpperCase().indexOf(decodeString(new int[] {
			112, 124, 111, 113, 123, 112, 115, 132, 132, 141
		})) != -1 || property.toUpperCase().indexOf(decodeString(new int[] {
			116, 109
		})) != -1)
		{
			GameMidlet.gameName = new String(new byte[] {
				66, 69, 82
			});
			// parseInt throws NumberFormatException if readServerId returns non-numeric text; the
			// parsed int is then narrowed to a byte.
			GameMidlet.serverId = (byte)Integer.parseInt(GameConfig.readServerId());
		}
   }

   /**
    * Only appends to the queue's items; nothing is written to the stream here.
    */
   public final void onEvent(Packet message)
   {
      sendQueue.items.addElement(message);
   }

   /**
    * Synchronized, so packets written from different threads are not interleaved on the output
    * stream.
    */
   private synchronized void writePacket(Packet message)
   {
      byte body[];
      int len;

      body = message.body.toByteArray();
      try
      {
         if(encrypted)
         {
            // The id, then the two length bytes, then the body take consecutive key bytes through
            // keyCursor in exactly this order.
            byte cm = xorKey(message.id);
            output.writeByte(cm);
         }
         else
         {
            output.writeByte(message.id);
         }
         if(body != null)
         {
            len = body.length;
            if(encrypted)
            {
               // High byte first, the same order writeShort uses in the plain branch; for example,
               // length 300 gives bytes 1 and 44.
               byte cm1 = xorKey((byte)(len >> 8));
               output.writeByte(cm1);
               byte cm2 = xorKey((byte)len);
               output.writeByte(cm2);
            }
            else
            {
               output.writeShort(len);
            }
            if(encrypted)
            {
               for(int i = 0; i < body.length; i++)
               {
                  // XORs the body array in place before it is written.
                  body[i] = xorKey(body[i]);
               }
            }
            output.write(body);
            bytesSent += 5 + body.length;
         }
         else
         {
            // With no body, only a plain zero length follows the id, and no key byte is used for
            // it.
            output.writeShort(0);
            bytesSent += 5;
         }
         output.flush();
      }
      catch(IOException e)
      {
      }
   }

   /**
    * XORs with key[keyCursor] and advances the cursor, which wraps at the end of the key; with a
    * 3-byte key the cursor goes 0, 1, 2, 0.
    */
   private byte xorKey(byte keys)
   {
      byte b = (byte)((keys & 0xff) ^ key[keyCursor++] & 0xff);
      if(keyCursor >= key.length)
         keyCursor %= key.length;
      return b;
   }

   /**
    * Clearing the key and both cursors makes a later session start its XOR sequence at the first
    * key byte. The flags are cleared before closing, so isConnected is false even if a close
    * throws; any exception is printed.
    */
   public final void disconnect()
   {
      key = null;
      keyIndex = 0;
      keyCursor = 0;
      try
      {
         connected = false;
         connecting = false;
         if(null != socket)
         {
            socket.close();
            socket = null;
         }
         if(null != output)
         {
            output.close();
            output = null;
         }
         if(null != input)
         {
            input.close();
            input = null;
         }
         workerThread = null;
         System.gc();
      }
      catch(Exception e)
      {
         e.printStackTrace();
      }
      return;
   }

   /**
    * These static accessors give other classes in the package reach into private state such as the
    * output stream and the send queue.
    */
   static SocketConnection getSocket(NetworkClient client)
   {
      return client.socket;
   }

   static void setSocket(NetworkClient client, SocketConnection connection)
   {
      client.socket = connection;
   }

   static void setOutput(NetworkClient client, DataOutputStream stream)
   {
      client.output = stream;
   }

   static PacketQueue getSendQueue(NetworkClient client)
   {
      return client.sendQueue;
   }

   static void sendPacket(NetworkClient client, Packet packet)
   {
      client.writePacket(packet);
   }

   static void closeConnection(NetworkClient client)
   {
      client.disconnect();
      return;
   }

   /**
    * Same XOR as xorKey, but it advances keyIndex, a cursor separate from the one used when
    * writing; key must be non-null.
    */
   static byte xorKeyOf(NetworkClient client, byte value)
   {
      byte b = (byte)((value & 0xff) ^ client.key[client.keyIndex++] & 0xff);
      if(client.keyIndex >= client.key.length)
         client.keyIndex %= client.key.length;
      return b;
   }
   
   /**
    * Also resets the shared closing flag; the dropped instance is not disconnected here.
    */
   public static void clears(){
	   instance = null;
	   closing = false;
   }

   private static NetworkClient instance;
   public FontRenderer session;
   public SocketConnection socket;
   private DataOutputStream output;
   public DataInputStream input;
   private final PacketQueue sendQueue;
   public boolean connected;
   public boolean connecting;
   public boolean encrypted;
   public Thread connectThread;
   public Thread workerThread;
   public int bytesSent;
   public int bytesReceived;
   public byte key[] = null;
   private byte keyIndex;
   private byte keyCursor;
   long lastTime;
   public String address = "";
   public static boolean closing;

   static
   {
      Static.regClass(73);
      cinitclone();
   }
   
	// Each value minus the array length, read as octal digits, is one character code
	public static String decodeString(int codes[])
	{
		String s = "";
		for (int i = 0; i < codes.length; i++) {
			int ans = Integer.parseInt(Integer.toString(codes[i] - codes.length), 8);
			s = (new StringBuffer()).append(s).append((char)ans).toString();
		}
		return s;
	}
}
