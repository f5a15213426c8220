/*
 * Shows one station's details in a sliding panel: its name, address, note, cover image and vehicle
 * list. When the station has no vehicles, it shows a no-car panel with a reminder button and a
 * countdown instead. setStationData is the hub: a(Bundle) calls it on first setup, and
 * refreshStationData and posted StationDetailsBean events call it again. Each call rewrites the
 * shared fields (stationDetails, vehicleList, listenId, stationId, imgPaths) that click and the
 * timers read later. Reminder clicks go to cancelListen2 or startListen2 on d, and the results
 * return through onStartListenSuccess and onCancelListenSuccess, which keep the button text and
 * the single countDownTimer in step.
 */
package com.pridatra.usecar.mvp.ui.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.jess.arms.b.a.a_2;
import com.jess.arms.base.d_2;
import com.jess.arms.g.k;
import com.jess.arms.imageloader.glide.RoundedCornersTransformation;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.ServerConfig;
import com.pridatra.usecar.app.constants.PrefKeys;
import com.pridatra.usecar.app.utils.AnalyticsUtils;
import com.pridatra.usecar.app.utils.BusinessUtils;
import com.pridatra.usecar.app.utils.LogUtils;
import com.pridatra.usecar.app.utils.SharedPreferencesUtils;
import com.pridatra.usecar.app.utils.ToastUtils;
import com.pridatra.usecar.app.utils.UserManager;
import com.pridatra.usecar.app.widget.SpaceDecoration;
import com.pridatra.usecar.app.widget.ZoomFrameLayout;
import com.pridatra.usecar.di.StationDetailsComponent2;
import com.pridatra.usecar.di.module.StationDetailsModule;
import com.pridatra.usecar.contract.StationListenContract;
import com.pridatra.usecar.presenter.ListenPresenter;
import com.pridatra.usecar.mvp.model.entity.CancleListenResponse;
import com.pridatra.usecar.mvp.model.entity.StartListenResponse;
import com.pridatra.usecar.mvp.model.entity.StationDetailsBean;
import com.pridatra.usecar.mvp.model.entity.VehicleListBean;
import com.pridatra.usecar.mvp.ui.activity.station.StationDetailAloneActivity;
import com.pridatra.usecar.mvp.ui.adapter.StationDetailAdapter;
import com.pridatra.usecar.mvp.ui.dialog.LoadDialog;
import com.pridatra.usecar.mvp.ui.dialog.NavigationDialog;
import com.pridatra.usecar.mvp.ui.sidebar.LoginActivity;
import com.pridatra.usecar.mvp.ui.sidebar.WebsActivity;
import com.pridatra.usecar.mvp.ui.temp.LongCarGuideTempActivity;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Generic over ListenPresenter and implements View2, so the listen results arrive here through
 * setRemindState, onStartListenSuccess, onCancelListenSuccess, showLoading and hideLoading.
 */
