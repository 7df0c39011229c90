/*
 * An Action whose show() does nothing; its constructor is package-private.
 */
package game3;

public final class NoOpAction implements Action {
  NoOpAction() {}

  public final void show() {}
}
