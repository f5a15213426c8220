/*
 * Runs the app's main screen: a Baidu map, a side drawer and a bottom fragment area whose contents
 * follow an integer car state. updateCarState is the hub. It calls a show method that works on the
 * state it is leaving, clearing or adding overlays through the MapHelper singleton and swapping a
 * fragment into popup_content. It then stores the new carState and lets updateCarUi set the top
 * bar and buttons. Input arrives from HomeContract.View2 callbacks, click handlers, and EventBus
 * strings, search events and city events. messageHandler, on the main looper, holds every delayed
 * step: ad retries, replayed searches, delayed refreshes and the end of the refresh spin.
 */
package com.pridatra.usecar.mvp.ui.main;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ZoomControls;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.blankj.utilcode.util.BarUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.g.h;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.GuideView.GuideController;
import com.pridatra.usecar.app.ServerConfig;
import com.pridatra.usecar.app.ad.NativeBannerAdView;
import com.pridatra.usecar.app.constants.ApkPaths;
import com.pridatra.usecar.app.eventbus.EventBusHelper;
import com.pridatra.usecar.app.eventbus.EventMessage;
import com.pridatra.usecar.app.map.MapLoader;
import com.pridatra.usecar.app.share.ShareHelper;
import com.pridatra.usecar.app.updateApp.DownLoadService;
import com.pridatra.usecar.app.utils.AnalyticsUtils;
import com.pridatra.usecar.app.utils.AppVersionUtils;
import com.pridatra.usecar.app.utils.BusinessUtils;
import com.pridatra.usecar.app.utils.ChannelUtils;
import com.pridatra.usecar.app.utils.CommonUtils;
import com.pridatra.usecar.app.utils.DateUtils;
import com.pridatra.usecar.app.utils.ImageUploader;
import com.pridatra.usecar.app.utils.LogUtils;
import com.pridatra.usecar.app.utils.PayUtils;
import com.pridatra.usecar.app.utils.PermissionHelper;
import com.pridatra.usecar.app.utils.SharedPreferencesUtils;
import com.pridatra.usecar.app.utils.ToastUtils;
import com.pridatra.usecar.app.utils.UserManager;
import com.pridatra.usecar.app.utils.ViewAnimUtils;
import com.pridatra.usecar.app.utils.ViewUtils;
import com.pridatra.usecar.app.utils.loginguard.LoginCheckBuilder;
import com.pridatra.usecar.app.widget.LoopMainTextView;
import com.pridatra.usecar.contract.HomeContract;
import com.pridatra.usecar.presenter.MainPresenter;
import com.pridatra.usecar.di.MainComponent;
import com.pridatra.usecar.di.module.MainModule;
import com.pridatra.usecar.mvp.model.api.HttpUtils;
import com.pridatra.usecar.mvp.model.entity.CityListBean;
import com.pridatra.usecar.mvp.model.entity.CustomerStatusBeen;
import com.pridatra.usecar.mvp.model.entity.GetEndPayActivityResponse;
import com.pridatra.usecar.mvp.model.entity.GetPopupsResponse;
import com.pridatra.usecar.mvp.model.entity.MainStatus;
import com.pridatra.usecar.mvp.model.entity.StationDetailsBean;
import com.pridatra.usecar.mvp.model.entity.StationsAndArea;
import com.pridatra.usecar.mvp.model.entity.ToRechargeBalanceReponse;
import com.pridatra.usecar.mvp.model.entity.VersonInfoBean;
import com.pridatra.usecar.mvp.model.entity.evenbus.SearchStationEventBus;
import com.pridatra.usecar.mvp.model.entity.evenbus.VersionProcess;
import com.pridatra.usecar.mvp.ui.activity.SelectCityActivity;
import com.pridatra.usecar.mvp.ui.activity.VehicleFailuresActivity;
import com.pridatra.usecar.mvp.ui.dialog.AdDialog;
import com.pridatra.usecar.mvp.ui.dialog.LoadDialog;
import com.pridatra.usecar.mvp.ui.dialog.OldNewDialog;
import com.pridatra.usecar.mvp.ui.dialog.OpenSportDialog;
import com.pridatra.usecar.mvp.ui.dialog.ReportDialog;
import com.pridatra.usecar.mvp.ui.dialog.UpdateDialog;
import com.pridatra.usecar.mvp.ui.fragment.StationDetailsMaterialDesignFragment;
import com.pridatra.usecar.mvp.ui.fragment.longrent.LongRentFragment;
import com.pridatra.usecar.mvp.ui.share.CommonUMShareListener;
import com.pridatra.usecar.mvp.ui.sidebar.BambooActivity;
import com.pridatra.usecar.mvp.ui.sidebar.DepositActivity;
import com.pridatra.usecar.mvp.ui.sidebar.HelpActivity;
import com.pridatra.usecar.mvp.ui.sidebar.InviteRewardActivity;
import com.pridatra.usecar.mvp.ui.sidebar.LoginActivity;
import com.pridatra.usecar.mvp.ui.sidebar.PaySelfActivity;
import com.pridatra.usecar.mvp.ui.sidebar.PeccancyListActivity;
import com.pridatra.usecar.mvp.ui.sidebar.TripHistoryActivity;
import com.pridatra.usecar.mvp.ui.sidebar.WalletActivity;
import com.pridatra.usecar.mvp.ui.sidebar.WebMallActivity;
import com.pridatra.usecar.mvp.ui.sidebar.WebsActivity;
import com.pridatra.usecar.mvp.ui.temp.LongCarGuideTempActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 项目的入口activity,包含地图和侧边栏
 */
public class MainActivity extends BaseActivity<MainPresenter> implements HomeContract.View2 {

  /**
   * Widget ids given to LoginCheckBuilder.setCheckWidgetIds in initView; that builder is checked
   * on each onResume and released in onDestroy.
   */
  public static final int[] bindViewIds = {R.id.ll_message
      , R.id.ll_way
      , R.id.ll_wallet
      , R.id.ll_pledge
      , R.id.ll_discount
      , R.id.ll_bamboo
      , R.id.ll_invitate
      , R.id.ll_help
      , R.id.rl_service_costom
      , R.id.ll_peccancy
      , R.id.iv_report
      , R.id.ll_self_pay
  };
  /**
   * Created lazily by startRefreshAnim and reused afterwards; refreshLocateButton changes the
   * button icon only while this animator is not running.
   */
  private ValueAnimator rotationAnimator;
  /**
   * Map level derived from zoom, set by moveMapTo and setMapStatus; refreshMapByState shows area
   * markers for 2, city markers for 3 and station markers for any other value, and every refresh
   * path is skipped while it is 1.
   */
  private int currentMapStatus;
  /**
   * Time of the last back press that showed the exit toast; a second press within 2000 ms of it
   * leaves the screen.
   */
  private long lastBackPressTime;
  /**
   * One handler for map clicks, status changes, marker clicks, map loading and location updates;
   * it is handed to startLocation again on "to_front", and onDestroy releases its geocoder before
   * clearing the reference.
   */
  private MapEventHandler mapListener;
  /*动画相关*/
  private ArgbEvaluator argbEvaluator;  // 颜色渐变工具类
  private GuideController guideView;
  /**
   * Holds the "pay_filter" preference read in handleDeepLink; the preference is set to true the
   * first time a link is handled, so later starts skip deep links.
   */
  private boolean payFilterChecked;
  /**
   * Created in setupComponent and used together with appComponent's error handler for the runtime
   * permission requests in initView and showOpenSportDialog.
   */
  private RxPermissions rxPermissions;
  /**
   * Built on the first selection of the long-rent tab, then only shown or hidden, so it keeps its
   * state across tab switches.
   */
  private LongRentFragment longRentFragment;
  /**
   * One share callback shared by all four channels offered in checkOldNewActivity.
   */
  private UMShareListener shareListener;
  /**
   * Assigned in initView; every fragment transaction and tag lookup in this class goes through it,
   * so none of them may run before initView.
   */
  private FragmentManager fragmentManager;
  private Animation shelterAnimation;
  /**
   * Last non-empty list from showPopups; it is handed to AdDialog when message 2 fires.
   */
  private List<GetPopupsResponse.BodyBean.PopupsBean> popups;
  /**
   * Stays false until the last step of initView; message 2 keeps re-posting itself while it is
   * false, and showLoading does nothing until it is true.
   */
  private boolean popupReady;
  private LoadDialog loadDialog;
  /**
   * Last fragment passed to showFragment, showFragmentWithTag or replaceFragment; onBackPressed,
   * showPayMoney and onActivityResult check its type, and the long-rent fragment never changes it.
   */
  private androidx.fragment.app.Fragment currentFragment;
  /**
   * Stored by setupComponent; initView and showOpenSportDialog read its rxErrorHandler, so
   * setupComponent must run first.
   */
  private com.jess.arms.b.a.a_2 appComponent;
  private LoginCheckBuilder sensorHelper;
  /**
   * Screen state code. getOrderStatus labels 1 and 2 as no order, 3 unauthorized, 4 not picked up,
   * 5 and 51 in use, 6 unpaid; updateCarState uses 50 for station details opened while state 5 or
   * 50 is active.
   */
  private int carState = 1;
  /*
  处理弹窗与搜索结果的延时消息
   */
  Handler messageHandler = new Handler(Looper.getMainLooper()) {
    // Message 2 shows the ad popup and message 5 replays a saved search; messages 1, 3 and 4 do
    // nothing. The handler also runs the Runnables posted by runDelayed, stopRefreshAnim and the
    // login events, and onDestroy removes all of them.
    @Override
    public void handleMessage(Message msg) {
      switch (msg.what) {
        case 1:
          break;
        case 2:
          // If the popups arrive before initView has finished, the message is re-posted every
          // second; for example, one posted at 500 ms that finds popupReady false runs again at
          // 1500 ms, 2500 ms and so on until the flag is set.
          if (popupReady) {
            AdDialog adDialog = new AdDialog(MainActivity.this, popups);
            // Dismissing the ad stores the value 1 under key 0 in valueCache.
            adDialog.setOnDismissListener(dialog -> MainActivity.this.putSparseValue(0, 1));
            adDialog.show();
            AnalyticsUtils.getInstance().onAdShown();
          } else {
            Message m = messageHandler.obtainMessage();
            m.what = 2;
            if (messageHandler != null) {
              messageHandler.sendMessageDelayed(m, 1000);
            }
          }
          break;
        case 3:
          break;
        case 4:
          break;
        case 5:
          // "search_info" holds five comma-separated fields written by setSearchResult: city,
          // isStation, stationId, lat and lon. For example, "C,1,12,29.6,106.4" becomes
          // setSearchResult("C", 1, 12, 29.6, 106.4).
          String[] strResult = SharedPreferencesUtils.getInstance().getString("search_info", "").split(",");
          // Both the flag and exactly five fields are required. An empty string splits into one
          // field, and a city name that contains a comma gives more than five, so in both cases
          // nothing is replayed.
          if (SharedPreferencesUtils.getInstance().getBoolean("search_tag", false) && strResult.length == 5) {
            setSearchResult(strResult[0], Integer.parseInt(strResult[1]),
                Integer.parseInt(strResult[2]),
                Double.parseDouble(strResult[3]),
                Double.parseDouble(strResult[4]));
            SharedPreferencesUtils.getInstance().putBoolean("search_tag", true);
            // Emptying the stored search makes any later message 5 find a single field and do
            // nothing.
            SharedPreferencesUtils.getInstance().putString("search_info", "");
          }
          break;
      }
    }
  };
  /*标题*/
  private String[] tabTitles = {"分时", "长租"};
  /**
   * Written only through putSparseValue, for example when the ad dialog is dismissed.
   */
  private SparseIntArray valueCache = new SparseIntArray();
  /**
   * Makes initData request version info only once for each instance of this activity.
   */
  private boolean versionChecked;
  /**
   * MapLoader singleton; initMap starts location with it and onDestroy recycles it.
   */
  private MapLoader soundManager;
  @BindView(R.id.popup_content)
  FrameLayout popupContent;
  private StationsAndArea.BodyBean.StationListBean selectedStation;
  private StationsAndArea.BodyBean.StationListBean previousStation;
  @BindView(R.id.view_top)
  View viewTop;
  @BindView(R.id.main_button_top)
  LinearLayout llMainTop;
  @BindView(R.id.slide_bar)
  RelativeLayout slideBar;
  @BindView(R.id.tv_operation_before)
  TextView mTvOperationBefore;
  @BindView(R.id.tv_operation_area)
  TextView mTvOperationArea;
  @BindView(R.id.tv_operation_after)
  TextView mTvOperationAfter;
  @BindView(R.id.service_select_tab_layout)
  TabLayout serviceSelectTabLayout;
  @BindView(R.id.rl_service_costom)
  RelativeLayout mServiceConstom;
  @BindView(R.id.use_car)
  ImageView mUseCar;
  @BindView(R.id.iv_active_menu)
  ImageView mIvActive;
  @BindView(R.id.tv_station_name)
  TextView mTvStationName;
  @BindView(R.id.search)
  RelativeLayout mSearch;
  @BindView(R.id.drawer_layout)
  DrawerLayout mDrawerLayout;
  @BindView(R.id.bmapView)
  MapView mMapView;
  @BindView(R.id.iv_head)
  CircleImageView ivHead;
  @BindView(R.id.tv_user_name)
  TextView tvUserName;
  @BindView(R.id.tv_user_identify)
  TextView mTvUserIndentify;
  @BindView(R.id.tv_has_new_version)
  TextView mTvHasNewVersion;
  @BindView(R.id.tv_version)
  TextView mTvVersion;
  @BindView(R.id.tv_build)
  TextView mTvBuild;
  @BindView(R.id.iv_red_message)
  ImageView mIvRedMessage;
  @BindView(R.id.iv_red_person)
  ImageView ivRedPerson;
  @BindView(R.id.iv_red_self_pay)
  ImageView ivRedSelfPay;
  @BindView(R.id.iv_red_violation)
  ImageView ivRedViolation;
  @BindView(R.id.ll_cityname)
  LinearLayout mLlCityName;
  @BindView(R.id.tv_city_name)
  TextView mTvCityName;
  @BindView(R.id.fl_version_check)
  LinearLayout mFlVersionCheck;
  @BindView(R.id.iv_report)
  ImageView mIvReport;
  @BindView(R.id.iv_refresh)
  ImageView mIvRefresh;
  @BindView(R.id.iv_red_service)
  ImageView mIvRedService;
  @BindView(R.id.side_bar_content)
  LinearLayout mSlideBarContent;
  @BindView(R.id.fl_button_content)
  FrameLayout mFlButtonContent;
  @BindView(R.id.fl_shelter)
  FrameLayout mFlShelter;
  @BindView(R.id.fl_station_info)
  LinearLayout mFlStationInfo;
  @BindView(R.id.tv_time)
  LoopMainTextView mLoopMainTextView;
  @BindView(R.id.tv_time_tips)
  TextView mTvTimeTips;
  @BindView(R.id.ll_message)
  LinearLayout message;
  @BindView(R.id.iv_close_operation)
  ImageView mIvCloseOperation;
  @BindView(R.id.ll_operation)
  RelativeLayout mLlOperation;

