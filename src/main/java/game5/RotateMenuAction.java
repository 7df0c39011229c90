package game5;

import java.util.Vector;

// Menu of rotation modes
public final class RotateMenuAction implements Action {
    private final short rotationLevel;

    public RotateMenuAction(short level) {
        this.rotationLevel = level;
    }

    @Override // Action
    public final void run5() {
        Vector items = new Vector<>();
        items.addElement(new MenuItem("Quay nhập góc", new Message(this.rotationLevel, 1)));
        items.addElement(new MenuItem("Quay tùy chọn", new Message(this.rotationLevel, 2)));
        items.addElement(new MenuItem("Quay một góc", new Message(this.rotationLevel, 3)));
        items.addElement(new MenuItem("Quay ngẫu nhiên", new Message(this.rotationLevel, 4)));
        items.addElement(new MenuItem("Quay thông thường", new Message(this.rotationLevel, 10)));
        MenuManager.getInstance().show(items, 2);
    }
}
