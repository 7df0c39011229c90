/*
 * Builds one outgoing Packet: open starts it with a command byte, the write methods append values
 * to its output stream and print any IOException, and close hands it to SocketClient's handler and
 * then closes its streams.
 */
package game6;

import java.io.IOException;

public class OutputWriter
{
	protected Packet stream;
	
	private NetworkHandler flusher = SocketClient.getInstance();
	
	protected final void writeInt(int v)
	{
		try
		{
			stream.output.writeInt(v);
		}
		catch(IOException e)
		{
			e.printStackTrace();
		}
	}
	
	protected final void writeByte(int v)
	{
		try
		{
			stream.output.writeByte(v);
		}
		catch(IOException e)
		{
			e.printStackTrace();
		}
	}
	
	protected final void writeShort(int v)
	{
		try
		{
			stream.output.writeShort(v);
		}
		catch(IOException e)
		{
			e.printStackTrace();
		}
	}
	
	public final void writeUTF(String s)
	{
		try
		{
			stream.output.writeUTF(s);
		}
		catch(IOException e)
		{
			e.printStackTrace();
		}
	}
	
	public final void close()
	{
		// The packet is sent before its streams are closed, and open must have run first or stream
		// is null.
		flusher.send(stream);
		Packet p = stream;
		try
		{
			if(p.buffer != null)
				p.buffer.close();
			if(p.output != null)
				p.output.close();
		}
		catch(IOException _ex)
		{}
	}
	
	public final void open(byte idx)
	{
		stream = new Packet(idx);
		AutoPlayer.getInstance();
		// Counts a retry only for command -24 while AALbot.mode is 13 to 16.
		if(idx == -24 && AALbot.mode >= 13 && AALbot.mode <= 16)
			AutoPlayer.retryCount++;
	}
}
