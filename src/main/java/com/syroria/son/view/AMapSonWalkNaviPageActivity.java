/*
 * Runs a walking navigation screen on the AMap navigation engine, using start and destination
 * coordinates taken from the launching intent. When the engine initialises, a walk route is
 * requested; on success the route totals are recorded and GPS or emulated navigation starts. Each
 * NaviInfo update refreshes the turn, distance and time widgets and stores the current step and
 * link. Location updates read that step and link to draw a straight line to the destination and,
 * once close enough, to query and step through real-scene images. Exit goes through a timed
 * confirmation, and engine teardown is split between onStop and onDestroy according to
 * exitConfirmed.
 */
package com.syroria.son.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import androidx.appcompat.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.syroria.cloudapi.IovLog;
import com.syroria.navicus.R;
import com.syroria.son.model.RecommendPoi;
import com.syroria.son.model.StepLinkIndex;
import com.syroria.son.utils.DistanceText;
import com.syroria.son.utils.DoubleCompare;
import com.syroria.son.utils.NaviUtils;
import com.syroria.son.utils.RetainTime;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewListener;
import com.amap.api.navi.AMapNaviViewOptions;
import com.amap.api.navi.MyNaviListener;
import com.amap.api.navi.enums.NaviType;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviInfo;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.AmapCarLocation;
import com.amap.api.navi.model.InnerNaviInfo;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.model.NaviPath;
import com.amap.api.navi.view.NextTurnTipView;
import com.amap.api.navi.view.ZoomInIntersectionView;
import com.autonavi.ae.guide.model.NaviCongestionInfo;
import com.autonavi.tbt.TrafficFacilityInfo;
import com.ut.device.UTDevice;

import iov.son.api.net.RealSceneRequest;
import iov.son.api.net.NaviServerClient;
import iov.son.api.net.NaviCreateRequest;
import iov.son.api.net.RealSceneService;
import iov.son.api.config.NaviConfig;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Acts as both the navi view listener and the engine listener; both registrations happen in
 * onCreate, and the engine one is removed in onDestroy or onStop depending on how the screen is
 * left.
 */
public class AMapSonWalkNaviPageActivity extends androidx.appcompat.app.AppCompatActivity implements AMapNaviViewListener, MyNaviListener {

  /**
   * Tag passed to every IovLog call in this class.
   */
  private static final String TAG = "AMapSoNWalkNaviPageAct";

  /**
   * Its lifecycle calls (onCreate, onResume, onPause, onSaveInstanceState, onDestroy) are
   * forwarded by hand from the matching activity callbacks.
   */
  AMapNaviView naviView;

  /**
   * Shared engine instance obtained in onCreate; it is destroyed and set to null only in onStop
   * after a confirmed exit.
   */
  private AMapNavi aMapNavi;

  // 底部导航信息的直线布局
  LinearLayout naviBottom;

  // 退出导航确认的直线布局
  LinearLayout naviExitConfirm;

  // 剩余距离、剩余时间相关显示控件
  private TextView retainDistanceText, retainDistanceFormat, retainTimeHours, retainTimeMinutes,
      retainTimeHoursFormat, retainTimeMinutesFormat;
  // 预计到达时间
  private TextView planArriveTime;

  // 剩余距离和时间的直线布局，包含在 naviBottom 里面。
  private LinearLayout retainDistanceAndTime;

  /**
   * Made INVISIBLE in map-move mode and VISIBLE again in lock-car mode.
   */
  private RelativeLayout progressBarAndOverview;

  /**
   * Visibility is the opposite of progressBarAndOverview: VISIBLE while the map is moved away from
   * the walker, INVISIBLE in lock-car mode.
   */
  private RelativeLayout trafficAndZoomButton;

  // “继续导航”按钮，地图移动后显示，点击回到锁车视图。
  private Button continueNaviButton;

  // 顶部的两个布局：topBig 和 topSmall，按显示模式切换可见性。
  private LinearLayout topBigLayout, topSmallLayout;

  /**
   * Each plain and "1"-suffixed pair below gets exactly the same icon, road name or distance in
   * onNaviInfoUpdate.
   */
  private NextTurnTipView nextTurnTipView, nextTurnTipView1;
  /**
   * Next road name, filled from NaviInfo.getNextRoadName on every update.
   */
  private TextView nextRoadName, nextRoadName1;
  /**
   * Number and unit of the distance to the next turn, split by NaviUtils.formatDistance.
   */
  private TextView nextRoadDistance, distanceFormat;
  /**
   * Second copy of the next-turn distance and unit, set to the same values.
   */
  private TextView nextRoadDistance1, distanceFormat1;

  // 当前行车路名
  private TextView currRoadName;

  // 显示实景图片的控件
  private ZoomInIntersectionView zoomInIntersectionView;

  /**
   * Static and reused within one update: it first holds the distance to the next turn, then is
   * overwritten with the distance left on the whole path.
   */
  private static DistanceText distanceText;
  // 路线剩余距离
  private Integer remainingDistance;

  // 路线总长度和总时间，根据 NaviPath 设置。
  private Integer allLength;
  /**
   * Whole-route time in seconds, since it is multiplied by 1000 before being added to a
   * millisecond clock.
   */
  private Integer allTime;
  /**
   * Recomputed as now plus remaining seconds times 1000. For example, 600 s left gives the current
   * time plus 600000 ms.
   */
  private Long arriveTimeMillis;
  /**
   * Formatted in onCalculateRouteSuccess but only written to planArriveTime in onNaviInfoUpdate.
   */
  private String arriveTimeText;
  /**
   * Static holder for the hours and minutes split of the remaining time; null makes the minutes
   * field show "-".
   */
  private static RetainTime retainTime;

  /**
   * src and dest stay null when the intent gives a zero coordinate; currentLatLng is replaced on
   * every location change.
   */
  private NaviLatLng srcLatLng, destLatLng, currentLatLng;
  /**
   * Two-element list reused across updates: index 0 is the current position and index 1 the
   * destination.
   */
  private List<LatLng> routePoints;
  /**
   * Created on the first draw in line mode 1, updated in place afterwards, and removed and set to
   * null when the mode is anything else.
   */
  private Polyline routePolyline;
  // 当前的步骤标号。
  private int curStep = 0;
  // 当前的 link 标号。
  private int curLink = 0;

