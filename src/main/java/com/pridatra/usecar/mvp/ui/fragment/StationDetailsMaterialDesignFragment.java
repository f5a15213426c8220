/*
 * Shows one station's details in a bottom sheet: its name, address, note, first photo, vehicle
 * list and, when no vehicle is there, a "car available" reminder that can be started or cancelled
 * with a countdown. Station data comes in through the arguments bundle, through
 * showStationDetails, or through a subscribed StationDetailsBean event, and every path ends in
 * setStationData. setStationData sizes the sheet from the vehicle count and picks the reminder
 * state, which also sets listenId and stationId for later clicks. Reminder starts and cancels go
 * out through b and come back in onStartListenSuccess and onCancelListenSuccess, which restart or
 * stop the shared countDownTimer. n must run before any data is set, because adjustBottomSheet
 * uses bottomSheetBehavior without a null check.
 */
package com.pridatra.usecar.mvp.ui.fragment;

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

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jess.arms.b.a.a_2;
import com.jess.arms.base.g_2;
import com.jess.arms.imageloader.glide.RoundedCornersTransformation;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.behavior.StationDetailFollowBehavior;
import com.pridatra.usecar.app.ServerConfig;
import com.pridatra.usecar.app.constants.PrefKeys;
import com.pridatra.usecar.app.utils.ToastUtils;
import com.pridatra.usecar.app.utils.UserManager;
import com.pridatra.usecar.app.utils.AnalyticsUtils;
import com.pridatra.usecar.app.utils.SharedPreferencesUtils;
import com.pridatra.usecar.app.utils.BusinessUtils;
import com.pridatra.usecar.app.widget.SimpleSpaceDecoration;
import com.pridatra.usecar.di.DaggerStationDetailsMaterialDesignComponent;
import com.pridatra.usecar.di.module.StationDetailsMaterialDesignModule;
import com.pridatra.usecar.contract.ListenControlContract;
import com.pridatra.usecar.presenter.ListenPresenter2;
import com.pridatra.usecar.mvp.model.entity.CancleListenResponse;
import com.pridatra.usecar.mvp.model.entity.MainStatus;
import com.pridatra.usecar.mvp.model.entity.StartListenResponse;
import com.pridatra.usecar.mvp.model.entity.StationDetailsBean;
import com.pridatra.usecar.mvp.model.entity.VehicleListBean;
import com.pridatra.usecar.mvp.ui.activity.station.StationDetailAloneActivity;
import com.pridatra.usecar.mvp.ui.adapter.StationDetailAdapter;
import com.pridatra.usecar.mvp.ui.dialog.LoadDialog;
import com.pridatra.usecar.mvp.ui.dialog.NavigationDialog;
import com.pridatra.usecar.mvp.ui.main.MainActivity;
import com.pridatra.usecar.mvp.ui.main.StationImgBrowsingActivity;
import com.pridatra.usecar.mvp.ui.sidebar.LoginActivity;
import com.pridatra.usecar.mvp.ui.sidebar.WebsActivity;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class StationDetailsMaterialDesignFragment extends g_2<ListenPresenter2> implements ListenControlContract.View2 {
    /**
     * Bundle key that newInstance writes the station bean under and p reads it back from.
     */
    private static final String KEY_STATION_DETAIL = "KEY_STATION_DETAIL";
    @BindView(R.id.iv_report)
    ImageView ivReport;
    @BindView(R.id.tv_tips_text)
    TextView tvTipsText;
    @BindView(R.id.ll_bottom_sheet)
    LinearLayout llBottomSheet;
    @BindView(R.id.coordinator_layout)
    CoordinatorLayout coordinatorLayout;
    /**
     * True only when the last adjustBottomSheet call saw three or more vehicles. onSlide checks it
     * before passing the offset on.
     */
    private boolean slideOffsetEnabled;
    private BottomSheetBehavior bottomSheetBehavior;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_station_name)
    TextView tvStationName;
    @BindView(R.id.tv_address)
    TextView tvAddress;

    /**
     * Image URLs of the current station. The first one is loaded into the header image, and the
     * full list is sent to the image browser on click.
     */
    private ArrayList<String> imgPaths;

    /**
     * Cleared and refilled on each setStationData call rather than replaced, so the field keeps
     * the same list object that was passed to the adapter constructor.
     */
    private ArrayList<VehicleListBean> vehicles = new ArrayList<>();

    private StationDetailAdapter adapter;

    private StationDetailsBean stationDetails;
    private String serviceDescUrl;
    /**
     * At most one reminder countdown runs at a time. Every path that starts a new one cancels and
     * nulls the old one first.
     */
    private CountDownTimer countDownTimer;

    @BindView(R.id.fl_no_car_content)
    FrameLayout flNoCarContent;
    @BindView(R.id.iv_station_imags)
    ImageView mIvStationImages;
    @BindView(R.id.iv_redstation)
    ImageView mIvRedStation;
    @BindView(R.id.fl_no_car)
    FrameLayout mFlNoCar;
    @BindView(R.id.tvlistener01)
    TextView mTvlistener01;
    @BindView(R.id.tvtimecount)
    TextView mTvtimecount;
    @BindView(R.id.tv_remine)
    TextView mTvRemine;
    @BindView(R.id.tvnocar)
    TextView mTvnocar;
    @BindView(R.id.lllistner)
    LinearLayout mlllistner;
    @BindView(R.id.head_content)
    RelativeLayout mHeadContent;

    private LoadDialog loadDialog;

    /**
     * Set from the bean in the no-car branch and from a start-listen response. The cancel click
     * and the countdown's onFinish send it to cancelListen3.
     */
    private long listenId;
    /**
     * Set only in the no-car branch. That is the only case where the reminder button is visible,
     * so the start click always has a value from the current station.
     */
    private int stationId;

    public StationDetailsMaterialDesignFragment() {
    }

    /**
     * Maps a reminder status to button text, tag, background and visibility: 0 means active with a
     * countdown, 1 means limit reached, and 2 and 3 both mean available. The button text is what
     * click later matches on, so changing these strings also means changing the switch in click.
     */
    private void updateRemindButton(int status) {
        switch (status) {
            case 0:
                mTvRemine.setText("取消有车提醒");
                mTvRemine.setTag(Integer.valueOf(0));
                mTvRemine.setBackground(ContextCompat.getDrawable(c, R.drawable.ripple_blue_book));
                mTvnocar.setVisibility(View.INVISIBLE);
                mTvlistener01.setVisibility(View.VISIBLE);
                mlllistner.setVisibility(View.VISIBLE);
                //添加计时器，当倒计时结束时，自动调用接口取消提醒
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                // Needs stationDetails to be set, which setStationData does before it calls this.
                // The duration is getRemainMinute() times 1000 ms, so a value of 90 gives a 90 000
                // ms run that ticks every second.
                countDownTimer = new CountDownTimer(stationDetails.getRemainMinute() * 1000L, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        if (mTvtimecount != null) {
                            // The cast binds before the division, so 59 500 ms becomes 59 500 and
                            // then 59 seconds before formatting.
                            mTvtimecount.setText(BusinessUtils.formatClock((int) millisUntilFinished / 1000));
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Only auto-cancels while the countdown view is still bound.
                        if (mTvtimecount != null) {
                            //自动取消提醒
                            b.cancelListen3(listenId);
                        }
                    }
                };
                countDownTimer.start();
                break;
            case 1:
                mTvRemine.setText("有车提醒已达上线");
                mTvRemine.setTag(Integer.valueOf(1));
                mTvRemine.setBackground(ContextCompat.getDrawable(c, R.drawable.ripple_blue_gray));
                // Statuses 1, 2 and 3 hide the countdown row and show the no-car text. Unlike
                // status 0, they start no timer, and they leave any running one alone.
                mTvnocar.setVisibility(View.VISIBLE);
                mTvlistener01.setVisibility(View.INVISIBLE);
                mlllistner.setVisibility(View.INVISIBLE);
                break;
            case 2:
                mTvRemine.setText("有车提醒");
                mTvRemine.setTag(Integer.valueOf(2));
                mTvRemine.setBackground(ContextCompat.getDrawable(c, R.drawable.ripple_blue_book));
                mTvnocar.setVisibility(View.VISIBLE);
                mTvlistener01.setVisibility(View.INVISIBLE);
                mlllistner.setVisibility(View.INVISIBLE);
                break;
            case 3:
                mTvRemine.setText("有车提醒");
                mTvRemine.setTag(Integer.valueOf(3));
                mTvRemine.setBackground(ContextCompat.getDrawable(c, R.drawable.ripple_blue_book));
                mTvnocar.setVisibility(View.VISIBLE);
                mTvlistener01.setVisibility(View.INVISIBLE);
                mlllistner.setVisibility(View.INVISIBLE);
                break;
        }
    }


    /**
     * Listens to the bottom sheet once it has been obtained in n. A hidden state is broadcast on
     * the event bus, and slide offsets go to MainActivity only when slideOffsetEnabled is true.
     */
    private void setupBottomSheet() {
        bottomSheetBehavior.setBottomSheetCallback(
                new BottomSheetBehavior.BottomSheetCallback() {
                    @Override
                    public void onStateChanged(@NonNull View bottomSheet, int newState) {
                        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                            EventBus.getDefault().post(new MainStatus(1));
                        }
                    }

                    @Override
                    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                        if (!slideOffsetEnabled) {
                            return;
                        }
                        ((MainActivity) c).onSlideOffset(slideOffset);
                    }
                }
        );
    }

    @Override
    public void a(a_2 appComponent) {
        DaggerStationDetailsMaterialDesignComponent
                .builder()
                .appComponent(appComponent)
                .stationDetailsMaterialDesignModule(new StationDetailsMaterialDesignModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void showLoading() {
        // Creates the dialog lazily and reuses it. The isShowing check keeps repeated calls from
        // restarting a loading animation that is already running.
        if (loadDialog == null) {
            loadDialog = new LoadDialog(c, R.style.LoadingDialog);
        }
        if (!loadDialog.isShowing()) {
            loadDialog.startLoading();
        }
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_station_details_material_design, container, false);
    }

    @Override
    protected void n() {
        bottomSheetBehavior = BottomSheetBehavior.from(llBottomSheet);

        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setItemAnimator(new DefaultItemAnimator());
        rv.addItemDecoration(new SimpleSpaceDecoration(10.0F));
        setupBottomSheet();
    }

    @Override
    public void onDestroy() {
        // Stops the countdown so its tick and finish callbacks no longer run after the fragment is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Any StationDetailsBean delivered on the event bus replaces the shown station.
     */
    @Subscriber
    public void onUpdateCarList(StationDetailsBean stationDetailsBean) {
        setStationData(stationDetailsBean);
    }

    @Override
    protected void p() {
        Bundle args = getArguments();
        if (args == null) {
            return;
        }
        stationDetails = args.getParcelable(KEY_STATION_DETAIL);
        if (stationDetails == null) {
            EventBus.getDefault().post("cancel_station_details_f");
            ToastUtils.showToast("数据异常，请重试");
            return;
        }

        setStationData(stationDetails);
    }

    /**
     * Lets callers know whether the sheet is in its tall, collapsible mode (three or more
     * vehicles).
     */
    public boolean isSlideOffsetEnabled() {
        return slideOffsetEnabled;
    }


    /**
     * Safe to call before n runs. Once the sheet reaches the hidden state, the callback from
     * setupBottomSheet posts MainStatus(1).
     */
    public void hideBottomSheet() {
        if (bottomSheetBehavior != null) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }

    @Override
    public void handleIntent(Intent intent) {

    }

    /**
     * Rebuilds the whole view from one bean. It is the single entry point for arguments, event bus
     * updates and showStationDetails, so it must tolerate being called again while a reminder
     * countdown is running.
     */
    public void setStationData(final StationDetailsBean stationDetails) {
        AnalyticsUtils.getInstance().trackStationView(stationDetails.getStationId());

        this.stationDetails = stationDetails;

        vehicles.clear();
        if (stationDetails.getVehicleList() != null) {
            vehicles.addAll(stationDetails.getVehicleList());
        }
        int size = vehicles.size();

        // 如果无车则显示 无车容器 view
        if (size == 0) {
            String remainCnt = stationDetails.getMaxListen();
            int conNum = stationDetails.getListenCurrentNum();
            listenId = stationDetails.getListenId();
            stationId = stationDetails.getStationId();
            flNoCarContent.setVisibility(View.VISIBLE);
            mTvRemine.setVisibility(View.VISIBLE);
            mFlNoCar.setVisibility(View.VISIBLE);
            rv.setVisibility(View.GONE);

            //设置无车数据状态
            if (remainCnt == null) {
                //无车点未开启有车提醒功能
                updateRemindButton(3);
            } else {
                if (stationDetails.isListenFlag()) {
                    //有车提醒进行中
                    updateRemindButton(0);
                } else {
                    // A max of "5" with 5 current gives 0 and shows status 1, while 3 current
                    // gives 2 and shows status 2. A non-numeric max throws NumberFormatException
                    // here.
                    if (Integer.parseInt(remainCnt) - conNum <= 0) {
                        //有车提醒已达上限
                        updateRemindButton(1);
                    } else {
                        //打开有车提醒
                        updateRemindButton(2);
                    }
                }
            }
        } else {
            mTvRemine.setVisibility(View.GONE);
            mFlNoCar.setVisibility(View.GONE);
            flNoCarContent.setVisibility(View.GONE);
            rv.setVisibility(View.VISIBLE);
        }
        // Sizes the sheet from the vehicle count before the list is bound.
        adjustBottomSheet(size);

        // The adapter is created and attached only once. Later calls just notify it, because
        // vehicles is refilled in place.
        if (adapter == null) {
            adapter = new StationDetailAdapter(c, false, vehicles);
            adapter.setOnItemClickListener(position -> {
                AnalyticsUtils.getInstance().trackEvent(UserManager.isLoggedIn() ? "LoggedIn" : "UnLoggedIn",
                        "NoOrder");
            });
            rv.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }


        serviceDescUrl = stationDetails.getServiceDescUrl();
        String stationAddress = stationDetails.getStationAddress();
        String stationName = stationDetails.getStationName();
        int stationType = stationDetails.getStationType();
        tvStationName.setText(stationName);
        tvAddress.setText(stationAddress);

        // Types 0 and 1 hide the red-station icon and type 2 shows it. Any other type leaves the
        // visibility from the previous station.
        switch (stationType) {
            case 0:
            case 1:
                mIvRedStation.setVisibility(View.GONE);
                break;
            case 2:
                mIvRedStation.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        imgPaths = (ArrayList<String>) stationDetails.getImgList();
        String uri = "";
        if (imgPaths != null && !imgPaths.isEmpty()) {
            uri = imgPaths.get(0);
        }

        // Loads only the first image, center-cropped with rounded corners. The same drawable
        // serves as placeholder and error, so a pending load and a failed one look the same.
        Glide.with(getActivity())
                .load(uri)
                .transform(new CenterCrop(c), new RoundedCornersTransformation(c, 5))
                .placeholder(R.drawable.choose_d)
                .error(R.drawable.choose_d)
                .into(mIvStationImages);

        // Stores this station as the navigation destination in shared preferences, all as strings.
        SharedPreferencesUtils.getInstance().putString(PrefKeys.endLocationLat, String.valueOf(stationDetails.getLatitude()));
        SharedPreferencesUtils.getInstance().putString(PrefKeys.endLocationLng, String.valueOf(stationDetails.getLongitude()));
        SharedPreferencesUtils.getInstance().putString(PrefKeys.endLocationName, String.valueOf(stationDetails.getStationName()));
        SharedPreferencesUtils.getInstance().putString(PrefKeys.endLocationAd, String.valueOf(stationDetails.getStationAddress()));


        // Passes the station id, service description URL and pickup fee to the adapter. The notify
        // after it refreshes rows with these extras, even on the first call, right after
        // setAdapter.
        Bundle extras = new Bundle();
        extras.putInt("station_id", stationDetails.getStationId());
        extras.putString("station_tips", stationDetails.getServiceDescUrl());
        extras.putParcelable("STATION_FETCH_CAR_EXT_MONEY", stationDetails.getStationFeeGet());
        adapter.setExtras(extras);
        adapter.notifyDataSetChanged();

        String note = stationDetails.getNote();
        // A note such as "Open 24h" is shown as "(Open 24h)". An empty or null note hides the
        // view.
        if (TextUtils.isEmpty(note)) {
            tvTipsText.setVisibility(View.GONE);
        } else {
            tvTipsText.setVisibility(View.VISIBLE);
            tvTipsText.setText(String.format("(%s)", note));
        }
    }

    @Override
    public void onDataEmpty() {

    }

    @Override
    public void onRetry() {

    }

    /**
     * Keeps the new listenId from the response so a later cancel targets this reminder. It then
     * switches the button to the active look and restarts the countdown from the response's
     * remaining time. The tag is left unchanged here, unlike in updateRemindButton.
     */
    @Override
    public void onStartListenSuccess(StartListenResponse response) {
        listenId = response.getBody().getListenId();
        mTvRemine.setText("取消有车提醒");
        mTvRemine.setBackground(ContextCompat.getDrawable(c, R.drawable.ripple_blue_book));
        mTvnocar.setVisibility(View.INVISIBLE);
        mTvlistener01.setVisibility(View.VISIBLE);
        mlllistner.setVisibility(View.VISIBLE);
        //添加计时器，当倒计时结束时，自动调用接口取消提醒
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        countDownTimer = new CountDownTimer(response.getBody().getRemainMinute() * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (mTvtimecount != null) {
                    mTvtimecount.setText(BusinessUtils.formatClock((int) millisUntilFinished / 1000));
                }
            }

            @Override
            public void onFinish() {
                // Checks b rather than the view before auto-cancelling, so the cancel call goes
                // out even if the countdown view is gone.
                if (b != null) {
                    //自动取消提醒
                    b.cancelListen3(listenId);
                }
            }
        };
        countDownTimer.start();
        //开始听车提示
        EventBus.getDefault().post("listenerstar");
    }

    @Override
    public void onCancelListenSuccess(CancleListenResponse response) {
        // Stops the countdown before the button goes back to the available state, because status 2
        // does not touch the timer itself.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        updateRemindButton(2);
        //取消听车
        EventBus.getDefault().post("listenercancle");
    }

    /**
     * Public alias of setStationData for callers that hold this fragment.
     */
    public void showStationDetails(StationDetailsBean stationDetails) {
        setStationData(stationDetails);
    }

    /**
     * Chooses between two sheet modes from the vehicle count and resizes the surrounding
     * coordinator. With fewer than three vehicles, the sheet wraps its content, opens fully and
     * can only be hidden. With more, it starts collapsed at a fixed height.
     */
    private void adjustBottomSheet(int size) {

        CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) ivReport.getLayoutParams();
        StationDetailFollowBehavior followBehavior;
        // The report icon's behavior is adjusted only when it is a StationDetailFollowBehavior.
        // Otherwise the alpha setting is skipped.
        if (lp.getBehavior() instanceof StationDetailFollowBehavior) {
            followBehavior = (StationDetailFollowBehavior) lp.getBehavior();
        } else {
            followBehavior = null;
        }

        int statusBarHeight = com.blankj.utilcode.util.BarUtils.getStatusBarHeight();
        float headHeight = 38.0F;
        int topMargin = SizeUtils.dp2px(headHeight);
        int headSize = statusBarHeight + topMargin;
        float reserve = 80.0F;
        // Maximum sheet height is the screen height minus the status bar, a 38 dp header and an 80
        // dp reserve. For example, 2340 px − (72 + 114) − 240 = 1914 px at 3x density.
        int bsMaxSize = com.blankj.utilcode.util.ScreenUtils.getScreenHeight() - headSize - SizeUtils.dp2px(reserve);
        if (size < 3) {
            slideOffsetEnabled = false;
            ViewGroup.LayoutParams llParams = llBottomSheet.getLayoutParams();
            llParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            llBottomSheet.setLayoutParams(llParams);

            bottomSheetBehavior.setHideable(true);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            // Skipping the collapsed state lets a downward drag go straight from expanded to
            // hidden.
            bottomSheetBehavior.setSkipCollapsed(true);
            if (followBehavior != null) {
                followBehavior.setIgnoreBehaviorAlpha(true);
            }
        } else {
            slideOffsetEnabled = true;
            bottomSheetBehavior.setSkipCollapsed(false);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            ViewGroup.LayoutParams llParams = llBottomSheet.getLayoutParams();
            // Fixes the sheet at the maximum height so the collapsed state has a taller sheet to
            // expand into.
            llParams.height = bsMaxSize;
            llBottomSheet.setLayoutParams(llParams);
            if (followBehavior != null) {
                followBehavior.setIgnoreBehaviorAlpha(false);
            }
        }

        // Runs for both modes: the coordinator always gets the maximum sheet height plus the
        // report icon size and its bottom margin.
        ViewGroup.LayoutParams clParams = coordinatorLayout.getLayoutParams();
        clParams.height = (bsMaxSize + c.getResources().getDimensionPixelOffset(R.dimen.station_detail_report_size))
                + c.getResources().getDimensionPixelOffset(R.dimen.station_detail_report_margin_bottom);
        coordinatorLayout.setLayoutParams(clParams);
    }

    /**
     * Stores the bean under KEY_STATION_DETAIL, which is where p looks for it.
     */
    public static StationDetailsMaterialDesignFragment newInstance(StationDetailsBean stationDetails) {
        StationDetailsMaterialDesignFragment fragment = new StationDetailsMaterialDesignFragment();
        Bundle args = new Bundle();
        args.putParcelable(KEY_STATION_DETAIL, stationDetails);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDismissed() {
    }

    @Override
    public void hideLoading() {
        // Dismisses only a dialog that exists and is showing, so calling this before showLoading
        // does nothing.
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
    }

    @OnClick({R.id.iv_station_imags, R.id.ll_station_content, R.id.ll_navigation, R.id.iv_report, R.id.iv_redstation, R.id.tv_remine})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_station_imags:
                // With no images, the browser is not opened and a toast is shown instead.
                if (imgPaths == null || imgPaths.size() <= 0) {
                    ToastUtils.showToast("获取站点图片失败");
                    return;
                }
                Intent intent = new Intent(c, StationImgBrowsingActivity.class);
                intent.putStringArrayListExtra("imgPaths", imgPaths);
                intent.putExtra("intent_type", 100);
                startActivity(intent);
                break;
            case R.id.ll_station_content:
                StationDetailAloneActivity.start(c, stationDetails, 1);
                break;

            case R.id.ll_navigation:
                NavigationDialog navigationDialog = new NavigationDialog(c);
                navigationDialog.show();
                break;
            case R.id.iv_report:
                EventBus.getDefault().post("SHOW_MAIN_REPORT_DIALOG");
                break;

            case R.id.iv_redstation:
                Intent redStationIntent = new Intent(c, WebsActivity.class);
                Bundle bundle1 = new Bundle();
                // Appends the red-packet page path and query, with this station's id and
                // type=station, to the activity base URL, and passes the result under help_url.
                bundle1.putString("help_url", ServerConfig.getActivityBaseUrl() + "redPacket/stationDetail.html?stationId="
                        + String.valueOf(stationDetails.getStationId()) + "&type=station");
                redStationIntent.putExtras(bundle1);
                c.startActivity(redStationIntent);
                break;
            case R.id.tv_remine:
                // Logged-out users are sent to login. Otherwise the action is picked from the
                // button text set by updateRemindButton or onStartListenSuccess.
                if (UserManager.isLoggedIn()) {
                    int type = -1;
                    // The text "有车提醒" is shown for both status 2 and status 3, so both lead to
                    // startListen3. The limit-reached text maps to type 1, which does nothing.
                    switch (mTvRemine.getText().toString().trim()) {
                        case "取消有车提醒":
                            type = 0;
                            break;
                        case "有车提醒":
                            type = 2;
                            break;
                        case "有车提醒已达上线":
                            type = 1;
                            break;
                    }
                    switch (type) {
                        case 0:
                            //取消有车提醒
                            b.cancelListen3(listenId);
                            break;
                        case 1:
                            break;
                        case 2:
                            //开启有车提醒
                            b.startListen3(stationId);
                            break;

                    }
                } else {
                    Intent intent2 = new Intent(c, LoginActivity.class);
                    startActivity(intent2);
                }
                break;
        }
    }

}
