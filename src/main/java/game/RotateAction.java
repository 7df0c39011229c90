package game;

import g.main.MainMenu;

/**
 * Handles keys 8, 2, 6 and 4 by moving the stored direction along fixed transitions. Directions
 * with no transition for the pressed key keep their value.
 */
public final class RotateAction implements Action {
    RotateAction() {
    }

    @Override
	public final void run2() {
        int direction = ConnectionState.getInstance().direction;
        if (MainMenu.isPressed(8)) {
            if (direction == 0) {
                direction = 5;
            } else if (direction == 1) {
                direction = 4;
            } else if (direction == 3) {
                direction = 6;
            } else if (direction == 2) {
                direction = 7;
            } else if (direction == 4) {
                direction = 7;
            }
            // Set for any of the four keys, even when the direction did not change (e.g. key 8
            // while the direction is 5).
            ConnectionState.getInstance().changed = true;
        } else if (MainMenu.isPressed(2)) {
            if (direction == 4) {
                direction = 1;
            } else if (direction == 5) {
                direction = 0;
            } else if (direction == 6) {
                direction = 3;
            } else if (direction == 7) {
                direction = 4;
            } else if (direction == 3) {
                direction = 0;
            }
            ConnectionState.getInstance().changed = true;
        } else if (MainMenu.isPressed(6)) {
            if (direction == 0) {
                direction = 3;
            } else if (direction == 1) {
                direction = 2;
            } else if (direction == 3) {
                direction = 4;
            } else if (direction == 4) {
                direction = 2;
            } else if (direction == 6) {
                direction = 7;
            } else if (direction == 5) {
                direction = 3;
            }
            ConnectionState.getInstance().changed = true;
        } else if (MainMenu.isPressed(4)) {
            if (direction == 1) {
                direction = 3;
            } else if (direction == 2) {
                direction = 1;
            } else if (direction == 3) {
                direction = 0;
            } else if (direction == 6) {
                direction = 5;
            } else if (direction == 7) {
                direction = 6;
            } else if (direction == 4) {
                direction = 3;
            }
            ConnectionState.getInstance().changed = true;
        }
        // Write back only when flagged. Since any handled key sets the flag, a pressed key always
        // stores the (possibly unchanged) value.
        if (ConnectionState.getInstance().changed) {
            ConnectionState.getInstance().direction = direction;
        }
    }
}
