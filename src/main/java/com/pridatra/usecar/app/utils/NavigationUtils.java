/*
 * Hands a route or destination to an installed map app and converts coordinates between the two
 * formats named in the conversion Javadoc. Each navigation method concatenates point names and
 * LatLng values into a URI and checks the target package with isAppInstalled. It then either
 * starts the intent on the given Context or shows a missing-app tip through showToast; the Google
 * Maps method opens the store page instead. All members are static and no method writes a field.
 */
package com.pridatra.usecar.app.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.baidu.mapapi.model.LatLng;

import java.net.URISyntaxException;

/**
 * 适配各种方式 打开第三方地图 的工具类
 */

public class NavigationUtils {
    private static double PI = Math.PI;
    //高德地图应用在Android手机上的安装包名
    public final static String AMAP_PACKAGE = "com.autonavi.minimap";
    //百度地图应用在Android手机上的安装包名
    public static final String BAIDU_MAP_PACKAGE = "com.baidu.BaiduMap";
    private static String LOG_TAG = "NavigationUtils";


    //    高德
    public static final String AMAP_MISSING_TIP = "您尚未安装高德地图";
    //    百度
    public static final String BAIDU_MAP_MISSING_TIP = "您尚未安装百度地图";
    //    谷歌
    public static final String GOOGLE_MAP_MISSING_TIP = "您尚未安装谷歌地图";
    /**
     * Equals pi × 3000 / 180, about 52.36; the conversions multiply a coordinate by it inside sin
     * and cos to get small periodic corrections.
     */
    private static final double X_PI = 3.14159265358979324 * 3000.0 / 180.0;
    public static final String APP_PACKAGE = "com.xpand.pandauto";


