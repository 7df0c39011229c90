// AnimalSlot: the animal currently kept in the pen; id -1 means the pen is empty.
package game5;

public final class AnimalSlot {
    public static int id = -1;
}