  // 当前导航视图显示模式
  private int showMode;
  // 是否首次开始导航
  private boolean firstNavi = true;
  // 是否模拟导航
  private boolean emulatorGps;
  // 全览按钮文字
  private TextView overviewText;

  // 标记用户是否确认退出导航
  private boolean exitConfirmed = false;
  // 路线全览和退出导航确认的计时器
  private CountDownTimer overviewTimer, naviExitTimer;
  // 当前要显示的实景图片
  private Bitmap realSceneBitmap;

  // 当前显示的实景图片标号。
  Integer currShowRealSceneIndex;

  // 一次查询得到的所有实景图片。
  List<RecommendPoi> realScenesList;
  /**
   * Rebuilt from the route's coordinate list on every successful route calculation, after being
   * cleared.
   */
  List<LatLng> coordPoints = new ArrayList<>();

  // 查询实景的参数。
  private String naviId;
  /**
   * A null branchId disables the real-scene query and image switching in onLocationChange.
   */
  private String branchId;

  // 发起查询实景图片时所在的 step 和 link。
  private Integer realSceneStepIndex;
  /**
   * These are passed back to NaviUtils.findStepLinkIndex as the starting point for locating each
   * image's step and link.
   */
  private Integer realSceneLinkIndex;

  // 是否需要重新从服务器查询实景图片。
  private boolean needRealSceneQuery = false;

