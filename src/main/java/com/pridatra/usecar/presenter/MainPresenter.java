/*
 * Presents the main map screen: it calls the server through HttpUtils, stores results in
 * SharedPreferences and the MapHelper singleton, and drives the view through car state codes and
 * red-point flags. A location update enters onLocationChanged. When the city has changed it goes
 * to requestCityData, which fills cityList, and then to loadStationsAndArea, which resolves a city
 * code from that list and loads stations and areas. When the city is unchanged it goes to
 * requestNearbyStation. cityList, currentCity and lastRequestedCity are the state those methods
 * share. Many requests do nothing for a logged-out user, and several subscribers register their
 * Disposable through addDisposable.
 */
package com.pridatra.usecar.presenter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;
import com.jess.arms.b.c.a_2;
import com.jess.arms.e.c_2;
import com.pridatra.usecar.app.HeaderResultSubscriber;
import com.pridatra.usecar.app.map.MapLoader;
import com.pridatra.usecar.app.utils.DateUtils;
import com.pridatra.usecar.app.utils.LogUtils;
import com.pridatra.usecar.app.utils.PermissionHelper;
import com.pridatra.usecar.app.utils.SharedPreferencesUtils;
import com.pridatra.usecar.app.utils.ToastUtils;
import com.pridatra.usecar.app.utils.UserManager;
import com.pridatra.usecar.app.utils.AdImageSaver;
import com.pridatra.usecar.app.utils.BusinessUtils;
import com.pridatra.usecar.app.utils.ViewUtils;
import com.pridatra.usecar.contract.HomeContract;
import com.pridatra.usecar.mvp.model.api.HttpUtils;
import com.pridatra.usecar.mvp.model.entity.BaseResponse;
import com.pridatra.usecar.mvp.model.entity.CancleOrderResponse;
import com.pridatra.usecar.mvp.model.entity.CityListBean;
import com.pridatra.usecar.mvp.model.entity.CityResponse;
import com.pridatra.usecar.mvp.model.entity.CustomerStatusBeen;
import com.pridatra.usecar.mvp.model.entity.GetEndPayActivityResponse;
import com.pridatra.usecar.mvp.model.entity.GetHomePageResponse;
import com.pridatra.usecar.mvp.model.entity.GetPopupsResponse;
import com.pridatra.usecar.mvp.model.entity.MessageDigestsResponse;
import com.pridatra.usecar.mvp.model.entity.OpreationResponse;
import com.pridatra.usecar.mvp.model.entity.OrderBean;
import com.pridatra.usecar.mvp.model.entity.ProceedingOrderBean;
import com.pridatra.usecar.mvp.model.entity.SiteBean;
import com.pridatra.usecar.mvp.model.entity.StationDetailsBean;
import com.pridatra.usecar.mvp.model.entity.StationsAndArea;
import com.pridatra.usecar.mvp.model.entity.StatonDetailsResponse;
import com.pridatra.usecar.mvp.model.entity.ToRechargeBalanceReponse;
import com.pridatra.usecar.mvp.model.entity.UserInfoResponse;
import com.pridatra.usecar.mvp.model.entity.VehicleButtonResponse;
import com.pridatra.usecar.mvp.model.entity.VersonInfoBean;
import com.pridatra.usecar.mvp.ui.dialog.UserDealDialog;
import com.pridatra.usecar.mvp.ui.main.MapHelper;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;


import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

@a_2
public class MainPresenter extends BasePresenter<HomeContract.Model, HomeContract.View2> {
    /**
     * Every HeaderResultSubscriber in this class is built with this handler, except those in
     * requestPermissions, which uses the handler passed in by the caller.
     */
    @Inject
    protected me.jessyan.rxerrorhandler.core.RxErrorHandler mErrorHandler;
    @Inject
    protected c_2 mAppManager;
    /**
     * Used as the Context for permission checks, FileProvider URIs, starting the installer and
     * AdImageSaver, so no Activity reference is needed for those.
     */
    @Inject
    protected Application mApplication;
    /**
     * Empty until the first successful getCity response. While it is empty, isCitySupported
     * accepts any non-blank name and getCityCode returns "", so loadStationsAndArea stops before
     * any request.
     */
    List<CityListBean> cityList = new ArrayList<>();
    String defaultCityCode = "400000";
    private UserDealDialog mUserDealDialog;
    /**
     * Changed only in onLocationChanged, when MapHelper reports a city that
     * ViewUtils.isEitherContains does not match against lastRequestedCity.
     */
    private String currentCity = "重庆";
    /**
     * Set in loadStationsAndArea's success callback to MapHelper's city name as it stood before
     * setCityName(city). Until then it holds its initial text, so the first location fix takes the
     * city-data branch unless isEitherContains matches that text.
     */
    private String lastRequestedCity = "上一次请求数据的城市";

