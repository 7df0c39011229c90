// EntityBase: an effect in the scene's update/render loop; stopping lets it run out, destroy ends it.
package game5;

import javax.microedition.lcdui.Graphics;

public abstract class EntityBase {
    public boolean stopping;
    public boolean destroyed;

    /** Asks the effect to end once its parts have run out. */
    public void stop() {
        this.stopping = true;
    }

    public void destroy() {
        this.destroyed = true;
    }

    public void render(Graphics g) {
    }
}