public class StationDetailsFragment extends d_2<ListenPresenter> implements StationListenContract.View2 {
    @BindView(R.id.zoom_title)
    TextView zoomTitle;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.zoomContent)
    ZoomFrameLayout zoomContent;

    @BindView(R.id.head_content)
    RelativeLayout mHeadContent;
    /**
     * The adapter is given this same list instance, so it is cleared and refilled in place rather
     * than replaced; a new list would leave the adapter showing stale rows.
     */
    private ArrayList<VehicleListBean> vehicleList = new ArrayList<>();
    private StationDetailAdapter adapter;
    private String serviceDescUrl;
    @BindView(R.id.iv_redstation)
    ImageView mIvRedStation;
    @BindView(R.id.fl_no_car)
    FrameLayout mFlNoCar;
    @BindView(R.id.iv_station_imags)
    ImageView mIvStationImages;
    @BindView(R.id.tv_remine)
    TextView mTvRemine;
    private int defaultState = 0;
    @BindView(R.id.tvnocar)
    TextView mTvnocar;
    @BindView(R.id.tvlistener01)
    TextView mTvlistener01;
    @BindView(R.id.lllistner)
    LinearLayout mlllistner;
    @BindView(R.id.tvtimecount)
    TextView mTvtimecount;
    @BindView(R.id.tv_tips_text)
    TextView tvTipsText;

    /**
     * Filled from the station's image list in setStationData; click opens the image browser only
     * when this is non-null and non-empty.
     */
    private ArrayList<String> imgPaths;
    /**
     * Comes from the station data when there are no vehicles, or from a start-listen response, and
     * is what cancelListen2 receives on click or when a countdown ends.
     */
    private long listenId;
    /**
     * Only assigned in the no-vehicle branch of setStationData, so a reminder click sends the id
     * of the last station that had no cars.
     */
    private int stationId;
    private boolean fromHome;

    /**
     * At most one timer is live, because every place that starts one cancels the previous one
     * first.
     */
    CountDownTimer countDownTimer;
    private StationDetailsBean stationDetails;

    public StationDetailsFragment() {}

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.station_details, container, false);
    }

    @SuppressLint("ValidFragment")
    private StationDetailsFragment(boolean fromHome, StationDetailsBean stationDetails) {
        this.fromHome = fromHome;
        this.stationDetails = stationDetails;
    }

    @OnClick({R.id.iv_redstation, R.id.iv_station_imags, R.id.tv_remine, R.id.ll_navigation,R.id.ll_station_content,R.id.long_car_ad})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_redstation:
                Intent intent = new Intent(getActivity(), WebsActivity.class);
                Bundle b6 = new Bundle();
                // The page URL is the activity base URL plus this station's id and type=station as
                // query parameters.
                b6.putString("help_url", ServerConfig.getActivityBaseUrl() + "redPacket/stationDetail.html?stationId=" + String.valueOf(stationDetails.getStationId()) + "&type=station");
                intent.putExtras(b6);
                getActivity().startActivity(intent);
                break;
            case R.id.iv_station_imags:
                if (imgPaths != null && imgPaths.size() > 0) {
                    Intent nextIntent = new Intent(getActivity(), StationImgBrowsingActivity.class);
                    nextIntent.putStringArrayListExtra("imgPaths", imgPaths);
                    nextIntent.putExtra("intent_type", 100);
                    startActivity(nextIntent);
                } else {
                    ToastUtils.show("获取站点图片失败");
                }
                break;
            case R.id.tv_remine:
                // Logged-out users are sent to login and the method returns, so no listen call is
                // made.
                if (!UserManager.isLogin()) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                }
                // Branches on the visible label text, not the view tag, so these strings must
                // match exactly what setRemindState and onStartListenSuccess write.
                switch (mTvRemine.getText().toString().trim()) {
                    case "取消有车提醒":
                        d.cancelListen2(listenId);
                        break;
                    case "有车提醒":
                        d.startListen2(stationId);
                        break;
                    // The limit-reached label deliberately triggers nothing.
                    case "有车提醒已达上线":
                        break;
                }
                break;
            case R.id.ll_navigation:
                new NavigationDialog(getActivity()).show();
                break;
            case R.id.ll_station_content:
                StationDetailAloneActivity.start(getActivity(),stationDetails,1);
                break;
            case R.id.long_car_ad:
                LongCarGuideTempActivity.Companion.start(getActivity());
                break;
        }
    }

    @Override
    public void setRemindState(int state) {
        switch (state) {
            case 0://取消有车提醒
                mTvRemine.setText("取消有车提醒");
                mTvRemine.setTag(0);
                mTvRemine.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ripple_blue_book));
                mTvnocar.setVisibility(View.INVISIBLE);
                mTvlistener01.setVisibility(View.VISIBLE);
                mlllistner.setVisibility(View.VISIBLE);

                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                // The duration is getRemainMinute() × 1000 ms with a 1000 ms tick. For example, 90
                // gives 90,000 ms, and a tick at 89,500 ms passes 89 to formatClock, because the
                // cast applies before the division.
                countDownTimer = new CountDownTimer(1000L * stationDetails.getRemainMinute(), 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        if (mTvtimecount != null)
                            mTvtimecount.setText(BusinessUtils.formatClock((int) millisUntilFinished / 1000));
                    }

                    @Override
                    public void onFinish() {
                        // Views are nulled when the bindings are cleared, so a timer that outlives
                        // the view neither updates the text nor cancels the listen.
                        if (mTvtimecount != null)
                            d.cancelListen2(listenId);
                    }
                };
                countDownTimer.start();
                break;
            case 1://有车提醒已达上线
                mTvRemine.setText("有车提醒已达上线");
                mTvRemine.setTag(1);
                mTvRemine.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ripple_blue_gray));
                mTvnocar.setVisibility(View.VISIBLE);
                mTvlistener01.setVisibility(View.INVISIBLE);
                mlllistner.setVisibility(View.INVISIBLE);
                break;
            case 2://有车提醒
                mTvRemine.setText("有车提醒");
                mTvRemine.setTag(2);
                mTvRemine.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ripple_blue_book));
                mTvnocar.setVisibility(View.VISIBLE);
                mTvlistener01.setVisibility(View.INVISIBLE);
                mlllistner.setVisibility(View.INVISIBLE);
                break;
            case 3://无有车提醒功能
                mTvRemine.setText("有车提醒");
                mTvRemine.setTag(3);
                mTvRemine.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ripple_blue_book));
                mTvnocar.setVisibility(View.VISIBLE);
                mTvlistener01.setVisibility(View.INVISIBLE);
                mlllistner.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Stops the timer so that onTick and onFinish no longer fire after the fragment is gone.
        if (countDownTimer != null)
            countDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Subscriber
    public void onUpdateCarList(StationDetailsBean s) {
        LogUtils.log("jdoe.............", "...回调.");
        setStationData(s);
    }
    /**
     * 更新站点详情跟车辆列表数据
     */
    @Override
    @Subscriber
    public void setStationData(StationDetailsBean stationDetails) {
        AnalyticsUtils.getInstance().onStationShown(stationDetails.getStationId());
        this.stationDetails = stationDetails;
        vehicleList.clear();
        if (stationDetails != null && stationDetails.getVehicleList() != null) {
            vehicleList.addAll(stationDetails.getVehicleList());
        }
        // setSize and, further down, setMoveType both receive the vehicle count, so the panel's
        // sizing follows how many rows are shown.
        zoomContent.setSize(vehicleList.size());
        zoomContent.setOnHightProgressListener(new ZoomFrameLayout.OnHightProgressListener() {
            @Override
            public void onProgressChanged(double percent) {
                ((MainActivity) getActivity()).onSlideOffset(percent);
            }

            @Override
            public void onMoveStateChanged(boolean fromUser) {

            }
        });
        int vehicleSize = vehicleList.size();
        switch (vehicleSize) {
            case 0:
                String maxListen = this.stationDetails.getMaxListen();//最大提醒监听次数
                int listenCurrentNum = this.stationDetails.getListenCurrentNum();//目前监听次数
                listenId = this.stationDetails.getListenId();
                stationId = this.stationDetails.getStationId();
                mTvRemine.setVisibility(View.VISIBLE);
                mFlNoCar.setVisibility(View.VISIBLE);
                rv.setVisibility(View.INVISIBLE);
                // With no vehicles, a null maxListen means there is no reminder feature (state 3).
                // Otherwise an active listen gives state 0, and then the remaining quota decides:
                // maxListen "3" with 3 current gives 0 left and state 1, while 1 current gives 2
                // left and state 2. maxListen must parse as a decimal integer, or parseInt throws
                // NumberFormatException.
                if (maxListen == null) {//无有车提醒功能
                    setRemindState(3);
                } else {
                    if (this.stationDetails.isListenFlag()) {//取消有车提醒
                        setRemindState(0);
                    } else if ((Integer.parseInt(maxListen) - listenCurrentNum) <= 0) {//有车提醒已达上线
                        setRemindState(1);
                    } else {//默认站点详情有车提醒
                        setRemindState(2);
                    }
                }
                break;
            case 1:
                mTvRemine.setVisibility(View.GONE);
                mFlNoCar.setVisibility(View.GONE);
                rv.setVisibility(View.VISIBLE);
                break;
            default:
                mTvRemine.setVisibility(View.GONE);
                mFlNoCar.setVisibility(View.GONE);
                rv.setVisibility(View.VISIBLE);
                break;
        }
        zoomContent.setMoveType(vehicleSize);
        // The adapter is built once over vehicleList; later calls only notify it, because the list
        // it holds has already been refilled.
        if (adapter == null) {
            adapter = new StationDetailAdapter(getActivity(), false, vehicleList);
            adapter.setOnItemClickListener((position) -> {
                String s = UserManager.isLogin() ? "LoggedIn" : "UnLoggedIn";
                AnalyticsUtils.getInstance().onVehicleItemClick(s, "NoOrder");
            });
            rv.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        serviceDescUrl = stationDetails.getServiceDescUrl();
        String stationAddress = stationDetails.getStationAddress();//获取地址
        String stationName = stationDetails.getStationName();//获取名称
        int stationType = stationDetails.getStationType();
        zoomTitle.setText(stationName);
        address.setText(stationAddress);
        // Station type 2 shows the red-station icon, 0 and 1 hide it, and any other value leaves
        // its visibility as it was.
        switch (stationType) {
            case 0:
            case 1:
                mIvRedStation.setVisibility(View.GONE);
                break;
            case 2:
                mIvRedStation.setVisibility(View.VISIBLE);
                break;
        }
        // The cast requires getImgList to return an ArrayList; any other List type throws
        // ClassCastException here.
        imgPaths = (ArrayList<String>) stationDetails.getImgList();
        String url = "";
        if (imgPaths != null && !imgPaths.isEmpty()) {
            url = imgPaths.get(0);
        }
        Glide.with(getActivity())
                .load(url)
                .transform(new CenterCrop(getActivity()),
                        new RoundedCornersTransformation(getActivity(), 5))
                .placeholder(R.drawable.choose_d)
                .error(R.drawable.choose_d)
                .into(mIvStationImages);

        // These store the station as the end location; String.valueOf turns a null name or address
        // into the text "null".
        SharedPreferencesUtils.getInstance().putString(PrefKeys.endLocationLat, String.valueOf(stationDetails.getLatitude()));
        SharedPreferencesUtils.getInstance().putString(PrefKeys.endLocationLng, String.valueOf(stationDetails.getLongitude()));
        SharedPreferencesUtils.getInstance().putString(PrefKeys.endLocationName, String.valueOf(stationDetails.getStationName()));
        SharedPreferencesUtils.getInstance().putString(PrefKeys.endLocationAd, String.valueOf(stationDetails.getStationAddress()));

        //传递给adapter
        Bundle b = new Bundle();
        // Extras are set after the adapter is guaranteed to exist, and the second
        // notifyDataSetChanged lets the rows pick up the new station id, tips URL and fee.
        b.putInt("station_id", this.stationDetails.getStationId());
        b.putString("station_tips", this.stationDetails.getServiceDescUrl());
        b.putParcelable("STATION_FETCH_CAR_EXT_MONEY", this.stationDetails.getStationFeeGet());
        adapter.setExtras(b);
        adapter.notifyDataSetChanged();

        String note = this.stationDetails.getNote();
        if (TextUtils.isEmpty(note)) {
            tvTipsText.setVisibility(View.GONE);
        } else {
            tvTipsText.setVisibility(View.VISIBLE);
            // A non-empty note is shown in parentheses, so "abc" displays as "(abc)".
            tvTipsText.setText(String.format("(%s)", note));
        }
    }

    /**
     * The arguments are swapped relative to the private constructor, which takes fromHome first.
     */
    public static StationDetailsFragment newInstance(StationDetailsBean stationDetails, boolean fromHome) {
        return new StationDetailsFragment(fromHome, stationDetails);
    }

    @Override
    public void a(Bundle savedInstanceState) {
        //是否触发抽屉效果
        if (fromHome)
            ((MainActivity) getActivity()).onSlideOffset(1);

        // A fragment recreated without data posts a close event string and shows a toast instead
        // of rendering.
        if (this.stationDetails == null) {
            EventBus.getDefault().post("cancel_station_details_f");
            ToastUtils.show("数据异常，请重试");
        } else {
            rv.setLayoutManager(new LinearLayoutManager(getContext()));
            rv.setItemAnimator(new DefaultItemAnimator());
            // The layout manager and spacing decoration are set only here, once per view, because
            // repeated setStationData calls would otherwise stack decorations.
            SpaceDecoration s = new SpaceDecoration(k.a(getContext(), 10));
            s.setIncludeEdge(false);
            s.setIncludeStart(false);
            rv.addItemDecoration(s);
            setStationData(this.stationDetails);
        }
    }

    @Override
    public void showLoading() {
        // The dialog is created lazily and only started when it is not already showing, so
        // repeated calls do not restart it.
        if (loadDialog == null) {
            loadDialog=new LoadDialog(getActivity(),R.style.LoadingDialog);
        }
        if (!loadDialog.isShowing())
            loadDialog.startLoading();
    }

    private LoadDialog loadDialog;

    @Override
    public void hideLoading() {
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.stopLoading();
        }
    }

    @Override
    public void launchActivity(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void onStartListenSuccess(StartListenResponse response) {//开始listen回调
        // The new listenId replaces the old one, so later cancels, from the button or the timer,
        // target this listen.
        listenId = response.getBody().getListenId();
        mTvRemine.setText("取消有车提醒");
        mTvRemine.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ripple_blue_book));
        mTvnocar.setVisibility(View.INVISIBLE);
        mTvlistener01.setVisibility(View.VISIBLE);
        mlllistner.setVisibility(View.VISIBLE);

        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Restarts the countdown from the response's remaining value using the same millisecond
        // scaling and tick as setRemindState; this path sets the label text but not the view tag.
        countDownTimer = new CountDownTimer(response.getBody().getRemainMinute() * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (mTvtimecount != null)
                    mTvtimecount.setText(BusinessUtils.formatClock((int) millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                if (d != null)
                    d.cancelListen2(listenId);
            }
        };
        countDownTimer.start();
        // Posts the string "listenerstar" so other subscribers learn that a listen started;
        // onCancelListenSuccess posts "listenercancle" for the reverse.
        EventBus.getDefault().post("listenerstar");
    }

    @Override
    public void onCancelListenSuccess(CancleListenResponse response) {//取消listen回调
        if (countDownTimer != null)
            countDownTimer.cancel();
        // After a cancel, the button returns to the available state, with its label set so the
        // next click starts a listen again.
        setRemindState(2);
        EventBus.getDefault().post("listenercancle");
    }

    public void refreshStationData(StationDetailsBean b) {
        setStationData(b);
        // 数据刷新时当前抽屉缩放比例重置为初始值
        zoomContent.setOrgiH();
    }

    @Override
    public void a(a_2 appComponent) {
        // Builds StationDetailsComponent2 from the given component and a StationDetailsModule
        // wrapping this fragment, then injects into this fragment.
        StationDetailsComponent2.builder()
                .setAppComponent(appComponent)
                .setModule(new StationDetailsModule(this))
                .build()
                .injectStationDetails(this);
    }

    /**
     * b, c, d and e have empty bodies, so calling them here has no effect.
     */
    @Override
    public void b(Object message) {

    }

    @Override
    public void c() {

    }

    @Override
    public void d() {

    }

    @Override
    public void e() {

    }

}
