// Actor: a map character of some kind (2 and 13 are the kinds that can fish).
package game5;

public class Actor extends Direction {
    public int kind;
}
