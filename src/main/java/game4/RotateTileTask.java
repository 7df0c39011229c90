/*
 * Steps the stored rotation, a value from 0 to 7, through fixed transition tables keyed by which
 * of the key codes 8, 2, 6 or 4 is down. The keys are checked in that order, so only the first
 * pressed key counts.
 */
package game4;

import game4.main.GameCore;

public final class RotateTileTask implements Task {

    RotateTileTask() {
    }

    /**
     * Updates the stored orientation from the pressed direction key.
     */
    public final void run4() {
        int nextOrientation = Settings.get().rotation;
        // Values with no entry in a table stay as they are; for example, key 8 at rotation 6
        // leaves 6, yet the changed flag is still set.
        if (GameCore.isKeyDown(8)) {
            if (nextOrientation == 0) {
                nextOrientation = 5;
            } else if (nextOrientation == 1) {
                nextOrientation = 4;
            } else if (nextOrientation == 3) {
                nextOrientation = 6;
            } else if (nextOrientation == 2) {
                nextOrientation = 7;
            } else if (nextOrientation == 4) {
                nextOrientation = 7;
            }
            Settings.get().changed = true;
        } else if (GameCore.isKeyDown(2)) {
            if (nextOrientation == 4) {
                nextOrientation = 1;
            } else if (nextOrientation == 5) {
                nextOrientation = 0;
            } else if (nextOrientation == 6) {
                nextOrientation = 3;
            } else if (nextOrientation == 7) {
                nextOrientation = 4;
            } else if (nextOrientation == 3) {
                nextOrientation = 0;
            }
            Settings.get().changed = true;
        } else if (GameCore.isKeyDown(6)) {
            if (nextOrientation == 0) {
                nextOrientation = 3;
            } else if (nextOrientation == 1) {
                nextOrientation = 2;
            } else if (nextOrientation == 3) {
                nextOrientation = 4;
            } else if (nextOrientation == 4) {
                nextOrientation = 2;
            } else if (nextOrientation == 6) {
                nextOrientation = 7;
            } else if (nextOrientation == 5) {
                nextOrientation = 3;
            }
            Settings.get().changed = true;
        } else if (GameCore.isKeyDown(4)) {
            if (nextOrientation == 1) {
                nextOrientation = 3;
            } else if (nextOrientation == 2) {
                nextOrientation = 1;
            } else if (nextOrientation == 3) {
                nextOrientation = 0;
            } else if (nextOrientation == 6) {
                nextOrientation = 5;
            } else if (nextOrientation == 7) {
                nextOrientation = 6;
            } else if (nextOrientation == 4) {
                nextOrientation = 3;
            }
            Settings.get().changed = true;
        }
        // The write depends on Settings.changed, which this method never clears, so once any
        // earlier call has set it the value is written back on every run.
        if (Settings.get().changed) {
            Settings.get().rotation = nextOrientation;
        }
    }

}
