/*
 * Maps keys 8, 2, 6 and 4, checked in that priority, to moves among direction values 0 to 7 held
 * in the LoadStatus singleton. Any of these keys sets changed, even when the current direction has
 * no rule for that key. The direction is written back only while changed is true.
 */
package game6;

import game6.main.GameMain;

public final class DirectionRotator implements Action {
    DirectionRotator() {
    }

    @Override
    public final void run6() {
        int dir = LoadStatus.getInstance().direction;

        // Example: direction 2 with key 8 becomes 7. Direction 7 with key 8 stays 7, but changed
        // is still set.
        if (GameMain.isKeyDown(8)) {
            if      (dir == 0) dir = 5;
            else if (dir == 1) dir = 4;
            else if (dir == 3) dir = 6;
            else if (dir == 2) dir = 7;
            else if (dir == 4) dir = 7;
            LoadStatus.getInstance().changed = true;
        }
        else if (GameMain.isKeyDown(2)) {
            if      (dir == 4) dir = 1;
            else if (dir == 5) dir = 0;
            else if (dir == 6) dir = 3;
            else if (dir == 7) dir = 4;
            else if (dir == 3) dir = 0;
            LoadStatus.getInstance().changed = true;
        }
        else if (GameMain.isKeyDown(6)) {
            if      (dir == 0) dir = 3;
            else if (dir == 1) dir = 2;
            else if (dir == 3) dir = 4;
            else if (dir == 4) dir = 2;
            else if (dir == 6) dir = 7;
            else if (dir == 5) dir = 3;
            LoadStatus.getInstance().changed = true;
        }
        else if (GameMain.isKeyDown(4)) {
            if      (dir == 1) dir = 3;
            else if (dir == 2) dir = 1;
            else if (dir == 3) dir = 0;
            else if (dir == 6) dir = 5;
            else if (dir == 7) dir = 6;
            else if (dir == 4) dir = 3;
            LoadStatus.getInstance().changed = true;
        }

        if (LoadStatus.getInstance().changed) {
            LoadStatus.getInstance().direction = dir;
        }
    }
}