  /**
   * Loaded by initBannerAd with a requested size of 320 by 70.
   */
  @BindView(R.id.banner_ad_view)
  NativeBannerAdView bannerAdView;
  /*
  标记用车按钮背景图是否加载成功
   */
  private boolean useCarImageLoaded = false;
  /*添加标志-记录当前是否有充值赠送活动*/
  private boolean hasGrantFee = false;
  /*
  侧边栏打开时间
   */
  private long drawerOpenTime = 0L;


  /*
  获取登录信息
   */
  private String getLoginState() {
    // Label attached to analytics events so they can be split by login state.
    return UserManager.isLoggedIn() ? "LoggedIn" : "UnLoggedIn";
  }


  /**
   * An empty list returns early and keeps any earlier popups. A non-empty list is stored and
   * message 2 is posted 500 ms later, where the handler either shows it or keeps retrying.
   */
  @Override
  public void showPopups(List<GetPopupsResponse.BodyBean.PopupsBean> popupsBeans) {
    if (popupsBeans.size() == 0) {
      return;
    }
    this.popups = popupsBeans;
    Message message = messageHandler.obtainMessage();
    message.what = 2;
    messageHandler.sendMessageDelayed(message, 500);
  }

  /**
   * Posts message 5 after 2000 ms, so that a search saved by setSearchResult before a city switch
   * is replayed once the new city's data has been requested.
   */
  @Override
  public void scheduleSearchCheck() {

    messageHandler.sendEmptyMessageDelayed(5, 2000);
  }

  @Override
  public int getCarState() {
    return carState;
  }

  @Override
  public boolean isActivityFinishing() {
    return isFinishing();
  }


  @Override
  public void loadCityData(String cityName) {
    // Passes the name to requestCityData; setSearchResult calls this after switching to a served
    // city.
    d.requestCityData(cityName);
  }

  /**
   * 获取当前订单状态
   */
  private String getOrderStatus() {
    // Maps carState to the order label sent with analytics. 50 and any unknown code fall to the
    // default "NoOrder".
    switch (carState) {
      case 1:
      case 2:
        return "NoOrder";
      case 5:
        return "InUse";
      case 51:
        return "InUse";
      case 3:
        return "Unauthorized";
      case 4:
        return "UnpickedUp";
      case 6:
        return "Unpaid";
      default:
        return "NoOrder";
    }
  }


  @Override
  public void initMap() {
    // MapHelper is initialised before any listener is attached. The same MapEventHandler then gets
    // all four map callbacks and also the location updates.
    MapHelper.getInstance().init(this, mMapView, d);
    soundManager = MapLoader.getInstance();
    mapListener = new MapEventHandler(this);
    mMapView.getMap().setOnMapClickListener(mapListener);
    mMapView.getMap().setOnMapStatusChangeListener(mapListener);
    mMapView.getMap().setOnMarkerClickListener(mapListener);
    mMapView.getMap().setOnMapLoadedCallback(mapListener);
    soundManager.startLocation(mapListener);
  }

  /**
   * ButterKnife sends clicks from the listed view ids to this method, and the switch below
   * dispatches on the clicked view's id.
   */
  @OnClick({2131231420, 2131232252, 2131231316, 2131231263, 2131231445, 2131232452, 2131231785, 2131231279,
      2131231490, 2131231489, 2131231458, 2131231429, 2131231436, 2131232417, 2131231138, 2131231411, 2131231717,
      2131231444, 2131231438, 2131231454, 2131231754, 2131231318, 2131231471})
  public void onClick(View view) {
    switch (view.getId()) {
      /*侧边栏*/
      case R.id.iv_head:
      case R.id.tv_user_name:
        AnalyticsUtils.getInstance().trackHeadClick(getLoginState());
        // Tapping the head or name opens the profile when logged in and the login screen
        // otherwise.
        if (UserManager.isLoggedIn()) {
          startActivity(new Intent(this, UserInfoActivity.class));
        } else {
          startActivity(new Intent(this, LoginActivity.class));
        }
        break;
      case R.id.ll_message:
        AnalyticsUtils.getInstance().trackMessageClick(getLoginState());
        startActivity(new Intent(this, MessageActivity.class));
        break;
      case R.id.ll_way:
        AnalyticsUtils.getInstance().trackTripClick(getLoginState());
        startActivity(new Intent(this, TripHistoryActivity.class));
        break;
      case R.id.ll_wallet: {
        AnalyticsUtils.getInstance().trackWalletClick(getLoginState());
        Intent intent = new Intent(this, WalletActivity.class);
        // Passes on whether updateActiveIcon found a recharge bonus rule, so the wallet screen
        // gets the same flag as the coin icon.
        intent.putExtra("recharge_active", hasGrantFee);
        startActivity(intent);
        break;
      }
      case R.id.ll_help:
        AnalyticsUtils.getInstance().trackHelpClick(getLoginState());
        startActivity(new Intent(this, HelpActivity.class));
        break;
      case R.id.ll_invitate:
        AnalyticsUtils.getInstance().trackInviteClick(getLoginState());
        InviteRewardActivity.start(this);
        break;
      case R.id.ll_self_pay:
        startActivity(new Intent(this, PaySelfActivity.class));
        break;
      case R.id.ll_peccancy:
        AnalyticsUtils.getInstance().trackPeccancyClick(getLoginState());
        startActivity(new Intent(this, PeccancyListActivity.class));
        break;
      case R.id.ll_bamboo:
        AnalyticsUtils.getInstance().trackBambooClick(getLoginState());
        AnalyticsUtils.getInstance().trackBamboo();
        startActivity(new Intent(this, BambooActivity.class));
        break;
      case R.id.ll_mall:
        Intent intentMall = new Intent(this, WebMallActivity.class);
        intentMall.putExtra("mall_in", "mall_side");
        startActivity(intentMall);
        break;
      /*主界面*/
      case R.id.slide_bar:// 点击侧边栏按钮
        AnalyticsUtils.getInstance().trackSlideBarOpen(BusinessUtils.getCustomerIdText(), getOrderStatus());
        mDrawerLayout.openDrawer(Gravity.LEFT);
        break;
      case R.id.search: //搜索
        AnalyticsUtils.getInstance().trackSearchClick(BusinessUtils.getCustomerIdText(), getOrderStatus());
        // The search mode is 1 only in state 5; the in-use states 50 and 51 are recorded as 0.
        int type = carState == 5 ? 1 : 0;
        AnalyticsUtils.getInstance().trackSearchMode(type);
        startActivity(new Intent(this, StationSearchActivity.class));
        break;
      case R.id.use_car:
        // Outside a served city the tap returns early, before any analytics or request is made.
        if (!MapHelper.getInstance().isServiceAvailable()) {
          LogUtils.debug("zminfasdfsafd..........", "......不在服务城市...");
          return;
        }
        AnalyticsUtils.getInstance().trackUseCarClick(getLoginState());
        MapHelper.getInstance().clearSelectedStation();
        AnalyticsUtils.getInstance().trackUseCarStart();
        MapHelper.getInstance().moveToCurrentLocation();
        mTvCityName.setText(DateUtils.removeCitySuffix(MapHelper.getInstance().getCityName()));
        // The last position saved in preferences, with fixed default coordinates when none is
        // stored, is parsed back into doubles to look up the nearest station.
        String latitude = SharedPreferencesUtils.getInstance().getString("my_latitude", String.valueOf(29.625657));
        String longitude = SharedPreferencesUtils.getInstance().getString("my_longitude", String.valueOf(106.495631));
        d.requestNearbyStation(new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude)));
        break;
      case R.id.rl_service_costom:
        AnalyticsUtils.getInstance().trackServiceClick(BusinessUtils.getCustomerIdText(), getOrderStatus());
        AnalyticsUtils.getInstance().trackServiceEntry();
        startActivity(new Intent(this, HelpActivity.class));
        break;
      case R.id.ll_cityname:
        AnalyticsUtils.getInstance().trackCityClick(BusinessUtils.getCustomerIdText(), getOrderStatus());
        startActivity(new Intent(this, SelectCityActivity.class));
        break;
      case R.id.iv_refresh:
        AnalyticsUtils.getInstance().trackMainPage(BusinessUtils.getCustomerIdText(), getOrderStatus());
        // The tag is set by refreshLocateButton. True means the map has moved away from the user,
        // or the state is 4, so the button re-centres the map. False or no tag yet means the
        // button refreshes.
        if (mIvRefresh.getTag() != null && (Boolean) mIvRefresh.getTag()) {
          MapHelper.getInstance().clearSelectedStation();
          MapHelper.getInstance().moveToCurrentLocation();
          mTvCityName.setText(DateUtils.removeCitySuffix(MapHelper.getInstance().getCityName()));
        } else if (currentMapStatus != 1) {
          startRefreshAnim();
          showLoading();
          MapHelper.getInstance().removeFenceOverlay();
          MapHelper.getInstance().showStationMarkers();
          d.refreshProceedingOrder();
        }

