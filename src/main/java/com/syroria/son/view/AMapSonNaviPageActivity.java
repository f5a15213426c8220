/*
 * Runs a driving-navigation screen on an AMap navigation view: onCreate reads origin, destination
 * and display options from the launching Intent and hands the view to a shared NaviManager. The
 * route is calculated in onInitNaviSuccess, and onCalculateRouteSuccess starts real or emulated
 * guidance. Guidance callbacks switch the top area between a full and a compact layout and fill in
 * the speed, distance, time, lane and intersection widgets. A settings panel collects route
 * preferences that applySettings turns into a route recalculation. Flags for pending speech, shown
 * recommendations, pending refreshes and a held real-scene image decide through isIdle when POI
 * recommendations may restart, and small static Runnables that hold the activity weakly carry work
 * onto the UI thread.
 */
package com.syroria.son.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import androidx.appcompat.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.syroria.cloudapi.IovLog;
import com.syroria.navicus.R;
import com.syroria.son.utils.DistanceText;
import com.syroria.son.utils.NaviUtils;
import com.syroria.son.utils.RetainTime;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewListener;
import com.amap.api.navi.AMapNaviViewOptions;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviInfo;
import com.amap.api.navi.model.AMapNaviLink;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviStep;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AMapTrafficStatus;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.view.DriveWayView;
import com.amap.api.navi.view.NextTurnTipView;
import com.amap.api.navi.view.TrafficProgressBar;
import com.amap.api.navi.view.ZoomInIntersectionView;
import com.amap.api.services.routepoisearch.RoutePOISearch;
import com.autonavi.tbt.TrafficFacilityInfo;

import navi.son.core.manager.NaviConfig;
import navi.son.core.manager.NaviEventListener;
import navi.son.core.manager.NaviManager;
import navi.son.core.manager.PoiEventListener;
import navi.son.core.overlay.poi.PoiOverlay;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Receives the settings radio-group changes and the navigation SDK's map and view callbacks, plus
 * the app's own navigation and POI event callbacks. Many SDK callbacks are left empty; the
 * filled-in ones update the UI or the shared state flags.
 */