  /**
   * Views and engine are wired here, but no route is requested; that waits for onInitNaviSuccess.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Sets the content view before any findViewById, and calls naviView.onCreate with the saved
    // state before its options are changed.
    super.onCreate(savedInstanceState);
    setContentView(R.layout.son_walk_navigation_page);

    naviView = (AMapNaviView) findViewById(R.id.amap_navi_view);
    // The map view needs the saved state to restore itself.
    naviView.onCreate(savedInstanceState);
    // Makes this activity receive the view callbacks, including onNaviViewShowMode.
    naviView.setAMapNaviViewListener(this);

    // 从传进来的参数中，提取起点和终点坐标。
    Intent params = getIntent();
    // Missing extras default to 0, which the checks further down treat as "no coordinate".
    double desLat = params.getDoubleExtra("desLat", 0);
    double desLng = params.getDoubleExtra("desLng", 0);
    double srcLat = params.getDoubleExtra("srcLat", 0);
    double srcLng = params.getDoubleExtra("srcLng", 0);
    // Extra keys are read with the spellings shown; a caller using other spellings gets false and
    // 30.
    emulatorGps = params.getBooleanExtra("emulaterGps", false);
    // Default emulator speed is 30 when the caller sends none.
    int emulatorSpeed = params.getIntExtra("emulaterNaviSpeed", 30);

    // Optional; when absent, the default map style is kept.
    String mapFileName = params.getStringExtra("mapFileName");
    branchId = params.getStringExtra("branchId");

    // Options are read, changed, and then written back with setViewOptions; changes only take
    // effect after that call.
    AMapNaviViewOptions viewOptions = naviView.getViewOptions();
    viewOptions.setLayoutVisible(false);
    viewOptions.setTrafficBarEnabled(false);
    viewOptions.setAutoDisplayOverview(true);
    viewOptions.setAutoNaviViewNightMode(false);

    // 自定义地图样式文件
    if (mapFileName != null) {
      // Returns null when the style file cannot be resolved; the log message then names the file
      // with a ".data" suffix.
      String customMapPath = NaviUtils.getCustomMapStylePath(mapFileName, this);
      if (customMapPath != null) {
        viewOptions.setCustomMapStylePath(customMapPath);
      } else {
        IovLog.e(TAG, "sd card can't find customize map file: " + mapFileName + ".data");
      }
    }

    // Crossing images are turned off; zoomInIntersectionView is used for real-scene bitmaps
    // instead.
    viewOptions.setModeCrossDisplayShow(false);
    viewOptions.setAutoDrawRoute(true);

    // 重新设置界面参数
    naviView.setViewOptions(viewOptions);

    //获取屏幕的高度
    DisplayMetrics metric=new DisplayMetrics();
    // Screen height in pixels, used to place the map logo.
    this.getWindowManager().getDefaultDisplay().getMetrics(metric);
    int height = metric.heightPixels;

    naviView.getMap().getUiSettings().setScaleControlsEnabled(true);
    // Lifts the logo by 15% of the screen height, for example 288 px on a 1920 px tall screen.
    naviView.getMap().getUiSettings().setLogoBottomMargin((int) (height * 0.15));

    // 获取 AMapNavi 引擎的单例。
    aMapNavi = AMapNavi.getInstance(getApplicationContext());

    // 加入导航事件监听，以便动态显示实时导航数据
    aMapNavi.addAMapNaviListener(this);

    // Turns on the engine's built-in voice prompts.
    aMapNavi.setUseInnerVoice(true);

    // 如果是模拟导航，设置模拟导航速度。
    if (emulatorGps) {
      // Applied only in emulator mode; GPS navigation ignores the speed extra.
      aMapNavi.setEmulatorNaviSpeed(emulatorSpeed);
    }
    // 下一个路口的转弯图标
    nextTurnTipView = (NextTurnTipView) findViewById(R.id.icon_next_turn_tip);
    // Second turn icon, kept in step with nextTurnTipView.
    nextTurnTipView1 = (NextTurnTipView) findViewById(R.id.icon_next_turn_tip1);
    // 下一条路的路名
    nextRoadName = (TextView) findViewById(R.id.text_next_road_name);
    nextRoadName1 = (TextView) findViewById(R.id.text_next_road_name1);
    // 到下一个路口的距离
    nextRoadDistance = (TextView) findViewById(R.id.text_next_road_distance);
    distanceFormat = (TextView) findViewById(R.id.distance_format);
    nextRoadDistance1 = (TextView) findViewById(R.id.text_next_road_distance1);
    distanceFormat1 = (TextView) findViewById(R.id.distance_format1);
    // Shows real-scene bitmaps through showRealSceneBitmap and onNaviViewShowMode.
    zoomInIntersectionView = (ZoomInIntersectionView) findViewById(R.id.zoom_in_intersection_view);

    topBigLayout = (LinearLayout) findViewById(R.id.topBig);
    topSmallLayout = (LinearLayout) findViewById(R.id.topSmall);
    progressBarAndOverview = (RelativeLayout) findViewById(R.id.progress_bar_and_cus_overview);
    trafficAndZoomButton = (RelativeLayout) findViewById(R.id.traffic_and_zoom_button);
    overviewText = (TextView) findViewById(R.id.cus_over_view_text);
    currRoadName = (TextView) findViewById(R.id.curr_road_name);
    // 绑定退出布局
    naviBottom = (LinearLayout) findViewById(R.id.navi_bottom);
    naviExitConfirm = (LinearLayout) findViewById(R.id.navi_exit_confirm);

    // 绑定剩余距离和时间
    retainDistanceAndTime = (LinearLayout) findViewById(R.id.text_retain_distance_and_time);
    retainDistanceText = (TextView) findViewById(R.id.text_retain_distance);
    retainDistanceFormat = (TextView) findViewById(R.id.text_retain_distance_format);
    retainTimeHours = (TextView) findViewById(R.id.text_retain_time_hours);
    retainTimeMinutes = (TextView) findViewById(R.id.text_retain_time_minutes);
    retainTimeHoursFormat = (TextView) findViewById(R.id.text_retain_time_hours_format);
    retainTimeMinutesFormat = (TextView) findViewById(R.id.text_retain_time_minutes_format);

    // 绑定到达时间
    planArriveTime = (TextView) findViewById(R.id.plan_arrive_time);
    // 绑定继续导航按钮
    continueNaviButton = (Button) findViewById(R.id.continue_navi);

    // A zero in either component counts as missing. The field then stays null and only a toast is
    // shown; the activity keeps running.
    if (desLat != 0 && desLng != 0) {
      destLatLng = new NaviLatLng(desLat, desLng);
    } else {
      Toast.makeText(AMapSonWalkNaviPageActivity.this,
          "终点坐标不合理，请退出检查后重试.", Toast.LENGTH_LONG).show();
    }
    // Same rule for the start point. Both fields are later read by calculateWalkRoute and
    // createWalkNaviOnServer.
    if (srcLat != 0 && srcLng != 0) {
      srcLatLng = new NaviLatLng(srcLat, srcLng);
    } else {
      Toast.makeText(AMapSonWalkNaviPageActivity.this,
          "起点坐标不合理，请退出检查后重试.", Toast.LENGTH_LONG).show();
    }

    // Loads the settings read later by line drawing, the real-scene trigger distance and the exit
    // timer delay.
    NaviConfig.init();
  }


  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Forwarded so the map view can store its own state next to the activity's.
    naviView.onSaveInstanceState(outState);
  }


  /**
   * 更新当前位置到终点的连线；
   * 判断是否经过实景图片位置，用于触发下一个实景图片显示。
   *
   * @param aMapNaviLocation 当前行车位置。
   */
  @Override
  public void onLocationChange(AMapNaviLocation aMapNaviLocation) {
    // Stored for later bearing checks; this method also needs destLatLng to be non-null in line
    // mode 1.
    currentLatLng = aMapNaviLocation.getCoord();

    NaviLatLng endLatlng = destLatLng;

    // 构建连线
    if (NaviConfig.routeLineMode == 1) {
      // Line mode 1 keeps a two-point line from the walker to the destination; any other mode
      // removes an existing line.
      if (routePoints == null) {
        // 连线由两个点构成：当前位置和终点
        routePoints = new ArrayList<>(2);
        routePoints.add(new LatLng(currentLatLng.getLatitude(), currentLatLng.getLongitude()));
        routePoints.add(new LatLng(endLatlng.getLatitude(), endLatlng.getLongitude()));
      } else {
        routePoints.set(0, new LatLng(currentLatLng.getLatitude(), currentLatLng.getLongitude()));
        routePoints.set(1, new LatLng(endLatlng.getLatitude(), endLatlng.getLongitude()));
      }
      // 绘制连线
      if (routePolyline != null) {
        // Reuses the existing polyline instead of adding a new one on each fix.
        routePolyline.setPoints(routePoints);
      } else {
        PolylineOptions lineOptions =
            new PolylineOptions().addAll(routePoints).width(NaviConfig.routeLineWidth).color(NaviConfig.routeLineColor);
        // Added only once; later fixes update this same polyline.
        routePolyline = naviView.getMap().addPolyline(lineOptions);
      }
    } else {
      if (routePolyline != null) {
        // Removing and setting the field to null lets a later switch back to mode 1 create a fresh
        // line.
        routePolyline.remove();
        routePolyline = null;
      }
    }

    // remainingDistance is null until the first NaviInfo after navigation starts, so nothing
    // happens before that. The real-scene logic then runs only under the configured trigger
    // distance and with a branch.
    if (remainingDistance != null && remainingDistance < NaviConfig.realSceneTriggerDistance && branchId != null) {
      if (needRealSceneQuery) {
        // Clearing the flag before the request limits it to one query per route, until a new route
        // or a path change sets it again.
        needRealSceneQuery = false;
        IovLog.d(TAG, "queryStationRealSceneFromServer");
        IovLog.d(TAG, "queryStationRealSceneFromServer remainingDistance" + remainingDistance);
        queryRealSceneFromServer();
      } else {
        IovLog.d(TAG, "many Real Scenes show");

        // Nothing is switched until a non-empty image list is present.
        if (realScenesList != null && realScenesList.size() > 0) {
          IovLog.d(TAG, "currShowRealSceneIndex：" + currShowRealSceneIndex);
          IovLog.d(TAG, "realScenesList：" + realScenesList.size());
          // 当前要显示的图片索引没有初始化，也就是从未显示过。
          if (currShowRealSceneIndex == null) {
            // While the index is null the loop is skipped; switching only starts once an index has
            // been set.
            IovLog.d(TAG, "first real scene not showed util now!");
          } else {
            // 从当前显示的实景开始遍历，判断是否应该显示下一个实景图片。
            for (int realSceneIndex = currShowRealSceneIndex; realSceneIndex < realScenesList.size(); realSceneIndex++) {
              // Finds the step and link whose end matches the image's step-end coordinates,
              // searching from the step and link saved when the query was made.
              StepLinkIndex stepLinkIndex = NaviUtils.findStepLinkIndex(realSceneStepIndex, realSceneLinkIndex,
                  aMapNavi.getNaviPath(), realScenesList.get(realSceneIndex).getStepEndLat(), realScenesList.get(realSceneIndex).getStepEndLng());

              if (stepLinkIndex != null) {
                // 步骤和 link 都一样时，比较方向角。
                if (curStep == stepLinkIndex.getStepIndex() && curLink == stepLinkIndex.getLinkIndex()) {
                  // Both start as null so that a failed calculation leaves them null and the match
                  // test below fails.
                  Double imageBearing = null;
                  Double carBearing = null;
                  try {
                    // 当前位置和实景位置重合时，不计算方向角。
                    if (!DoubleCompare.isEqual(currentLatLng.getLatitude(), realScenesList.get(realSceneIndex).getLat())
                        || !DoubleCompare.isEqual(currentLatLng.getLongitude(), realScenesList.get(realSceneIndex).getLng())) {
                      // Bearing from the current position toward the image's location.
                      imageBearing = NaviUtils.calcBearingAngle(currentLatLng.getLatitude(), currentLatLng.getLongitude(),
                          realScenesList.get(realSceneIndex).getLat(), realScenesList.get(realSceneIndex).getLng());
                      IovLog.d(TAG, "当前位置和实景图片的方向角：" + imageBearing);
                      // The engine's bearing for this fix, widened from float to double.
                      carBearing = (double) aMapNaviLocation.getBearing();
                      IovLog.d(TAG, "车辆行驶的方向角：" + carBearing);
                    } else {
                      // This return leaves the whole method, not just the loop, so no later image
                      // is checked on this fix.
                      return;
                    }

                  } catch (Exception e2) {
                    // A failure here is logged, and the loop goes on to the null check below.
                    IovLog.e(TAG, "方向角计算失败");
                    e2.printStackTrace();
                  }

                  // The heading toward the image must match the walking direction, as judged by
                  // NaviUtils.isBearingMatch.
                  if (imageBearing != null && carBearing != null && NaviUtils.isBearingMatch(imageBearing, carBearing)) {
                    showNextRealScene(realSceneIndex);
                    // Only one switch is made per location update.
                    break;
                  }
                } else {
                  IovLog.d(TAG, "当前位置不在实景图的link上");
                  // Passed means a higher step, or the same step with a higher link. For example,
                  // walker step 3 against image step 2 counts as passed, and so does step 2 link 5
                  // against step 2 link 4.
                  if (curStep > stepLinkIndex.getStepIndex()
                      || (curStep == stepLinkIndex.getStepIndex() && curLink > stepLinkIndex.getLinkIndex())) {
                    // 步骤大，或者步骤相同但 link 大，就是经过了实景图位置。
                    IovLog.d(TAG, "当前位置已经经过了实景图所在的link");
                    showNextRealScene(realSceneIndex);
                    break;
                  }
                }
              } else {
                // Reached when findStepLinkIndex returns null; this image is skipped and the loop
                // moves on.
                IovLog.e(TAG,
                    "image's end lat/lng error or queryStationRealSceneStepIndex/queryStationRealSceneLinkIndex is null");
              }
            }
          }
        }
      }
    }
  }

