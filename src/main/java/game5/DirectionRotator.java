/*
 * Reads the shared heading from Resources, remaps it through a fixed table for the pressed key and
 * writes it back only when Resources.rotated is set.
 */
package game5;

// Changes the heading (0..7) according to which of the keys 8, 2, 6 and 4 is pressed.
public final class DirectionRotator implements Action {
  DirectionRotator() {}

  public final void run5() {
    int heading = Resources.getInstance().heading;

    // Keys are tested in the order 8, 2, 6, 4, so when several are held only the first match
    // applies.
    if (game5.main.GameEngine.isKeyPressed(8)) {
      // Headings with no entry for this key, such as 5, 6 or 7 here, stay unchanged, yet rotated
      // is still set to true.
      if (heading == 0) heading = 5;
      else if (heading == 1) heading = 4;
      else if (heading == 3) heading = 6;
      else if (heading == 2) heading = 7;
      else if (heading == 4) heading = 7;
      Resources.getInstance().rotated = true;
    } else if (game5.main.GameEngine.isKeyPressed(2)) {
      if (heading == 4) heading = 1;
      else if (heading == 5) heading = 0;
      else if (heading == 6) heading = 3;
      else if (heading == 7) heading = 4;
      else if (heading == 3) heading = 0;
      Resources.getInstance().rotated = true;
    } else if (game5.main.GameEngine.isKeyPressed(6)) {
      if (heading == 0) heading = 3;
      else if (heading == 1) heading = 2;
      else if (heading == 3) heading = 4;
      else if (heading == 4) heading = 2;
      else if (heading == 6) heading = 7;
      else if (heading == 5) heading = 3;
      Resources.getInstance().rotated = true;
    } else if (game5.main.GameEngine.isKeyPressed(4)) {
      if (heading == 1) heading = 3;
      else if (heading == 2) heading = 1;
      else if (heading == 3) heading = 0;
      else if (heading == 6) heading = 5;
      else if (heading == 7) heading = 6;
      else if (heading == 4) heading = 3;
      Resources.getInstance().rotated = true;
    }

    // rotated is never cleared here, so once an earlier call set it the heading is written back on
    // every call; with no key pressed that writes the same value.
    if (Resources.getInstance().rotated) {
      Resources.getInstance().heading = heading;
    }
  }
}
