// Part of the stand-in game server: the texts the client's loops wait for, taken from the client's own string table
// (they are hidden in its code, so the server asks the client's class for them instead of spelling them out).
package server;

final class ClientTexts {
    private ClientTexts() {
    }

    /** The sender whose texts GameTimer counts. */
    static String sender() {
        return game5.StringTable.getStringL();
    }

    /** "Bag full": GameTimer starts the auto sell. */
    static String full() {
        return game5.StringTable.getStringM();
    }

    /** A blue diamond received (GameTimer's hits). */
    static String diamond() {
        return game5.StringTable.getStringN();
    }

    /** A mystic jewel received (GameTimer's misses). */
    static String jewel() {
        return game5.StringTable.getStringO();
    }
}
