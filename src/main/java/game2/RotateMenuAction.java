package game2;

import java.util.Vector;

public final class RotateMenuAction implements Action {
    private final short gemIndex;
    
    public RotateMenuAction(short gem) {
        gemIndex = gem;
    }

    public final void run3() {
        Vector vector = new Vector();
        vector.addElement(new MenuItem("Quay nhập góc", new Message(gemIndex, 1)));
        vector.addElement(new MenuItem("Quay tùy chọn", new Message(gemIndex, 2)));
        vector.addElement(new MenuItem("Quay một góc", new Message(gemIndex, 3)));
        vector.addElement(new MenuItem("Quay ngẫu nhiên", new Message(gemIndex, 4)));
        vector.addElement(new MenuItem("Quay thông thường", new Message(gemIndex, 10)));
        ContextMenu.getInstance().show(vector, 2);
    }
}
