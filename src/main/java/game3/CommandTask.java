/*
 * A deferred command whose show() acts by taskType. Type 100 requests with an ActionRequest for
 * itemId. Type 26 resets the game and DataStore, sets the slot to itemId and flushes the
 * ActionQueue. Other types either forward name and RequestParams to Game.request or pass a
 * resolved channel to DataStore.setChannel.
 */
package game3;

public final class CommandTask implements Showable {

    private ChannelInfo target;
    private short itemId;
    private int channel;
    private String name;
    private int taskType;
    private int param;

    public CommandTask(ChannelInfo target, short itemId, int taskType, String name, int channel, int param) {
        this.target = target;
        this.itemId = itemId;
        this.taskType = taskType;
        this.name = name;
        this.channel = channel;
        this.param = param;
    }

    public final void show() {
        if (this.taskType == 100) {
            Game.request(AppText.REQUEST_TEXT, new ActionRequest(itemId, 10));
            return;
        }
        if (this.taskType == 26) {
            Game.resetGame();
            DataStore.clearAll();
            DataStore.setSlot(itemId);
            ActionQueue.getInstance().flush();
            return;
        }

        ChannelInfo channelInfo = target;

        // A slot of -1 means the held target is replaced by the channel that MessageQueue finds
        // for itemId.
        if (target.slot == -1) {
            channelInfo = MessageQueue.lookupChannel(itemId);
        }

        // Types 17 and 18, or a channel of -1, always fall through to setting the channel.
        if (channel != -1 && taskType != 17 && taskType != 18) {
            Game.request(name, new RequestParams(channel, taskType, param));
            return;
        }

        DataStore.setChannel(channelInfo);
    }
}
