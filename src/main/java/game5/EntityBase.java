// EntityBase: an effect in the scene's update loop; stopping lets it run out.
package game5;

public abstract class EntityBase {
    public boolean stopping;

    public void destroy() {
    }
}
