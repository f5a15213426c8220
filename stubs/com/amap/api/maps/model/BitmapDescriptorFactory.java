// Stand-in for the AMap 3D map SDK (not served): icons are kept by resource id, never drawn.
package com.amap.api.maps.model;

public class BitmapDescriptorFactory {

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
