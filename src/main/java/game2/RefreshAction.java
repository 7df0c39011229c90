package game2;

public final class RefreshAction
implements Action {
    private final EntryInfo source;

    RefreshAction(EntryInfo entry) {
        this.source = entry;
    }

    @Override
    public final void run3() {
        GameSender.getInstance().sendPlaceItem(this.source.id, 2);
    }
}