  @Override
  public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {
    // Failure is only logged; no retry is made and no message is shown.
    IovLog.e(TAG, "route calculate failed，error code：" + aMapCalcRouteResult.getErrorCode());
  }

  @Override
  @Deprecated
  public void onNaviInfoUpdated(AMapNaviInfo aMapNaviInfo) {

  }

  @Override
  public boolean onNaviBackClick() {
    // Returning false leaves the back action to the view's default handling.
    return false;
  }

  @Override
  public void hideCross() {

  }

  @Override
  public void showCross(AMapNaviCross aMapNaviCross) {

  }

  @Override
  public void onNaviCancel() {
    // Closes the screen directly, without the exit confirmation.
    finish();
  }

  @Override
  public void onArriveDestination() {
    // Arrival opens the same timed exit confirmation as the back key.
    showNaviExitConfirm();
  }

  @Override
  public void onGetNavigationText(String s) {

  }

  @Override
  public void onEndEmulatorNavi() {
    // The end of an emulated run is handled like arrival.
    showNaviExitConfirm();
  }

  @Override
  public void onInitNaviFailure() {

  }

  @Override
  public void onInitNaviSuccess() {
    // The boolean only says whether the request was issued; the route itself arrives in
    // onCalculateRouteSuccess or onCalculateRouteFailure.
    if (!aMapNavi.calculateWalkRoute(srcLatLng, destLatLng)) {
      IovLog.e(TAG, "calculateWalkRoute method call failed!");
    }
  }

  @Override
  public void onStartNavi(int i) {

    // Resets progress so the real-scene gate in onLocationChange waits for fresh NaviInfo on the
    // new run.
    remainingDistance = null;
    curStep = 0;
    curLink = 0;

    IovLog.d(TAG, "onStartNavi,time " + System.currentTimeMillis());
    // Every start, including restarts after a new route, opens the overview with its timer.
    showOverviewAndStartTimer();

    // 首次开始导航时生成导航 id，并在服务器创建导航记录。
    if (firstNavi) {
      // Set only here, so naviId is created and the server record is sent once per activity; later
      // starts reuse the same id.
      firstNavi = false;
      naviId = NaviUtils.generateNaviId();
      IovLog.d(TAG, "navigation id:" + naviId);
      // Runs after onCalculateRouteSuccess has set allLength and allTime, because startNavi is
      // only called at the end of that method.
      createWalkNaviOnServer();
    }
  }

  @Override
  public void onTrafficStatusUpdate() {

  }

  @Override
  public void onGetNavigationText(int i, String s) {

  }

  @Override
  public void onGpsOpenStatus(boolean b) {

  }

  @Override
  public void onNaviSetting() {

  }

  @Override
  public void onNaviMapMode(int i) {

  }

  @Override
  public void onNaviTurnClick() {

  }

  @Override
  public void onNextRoadClick() {

  }

  @Override
  public void onScanViewButtonClick() {

  }

  @Override
  public void onStopNavi() {

  }


