// Part of the stand-in game server: answers one kind of request.
package server;

import java.io.DataInputStream;
import java.io.IOException;

public interface Handler {
    /** Answers the request if it is of this handler's kind; returns false to let the next handler try. */
    boolean handle(Connection connection, int opcode, DataInputStream in) throws IOException;
}
