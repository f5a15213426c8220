/*
 * Test screen for a Baidu map. It sets up a normal map with zoom controls and with rotate and
 * overlook gestures turned off. Buttons then drop image or inflated-view markers at random points
 * near a fixed coordinate, and start or stop location updates through the MapLoader singleton.
 * Results come back through the LocationCallback methods: each success recentres the map, and only
 * the first one adds a marker at the user's position. Location is stopped again when the activity
 * is destroyed.
 */
package com.pridatra.usecar.mvp.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.jess.arms.b.a.a_2;
import com.jess.arms.base.BaseActivity;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.map.MapLoader;
import com.pridatra.usecar.app.map.location.LocationCallback;
import com.pridatra.usecar.app.map.marker.MarkerOptionsBuilder;

/**
 * <pre>
 *     desc   : 百度地图测试
 * </pre>
 */
public class MapTestActivity extends BaseActivity implements LocationCallback {

    @BindView(R.id.mapView)
    MapView mMapView;

    /**
     * Assigned in b(Bundle), and a(Bundle) calls init on it, so b must have run first or that call
     * fails with a NullPointerException.
     */
    private MapLoader mPresenter;
    /**
     * Set on the first successful fix so the position marker is added once; later fixes only move
     * the camera.
     */
    private boolean mLocated = false;
    private BaiduMap mBaiduMap;
    /**
     * Holds the point of the most recently added test marker.
     */
    private LatLng mCurrentLatLng;

    @Override
    public void a(a_2 appComponent) {

    }

    @Override
    public int c0() {
        return R.layout.activity_map_test;
    }

    @Override
    public void a(Bundle savedInstanceState) {

        mPresenter.init(this);
    }

    @Override
    public void b(Bundle savedInstanceState) {
        // This map object is the one used for the map type, the gesture settings and the camera
        // animation in animateMapTo.
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        mMapView.showZoomControls(true);

        UiSettings uiSettings = mBaiduMap.getUiSettings();
        // Rotation and overlook gestures are switched off, so the user cannot rotate or tilt the
        // map.
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setOverlookingGesturesEnabled(false);


        mPresenter = MapLoader.getInstance();

    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.addImgMark:
                // 在固定坐标附近随机取一个点
                double randomLat = Math.random() * 20 * 0.003;
                double randomLng = Math.random() * 20 * 0.003;
                // Both offsets lie in [0, 0.06) degrees, so markers fall in a 0.06-degree square
                // north-east of 30.66667, 104.06667; a random value of 0.5 gives an offset of 0.03
                // and a latitude of 30.69667.
                mCurrentLatLng = new LatLng(randomLat + 30.66667, randomLng + 104.06667);

                // Image marker with the green station icon, passed to the builder with sizes 31
                // and 44.
                mPresenter.addMarker(mMapView, MarkerOptionsBuilder.newImageMarker()
                        .position(mCurrentLatLng)
                        .icon(R.drawable.station_green)
                        .width(31)
                        .height(44)
                        .build()
                );

                break;

            case R.id.addViewMark:
                double randomLat2 = Math.random() * 20 * 0.003;
                double randomLng2 = Math.random() * 20 * 0.003;
                mCurrentLatLng = new LatLng(randomLat2 + 30.66667, randomLng2 + 104.06667);

                // Inflated with a null parent, so the layout's root layout parameters are not
                // applied; the view becomes the marker's content.
                View markView = LayoutInflater.from(this).inflate(R.layout.mark_view, null);
                mPresenter.addViewMarker(mMapView, MarkerOptionsBuilder.newViewMarker()
                        .position(mCurrentLatLng)
                        .view(markView)
                        .build()
                );

                break;

            case R.id.start:
                // Passes this activity as the LocationCallback that receives the results handled
                // below.
                mPresenter.startLocation(this);
                break;
            case R.id.stop:
                mPresenter.stopLocation();
                break;
            default:
                break;
        }
    }

    @Override
    public void onLocationFailed(BDLocation bdLocation) {
        Log.e("TAG", "-----bdLocation---->" + "失败");
    }

    @Override
    public void onLocationSucceeded(BDLocation bdLocation) {
        Log.e("TAG", "-----bdLocation-" + "成功" + "--->" + bdLocation.getAddrStr());
        LatLng locLatLng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
        // Every fix, not only the first, animates the camera to the new position.
        animateMapTo(locLatLng);

        if (!mLocated) {
            mLocated = true;
            mPresenter.addMarker(mMapView, MarkerOptionsBuilder.newImageMarker()
                    .position(locLatLng)
                    .icon(R.drawable.station_blue)
                    .width(40)
                    .height(54)
                    .build()
            );

        }

    }

    private void animateMapTo(final LatLng target) {
        // Builds a status centred on the target at zoom 16 and animates to it instead of jumping.
        MapStatusUpdate statusUpdate = MapStatusUpdateFactory.newMapStatus(
                new MapStatus.Builder()
                        .target(target)
                        .zoom(16f)
                        .build()
        );

        mBaiduMap.animateMapStatus(statusUpdate);
    }

    @Override
    protected void onDestroy() {
        // Stops location before the base class is destroyed, since this activity was registered as
        // the callback in startLocation.
        mPresenter.stopLocation();
        super.onDestroy();
    }
}
