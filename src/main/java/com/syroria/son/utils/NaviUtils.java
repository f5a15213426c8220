package com.syroria.son.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.amap.api.navi.model.AMapNaviLink;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.AMapNaviStep;
import com.amap.api.navi.model.NaviLatLng;
import com.syroria.son.model.LastStepsInfo;
import com.syroria.son.model.LocationInfo;
import com.syroria.son.model.StepLinkIndex;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * Formatting and route geometry helpers of the navigation pages.
 */
public class NaviUtils {

    /** Largest difference between two bearings, in degrees, that still counts as the same way. */
    static final double BEARING_TOLERANCE = 45;

    /** Clock time of arrival, e.g. "14:05". */
    public static String formatArriveTime(long millis) {
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(millis));
    }

    /** Below 1000 m in whole metres ("850", "米"), above in km with one decimal ("1.2", "公里"). */
    public static DistanceText formatDistance(int metres) {
        if (metres < 1000) {
            return new DistanceText(String.valueOf(metres), "米");
        }
        return new DistanceText(String.format(Locale.US, "%.1f", metres / 1000.0), "公里");
    }

    /** Splits minutes into hours and minutes; a negative time gives null. */
    public static RetainTime formatRetainTime(int minutes) {
        if (minutes < 0) {
            return null;
        }
        return new RetainTime(minutes / 60, minutes % 60);
    }

    /** The custom map style file name + ".data" in the app's external files, or null if absent. */
    public static String getCustomMapStylePath(String name, Context context) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            return null;
        }
        File file = new File(dir, name + ".data");
        return file.isFile() ? file.getPath() : null;
    }

    public static String generateNaviId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** Initial bearing from the first point to the second, in degrees clockwise from north. */
    public static double calcBearingAngle(double lat1, double lng1, double lat2, double lng2) {
        double phi1 = Math.toRadians(lat1);
        double phi2 = Math.toRadians(lat2);
        double dLng = Math.toRadians(lng2 - lng1);
        double y = Math.sin(dLng) * Math.cos(phi2);
        double x = Math.cos(phi1) * Math.sin(phi2) - Math.sin(phi1) * Math.cos(phi2) * Math.cos(dLng);
        return (Math.toDegrees(Math.atan2(y, x)) + 360) % 360;
    }

    /** True when the two bearings differ by at most BEARING_TOLERANCE, across north too. */
    public static boolean isBearingMatch(Double imageBearing, Double carBearing) {
        double diff = Math.abs(imageBearing - carBearing) % 360;
        return Math.min(diff, 360 - diff) <= BEARING_TOLERANCE;
    }

    /**
     * From the given step and link on, the first link that ends at the given point; null when an
     * argument is missing or no link ends there.
     */
    public static StepLinkIndex findStepLinkIndex(Integer stepIndex, Integer linkIndex, AMapNaviPath path,
                                                  Double endLat, Double endLng) {
        if (stepIndex == null || linkIndex == null || path == null || endLat == null || endLng == null) {
            return null;
        }
        List<AMapNaviStep> steps = path.getSteps();
        for (int s = stepIndex; s < steps.size(); s++) {
            List<AMapNaviLink> links = steps.get(s).getLinks();
            for (int l = s == stepIndex ? linkIndex : 0; l < links.size(); l++) {
                List<NaviLatLng> coords = links.get(l).getCoords();
                if (coords.isEmpty()) {
                    continue;
                }
                NaviLatLng end = coords.get(coords.size() - 1);
                if (DoubleCompare.isEqual(end.getLatitude(), endLat) && DoubleCompare.isEqual(end.getLongitude(), endLng)) {
                    StepLinkIndex index = new StepLinkIndex();
                    index.setStepIndex(s);
                    index.setLinkIndex(l);
                    return index;
                }
            }
        }
        return null;
    }

    /** The rest of the route from the given step and link, one entry a step with its road name. */
    public static List<LastStepsInfo> buildRouteSegment(AMapNaviPath path, int stepIndex, int linkIndex) {
        List<LastStepsInfo> segment = new ArrayList<>();
        if (path == null) {
            return segment;
        }
        List<AMapNaviStep> steps = path.getSteps();
        for (int s = stepIndex; s < steps.size(); s++) {
            List<AMapNaviLink> links = steps.get(s).getLinks();
            List<LocationInfo> coords = new ArrayList<>();
            String roadName = null;
            for (int l = s == stepIndex ? linkIndex : 0; l < links.size(); l++) {
                if (roadName == null) {
                    roadName = links.get(l).getRoadName();
                }
                for (NaviLatLng p : links.get(l).getCoords()) {
                    coords.add(new LocationInfo(p.getLatitude(), p.getLongitude()));
                }
            }
            LastStepsInfo info = new LastStepsInfo();
            info.setCoords(coords);
            info.setRoadName(roadName);
            segment.add(info);
        }
        return segment;
    }

    public static Bitmap downloadBitmap(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            InputStream in = connection.getInputStream();
            try {
                return BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
        } finally {
            connection.disconnect();
        }
    }
}
