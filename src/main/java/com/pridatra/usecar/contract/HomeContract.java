/*
 * Declares the main map screen. The model issues one Observable request per home-page concern,
 * each built from a RequestHead: city and area lookup, stations, ongoing orders, user info,
 * popups, version, messages, recharge activity and step upload. A presenter turns the results into
 * view calls that move the Baidu map, redraw markers, set red dots and show dialogs. The view also
 * reports state back through getCarState, getMapStatus2 and isActivityFinishing, and offers
 * runDelayed so that scheduled work runs on the view's side.
 */
package com.pridatra.usecar.contract;

import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.model.LatLng;
import com.jess.arms.f.b_2;
import com.jess.arms.f.d_2;
import com.pridatra.usecar.mvp.model.entity.BaseResponse;
import com.pridatra.usecar.mvp.model.entity.CancleOrderResponse;
import com.pridatra.usecar.mvp.model.entity.CityResponse;
import com.pridatra.usecar.mvp.model.entity.CustomerStatusBeen;
import com.pridatra.usecar.mvp.model.entity.GetEndPayActivityResponse;
import com.pridatra.usecar.mvp.model.entity.GetHomePageResponse;
import com.pridatra.usecar.mvp.model.entity.GetPopupsResponse;
import com.pridatra.usecar.mvp.model.entity.MessageDigestsResponse;
import com.pridatra.usecar.mvp.model.entity.OpreationResponse;
import com.pridatra.usecar.mvp.model.entity.ProceedingOrderBean;
import com.pridatra.usecar.mvp.model.entity.SiteBean;
import com.pridatra.usecar.mvp.model.entity.StationsAndArea;
import com.pridatra.usecar.mvp.model.entity.StatonDetailsResponse;
import com.pridatra.usecar.mvp.model.entity.ToRechargeBalanceReponse;
import com.pridatra.usecar.mvp.model.entity.UserInfoResponse;
import com.pridatra.usecar.mvp.model.entity.VehicleButtonResponse;
import com.pridatra.usecar.mvp.model.entity.VersonInfoBean;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;
import com.pridatra.usecar.mvp.ui.main.MainActivity;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Body;

public interface HomeContract {
    interface View2 extends d_2 {
        void scheduleSearchCheck();

        /**
         * Car state is held behind the view: a presenter sets it here and reads it back through
         * getCarState instead of keeping its own copy.
         */
        void setCarState(int i);

        /**
         * Lets a presenter skip view updates once the activity is closing, since Observable
         * results can arrive after the screen has finished.
         */
        boolean isActivityFinishing();

        void refreshLocateButton();

        void backToControlCar();

        void sendCarState(int i);

        /**
         * route and id are both plain ints, so the types won't catch a swapped pair; pass them in
         * this order.
         */
        void putSparseValue(int route, int id);

        int getCarState();

        void updateHeadImage(String headImage);

        /**
         * Unlike handleLatLng, this call also carries a Baidu map zoom level.
         */
        void moveMapTo(LatLng location, float zoom);

        void handleLatLng(LatLng location);

        void setUserName(String nickName);

        /**
         * Latitude comes before longitude, the same order as LatLng's constructor.
         */
        void setSearchResult(String address, int seatCount, int power, double latitude, double longitude);

        /**
         * Pass only values allowed by the MainActivity.RouteMarker annotation.
         */
        void updateCarState(@MainActivity.RouteMarker int state);

        void onDataReady();

        /**
         * Read side of the map status that setMapStatus writes and refreshMapByState redraws from.
         */
        int getMapStatus2();

        void setMapStatus(int mapStatus);

        void refreshCustomerStatus();

        void resetMapZoom();

        /**
         * Ends the animation begun by startRefreshAnim; success tells the view whether the refresh
         * went through.
         */
        void stopRefreshAnim(boolean success);

        void showPopups(List<GetPopupsResponse.BodyBean.PopupsBean> popups);

        void setNewVersionRedPoint(int versionState, int activeState);

        void setViolationRedPoint(boolean b);

        /**
         * A presenter schedules delayed work here in milliseconds without owning a handler; the
         * view controls the timing.
         */
        void runDelayed(Runnable runnable, long delayMillis);

        void showOperationTip(int carStatus);

        void showUpdateDialog(VersonInfoBean.BodyBean body);

        void showOpenSportDialog();

        void setMessageRedPoint(boolean b);

        void startRefreshAnim();

        void updateOperationTips();

        void updateStationDetails();

        void setUserIdentify(int identifyStatus);

        void showStationFromAddress(String userInputAddress);

        /**
         * The permission is an Android permission string, passed as is.
         */
        void checkPermission(String permission);

        /**
         * Receives the response of the model's toRechargeBalance whole.
         */
        void updateActiveIcon(ToRechargeBalanceReponse activityUrl);

        /**
         * Receives the response of the model's customerStatus request unchanged.
         */
        void handleCustomerStatus(CustomerStatusBeen customerStatus);

        void initMap();

        void loadCityData(String curCity);

        void setCityName(String city);

        void showInfoWindow2(InfoWindow infoWindow);

        void loadUseCarBackground(String imgUrl);

        /**
         * Receives the response of the model's getEndPayActivity request unchanged.
         */
        void checkOldNewActivity(GetEndPayActivityResponse getEndPayActivityResponse);

        void setSelfPayRedPoint(boolean b);
    

        /** Redraws the markers for the current map status (city, area or stations). */
        void refreshMapByState();

        /**
         * onDataEmpty and onRetry have no defaults, unlike the state methods in most other
         * contracts, so every implementation must supply them.
         */
        void onDataEmpty();

        void onRetry();
    }

    /**
     * Each method wraps one request, and the RequestHead carries that request's parameters.
     */
    interface Model extends b_2 {
        Observable<OpreationResponse> getAreaInfoByLocation(RequestHead requestHead);

        Observable<CityResponse> getCity(RequestHead requestHead);

        Observable<ProceedingOrderBean> getProceedingOrder(RequestHead requestHead);

        Observable<StationsAndArea> getStationsAndArea(RequestHead requestHead);

        Observable<UserInfoResponse> getpersonalinfo(RequestHead requestHead);

        Observable<CancleOrderResponse> autocloseorder(RequestHead requestHead);

        Observable<GetPopupsResponse> getPopups(RequestHead requestHead);

        Observable<VersonInfoBean> getVersionInfo(RequestHead requestHead);

        Observable<SiteBean> getStationByLocation(RequestHead requestHead);

        Observable<GetHomePageResponse> getHomePage(RequestHead requestHead);

        Observable<MessageDigestsResponse> getMessageDigest(RequestHead requestHead);

        Observable<ToRechargeBalanceReponse> toRechargeBalance(@Body RequestHead requestHead);

        Observable<StatonDetailsResponse> getStationsList(RequestHead requestHead);

        Observable<VehicleButtonResponse> getVehicleButtonIcon(@Body RequestHead requestHead);

        Observable<CustomerStatusBeen> customerStatus(RequestHead requestHead);

        Observable<GetEndPayActivityResponse> getEndPayActivity(RequestHead requestHead);

        /**
         * Returns the plain BaseResponse rather than a specific response type.
         */
        Observable<BaseResponse> uploadSteps(RequestHead requestHead);
    }
}
