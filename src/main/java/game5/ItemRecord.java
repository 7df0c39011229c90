package game5;

import java.util.Vector;

public final class ItemRecord {
    public String status;
    public int level;
    public String title;
    public String date;
    public String owner;
    public String description;
    public Vector entries;
}
