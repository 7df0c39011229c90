package game;

public final class SendPositionAction implements Action {
    private ItemManager2 owner2;
    private final TimedItemSprite sprite;

    SendPositionAction(ItemManager2 itemManager2, TimedItemSprite timedItemSprite) {
        this.owner2 = itemManager2;
        this.sprite = timedItemSprite;
    }

    @Override
	public final void run2() {
        // Converts pixels to cells with truncating division: posX 250 at scale 2 gives 125. This
        // overwrites the shared position before sending.
        ItemManager2.position.x = this.sprite.posX / AALbot.scale;
        ItemManager2.position.y = this.sprite.posY / AALbot.scale;
        ItemManager2.sendPacket(this.owner2, (byte)1, ItemManager2.packetId);
    }
}
