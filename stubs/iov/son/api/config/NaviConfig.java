// Stand-in for the iov.son.api navigation service library (not served): walking navigation
// settings, at their defaults (no straight line to the destination).
package iov.son.api.config;

import android.graphics.Color;

public class NaviConfig {
    /** 1 draws a straight line from the position to the destination. */
    public static int routeLineMode;
    public static float routeLineWidth = 10f;
    public static int routeLineColor = Color.BLUE;
    /** Remaining metres below which scene pictures are asked for. */
    public static int realSceneTriggerDistance = 300;
    /** How long the exit prompt stays, in ms. */
    public static long exitConfirmDelay = 10000;

    /** Loads the settings; the stand-in has no settings service and keeps the defaults. */
    public static void init() {
    }
}
