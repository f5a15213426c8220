/*
 * Handles location and markers through the Baidu SDKs. init configures a LocationClient;
 * startLocation attaches a LocationDispatcher that sorts each fix into a success or failure
 * callback; stopLocation stops the client and detaches the callback. The marker methods turn an
 * OverlayInfo into MarkerOptions, using either its View or a drawable resource scaled by
 * scaleMarkerBitmap, and add them to the MapView's BaiduMap. init must come before startLocation
 * and stopLocation, which use the client without a null check. markerBitmap is shared state: each
 * scale replaces it and recycle releases it.
 */
package com.pridatra.usecar.app.map.location;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.jess.arms.g.k;
import com.pridatra.usecar.app.overlay.OverlayInfo;
import com.pridatra.usecar.app.utils.LogUtils;

public class BaiduLocationProvider implements LocationProvider {
    /**
     * Created by init. requestLocation, restart and recycle skip their work while it is null.
     */
    private LocationClient      locationClient;
    /**
     * Created on the first startLocation and reused after that. Its callback is replaced on each
     * start and cleared on stop.
     */
    private LocationDispatcher  dispatcher;
    /**
     * Each scaleMarkerBitmap call replaces this bitmap, and recycle releases whichever one it
     * holds at that moment.
     */
    private Bitmap              markerBitmap = Bitmap.createBitmap(50, 50, Bitmap
            .Config.ARGB_8888);

    /**
     * Only clears the callback and does not unregister the dispatcher, so any fix that arrives
     * later meets a null callback and is dropped.
     */
    private void releaseDispatcher() {
        if (null != dispatcher) {
            dispatcher.setCallback(null);
        }
    }

