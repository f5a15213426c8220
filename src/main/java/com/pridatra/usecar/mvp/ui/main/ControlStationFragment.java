/*
 * Shows one station's details in a fragment: name, address, free parking count, an image shown
 * only for station type 2, a thumbnail, and a button that lists the station's vehicles.
 * newInstance places a StationDetailsBean in the arguments, and a(Bundle) reads it back and passes
 * it to setStationData. setStationData fills the views and caches the bean, the vehicle count and
 * the image paths. onViewClicked later reads that cached state to decide whether to open the
 * vehicle list or image browser, or to show a toast instead. setStationData also writes the
 * station's coordinates, name and address to shared preferences as the stored destination.
 */
package com.pridatra.usecar.mvp.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.jess.arms.b.a.a_2;
import com.jess.arms.base.d_2;
import com.jess.arms.imageloader.glide.RoundedCornersTransformation;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.constants.PrefKeys;
import com.pridatra.usecar.app.utils.SharedPreferencesUtils;
import com.pridatra.usecar.app.utils.ToastUtils;
import com.pridatra.usecar.mvp.model.entity.StationDetailsBean;
import com.pridatra.usecar.mvp.ui.activity.station.StationDetailAloneActivity;
import com.pridatra.usecar.mvp.ui.dialog.NavigationDialog;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;

public class ControlStationFragment extends d_2 {

    @BindView(R.id.tv_station_name)
    TextView mTvStationName;
    @BindView(R.id.iv_redstation)
    ImageView mIvRedstation;
    @BindView(R.id.ll_zoom_title)
    LinearLayout mLlZoomTitle;
    @BindView(R.id.ll_navigation)
    LinearLayout mLlNavigation;
    @BindView(R.id.tv_station_ad)
    TextView mTvStationAd;
    @BindView(R.id.tv_show_stationcars)
    TextView mTvShowStationcars;
    @BindView(R.id.head_content)
    RelativeLayout mHeadContent;
    @BindView(R.id.iv_station_imags)
    ImageView mIvStationImage;
    @BindView(R.id.tv_free_count)
    TextView tvFreeCount;
    /**
     * Filled only by setStationData; until it runs with a non-null bean these keep their defaults
     * (null, 0, null), so the show-cars and image clicks both end in a toast.
     */
    private StationDetailsBean stationDetails;
    private int vehicleCount;
    private ArrayList<String> imgPaths;


