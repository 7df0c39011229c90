// One pet in the pet bar: its index, its level and the milliseconds left before it may be used again.
package game5;

public final class PetSlot {
    public int petIndex;
    public int level;
    /** Milliseconds until the pet can be used again; 0 or less means ready. */
    public int cooldown;

    public PetSlot(int petIndex, int level) {
        this.petIndex = petIndex;
        this.level = level;
        this.cooldown = 0;
    }
}