    @Override
    public Object buildMarkerOptions(MapView mapView, OverlayInfo overlayInfo) {
        MarkerOptions markerOptions = new MarkerOptions();
        // Any exception is printed, and the options built up to that point are returned, possibly
        // without an icon or position.
        try {

            // The OverlayInfo view takes priority. Otherwise a non-zero level is decoded as a
            // resource and scaled. If neither is set, the marker gets no icon.
            if (overlayInfo.getView() != null) {
                markerOptions.icon(BitmapDescriptorFactory.fromView(overlayInfo.getView()));
            } else if (overlayInfo.getLevel() != 0) {
                BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(scaleMarkerBitmap(mapView.getContext(), overlayInfo.getLevel(), overlayInfo.getXOffset(), overlayInfo.getYOffset()));
                markerOptions.icon(descriptor);
            }
            markerOptions.position(overlayInfo.getPosition());
            if (!TextUtils.isEmpty(overlayInfo.getTitle())) {
                markerOptions.title(overlayInfo.getTitle());
            }
            if (overlayInfo.getExtras() != null) {
                markerOptions.extraInfo(overlayInfo.getExtras());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return markerOptions;
    }


    @Override
    public void recycle() {
        // Runs before the client check, so the bitmap is released even when init never ran.
        markerBitmap.recycle();
        if (null == locationClient) return;
        if (locationClient.isStarted()) {
            locationClient.stop();
        }
        releaseDispatcher();
        // Dropping the dispatcher makes the next startLocation create a new one.
        this.dispatcher = null;
    }

    @Override
    public void init(Context context) {
        if (null == context) throw new IllegalStateException("context is required");
        locationClient = new LocationClient(context);
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//可选，默认高精度
        option.setCoorType("bd09ll");//可选，默认gcj02，设置返回的定位结果坐标系
        option.setScanSpan(3000);//可选，默认0，即仅定位一次，设置发起定位请求的间隔需要大于等于1000ms才是有效的
        option.setIsNeedAddress(true);//可选，设置是否需要地址信息，默认不需要
        option.setOpenGps(true);//可选，默认false,设置是否使用gps
        option.setLocationNotify(true);//可选，默认false，设置是否当GPS有效时按照1S/1次频率输出GPS结果
        option.setIsNeedLocationDescribe(true);//可选，默认false，设置是否需要位置语义化结果，可以在BDLocation.getLocationDescribe里得到，结果类似于“在北京天安门附近”
        option.setIsNeedLocationPoiList(true);//可选，默认false，设置是否需要POI结果，可以在BDLocation.getPoiList里得到
        option.setIgnoreKillProcess(false);//可选，默认true，定位SDK内部是一个service，并放到了独立进程。设置是否在stop的时候杀死这个进程，默认不杀死
        option.SetIgnoreCacheException(false);//可选，默认false，设置是否收集CRASH信息，默认收集
        option.setEnableSimulateGps(false);//可选，默认false，设置是否需要过滤gps仿真结果，默认需要
        locationClient.setLocOption(option);
    }

    @Override
    public void stopLocation() {
        LogUtils.log("trace..........","......stopLocation...");
        // Requires init first, because locationClient is dereferenced here without a null check.
        if (locationClient.isStarted()) {
            locationClient.stop();
        }
        releaseDispatcher();
    }

    @Override
    public Marker addMarker(MapView mapView, OverlayInfo overlayInfo) {
        // All three values must be non-zero. level is passed to scaleMarkerBitmap as the resource
        // to decode, and the two offsets become its size arguments.
        if (overlayInfo.getLevel() == 0) throw new IllegalStateException("ImageResId is required");
        if (overlayInfo.getXOffset() == 0) throw new IllegalStateException("ImageWidth is required " +
                "and  ImageWidth must be greater than zero");
        if (overlayInfo.getYOffset() == 0) throw new IllegalStateException("ImageHeight is required " +
                "and  ImageHeight must be greater than zero");
        BitmapDescriptor defalutMarker = BitmapDescriptorFactory.fromBitmap(scaleMarkerBitmap(mapView.getContext(),
                overlayInfo.getLevel(), overlayInfo.getXOffset(),
                overlayInfo.getYOffset()));
        MarkerOptions options = new MarkerOptions()
                .position(overlayInfo.getPosition())
                .icon(defalutMarker);
        if (overlayInfo.getExtras() != null) {
            options.extraInfo(overlayInfo.getExtras());
        }
        if (!TextUtils.isEmpty(overlayInfo.getTitle())) {
            options.title(overlayInfo.getTitle());
        }
        // The cast relies on addOverlay returning a Marker when given MarkerOptions.
        return (Marker) getBaiduMap(mapView).addOverlay(options);
    }

    @Override
    public void startLocation(LocationCallback callback) {
        LogUtils.log("trace..........","......startLocation...");
        // The dispatcher is reused across starts; only its callback is replaced.
        if (null == dispatcher) {
            dispatcher = new LocationDispatcher();
        }
        dispatcher.setCallback(callback);
        // The listener is registered before start is called, so the first fix the client delivers
        // already has a receiver.
        locationClient.registerLocationListener(dispatcher);
        locationClient.start();
    }

    @Override
    public void requestLocation() {
        if(null != locationClient){
            locationClient.requestLocation();
        }

    }

    private BaiduMap getBaiduMap(MapView map) {
        return map.getMap();
    }

    @Override
    public Marker addViewMarker(MapView mapView, OverlayInfo overlayInfo) {
        // Unlike addMarker, only the view is checked; level and the offsets play no part here.
        if (overlayInfo.getView() == null) throw new IllegalStateException("View is required");
        MarkerOptions options = new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromView(overlayInfo.getView()))
                .position(overlayInfo.getPosition());
        if (!TextUtils.isEmpty(overlayInfo.getTitle())) {
            options.title(overlayInfo.getTitle());
        }
        if (overlayInfo.getExtras() != null) {
            options.extraInfo(overlayInfo.getExtras());
        }
        return (Marker) getBaiduMap(mapView).addOverlay(options);
    }

    @Override
    public void restart() {
        if(null != locationClient){
            locationClient.restart();
        }
    }

    /**
     * Decodes markerImage as a resource id and scales it, with filtering on, to the sizes k.a
     * returns for px and dp. The result also replaces markerBitmap.
     */
    private Bitmap scaleMarkerBitmap(Context context, int markerImage, int px, int dp) {
        Bitmap b = BitmapFactory.decodeResource(context.getResources(),
                markerImage);
        markerBitmap = Bitmap.createScaledBitmap(b,
                k.a(context, px),
                k.a(context, dp), true);
        return markerBitmap;
    }

    /**
     * Pushes the point to the map's my-location layer with accuracy 0 and the given heading, using
     * latLng as it is with no coordinate conversion.
     */
    @Override
    public void updateLocation(
            LatLng latLng, float direction, BaiduMap baiduMap) {
        // 构造定位数据
        MyLocationData locData = new MyLocationData.Builder()
                .accuracy((float) 0)
                // 此处设置开发者获取到的方向信息，顺时针0-360
                .direction(direction)
                .latitude(latLng.latitude)
                .longitude(latLng.longitude).build();
        // 设置定位数据
        baiduMap.setMyLocationData(locData);
    }

    /**
     * Adapts BDLocationListener to LocationCallback and holds at most one callback, which may be
     * null.
     */
    class LocationDispatcher implements BDLocationListener {
        private LocationCallback callback;

        public void setCallback(LocationCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            //61	GPS定位结果，GPS定位成功
            //65	定位缓存的结果
            //161	网络定位结果，网络定位成功
            final int locType = bdLocation.getLocType();
            // Every other locType goes to onLocationFailed. With a null callback, the fix is
            // dropped on either path.
            if (locType == 61 || locType == 65 || locType == 161) {
                if (callback != null) {
                    callback.onLocationSucceeded(bdLocation);
                }
                return;
            }
            if (callback != null) {
                callback.onLocationFailed(bdLocation);
            }
        }
    }

}
