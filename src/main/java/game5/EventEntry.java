// One entry of the list an event brings (AppState.dispatchEvent reads it): type 1 is an option, with its name and code.
package game5;

public final class EventEntry {
    public int type;
    public String name;
    public int code;
}
