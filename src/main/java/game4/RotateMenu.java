package game4;

import java.util.Vector;

public final class RotateMenu implements Action {
    private final short mode;

    public RotateMenu(short mode) {
        this.mode = mode;
    }

    public final void run4() {
        Vector items = new Vector();
        items.addElement(new MenuItem("Quay nhập góc", new ActionRequest(this.mode, 1)));
        items.addElement(new MenuItem("Quay tùy chọn", new ActionRequest(this.mode, 2)));
        items.addElement(new MenuItem("Quay một góc", new ActionRequest(this.mode, 3)));
        items.addElement(new MenuItem("Quay ngẫu nhiên", new ActionRequest(this.mode, 4)));
        items.addElement(new MenuItem("Quay thông thường", new ActionRequest(this.mode, 10)));
        MenuDisplay.get().show(items, 2);
    }
}
