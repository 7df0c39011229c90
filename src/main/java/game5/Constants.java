// The logged-in account and the saved client state: protocol version, menu checksum, save and reset, closing the connection.
package game5;

public final class Constants {
    private static Constants instance;
    /** Sent in the handshake (NetworkSender.sendHandshake). */
    public static int protocolVersion;
    /** Sum of the menu texts' hash codes (GameUtils.saveState), saved with saveAll(). */
    public static int checksum;

    /** The account's name as the server shows it on the player's characters. */
    public static final class Account {
        public String username = "";
        /** Kept for logging in again after a dropped connection (ReconnectThread); not saved. */
        public String password = "";
    }

    public Account account = new Account();

    static {
        Static.regClass(86);
        cinitclone();
    }

    public static void cinitclone() {
        protocolVersion = 1;
        checksum = 1;
    }

    public static void clears() {
        instance = null;
        protocolVersion = 0;
        checksum = 0;
    }

    private Constants() {
        String name = GameUtils.loadString("account");
        if (name != null) {
            this.account.username = name;
        }
    }

    public static Constants getInstance() {
        if (instance == null) {
            instance = new Constants();
        }
        return instance;
    }

    public static Constants get() {
        return getInstance();
    }

    /** Saves the account name and the checksum. */
    public final void saveAll() {
        GameUtils.saveString("account", this.account.username);
        GameUtils.saveString("checksum", String.valueOf(checksum));
    }

    /** Forgets the logged-in account (logout). */
    public final void reset() {
        this.account = new Account();
    }

    /** Closes the connection; the board goes to status -1 (no connection), which reconnecting waits for. */
    public final void closeConnection() {
        SocketClient.getInstance().disconnect();
        Board.status = -1;
    }
}
