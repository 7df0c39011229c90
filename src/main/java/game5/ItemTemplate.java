// ItemTemplate: the template of an item; state holds the index of its sprite frame.
package game5;

public class ItemTemplate {
    public int state;
}
