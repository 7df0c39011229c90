// Part of the stand-in game server: answers the economy requests.
package server;

import java.io.DataInputStream;
import java.io.IOException;

public class EconomyHandler implements Handler {
    public boolean handle(Connection connection, int opcode, DataInputStream in) throws IOException {
        return false;
    }
}
