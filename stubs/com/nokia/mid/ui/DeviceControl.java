// Stand-in for the phone's lights API (com.nokia.mid.ui.DeviceControl): keeps the level it is told.
package com.nokia.mid.ui;

public class DeviceControl {
    public static int lights = -1;

    public static void setLights(int num, int level) {
        lights = level;
    }
}
