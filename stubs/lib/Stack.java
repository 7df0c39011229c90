// Stand-in for the bundle runtime's Stack: holds the numbers of the classes that registered their
// static state, so that the runtime can reset (cinitclones) or clear (clears) each of them.
package lib;

import java.util.Vector;

public abstract class Stack {
    protected final Vector registered;

    protected Stack(Vector registered) {
        this.registered = registered;
    }

    public abstract void cinitclones(int i);

    public abstract void clears(int i);
}
