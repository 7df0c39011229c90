// Holds the code of the item a use action applies (read by ItemUseAction when it runs).
package game5;

public final class ItemHolder {
    public int itemCode;
}
