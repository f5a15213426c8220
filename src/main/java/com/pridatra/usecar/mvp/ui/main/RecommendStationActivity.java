/*
 * Lets the user pick a location for a proposed station, add a remark and submit it. The location
 * is collected in stationBean from one of two sources. One is the device location saved in
 * SharedPreferences, used on a current_address click; the other is a result from
 * RecommendStationSearchActivity, opened on a station_address click and read in onActivityResult.
 * Either path fills the address text and swaps the commit button background. Commit then adds a
 * city code and the remark and passes the bean to d.getRecommendStation2, while
 * showRecommendStation shows a toast and closes the screen.
 */
package com.pridatra.usecar.mvp.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.b.a.a_2;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.g.h;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.utils.AnalyticsUtils;
import com.pridatra.usecar.app.utils.SharedPreferencesUtils;
import com.pridatra.usecar.app.utils.TabLayoutUtils;
import com.pridatra.usecar.app.utils.ToastUtils;
import com.pridatra.usecar.contract.RecommendStationContract;
import com.pridatra.usecar.presenter.StationPresenter;
import com.pridatra.usecar.di.DaggerRecommendStationComponent;
import com.pridatra.usecar.di.module.RecommendStationModule;
import com.pridatra.usecar.mvp.model.entity.search.RecommendStationBean;

public class RecommendStationActivity extends BaseActivity<StationPresenter> implements RecommendStationContract.View2 {
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.station_address_tv)
    TextView stationAddressTv;
    @BindView(R.id.current_address)
    TextView currentAddress;
    @BindView(R.id.station_address)
    RelativeLayout stationAddress;
    @BindView(R.id.station_describe_et)
    EditText stationDescribeEt;
    @BindView(R.id.station_describe_tag)
    TextView stationDescribeTag;
    @BindView(R.id.station_describe)
    RelativeLayout stationDescribe;
    @BindView(R.id.station_commit)
    Button stationCommit;
    /**
     * Filled piecewise by both location paths and by commit; a non-empty station address is the
     * only condition commit checks before submitting.
     */
    RecommendStationBean stationBean = new RecommendStationBean();
    /**
     * Set on each resume and read on pause to report time on screen.
     */
    private long startTime = 0;

    @Override
    public void a(@NonNull a_2 appComponent) {
        DaggerRecommendStationComponent
                .builder()
                .appComponent(appComponent)
                .recommendStationModule(new RecommendStationModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int c0() {
        return R.layout.activity_recommend_station;
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        stationDescribeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length over 200 on every edit, e.g. typing 12 characters shows
                // "12 / 200".
                stationDescribeTag.setText(s.toString().length() + " / 200");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1, the one used when opening the search screen below, with result code
        // 2 and a non-null Intent is handled; any other combination leaves stationBean unchanged.
        if (requestCode == 1) {
            if (resultCode == 2) {
                if (data != null) {
                    // The station comes from the "station_data" extra; if that extra is absent,
                    // get returns null and the check below skips the update.
                    RecommendStationBean station = (RecommendStationBean) data.getExtras().get("station_data");
                    h.a("result after:" + station);
                    if (null != station) {
                        stationAddressTv.setText(station.getstationAddress());
                        // Switching the commit button's background marks that an address has been
                        // chosen.
                        stationCommit.setBackground(getResources().getDrawable(R.drawable.station_btn));
                        // Fields are copied one by one instead of replacing stationBean, so a
                        // remark or code already set on it is kept.
                        stationBean.setLatitude(station.getLatitude());
                        stationBean.setLongitude(station.getLongitude());
                        stationBean.setStationCity(station.getStationCity());
                        stationBean.setstationAddress(station.getstationAddress());
                        stationBean.setstationName(station.getstationName());
                    }
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Reports pause time minus the latest resume time, e.g. resumed at 2,000 ms and paused at
        // 9,000 ms gives 7,000 ms.
        long endTime = System.currentTimeMillis();
        AnalyticsUtils.getInstance().recordRecommendStationDuration(endTime - startTime);
    }

    @Override
    protected void onResume() {
        super.onResume();

        startTime = System.currentTimeMillis();
    }


    /**
     * One handler serves all four clickable views and dispatches by view id.
     */
    @OnClick({R.id.back, R.id.current_address, R.id.station_address, R.id.station_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.current_address:
                AnalyticsUtils.getInstance().recordLocationClick();
                // This local String shadows the currentAddress TextView field inside this case; an
                // empty or missing saved address only shows a toast and leaves stationBean as it
                // was.
                String currentAddress = SharedPreferencesUtils.getInstance().getStringValue("current_address");
                if (TextUtils.isEmpty(currentAddress)) {
                    ToastUtils.show("未获取定位，请打开定位权限");
                } else {
                    // Missing city and coordinate keys fall back to the defaults given here;
                    // coordinates are stored as strings, so a non-numeric stored value makes
                    // parseDouble throw NumberFormatException.
                    String cityName = SharedPreferencesUtils.getInstance().getString("city_name", "重庆市");
                    String cityPoiName = SharedPreferencesUtils.getInstance().getStringValue("city_poi_name");
                    Double latitude = Double.parseDouble(SharedPreferencesUtils.getInstance()
                            .getString("my_latitude", String.valueOf(29.625657)));
                    Double longitude = Double.parseDouble(SharedPreferencesUtils.getInstance()
                            .getString("my_longitude", String.valueOf(29.625657)));

                    stationBean.setStationCity(cityName);
                    stationBean.setLatitude(latitude);
                    stationBean.setLongitude(longitude);
                    stationBean.setstationAddress(currentAddress);
                    // The station name prefers the saved POI name and falls back to the address
                    // when that is empty.
                    if (TextUtils.isEmpty(cityPoiName)) {
                        stationBean.setstationName(currentAddress);
                    } else {
                        stationBean.setstationName(cityPoiName);
                    }
                    stationAddressTv.setText(currentAddress);
                    stationCommit.setBackground(getResources().getDrawable(R.drawable.station_btn));
                }

                break;
            case R.id.station_address:
                AnalyticsUtils.getInstance().recordStationAddressClick();
                Intent intent = new Intent(this, RecommendStationSearchActivity.class);
                startActivityForResult(intent, 1);
                break;
            case R.id.station_commit:
                // Without an address, commit does nothing and shows no message.
                if (!TextUtils.isEmpty(stationBean.getstationAddress())) {
                    // A click that TabLayoutUtils judges too fast returns early, so the bean is
                    // not touched and nothing is sent.
                    if (TabLayoutUtils.isFastClick()) {
                        return;
                    }
                    // The city code is looked up from the city name chosen earlier, and the remark
                    // is then taken from the edit text as typed, possibly empty.
                    String stationCode = MapHelper.getInstance().getCityCode(stationBean.getStationCity());
                    stationBean.setStationCode(stationCode);
                    String s = stationDescribeEt.getText().toString();
                    stationBean.setRemark(s);
                    h.a("推荐站点了:" + stationBean.toString());
                    AnalyticsUtils.getInstance().recordStationCommitClick();
                    d.getRecommendStation2(stationBean);
                }

                break;
        }
    }

    @Override
    public void showRecommendStation(String msg) {
        ToastUtils.show(msg);
        finish();
    }

    /**
     * These state callbacks are left empty, so this screen shows no loading, error or empty state.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void showLoadFailed() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showNetworkError() {

    }

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public void a(@Nullable Bundle savedInstanceState) {

        title.setText("推荐建站");
    }
}
