// Sends the sentence scene's requests: cancel the pending turn, and the key sequence the player entered.
package game5;

public final class ServiceClient extends RecordWriter {
    private static ServiceClient instance;

    public static ServiceClient getInstance() {
        if (instance == null) {
            instance = new ServiceClient();
        }
        return instance;
    }

    /** Opcode 83: drops the pending turn. */
    public final void flush() {
        open((byte) 83);
        close();
    }

    /** Opcode 84: the entered key sequence, preceded by its length. */
    public final void save(byte[] sequence) {
        open((byte) 84);
        putByte(sequence.length);
        for (int i = 0; i < sequence.length; ++i) {
            putByte(sequence[i]);
        }
        close();
    }
}
