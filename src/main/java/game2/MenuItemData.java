package game2;

import java.util.Vector;

/**
 * Plain holder with public mutable fields. children is a raw Vector, so its elements come back as
 * Object.
 */
public final class MenuItemData {
    public int kind;
    public String name;
    public String title;
    public String description;
    public String icon;
    public String label;
    public Vector children;
}
