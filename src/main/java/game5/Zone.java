// Zone: a house zone a hand of cards is submitted for, known by its id.
package game5;

public final class Zone {
    public int id;

    public Zone(int id) {
        this.id = id;
    }
}
