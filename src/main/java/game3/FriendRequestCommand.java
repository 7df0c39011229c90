package game3;

public final class FriendRequestCommand implements Action
{
	private final FriendInfo friend;

	FriendRequestCommand(final FriendInfo f)
	{
		friend = f;
	}

	public final void show()
	{
		MessageSender.getInstance().sendRequest(DataStore.player.userId, this.friend.friendId, 1);
	}
}
