// One framed message: an opcode and its body, built for sending (output into buffer) or received (read through in).
package game5;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

public final class Packet {
    /** The message's opcode. */
    public byte id;
    /** Outgoing body: written through output (also called out) into buffer. */
    public ByteArrayOutputStream buffer;
    public DataOutputStream output;
    public DataOutputStream out;
    /** Incoming body: read through in (also called input). */
    public DataInputStream in;
    public DataInputStream input;

    /** An empty packet to be filled and sent. */
    public Packet(byte opcode) {
        this.id = opcode;
        this.buffer = new ByteArrayOutputStream();
        this.output = this.out = new DataOutputStream(this.buffer);
    }

    /** A received packet whose body the handlers read. */
    Packet(byte opcode, byte[] body) {
        this.id = opcode;
        this.in = this.input = new DataInputStream(new ByteArrayInputStream(body));
    }
}
