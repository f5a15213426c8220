// Stand-in for the navi.son.core navigation host library (not served): its settings.
package navi.son.core.manager;

import com.amap.api.maps.model.BitmapDescriptor;

public class NaviConfig {
    /** Car icons; null keeps the engine's own. */
    public static BitmapDescriptor mCarImage;
    public static BitmapDescriptor mFocuseCarImage;
    public static BitmapDescriptor mUniteCarImage;
    public static BitmapDescriptor mFocuseUniteCarImage;
    /** How long the exit prompt stays, in ms. */
    public static long EXIT_CONFIRM_TIMEOUT = 10000;
    /** Radius of POI searches around the route, in metres. */
    public static int POI_SEARCH_RADIUS = 5000;
}
