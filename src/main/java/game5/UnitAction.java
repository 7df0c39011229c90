// Choice-list entry for a unit (items 111..115): selects that unit for the next placement on the map.
package game5;

public final class UnitAction implements Action {
    private final int unitId;

    UnitAction(int unitId) {
        this.unitId = unitId;
    }

    public final void run5() {
        Renderer.selectUnit(this.unitId);
    }
}
