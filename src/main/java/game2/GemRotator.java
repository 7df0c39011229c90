/*
 * Moves the selected gem type among the values 0..7 in response to key presses, reading and
 * writing SettingsStore's gemType. Keys 8, 2, 6 and 4 each map the current type through their own
 * fixed table. Only the first pressed key in that order is handled.
 */
package game2;

import h.main.GameCore;

public final class GemRotator implements Action {

    GemRotator() {
    }

    public final void run3() {
        int gemType = SettingsStore.getInstance().gemType;

        // With key 8, 0 becomes 5, 1 becomes 4, 3 becomes 6, and 2 or 4 become 7. Other values
        // stay as they are, but changed is still set; for example, 5 stays 5.
        if (GameCore.isPressed(8)) {
            if (gemType == 0) gemType = 5;
            else if (gemType == 1) gemType = 4;
            else if (gemType == 3) gemType = 6;
            else if (gemType == 2) gemType = 7;
            else if (gemType == 4) gemType = 7;
            SettingsStore.getInstance().changed = true;
        } else if (GameCore.isPressed(2)) {
            if (gemType == 4) gemType = 1;
            else if (gemType == 5) gemType = 0;
            else if (gemType == 6) gemType = 3;
            else if (gemType == 7) gemType = 4;
            else if (gemType == 3) gemType = 0;
            SettingsStore.getInstance().changed = true;
        } else if (GameCore.isPressed(6)) {
            if (gemType == 0) gemType = 3;
            else if (gemType == 1) gemType = 2;
            else if (gemType == 3) gemType = 4;
            else if (gemType == 4) gemType = 2;
            else if (gemType == 6) gemType = 7;
            else if (gemType == 5) gemType = 3;
            SettingsStore.getInstance().changed = true;
        } else if (GameCore.isPressed(4)) {
            if (gemType == 1) gemType = 3;
            else if (gemType == 2) gemType = 1;
            else if (gemType == 3) gemType = 0;
            else if (gemType == 6) gemType = 5;
            else if (gemType == 7) gemType = 6;
            else if (gemType == 4) gemType = 3;
            SettingsStore.getInstance().changed = true;
        }

        // The new value is stored only when changed is true. This method never clears it, so a
        // flag left set earlier also causes the write.
        if (SettingsStore.getInstance().changed) {
            SettingsStore.getInstance().gemType = gemType;
        }
    }
}