public class AMapSonNaviPageActivity extends AppCompatActivity implements
        RadioGroup.OnCheckedChangeListener, NaviEventListener, PoiEventListener, AMapNaviListener,
        AMapNaviViewListener {
    private long createTime;

    /**
     * Comes from the "multipleRoutes" Intent extra, defaulting to false. It is passed to the
     * manager in onCreate and to getStrategy on every recalculation.
     */
    private boolean multipleRoutes;

    LinearLayout changeAlertLayout;

    /**
     * Wall-clock time of the last touch seen while the settings panel was visible.
     * checkIdleRefresh compares it with the current time to close the panel after 8 seconds
     * without touches.
     */
    private long lastTouchTime;

    private LinearLayout highSpeedLayout;

    private Button continueNaviButton;

    private TextView overviewText;

    /**
     * Step and link position taken from the latest NaviInfo, used to look up the current link's
     * type in isHighwayLink.
     */
    private int curStepIndex;
    private int curLinkIndex;

    LinearLayout exitConfirmLayout;

    private LinearLayout avoidHighSpeedLayout;

    private NaviLatLng startPoint;

    /**
     * Zero until the first onNaviViewShowMode call, so the cross, real-scene and model-cross
     * handlers, which test for mode 1, keep the full layout until a show mode has been reported.
     */
    private int viewShowMode;

    private LinearLayout topSmallLayout;

    private NextTurnTipView nextTurnTipSmall;

    private ImageView congestionImage;

    private TextView nextRoadDistanceText;

    private TextView retainMinutesText;

    private RelativeLayout progressLayout;

    private RelativeLayout middleLayout;

    private TextView speedTextSmall;
    private TextView speedFormatTextSmall;

    private TextView retainHoursText;

    private LinearLayout settingLayout;

    /**
     * Current state of the route preference toggles. The matching prev* fields hold the values
     * last applied, and applySettings recalculates only when the two sets differ.
     */
    private boolean avoidHighSpeedOn;

    private boolean congestionOn;

    private RelativeLayout bottomLayout;

    private LinearLayout avoidCostLayout;

    /**
     * Metres left in the current step, from the latest NaviInfo. updateCameraInfo compares it with
     * the camera distance to decide whether the speed widget turns red.
     */
    private int stepRetainDistance;

    /**
     * Enlarged intersection image from showCross, cleared in hideCross. In lock-car mode it takes
     * priority over the model cross and the real-scene image when onNaviViewShowMode picks what to
     * show.
     */
    private Bitmap crossBitmap;

    private ImageView avoidHighSpeedImage;

    private TextView nextRoadDistanceTextSmall;

    private CountDownTimer exitConfirmTimer;

    /**
     * Last lane info from showLaneInfo, kept so showCompactView and showFullView can reload it
     * into whichever lane view the layout uses. hideLaneInfo sets it back to null.
     */
    private AMapLaneInfo laneInfo;

    private TextView retainMinutesFormat;
    private TextView retainHoursFormat;

    private TextView avoidHighSpeedText;
    private TextView distanceFormatTextSmall;

    LinearLayout naviBottom;

    /**
     * Lane view used by the compact layout. driveWayView is the one used by the full layout, and
     * only one of the two is made visible at a time.
     */
    private DriveWayView driveWayViewBig;

    private int lastRouteIndex;

    private TrafficProgressBar trafficProgressBar;

    /**
     * Status from the last onRecommendShow or onRecommendHide. In show modes 2 and 3 a value of 4
     * keeps the continue button visible even while a recommendation is on screen.
     */
    private Integer crossType;

    private RadioButton carTopRadio;

    private LinearLayout topBigLayout;

    /**
     * Speech player that receives the text from onSpeakText, because onCreate turns off the
     * manager's own voice. It is released and set to null in onStop during exit teardown.
     */
    private NaviVoiceHelper voicePlayer;

    private boolean avoidCostOn;

    private TextView currRoadNameText;

    private TextView avoidCostText;

    /**
     * Planned arrival in epoch milliseconds and its formatted text, recomputed after each route
     * calculation and on every NaviInfo update.
     */
    private Long planArriveMillis;
    private String planArriveText;

    private RadioButton speakDetailRadio;

    private RadioButton speakSimpleRadio;

    AMapNaviView naviView;

    /**
     * True from a type or category search start until its end callback. While it is set,
     * onRequestLockMode does not return to the locked-car view.
     */
    private boolean poiSearching;

    private int cameraDistance;

    private TextView distanceFormatText;

    private TextView retainDistanceText;

    /**
     * True while a route refresh, POI search or popup is pending. isSettingPanelShown counts it as
     * an open panel, so it keeps isIdle false and holds back recommendations until a route refresh
     * or search end clears it.
     */
    boolean refreshPending;

    /**
     * Comes from the "emulaterGps" Intent extra, which defaults to true when absent. It selects
     * emulated guidance and the emulator speed setting.
     */
    private boolean emulatorGps;

    private ZoomInIntersectionView zoomInView;

    /**
     * Set by onRecommendShow and cleared by a cancelling onRecommendHide, by Back, or by
     * onStartNavi. It blocks recommendations and lock-mode recovery.
     */
    private boolean recommendShowing;

    private RelativeLayout trafficZoomLayout;

    private TextView retainDistanceFormat;

    /**
     * Whether lane guidance should be reloaded when the layout switches. Overview mode 3 and lock
     * mode set it again only if laneInfo is still held.
     */
    private boolean laneShowing;

    /**
     * Runnable that calls checkIdleRefresh. It is posted when the settings panel opens and is
     * removed by applySettings and by the POI search starters.
     */
    private IdleRefreshTask refreshTask = new IdleRefreshTask(this);

    private int speakMode;
    private LinearLayout congestionLayout;
    private int zoomLevel;
    /**
     * Values of the route preference toggles at the last apply, compared by applySettings.
     * onChangeStrategyFailed inverts prevCongestionOn so the next apply sees a difference.
     */
    private boolean prevHighSpeedOn;
    private boolean modeCrossShowing;
    private boolean prevAvoidHighSpeedOn;

    /**
     * Speed from the latest NaviInfo, shown in both speed widgets and compared with camera limits.
     */
    private int currentSpeed;

    private int mapMode;

    private TextView costText;

    private DriveWayView driveWayView;

    private LinearLayout speedLayoutSmall;

    private RadioButton northTopRadio;

    /**
     * True between onRecommendSpeakStart and either onRecommendSpeakEnd or onRecommendShow. While
     * it is set, isIdle returns false.
     */
    private boolean recommendToSpeak;

    private boolean prevCongestionOn;

    private ImageView avoidCostImage;

    private TextView nextRoadNameTextSmall;

    private LinearLayout retainLayout;

    private LinearLayout speedLayout;

    private NextTurnTipView nextTurnTip;

    private TextView congestionText;

    private CountDownTimer recalculateTimer;

    /**
     * Recomputed on each camera update. It is true when any type-0 camera was reported, and
     * cameraDistance then holds the distance of the last such camera in the array.
     */
    private boolean cameraWarning;

    /**
     * Station image from onRealScene, shown in the compact layout in lock-car mode. While it is
     * non-null isIdle is false; onCalculateRouteSuccess clears it.
     */
    private Bitmap realSceneBitmap;

    private TextView distanceText;

    private boolean prevAvoidCostOn;

    private CountDownTimer recommendTimer;

    /**
     * One-element origin and destination lists passed to calculateDriveRoute. onCreate adds
     * startPoint and endPoint as they are, so a point whose Intent extras were zero is added as
     * null.
     */
    private List<NaviLatLng> startPoints = new ArrayList<NaviLatLng>();
    private List<NaviLatLng> endPoints = new ArrayList<NaviLatLng>();

    /**
     * Route geometry converted to map LatLng values, rebuilt from the path's coordinate list after
     * each successful route calculation.
     */
    List<LatLng> routePoints = new ArrayList<LatLng>();

    private TextView highSpeedText;
    /**
     * Starts true. changeRoadCondition flips it together with the view's traffic-line option and
     * the button icon.
     */
    private boolean roadConditionOn = true;
    private ImageView trafficButtonImage;

    private TextView planArriveTimeText;
    /**
     * Remaining-time result from the last NaviInfo update. It is static, so it is shared by every
     * instance of this activity class.
     */
    private static RetainTime retainTimeText;

    private CountDownTimer noResultTimer;
    private CountDownTimer overviewTimer;

    /**
     * Strategy for the first route calculation, from the "routeStrategy" Intent extra, defaulting
     * to 10. Later recalculations use getStrategy instead.
     */
    private int routeStrategy;

    private ImageView highSpeedImage;

    private NaviLatLng endPoint;

    private TextView speedFormatText;

    private static DistanceText distanceTextBackup;

    /**
     * Created without a Looper argument during construction, so it posts to the thread that builds
     * the activity, which is the main thread.
     */
    private Handler uiHandler = new Handler();

    private TextView timeText;

    /**
     * From the "isShowCrossImage" Intent extra. When false, the cross, model-cross and hide
     * callbacks change nothing, and onCreate turns off the model-cross display.
     */
    private boolean showCrossImage;

    private boolean crossShowing;

    private TextView speedText;

    private boolean highSpeedOn;

    private TextView nextRoadNameText;
    /**
     * Set while the current link is type 2, which isHighwayLink treats as a highway. It stops
     * updateCameraInfo from showing the over-limit colours.
     */
    private boolean speedUnavailable;

    /**
     * Event code of the last category search, or -1 after a type search start.
     */
    private int lastEventCode;
    /**
     * Set by naviExit and onNaviCancel before finish(). onStop then tears down the manager and the
     * view, and onDestroy skips its own cleanup.
     */
    private boolean exiting;
    /**
     * Shared instance from NaviManager.getInstance. It is set to null in onStop during exit
     * teardown, so most callbacks that use it assume exit has not happened yet.
     */
    NaviManager naviManager;

    /**
     * Shared scratch value reused for both the step distance and the whole-route distance within a
     * single NaviInfo update.
     */
    private static DistanceText retainDistanceText2;

    /**
     * Runs on the UI thread through RecalculateTask after reCalculateRoute accepted a new
     * strategy. It switches to the route overview, and calling cancel then start on an existing
     * recalculate timer restarts its countdown from the full length instead of creating a second
     * timer.
     */
    private void showRouteRecalculated() {
        Toast.makeText(getApplicationContext(), R.string.route_recalculate,
                Toast.LENGTH_LONG).show();
        showOverview();
        IovLog.d("AMapSoNNaviPageAct", "change strategy success");

        if (recalculateTimer != null) {
            recalculateTimer.cancel();
            recalculateTimer.start();
        } else {
            recalculateTimer = new RecalculateTimer(this).start();
        }
    }


    /**
     * Closes the settings panel and applies its toggles. The poll is removed first so
     * checkIdleRefresh cannot call this again. Recalculation happens only when one of the four
     * toggles differs from its prev* copy; for example, turning avoid-cost on and then off again
     * leaves both equal, so no route request is sent. multipleRoutes is not part of the
     * comparison.
     */
    private void applySettings() {
        uiHandler.removeCallbacks(refreshTask);

        if (prevCongestionOn != congestionOn || prevAvoidCostOn
                != avoidCostOn || prevAvoidHighSpeedOn != avoidHighSpeedOn ||
                prevHighSpeedOn != highSpeedOn) {
            prevCongestionOn = congestionOn;
            prevAvoidCostOn = avoidCostOn;
            prevAvoidHighSpeedOn = avoidHighSpeedOn;
            prevHighSpeedOn = highSpeedOn;

            // Set before changeStrategy so isIdle stays false until onRouteRefreshed or
            // onChangeStrategyFailed clears the flag, which holds back the recommendation start a
            // few lines below.
            refreshPending = true;

            changeStrategy();
        }

        // runOnUiThread runs the task at once when called on the UI thread and posts it otherwise,
        // so the panel closes in either case.
        runOnUiThread(new ShowMainPanelTask(this));

        if (naviManager != null && isIdle()) {
            naviManager.startRecommend();
        }


    }

    private void showMainPanel() {
        settingLayout.setVisibility(View.GONE);
        middleLayout.setVisibility(View.VISIBLE);
        bottomLayout.setVisibility(View.VISIBLE);
    }

    /**
     * A pending refresh counts as an open panel here, which lets searches, popups and
     * recalculations block recommendations through the same check.
     */
    private boolean isSettingPanelShown() {
        return settingLayout.getVisibility() == View.VISIBLE || refreshPending;
    }

    private boolean hasRealSceneBitmap() {
        return realSceneBitmap != null;
    }

    private boolean isCameraSpeakPending() {
        return recommendToSpeak;
    }

    private boolean isRecommendShowing() {
        return recommendShowing;
    }

    /**
     * Recommendations may restart only when none of four blockers holds: pending recommendation
     * speech, a shown recommendation, an open panel or pending refresh, or a held real-scene
     * image. Every startRecommend call in this class is guarded by this check together with a
     * naviManager null test.
     */
    final boolean isIdle() {
        IovLog.d("hasRecommendToSpeak" + recommendToSpeak);
        IovLog.d("isRecommendShow" + recommendShowing);
        IovLog.d("isSettingViewShow" + isSettingPanelShown());
        IovLog.d("isGetRealSceneBitmap" + hasRealSceneBitmap());
        return (!isCameraSpeakPending()
                && !isRecommendShowing()
                && !isSettingPanelShown()
                && !hasRealSceneBitmap());
    }

    /**
     * Shows the route overview and restarts the overview timer in the same way the recalculate
     * timer is restarted, reusing it when it already exists.
     */
    private void showOverview() {
        naviView.displayOverview();
        if (overviewTimer != null) {
            overviewTimer.cancel();
            overviewTimer.start();
        } else {
            overviewTimer = new OverviewTimer(this).start();
        }
    }

    private void notifyNoResult() {
        runOnUiThread(new NoResultTask(this));
    }

    /**
     * Cancels each of the five countdown timers and sets it to null, so a later show call builds a
     * new timer instead of restarting a cancelled one.
     */
    private void cancelAllTimers() {
        if (noResultTimer != null) {
            noResultTimer.cancel();
            noResultTimer = null;
        }

        if (overviewTimer != null) {
            overviewTimer.cancel();
            overviewTimer = null;
        }

        if (recalculateTimer != null) {
            recalculateTimer.cancel();
            recalculateTimer = null;
        }

        if (recommendTimer != null) {
            recommendTimer.cancel();
            recommendTimer = null;
        }

        if (exitConfirmTimer != null) {
            exitConfirmTimer.cancel();
            exitConfirmTimer = null;
        }
    }

    /**
     * Called from onResume after onPause disabled recommendations. If a recommendation or waypoint
     * marker is still visible, the recommend timer is restarted and recommendations stay disabled
     * here; otherwise they are re-enabled at once.
     */
    private void updateRecommendTimer() {
        if (naviManager.getPoiOverlay().recommendMarker != null && naviManager
                .getPoiOverlay().recommendMarker.isVisible()
                || naviManager.getPoiOverlay().waypointMarker != null && naviManager
                .getPoiOverlay().waypointMarker.isVisible()) {
            if (recommendTimer != null) {
                recommendTimer.cancel();
                recommendTimer.start();
            } else {
                recommendTimer = new RecommendTimer(this).start();
            }
        } else {
            naviManager.getPoiOverlay().recommendEnabled = true;
        }
    }

    // Closes the settings panel once it has not been touched for 8 seconds
    private void checkIdleRefresh() {
        // Example: with the last touch at time T, a check at T+5000 ms posts the task again, and
        // the first check after T+8000 ms applies the settings. The repost has no delay, so the
        // check repeats on each pass of the main looper while the panel is open.
        if (System.currentTimeMillis() - lastTouchTime > 8000L) {
            applySettings();
        } else {
            uiHandler.post(refreshTask);
        }
    }

    /**
     * Every touch anywhere on the screen while the settings panel is visible pushes back its
     * auto-close. The event is still dispatched normally.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (settingLayout.getVisibility() == View.VISIBLE) {
            lastTouchTime = System.currentTimeMillis();
        }

        return super.dispatchTouchEvent(ev);

    }

    /**
     * The bitmap is always stored, which makes isIdle false, but it is shown only in lock-car mode
     * with no cross or model cross on screen. In the other cases hideCross, hideModeCross or
     * onNaviViewShowMode show it later.
     */
    private void showRealSceneBitmap(Bitmap bitmap) {
        realSceneBitmap = bitmap;
        if (viewShowMode == 1 &&
                !crossShowing && !modeCrossShowing) {
            IovLog.d("AMapSoNNaviPageAct", "show realSceneBitmap onRealScene");
            showCompactView();
            zoomInView.setImageBitmap(realSceneBitmap);
            zoomInView.setVisibility(View.VISIBLE);
            trafficProgressBar.setVisibility(View.GONE);
        }
    }

    /**
     * A null image is ignored. Otherwise recommendations are stopped before the image is handed to
     * the UI thread through RealSceneTask.
     */
    @Override
    public void onRealScene(Bitmap stationBitmap) {
        if (stationBitmap == null) {
            return;
        }

        naviManager.stopRecommend();

        IovLog.d("AMapSoNNaviPageAct", "onRealScene stationBitmap not null");

        runOnUiThread(new RealSceneTask(this, stationBitmap));
    }

    /**
     * Builds a strategy code from the four toggles and multipleRoutes and asks the manager to
     * recalculate. A false return or any exception goes to onChangeStrategyFailed; success posts
     * RecalculateTask to show the toast and the overview.
     */
    private void changeStrategy() {

        try {
            int strategyConfig = naviManager
                    .getStrategy(congestionOn, avoidHighSpeedOn, avoidCostOn, highSpeedOn, multipleRoutes);

            Integer strategy = strategyConfig;
            IovLog.d("strategy::" + strategy);
            boolean ret = naviManager.reCalculateRoute(strategy);

            if (!ret) {
                IovLog.e("AMapSoNNaviPageAct", "change strategy failed");
                onChangeStrategyFailed();
                return;
            }

            Runnable recalculateTask = new RecalculateTask(this);
            runOnUiThread(recalculateTask);
        } catch (Exception e) {
            IovLog.e("AMapSoNNaviPageAct", "change strategy exception" + e.getMessage());
            onChangeStrategyFailed();
        }
    }

    // Unblocks recommendations and makes the next apply recalculate the route again.
    private void onChangeStrategyFailed() {
        refreshPending = false;
        // Inverting the stored value guarantees a mismatch in applySettings; for example, with
        // congestionOn true the copy becomes false, so the next apply retries the recalculation
        // even without a new toggle.
        prevCongestionOn = !congestionOn;
    }

    /**
     * Colours the full and compact speed widgets together, so switching layouts never shows a
     * stale state.
     */
    private void setSpeedOverLimit(boolean isLimit) {
        if (isLimit) {
            speedLayout.setBackgroundResource(R.drawable.icon_speed_over);
            speedText.setTextColor(getResources().getColor(R.color.u_red));
            speedFormatText.setTextColor(getResources().getColor(R.color.u_red));
            speedLayoutSmall.setBackgroundResource(R.drawable.icon_speed_over);
            speedTextSmall.setTextColor(getResources().getColor(R.color.u_red));
            speedFormatTextSmall.setTextColor(getResources().getColor(R.color.u_red));
        } else {
            speedLayout.setBackgroundResource(R.drawable.icon_speed_normal);
            speedText.setTextColor(getResources().getColor(R.color.u_blue));
            speedFormatText.setTextColor(getResources().getColor(R.color.u_blue));
            speedLayoutSmall.setBackgroundResource(R.drawable.icon_speed_normal);
            speedTextSmall.setTextColor(getResources().getColor(R.color.u_blue));
            speedFormatTextSmall.setTextColor(getResources().getColor(R.color.u_blue));
        }
    }


    /**
     * Returning to the locked-car view is ignored while a recommendation or POI search is on
     * screen, so the map stays where the user is looking.
     */
    @Override
    public void onRequestLockMode() {
        if (!recommendShowing && !poiSearching) {
            naviView.recoverLockMode();
        }
    }

    /**
     * Ends the refresh blocker set by applySettings or a search, then restarts recommendations if
     * nothing else blocks them.
     */
    @Override
    public void onRouteRefreshed() {
        refreshPending = false;

        if (naviManager != null && isIdle()) {
            naviManager.startRecommend();
        }
    }

    /**
     * Avoid-cost and the high-speed route are exclusive, so any click here switches high-speed off
     * first, even when it turns avoid-cost off. Only the flag and the button look change; the
     * route changes when applySettings runs.
     */
    public void avoidCostClick(View view) {
        if (highSpeedOn) {
            setHighSpeedRoute(false);
        }

        if (!avoidCostOn) {
            setAvoidCost(true);
        } else {
            setAvoidCost(false);
        }
    }

    /**
     * Avoid-highways is exclusive with the high-speed route in the same way as avoid-cost, and
     * likewise waits for applySettings.
     */
    public void avoidHighSpeedClick(View view) {
        if (highSpeedOn) {
            setHighSpeedRoute(false);
        }

        if (!avoidHighSpeedOn) {
            setAvoidHighSpeed(true);
        } else {
            setAvoidHighSpeed(false);
        }
    }

    /**
     * Takes effect at once through the view options, unlike the route toggles, which wait for
     * applySettings.
     */
    public void changeRoadCondition(View view) {
        if (roadConditionOn) {
            roadConditionOn = false;
            setTrafficLine(false);
            trafficButtonImage.setImageResource(R.drawable.icon_roadcondition_off_normal);
        } else {
            roadConditionOn = true;
            setTrafficLine(true);
            trafficButtonImage.setImageResource(R.drawable.icon_roadcondition_on_normal);
        }
    }

    /**
     * Avoid-congestion does not interact with the other toggles and, like them, is applied by
     * applySettings.
     */
    public void congestionClick(View view) {
        if (!congestionOn) {
            setAvoidCongestion(true);
        } else {
            setAvoidCongestion(false);
        }
    }

    /**
     * Modes 2 and 3 are already outside the locked-car view, so the button returns to lock mode
     * there and opens the overview in any other mode. The label names the action that the next
     * press will perform.
     */
    public void cusOverViewRoute(View view) {
        if (viewShowMode != 3 &&
                viewShowMode != 2) {
            showOverview();
            overviewText.setText(R.string.overview_off);
        } else {
            naviView.recoverLockMode();
            overviewText.setText(R.string.overview_on);
        }
    }

    public void goOnNavi(View view) {
        naviView.recoverLockMode();
    }

    /**
     * Falls back to the real-scene image when one is held in lock-car mode, and otherwise to the
     * full layout with the traffic bar. crossBitmap is cleared first so onNaviViewShowMode no
     * longer picks it.
     */
    @Override
    public void hideCross() {
        if (showCrossImage) {
            crossBitmap = null;
            if (realSceneBitmap != null &&
                    (viewShowMode == 1)) {
                showCompactView();
                zoomInView.setImageBitmap(realSceneBitmap);
                trafficProgressBar.setVisibility(View.GONE);
            } else {
                showFullView();
                zoomInView.setVisibility(View.GONE);
                trafficProgressBar.setVisibility(View.VISIBLE);
            }

            crossShowing = false;
        }
    }

    /**
     * Clears both laneInfo and laneShowing, so later layout switches do not reload an old lane
     * picture.
     */
    @Override
    public void hideLaneInfo() {
        laneInfo = null;
        driveWayView.setVisibility(View.GONE);
        driveWayViewBig.setVisibility(View.GONE);
        laneShowing = false;
    }

    /**
     * Resets to the full layout first and then goes back to compact only if a real-scene image is
     * held in lock-car mode.
     */
    @Override
    public void hideModeCross() {
        if (showCrossImage) {
            modeCrossShowing = false;

            IovLog.d("AMapSoNNaviPageAct", "hideModeCross");

            showFullView();

            if (viewShowMode == 1 &&
                    realSceneBitmap != null) {
                showCompactView();
                zoomInView.setImageBitmap(realSceneBitmap);
                zoomInView.setVisibility(View.VISIBLE);
                trafficProgressBar.setVisibility(View.GONE);
            } else {
                trafficProgressBar.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * The high-speed route excludes both avoid options, so they are switched off before the
     * high-speed toggle flips.
     */
    public void highSpeedClick(View view) {
        if (avoidCostOn) {
            setAvoidCost(false);
        }

        if (avoidHighSpeedOn) {
            setAvoidHighSpeed(false);
        }

        if (!highSpeedOn) {
            setHighSpeedRoute(true);
        } else {
            setHighSpeedRoute(false);
        }
    }

    @Override
    public void onRecommendSpeakStart() {
        recommendToSpeak = true;
    }

    public void mapZoomIn(View view) {
        naviView.zoomIn();
    }

    public void mapZoomOut(View view) {
        naviView.zoomOut();
    }

    /**
     * exiting is set before finish() so that onStop does the full teardown and onDestroy skips its
     * partial cleanup.
     */
    public void naviExit(View view) {
        exiting = true;

        naviManager.stopNavi();
        naviManager.exitNavi();

        finish();
    }

    /**
     * Undoes showExitConfirm by swapping the confirm bar back for the bottom bar. The exit-confirm
     * timer is left running.
     */
    public void naviExitCancel(View view) {
        exitConfirmLayout.setVisibility(View.GONE);
        naviBottom.setVisibility(View.VISIBLE);
    }

    /**
     * Opens the settings panel: it records a touch time, starts the idle poll so the panel closes
     * after 8 seconds without touches, stops recommendations, and brings the panel in front of the
     * other layouts.
     */
    public void naviSetting(View view) {

        lastTouchTime = System.currentTimeMillis();
        uiHandler.post(refreshTask);

        naviManager.stopRecommend();

        middleLayout.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.GONE);
        settingLayout.setVisibility(View.VISIBLE);

        settingLayout.bringToFront();
    }

    @Override
    public void onArriveDestination() {
        showExitConfirm();
    }


    @Override
    public void onArrivedWayPoint(int arg0) {
    }

    /**
     * Back dismisses one layer per press, in this order: a shown recommendation, a POI search, the
     * settings panel (by applying it), and finally the exit confirmation. The super method is
     * never called, so Back alone does not close the screen.
     */
    @Override
    public void onBackPressed() {
        IovLog.d("AMapSoNNaviPageAct",
                "current id in onBackPressed" + Thread.currentThread().getId());
        if (recommendShowing) {
            recommendShowing = false;
            naviManager.getPoiOverlay().hideRecommend();
            naviView.recoverLockMode();
        } else if (poiSearching) {
            poiSearching = false;
            naviManager.getPoiOverlay().hideRecommend();
            naviView.recoverLockMode();
        } else if (settingLayout.getVisibility() == View.VISIBLE) {
            applySettings();
        } else {
            showExitConfirm();
        }
    }

    @Override
    public void onCalculateRouteFailure(int ret) {
    }

    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult result) {
        IovLog.e("AMapSoNNaviPageAct",
                "route calculate failed，error code：" + result.getErrorCode());
    }

    @Override
    public void onCalculateRouteSuccess(int[] ids) {
    }

    /**
     * Clears the real-scene image so isIdle can become true again on the new route. Arrival is now
     * plus the path time in seconds times 1000; for example, 1800 s gives now + 1,800,000 ms,
     * thirty minutes ahead. routePoints is rebuilt from the path coordinates before guidance
     * starts.
     */
    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult result) {
        IovLog.d("AMapSoNNaviPageAct", "clear realSceneBitmap");

        realSceneBitmap = null;

        if (routePoints != null) {
            routePoints.clear();
        }

        AMapNaviPath path = naviManager.getNaviPath();
        IovLog.d("AMapSoNNaviPageAct", "all step" + path.getStepsCount());
        planArriveMillis = System.currentTimeMillis() + path.getAllTime() * 1000;
        planArriveText = NaviUtils.formatArriveTime(planArriveMillis);

        List<NaviLatLng> coordList = path.getCoordList();

        for (int i = 0; i < coordList.size(); i++) {
            NaviLatLng coord = coordList.get(i);
            routePoints.add(new LatLng(coord.getLatitude(), coord.getLongitude()));
        }

        // 1: real GPS navigation, 2: emulated navigation
        if (!emulatorGps) {
            naviManager.startNavi(1);
        } else {
            naviManager.startNavi(2);
        }

    }

    /**
     * Both radio groups share this listener. Each checked id matches at most one branch in each
     * if-chain: detailed speech maps to broadcast mode 2 and simple speech to 1, car-up maps to
     * navigation mode 0 and north-up to 1.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == speakDetailRadio.getId()) {
            naviManager.setBroadcastMode(2);
        } else if (checkedId == speakSimpleRadio.getId()) {
            naviManager.setBroadcastMode(1);
        }

        if (checkedId == carTopRadio.getId()) {
            naviView.setNaviMode(0);
        } else if (checkedId == northTopRadio.getId()) {
            naviView.setNaviMode(1);
        }
    }

    /**
     * Sets up the screen, but the route itself is requested only later, in onInitNaviSuccess.
     * naviView.onCreate receives the saved state before its options and map settings are read, as
     * the map view's lifecycle requires.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.son_navigation_main_page);

        voicePlayer = NaviVoiceHelper.getInstance();

        naviView = (AMapNaviView) findViewById(R.id.amap_navi_view);

        naviView.onCreate(savedInstanceState);

        naviView.setAMapNaviViewListener(this);

        Intent intent = getIntent();
        double desLat = intent.getDoubleExtra("desLat", 0);
        double desLng = intent.getDoubleExtra("desLng", 0);
        double srcLat = intent.getDoubleExtra("srcLat", 0);
        double srcLng = intent.getDoubleExtra("srcLng", 0);
        emulatorGps = intent.getBooleanExtra("emulaterGps", true);
        int emulaterNaviSpeed = intent.getIntExtra("emulaterNaviSpeed", 0);
        routeStrategy = intent.getIntExtra("routeStrategy", 10);
        multipleRoutes = intent.getBooleanExtra("multipleRoutes", false);
        showCrossImage = intent.getBooleanExtra("isShowCrossImage", false);

        String userId = intent.getStringExtra("userId");
        String carId = intent.getStringExtra("carId");
        String orderId = intent.getStringExtra("orderId");
        String branchId = intent.getStringExtra("branchId");

        String customMapStyle = intent.getStringExtra("mapFileName");

        // A zero latitude or longitude, which is also the default for a missing extra, leaves the
        // point null.
        if (desLat != 0 && desLng != 0) {
            endPoint = new NaviLatLng(desLat, desLng);
        }

        if (srcLat != 0 && srcLng != 0) {
            startPoint = new NaviLatLng(srcLat, srcLng);
        }

        AMapNaviViewOptions options = naviView.getViewOptions();
        options.setLayoutVisible(false);
        options.setTrafficBarEnabled(false);
        options.setAutoDisplayOverview(true);
        options.setAfterRouteAutoGray(true);
        options.setAutoNaviViewNightMode(false);
        if (customMapStyle != null) {
            String customMapStylePath = NaviUtils.getCustomMapStylePath(customMapStyle, this);
            if (customMapStylePath != null) {
                options.setCustomMapStylePath(customMapStylePath);
            } else {
                IovLog.e("AMapSoNNaviPageAct",
                        "sd card can't find customize map file: " + customMapStyle
                                + ".data");
            }
        }

        DisplayMetrics dm = new DisplayMetrics();

        getWindowManager().getDefaultDisplay().getMetrics(dm);

        int margin = 4;
        int width = dm.widthPixels;
        int marginTop = 25;
        int height = dm.heightPixels;

        if (!showCrossImage) {
            options.setModeCrossDisplayShow(false);
        } else {
            // Converts dp margins to pixels for the cross area: 8 dp from the left, 50 dp from the
            // top, width minus 8 dp on the right, and 270 dp at the bottom. At density 2.0 on a
            // 1080-pixel-wide screen that is Rect(16, 100, 1064, 540).
            Rect top = new Rect((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    margin * 2, getResources().getDisplayMetrics()), (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, marginTop * 2,
                    getResources().getDisplayMetrics()), width - (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, margin * 2,
                    getResources().getDisplayMetrics()), (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 135 * 2,
                    getResources().getDisplayMetrics()));
            options.setCrossLocation(new Rect(0, 0, 0, 0), top);
        }
        naviView.setViewOptions(options);


        UiSettings settings = naviView.getMap().getUiSettings();
        settings.setScaleControlsEnabled(true);

        // Raises the map logo by 15% of the screen height; for example, a 1920-pixel-high display
        // gives a 288-pixel margin.
        settings.setLogoBottomMargin((int) (height * 0.15));

        // The manager receives the view and every listener before any callback can arrive;
        // onInitNaviSuccess then relies on these registrations.
        naviManager = NaviManager.getInstance(this, naviView);
        naviManager.addNaviListener(this);
        naviManager.addNaviEventListener(this);
        naviManager.setUseInnerVoice(false);

        if (emulatorGps) {
            naviManager.setEmulatorNaviSpeed(emulaterNaviSpeed);
        }

        naviManager.setMultipleRoute(multipleRoutes);

        naviManager.setCarImages(NaviConfig.mCarImage,
                NaviConfig.mFocuseCarImage, NaviConfig.mUniteCarImage,
                NaviConfig.mFocuseUniteCarImage);

        naviManager.setStationIcon(BitmapDescriptorFactory
                .fromResource(R.drawable.icon_station_point));
        naviManager.setStationPoiIcon(BitmapDescriptorFactory
                .fromResource(R.drawable.icon_station_point));
        naviManager.setChargePoiIcon(BitmapDescriptorFactory
                .fromResource(R.drawable.icon_charge_point));
        naviManager.setParkPoiIcon(BitmapDescriptorFactory
                .fromResource(R.drawable.icon_park_point));
        naviManager.addPoiEventListener(this);

        naviManager.setUserId(userId);
        naviManager.setCarId(carId);
        naviManager.setOrderId(orderId);
        naviManager.setBranchId(branchId);

        PoiShowView poiShowView = (PoiShowView) findViewById(R.id.poi_show_view);
        WaypointAddConfirmView addConfirmView = (WaypointAddConfirmView) findViewById(R.id.waypoint_add_confirm_view);

        naviManager.setPoiShowView(poiShowView);
        naviManager.setWaypointAddConfirmView(addConfirmView);

        middleLayout = (RelativeLayout) findViewById(R.id.middle);
        bottomLayout = (RelativeLayout) findViewById(R.id.bottom);
        settingLayout = (LinearLayout) findViewById(R.id.setting);

        topBigLayout = (LinearLayout) findViewById(R.id.topBig);
        topSmallLayout = (LinearLayout) findViewById(R.id.topSmall);

        nextTurnTip = (NextTurnTipView) findViewById(R.id.icon_next_turn_tip);
        nextRoadNameText = (TextView) findViewById(R.id.text_next_road_name);
        nextRoadDistanceText = (TextView) findViewById(R.id.text_next_road_distance);
        distanceFormatText = (TextView) findViewById(R.id.distance_format);

        nextTurnTipSmall = (NextTurnTipView) findViewById(R.id.icon_next_turn_tip1);
        nextRoadNameTextSmall = (TextView) findViewById(R.id.text_next_road_name1);
        nextRoadDistanceTextSmall = (TextView) findViewById(R.id.text_next_road_distance1);
        distanceFormatTextSmall = (TextView) findViewById(R.id.distance_format1);

        speedLayout = (LinearLayout) findViewById(R.id.current_speed_show);
        speedLayoutSmall = (LinearLayout) findViewById(R.id.current_speed_show1);
        speedText = (TextView) findViewById(R.id.current_speed);
        speedFormatText = (TextView) findViewById(R.id.current_speed_format);
        speedTextSmall = (TextView) findViewById(R.id.current_speed1);
        speedFormatTextSmall = (TextView) findViewById(R.id.current_speed_format1);

        driveWayView = (DriveWayView) findViewById(R.id.drive_way_view);
        driveWayViewBig = (DriveWayView) findViewById(R.id.drive_way_view_in_BigView);
        progressLayout = (RelativeLayout) findViewById(R.id.progress_bar_and_cus_overview);
        trafficZoomLayout = (RelativeLayout) findViewById(R.id.traffic_and_zoom_button);
        trafficButtonImage = (ImageView) findViewById(R.id.trraffic_button_image);
        zoomInView = (ZoomInIntersectionView) findViewById(R.id.zoom_in_intersection_view1);

        overviewText = (TextView) findViewById(R.id.cus_over_view_text);

        currRoadNameText = (TextView) findViewById(R.id.curr_road_name);

        naviBottom = (LinearLayout) findViewById(R.id.navi_bottom);
        exitConfirmLayout = (LinearLayout) findViewById(R.id.navi_exit_confirm);
        retainLayout = (LinearLayout) findViewById(R.id.text_retain_distance_and_time);
        retainDistanceText = (TextView) findViewById(R.id.text_retain_distance);
        retainDistanceFormat = (TextView) findViewById(R.id.text_retain_distance_format);
        retainHoursText = (TextView) findViewById(R.id.text_retain_time_hours);
        retainMinutesText = (TextView) findViewById(R.id.text_retain_time_minutes);
        retainHoursFormat = (TextView) findViewById(R.id.text_retain_time_hours_format);
        retainMinutesFormat = (TextView) findViewById(R.id.text_retain_time_minutes_format);
        planArriveTimeText = (TextView) findViewById(R.id.plan_arrive_time);

        continueNaviButton = (Button) findViewById(R.id.continue_navi);

        changeAlertLayout = (LinearLayout) findViewById(R.id.change_alert_layout);
        costText = (TextView) findViewById(R.id.cost);
        timeText = (TextView) findViewById(R.id.time);
        distanceText = (TextView) findViewById(R.id.distance);

        trafficProgressBar = (TrafficProgressBar) findViewById(R.id.traffic_process_bar);
        trafficProgressBar.setUnknownTrafficColor(
                getResources().getColor(R.color.unknown_traffic_color));
        trafficProgressBar.setSmoothTrafficColor(
                getResources().getColor(R.color.smooth_traffic_color));
        trafficProgressBar.setSlowTrafficColor(getResources().getColor(R.color.slow_traffic_color));
        trafficProgressBar.setJamTrafficColor(getResources().getColor(R.color.jam_traffic_color));
        trafficProgressBar.setVeryJamTrafficColor(
                getResources().getColor(R.color.very_jam_traffic_color));

        congestionLayout = (LinearLayout) findViewById(R.id.congestion_layout);
        congestionImage = (ImageView) findViewById(R.id.congestion_image);
        congestionText = (TextView) findViewById(R.id.congestion_text);

        avoidCostLayout = (LinearLayout) findViewById(R.id.avoid_cost_layout);
        avoidCostImage = (ImageView) findViewById(R.id.avoid_cost_image);
        avoidCostText = (TextView) findViewById(R.id.avoid_cost_text);

        avoidHighSpeedLayout = (LinearLayout) findViewById(R.id.avoid_high_speed_layout);
        avoidHighSpeedImage = (ImageView) findViewById(R.id.avoid_high_speed_image);
        avoidHighSpeedText = (TextView) findViewById(R.id.avoid_high_speed_text);

        highSpeedLayout = (LinearLayout) findViewById(R.id.hight_speed_layout);
        highSpeedImage = (ImageView) findViewById(R.id.hight_speed_image);
        highSpeedText = (TextView) findViewById(R.id.hight_speed_text);

        RadioGroup speakRadioGroup = (RadioGroup) findViewById(R.id.speak_radio_group);
        speakDetailRadio = (RadioButton) findViewById(R.id.speak_detail);
        speakSimpleRadio = (RadioButton) findViewById(R.id.speak_simple);
        RadioGroup mapRadioGroup = (RadioGroup) findViewById(R.id.direction_radio_group);
        carTopRadio = (RadioButton) findViewById(R.id.car_top);
        northTopRadio = (RadioButton) findViewById(R.id.north_top);

        speakRadioGroup.setOnCheckedChangeListener(this);
        mapRadioGroup.setOnCheckedChangeListener(this);

        // Both lists always get exactly one element here, which may be null when the matching
        // Intent coordinates were zero.
        startPoints.add(startPoint);
        endPoints.add(endPoint);
        lastRouteIndex = 0;
        mapMode = 1;
        speakMode = 1;
        zoomLevel = 18;
        createTime = System.currentTimeMillis();
    }


    /**
     * When exiting is set, onStop has already released everything. Otherwise this removes this
     * activity's listeners, cancels the timers and destroys the map view, but leaves the shared
     * manager and the voice player in place.
     */
    @Override
    protected void onDestroy() {
        if (!exiting) {
            cancelAllTimers();
            naviManager.removeNaviEventListener(this);
            naviManager.removePoiEventListener(this);
            naviManager.removeNaviListener(this);
            naviView.onDestroy();
        }
        super.onDestroy();
    }


    @Override
    public void onEndEmulatorNavi() {
        showExitConfirm();
    }


    @Override
    public void onGpsOpenStatus(boolean enabled) {
    }


    @Override
    public void onGetNavigationText(int type, String text) {
    }


    @Override
    public void onGetNavigationText(String text) {
    }


    /**
     * Route calculation waits for this callback, using the one-point lists from onCreate, no
     * waypoints and the strategy from the Intent. A false return is only logged.
     */
    @Override
    public void onInitNaviSuccess() {

        boolean init = naviManager.calculateDriveRoute(startPoints, endPoints, null, routeStrategy);
        if (!init) {
            IovLog.e("AMapSoNNaviPageAct", "calculateDriveRoute failed!");
        }
    }


    @Override
    public void onInitNaviFailure() {

    }


    @Override
    public void onLocationChange(AMapNaviLocation location) {

    }


    /**
     * Marks an exit like naviExit, so onStop performs the full teardown.
     */
    @Override
    public void onNaviCancel() {
        exiting = true;
        finish();
    }


    @Override
    @Deprecated
    public void onNaviInfoUpdated(AMapNaviInfo naviInfo) {
    }


    /**
     * Stores speed, step distance and position first, so updateCameraInfo and isHighwayLink read
     * current values. The widgets are updated only while the manager has a path.
     */
    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {
        currentSpeed = naviInfo.currentSpeed;

        stepRetainDistance = naviInfo.getCurStepRetainDistance();
        curStepIndex = naviInfo.getCurStep();
        curLinkIndex = naviInfo.getCurLink();

        IovLog.d("AMapSoNNaviPageAct", "NaviInfo" + naviInfo.getDirection());
        IovLog.d("AMapSoNNaviPageAct", "naviInfostepindex" + naviInfo.getCurStep());
        IovLog.d("AMapSoNNaviPageAct", "naviInfostep retain distance" + stepRetainDistance);
        IovLog.d("AMapSoNNaviPageAct", "path retain distance" + naviInfo.getPathRetainDistance());

        AMapNaviPath path = naviManager.getNaviPath();
        if (path != null) {
            List<AMapTrafficStatus> stats = naviManager.getTrafficStatuses(0, 0);
            trafficProgressBar.update(naviManager.getNaviPath().getAllLength(),
                    naviInfo.getPathRetainDistance(), stats);
            nextTurnTip.setIconType(naviInfo.getIconType());
            nextRoadNameText.setText(naviInfo.getNextRoadName());
            retainDistanceText2 = NaviUtils.formatDistance(naviInfo.getCurStepRetainDistance());

            nextRoadDistanceText.setText(retainDistanceText2.value);
            distanceFormatText.setText(retainDistanceText2.unit);
            nextTurnTipSmall.setIconType(naviInfo.getIconType());

            nextRoadNameTextSmall.setText(naviInfo.getNextRoadName());
            nextRoadDistanceTextSmall.setText(retainDistanceText2.value);

            distanceFormatTextSmall.setText(retainDistanceText2.unit);
            int stepIndex = curStepIndex;
            int linkIndex = curLinkIndex;
            // On a type-2 link the speed shows "--" in normal colours; on other links both widgets
            // get the numeric speed.
            boolean isHighway = isHighwayLink(stepIndex, linkIndex);

            if (isHighway) {
                setSpeedUnavailable(true);
            } else {
                setSpeedUnavailable(false);
                speedText.setText(String.valueOf(currentSpeed));
                speedTextSmall.setText(String.valueOf(currentSpeed));
            }

            // The SDK's placeholder for an unnamed road is matched against the app string and
            // shown as a blank label; other names get two spaces of padding on each side.
            if (naviInfo.getCurrentRoadName().equals(getString(R.string.route_no_name))) {
                currRoadNameText.setText("");
            } else {
                currRoadNameText
                        .setText(
                                String.format(Locale.getDefault(),
                                        "  %s  ", naviInfo.getCurrentRoadName()));
            }


            retainDistanceText2 = NaviUtils.formatDistance(naviInfo
                    .getPathRetainDistance());
            retainDistanceText.setText(retainDistanceText2.value);
            retainDistanceFormat
                    .setText(retainDistanceText2.unit);

            // The remaining time in seconds is divided by 60 with integer division, so for example
            // 3725 s is passed as 62 minutes and any leftover seconds are dropped.
            retainTimeText =
                    NaviUtils.formatRetainTime(
                            naviInfo.getPathRetainTime() / 60);

            // A null result shows "-" in the minutes field and hides the hours views.
            if (retainTimeText != null) {
                // With zero hours only the minutes views show; with whole hours only the hours
                // views show; otherwise both are shown.
                if (retainTimeText.hours == 0) {
                    retainHoursText.setVisibility(View.GONE);
                    retainHoursFormat.setVisibility(View.GONE);
                    retainMinutesText.setText(String.valueOf(retainTimeText.minutes));
                    retainMinutesText.setVisibility(View.VISIBLE);
                    retainMinutesFormat.setVisibility(View.VISIBLE);
                } else {
                    if (retainTimeText.minutes == 0) {
                        retainHoursText.setText(String.valueOf(retainTimeText.hours));
                        retainHoursText.setVisibility(View.VISIBLE);
                        retainHoursFormat.setVisibility(View.VISIBLE);
                        retainMinutesText.setVisibility(View.GONE);
                        retainMinutesFormat.setVisibility(View.GONE);
                    } else {
                        retainHoursText.setText(String.valueOf(retainTimeText.hours));
                        retainHoursText.setVisibility(View.VISIBLE);
                        retainHoursFormat.setVisibility(View.VISIBLE);
                        retainMinutesText.setText(String.valueOf(retainTimeText.minutes));
                        retainMinutesText.setVisibility(View.VISIBLE);
                        retainMinutesFormat.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                retainHoursText.setVisibility(View.GONE);
                retainHoursFormat.setVisibility(View.GONE);
                retainMinutesText.setText("-");
                retainMinutesText.setVisibility(View.VISIBLE);
                retainMinutesFormat.setVisibility(View.VISIBLE);
            }

            // Arrival is recomputed from the remaining seconds on every update, so the shown time
            // follows delays.
            int time = naviInfo.getPathRetainTime();
            planArriveMillis = System.currentTimeMillis() + time * 1000;
            planArriveText = NaviUtils.formatArriveTime(planArriveMillis);
            planArriveTimeText.setText(planArriveText);
        }
    }

    // Show mode 1 follows the car; modes 2 and 3 leave the locked-car view
    @Override
    public void onNaviViewShowMode(int showMode) {
        // In mode 3 the continue button and map controls appear unless a recommendation with a
        // status other than 4, or a POI search, is on screen. In mode 2 with nothing on screen
        // only the overview label and the traffic bar change.
        viewShowMode = showMode;
        if (viewShowMode == 3) {
            retainLayout.setVisibility(View.GONE);
            progressLayout.setVisibility(View.GONE);
            if (laneInfo != null) {
                laneShowing = true;
            }
            showFullView();
            zoomInView.setVisibility(View.GONE);
            if ((!recommendShowing || crossType.intValue() == 4) && !poiSearching) {
                continueNaviButton.setVisibility(View.VISIBLE);
                trafficZoomLayout.setVisibility(View.VISIBLE);
                currRoadNameText.setVisibility(View.VISIBLE);
            }
        } else if (viewShowMode == 2) {
            driveWayView.setVisibility(View.GONE);
            driveWayViewBig.setVisibility(View.GONE);
            laneShowing = false;
            showFullView();
            zoomInView.setVisibility(View.GONE);
            if (!recommendShowing && !poiSearching) {
                overviewText.setText(R.string.overview_off);
                trafficProgressBar.setVisibility(View.GONE);
                return;
            }
            if (recommendShowing && crossType.intValue() == 4) {
                retainLayout.setVisibility(View.GONE);
                continueNaviButton.setVisibility(View.VISIBLE);
                trafficZoomLayout.setVisibility(View.VISIBLE);
            } else {
                trafficZoomLayout.setVisibility(View.GONE);
                naviBottom.setVisibility(View.GONE);
                currRoadNameText.setVisibility(View.GONE);
            }
            progressLayout.setVisibility(View.GONE);
        } else if (viewShowMode == 1) {
            // Lock mode turns auto-lock back on and then chooses the top area by priority: the
            // cross image, then the model cross, then the real-scene image. Only when none of
            // these applies does the full layout with the traffic bar appear.
            AMapNaviViewOptions options = naviView.getViewOptions();
            options.setAutoLockCar(true);
            naviView.setViewOptions(options);
            currRoadNameText.setVisibility(View.VISIBLE);
            if (exitConfirmLayout.getVisibility() != View.VISIBLE) {
                naviBottom.setVisibility(View.VISIBLE);
            }
            retainLayout.setVisibility(View.VISIBLE);
            continueNaviButton.setVisibility(View.GONE);
            trafficZoomLayout.setVisibility(View.GONE);
            overviewText.setText(R.string.overview_on);
            trafficProgressBar.setVisibility(View.VISIBLE);
            progressLayout.setVisibility(View.VISIBLE);
            trafficProgressBar.setVisibility(View.GONE);
            if (laneInfo != null) {
                laneShowing = true;
            }
            if (crossBitmap != null) {
                showCompactView();
                zoomInView.setImageBitmap(crossBitmap);
                zoomInView.setVisibility(View.VISIBLE);
                return;
            }
            if (modeCrossShowing) {
                showCompactView();
                return;
            }
            if (realSceneBitmap != null) {
                IovLog.d("AMapSoNNaviPageAct", "show realSceneBitmap in SHOWMODE_LOCKCAR");
                showCompactView();
                zoomInView.setImageBitmap(realSceneBitmap);
                zoomInView.setVisibility(View.VISIBLE);
                return;
            }
            trafficProgressBar.setVisibility(View.VISIBLE);
            showFullView();
        }
    }

    /**
     * Recommendations are disabled while the screen is hidden; onResume re-enables them through
     * updateRecommendTimer.
     */
    @Override
    protected void onPause() {
        super.onPause();
        naviView.onPause();
        naviManager.getPoiOverlay().recommendEnabled = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        naviView.onResume();
        updateRecommendTimer();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        naviView.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Clears the refresh and recommendation blockers, removes markers left by an earlier search,
     * and starts a category-1 search. Passing true for needPending leaves refreshPending false, so
     * this automatic search does not block recommendations.
     */
    @Override
    public void onStartNavi(int type) {
        refreshPending = false;
        recommendShowing = false;
        if (naviManager != null && isIdle()) {
            naviManager.startRecommend();
        }
        PoiOverlay poiOverlay = naviManager.getPoiOverlay();
        if (poiOverlay.searchMarkers != null) {
            for (int i = 0; i < poiOverlay.searchMarkers.size(); i++) {
                Marker marker = poiOverlay.searchMarkers.get(i);
                if (marker != null) {
                    marker.remove();
                }
            }
            poiOverlay.searchMarkers.clear();
        }
        startPoiSearchByType(1, true);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Teardown runs only after naviExit() or onNaviCancel() set exiting. Other stops keep the
        // manager, listeners and voice player.
        if (exiting) {
            clearRoutePoints();
            cancelAllTimers();
            naviManager.removeNaviEventListener(this);
            naviManager.removePoiEventListener(this);
            naviManager.removeNaviListener(this);
            // Destroys the shared manager and drops this activity's reference to it, so later
            // callbacks in this instance see null.
            if (naviManager != null) {
                naviManager.destroy();
                naviManager = null;
            }
            // The map view is destroyed here rather than in onDestroy, which skips its cleanup
            // when exiting is set.
            naviView.onDestroy();
            if (voicePlayer != null) {
                voicePlayer.release();
                voicePlayer = null;
            }
        }
    }

    /**
     * Ends the speech blocker and restarts recommendations if nothing else blocks them.
     */
    @Override
    public void onRecommendSpeakEnd() {
        recommendToSpeak = false;
        if (naviManager != null && isIdle()) {
            naviManager.startRecommend();
        }
    }

    @Override
    public void onNaviMapMode(int isLock) {

    }


    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData data) {
    }


    @Override
    public void onNaviSetting() {

    }


    @Override
    public boolean onNaviBackClick() {
        return false;
    }


    @Override
    public void onLockMap(boolean arg0) {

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
    public void onNaviViewLoaded() {
    }


    @Override
    public void onPlayRing(int arg0) {

    }


    @Override
    @Deprecated
    public void OnUpdateTrafficFacility(TrafficFacilityInfo trafficFacilityInfo) {
    }


    @Deprecated
    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo trafficFacilityInfo) {
    }


    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] trafficFacilityInfo) {
    }


    /**
     * Speech goes to the app's own player because onCreate disabled the manager's voice; after
     * exit teardown the player is null and the text is dropped.
     */
    @Override
    public void onSpeakText(String s) {
        if (voicePlayer != null) {
            voicePlayer.speak(s);
        }
    }

    @Override
    public void onReCalculateRouteForTrafficJam() {
    }


    @Override
    public void onReCalculateRouteForYaw() {
    }


    /**
     * Only type-0 cameras are checked. Limits of -2, -1 and 0 are logged without changing the
     * colours. The widget turns red when the speed is above the limit on a non-highway link and
     * the camera is either beyond the step's remaining distance or under 200 m away. Example: 75
     * km/h, limit 60, step 500 m, camera 300 m gives red; with a 100 m step and a 350 m camera it
     * stays normal.
     */
    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {
        IovLog.d("AMapSoNNaviPageAct", "camera counts:" + aMapNaviCameraInfos.length);

        cameraWarning = false;
        for (int i = 0; i < aMapNaviCameraInfos.length; i++) {
            if (aMapNaviCameraInfos[i].getCameraType() == 0) {
                cameraWarning = true;
                cameraDistance = aMapNaviCameraInfos[i].getCameraDistance();

                IovLog.d("AMapSoNNaviPageAct",
                        "camera" + i + "camera distance retain " + cameraDistance);
                IovLog.d("AMapSoNNaviPageAct", "camera" + i + "speed limit " + aMapNaviCameraInfos[i]
                        .getCameraSpeed());

                IovLog.d("AMapSoNNaviPageAct", "step distance retain" + stepRetainDistance);

                if (aMapNaviCameraInfos[i].getCameraSpeed() == -2) {
                    IovLog.d("AMapSoNNaviPageAct", "camera speed limit is -2,means no data");
                } else if (aMapNaviCameraInfos[i].getCameraSpeed() == -1) {
                    IovLog.d("AMapSoNNaviPageAct", "camera speed limit is -1,means can't drive");
                } else if (aMapNaviCameraInfos[i].getCameraSpeed() == 0) {
                    IovLog.d("AMapSoNNaviPageAct", "camera speed limit is 0");
                } else {
                    if (currentSpeed > aMapNaviCameraInfos[i].getCameraSpeed() &&
                            !speedUnavailable &&
                            (stepRetainDistance > cameraDistance ||
                                    cameraDistance < 200)) {
                        setSpeedOverLimit(true);
                    } else {
                        setSpeedOverLimit(false);
                    }
                }
            }
        }

        // The last type-0 camera decides: if none was reported, or that camera lies closer than
        // the step end and farther than 200 m, the colours reset. The bounds here use >= and <=,
        // so a camera at exactly 200 m keeps whatever colour the loop set.
        if (cameraWarning && (stepRetainDistance >= cameraDistance ||
                cameraDistance <= 200)) {
            return;
        }
        setSpeedOverLimit(false);
    }


    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo arg0, AMapNaviCameraInfo arg1,
                                         int arg2) {
    }


    /**
     * The bitmap is stored even outside lock-car mode, so onNaviViewShowMode can show it when the
     * view returns to mode 1.
     */
    @Override
    public void showCross(AMapNaviCross aMapNaviCross) {
        if (showCrossImage) {
            IovLog.d("AMapSoNNaviPageAct", "showCross-isShowCrossImage-true");

            crossBitmap = aMapNaviCross.getBitmap();

            if (viewShowMode == 1) {
                crossShowing = true;
                showCompactView();
                zoomInView.setImageBitmap(crossBitmap);
                zoomInView.setVisibility(View.VISIBLE);
                trafficProgressBar.setVisibility(View.GONE);
            } else {
                crossShowing = false;
            }
        }
    }


    @Override
    public void showLaneInfo(AMapLaneInfo[] laneInfoArray, byte[] laneBackgroundInfo,
                             byte[] laneFrontInfo) {

    }


    /**
     * laneInfo is stored before the overview check, so a later layout switch can load lanes that
     * arrived during the overview. The big lane view is used when the compact layout's image area
     * is in use.
     */
    @Override
    public void showLaneInfo(AMapLaneInfo laneInfo) {
        this.laneInfo = laneInfo;

        if (naviView.isRouteOverviewNow()) {
            return;
        }

        laneShowing = true;

        if (viewShowMode == 1 &&
                (crossShowing || zoomInView.getVisibility() == View.VISIBLE)) {
            driveWayView.setVisibility(View.GONE);
            driveWayViewBig.setVisibility(View.VISIBLE);
            driveWayViewBig.loadDriveWayBitmap(laneInfo);
        } else {
            driveWayViewBig.setVisibility(View.GONE);
            driveWayView.setVisibility(View.VISIBLE);
            driveWayView.loadDriveWayBitmap(laneInfo);
        }
    }


    /**
     * In lock-car mode the compact layout is shown with the bitmap view and traffic bar hidden,
     * and onNaviViewShowMode keeps that layout while modeCrossShowing is set.
     */
    @Override
    public void showModeCross(AMapModelCross modelCross) {
        if (showCrossImage) {
            modeCrossShowing = true;

            IovLog.d("AMapSoNNaviPageAct", "showModeCross");

            if (viewShowMode == 1) {
                showCompactView();
                zoomInView.setVisibility(View.GONE);
                trafficProgressBar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void notifyParallelRoad(int i) {
    }


    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] arg0) {
    }


    @Override
    public void onTrafficStatusUpdate() {
    }


    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {
    }


    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {
    }


    /**
     * The big top layout is made INVISIBLE rather than GONE, so it keeps its space in the layout.
     * Lanes move to the big lane view when they are meant to be shown.
     */
    private void showCompactView() {
        speedLayout.setVisibility(View.GONE);
        speedLayoutSmall.setVisibility(View.VISIBLE);
        topBigLayout.setVisibility(View.INVISIBLE);
        topSmallLayout.setVisibility(View.VISIBLE);

        if (laneShowing) {
            driveWayView.setVisibility(View.GONE);
            driveWayViewBig.setVisibility(View.VISIBLE);
            driveWayViewBig.loadDriveWayBitmap(laneInfo);
        }
    }

    /**
     * Mirrors showCompactView, moving lanes back to the small lane view when they are meant to be
     * shown.
     */
    private void showFullView() {
        speedLayout.setVisibility(View.VISIBLE);
        speedLayoutSmall.setVisibility(View.GONE);
        topBigLayout.setVisibility(View.VISIBLE);
        topSmallLayout.setVisibility(View.GONE);
        if (laneShowing) {
            driveWayView.setVisibility(View.VISIBLE);
            driveWayViewBig.setVisibility(View.GONE);
            driveWayView.loadDriveWayBitmap(laneInfo);
        }
    }

    @Override
    public void onMapTypeChanged(int i) {

    }

    private void postNoResultToast() {
        runOnUiThread(new NoResultTask(this));
    }

    /**
     * Must run on the UI thread, which NoResultTask provides; repeated no-result events restart
     * the same timer instead of stacking new ones.
     */
    private void showNoResultToast() {
        Toast.makeText(getApplicationContext(), "没有找到结果,请稍后重试",
                Toast.LENGTH_SHORT).show();
        if (noResultTimer != null) {
            noResultTimer.cancel();
            noResultTimer.start();
        } else {
            noResultTimer = new NoResultTimer(this).start();
        }
    }

    @Override
    public void onCategorySearchNoResult(int category) {
        notifyNoResult();
    }

    @Override
    public void onPoiStatusChanged(int status) {
    }

    /**
     * Category 3 with needPending false, so refreshPending is set and recommendations wait until
     * the search end reports it was reached.
     */
    public void searchParking(View view) {
        startPoiSearchByType(3, false);
    }

    /**
     * Searches along the route by POI type with a fixed value of 250 rather than the category
     * radius from NaviConfig.
     */
    public void searchToilet(View view) {
        startPoiSearch(RoutePOISearch.RoutePOISearchType.TypeToilet);
    }

    public void searchStation(View view) {

    }

    /**
     * Category 2, with the same pending behaviour as searchParking.
     */
    public void searchCharge(View view) {
        startPoiSearchByType(2, false);
    }

    public void searchATM(View view) {
        startPoiSearch(RoutePOISearch.RoutePOISearchType.TypeATM);
    }

    /**
     * Replaces the bottom bar with the exit confirmation and starts or restarts its timer using
     * NaviConfig.EXIT_CONFIRM_TIMEOUT.
     */
    private void showExitConfirm() {
        naviBottom.setVisibility(View.GONE);
        exitConfirmLayout.setVisibility(View.VISIBLE);

        if (exitConfirmTimer != null) {
            exitConfirmTimer.cancel();
            exitConfirmTimer.start();
        } else {
            exitConfirmTimer = new ExitConfirmTimer(this, NaviConfig.EXIT_CONFIRM_TIMEOUT).start();

        }
    }

    public void planNaviExit(View view) {
        showExitConfirm();
    }

    public void settingCompleted(View view) {
        applySettings();
    }


    /**
     * Changes only the flag and the button look; the route changes when applySettings finds the
     * flag different from prevHighSpeedOn.
     */
    private void setHighSpeedRoute(boolean enable) {
        if (enable) {
            highSpeedOn = true;
            highSpeedLayout.setBackgroundColor(getResources().getColor(R.color.u_blue));
            highSpeedImage.setImageResource(R.drawable.icon_highwayon_press);
            highSpeedText.setTextColor(getResources().getColor(R.color.u_white));
        } else {

            highSpeedOn = false;
            highSpeedLayout.setBackgroundColor(getResources()
                    .getColor(R.color.u_white_grey));
            highSpeedImage.setImageResource(R.drawable.icon_highwayon);
            highSpeedText.setTextColor(getResources().getColor(R.color.u_85_black));
        }
    }

    /**
     * Showing "--" also resets the normal colours, so a red over-limit state does not remain on a
     * highway link. Passing false only clears the flag; the next NaviInfo update writes the
     * number.
     */
    private void setSpeedUnavailable(boolean show) {
        if (show) {
            speedUnavailable = true;
            speedLayout.setBackgroundResource(R.drawable.icon_speed_normal);
            speedText.setTextColor(getResources().getColor(R.color.u_blue));
            speedFormatText.setTextColor(getResources().getColor(R.color.u_blue));
            speedText.setText("--");

            speedLayoutSmall.setBackgroundResource(R.drawable.icon_speed_normal);
            speedTextSmall.setTextColor(getResources().getColor(R.color.u_blue));
            speedFormatTextSmall.setTextColor(getResources().getColor(R.color.u_blue));
            speedTextSmall.setText("--");
        } else {
            speedUnavailable = false;
        }
    }

    /**
     * Reads, changes and writes back the whole view-options object, as the other option changes in
     * this class do.
     */
    private void setTrafficLine(boolean show) {
        AMapNaviViewOptions options = naviView.getViewOptions();
        options.setTrafficLine(show);
        naviView.setViewOptions(options);
    }

    /**
     * Flag and button look only; applySettings compares it with prevAvoidHighSpeedOn.
     */
    private void setAvoidHighSpeed(boolean enable) {
        if (enable) {
            avoidHighSpeedOn = true;
            avoidHighSpeedLayout.setBackgroundColor(getResources().getColor(R.color.u_blue));
            avoidHighSpeedImage.setImageResource(R.drawable.icon_highwayoff_press);
            avoidHighSpeedText.setTextColor(getResources().getColor(R.color.u_white));
        } else {
            avoidHighSpeedOn = false;
            avoidHighSpeedLayout.setBackgroundColor(getResources()
                    .getColor(R.color.u_white_grey));
            avoidHighSpeedImage.setImageResource(R.drawable.icon_highwayoff);
            avoidHighSpeedText.setTextColor(getResources().getColor(R.color.u_85_black));
        }
    }

    /**
     * Flag and button look only; applySettings compares it with prevAvoidCostOn.
     */
    private void setAvoidCost(boolean enable) {
        if (enable) {
            avoidCostOn = true;
            avoidCostLayout.setBackgroundColor(getResources().getColor(R.color.u_blue));
            avoidCostImage.setImageResource(R.drawable.icon_avoidcongestion_press);
            avoidCostText.setTextColor(getResources().getColor(R.color.u_white));
        } else {
            avoidCostOn = false;
            avoidCostLayout.setBackgroundColor(getResources()
                    .getColor(R.color.u_white_grey));
            avoidCostImage.setImageResource(R.drawable.icon_avoidcongestion);
            avoidCostText.setTextColor(getResources().getColor(R.color.u_85_black));
        }
    }

    /**
     * Empties the origin and destination lists during exit teardown.
     */
    private void clearRoutePoints() {
        if (startPoints != null) {
            startPoints.clear();
        }
        if (endPoints != null) {
            endPoints.clear();
        }
    }

    /**
     * Flag and button look only; applySettings compares it with prevCongestionOn.
     */
    private void setAvoidCongestion(boolean enable) {
        if (enable) {
            congestionOn = true;
            congestionLayout.setBackgroundColor(getResources().getColor(R.color.u_blue));
            congestionImage.setImageResource(R.drawable.icon_trafficcongestion_press);
            congestionText.setTextColor(getResources().getColor(R.color.u_white));
        } else {
            congestionOn = false;
            congestionLayout.setBackgroundColor(getResources()
                    .getColor(R.color.u_white_grey));
            congestionImage.setImageResource(R.drawable.icon_trafficcongestion);
            congestionText.setTextColor(getResources().getColor(R.color.u_85_black));
        }
    }

    /**
     * Closes the settings panel without applying it, so the prev* copies stay unchanged and any
     * toggles made before the search are still recalculated on the next apply. refreshPending
     * stays set until a search end reports it was reached.
     */
    private void startPoiSearch(RoutePOISearch.RoutePOISearchType type) {
        uiHandler.removeCallbacks(refreshTask);

        refreshPending = true;

        settingLayout.setVisibility(View.GONE);
        middleLayout.setVisibility(View.VISIBLE);
        bottomLayout.setVisibility(View.VISIBLE);

        naviManager.searchRoutePoi(type, 250);
    }

    /**
     * Closes the panel the same way as startPoiSearch; refreshPending is set only when needPending
     * is false.
     */
    private void startPoiSearchByType(int searchType, boolean needPending) {
        uiHandler.removeCallbacks(refreshTask);
        if (!needPending) {
            refreshPending = true;
        }

        settingLayout.setVisibility(View.GONE);
        middleLayout.setVisibility(View.VISIBLE);
        bottomLayout.setVisibility(View.VISIBLE);

        naviManager.searchPoiByCategory(searchType, NaviConfig.POI_SEARCH_RADIUS);
    }

    /**
     * The search flag always clears, but refreshPending clears only when isReached is true; an
     * unreached search keeps recommendations blocked until a route refresh or a later search
     * clears it.
     */
    @Override
    public void onCategorySearchEnd(int status, boolean isReached) {
        poiSearching = false;

        if (isReached) {
            refreshPending = false;
        }

        if (naviManager != null && isReached && isIdle()) {
            naviManager.startRecommend();
        }
    }

    @Override
    public void onTypeSearchEnd(RoutePOISearch.RoutePOISearchType type, boolean isReached) {
        poiSearching = false;
        if (isReached) {
            refreshPending = false;
        }

        if (naviManager != null && isReached && isIdle()) {
            naviManager.startRecommend();
        }
    }

    /**
     * Reports an empty type search through the same no-result toast as category searches.
     */
    @Override
    public void onTypeSearchNoResult(RoutePOISearch.RoutePOISearchType type) {
        notifyNoResult();
    }

    /**
     * Showing a recommendation ends its speech blocker and starts the display blocker, and records
     * the status that show modes 2 and 3 compare with 4.
     */
    @Override
    public void onRecommendShow(int status, Bitmap poiDetailBitmap) {
        recommendToSpeak = false;
        recommendShowing = true;

        crossType = status;
    }

    /**
     * Only a cancel clears recommendationShowing and may restart recommendations; the status is
     * recorded in both cases.
     */
    @Override
    public void onRecommendHide(int status, boolean isCancel) {
        if (isCancel) {
            recommendShowing = false;
        }

        crossType = status;

        if (naviManager != null && isCancel && isIdle()) {
            naviManager.startRecommend();
        }
    }

    @Override
    public void onTypeSearchStart(RoutePOISearch.RoutePOISearchType type) {
        poiSearching = true;

        lastEventCode = -1;
    }

    @Override
    public void onCategorySearchStart(int eventCode) {
        poiSearching = true;

        lastEventCode = eventCode;
    }

    /**
     * A popup stops recommendations and sets refreshPending, which a route refresh or a reached
     * search end later clears.
     */
    @Override
    public void onPopupShown() {
        naviManager.stopRecommend();

        refreshPending = true;
    }

    /**
     * The weak reference keeps the repeatedly posted task from holding a finished activity in
     * memory; once the activity is collected, run does nothing and the task is not posted again.
     */
    static final class IdleRefreshTask implements Runnable {
        private WeakReference<AMapSonNaviPageActivity> activityRef;

        public IdleRefreshTask(AMapSonNaviPageActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public final void run() {
            AMapSonNaviPageActivity activity = this.activityRef.get();
            if (activity != null) {
                activity.checkIdleRefresh();
            }
        }
    }

    /**
     * Posted by applySettings to restore the main layouts.
     */
    static final class ShowMainPanelTask implements Runnable {
        private WeakReference<AMapSonNaviPageActivity> activityRef;

        public ShowMainPanelTask(AMapSonNaviPageActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public final void run() {
            AMapSonNaviPageActivity activity = this.activityRef.get();
            if (activity != null) {
                activity.showMainPanel();
            }
        }
    }

    /**
     * Posted by changeStrategy after a successful recalculation request.
     */
    static final class RecalculateTask implements Runnable {
        private WeakReference<AMapSonNaviPageActivity> activityRef;

        public RecalculateTask(AMapSonNaviPageActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public final void run() {
            AMapSonNaviPageActivity activity = this.activityRef.get();
            if (activity != null) {
                activity.showRouteRecalculated();
            }
        }
    }

    /**
     * Posted by notifyNoResult and postNoResultToast.
     */
    static final class NoResultTask implements Runnable {
        private WeakReference<AMapSonNaviPageActivity> activityRef;

        public NoResultTask(AMapSonNaviPageActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public final void run() {
            AMapSonNaviPageActivity activity = this.activityRef.get();
            if (activity != null) {
                activity.showNoResultToast();
            }
        }
    }

    /**
     * The activity is held weakly and the bitmap is kept until the task runs.
     */
    static final class RealSceneTask implements Runnable {
        private WeakReference<AMapSonNaviPageActivity> activityRef;
        private WeakReference<Bitmap> bitmapRef;
        /**
         * Strong reference that keeps bitmapRef from being cleared while this task is reachable,
         * so the bitmap check in run fails only if the activity itself is gone.
         */
        private final Bitmap heldBitmap;

        public RealSceneTask(AMapSonNaviPageActivity activity, Bitmap bitmap) {
            this.activityRef = new WeakReference<>(activity);
            this.bitmapRef = new WeakReference<>(bitmap);
            this.heldBitmap = bitmap;
        }

        @Override
        public final void run() {
            AMapSonNaviPageActivity activity = this.activityRef.get();
            Bitmap bitmap = this.bitmapRef.get();
            if (activity != null && bitmap != null) {
                activity.showRealSceneBitmap(bitmap);
            }
        }
    }



    /**
     * Looks up the current link in the manager's path and treats link type 2 as a highway, which
     * blanks the speed display. It returns false when the steps, the step, the links or the link
     * are null.
     */
    private boolean isHighwayLink(int stepIndex, int linkIndex) {
        boolean ret = false;
        AMapNaviPath path = naviManager.getNaviPath();
        List<AMapNaviStep> steps = path.getSteps();
        if (steps != null && steps.get(stepIndex) != null) {
            List<AMapNaviLink> links = steps.get(stepIndex).getLinks();
            if (links != null && links.get(linkIndex) != null &&
                    links.get(linkIndex).getLinkType() == 2) {
                ret = true;
            }
        }

        return ret;
    }

}