    /**
     * The bean travels under the key station_data, the same key a(Bundle) reads, so the two must
     * change together; putParcelable requires StationDetailsBean to be Parcelable.
     */
    public static ControlStationFragment newInstance(StationDetailsBean stationDetails) {
        ControlStationFragment fragment = new ControlStationFragment();
        Bundle data = new Bundle();
        data.putParcelable("station_data",stationDetails);
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public void a(a_2 appComponent) {

    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_control_station, container,false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * One handler serves all five clickable views and branches on the clicked view's id; an id not
     * listed falls to the default case and does nothing.
     */
    @OnClick({R.id.tv_show_controlcar, R.id.tv_show_stationcars, R.id.ll_navigation, R.id.iv_station_imags, R.id.ll_station_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_show_controlcar:
                // Posts the plain string back_fragment on the default event bus; whichever
                // subscriber handles that string decides what to show, since nothing here switches
                // the view directly.
                EventBus.getDefault().post("back_fragment");
                break;
            case R.id.tv_show_stationcars:
                // vehicleCount comes from the last setStationData call; with zero vehicles the
                // detail screen is not opened and a toast reports that the station has no
                // available vehicles.
                if(vehicleCount > 0){
                    Intent intent = new Intent(getActivity(), ControlCarDetailActivity.class);
                    Bundle bundle = new Bundle();
                    // The whole station bean is passed under car_details, not just its vehicle
                    // list.
                    bundle.putParcelable("car_details", stationDetails);
                    intent.putExtras(bundle);
                    getActivity().startActivity(intent);
                }else{
                    ToastUtils.showToast("该站点无可用车辆");
                }
                break;
            case R.id.ll_navigation:
                new NavigationDialog(getActivity()).show();
                break;
            case R.id.iv_station_imags:
                // A missing list and an empty list both end the handler with a toast; returning
                // here has the same effect as break because nothing follows the switch.
                if(imgPaths == null || imgPaths.size() <= 0){
                    ToastUtils.showToast("获取站点图片失败");
                    return;
                }
                Intent intent = new Intent(getActivity(), StationImgBrowsingActivity.class);
                intent.putStringArrayListExtra("imgPaths",imgPaths);
                startActivity(intent);
                break;
            case R.id.ll_station_content:
                // Passes the cached bean, which is still null if setStationData has not yet run
                // with data.
                StationDetailAloneActivity.start(getActivity(),stationDetails,2);
                break;
            default:
                break;
        }
    }

    @Override
    public void a(Bundle savedInstanceState) {
        // Expects arguments set by newInstance. A null bean under station_data is tolerated,
        // because setStationData returns early on null.
        Bundle bundle = this.getArguments();
        StationDetailsBean stationDetailsBean = (StationDetailsBean) bundle.get("station_data");
        setStationData(stationDetailsBean);

    }

    @Override
    public void b(Object object) {

    }

    public void setStationData(StationDetailsBean stationDetailsBean) {
        // A null bean leaves every view and cached field as it was, including data from a station
        // shown earlier.
        if(stationDetailsBean == null) return;
        stationDetails = stationDetailsBean;
        String stationAddress = stationDetails.getStationAddress();
        String stationName = stationDetailsBean.getStationName();
        int stationType = stationDetailsBean.getStationType();
        mTvStationName.setText(stationName);
        mTvStationAd.setText(stationAddress);

        // For example, a bean reporting 3 free spaces yields the prefix, then 3, then the unit
        // suffix, all as one label string.
        String strFreeCount = "当前可用车位数：" + stationDetailsBean.getFreeParkingNum() + "个";
        tvFreeCount.setText(strFreeCount);

        // Types 0 and 1 hide the red-station image, type 2 shows it, and any other value keeps
        // whatever visibility the view already had.
        switch (stationType) {
            case 0:
            case 1:
                mIvRedstation.setVisibility(View.GONE);
                break;
            case 2:
                mIvRedstation.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        // A gray stroke and gray text mark the show-cars button as empty; any count of one or more
        // uses the blue stroke and dark text, matching the vehicleCount check in onViewClicked.
        vehicleCount = stationDetails.getVehicleList().size();
        if(vehicleCount == 0){
            mTvShowStationcars.setBackgroundResource(R.drawable.background_round_stroke_gray_20dp);
            mTvShowStationcars.setTextColor(getResources().getColor(R.color.color_666666));
        }else{
            mTvShowStationcars.setBackgroundResource(R.drawable.background_round_stroke_blue_20dp);
            mTvShowStationcars.setTextColor(getResources().getColor(R.color.color_27282d));
        }
        //图片
        imgPaths = (ArrayList<String>) stationDetails.getImgList();
        // With no images the path stays empty; placeholder and error use the same drawable, so the
        // thumbnail looks the same whether a load is pending or has failed.
        String path = "";
        if(imgPaths != null && !imgPaths.isEmpty()){
            path = imgPaths.get(0);
        }
        // Center-crop runs first to fill the view, then corners are rounded with radius 5, so the
        // rounding applies to the cropped result.
        BitmapTransformation transformations[] = {new CenterCrop(getActivity()), new RoundedCornersTransformation(getActivity(), 5)};
        Glide.with(getActivity()).load(path)
                .transform(transformations)
                .placeholder(R.drawable.choose_d)
                .error(R.drawable.choose_d)
                .into(mIvStationImage);
        //设置目的地
        SharedPreferencesUtils.getInstance().putString(PrefKeys.endLocationLat,String.valueOf(stationDetails.getLatitude()));
        // Latitude, longitude, name and address are each stored as strings via String.valueOf;
        // these destination keys are overwritten every time a non-null station is shown.
        SharedPreferencesUtils.getInstance().putString(PrefKeys.endLocationLng,String.valueOf(stationDetails.getLongitude()));
        SharedPreferencesUtils.getInstance().putString(PrefKeys.endLocationName,String.valueOf(stationDetails.getStationName()));
        SharedPreferencesUtils.getInstance().putString(PrefKeys.endLocationAd,String.valueOf(stationDetails.getStationAddress()));

    }

}