  /**
   * 路径规划成功：清空之前的实景状态，记录路线信息并开始导航。
   *
   * @param aMapCalcRouteResult 路径规划结果。
   */
  @Override
  public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {

    // 路径规划成功后，清空之前的实景图片。
    IovLog.d(TAG, "clear realSceneBitmap");
    // A new route drops the old image so lock-car mode stops showing it.
    realSceneBitmap = null;

    currShowRealSceneIndex = null;

    // Asks onLocationChange to query images again for the new route once the trigger distance is
    // reached.
    needRealSceneQuery = true;

    if (coordPoints != null) {
      coordPoints.clear();
    }

    // The engine's current path, read right after route success.
    AMapNaviPath path = aMapNavi.getNaviPath();

    IovLog.d(TAG, "all step" + path.getStepsCount());

    // Seconds times 1000, added to wall-clock milliseconds. For example, a 1200 s route gives now
    // plus 1200000 ms.
    arriveTimeMillis = System.currentTimeMillis() + path.getAllTime() * 1000;
    arriveTimeText = NaviUtils.formatArriveTime(arriveTimeMillis);

    // Kept for createWalkNaviOnServer.
    allLength = path.getAllLength();
    allTime = path.getAllTime();

    // Copied point by point into map LatLng objects.
    List<NaviLatLng> coords = path.getCoordList();

    for (int i = 0; i < coords.size(); i++) {
      NaviLatLng p = coords.get(i);
      coordPoints.add(new LatLng(p.getLatitude(), p.getLongitude()));
    }

    IovLog.d(TAG, "CalcRouteType: " + aMapCalcRouteResult.getCalcRouteType());
    // firstNavi is still true on the first route, because onStartNavi clears it only after
    // startNavi, so that first route keeps the overview.
    if (aMapCalcRouteResult.getCalcRouteType() == 0 && !firstNavi) {
      naviView.recoverLockMode();
    }

    // Every route type other than 0 and 3 returns to lock-car mode here.
    if (aMapCalcRouteResult.getCalcRouteType() != 0 && aMapCalcRouteResult.getCalcRouteType() != 3) {
      naviView.recoverLockMode();
      IovLog.d(TAG, "onCalculateRouteSuccess");
    }

    // The emulatorGps extra decides which engine mode starts; both lead to onStartNavi.
    if (emulatorGps) {
      aMapNavi.startNavi(NaviType.EMULATOR);
    } else {
      aMapNavi.startNavi(NaviType.GPS);
    }
  }

  @Override
  public void onCalculateRouteSuccess(int[] ints) {

  }

  @Override
  public void hideModeCross() {

  }

  @Override
  public void showLaneInfo(AMapLaneInfo aMapLaneInfo) {

  }

  @Override
  public void showLaneInfo(AMapLaneInfo[] aMapLaneInfos, byte[] bytes, byte[] bytes1) {

  }

  @Override
  public void hideLaneInfo() {

  }

  @Override
  public void onCalculateRouteFailure(int i) {

  }

  @Override
  public void notifyParallelRoad(int i) {

  }


  @Override
  @Deprecated
  public void OnUpdateTrafficFacility(TrafficFacilityInfo trafficFacilityInfo) {

  }

  @Override
  @Deprecated
  public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {

  }

  @Override
  public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {

  }

  @Override
  public void carProjectionChange(AmapCarLocation amapCarLocation) {

  }

  @Override
  public void onInnerNaviInfoUpdate(InnerNaviInfo innerNaviInfo) {

  }

  @Override
  public void onInnerNaviInfoUpdate(InnerNaviInfo[] innerNaviInfos) {

  }

