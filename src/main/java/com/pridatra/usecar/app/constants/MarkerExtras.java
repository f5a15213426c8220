/*
 * Holds map-marker extra keys, request codes, a one-day duration, APK file-name parts, and map
 * defaults: a fallback position and city, a distance limit and zoom bounds.
 */
package com.pridatra.usecar.app.constants;

public class MarkerExtras {
    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 ms, which fits in an int. Multiplying it by 25 or more in
     * int arithmetic passes Integer.MAX_VALUE and wraps, so widen to long first.
     */
    public static final int oneDayMillis = 24 * 60 * 60 * 1000;
    public static final String apkLoadedName           = "_had_load_apk_name";
    public static final String apkFileSuffix           = "_panda.apk";
    public static final String ieme = "_IEME";
    public static final int requestCode100 = 100;
    public static final int requestCode101 = 101;
    public static final int requestCode102 = 102;
    public static final int code10000 = 10000;

    //地图点相关
    public static final String city                    = "city";
    public static final String markerClass             = "marker_class";
    public static final String freeVehicle             = "free_vehicle";
    public static final String markerTitle             = "marker_title";
    /**
     * The station keys spell "station" as "stion" in their values, and markerStationType alone is
     * upper-case, so match through these constants.
     */
    public static final String markerStationId         = "marker_stion_id";
    public static final String markerStationUrl        = "marker_stion_url";
    public static final String markerStationColor      = "marker_stion_color";
    public static final String markerStationBanbgColor = "marker_stion_banbg_color";
    public static final String markerStationBanfontColor = "marker_stion_banfont_color";
    public static final String markerStationType       = "MARKER_STION_TYPE";
    public static final String markerStationDistance   = "marker_stion_distance";
    public static final String markerStationTime       = "marker_stion_time";
    public static final String markerRouteType         = "marker_route_tyep";
    public static final String markerStationIsListener = "marker_stion_is_listener";
    //相关页面地位下一页的传递
    public static final String myLatitude  = "my_latitude";
    public static final String myLongitude = "my_longitude";
    //订单或者车辆的多张图片传递
    public static final String imgPaths = "imgPaths";
    public static final String imgPathsPos = "imgPaths_pos";
    //发票的多张图片传递
    public static final String invoiceImgPaths = "invoice_imgPaths";
    //常用经度纬度
    public static final double defaultLatitude  = 29.625657;//默认值（重庆）
    public static final double defaultLongitude = 106.495631;
    public static final String defaultCity      = "重庆市";//开启定位，但是没有获取到城市
    public static final int maxDistance         = 400000;
    //地图缩放系数
    public static final int zoomMin        = 6;
    /**
     * With zoomMin 6 above and zoomMax 16 below, the default of 12 lies inside the range; keep it
     * there when changing either bound.
     */
    public static final int zoomDefault    = 12;
    public static final int zoomMax        = 16;
}
