package game3;

public final class ChatChannelCommand implements Action
{
	private final ChannelInfo channel;

	ChatChannelCommand(final ChannelInfo f)
	{
		channel = f;
	}

	public final void show()
	{
		PacketSender.getInstance().sendValuePair(this.channel.channelId, 2);
	}
}
