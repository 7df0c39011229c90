// StatusMessage: the status view shown for a server status code.
package game5;

public final class StatusMessage {
    public final int code;

    public StatusMessage(int code) {
        this.code = code;
    }
}