  @Override
  public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

  }

  @Override
  public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {

  }

  @Override
  public void onPlayRing(int i) {

  }

  @Override
  public void onLockMap(boolean b) {

  }

  @Override
  public void onNaviViewLoaded() {

  }

  @Override
  public void onUpdateTmcStatus(NaviCongestionInfo naviCongestionInfo) {

  }

  /**
   * 根据当前导航view显示模式，做不同的操作。
   *
   * @param naviViewShowMode 1 锁车、2 全览、3 地图移动。
   */
  @Override
  public void onNaviViewShowMode(int naviViewShowMode) {

    // Logs the calling thread id together with the mode change.
    IovLog.d(TAG, "current id in onNaviViewShowMode" + Thread.currentThread().getId());
    // Read later by showRealSceneBitmap and cusOverViewRoute to decide what to show or toggle.
    showMode = naviViewShowMode;

    // Map moved away from the walker: the summary is hidden, and the continue and zoom controls
    // are shown.
    if (showMode == 3) { // 地图离开车辆移动
      retainDistanceAndTime.setVisibility(View.GONE);
      progressBarAndOverview.setVisibility(View.INVISIBLE);
      // 显示继续导航
      trafficAndZoomButton.setVisibility(View.VISIBLE);
      continueNaviButton.setVisibility(View.VISIBLE);
      currRoadName.setVisibility(View.VISIBLE);
      showTopBigHideSmall();
      zoomInIntersectionView.setVisibility(View.GONE);
    } else if (showMode == 2) { // 全览
      showTopBigHideSmall();
      zoomInIntersectionView.setVisibility(View.GONE);
      overviewText.setText(R.string.overview_off);
    } else if (showMode == 1) { // 锁车
      AMapNaviViewOptions viewOptions = naviView.getViewOptions();
      // Written back through setViewOptions, like any other option change.
      viewOptions.setAutoLockCar(true);
      naviView.setViewOptions(viewOptions);
      IovLog.d(TAG, "setAutoLockCar true,time" + System.currentTimeMillis());

      currRoadName.setVisibility(View.VISIBLE);

      // Keeps the bottom bar hidden while the exit confirmation is open, so the two never show
      // together.
      if (naviExitConfirm.getVisibility() != View.VISIBLE) {
        naviBottom.setVisibility(View.VISIBLE);
      }
      retainDistanceAndTime.setVisibility(View.VISIBLE);
      continueNaviButton.setVisibility(View.GONE);
      trafficAndZoomButton.setVisibility(View.INVISIBLE);
      overviewText.setText(R.string.overview_on);
      progressBarAndOverview.setVisibility(View.VISIBLE);
      // 有实景图片时显示实景图片。
      if (realSceneBitmap != null) {
        IovLog.d(TAG, "show realSceneBitmap in SHOWMODE_LOCKCAR");
        showTopSmallHideBig();
        zoomInIntersectionView.setImageBitmap(realSceneBitmap);
        zoomInIntersectionView.setVisibility(View.VISIBLE);
      } else {
        showTopBigHideSmall();
      }
    }
  }

  @Override
  public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {

  }

  /**
   * @param aMapNaviCameraInfo    当前巡航的电子眼
   * @param aMapNaviCameraInfo1   将要巡航的电子眼
   * @param i                     电子眼之间的距离
   */
  @Override
  public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo1,
                                       int i) {

  }

  @Override
  public void onServiceAreaUpdate(AMapServiceAreaInfo[] aMapServiceAreaInfos) {

  }

  @Override
  public void showModeCross(AMapModelCross aMapModelCross) {

  }

  @Override
  public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {

  }

  /**
   * 路线变更建议：恢复锁车视图，并标记需要重新查询实景图片。
   */
  @Override
  public void onSuggestChangePath(long option, long reason, int curPathID, String suggend) {

    // Logs the suggestion; the arguments are not used.
    IovLog.d(TAG, "onChangeNaviPath called");

    // 恢复锁车状态的视图。
    naviView.recoverLockMode();

    // The next location fix under the trigger distance queries images again for the changed path.
    needRealSceneQuery = true;
  }


  /**
   * 在服务器创建步行导航记录。
   */
  private void createWalkNaviOnServer() {
    // Arguments are positional, and coordinates go longitude first. Length and time come from the
    // last successful route, and the nulls are left for the server.
    NaviCreateRequest naviCreateRequest = new NaviCreateRequest(
        naviId,
        null,
        UTDevice.getUtdid(getApplicationContext()),
        AMapNavi.getDeviceId(getApplicationContext()),
        null,
        null,
        srcLatLng.getLongitude(),
        srcLatLng.getLatitude(),
        destLatLng.getLongitude(),
        destLatLng.getLatitude(),
        branchId,
        allLength,
        allTime,
        1,
        null);

    // Sent without waiting for any result; only a log line follows.
    NaviServerClient.createNavi(naviCreateRequest);
    IovLog.d(TAG, "new walk navigation create to server");
  }

  /**
   * 保存实景图片，锁车模式下立即显示。
   *
   * @param bitmap 实景图片
   */
  private void showRealSceneBitmap(Bitmap bitmap) {
    // Stored even outside lock-car mode, so that switching to mode 1 later shows it.
    realSceneBitmap = bitmap;
    // Only lock-car mode changes the views right away.
    if (showMode == 1) { // 锁车模式
      IovLog.d(TAG, "show realSceneBitmap onRealScene");
      showTopSmallHideBig();
      zoomInIntersectionView.setImageBitmap(realSceneBitmap);
      zoomInIntersectionView.setVisibility(View.VISIBLE);
    }
  }

  /**
   * 在新线程中下载实景图片。
   *
   * @param recommendPoi 包含实景图片 url 的实景点
   */
  private void loadPoiImage(RecommendPoi recommendPoi) {
    // Each call starts a new thread, with no pool or cancelling of earlier downloads.
    Runnable imageDownloadTask = new PoiImageLoadTask(this, recommendPoi);
    new Thread(imageDownloadTask).start();
  }


  /**
   * Called on the download thread; the bitmap is handed to the UI thread, and null bitmaps are
   * dropped.
   */
  private void showStationBitmap(Bitmap bitmap) {
    IovLog.d(TAG, "current id in showStationRealScene" + Thread.currentThread().getId());

    if (bitmap != null) {
      IovLog.d(TAG, "stationBitmap not null");
      Runnable showStationBitmapTask = new BitmapShowTask(this, bitmap);
      runOnUiThread(showStationBitmapTask);
    }
  }

  /**
   * 同步下载图片，并在 UI 线程显示。
   *
   * @param recommendPoi 包含有图片的 url
   */
  private void fetchPoiImage(RecommendPoi recommendPoi) {
    // Without a POI or an image URL nothing is downloaded, and only an error is logged.
    if (recommendPoi != null && recommendPoi.getImageUrl() != null) {
      try {
        // Blocking download; it runs on the thread started by loadPoiImage, not the UI thread.
        Bitmap stationBitmap = NaviUtils.downloadBitmap(recommendPoi.getImageUrl());

        showStationBitmap(stationBitmap);
      } catch (IOException e) {
        IovLog.e(TAG, "getBitmap from imageUrl failed!");
        e.printStackTrace();
      }
    } else {
      IovLog.e(TAG, "getBitmap from imageUrl failed! recommendPoi or recommendPoi.getImageUrl() is null");
    }
  }

  /**
   * 显示下一个实景图片；已是最后一个时，显示最后一个。
   *
   * @param i 当前实景图片位置索引。
   */
  private void showNextRealScene(int i) {
    // Loads the image after the one just passed. For example, with three images, i=1 loads index
    // 2; i=2 reloads index 2, which is the last.
    if (i < realScenesList.size() - 1) {
      loadPoiImage(realScenesList.get(i + 1));
      // The index is set before the download finishes, so the next fix checks from the new image.
      currShowRealSceneIndex = i + 1;
      IovLog.d(TAG, "显示下一张图片");
    } else {
      loadPoiImage(realScenesList.get(i));
      currShowRealSceneIndex = i;
      IovLog.d(TAG, "显示最后一张图片");
    }
  }

  /**
   * 从服务器查询实景图片。
   */
  private void queryRealSceneFromServer() {
    // The route segment is built from the current step and link, so the server sees only what lies
    // ahead.
    RealSceneRequest naviReq = new RealSceneRequest(naviId, branchId, NaviUtils.buildRouteSegment(
        aMapNavi.getNaviPath(), curStep, curLink));

    // 记录发起查询时的 step 和 link。
    realSceneStepIndex = curStep;
    realSceneLinkIndex = curLink;
    // Reset so no switching happens until a new index is set.
    currShowRealSceneIndex = null;

    IovLog.d(TAG, "queryStationRealSceneFromServer branchId：" + branchId);
    RealSceneService.queryRealScene(naviReq, new RealSceneCallback(this));
  }

  /**
   * 更新当前位置到终点的连线。
   */
  private void updateDestinationLine() {
    // Same line logic as in onLocationChange; currentLatLng must already be set when mode 1 is
    // active.
    NaviLatLng endLatlng = destLatLng;
    if (NaviConfig.routeLineMode == 1) {
      if (routePoints == null) {
        routePoints = new ArrayList<>(2);
        routePoints.add(new LatLng(currentLatLng.getLatitude(), currentLatLng.getLongitude()));
        routePoints.add(new LatLng(endLatlng.getLatitude(), endLatlng.getLongitude()));
      } else {
        routePoints.set(0, new LatLng(currentLatLng.getLatitude(), currentLatLng.getLongitude()));
        routePoints.set(1, new LatLng(endLatlng.getLatitude(), endLatlng.getLongitude()));
      }
      if (routePolyline != null) {
        routePolyline.setPoints(routePoints);
        // The existing line is updated in place, so no second polyline is added.
        return;
      }
      PolylineOptions lineOptions =
          new PolylineOptions().addAll(routePoints).width(NaviConfig.routeLineWidth).color(NaviConfig.routeLineColor);
      routePolyline = naviView.getMap().addPolyline(lineOptions);
      return;
    }
    if (routePolyline != null) {
      routePolyline.remove();
      routePolyline = null;
    }
  }

  /**
   * 取消全览和退出确认的计时器。
   */
  private void cancelTimers() {
    // Cancels both timers and sets them to null, so a later show creates new timers.
    if (overviewTimer != null) {
      overviewTimer.cancel();
      overviewTimer = null;
    }
    if (naviExitTimer != null) {
      naviExitTimer.cancel();
      naviExitTimer = null;
    }
  }

  /**
   * Big becomes INVISIBLE and keeps its space; small becomes VISIBLE.
   */
  private void showTopSmallHideBig() {
    topBigLayout.setVisibility(View.INVISIBLE);
    topSmallLayout.setVisibility(View.VISIBLE);
  }

  /**
   * Small becomes GONE and frees its space, unlike the INVISIBLE used for big.
   */
  private void showTopBigHideSmall() {
    topBigLayout.setVisibility(View.VISIBLE);
    topSmallLayout.setVisibility(View.GONE);
  }

  /**
   * Click handler that toggles the overview: from map-move or overview it returns to lock-car, and
   * from lock-car it opens the overview and restarts its timer.
   */
  public void cusOverViewRoute(View view) {
    if (showMode == 3 || showMode == 2) {
      naviView.recoverLockMode();
      overviewText.setText(R.string.overview_on);
    } else {
      showOverviewAndStartTimer();
      overviewText.setText(R.string.overview_off);
    }
  }

  /**
   * 继续导航
   */

  public void goOnNavi(View view) {
    // Returns to lock-car mode, which leads to onNaviViewShowMode(1).
    naviView.recoverLockMode();
  }

  /**
   * 地图放大
   */

  public void mapZoomIn(View view) {
    // Zoom handler for the navi view.
    naviView.zoomIn();
  }

  /**
   * 地图缩小
   */

  public void mapZoomOut(View view) {
    // Zoom-out handler for the navi view.
    naviView.zoomOut();
  }

  /**
   * 物理返回键
   */
  @Override
  public void onBackPressed() {
    // super is not called, so back never closes the screen directly; it only shows the
    // confirmation.
    showNaviExitConfirm();
  }

  /**
   * Click handler with the same effect as the back key.
   */
  public void planNaviExit(View view) {
    showNaviExitConfirm();
  }

  /**
   * 确认退出导航
   *
   * @param view
   */

  public void naviExit(View view) {
    // Setting this before finish makes onStop do the full teardown and onDestroy skip its own.
    exitConfirmed = true;
    // Stops the engine before the activity finishes.
    aMapNavi.stopNavi();
    finish();
  }

  /**
   * 取消退出导航
   *
   * @param view
   */

  public void naviExitCancel(View view) {
    // Closes the confirmation and restores the bottom bar; the exit timer is left as it is.
    naviExitConfirm.setVisibility(View.GONE);
    naviBottom.setVisibility(View.VISIBLE);
  }

  /**
   * 显示导航退出确认。
   */
  private void showNaviExitConfirm() {
    // Logs the thread id; the view changes below are assumed to happen on the UI thread.
    IovLog.d(TAG, "current id in naviExitConfirmShow" + Thread.currentThread().getId());
    naviBottom.setVisibility(View.GONE);
    naviExitConfirm.setVisibility(View.VISIBLE);
    // Cancel then start restarts the countdown from its full length instead of continuing it.
    if (naviExitTimer != null) {
      naviExitTimer.cancel();
      naviExitTimer.start();
    } else {
      // Created once with the configured delay, then reused by later calls.
      naviExitTimer = new NaviExitTimer(this, NaviConfig.exitConfirmDelay).start();
    }
  }

  /**
   * 显示路线全览，并启动计时器。
   */
  private void showOverviewAndStartTimer() {
    // Opens the route overview, which leads to onNaviViewShowMode(2).
    naviView.displayOverview();
    if (overviewTimer != null) {
      overviewTimer.cancel();
      // Restarts the existing overview timer from the beginning.
      overviewTimer.start();
    } else {
      overviewTimer = new OverviewTimer(this).start();
    }
  }

  @Override
  public void onSelectRouteId(int i) {

  }

  @Override
  public void updateBackupPath(NaviPath[] naviPaths) {

  }

  @Override
  public void onReCalculateRouteForYaw() {

  }

  @Override
  public void onReCalculateRouteForTrafficJam() {

  }

  @Override
  public void onArrivedWayPoint(int i) {

  }

  @Override
  public void onGpsSignalWeak(boolean b) {

  }

  @Override
  public void onMapTypeChanged(int i) {

  }

  @Override
  public void onNaviInfoUpdate(NaviInfo naviInfo) {
    // Logs the thread id on each update.
    IovLog.d(TAG, "current id in onNaviInfoUpdate" + Thread.currentThread().getId());
    // Step and link are shared with onLocationChange and queryRealSceneFromServer.
    curStep = naviInfo.getCurStep();
    curLink = naviInfo.getCurLink();

    // Opens the real-scene gate in onLocationChange once it is below the configured distance.
    remainingDistance = naviInfo.getPathRetainDistance();

    // 设置转弯的icon type
    nextTurnTipView.setIconType(naviInfo.getIconType());
    // Both turn icons get the same type.
    nextTurnTipView1.setIconType(naviInfo.getIconType());
    // 设置下一路口的路名
    nextRoadName.setText(naviInfo.getNextRoadName());
    nextRoadName1.setText(naviInfo.getNextRoadName());

    // 设置距离下一路口的距离
    distanceText = NaviUtils.formatDistance(naviInfo.getCurStepRetainDistance());
    nextRoadDistance.setText(distanceText.value);
    distanceFormat.setText(distanceText.unit);
    nextRoadDistance1.setText(distanceText.value);
    distanceFormat1.setText(distanceText.unit);
    // 更新当前行车路名
    if (naviInfo.getCurrentRoadName().equals(getString(R.string.route_no_name))) {
      currRoadName.setText("");
    } else {
      String currRoadNameString =
          String.format(Locale.getDefault(), "  %s  ", naviInfo.getCurrentRoadName());
      currRoadName.setText(currRoadNameString);
    }

    // 更新距离目的地的剩余距离和时间
    distanceText = NaviUtils.formatDistance(naviInfo.getPathRetainDistance());
    retainDistanceText.setText(distanceText.value);
    retainDistanceFormat.setText(distanceText.unit);

    // Integer division drops leftover seconds. For example, 3725 s is passed as 62 minutes.
    retainTime = NaviUtils.formatRetainTime(naviInfo.getPathRetainTime() / 60);
    if (retainTime != null) {
      // With zero hours only minutes are shown; with whole hours only hours; otherwise both.
      if (retainTime.hours == 0) {
        retainTimeHours.setVisibility(View.GONE);
        retainTimeHoursFormat.setVisibility(View.GONE);
        retainTimeMinutes.setText(String.valueOf(retainTime.minutes));
        retainTimeMinutes.setVisibility(View.VISIBLE);
        retainTimeMinutesFormat.setVisibility(View.VISIBLE);
      } else {
        if (retainTime.minutes == 0) {
          retainTimeHours.setText(String.valueOf(retainTime.hours));
          retainTimeHours.setVisibility(View.VISIBLE);
          retainTimeHoursFormat.setVisibility(View.VISIBLE);
          retainTimeMinutes.setVisibility(View.GONE);
          retainTimeMinutesFormat.setVisibility(View.GONE);
        } else {
          retainTimeHours.setText(String.valueOf(retainTime.hours));
          retainTimeHours.setVisibility(View.VISIBLE);
          retainTimeHoursFormat.setVisibility(View.VISIBLE);
          retainTimeMinutes.setText(String.valueOf(retainTime.minutes));
          retainTimeMinutes.setVisibility(View.VISIBLE);
          retainTimeMinutesFormat.setVisibility(View.VISIBLE);
        }
      }
    } else {
      // A null result shows "-" in the minutes field and hides the hours.
      retainTimeHours.setVisibility(View.GONE);
      retainTimeHoursFormat.setVisibility(View.GONE);
      retainTimeMinutes.setText("-");
      retainTimeMinutes.setVisibility(View.VISIBLE);
      retainTimeMinutesFormat.setVisibility(View.VISIBLE);
    }

    int pathRetainTime = naviInfo.getPathRetainTime();
    // Recomputed on every update so the arrival time follows the remaining time the engine
    // reports.
    arriveTimeMillis = System.currentTimeMillis() + pathRetainTime * 1000;
    arriveTimeText = NaviUtils.formatArriveTime(arriveTimeMillis);
    planArriveTime.setText(arriveTimeText);

  }

  @Override
  protected void onDestroy() {
    // Without a confirmed exit, cleanup happens here: timers are cancelled and the listener is
    // removed, but the engine is not destroyed. After a confirmed exit, onStop has already done
    // this.
    if (!exitConfirmed) {
      cancelTimers();
      if (aMapNavi != null) {
        aMapNavi.removeAMapNaviListener(this);
      }
      naviView.onDestroy();
    }
    super.onDestroy();
  }

  @Override
  protected void onStart() {
    // Calls only super.
    super.onStart();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Forwarded so the map view resumes together with the activity.
    naviView.onResume();
  }

  @Override
  protected void onPause() {
    super.onPause();
    // Forwarded so the map view pauses together with the activity.
    naviView.onPause();
  }

  /**
   * 用户确认退出导航后释放资源
   */
  @Override
  protected void onStop() {
    super.onStop();

    // Runs only after naviExit; it cancels the timers, detaches and destroys the engine, and
    // destroys the map view.
    if (exitConfirmed) {
      if (overviewTimer != null) {
        overviewTimer.cancel();
        overviewTimer = null;
      }
      if (naviExitTimer != null) {
        naviExitTimer.cancel();
        naviExitTimer = null;
      }
      aMapNavi.removeAMapNaviListener(this);
      if (aMapNavi != null) {
        // Destroying the engine and setting the field to null leaves onDestroy with nothing left
        // to release in this path.
        aMapNavi.destroy();
        aMapNavi = null;
      }
      naviView.onDestroy();
    }
  }


  /**
   * Hands a downloaded bitmap to the UI thread. The activity is weakly held and the bitmap is kept
   * until run executes; if the activity has been collected by then, nothing is shown.
   */
  static final class BitmapShowTask implements Runnable {

    private WeakReference<AMapSonWalkNaviPageActivity> activityRef;
    private WeakReference<Bitmap> bitmapRef;
    private final Bitmap heldBitmap;

    public BitmapShowTask(AMapSonWalkNaviPageActivity parent, Bitmap bitmap) {
      WeakReference<AMapSonWalkNaviPageActivity> activityRef = new WeakReference<>(parent);
      this.activityRef = activityRef;
      WeakReference<Bitmap> bitmapRef = new WeakReference<>(bitmap);
      this.bitmapRef = bitmapRef;
      this.heldBitmap = bitmap;
    }

    @Override
    public final void run() {
      // Runs on the UI thread, posted by showStationBitmap through runOnUiThread.
      AMapSonWalkNaviPageActivity parent = activityRef.get();
      Bitmap bitmap = bitmapRef.get();
      if (parent != null && bitmap != null) {
        parent.showRealSceneBitmap(bitmap);
      }
    }
  }

  /**
   * Background job started by loadPoiImage. Activity and POI are held weakly, so if either has
   * been collected when the thread runs, nothing is downloaded.
   */
  static final class PoiImageLoadTask implements Runnable {

    private WeakReference<AMapSonWalkNaviPageActivity> activityRef;
    private WeakReference<RecommendPoi> poiRef;

    public PoiImageLoadTask(AMapSonWalkNaviPageActivity parent, RecommendPoi poi) {
      WeakReference<AMapSonWalkNaviPageActivity> activityRef = new WeakReference<>(parent);
      this.activityRef = activityRef;
      WeakReference<RecommendPoi> poiRef = new WeakReference<>(poi);
      this.poiRef = poiRef;
    }

    @Override
    public final void run() {
      AMapSonWalkNaviPageActivity parent = activityRef.get();
      RecommendPoi poi = poiRef.get();
      if (parent != null && poi != null) {
        // Downloads synchronously on this worker thread, then hands the result back through
        // showStationBitmap.
        parent.fetchPoiImage(poi);
      }
    }
  }

  /**
   * Path updates are ignored; only onCalculateRouteSuccess and onSuggestChangePath react to route
   * changes.
   */
  @Override
  public void onUpdateNaviPath() {

  }
}