        break;
      case R.id.iv_report:
        showReportDialog();
        break;

      case R.id.fl_version_check:
        mDrawerLayout.closeDrawers();
        d.requestVersionInfo();
        break;
      case R.id.tv_operation_area:
        AnalyticsUtils.getInstance().trackOperationClick(BusinessUtils.getCustomerIdText(), getOrderStatus());
        /*点了运营区域*/
        switch (operationType) {
          case 1: {
            Intent intentServer = new Intent(this, WebsActivity.class);
            Bundle data = new Bundle();
            data.putString("help_url", SharedPreferencesUtils.getInstance().getString("operation_url", ""));
            intentServer.putExtras(data);
            startActivity(intentServer);
            SharedPreferencesUtils.getInstance().putBoolean("had_show_opreation", true);
            mLlOperation.setVisibility(View.GONE);
            return;
          }
          case 2:
          case 3: {
            Intent intent = new Intent(this, UserInfoActivity.class);
            intent.putExtra("skipProve", true);
            startActivity(intent);
            break;
          }
        }
        break;
      case R.id.iv_close_operation:
        ViewAnimUtils.slideOutHide(mLlOperation);
        break;
    }
  }

  /*
  展示上报弹窗
   */
  private void showReportDialog() {
    AnalyticsUtils.getInstance().trackMainPage(BusinessUtils.getCustomerIdText(), getOrderStatus());
    ReportDialog reportDialog = new ReportDialog(this);
    reportDialog.setListener(new ReportDialog.ReportListener() {
      @Override
      public void onRepair() {// 点击报修
        AnalyticsUtils.getInstance().trackReportFix(getLoginState(), getOrderStatus());
        Intent intent = new Intent(MainActivity.this, VehicleFailuresActivity.class);
        // refundId is 1 while a car is in use (5, 50, 51) or waiting to be picked up (4), and 0 in
        // every other state.
        if (carState == 5 || carState == 51 || carState == 50) {
          intent.putExtra("refundId", 1);
        } else if (carState == 4) {
          intent.putExtra("refundId", 1);
        } else {
          intent.putExtra("refundId", 0);
        }

        startActivity(intent);
      }

      @Override
      public void onParkingConsult() {// 停车咨询
        AnalyticsUtils.getInstance().trackReportCar(getLoginState(), getOrderStatus());
        AnalyticsUtils.getInstance().trackRecommendStation();
        startActivity(new Intent(MainActivity.this, RecommendStationActivity.class));
      }
    });
    reportDialog.show();
  }

  /**
   * Runs while carState still holds the previous state. From 1 it always builds a new details
   * fragment. From 2 it reuses the "tag" fragment when possible. Case 5 is reached only by direct
   * calls, because updateCarState sends 5 and 50 to showControlStation. Every state gets the
   * station name and fence.
   */
  @Override
  public void updateStationDetails() {
    switch (carState) {
      case 1:
        MapHelper.getInstance().planWalkingRoute();
        replaceFragment(StationDetailsMaterialDesignFragment.newInstance(MapHelper.getInstance().getStationDetails()), "tag");
        break;
      case 2:
        MapHelper.getInstance().planWalkingRoute();
        StationDetailsMaterialDesignFragment stationDetailsMaterialDesignFragment = (StationDetailsMaterialDesignFragment) fragmentManager.findFragmentByTag("tag");
        StationDetailsBean stationDetails = MapHelper.getInstance().getStationDetails();
        if (stationDetailsMaterialDesignFragment == null) {
          replaceFragment(StationDetailsMaterialDesignFragment.newInstance(stationDetails), "tag");
        } else {
          // The fragment is rebuilt when sliding is disabled in it and the new station has more
          // than one vehicle; for example, a station with 2 vehicles replaces it, while one with 1
          // vehicle is shown in place.
          if (!stationDetailsMaterialDesignFragment.isSlideOffsetEnabled() && stationDetails.getVehicleList().size() > 1) {
            replaceFragment(StationDetailsMaterialDesignFragment.newInstance(stationDetails), "tag");
          } else {
            stationDetailsMaterialDesignFragment.showStationDetails(MapHelper.getInstance().getStationDetails());
          }
        }

        break;
      case 5:
        MapHelper.getInstance().planWalkingRoute();
        if (fragmentManager.findFragmentByTag("tag") == null) {
          replaceFragment(StationDetailsMaterialDesignFragment.newInstance(MapHelper.getInstance().getStationDetails()), "tag");
        } else {
          ((StationDetailsMaterialDesignFragment) fragmentManager.findFragmentByTag("tag")).showStationDetails(MapHelper.getInstance().getStationDetails());
        }
        break;
    }
    String stationName = MapHelper.getInstance().getStationDetails().getStationName();
    mTvStationName.setText(stationName);
    MapHelper.getInstance().showStationFence();
  }


  /**
   * Runs with carState still at the old value. It stops the countdown and removes the vehicle
   * marker and fence, then clears overlays according to the state being left. It ends by putting
   * BlankFragment in place without a back-stack entry.
   */
  public void showHomeState() {
    setLoopTime(-1);
    MapHelper.getInstance().removeVehicleMarker();
    MapHelper.getInstance().removeFenceOverlay();
    switch (carState) {
      case 1:
        MapHelper.getInstance().clearMarkerOverlays();
        refreshMapByState();
        break;
      case 2:
        MapHelper.getInstance().clearRouteOverlay();
        MapHelper.getInstance().showStationMarkers();
        break;
      case 3:
      case 4:
        MapHelper.getInstance().clearRouteOverlay();
        MapHelper.getInstance().clearMarkerOverlays();
        MapHelper.getInstance().removeFenceOverlay();
        refreshMapByState();
        mSearch.setVisibility(View.VISIBLE);
        break;
      case 6:
        MapHelper.getInstance().clearAllMarkers();
        refreshMapByState();
        mSearch.setVisibility(View.VISIBLE);
        // Leaving the unpaid state also runs the same refresh as the refresh button, unless the
        // map status is 1.
        if (currentMapStatus != 1) {
          startRefreshAnim();
          showLoading();
          MapHelper.getInstance().removeFenceOverlay();
          MapHelper.getInstance().showStationMarkers();
          d.refreshProceedingOrder();
        }
        break;
    }
    showFragment(new BlankFragment());
    // If the use-car background was not loaded in state 1, restoreLastCity is requested.
    if (!useCarImageLoaded) {
      d.restoreLastCity();
    }
  }

  /**
   * Sends the startup requests; the message digest is requested only for a logged-in user.
   */
  @Override
  public void initData(Bundle savedInstanceState) {
    d.requestPersonalInfo();
    d.requestHomePage();
    d.checkTokenTime();
    d.refreshProceedingOrder();
    d.requestProceedingOrder();
    if (UserManager.isLoggedIn()) {
      d.requestMessageDigest();
    }
    // Step upload runs only above API level 19; "update_step" events check the same limit.
    if (Build.VERSION.SDK_INT > 19) {
      d.uploadStepCount();
    }
    // Resets "pay_url" so that a later "/pay" deep link goes to the payment path in
    // handleDeepLink.
    SharedPreferencesUtils.getInstance().putString("pay_url", "onenet_pay");
    // onSlideOffset uses this evaluator, so it must not run before initData.
    argbEvaluator = new ArgbEvaluator();
    if (!versionChecked) {
      d.requestVersionInfo();
      versionChecked = true;
    }

  }

  /**
   * Stops the countdown and clears the fence and vehicle marker, then adjusts overlays for the
   * previous state and draws the vehicle marker again. It always shows the search button and
   * ControlCarFragment.
   */
  public void showControlCar() {

    setLoopTime(-1);
    MapHelper.getInstance().removeFenceOverlay();
    MapHelper.getInstance().removeVehicleMarker();
    switch (carState) {
      case 1:
        refreshMapByState();
        MapHelper.getInstance().updateVehicleMarker();
        break;
      case 2:
        MapHelper.getInstance().clearRouteOverlay();
        MapHelper.getInstance().showStationMarkers();
        MapHelper.getInstance().updateVehicleMarker();
        break;
      case 4:
        MapHelper.getInstance().clearRouteOverlay();
        MapHelper.getInstance().clearMarkerOverlays();
        String cityName = MapHelper.getInstance().getCityName();
        // With no known city it falls back to the saved "city_name", which itself has a fixed
        // default.
        d.requestCityData(TextUtils.isEmpty(cityName)
            ? SharedPreferencesUtils.getInstance().getString("city_name", "重庆市")
            : cityName);
        MapHelper.getInstance().updateVehicleMarker();
        break;
      case 5:
        MapHelper.getInstance().clearRouteOverlay();
        refreshMapByState();
        MapHelper.getInstance().updateVehicleMarker();
        break;
    }
    mSearch.setVisibility(View.VISIBLE);
    showFragment(ControlCarFragment.newInstance());
  }

  /*待取车*/
  public void showWaitFetchCar() {
    // Plans the walking route to the vehicle and draws its marker and the station fence. The
    // fragment is replaced only when the previous state was not 4, so a repeated state 4 keeps the
    // existing fragment.
    MapHelper.getInstance().planWalkingRouteToVehicle();
    MapHelper.getInstance().clearMarkerOverlays();
    MapHelper.getInstance().updateVehicleMarker();
    MapHelper.getInstance().updateVehicleMarker();

    MapHelper.getInstance().showStationFence();


    if (carState != 4)
      showFragment(new WaitFetchCarFragment());
  }

  public void showReturnCar() {
    // Put on the back stack under "returnCarFragment", so the popBackStack in backToControlCar
    // removes it again.
    showFragmentWithTag(ReturnCarFragment.newInstance(), "returnCarFragment");
  }

  /*控车-用车时-站点详情*/
  private void showControlStation() {
    // Plans a driving route. When the state is already 50, the "ContrloStation" fragment found by
    // tag is updated in place; otherwise a new one is pushed on the back stack. The tag spelling
    // must match the lookup.
    MapHelper.getInstance().planDrivingRoute();
    if (carState == 50) {
      ControlStationFragment stationFragment = (ControlStationFragment) fragmentManager.findFragmentByTag("ContrloStation");
      if (stationFragment != null) {
        stationFragment.setStationData(MapHelper.getInstance().getStationDetails());
      } else {
        showFragmentWithTag(ControlStationFragment.newInstance(MapHelper.getInstance().getStationDetails()), "ContrloStation");
      }
    } else {
      showFragmentWithTag(ControlStationFragment.newInstance(MapHelper.getInstance().getStationDetails()), "ContrloStation");
    }
    MapHelper.getInstance().showStationFence();
  }

  /*等待支付界面*/
  public void showPayMoney() {
    // Stops the countdown and refreshes markers or removes the fence for the state being left.
    // PayMoneyFragment is not recreated when it is already the current fragment.
    setLoopTime(-1);
    switch (carState) {
      case 1:
        refreshMapByState();
        break;
      case 5:
        MapHelper.getInstance().removeFenceOverlay();
        break;
      case 6:
        refreshMapByState();
        break;
    }
    if (!(currentFragment instanceof PayMoneyFragment)) {
      showFragment(new PayMoneyFragment());
    }
  }

  /**
   * Does nothing when the long-rent tab was never opened.
   */
  private void hideLongRentFragment() {
    if (longRentFragment != null && longRentFragment.isAdded()) {
      FragmentTransaction transaction = fragmentManager.beginTransaction();
      transaction.hide(longRentFragment).commit();
    }
  }

  /*担保*/
  private void showWarrantyFragment() {
    // Stops the countdown and clears markers, fence and vehicle marker. The warranty fragment is
    // created only when the previous state was not 3.
    setLoopTime(-1);
    MapHelper.getInstance().clearAllMarkers();
    MapHelper.getInstance().removeFenceOverlay();
    MapHelper.getInstance().removeFenceOverlay();
    MapHelper.getInstance().removeVehicleMarker();
    if (carState != 3)
      showFragment(WarrantyFragment.newInstance(300));
  }

  private void updatePersonRedPoint() {
    // The head badge is visible while any of the four item badges is visible; each badge setter
    // calls this after changing its own view.
    if (mIvRedMessage.getVisibility() == View.VISIBLE || ivRedViolation.getVisibility() == View.VISIBLE
        || mTvHasNewVersion.getVisibility() == View.VISIBLE || ivRedSelfPay.getVisibility() == View.VISIBLE) {
      ivRedPerson.setVisibility(View.VISIBLE);
    } else {
      ivRedPerson.setVisibility(View.GONE);
    }
  }


  /**
   * 按当前地图状态刷新地图
   */
  public void refreshMapByState() {
    // Picks the marker layer that matches the zoom-derived map status.
    if (currentMapStatus == 2) {
      MapHelper.getInstance().showAreaMarkers();
    } else if (currentMapStatus == 3) {
      MapHelper.getInstance().showCityMarkers();
    } else {
      MapHelper.getInstance().showStationMarkers();
    }
  }

  /**
   * Type 0 shows the city and restores the alpha faded by onSlideOffset. Type 1 shows only the
   * station name. Type 2 hides both the city and the station name. Type 3 also hides search. Only
   * type 0 resets the alpha.
   */
  private void setTopBarState(int type) {
    switch (type) {
      case 0:
        mLlCityName.setVisibility(View.VISIBLE);
        mTvStationName.setVisibility(View.GONE);
        slideBar.setVisibility(View.VISIBLE);
        mSearch.setVisibility(View.VISIBLE);
        mServiceConstom.setVisibility(View.VISIBLE);
        llMainTop.setAlpha(1);
        serviceSelectTabLayout.setAlpha(1);
        break;
      case 1:
        mLlCityName.setVisibility(View.GONE);
        mTvStationName.setVisibility(View.VISIBLE);
        slideBar.setVisibility(View.INVISIBLE);
        mSearch.setVisibility(View.INVISIBLE);
        mServiceConstom.setVisibility(View.INVISIBLE);
        break;
      case 2:
        mLlCityName.setVisibility(View.GONE);
        mTvStationName.setVisibility(View.GONE);
        slideBar.setVisibility(View.VISIBLE);
        mSearch.setVisibility(View.VISIBLE);
        mServiceConstom.setVisibility(View.VISIBLE);
        break;
      case 3:
        mLlCityName.setVisibility(View.GONE);
        mTvStationName.setVisibility(View.GONE);
        slideBar.setVisibility(View.VISIBLE);
        mSearch.setVisibility(View.INVISIBLE);
        mServiceConstom.setVisibility(View.VISIBLE);
        break;
    }

  }

  /**
   * Loads the image only in state 1 with the view bound. Placeholder, fallback and error all use
   * use_car_bg, so a null or failed URL still shows the default picture. In any other case the
   * flag is cleared, and showHomeState then asks to restore the last city.
   */
  @Override
  public void loadUseCarBackground(String imageUrl) {
    if (carState == 1 && mUseCar != null) {
      useCarImageLoaded = true;
      Glide.with(this)
          .load(imageUrl)
          .placeholder(R.drawable.use_car_bg)
          .fallback(R.drawable.use_car_bg)
          .error(R.drawable.use_car_bg)
          .into(mUseCar);
    } else {
      useCarImageLoaded = false;
    }
  }

  /*
  刷新用户的信息
   */
  public void refreshUserData() {
    // Resetting the level to 0 lets handleCustomerStatus show the cancel-limit tip again, since
    // that tip needs a level below 3.
    operationState = 0;
    d.requestCustomerStatus();
    d.refreshProceedingOrder();
    if (UserManager.isLoggedIn()) {
      d.requestMessageDigest();
    }
  }

  @Override
  public void showInfoWindow2(InfoWindow infoWindow) {
    mMapView.getMap().showInfoWindow(infoWindow);
  }

  @Override
  public void checkPermission(String permissionType) {
    switch (permissionType) {
      case "permissionBodySensors":
        break;
      case "permissionLocation":
        break;
      case "permissionStorage":
        break;
    }

  }


  private void requestPermissions() {
    PermissionHelper.requestEnableGps(this, PermissionHelper.REQUEST_CODE_GPS);
  }

  @Override
  public void updateHeadImage(String json) {
    // The callback ignores its result and reads the bitmap from UserManager. It returns when the
    // view is gone, and it clears "user_head_url_changed" so onRestart does not reload the head.
    ImageUploader.getInstance().save(json, (ImageUploader.SaveResultCallback) result -> {
      if (ivHead == null) {
        return;
      }
      ivHead.setImageBitmap(UserManager.getHeadBitmap());
      SharedPreferencesUtils.getInstance().putBoolean("user_head_url_changed", false);
    });
  }

  @Override
  public void setSelfPayRedPoint(boolean isVisable) {
    if (isVisable) {
      ivRedSelfPay.setVisibility(View.VISIBLE);
    } else {
      ivRedSelfPay.setVisibility(View.GONE);
    }
    updatePersonRedPoint();
  }

  /*改变下拉标题栏的显示*/
  private void updateCarUi(int status) {
    // Maps each status to a top bar type and a button type: 1 gives (0,0), 2 gives (0,1), 3 gives
    // (3,1), 4 gives (3,2), 5 gives (2,2), 6 gives (3,1) and 51 gives (3,3). Status 50 matches no
    // case and leaves both unchanged.
    mFlShelter.setVisibility(View.GONE);
    switch (status) {
      case 1:
        setTopBarState(0);
        setServiceButtons(0);
        break;
      case 2:
        setTopBarState(0);
        setServiceButtons(1);
        break;
      case 3:
        setTopBarState(3);
        setServiceButtons(1);
        break;
      case 4:
        setTopBarState(3);
        setServiceButtons(2);
        break;
      case 5:
        setTopBarState(2);
        setServiceButtons(2);
        break;
      case 6:
        setTopBarState(3);
        setServiceButtons(1);
        break;
      case 51:
        setTopBarState(3);
        setServiceButtons(3);
        break;
    }

    // The countdown strip stays only while waiting for pickup, and the operation tip stays only in
    // states 1 and 2.
    if (status != 4) {
      mFlStationInfo.setVisibility(View.GONE);
    }

    if (status != 1 && status != 2) {
      mLlOperation.setVisibility(View.GONE);
    }
  }


  @Override
  public void resetMapZoom() {
    float zoom = mMapView.getMap().getMapStatus().zoom;
    MapHelper.getInstance().refreshMarkersByZoom();
  }

  public int getRemainTime() {
    // Returns 0 when the countdown view is not bound.
    return mLoopMainTextView != null ? mLoopMainTextView.getRemineTime() : 0;
  }


  /**
   * String events from the simple EventBus; a string that is not listed is ignored.
   */
  @Subscriber
  public void onEvenMsg(String msg) {
    switch (msg) {
      case "backToControlCar":
        backToControlCar();
        break;
      case "back_fragment":
        backToControlCar();
        break;
      case "red_point_dismiss":
        setMessageRedPoint(false);
        break;

      case "listenerstar":
        MapHelper.getInstance().setSelectedStationListen(true);
        break;
      case "listenercancle":
        MapHelper.getInstance().setSelectedStationListen(false);
        break;
      case "to_back":
        MapLoader.getInstance().stopLocation();
        break;
      case "to_front":
        // Back in the foreground, location restarts. With no city known it returns before the
        // reload and before the state reset. Station details (state 2) fall back to the home
        // state.
        MapLoader.getInstance().startLocation(mapListener);
        String cityName = MapHelper.getInstance().getCityName();
        if (TextUtils.isEmpty(cityName)) {
          return;
        }
        if (carState == 1 || carState == 2) {
          d.requestCityData(cityName);
        }
        if (carState == 2) {
          updateCarState(1);
        }
        break;
      case "move_mapview":
        break;
      case "move_refresh_or_location_button":
        break;
      case "show_loading":
        showLoading();
        break;
      case "user_state_cer_ing":
        refreshUserData();
        break;
      case "user_state_pledge_success":
        refreshUserData();
        break;
      case "user_state_zfb_success":
        refreshUserData();
        break;
      case "user_state_cer_success_ocr":
        refreshUserData();
        break;
      case "proceedingOrder":
        d.requestProceedingOrder();
        break;
      case "get_proceedingorder_on_background":
        d.requestProceedingOrder();
        break;
      case "hide_loading":
        hideLoading();
        break;
      case "user_login":
        // After login the profile, home page and popups are reloaded. One second later the same
        // refresh as the refresh button runs, unless the map status is 1.
        d.requestPersonalInfo();
        d.requestHomePage();
        d.requestPopups();
        mDrawerLayout.closeDrawers();
        refreshUserData();
        messageHandler.postDelayed(new Runnable() {
          @Override
          public void run() {
            if (currentMapStatus != 1) {
              LogUtils.debug("zmin..........", "...刷新接口......");
              startRefreshAnim();
              showLoading();
              MapHelper.getInstance().removeFenceOverlay();
              MapHelper.getInstance().showStationMarkers();
              d.refreshProceedingOrder();
            }
          }
        }, 1000);

        break;
      case "user_invalid":
        // Logging out resets the sidebar, the badges, the tips and the markers to the home state.
        // It then runs the delayed refresh without the spin animation.
        setUserIdentify(-1);
        setViolationRedPoint(false);
        setSelfPayRedPoint(false);
        MapHelper.getInstance().removeFenceOverlay();
        setUserName("");
        updateHeadImage("");
        showOperationTip(0);
        d.requestHomePage();
        updateOperationTips();
        MapHelper.getInstance().clearAllMarkers();
        updateCarState(1);
        messageHandler.postDelayed(new Runnable() {
          @Override
          public void run() {
            if (currentMapStatus != 1) {
              LogUtils.debug("zmin..........", "...刷新接口......");
              showLoading();
              MapHelper.getInstance().removeFenceOverlay();
              MapHelper.getInstance().showStationMarkers();
              d.refreshProceedingOrder();
            }
          }
        }, 1000);
        break;
      case "update_step":
        if (Build.VERSION.SDK_INT > 19) {
          d.uploadStepCount();
        }
        break;
      case "update_user_info":
        d.requestPersonalInfo();
        break;
      case "retruntocontrol":
        backToControlCar();
        break;
      case "cancel_order":
        d.refreshProceedingOrder();
        break;
      case "close_drawer":
        mDrawerLayout.closeDrawers();
        break;
      case "fixCall":
        d.callService(this);
        break;
      case "cancel_station_details_f":
        if (carState == 5) {
          backToControlCar();
        } else {
          updateCarState(1);
        }
        break;
      case "SHOW_MAIN_REPORT_DIALOG":
        showReportDialog();
        break;
      case "update_vuerson":
        // Uses the dialog and file set by showUpdateDialog, so that method must have run before
        // this event arrives.
        updateDialog.setApkFile(apkFile);
        updateDialog.updateStatus(2);
        break;
      case "old_new":
        d.requestEndPayActivity();
        break;
    }
  }

  /**
   * Certificate status 0 shows tip 2, 2 shows tip 3 and 3 shows tip 7, and each of these sets
   * "first_certi" back to true. Status 1 shows tip 4 only while "first_certi" is true, then clears
   * it, so approval is announced once after each change. The cancel-limit tip needs a level below
   * 3, which tips 2, 3, 4 and 7 have just raised to 3.
   */
  @Override
  public void handleCustomerStatus(CustomerStatusBeen customerStatus) {

    CustomerStatusBeen.BodyBean statusBody = customerStatus.getBody();
    if (statusBody != null) {
      switch (statusBody.getCertificate_status()) {
        case 0:
          SharedPreferencesUtils.getInstance().putBoolean("first_certi", true);
          showOperationTip(2);
          break;
        case 1:
          if (SharedPreferencesUtils.getInstance().getBoolean("first_certi", true)) {
            SharedPreferencesUtils.getInstance().putBoolean("first_certi", false);
            showOperationTip(4);
          }
          break;
        case 2:
          SharedPreferencesUtils.getInstance().putBoolean("first_certi", true);
          showOperationTip(3);
          break;
        case 3:
          SharedPreferencesUtils.getInstance().putBoolean("first_certi", true);
          showOperationTip(7);
          break;
      }
      if (operationState < 3) {
        if ("1".equals(statusBody.getOrder_cancel())) {
          showOperationTip(6);
        }
      }
    }
  }


  /**
   * Ignored until popupReady is set in initView; a dialog that is already showing is not
   * restarted.
   */
  @Override
  public void showLoading() {
    if (popupReady) {
      if (loadDialog != null && !loadDialog.isShowing()) {
        loadDialog.startLoading();
      }
    }
  }

  @Override
  public void hideLoading() {
    if (loadDialog != null && loadDialog.isShowing()) {
      loadDialog.stopLoading();
    }
  }


  @Override
  public void launchActivity(Intent intent) {
  }

  @Override
  public void killMyself() {
  }

  /**
   * The map status is recomputed from the requested zoom before animating. A zoom of 0 keeps the
   * current zoom and moves only the centre.
   */
  @Override
  public void moveMapTo(LatLng latLng, float zoom) {
    if (mMapView != null && mMapView.getMap() != null && latLng != null) {
      currentMapStatus = MapHelper.getInstance().getMapStatusForZoom(zoom);
      if (zoom == 0) {
        mMapView.getMap().animateMapStatus(
            MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(latLng).build()));
      } else {
        mMapView.getMap().animateMapStatus(
            MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(latLng).zoom(zoom).build()));
      }
    }
  }

  @Override
  public void onDataReady() {
  }

  @Override
  public void onDataEmpty() {
  }

  @Override
  public void onRetry() {
  }

  @Override
  public int getLayoutId() {
    // Copies the JSON map style into app storage each time the layout id is asked for.
    loadMapStyle(this, "custom_map_config.json");
    return R.layout.activity_main;
  }

  // 加载自定义地图样式
  private void loadMapStyle(Context context, String style) {

    // Reads the asset baiduconfig/<style> into a buffer sized by available(), writes it over the
    // copy in the app files directory and points the MapView at that path. On an IOException the
    // trace is printed and the style switch is skipped, and the streams are closed in finally.
    FileOutputStream outputStream = null;
    InputStream inputStream = null;
    try {
      inputStream = context.getAssets().open("baiduconfig/" + style);
      byte[] bt = new byte[inputStream.available()];
      inputStream.read(bt);
      String filePath = context.getFilesDir().getAbsolutePath();
      File styleFile = new File(filePath + "/" + style);

      // Deleting and recreating the file replaces any older copy with the current asset.
      if (styleFile.exists()) {
        styleFile.delete();
      }
      styleFile.createNewFile();
      outputStream = new FileOutputStream(styleFile);
      outputStream.write(bt);
      mMapView.setMapCustomStylePath(filePath + "/" + style);
      mMapView.setMapCustomStyleEnable(true);
    } catch (IOException e) {
      e.printStackTrace();
    } finally {
      try {
        if (inputStream != null) {
          inputStream.close();
        }

        if (outputStream != null) {
          outputStream.close();
        }
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }


  /**
   * Makes the status bar transparent and sizes viewTop to the status bar height so the content
   * starts below it. It loads the .sty style before mMapView.onCreate, then builds the dialog,
   * fragment manager, map, tabs and ad. popupReady is set last, which opens the ad popup and the
   * loading dialog.
   */
  @Override
  public void initView(Bundle savedInstanceState) {
    BarUtils.setStatusBarLightMode(this, true);
    BarUtils.transparentStatusBar(this);
    BarUtils.addMarginTopEqualStatusBarHeight(mTvStationName);
    ViewGroup.LayoutParams viewTopParams = viewTop.getLayoutParams();
    viewTopParams.height = BarUtils.getStatusBarHeight();
    viewTop.setLayoutParams(viewTopParams);


    loadMapStyle(this, "bd_map_main_style.sty");
    mMapView.onCreate(this, savedInstanceState);
    ViewUtils.setWidthByScreen(mSlideBarContent);
    String versionLabel = ServerConfig.getEnvLabel("release");
    // The channel and environment label are shown only when the label is not empty.
    mTvBuild.setText(TextUtils.isEmpty(versionLabel) ? "" : ChannelUtils.getChannel(this) + "  " + versionLabel);
    mTvVersion.setText("版本号 " + AppVersionUtils.getVersionName(this));
    d.requestRechargeBalance();
    loadDialog = new LoadDialog(this, R.style.LoadingDialog);
    fragmentManager = getSupportFragmentManager();
    d.requestPermissions(rxPermissions, appComponent.rxErrorHandler());
    initMap();
    sensorHelper = LoginCheckBuilder.of(this).setCheckWidgetIds(bindViewIds);
    shareListener = new CommonUMShareListener();

    // 隐藏缩放控件
    final View mChild = mMapView.getChildAt(1);
    if (mChild != null && (mChild instanceof ImageView || mChild instanceof ZoomControls)) {
      mChild.setVisibility(View.INVISIBLE);
    }

    initDrawerListener();
    initServiceTabs();
    initBannerAd();
    popupReady = true;
  }

  private void initBannerAd() {
    bannerAdView.loadAd(this, 320, 70);
  }

  private void initDrawerListener() {
    mDrawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
      /*
      统计侧边栏时长-记录开始时间
       */
      @Override
      public void onDrawerOpened(View drawerView) {
        // The open time is kept so onDrawerClosed can report how long the drawer stayed open; for
        // example, opened at 10000 and closed at 13500 reports 3500 ms.
        drawerOpenTime = System.currentTimeMillis();
      }

      @Override
      public void onDrawerClosed(View drawerView) {
        long drawerCloseTime = System.currentTimeMillis();
        /*计算侧边栏时长*/
        AnalyticsUtils.getInstance().onDrawerClosed(drawerCloseTime - drawerOpenTime);
      }
    });
  }

  /**
   * Runs on every onStart but acts only on an intent with data while "pay_filter" is still false.
   * It sets the preference first, so the link is handled once. "/pay" branches on the stored
   * "pay_url": payment event, wallet or deposit. "/invite" opens invites or, when logged out,
   * login.
   */
  private void handleDeepLink() {
    payFilterChecked = SharedPreferencesUtils.getInstance().getBoolean("pay_filter", false);
    Intent intent = getIntent();
    if (intent != null && intent.getData() != null && !payFilterChecked) {
      SharedPreferencesUtils.getInstance().putBoolean("pay_filter", true);
      Uri uri = intent.getData();
      h.a(b_4, "uri=" + uri);
      String path = uri.getPath();
      // An empty path returns after the preference has already been set.
      if (path == null || TextUtils.isEmpty(path)) return;
      switch (path) {
        case "/pay":
          String url = SharedPreferencesUtils.getInstance().getStringValue("pay_url");
          //支付
          switch (url) {
            case "onenet_pay": //跳支付页面
              EventBusHelper.postPayOrderStatus();
              break;
            case "onenet_remine"://跳钱包页面
              Intent inWallet = new Intent(this, WalletActivity.class);
              startActivity(inWallet);
              break;
            case "onenet_pledge"://跳押金页面
              Intent deposit = new Intent(this, DepositActivity.class);
              startActivity(deposit);
              break;
          }
          break;
        case "/invite":
          if (UserManager.isLoggedIn()) {
            InviteRewardActivity.start(this);
          } else {
            Intent login = new Intent(this, LoginActivity.class);
            startActivity(login);
          }
          break;
      }
    }
  }

  /**
   * Offset runs from 0 (collapsed) to 1 (expanded). The top bar and tabs fade by 1 minus offset.
   * The dark shelter appears above 0.1 and the station name above 0.9. At 0.5, for example, the
   * alpha is 0.5 and the shelter colour's alpha is halfway between 0 and 0x4C, which is 0x26.
   */
  public void onSlideOffset(double offset) {
    if (offset > 0.9) {
      mTvStationName.setVisibility(View.VISIBLE);
    } else if (offset <= 0.9) {
      mTvStationName.setVisibility(View.GONE);
    }

    llMainTop.setAlpha(1.0F - (float) offset);
    serviceSelectTabLayout.setAlpha(1.0F - (float) offset);

    if (offset > 0.1) {
      mFlShelter.setVisibility(View.VISIBLE);
      int color = (int) argbEvaluator.evaluate((float) (offset), 0x00000000, 0x4C000000);
      mFlShelter.setBackgroundColor(color);
    } else {
      mFlShelter.setVisibility(View.GONE);
      mTvStationName.setVisibility(View.GONE);
    }
  }

  /*将按钮设置成不同的状态*/
  private void setServiceButtons(int status) {
    // Type 0 shows all three buttons, 1 hides all, 2 keeps report and refresh, and 3 keeps report
    // only. INVISIBLE keeps each button's layout space.
    switch (status) {
      case 0:
        mIvReport.setVisibility(View.VISIBLE);
        mUseCar.setVisibility(View.VISIBLE);
        mIvRefresh.setVisibility(View.VISIBLE);
        break;
      case 1:
        mIvReport.setVisibility(View.INVISIBLE);
        mUseCar.setVisibility(View.INVISIBLE);
        mIvRefresh.setVisibility(View.INVISIBLE);
        break;
      case 2:// 隐藏用车
        mIvReport.setVisibility(View.VISIBLE);
        mUseCar.setVisibility(View.INVISIBLE);
        mIvRefresh.setVisibility(View.VISIBLE);
        break;
      case 3:
        mIvReport.setVisibility(View.VISIBLE);
        mUseCar.setVisibility(View.INVISIBLE);
        mIvRefresh.setVisibility(View.INVISIBLE);
        break;
    }
  }

  /**
   * The listener is added before the tabs. Adding the first tab selects it, which calls
   * hideLongRentFragment while that fragment is still null, so nothing happens.
   */
  private void initServiceTabs() {
    serviceSelectTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabReselected(TabLayout.Tab tab) {
      }

      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        // 分时则隐藏长租页面，长租则显示
        if (tab.getPosition() == 0) {
          hideLongRentFragment();
        } else {
          showLongRentFragment();
        }
        View customView = tab.getCustomView();
        if (customView != null) {
          setTabSelected(customView, true);
        }
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        if (customView != null) {
          setTabSelected(customView, false);
        }
      }
    });
    // Each tab gets an inflated custom view; the first starts in the selected colour, and the
    // second shows the "hot" label in the unselected colour.
    for (int i = 0; i < tabTitles.length; i++) {
      View tabView = getLayoutInflater().inflate(R.layout.view_main_service_tab, null);
      TextView tvTabTitle = (TextView) tabView.findViewById(R.id.tv_title);
      TextView tvTabHot = (TextView) tabView.findViewById(R.id.tv_hot);
      tvTabTitle.setText(tabTitles[i]);
      if (i == 0) {
        setTabSelected(tabView, true);
      } else if (i == 1) {
        tvTabHot.setVisibility(View.VISIBLE);
        setTabSelected(tabView, false);
      }

      TabLayout.Tab tab = serviceSelectTabLayout.newTab().setCustomView(tabView);
      serviceSelectTabLayout.addTab(tab);
    }
  }

  private void openLongCarGuide() {
    LongCarGuideTempActivity.Companion.start(this);
  }

  /**
   * Added to fl_long_rent_car instead of popup_content, so it sits on top of the car-state
   * fragments and leaves currentFragment unchanged.
   */
  private void showLongRentFragment() {
    if (longRentFragment == null) {
      longRentFragment = LongRentFragment.Companion.newInstance();
    }
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    if (longRentFragment.isAdded()) {
      transaction.show(longRentFragment);
    } else {
      transaction.add(R.id.fl_long_rent_car, longRentFragment);
    }
    transaction.commit();
  }

  private void setTabSelected(View customView, boolean isSelected) {
    TextView tvTabTitle = (TextView) customView.findViewById(R.id.tv_title);
    if (isSelected) {
      tvTabTitle.setTextColor(Color.parseColor("#20246F"));
    } else {
      tvTabTitle.setTextColor(Color.parseColor("#757575"));
    }
  }

  /**
   * Ignored when either city name contains the other. Otherwise carState is set to 1 without
   * running showHomeState, and the map moves at zoom 15 before the city data is requested.
   */
  @Subscriber
  public void onUpdateCityLocation(CityListBean bean) {
    String cityName = bean.getCityName();
    if (ViewUtils.isEitherContains(cityName, MapHelper.getInstance().getCityName())) {
      return;
    }

    LatLng latLng = new LatLng(bean.getLatitude(), bean.getLongitude());
    carState = 1;
    moveMapTo(latLng, 15);
    mTvCityName.setText(DateUtils.removeCitySuffix(bean.getCityName()));
    d.requestCityData(cityName);
  }

  @Subscriber
  public void onEvent(EventMessage<SearchStationEventBus> eventMessage) {
    switch (eventMessage.getEventType()) {
      case STATION_SEARCH_MESSAGE:
        SearchStationEventBus searchStationEventBus = eventMessage.getData();
        h.a("station messge:" + searchStationEventBus.toString());
        int isStation = searchStationEventBus.getIsStation();
        // The station id is parsed only for station results; for a plain location it is 0.
        int stationId = isStation == 1 ? Integer.valueOf(searchStationEventBus.getStationId()) : 0;
        setSearchResult(searchStationEventBus.getCityName(),
            isStation,
            stationId,
            searchStationEventBus.getLat(),
            searchStationEventBus.getLon());
        break;
    }
  }

  /**
   * Moves the map to the result at zoom 15. It stops early if the same station is already shown in
   * state 2, and otherwise leaves station details. In the current served city it selects the
   * station or the nearest one. In another served city it switches city, saves the search for
   * message 5 and loads the city. An unserved area gets a toast and the nearest station.
   */
  @Override
  public void setSearchResult(String destCityName, int isStation, int stationId, double lat, double lon) {
    LogUtils.debug("zmin.....setSearchResult.....", "..cityName.." + destCityName + "....isStation.." + isStation + "......stationId....." + stationId);
    String curCityName = MapHelper.getInstance().getCityName();

    /*选择的城市包含在列表中了，可以跳转，城市未开通只能到达*/
    boolean isContainCity = MapHelper.getInstance().containsCity(destCityName);
    LatLng latLng = new LatLng(lat, lon);
    moveMapTo(latLng, 15);
    /*如果显示站点详情，并且，选择的和显示的一样，取消删除我当前的窗口*/
    if (carState == 2 &&
        MapHelper.getInstance().selectedStationMarker != null &&
        stationId == MapHelper.getInstance().selectedStationMarker.getExtraInfo().getInt("marker_stion_id")) {
      return;
    }
    /*如果原本就是站点状态改到其他城市*/
    if (carState == 2) {
      updateCarState(1);
    }
    MapHelper.getInstance().clearSelectedStation(); // 隐藏站点详情信息
    if (isContainCity) { // 服务城市
      /*包含-如果是当前城市，选择站点的店*/
      if (ViewUtils.isEitherContains(curCityName, destCityName)) {
        if (isStation == 1) {
          MapHelper.getInstance().onStationSelected(stationId);
        } else {
          MapHelper.getInstance().showNearestStation(latLng);
          MapHelper.getInstance().updateSearchMarker(latLng);
        }
        return;
      }

      /*包含-不是当前城市--切换城市*/
      MapHelper.getInstance().setCityName(destCityName);

      /*当前状态以防直接点击站点，站点在当前城市站点列表没有，延后上报站点*/
      SharedPreferencesUtils.getInstance().putBoolean("search_tag", true);
      // For example, city "C", station 12 at 29.6, 106.4 is saved as "C,1,12,29.6,106.4", which
      // message 5 later splits back into five fields.
      String searchInfo = destCityName + "," + String.valueOf(isStation) + "," + String.valueOf(stationId) + "," + String.valueOf(lat) + "," + String.valueOf(lon);
      SharedPreferencesUtils.getInstance().putString("search_info", searchInfo);
      loadCityData(destCityName);
    } else { //城市不包含-移动到那个地方
      ToastUtils.show("该区域暂未开通服务，敬请期待");
      MapHelper.getInstance().showNearestStation(latLng);
    }
  }

  @Override
  protected void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // MapHelper observes this activity's lifecycle from creation on.
    getLifecycle().addObserver(MapHelper.getInstance());
  }

  @Override
  protected void onStart() {
    super.onStart();
    // Deep links are checked on each start, and onNewIntent stores a new intent for the next
    // check.
    handleDeepLink();
  }

  @Override
  protected void onRestart() {
    super.onRestart();
    // After returning to the screen, the name is refreshed, and the head image too when
    // "user_head_url_changed" is set.
    if (UserManager.isLoggedIn()) {
      setUserName(UserManager.getUserInfo().getNickname());
      if (SharedPreferencesUtils.getInstance().getBoolean("user_head_url_changed", false)) {
        updateHeadImage(UserManager.getUserInfo().getPortrait());
      }
    }
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Without setIntent, getIntent in handleDeepLink would still return the first intent.
    setIntent(intent);
  }

  /**
   * Checked in order: station details hide the bottom sheet; return-car states recycle their
   * fragment and go back to car control; an open drawer closes. Otherwise two presses within 2000
   * ms exit, so presses at t and t+1500 exit, while t+2500 only shows the toast again.
   */
  @Override
  public void onBackPressed() {
    if (carState == 2) {
      if (currentFragment instanceof StationDetailsMaterialDesignFragment) {
        ((StationDetailsMaterialDesignFragment) currentFragment).hideBottomSheet();
      }
      return;
    }
    if (carState == 50 || carState == 51) {
      if (currentFragment instanceof ReturnCarFragment) {
        ((ReturnCarFragment) currentFragment).recycle();
      }
      backToControlCar();
      return;
    }
    if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
      mDrawerLayout.closeDrawer(Gravity.START);
      return;
    }
    if (System.currentTimeMillis() - lastBackPressTime > 2000L) {
      ToastUtils.show("再按一次退出程序");
      lastBackPressTime = System.currentTimeMillis();
    } else {
      super.onBackPressed();
    }
  }

  @Override
  protected void onPause() {
    super.onPause();
    mMapView.onPause();
    long pauseTime = System.currentTimeMillis();
    /*刷新页面-关闭*/
    stopRefreshAnim(true);
    // Page time runs from the last onResume to this pause.
    AnalyticsUtils.getInstance().trackPageDuration(pauseTime - resumeTime);
  }

  @Override
  protected void onDestroy() {
    // Releases the geocoder before dropping the listener reference.
    mapListener.destroyGeoCoder();
    mapListener = null;
    hideLoading();
    HttpUtils.getInstance().recycle();
    AnalyticsUtils.getInstance().flushEvents();
    sensorHelper.release();
    if (PayUtils.getInstance().wxApi != null) {
      PayUtils.getInstance().wxApi.unregisterApp();
    }
    // Removes pending ad, search and delayed refresh work so none of it runs after the views are
    // destroyed.
    messageHandler.removeCallbacksAndMessages(null);
    PayUtils.getInstance().release();
    SharedPreferencesUtils.getInstance().putInt("bluetooth_tag", 0);
    soundManager.recycle();
    if (mMapView != null) {
      mMapView.onDestroy();
    }
    if (loadDialog != null) {
      loadDialog.stopLoading();
    }
    super.onDestroy();
  }

  @Override
  protected void onResume() {
    super.onResume();
    mMapView.onResume();
    // Start of the page-time measurement reported in onPause.
    resumeTime = System.currentTimeMillis();
    sensorHelper.check();
  }

  /**
   * 页面用时
   */
  private long resumeTime = 0;

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Location is requested again after the GPS settings screen returns.
    if (requestCode == PermissionHelper.REQUEST_CODE_GPS)
      MapLoader.getInstance().requestLocation();
    // The share SDK gets every result so share callbacks finish.
    UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    // Request code 10 is passed on only while PayMoneyFragment is the current fragment.
    if (requestCode == 10) {
      if (currentFragment instanceof PayMoneyFragment) {
        currentFragment.onActivityResult(requestCode, resultCode, data);
      }
    }
  }

  @Override
  public void sendCarState(int state) {
    updateCarState(state);
  }

  @Override
  public void handleLatLng(LatLng latLng) {
  }

  @Subscriber
  public void onUpdateCarLocation(VersionProcess versionProcess) {
    // Download progress reaches the dialog only after showUpdateDialog has created it.
    if (updateDialog != null) {
      updateDialog.setProgress(versionProcess.getProcess());
    }
  }

  private UpdateDialog updateDialog;
  private File apkFile;

  @Subscriber
  public void onUpdateStatus(MainStatus mainStatus) {
    updateCarState(mainStatus.getStatus());
  }

  /**
   * The show method runs while carState still holds the previous state, which it branches on; only
   * then is the new state stored. Status 2 from 5 or 50 is stored as 50, so later code knows a car
   * is in use. For example, at 5 with status 2 it calls showControlStation and stores 50, and
   * updateCarUi(50) leaves the bars as they were.
   */
  @Override
  public void updateCarState(int status) {
    LogUtils.debug("zmin........showFirstFragment..", "......updateCarState...");
    LogUtils.debug("zmin......当前状态...." + BusinessUtils.getStatusName(carState), "...更新为...updateCarState..." + BusinessUtils.getStatusName(status));
    mDrawerLayout.closeDrawers();
    switch (status) {
      case 1:
        showHomeState();
        break;
      case 2:
        if (carState != 5 && carState != 50) {
          updateStationDetails();
        } else {
          showControlStation();
        }
        break;
      case 3:
        showWarrantyFragment();
        break;
      case 4:
        showWaitFetchCar();
        break;
      case 5:
        showControlCar();
        break;
      case 6:
        showPayMoney();
        break;
      case 51:// 如果有正在使用的订单
        showReturnCar();
        break;
    }
    if (status == 2) {
      if (carState == 5 || carState == 50) {
        carState = 50;
      } else {
        carState = status;
      }
    } else {
      carState = status;
    }
    updateCarUi(carState);
    // The spin is allowed to finish its current turn before it stops.
    stopRefreshAnim(false);
    hideLoading();
  }

  /**
   * 返回到车控
   */
  @Override
  public void backToControlCar() {
    // Removes the top back-stack fragment (return-car or control-station) and sets state 5
    // directly, without showControlCar, then resets overlays to station markers.
    fragmentManager.popBackStack();
    carState = 5;
    updateCarUi(5);
    MapHelper.getInstance().removeVehicleMarker();
    MapHelper.getInstance().removeFenceOverlay();// 隐藏还车
    MapHelper.getInstance().showStationMarkers();
    MapHelper.getInstance().clearRouteOverlay();
  }

  /**
   * 光圈动画的时长
   */
  private static final int RING_DURATION = 1200;

  /**
   * An infinite linear spin, one turn per RING_DURATION. A call while it is already running does
   * not restart it.
   */
  @Override
  public void startRefreshAnim() {
    LogUtils.debug("zminstarRefreshAnim..........", ".....开始启动动画01....");
    if (rotationAnimator == null) {
      /*旋转*/
      rotationAnimator = ObjectAnimator.ofFloat(mIvRefresh, "rotation", 0f, 360f);
      rotationAnimator.setDuration(RING_DURATION);
      rotationAnimator.setRepeatCount(ValueAnimator.INFINITE);
      rotationAnimator.setInterpolator(new LinearInterpolator());
    }
    if (!rotationAnimator.isRunning()) {
      LogUtils.debug("zminstarRefreshAnim..........", ".....开始启动动画02....");
      rotationAnimator.start();
    }

  }

  /**
   * Does nothing unless the spin is running. Otherwise it stops now, or at the end of the current
   * turn; for example, after 3000 ms played, 3000 % 1200 is 600, so it waits 1200 - 600 = 600 ms.
   * The button icon is then updated.
   */
  @Override
  public void stopRefreshAnim(boolean stopRightAway) {
    LogUtils.debug("zminstarRefreshAnim..........", ".....关闭动画....");
    if (rotationAnimator != null && rotationAnimator.isRunning()) {
      if (stopRightAway) {
        LogUtils.debug("zminstarRefreshAnim..........", ".....关闭动画01....");
        rotationAnimator.end();
        refreshLocateButton();
      } else {
        long duration = RING_DURATION - (rotationAnimator.getCurrentPlayTime() % RING_DURATION);
        messageHandler.postDelayed(new Runnable() {
          @Override
          public void run() {
            LogUtils.debug("zminstarRefreshAnim..........", ".....关闭动画02....");
            rotationAnimator.end();
            refreshLocateButton();
          }
        }, duration);

      }
    }
  }

  /**
   * Needs the map bounds. While the spin runs nothing changes. Outside state 4, with the map
   * centre less than 1000 m from the user, it shows the refresh icon with tag false; otherwise the
   * location icon with tag true, for example when the centre is 1500 m away.
   */
  @Override
  public void refreshLocateButton() {
    if (mMapView.getMap().getMapStatus() != null && mMapView.getMap().getMapStatus().bound != null) {
      LatLng myLatLng = MapHelper.getInstance().getCurrentLatLng();
      LatLng mapCenter = mMapView.getMap().getMapStatus().bound.getCenter();
      boolean animFinished = rotationAnimator == null || !rotationAnimator.isRunning();
      boolean isLocateStatus = carState != 4;
      if (animFinished) {
        if (isLocateStatus && DistanceUtil.getDistance(mapCenter, myLatLng) < 1000) {
          mIvRefresh.setImageResource(R.drawable.refresh);
          mIvRefresh.setTag(false);
        } else {
          mIvRefresh.setImageResource(R.drawable.mylocation);
          mIvRefresh.setTag(true);
        }
      }
    }
  }

  /**
   * Replaces without a back-stack entry and commits with state loss allowed, so state changes
   * still apply after the activity state is saved.
   */
  public void showFragment(androidx.fragment.app.Fragment fragment) {
    currentFragment = fragment;
    fragmentManager.beginTransaction().setCustomAnimations(R.anim.fragment_entry, 0, R.anim.fragment_entry, 0).replace(R.id.popup_content, fragment).commitAllowingStateLoss();
  }

  /**
   * The back-stack entry is named after the fragment class, so popBackStack in backToControlCar or
   * onBackPressed returns to the previous fragment.
   */
  public void showFragmentWithTag(androidx.fragment.app.Fragment fragment, String tag) {
    currentFragment = fragment;
    fragmentManager.beginTransaction()
        .setCustomAnimations(R.anim.fragment_entry, 0, R.anim.fragment_entry, 0)
        .replace(R.id.popup_content, fragment, tag)
        .addToBackStack(fragment.getClass().getSimpleName())
        .commitAllowingStateLoss();
  }

  /**
   * Tagged so updateStationDetails can find the fragment again through findFragmentByTag.
   */
  public void replaceFragment(androidx.fragment.app.Fragment fragment, String tag) {
    currentFragment = fragment;
    fragmentManager.beginTransaction()
        .setCustomAnimations(R.anim.fragment_entry, 0, R.anim.fragment_entry, 0)
        .replace(R.id.popup_content, fragment, tag)
        .commitAllowingStateLoss();
  }

  /**
   * Empty names are ignored, and only the part before the first comma is shown; "A,B" shows as
   * "A".
   */
  @Override
  public void setCityName(String cityName) {
    if (TextUtils.isEmpty(cityName)) {
      return;
    }
    if (cityName.contains(",")) {
      String[] cityNamerr = cityName.split(",");
      cityName = cityNamerr[0];
    }

    if (mTvCityName != null) {
      mTvCityName.setText(DateUtils.removeCitySuffix(cityName));
    }
  }

  @Override
  public void setMapStatus(int mapState) {
    currentMapStatus = mapState;
    LogUtils.debug("zmin...111....mCurrentMapStatus...", "........." + currentMapStatus);
  }

  /**
   * Only status 0 shows the label; -1 hides it without changing the text.
   */
  @Override
  public void setUserIdentify(int isIdentitied) {
    switch (isIdentitied) {
      case -1:
        mTvUserIndentify.setVisibility(View.GONE);
        break;
      case 1:
        mTvUserIndentify.setText("已认证");
        mTvUserIndentify.setVisibility(View.GONE);
        break;
      case 2:
        mTvUserIndentify.setText("认证失败");
        mTvUserIndentify.setVisibility(View.GONE);
        break;
      case 3:
        mTvUserIndentify.setText("认证中");
        mTvUserIndentify.setVisibility(View.GONE);
        break;
      case 0:
        mTvUserIndentify.setText("未认证");
        mTvUserIndentify.setVisibility(View.VISIBLE);
        break;
    }
  }

  /**
   * A logged-in user with no nickname is shown the saved phone; a logged-out user gets the default
   * avatar and the login prompt.
   */
  @Override
  public void setUserName(String userName) {
    if (UserManager.isLoggedIn()) {
      if (TextUtils.isEmpty(userName)) {
        String phoneText = SharedPreferencesUtils.getInstance().getString("phone", "");
        tvUserName.setText(phoneText);
      } else {
        tvUserName.setText(userName);
      }
    } else {
      ivHead.setImageResource(R.drawable.headportrait);
      tvUserName.setText("快速登录");
    }
  }

  /**
   * Hidden with INVISIBLE, which updatePersonRedPoint still treats as not visible.
   */
  @Override
  public void setMessageRedPoint(boolean isVisable) {
    if (isVisable) {
      mIvRedMessage.setVisibility(View.VISIBLE);
    } else {
      mIvRedMessage.setVisibility(View.INVISIBLE);
    }
    updatePersonRedPoint();
  }

  /*版本号更新*/
  @Override
  public void setNewVersionRedPoint(int type, int redPointCount) {
    if (type == 0) {
      mTvHasNewVersion.setVisibility(redPointCount == 0 ? View.GONE : View.VISIBLE);
    }
    updatePersonRedPoint();
  }

  /**
   * Stores the state without any of the UI work that updateCarState does.
   */
  @Override
  public void setCarState(int carState) {
    this.carState = carState;
  }

  /**
   * -1 cancels the countdown and hides the station strip. Any other value shows the strip and
   * starts counting from it, and when the count finishes the "TimeOutWaitfech" event is posted.
   */
  public void setLoopTime(int millisFutureTime) {
    if (millisFutureTime == -1) {
      mLoopMainTextView.cancelCountDown();
      mFlStationInfo.setVisibility(View.GONE);
    } else {
      mFlStationInfo.setVisibility(View.VISIBLE);
    }

    if (millisFutureTime != -1) {
      mLoopMainTextView.setVisibility(View.VISIBLE);
      mLoopMainTextView.setTotalTime(millisFutureTime);
      mLoopMainTextView.setOnTimeCountListener(new LoopMainTextView.OnTimeCountListener() {
        @Override
        public void finish() {
          EventBus.getDefault().post("TimeOutWaitfech");
        }
      });
    }
  }

  @Override
  public void setViolationRedPoint(boolean isVisable) {
    if (isVisable) {
      ivRedViolation.setVisibility(View.VISIBLE);
    } else {
      ivRedViolation.setVisibility(View.GONE);
    }
    updatePersonRedPoint();
  }


  @Override
  public int getMapStatus2() {
    return currentMapStatus;
  }


  /**
   * Looks up a city name from the code and requests its data only when a name is found.
   */
  @Override
  public void showStationFromAddress(String remainAddress) {
    String keyWords = MapHelper.getInstance().getCityNameByCode(remainAddress);
    if (!TextUtils.isEmpty(keyWords)) {
      d.requestCityData(keyWords);
    }
  }

  public static @interface RouteMarker {
  }

  /**
   * Returns when there is no activity. The share URL has app info appended, and the dialog offers
   * four channels. WeChat, Moments and QQ share a web page with title and content; Weibo shares an
   * image together with the URL.
   */
  @Override
  public void checkOldNewActivity(GetEndPayActivityResponse getEndPayActivityResponse) {
    final GetEndPayActivityResponse.BodyBean bodyBean = getEndPayActivityResponse.getBody();
    if (!bodyBean.isExistActivity()) {
      return;
    }
    final String mShareWebUrl = CommonUtils.appendAppInfoAmp(bodyBean.getShareUrl());
    OldNewDialog oldNewDialog = new OldNewDialog(this);
    oldNewDialog.loadImage(bodyBean.getImgUrl());
    oldNewDialog.setListener(new OldNewDialog.ShareListener() {
      @Override
      public void onShare(int position) {
        switch (position) {
          case 1:// 微信好友
            ShareHelper.getInstance().shareWebPageWithListener(MainActivity.this,
                SHARE_MEDIA.WEIXIN,
                mShareWebUrl,
                bodyBean.getTitle(),
                bodyBean.getContent(),
                new UMImage(MainActivity.this, R.drawable.ic_share_logo),
                shareListener);
            AnalyticsUtils.getInstance().trackShareWx(BusinessUtils.getCustomerIdText());
            break;
          case 2:// 朋友圈
            ShareHelper.getInstance().shareWebPageWithListener(MainActivity.this,
                SHARE_MEDIA.WEIXIN_CIRCLE,
                mShareWebUrl,
                bodyBean.getTitle(),
                bodyBean.getContent(),
                new UMImage(MainActivity.this, R.drawable.ic_share_logo),
                shareListener);
            AnalyticsUtils.getInstance().trackShareWxCircle(BusinessUtils.getCustomerIdText());
            break;
          case 3:// 微博
            ShareHelper.getInstance().shareImageWithListener(MainActivity.this,
                SHARE_MEDIA.SINA,
                mShareWebUrl,
                new UMImage(MainActivity.this, R.drawable.ic_share_logo),
                shareListener);
            AnalyticsUtils.getInstance().trackShareSina(BusinessUtils.getCustomerIdText());
            break;
          case 4:// qq
            ShareHelper.getInstance().shareWebPageWithListener(MainActivity.this,
                SHARE_MEDIA.QQ,
                mShareWebUrl,
                bodyBean.getTitle(),
                bodyBean.getContent(),
                new UMImage(MainActivity.this, R.drawable.ic_share_logo),
                shareListener);
            AnalyticsUtils.getInstance().trackShareQq(BusinessUtils.getCustomerIdText());
            break;
        }
      }
    });
    oldNewDialog.show();
  }

  /**
   * On granted permission it records "_check_sport" and uploads the step count; cancelling or
   * refusing does nothing.
   */
  @Override
  public void showOpenSportDialog() {
    OpenSportDialog dialog = new OpenSportDialog(this);
    dialog.setListener(new OpenSportDialog.OpenSportListener() {
      @Override
      public void onOpen() {
        PermissionHelper.requestBodySensorsPermission(new PermissionHelper.PermissionResultListener() {
          @Override
          public void onSuccess() {
            SharedPreferencesUtils.getInstance().putBoolean("_check_sport", true);
            d.uploadStepCount();
          }

          @Override
          public void onFailure() {
          }
        }, rxPermissions, appComponent.rxErrorHandler());
      }

      @Override
      public void onCancel() {
      }
    });
    dialog.show();
  }

  /**
   * Reuses one dialog. The cache name comes from the app number; for example, appNum 42 gives
   * "42_panda.apk". A matching existing file recorded in "_had_load_apk_name" opens the dialog at
   * install status 2; any other existing file is deleted. Closing requests popups, so they come
   * after the update dialog.
   */
  @Override
  public void showUpdateDialog(VersonInfoBean.BodyBean body) {
    if (updateDialog == null) {
      updateDialog = new UpdateDialog(this);
    }
    updateDialog.bindVersion(body);

    String apkCache = body.getAppNum() + "_panda.apk";
    apkFile = new File(ApkPaths.apkDirectory + File.separator + apkCache);
    String apkCacheName = SharedPreferencesUtils.getInstance().getString("_had_load_apk_name", "");
    if (apkFile.exists() && apkCache.equals(apkCacheName)) {
      updateDialog.setApkFile(apkFile);
      updateDialog.updateStatus(2);
    } else {
      if (apkFile.exists()) {
        apkFile.delete();
      }
    }
    updateDialog.setListener(new UpdateDialog.UpdateListener() {
      @Override
      public void onInstall(File apkFile) {
        d.installApk(apkFile);
      }

      @Override
      public void onDownload(String updateUrl, int appNum) {
        // Download moves the dialog to status 1 and starts DownLoadService with the URL and
        // version code; its progress comes back through onUpdateCarLocation.
        updateDialog.updateStatus(1);
        Intent intent = new Intent(MainActivity.this, DownLoadService.class);
        Bundle bundle = new Bundle();
        bundle.putString("update_url", updateUrl);
        bundle.putInt("update_version_code", appNum);
        intent.putExtras(bundle);
        startService(intent);
      }

      @Override
      public void close() {
        d.requestPopups();
      }
    });
    updateDialog.show();
  }

  /**
   * Shows the operation-area tip when the level is below 2 or the user is logged out, provided it
   * was never opened. On logout, if it was already opened, the level drops to 0 and the link is
   * hidden.
   */
  @Override
  public void updateOperationTips() {
    /*运营体验提示检查*/
    if (operationState < 2 || !UserManager.isLoggedIn()) {
      if (!SharedPreferencesUtils.getInstance().getBoolean("had_show_opreation")) {
        operationState = 1;
        showOperationTip(1);
      }
    }
    /*退出登录时 去掉提示*/
    if (!UserManager.isLoggedIn()) {
      if (SharedPreferencesUtils.getInstance().getBoolean("had_show_opreation")) {
        operationState = 0;
        mTvOperationArea.setVisibility(View.GONE);
      }
    }

  }

  /*
  当前的运营提示级别 0:无  1:运营区域提示  2:取消次数提示  3:认证相关提示
   */
  private int operationState;

  /*
  当前运营提示类型 1:运营区域  2:首次认证  3:认证未通过  4:认证通过  6:取消次数过多  7:认证中
   */
  private int operationType;


  /**
   * Type 0 hides the bar. Each other type sets the level used by updateOperationTips and
   * handleCustomerStatus: 1 for the area tip, 2 for the cancel limit, 3 for the certificate tips.
   * Only types 1 and 4 can be closed by the user.
   */
  @Override
  public void showOperationTip(int tipType) {
    if (tipType == 0) {
      mLlOperation.setVisibility(View.GONE);
      return;
    }
    operationType = tipType;
    mLlOperation.setVisibility(View.VISIBLE);
    mTvOperationArea.setVisibility(View.VISIBLE);
    switch (operationType) {
      case 1:
        operationState = 1;
        mTvOperationBefore.setText("请勿将车辆驶出运营区域外，");
        mTvOperationArea.setText("查看运营区域 ");
        mTvOperationAfter.setText("");
        mIvCloseOperation.setVisibility(View.VISIBLE);
        break;
      case 2:
        operationState = 3;
        mTvOperationBefore.setText("首次认证享限时免费用车!");
        mTvOperationArea.setText("立刻认证 ");
        mTvOperationAfter.setText("");
        mIvCloseOperation.setVisibility(View.GONE);
        break;
      case 3:
        operationState = 3;
        mTvOperationBefore.setText("您的认证未通过，");
        mTvOperationArea.setText("请重新提交 ");
        mTvOperationAfter.setText("");
        mIvCloseOperation.setVisibility(View.GONE);
        break;
      case 4:
        operationState = 3;
        mTvOperationBefore.setText("您的认证资料已通过审核，开始用车吧");
        mTvOperationArea.setText("");
        mTvOperationAfter.setText("");
        mIvCloseOperation.setVisibility(View.VISIBLE);
        break;
      case 6:
        operationState = 2;
        mTvOperationBefore.setText("今日取消次数过多，请明日再来吧 ");
        mTvOperationArea.setText("");
        mTvOperationAfter.setText("");
        mIvCloseOperation.setVisibility(View.GONE);
        break;
      case 7:
        operationState = 3;
        mTvOperationBefore.setText("您的资料正在认证中");
        mTvOperationArea.setText("");
        mTvOperationAfter.setText("");
        mIvCloseOperation.setVisibility(View.GONE);
        break;
    }
  }

  @Override
  public void refreshCustomerStatus() {
    d.requestCustomerStatus();
  }

  /**
   * Runs through messageHandler, so onDestroy also removes these callbacks.
   */
  @Override
  public void runDelayed(Runnable runnable, long delayMillis) {
    messageHandler.postDelayed(runnable, delayMillis);
  }

  @Override
  public void putSparseValue(int key, int value) {

    LogUtils.debug("zmin......key...." + key, "...setSparseIntArray...value..." + value);
    valueCache.put(key, value);
  }

  /**
   * A non-empty list of bonus rules shows the coin icon and sets hasGrantFee; a missing body or
   * list hides it.
   */
  @Override
  public void updateActiveIcon(ToRechargeBalanceReponse toRechargeBalanceReponse) {
    //如果返回值有赠送，则显示金币，否则小金币隐藏
    if (toRechargeBalanceReponse.getBody() != null &&
        toRechargeBalanceReponse.getBody().getGrantFeeRuleList() != null &&
        toRechargeBalanceReponse.getBody().getGrantFeeRuleList().size() != 0) {
      hasGrantFee = true;
      mIvActive.setVisibility(View.VISIBLE);
    } else {
      hasGrantFee = false;
      mIvActive.setVisibility(View.GONE);
    }
  }

  /**
   * Stores the component and creates RxPermissions before injecting through MainComponent with a
   * MainModule bound to this view, so initView can use both.
   */
  @Override
  public void setupComponent(com.jess.arms.b.a.a_2 appComponent) {
    this.appComponent = appComponent;
    rxPermissions = new RxPermissions(MainActivity.this);
    MainComponent.builder()
        .appComponent(appComponent)
        .mainModule(new MainModule(this))
        .build()
        .inject(this);

    AnalyticsUtils.getInstance().trackAppStart();
  }
}