    /**
     * Model and view are injected and handed to BasePresenter, which exposes them as the model and
     * view fields used throughout.
     */
    @Inject
    public MainPresenter(HomeContract.Model model, HomeContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * The comparison uses MapHelper's current city name, not the location passed in. A changed
     * city reloads the open-city list and stations. An unchanged city only looks up the nearest
     * station for this location.
     */
    public void onLocationChanged(LatLng location) {
        if (!ViewUtils.isEitherContains(MapHelper.getInstance().getCityName(), lastRequestedCity)) {
            currentCity = MapHelper.getInstance().getCityName();
            requestCityData(currentCity);
        } else {
            requestNearbyStation(location);
        }
    }

    /**
     * Three outcomes follow the state check. If the city list is loaded and the city is not in it,
     * a "city not supported" toast is shown and the use-car background is cleared with "". If map
     * mode is 3 and the list is loaded, the stations load straight from the cached list. Otherwise
     * the open cities are fetched first and the stations load after that.
     */
    public void requestCityData(String city) {
        if (view.getCarState() == 50) {
            EventBus.getDefault().post("backToControlCar");
        }
        // The support check is skipped while cityList is empty, because there is nothing yet to
        // reject against.
        if (!cityList.isEmpty() && !isCitySupported(city)) {
            ToastUtils.show("当前暂不支持该城市");
            view.loadUseCarBackground("");
            return;
        }
        // Reuses the cached city list instead of asking the server again, but only when the list
        // is already filled.
        if (MapHelper.getInstance().getMode() == 3 && !cityList.isEmpty()) {
            loadStationsAndArea(city);
            return;
        }
        LogUtils.log("tracer..........", ".requestCityDatas....开始请求站点数据..." + city);
        HttpUtils.getInstance()
                .getCity(model, view,new HeaderResultSubscriber<CityResponse>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull CityResponse response) {
                        if (handleHeader(response.getHeader())) {
                            LogUtils.log("tracer..........", ".setStationMarkers....请求开通城市数据成功...");
                            // The list is replaced and given to MapHelper before
                            // loadStationsAndArea runs, because getCityCode reads cityList to turn
                            // the name into a code.
                            cityList = response.getBody().getCityList();
                            MapHelper.getInstance().setCities(cityList);
                            loadStationsAndArea(city);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    public void requestOperation() {
        // Once "had_show_opreation" is true the request is never sent again. Clearing that flag
        // elsewhere is the only way to show the tip again.
        if (SharedPreferencesUtils.getInstance().getBoolean("had_show_opreation")) return;
        // The last stored coordinates are kept as strings and parsed with Double.parseDouble, so a
        // stored value that is not numeric throws before the request is made.
        String latitude = SharedPreferencesUtils.getInstance().getString("my_latitude", String.valueOf(29.625657));
        String longitude = SharedPreferencesUtils.getInstance().getString("my_longitude", String.valueOf(106.495631));
        HttpUtils.getInstance().getAreaInfoByLocation(model, view, Double.parseDouble(latitude), Double.parseDouble(longitude),
                new HeaderResultSubscriber<OpreationResponse>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull OpreationResponse response) {
                        if (handleHeader(response.getHeader())) {
                            String operationIMG = response.getBody().getOperationIMG();
                            // An empty or null image URL leaves the stored "operation_url" and the
                            // view unchanged.
                            if (!TextUtils.isEmpty(operationIMG)) {
                                SharedPreferencesUtils.getInstance().putString("operation_url", operationIMG);
                                view.updateOperationTips();
                            }
                        }
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        super.onSubscribe(d);
                        // Registering the Disposable lets BasePresenter cancel the request
                        // together with the presenter.
                        addDisposable(d);
                    }
                });
    }

    public void requestEndPayActivity() {
        // The whole response goes to the view, which decides which activity to show. A header
        // failure shows nothing.
        HttpUtils.getInstance().getEndPayActivity(model, view, new HeaderResultSubscriber<GetEndPayActivityResponse>(mErrorHandler) {
            @Override
            public void onNext(@NonNull GetEndPayActivityResponse getEndPayActivityResponse) {
                if (handleHeader(getEndPayActivityResponse.getHeader())) {
                    view.checkOldNewActivity(getEndPayActivityResponse);
                }
            }

            @Override
            public void onError(@NonNull Throwable t) {
                super.onError(t);
            }
        });
    }

    /**
     * 获取起始页广告
     */
    public void requestHomePage() {
        HttpUtils.getInstance().getHomePage(model, view, new HeaderResultSubscriber<GetHomePageResponse>(mErrorHandler) {
            @Override
            public void onNext(@NonNull GetHomePageResponse response) {
                if (handleHeader(response.getHeader())) {
                    List<GetHomePageResponse.BodyBean.HomePageBean> homePage = response.getBody().getHomePage();
                    // An empty list clears AD_SPLASH_SUCCESS and leaves the cached "ad_splash_"
                    // JSON in place.
                    int size = homePage.size();
                    if (size == 0) {
                        SharedPreferencesUtils.getInstance().putBoolean("AD_SPLASH_SUCCESS", false);
                        return;
                    }
                    // Only the first advertisement is used. The others in the list are ignored.
                    GetHomePageResponse.BodyBean.HomePageBean newAvertisement = homePage.get(0);
                    int newMessageId = newAvertisement.getMessageId();
                    String oldJson = SharedPreferencesUtils.getInstance().getString("ad_splash_", "");
                    if (!TextUtils.isEmpty(oldJson)) {
                        /*如果id一致，而且缓存启动页图片已保存成功，则什么都不做，因为之前已经缓存过了*/
                        GetHomePageResponse.BodyBean.HomePageBean oldAvertisement = new Gson().fromJson(oldJson, GetHomePageResponse.BodyBean.HomePageBean.class);
                        // The image is downloaded again when the messageId differs, or when the
                        // same id is cached but AD_SPLASH_SUCCESS is not true. For example, if the
                        // cached id is 7 and the new id is 7 with the flag set, nothing happens.
                        // If the new id is 8, cacheAdvertisement runs.
                        if (newMessageId == oldAvertisement.getMessageId() && SharedPreferencesUtils.getInstance().getBoolean("AD_SPLASH_SUCCESS"))
                            return;
                    }
                    /*如果数据不一致，更新图片*/
                    cacheAdvertisement(newAvertisement);
                }
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                super.onSubscribe(d);
                addDisposable(d);
            }
        });
    }

    /**
     * A logged-out user gets no red point and no request is made. A header failure or a network
     * error also clears the red point.
     */
    public void requestMessageDigest() {
        if (!UserManager.isLoggedIn()) {
            view.setMessageRedPoint(false);
            return;
        }
        HttpUtils.getInstance().getMessageDigestForMain(model, view, new HeaderResultSubscriber<MessageDigestsResponse>(mErrorHandler) {
            @Override
            public void onNext(@NonNull MessageDigestsResponse response) {
                if (handleHeader(response.getHeader())) {
                    String jsonString = SharedPreferencesUtils.getInstance().getString("message_digest", "");
                    // Without a cached digest the red point is on unless the list is empty or
                    // holds a single tag-0 entry. For example, [tag 0] gives no point, while [tag
                    // 0, tag 1] shows it.
                    if (TextUtils.isEmpty(jsonString)) {
                        List<MessageDigestsResponse.BodyBean.MessageDigestsBean> messageDigests = response.getBody().getMessageDigests();
                        int size = messageDigests.size();
                        if (size == 0 || (size == 1 && messageDigests.get(0).getMessageTag() == 0))
                            view.setMessageRedPoint(false);
                        else
                            view.setMessageRedPoint(true);
                        return;
                    } else {
                        try {
                            MessageDigestsResponse oldResponse = new Gson().fromJson(jsonString, MessageDigestsResponse.class);
                            List<MessageDigestsResponse.BodyBean.MessageDigestsBean> oldMessageDigestBeenLists = oldResponse.getBody().getMessageDigests();
                            List<MessageDigestsResponse.BodyBean.MessageDigestsBean> newMessageDigests = response.getBody().getMessageDigests();
                            // With a cached digest, each new tag-1 or tag-2 entry is compared with
                            // the first cached entry of the same tag. A differing messageId turns
                            // the point on. This branch never turns it off, and a tag with no
                            // cached counterpart changes nothing.
                            for (MessageDigestsResponse.BodyBean.MessageDigestsBean newMessageDigestBean : newMessageDigests) {
                                switch (newMessageDigestBean.getMessageTag()) {
                                    case 0:
                                        break;
                                    case 1:
                                        int newSystemMessageId = newMessageDigestBean.getMessageId();
                                        for (MessageDigestsResponse.BodyBean.MessageDigestsBean oldMessageDigestBean : oldMessageDigestBeenLists) {
                                            if (oldMessageDigestBean.getMessageTag() == 1) {
                                                int oldSystemMessageId = oldMessageDigestBean.getMessageId();
                                                LogUtils.log("tracer.......newSystemMessageId..." + newSystemMessageId, "....oldSystemMessageId....." + oldSystemMessageId);
                                                if (oldSystemMessageId != newSystemMessageId)
                                                    view.setMessageRedPoint(true);
                                                // Stops at the first cached entry with the matching
                                                // tag, so later cached entries of that tag are never
                                                // compared.
                                                break;
                                            }
                                        }
                                        break;
                                    case 2:
                                        int newActviityMessageId = newMessageDigestBean.getMessageId();
                                        for (MessageDigestsResponse.BodyBean.MessageDigestsBean oldMessageDigestBean : oldMessageDigestBeenLists) {
                                            if (oldMessageDigestBean.getMessageTag() == 2) {
                                                int oldActviityMessageId = oldMessageDigestBean.getMessageId();
                                                LogUtils.log("tracer.......newActviityMessageId..." + newActviityMessageId, "....oldActviityMessageId....." + oldActviityMessageId);
                                                if (oldActviityMessageId != newActviityMessageId)
                                                    view.setMessageRedPoint(true);
                                                break;
                                            }
                                        }
                                        break;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            List<MessageDigestsResponse.BodyBean.MessageDigestsBean> messageDigests = response.getBody().getMessageDigests();
                            int size = messageDigests.size();
                            if (size == 0 || (size == 1 && messageDigests.get(0).getMessageTag() == 0))
                                view.setMessageRedPoint(false);
                            else
                                view.setMessageRedPoint(true);
                        }
                    }
                } else {
                    view.setMessageRedPoint(false);
                }
            }

            @Override
            public void onError(@NonNull Throwable t) {
                super.onError(t);
                view.setMessageRedPoint(false);
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                super.onSubscribe(d);
                addDisposable(d);
            }
        });
    }

    /**
     * Logged-out users get neither popups nor the putSparseValue(0, 1) call. Logged-in users get
     * that call whenever no popups are shown: on an empty list, a header failure or an error.
     */
    public void requestPopups() {
        if (!UserManager.isLoggedIn()) return;
        HttpUtils.getInstance().getPopups(model, view, new HeaderResultSubscriber<GetPopupsResponse>(mErrorHandler) {
            @Override
            public void onNext(@NonNull GetPopupsResponse response) {
                if (handleHeader(response.getHeader())) {
                    List<GetPopupsResponse.BodyBean.PopupsBean> popups = response.getBody().getPopups();
                    if (popups != null && popups.size() != 0) {
                        view.showPopups(popups);
                    } else {
                        view.putSparseValue(0, 1);
                    }
                } else {
                    view.putSparseValue(0, 1);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                view.putSparseValue(0, 1);
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                super.onSubscribe(d);
                addDisposable(d);
            }
        });
    }

    public void requestProceedingOrder() {
        if (!UserManager.isLoggedIn()) return;

        HttpUtils.getInstance().getProceedingOrder(model, view, new HeaderResultSubscriber<ProceedingOrderBean>(mErrorHandler) {
            @Override
            public void onNext(@NonNull ProceedingOrderBean response) {
                if (handleHeader(response.getHeader())) {
                    OrderBean order = response.getBody().getOrder();
                    // With no order or no status, the cached order is cleared and the view goes to
                    // state 1.
                    if (order == null || order.getOrderStatus() == null
                    ) {
                        BusinessUtils.clearOrderCache();
                        view.updateCarState(1);
                    } else {
                        // An order with status "1010" and zero remaining time is cancelled on the
                        // server and cleared locally in the same step. The view moves to state 1
                        // without waiting for the cancel response.
                        if (order.getOrderStatus().equals("1010") && order.getRemainTime() == 0) {
                            cancelOrder(order.getOrderId());
                            BusinessUtils.clearOrderCache();
                            view.updateCarState(1);
                        } else {//先缓存订单实体对象，再显示对应的界面
                            Gson gson = new Gson();
                            String json = gson.toJson(order);
                            SharedPreferencesUtils.getInstance().putString("proceedingorderbean", json);
                            StationDetailsBean getStation = response.getBody().getOrder().getGetStation();
                            MapHelper.getInstance().setStationDetails(getStation);
                            // getOrderStatusCode takes no argument, so it is called only after the
                            // order JSON has been written under "proceedingorderbean".
                            int pageToShow = BusinessUtils.getOrderStatusCode();
                            view.updateCarState(pageToShow);
                        }
                    }
                    String tag = MainPresenter.this.getClass().getSimpleName();
                    response.toString();
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // RxJava delivers either onComplete or onError, so putSparseValue(1, 1) runs
                // exactly once per request when the request is made.
                view.putSparseValue(1, 1);
            }

            @Override
            public void onError(@NonNull Throwable t) {
                super.onError(t);
                view.putSparseValue(1, 1);
                // On failure the cached order is used only when it maps to page 5. Any other
                // cached state leaves the view as it is.
                String proceedingOrderBeanJson = SharedPreferencesUtils.getInstance().getStringValue("proceedingorderbean");
                if (TextUtils.isEmpty(proceedingOrderBeanJson)) {
                } else {
                    int pageToShow = BusinessUtils.getOrderStatusCode();
                    if (pageToShow == 5)
                        view.updateCarState(pageToShow);
                }
            }
        });
    }

    /**
     * A logged-out user only reloads city data. The city name falls back to the stored
     * "city_name", which defaults to "重庆市", when MapHelper has none.
     */
    public void refreshProceedingOrder() {
        if (!UserManager.isLoggedIn()) {
            String city = MapHelper.getInstance().getCityName();
            requestCityData(TextUtils.isEmpty(city) ? SharedPreferencesUtils.getInstance().getString("city_name", "重庆市") : city);
            return;
        }
        HttpUtils.getInstance().getProceedingOrder(model, view, new HeaderResultSubscriber<ProceedingOrderBean>(mErrorHandler) {
            @Override
            public void onNext(@NonNull ProceedingOrderBean response) {
                if (handleHeader(response.getHeader())) {
                    // The map's city is read before any changes, so that the state-1 and state-5
                    // paths reload stations for the city already on screen.
                    String lastCity = MapHelper.getInstance().getCityName();
                    OrderBean order = response.getBody().getOrder();
                    if (order == null || order.getOrderStatus() == null) {
                        BusinessUtils.clearOrderCache();
                        view.setCarState(1);
                        requestCityData(TextUtils.isEmpty(lastCity) ? SharedPreferencesUtils.getInstance().getString("city_name", "重庆市") : lastCity);
                    } else {//先缓存订单实体对象，再显示对应的界面
                        Gson gson = new Gson();
                        String json = gson.toJson(order);
                        SharedPreferencesUtils.getInstance().putString("proceedingorderbean", json);
                        int pageToShowCode = BusinessUtils.getOrderStatusCode();
                        // Codes 3, 4 and 6 update the view directly, and 3 and 4 also set the
                        // pickup station first. Code 5 sets the state and then reloads the city
                        // data. Any other code changes nothing on screen, although the order has
                        // already been cached.
                        switch (pageToShowCode) {
                            case 3:
                            case 4:
                                StationDetailsBean getStation = response.getBody().getOrder().getGetStation();
                                MapHelper.getInstance().setStationDetails(getStation);
                                view.updateCarState(pageToShowCode);
                                break;
                            case 5:
                                view.setCarState(5);
                                requestCityData(TextUtils.isEmpty(lastCity) ? SharedPreferencesUtils.getInstance().getString("city_name", "重庆市") : lastCity);
                                break;
                            case 6:
                                view.updateCarState(pageToShowCode);
                                break;
                        }
                    }
                }
            }

            @Override
            public void onError(@NonNull Throwable t) {
                super.onError(t);
                // The refresh animation and loading indicator are stopped here because a failure
                // gives none of the success paths a chance to stop them.
                view.stopRefreshAnim(false);
                view.hideLoading();
                String proceedingOrderBeanJson = SharedPreferencesUtils.getInstance().getStringValue("proceedingorderbean");
                if (TextUtils.isEmpty(proceedingOrderBeanJson)) {
                } else {
                    int pageToShow = BusinessUtils.getOrderStatusCode();
                    if (pageToShow == 5)
                        view.updateCarState(pageToShow);
                }
            }
        });
    }

    /**
     * get个人信息
     */
    public void requestPersonalInfo() {
        if (!UserManager.isLoggedIn()) return;
        HttpUtils.getInstance().getpersonalinfo(model, view, new HeaderResultSubscriber<UserInfoResponse>(mErrorHandler) {
            @Override
            public void onNext(@NonNull UserInfoResponse response) {
                if (handleHeader(response.getHeader())) {
                    // The body is saved first, so the name and portrait below are read back from
                    // UserManager rather than from the response.
                    UserManager.saveUserInfo(response.getBody());
                    view.setUserIdentify(response.getBody().getIscheck());
                    view.setSelfPayRedPoint(response.getBody().getSelfOrderNotice() == 1);
                    view.setViolationRedPoint(response.getBody().getVehicleInfringeNotice() == 1);
                    view.setUserName(UserManager.getUser().getNickname());
                    view.updateHeadImage(UserManager.getUser().getPortrait());
                }

            }

            @Override
            public void onError(@NonNull Throwable t) {
                super.onError(t);
                // On failure the previously saved user's name and portrait are still shown.
                view.setUserName(UserManager.getUser().getNickname());
                view.updateHeadImage(UserManager.getUser().getPortrait());
            }
        });
    }

    /**
     * Only the use-car button icon is refreshed. The method returns quietly when MapHelper has no
     * city name or cannot map it to a code.
     */
    public void restoreLastCity() {
        String city = MapHelper.getInstance().getCityName();
        if (TextUtils.isEmpty(city)) return;
        String cityCode = MapHelper.getInstance().getCityCode(city);
        if (TextUtils.isEmpty(cityCode)) return;
        requestVehicleButtonIcon(cityCode);
    }

    public void requestVersionInfo() {
        HttpUtils.getInstance().getVersionInfo(model, view, new HeaderResultSubscriber<VersonInfoBean>(mErrorHandler) {
            @Override
            public void onNext(@NonNull VersonInfoBean versonInfoBean) {
                if (handleHeader(versonInfoBean.getHeader())) {
                    VersonInfoBean.BodyBean body = versonInfoBean.getBody();
                    // When an update exists, the update dialog is shown and popups are not
                    // requested. Otherwise the version red point is cleared and popups are
                    // requested.
                    if (body.isUpdate()) {
                        view.setNewVersionRedPoint(0, 1);
                        view.showUpdateDialog(body);
                    } else {
                        view.setNewVersionRedPoint(0, 0);
                        requestPopups();
                    }
                }
                // onDataReady runs after every response, including a header failure, but not on a
                // network error, which only requests popups.
                view.onDataReady();
            }

            @Override
            public void onError(@NonNull Throwable t) {
                super.onError(t);
                requestPopups();
            }
        });
    }

    public void checkTokenTime() {
        if (!UserManager.isLoggedIn()) return;
        // A value of 0 means no timestamp has been stored yet, and the current time is saved.
        long tokenTime = SharedPreferencesUtils.getInstance().getLong("token_time", 0l);
        if (tokenTime == 0l) {//还没有写如过该字段
            SharedPreferencesUtils.getInstance().putLong("token_time", System.currentTimeMillis());
        } else {
            /*token超过30天，就要清楚token，必须再次登录*/
            if (DateUtils.toDays(System.currentTimeMillis() - tokenTime) > 30) {
                UserManager.clearUser();
                EventBus.getDefault().post("user_invalid");
            } else
                SharedPreferencesUtils.getInstance().putLong("token_time", System.currentTimeMillis());
        }
    }

    /**
     * 去充值余额情况
     */
    public void requestRechargeBalance() {
        // The view receives the whole response to update the activity icon. A header failure or an
        // error shows nothing.
        HttpUtils.getInstance().toRechargeBalanceSide(model, view, new HeaderResultSubscriber<ToRechargeBalanceReponse>(mErrorHandler) {
            @Override
            public void onNext(@NonNull ToRechargeBalanceReponse toRechargeBalanceReponse) {
                if (handleHeader(toRechargeBalanceReponse.getHeader())) {
                    view.updateActiveIcon(toRechargeBalanceReponse);
                    com.jess.arms.g.h.a("dbg:", "------" + toRechargeBalanceReponse.getBody());
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(@NonNull Throwable t) {
                super.onError(t);
            }
        });
    }

    /**
     * Nothing is sent unless the user is logged in, "_check_sport" is true and BODY_SENSORS is
     * granted; a logged-in user who has not turned step counting on is asked to. The stored count
     * is sent as a string and defaults to "0".
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void uploadStepCount() {
        SharedPreferencesUtils sharedPreferencesUtils = SharedPreferencesUtils.getInstance();
        boolean has_check_sport = sharedPreferencesUtils.getBoolean("_check_sport", false);
        boolean hasGotToken = ContextCompat.checkSelfPermission(mApplication, Manifest.permission.BODY_SENSORS) == PackageManager.PERMISSION_GRANTED;
        // The prompt depends only on login and the "_check_sport" flag, so it also appears when
        // BODY_SENSORS is already granted.
        if (UserManager.isLoggedIn() && !has_check_sport)
            view.showOpenSportDialog();
        if (!UserManager.isLoggedIn() || !has_check_sport || !hasGotToken)
            return;
        String stepCount = SharedPreferencesUtils.getInstance().getString("_step_count", "0");
        HttpUtils.getInstance().uploadSteps(model, view, stepCount, new HeaderResultSubscriber<BaseResponse>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse baseResponse) {
                // Only the header is checked. The response body is not used.
                handleHeader(baseResponse.getHeader());
            }
        });
    }

    /**
     * A blank name is never supported. An empty list accepts any non-blank name. Otherwise the
     * first likeName that isEitherContains matches makes the city supported.
     */
    private boolean isCitySupported(String currentCity) {
        if (TextUtils.isEmpty(currentCity)) return false;
        if (cityList.size() == 0) return true;
        for (CityListBean bean : cityList)
            if (ViewUtils.isEitherContains(bean.getLikeName(), currentCity))
                return true;
        return false;
    }

    public void loadStationsAndArea(String city) {
        String cityCode = getCityCode(city);
        // A city missing from cityList stops here with no request and no message, so neither the
        // icon nor the stations load.
        if (TextUtils.isEmpty(cityCode))
            return;
        // The icon request runs alongside the stations request and does not depend on its result.
        requestVehicleButtonIcon(cityCode);
        HttpUtils.getInstance().getStationsAndArea(model, view, cityCode, new HeaderResultSubscriber<StationsAndArea>(mErrorHandler) {
            @Override
            public void onNext(@NonNull StationsAndArea stationsAndArea) {
                if (handleHeader(stationsAndArea.getHeader())) {
                    StationsAndArea.BodyBean body = stationsAndArea.getBody();
                    // The old map name is copied before setCityName(city), so lastRequestedCity
                    // ends up one load behind MapHelper's city name.
                    lastRequestedCity = MapHelper.getInstance().getCityName();
                    MapHelper.getInstance().setCityName(city);
                    MapHelper.getInstance().setData(cityList, body.getAreaList(), body.getStationList());
                    // The current car state is applied again so that the view redraws from the new
                    // station and area data.
                    view.updateCarState(view.getCarState());
                    view.refreshMapByState();
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                view.stopRefreshAnim(false);
                view.hideLoading();
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                addDisposable(d);
            }
        });
    }

    /**
     * 根据城市名称获取城市code
     */
    private String getCityCode(String city) {
        LogUtils.log("", "                        当前加载数据的城市                 " + city);
        // Entries are checked in list order and the first isEitherContains match wins. "" is
        // returned when nothing matches or the list is empty.
        for (int i = 0; i < cityList.size(); i++) {
            CityListBean cityListBean = cityList.get(i);
            if (ViewUtils.isEitherContains(cityListBean.getLikeName(), city)) {
                return cityListBean.getCityCode();
            }
        }
        return "";
    }

    /**
     * Loading is shown on subscribe and hidden on either completion or error. A successful header
     * moves the view to state 2 with the returned station details.
     */
    public void requestStationsList(int page) {
        HttpUtils.getInstance().getStationsList(model, view, page, new HeaderResultSubscriber<StatonDetailsResponse>(mErrorHandler) {
            @Override
            public void onNext(@NonNull StatonDetailsResponse response) {
                if (handleHeader(response.getHeader())) {
                    MapHelper.getInstance().setStationDetails(response.getBody());
                    view.updateCarState(2);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                view.hideLoading();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                view.hideLoading();
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                addDisposable(d);
                view.showLoading();
            }
        });

    }

    /**
     * 根据当前位置获取最近的站点
     *
     * @param location 当前的位置
     */
    public void requestNearbyStation(LatLng location) {
        HttpUtils.getInstance().getStationByLocation(model, view, location, new HeaderResultSubscriber<SiteBean>(mErrorHandler) {
            @Override
            public void onNext(@NonNull SiteBean site) {
                if (handleHeader(site.getHeader())) {
                    // A stationId of 0 means no station was found. The map centres on the user's
                    // own location at zoom 15, a toast is shown and loading ends.
                    if (site.getBody().getStationId() == 0) {
                        view.moveMapTo(location, 15);
                        ToastUtils.show("暂未匹配到附近站点");
                        view.hideLoading();
                        return;
                    }
                    // When getMapStatus2() returns 3, the station is selected at once. Otherwise
                    // the map moves first and the selection, state change and hiding of loading
                    // run 500 ms later.
                    if (view.getMapStatus2() == 3) {
                        view.moveMapTo(new LatLng(site.getBody().getLatitude(), site.getBody().getLongitude()), 15);
                        MapHelper.getInstance().setSelectedStationId(site.getBody().getStationId()); //统一将参数传递给map
                        MapHelper.getInstance().setStationDetails(site.getBody());
                        view.updateCarState(2);
                        view.hideLoading();
                    } else {
                        view.moveMapTo(new LatLng(site.getBody().getLatitude(), site.getBody().getLongitude()), 15);
                        view.runDelayed(() -> {
                            MapHelper.getInstance().setSelectedStationId(site.getBody().getStationId()); //统一将参数传递给map
                            MapHelper.getInstance().setStationDetails(site.getBody());
                            view.updateCarState(2);
                            view.hideLoading();
                        }, 500);
                    }
                } else {
                    // A header failure must also hide the indicator shown in onSubscribe, or
                    // loading would stay on screen.
                    view.hideLoading();
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                view.hideLoading();
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                addDisposable(d);
                view.showLoading();
            }
        });
    }

    /**
     * 获取选择过的城市 我用车图标
     */
    public void requestVehicleButtonIcon(String cityCode) {
        HttpUtils.getInstance().getVehicleButtonIcon(model, view, cityCode, new HeaderResultSubscriber<VehicleButtonResponse>(mErrorHandler) {
            @Override
            public void onNext(@NonNull VehicleButtonResponse response) {
                if (handleHeader(response.getHeader())) {
                    // The icon URL is passed on as it is. requestCityData clears the same
                    // background with "" for an unsupported city.
                    String vehicleButtonIcon = response.getBody().getVehicleButtonIcon();
                    view.loadUseCarBackground(vehicleButtonIcon);
                }
            }

            @Override
            public void onError(@NonNull Throwable t) {
                super.onError(t);
            }
        });
    }

    public void cacheAdvertisement(GetHomePageResponse.BodyBean.HomePageBean bean) {
        LogUtils.log("tracer..........", "..缓存广告图片.......");
        // The boolean returned by com.jess.arms.g.d_2.s(mApplication) chooses between the
        // full-screen image and the message image.
        String messageIMG = com.jess.arms.g.d_2.s(mApplication)?bean.getFullScreenImage():bean.getMessageIMG();
        long expireTime = bean.getExpireTime();
        SharedPreferencesUtils.getInstance().putLong("ad_time", expireTime);
        int id = bean.getMessageId();
        String json = new Gson().toJson(bean);
        // The JSON is stored before the download starts. requestHomePage compares its messageId on
        // the next launch, and nothing here sets AD_SPLASH_SUCCESS.
        SharedPreferencesUtils.getInstance().putString("ad_splash_", json);
        /*将返回的闪屏广告图片缓存起来*/
        AdImageSaver adImageSaver = new AdImageSaver(mApplication);
        // The file name includes the id. For example, messageId 12 is saved as "ad_splash_12.jpg",
        // so each advertisement gets its own file.
        String imgName = "ad_splash_" + id + ".jpg";
        adImageSaver.downloadAdImage(imgName, messageIMG);
    }

    public void requestCustomerStatus() {
        if (!UserManager.isLoggedIn()) return;
        // Logged-in users only. The response is passed to the view only when the header succeeds,
        // and errors are left to the base subscriber.
        HttpUtils.getInstance().customerStatus(model, view, new HeaderResultSubscriber<CustomerStatusBeen>(mErrorHandler) {
            @Override
            public void onNext(@NonNull CustomerStatusBeen customerStatusBeen) {
                if (handleHeader(customerStatusBeen.getHeader())) {
                    view.handleCustomerStatus(customerStatusBeen);
                }
            }
        });

    }

    /**
     * 安装APK
     */
    public void installApk(File file) {
        Intent install = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK is needed because the activity is started from the Application context, not
        // from an Activity.
        install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri contentUri = FileProvider.getUriForFile(mApplication, ViewUtils.getFileProviderAuthority(mApplication), file);
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            install.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            install.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        // When no app can handle the package archive, a toast is shown instead of a crash.
        try {
            mApplication.startActivity(install);
        } catch (Exception ex) {
            ex.printStackTrace();
            ToastUtils.show("没有找到打开此类文件的程序");
        }
    }

    public void cancelOrder(int orderId) {
        // Fire-and-forget: the response is only logged, and callers change local state without
        // waiting for it.
        HttpUtils.getInstance().cancleOrder(model, view, new HeaderResultSubscriber<CancleOrderResponse>(mErrorHandler) {
            @Override
            public void onNext(@NonNull CancleOrderResponse baseResponse) {
                LogUtils.log("tracer..........", "......补充cancleOrder...");
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                super.onSubscribe(d);
                addDisposable(d);
            }
        }, orderId);
    }

    public void requestPermissions(RxPermissions rxPermissions, me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler) {
        // Location and storage permissions are requested one after the other with the same
        // RxPermissions. A granted location permission restarts MapLoader, and each denial reports
        // its own key to the view.
        PermissionHelper.requestLocationPermissions(new PermissionHelper.PermissionResultListener() {
            @Override
            public void onSuccess() {
                MapLoader.getInstance().restart();
            }

            @Override
            public void onFailure() {
                view.checkPermission("permissionLocation");
            }
        }, rxPermissions, errorHandler);

        PermissionHelper.requestStoragePermission(new PermissionHelper.PermissionResultListener() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure() {
                view.checkPermission("permissionStorage");
            }
        }, rxPermissions, errorHandler);
    }

    public void callService(Activity activity) {
        // ACTION_CALL needs the CALL_PHONE permission, so the call is placed only after it is
        // granted. A failed start still ends in a toast rather than an exception.
        PermissionHelper.requestCallPhonePermission(new PermissionHelper.PermissionResultListener() {
            @Override
            @SuppressLint("MissingPermission")
            public void onSuccess() {
                Intent intent = new Intent(Intent.ACTION_CALL);
                Uri data = Uri.parse("tel:" + "4000000000");
                intent.setData(data);
                try {
                    activity.startActivity(intent);
                } catch (Exception e) {
                    ToastUtils.show("没有打电话的权限，请在设置中配置该权限");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure() {
                ToastUtils.show("拒绝了权限");
            }
        }, new RxPermissions(activity), mErrorHandler);
    }

}
