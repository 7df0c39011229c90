// One framed message: an opcode and its body, built for sending (out into buffer) or received (read through in).
package game5;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

public final class Packet {
    /** The message's opcode. */
    public byte id;
    /** Outgoing body: written through out into buffer. */
    public ByteArrayOutputStream buffer;
    public DataOutputStream out;
    /** Incoming body: read through in. */
    public DataInputStream in;

    /** An empty packet to be filled and sent. */
    public Packet(byte opcode) {
        this.id = opcode;
        this.buffer = new ByteArrayOutputStream();
        this.out = new DataOutputStream(this.buffer);
    }

    /** A received packet whose body the handlers read. */
    Packet(byte opcode, byte[] body) {
        this.id = opcode;
        this.in = new DataInputStream(new ByteArrayInputStream(body));
    }
}
