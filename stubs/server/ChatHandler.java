// Part of the stand-in game server: answers the chat requests.
package server;

import java.io.DataInputStream;
import java.io.IOException;

public class ChatHandler implements Handler {
    public boolean handle(Connection connection, int opcode, DataInputStream in) throws IOException {
        return false;
    }
}
