package game;

import java.util.Vector;

public final class RotateMenu implements Action
{
    private final short rotateMode;
    
    public RotateMenu(final short rotateMode) {
        this.rotateMode = rotateMode;
    }
    
    public final void run2() {
        final Vector vector;
        (vector = new Vector()).addElement(new MenuItem("Quay nhập góc", new DialogRequest(this.rotateMode, 1)));
        vector.addElement(new MenuItem("Quay tùy chọn", new DialogRequest(this.rotateMode, 2)));
        vector.addElement(new MenuItem("Quay một góc", new DialogRequest(this.rotateMode, 3)));
        vector.addElement(new MenuItem("Quay ngẫu nhiên", new DialogRequest(this.rotateMode, 4)));
        vector.addElement(new MenuItem("Quay thông thường", new DialogRequest(this.rotateMode, 10)));
        MenuManager.getInstance().showMenu(vector, 2);
    }
}
