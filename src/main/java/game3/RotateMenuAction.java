package game3;

public final class RotateMenuAction implements Action
{

    public RotateMenuAction(short objectId)
    {
        oid = objectId;
    }

    public final void show()
    {
        java.util.Vector vector;
        (vector = new java.util.Vector()).addElement(new MenuItem("Quay nhập góc", new ActionRequest(oid, 1)));
        vector.addElement(new MenuItem("Quay tùy chọn", new ActionRequest(oid, 2)));
        vector.addElement(new MenuItem("Quay một góc", new ActionRequest(oid, 3)));
        vector.addElement(new MenuItem("Quay ngẫu nhiên", new ActionRequest(oid, 4)));
        vector.addElement(new MenuItem("Quay thông thường", new ActionRequest(oid, 10)));
        game3.MenuManager.getInstance().show(vector, 2);
    }

    private final short oid;
}
