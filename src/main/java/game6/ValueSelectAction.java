/*
 * A menu job that sends the GameController the index, the kind, the owner's target id and one
 * chosen byte value.
 */
package game6;

public final class ValueSelectAction implements Job {

    public void run6() {
        // owner.target.id and values[valueIndex] are read when the job runs, so changes made to
        // the array or the target before the click are picked up.
        GameController.getInstance().selectValue(this.index, this.kind, this.owner.target.id, this.values[this.valueIndex]);
    }

    /**
     * valueIndex must be a valid index into values, or run6 throws ArrayIndexOutOfBoundsException.
     */
    ValueSelectAction(final ValueMenu owner, final int index, final byte kind, final byte[] values, final int valueIndex) {
        super();
        this.owner = owner;
        this.index = index;
        this.kind = kind;
        this.values = values;
        this.valueIndex = valueIndex;
    }
    private ValueMenu owner;
    private final int index;
    private final byte kind;
    private final byte[] values;
    private final int valueIndex;
}
