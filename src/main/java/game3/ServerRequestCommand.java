package game3;

public final class ServerRequestCommand implements Showable {
    private int categoryId;
    private byte subType;
    private int itemCode;

    public ServerRequestCommand(int itemCode, int categoryId, byte subType) {
        this.itemCode = itemCode;
        this.categoryId = categoryId;
        this.subType = subType;
    }

    public final void show() {
        String key = new StringBuffer(String.valueOf(categoryId)).append("-").append(subType).append("-").append(itemCode).toString();

        if (!RequestLog.getInstance().contains(key)) {
            ActionSender.getInstance().send(categoryId, subType, itemCode);
        }
    }
}
