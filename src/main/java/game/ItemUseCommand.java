package game;

public final class ItemUseCommand implements Action {

	private int itemId;

	private byte itemType;

	private int level;

	public ItemUseCommand(int level, int itemId, byte itemType) {
		this.level = level;
		this.itemId = itemId;
		this.itemType = itemType;
	}

	public final void run2() {
		if(!RequestGuard.getInstance().isPending(itemId+"-"+itemType+"-"+level)){
			MessageSender.getInstance().sendItemUse(itemId,
								itemType, level);
		}
	}
}