    /**
     * PackageManager throws NameNotFoundException for an absent package; the trace is printed and
     * packageInfo stays null, so the result is false.
     */
    public static boolean isAppInstalled(Context ctx, String packageName) {
        PackageInfo packageInfo=null;
        try {
             packageInfo = ctx.getPackageManager().getPackageInfo(
                    packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (packageInfo == null) {
            return false;
        } else {
            return true;
        }
    }

    /*打开应用市场*/
    public static void openMarket(Context ctx, String packageName) {
        Uri uri = Uri.parse("market://details?id=" + packageName);
        Intent it = new Intent(Intent.ACTION_VIEW, uri);
        ctx.startActivity(it);
    }
    public static void launchComponent(Context ctx, String app_package,
                                       String class_name) {
        Intent intent = new Intent();
        ComponentName component = new ComponentName(app_package,
                class_name);
        intent.setComponent(component);
        // NEW_TASK allows the explicit component to be started from a Context that is not an
        // Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ctx.startActivity(intent);
    }


    //    第三方 导航
    public static void navigateAmapRoute(Context context,String mStartPointName, String mEndPointName, LatLng mStartPoint, LatLng mEndPoint) {

        try {
            // Intent.getIntent parses the string and throws URISyntaxException if it is malformed,
            // so the intent is built inside the try before the install check. Values are inserted
            // as given, e.g. a start at (39.9, 116.4) yields slat=39.9&slon=116.4.
            Intent intent = Intent.getIntent("androidamap://route?sourceApplication=softname&slat=" + mStartPoint.latitude + "&slon=" + mStartPoint.longitude + "&sname=" + mStartPointName + "&dlat=" + mEndPoint.latitude + "&dlon=" + mEndPoint.longitude + "&dname=" + mEndPointName + "&dev=0&m=0&t=1");
            if (isAppInstalled(context, AMAP_PACKAGE)) {
                context.startActivity(intent);
            } else {
                showToast(AMAP_MISSING_TIP);
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    private static  void  showToast(String msg)
    {
        ToastUtils.showToast(msg);
    }

    public static void navigateToBaiduMap(Context context, String mEndPointName, LatLng mEndPoint) {
        try {
            Intent intent = Intent.getIntent("intent://map/direction?" +
                    "destination=latlng:" + mEndPoint.latitude + "," + mEndPoint.longitude + "|name:" + mEndPointName +
                    "&mode=" +
                    "&src=" + APP_PACKAGE + "#Intent;" +
                    "scheme=bdapp;package="+ BAIDU_MAP_PACKAGE+";end");

            if (isAppInstalled(context, BAIDU_MAP_PACKAGE)) {
                context.startActivity(intent);
            } else {
                showToast(BAIDU_MAP_MISSING_TIP);
            }

        } catch (URISyntaxException e) {
            e.printStackTrace();
        }

    }

    public static void openGaodeNavigation(Context context, String mEndPointName, LatLng mEndPoint) {
        try {
            // Same AMap route URI as navigateAmapRoute minus slat, slon and sname, so only the
            // destination is sent.
            Intent intent = Intent.getIntent("androidamap://route?sourceApplication=softname&dlat=" + mEndPoint.latitude + "&dlon=" + mEndPoint.longitude + "&dname=" + mEndPointName + "&dev=0&m=0&t=1");
            if (isAppInstalled(context, AMAP_PACKAGE)) {
                context.startActivity(intent);
            } else {
                showToast(AMAP_MISSING_TIP);
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }



    public static void openBaiduNavigation(Context context,String startName, String endName, LatLng startPoint, LatLng endPoint){
        Intent intent = new Intent();
        // Origin and destination each take the form name:<name>|latlng:<lat>,<lng> with
        // mode=driving; Uri.parse does not throw URISyntaxException, so unlike the
        // Intent.getIntent methods no try is needed.
        intent.setData(Uri.parse("baidumap://map/direction?" +
                "origin=name:"+startName+"|latlng:"+ startPoint.latitude +","+startPoint.longitude+"" +
                "&destination=name:"+endName+"|latlng:"+endPoint.latitude+","+endPoint.longitude+"" +
                "&mode=driving"));
        if (isAppInstalled(context, BAIDU_MAP_PACKAGE)) {
            context.startActivity(intent);
        }else{
            showToast(BAIDU_MAP_MISSING_TIP);
        }

    }

    /**
     * GCJ-02坐标转换成BD-09坐标
     * double[] gps = {116.404,39.915};
     */
    public static double[] gcj02ToBd09(double gg_lng, double gg_lat) {
        double x = gg_lng;
        double y = gg_lat;
        // Worked from the Javadoc input 116.404, 39.915: the radius is about 123.06 and the angle
        // about 0.330 rad, each nudged by the tiny sin/cos terms, then 0.0065 and 0.006 are added,
        // giving roughly 116.4104, 39.9215; the array is ordered lng, lat.
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * X_PI);
        double bd_lng = z * Math.cos(theta) + 0.0065;
        double bd_lat = z * Math.sin(theta) + 0.006;

        return new double[]{bd_lng, bd_lat};
    }

    public static void navigateGoogleMaps(Context mContext,String startName, String endLoc, LatLng destPoint) {
        boolean installed = isAppInstalled(mContext, "com.google.android.apps.maps");
        // Without Google Maps it shows the tip and opens the store page itself, as openMarket
        // would; with it, setPackage keeps the google.navigation intent from resolving to any
        // other app.
        if (installed) {

            Uri uri = Uri.parse("google.navigation:q="+ destPoint.latitude +","+ destPoint.longitude +", + Sydney +Australia");
// 创建Intent
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
// 设置 Google 地图的包
            intent.setPackage("com.google.android.apps.maps");
            mContext.startActivity(intent);

        } else {
            ToastUtils.showToast(GOOGLE_MAP_MISSING_TIP);
            String url = "market://details?id=" + "com.google.android.apps.maps";
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            mContext.startActivity(intent);
        }

    }


    /**************百度转谷歌地图坐标*****************/
    public static LatLng convertToGaode(LatLng latLng) {
        // Inverse of gcj02ToBd09: the offsets are removed first, then the corrections are
        // subtracted using the already shifted x and y, so a round trip lands near the start but
        // not exactly on it; LatLng takes latitude first, hence the swapped order.
        double x = latLng.longitude - 0.0065;
        double y = latLng.latitude - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        double gc_lng = z * Math.cos(theta);
        double gc_lat = z * Math.sin(theta);
        return new LatLng(gc_lat,gc_lng);
    }

    /**
     * Same arithmetic as convertToGaode, but on plain doubles and returning lng, lat like
     * gcj02ToBd09.
     */
    public static double[] bd09ToGcj02Coords(double bd_lng, double bd_lat) {
        double x = bd_lng - 0.0065;
        double y = bd_lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        double gc_lng = z * Math.cos(theta);
        double gc_lat = z * Math.sin(theta);
        return new double[]{gc_lng, gc_lat};
    }

}
