// MapViewState: the state object that stands for the full map view (labels are not drawn in it).
package game5;

public final class MapViewState {
    private static MapViewState instance;

    public static MapViewState getInstance() {
        if (instance == null) {
            instance = new MapViewState();
        }
        return instance;
    }
}
