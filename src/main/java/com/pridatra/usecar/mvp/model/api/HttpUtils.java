/*
 * Sends the app's requests for login, stations, orders, payment, vehicle control, invoices,
 * deposits, certification, messages and the energy and friend features through one shared
 * instance. Apart from getWeChatAccessToken, each request method takes a contract Model, that
 * contract's View2 and a HeaderResultSubscriber. It usually builds the parameters with an
 * ApiRequestFactory helper, asks the model for an Observable and passes it to toSubscribe, which
 * fixes threading, retry and the binding to the view. Overloads that share a name build the same
 * request and differ only in which contract's model and view they accept. Many methods wrap the
 * call in a try block that prints and drops any exception, so the subscriber then receives no
 * callback. getWeChatAccessToken instead makes a blocking OkHttp call and returns parsed JSON
 * directly.
 */
package com.pridatra.usecar.mvp.model.api;

import androidx.collection.ArrayMap;

import android.os.Bundle;
import android.text.TextUtils;

import com.baidu.mapapi.model.LatLng;
import com.jess.arms.f.d_2;
import com.pridatra.usecar.app.ApiRequestFactory;
import com.pridatra.usecar.app.HeaderResultSubscriber;
import com.pridatra.usecar.app.utils.BusinessUtils;
import com.pridatra.usecar.app.utils.LogUtils;
import com.pridatra.usecar.app.utils.RxUtils;
import com.pridatra.usecar.contract.AccountFlowContract;
import com.pridatra.usecar.contract.AccountsContract;
import com.pridatra.usecar.contract.ApplyRefundContract;
import com.pridatra.usecar.contract.BambooContract;
import com.pridatra.usecar.contract.BankCardContract;
import com.pridatra.usecar.contract.CancelOrderContract;
import com.pridatra.usecar.contract.CertificationContract;
import com.pridatra.usecar.contract.CertificationInputContract;
import com.pridatra.usecar.contract.ChangePhoneContract;
import com.pridatra.usecar.contract.CityContract;
import com.pridatra.usecar.contract.CouponCodeContract;
import com.pridatra.usecar.contract.CouponContract;
import com.pridatra.usecar.contract.CreditChargeContract;
import com.pridatra.usecar.contract.DepositRefundContract;
import com.pridatra.usecar.contract.DepositRefundContract2;
import com.pridatra.usecar.contract.DepositTransDetailContract;
import com.pridatra.usecar.contract.EmergentPersonContract;
import com.pridatra.usecar.contract.EnergyFriendContract;
import com.pridatra.usecar.contract.EnergyLogContract;
import com.pridatra.usecar.contract.EnergyRankingContract;
import com.pridatra.usecar.contract.FaultRecordContract;
import com.pridatra.usecar.contract.FriendContract;
import com.pridatra.usecar.contract.HomeContract;
import com.pridatra.usecar.contract.IdCardCertContract;
import com.pridatra.usecar.contract.InfringeCertificateContract;
import com.pridatra.usecar.contract.InfringeDetailContract;
import com.pridatra.usecar.contract.InfringeListContract;
import com.pridatra.usecar.contract.InfringeUploadContract;
import com.pridatra.usecar.contract.InvoiceDetailContract;
import com.pridatra.usecar.contract.InvoiceHistoryContract;
import com.pridatra.usecar.contract.InvoiceOpenContract;
import com.pridatra.usecar.contract.InvoiceSwitchContract;
import com.pridatra.usecar.contract.InvoiceTripContract;
import com.pridatra.usecar.contract.LicenseContract;
import com.pridatra.usecar.contract.ListenControlContract;
import com.pridatra.usecar.contract.LoginContract;
import com.pridatra.usecar.contract.LoginContract2;
import com.pridatra.usecar.contract.MessageContract;
import com.pridatra.usecar.contract.MessageDigestContract;
import com.pridatra.usecar.contract.MyOrderContract;
import com.pridatra.usecar.contract.NearbyContract;
import com.pridatra.usecar.contract.NewFriendsContract;
import com.pridatra.usecar.contract.NoPwdPayContract;
import com.pridatra.usecar.contract.OrderDetailContract;
import com.pridatra.usecar.contract.PayContract;
import com.pridatra.usecar.contract.PersonalInfoContract;
import com.pridatra.usecar.contract.PersonalMessageContract;
import com.pridatra.usecar.contract.PositionSearchContract;
import com.pridatra.usecar.contract.PreAuthContract;
import com.pridatra.usecar.contract.ProveStatusContract;
import com.pridatra.usecar.contract.QiniuTokenContract;
import com.pridatra.usecar.contract.ReportCarImgContract;
import com.pridatra.usecar.contract.RechargeContract;
import com.pridatra.usecar.contract.CouponContract2;
import com.pridatra.usecar.contract.RecommendStationContract;
import com.pridatra.usecar.contract.ReturnCarContract;
import com.pridatra.usecar.contract.SearchStationContract;
import com.pridatra.usecar.contract.SelfPayContract;
import com.pridatra.usecar.contract.ServiceAreaContract;
import com.pridatra.usecar.contract.StationDetailContract;
import com.pridatra.usecar.contract.StationListenContract;
import com.pridatra.usecar.contract.TakeCarContract;
import com.pridatra.usecar.contract.ThirdPartyBindContract;
import com.pridatra.usecar.contract.TicketResendContract;
import com.pridatra.usecar.contract.TripListContract;
import com.pridatra.usecar.contract.UploadImgContract;
import com.pridatra.usecar.contract.VehicleControlContract;
import com.pridatra.usecar.module.contract.VipAccountContract;
import com.pridatra.usecar.contract.WebMallContract;
import com.pridatra.usecar.mvp.model.entity.AccountFlowResponse;
import com.pridatra.usecar.mvp.model.entity.AccountsResponse;
import com.pridatra.usecar.mvp.model.entity.AddEnergyResponse;
import com.pridatra.usecar.mvp.model.entity.AddFriendByPhoneResponse;
import com.pridatra.usecar.mvp.model.entity.AuthorizedResponse;
import com.pridatra.usecar.mvp.model.entity.BankCardInfosResponse;
import com.pridatra.usecar.mvp.model.entity.BaseData;
import com.pridatra.usecar.mvp.model.entity.BaseResponse;
import com.pridatra.usecar.mvp.model.entity.CommonResultBean;
import com.pridatra.usecar.mvp.model.entity.CouponCodeResponse;
import com.pridatra.usecar.mvp.model.entity.CouponListResponse;
import com.pridatra.usecar.mvp.model.entity.CreditChargeSignResponse;
import com.pridatra.usecar.mvp.model.entity.CustomerStatusBeen;
import com.pridatra.usecar.mvp.model.entity.DepositBean;
import com.pridatra.usecar.mvp.model.entity.DepositRefundResponse;
import com.pridatra.usecar.mvp.model.entity.DepositStateBean;
import com.pridatra.usecar.mvp.model.entity.DepositTransDetailResponse;
import com.pridatra.usecar.mvp.model.entity.DevelopRecordResponse;
import com.pridatra.usecar.mvp.model.entity.FriendRankResponse;
import com.pridatra.usecar.mvp.model.entity.GetEndPayActivityResponse;
import com.pridatra.usecar.mvp.model.entity.GetFaultDescResponse;
import com.pridatra.usecar.mvp.model.entity.GetH5UrlResponse;
import com.pridatra.usecar.mvp.model.entity.GetHomePageResponse;
import com.pridatra.usecar.mvp.model.entity.GetPopupsResponse;
import com.pridatra.usecar.mvp.model.entity.GetReportImgsReponse;
import com.pridatra.usecar.mvp.model.entity.GetSelfOrderCertificResponse;
import com.pridatra.usecar.mvp.model.entity.GetSelfpayResponse;
import com.pridatra.usecar.mvp.model.entity.GetServiceInfoByLocationResponse;
import com.pridatra.usecar.mvp.model.entity.LicenseEntity;
import com.pridatra.usecar.mvp.model.entity.LuckyBagInfoResponse;
import com.pridatra.usecar.mvp.model.entity.MessageActivityResponse;
import com.pridatra.usecar.mvp.model.entity.MessageDigestsResponse;
import com.pridatra.usecar.mvp.model.entity.MessagePersonResponse;
import com.pridatra.usecar.mvp.model.entity.MessageSystemResponse;
import com.pridatra.usecar.mvp.model.entity.NearbyResponse;
import com.pridatra.usecar.mvp.model.entity.NewFriendsResponse;
import com.pridatra.usecar.mvp.model.entity.OpreationResponse;
import com.pridatra.usecar.mvp.model.entity.PermissionSetStateResponse;
import com.pridatra.usecar.mvp.model.entity.ProveEntity;
import com.pridatra.usecar.mvp.model.entity.RankResponse;
import com.pridatra.usecar.mvp.model.entity.ReturnCarResponse;
import com.pridatra.usecar.mvp.model.entity.SearchPositionSwitchResponse;
import com.pridatra.usecar.mvp.model.entity.SignInDayResponse;
import com.pridatra.usecar.mvp.model.entity.StatonDetailsResponse;
import com.pridatra.usecar.mvp.model.entity.ToRechargeBalanceReponse;
import com.pridatra.usecar.mvp.model.entity.UploadImgQiniuResponse;
import com.pridatra.usecar.mvp.model.entity.UploadResultBean;
import com.pridatra.usecar.mvp.model.entity.UserInfoResponse;
import com.pridatra.usecar.mvp.model.entity.VersonInfoBean;
import com.pridatra.usecar.mvp.model.entity.VipAccountInfoResponse;
import com.pridatra.usecar.mvp.model.entity.WebMallBean;
import com.pridatra.usecar.mvp.model.entity.carControl.IcuInfo;
import com.pridatra.usecar.mvp.model.entity.order.MyOrderBody;
import com.pridatra.usecar.mvp.model.entity.order.TakeMoneyProgressBean;
import com.pridatra.usecar.mvp.model.entity.pay.PayInfoResult;
import com.pridatra.usecar.mvp.model.entity.search.RecommendStationBean;
import com.pridatra.usecar.mvp.model.entity.travelTicket.InvoiceDetailResponse;
import com.pridatra.usecar.mvp.model.entity.travelTicket.InvoiceHistoryResponse;
import com.pridatra.usecar.mvp.model.entity.travelTicket.InvoiceSwitch;
import com.pridatra.usecar.mvp.model.entity.travelTicket.InvoiceTripResponse;
import com.pridatra.usecar.mvp.model.entity.travelTicket.LastInvoiceInfoResponse;
import com.pridatra.usecar.mvp.model.entity.travelTicket.OpenInvoiceResponse;
import com.pridatra.usecar.mvp.model.entity.travelTicket.TicketResendResponse;
import com.pridatra.usecar.mvp.model.entity.travelTicket.TripListResponse;
import com.pridatra.usecar.mvp.model.entity.user.Certification;
import com.pridatra.usecar.mvp.model.entity.user.CertificationResult;
import com.pridatra.usecar.mvp.model.entity.user.ResBodyZMXYAuthResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no instance fields; all per-call data travels in the arguments, so one instance can serve
 * any screen and any number of requests at once.
 */
public class HttpUtils {

    /**
     * Created lazily by getInstance and reset by recycle. It is written only inside the
     * class-level lock, but the fast path in getInstance reads it without one.
     */
    private static HttpUtils instance;

    /**
     * The outer null check skips locking once the instance exists. The inner check, made under the
     * lock, stops two threads that both passed the outer check from each creating an instance.
     */
    public static HttpUtils getInstance(){
        if (instance == null) {
            synchronized (HttpUtils.class) {
                if (instance == null) {
                    instance = new HttpUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Clears the shared reference so the next getInstance builds a fresh object. Callers that
     * still hold the old instance can keep using it, because it carries no state.
     */
    public void recycle() {
        if (instance != null) {
            instance = null;
        }
    }

    //订阅
    private <T> void toSubscribe(Observable<T> observable,
                                   d_2 view, HeaderResultSubscriber subscriber) {
        // subscribeOn takes effect at the source whatever its position, so the request runs on an
        // io thread. observeOn then moves emissions to the main thread before retryWhen and the
        // view binding, so the subscriber's callbacks run where UI may be touched. On an error,
        // retryWhen resubscribes the whole upstream, including the io hop, and RetryWithDelay(1,
        // 1) sets the retry count and wait. The view only enters through RxUtils.bindUntilDestroy,
        // so how the stream ends with the view depends on that helper.
        observable.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(1, 1))
                .compose(RxUtils.bindUntilDestroy(view))
                .subscribe(subscriber);
    }

    /**
     * Builds the login request from the caller's map with loginParams. There is no try block, so
     * an exception from the factory or the model propagates to the caller instead of being
     * printed.
     */
    public void login(LoginContract2.Model model, LoginContract2.View2 view, HashMap<String, String> data, HeaderResultSubscriber subscriber) {
        toSubscribe(model.login(ApiRequestFactory.loginParams(data)), view, subscriber);
    }

    /**
     * Same request as the LoginContract2 overload, accepted from the LoginContract screen; it also
     * has no try block.
     */
    public void login(LoginContract.Model model, LoginContract.View2 view, HashMap<String, String> data, HeaderResultSubscriber subscriber) {
        toSubscribe(model.login(ApiRequestFactory.loginParams(data)), view, subscriber);
    }

    /**
     * Third-party login whose parameters come from thirdLoginParams over the caller's map. A
     * failure while building or subscribing is printed and dropped, so neither success nor error
     * reaches the subscriber.
     */
    public void loginByThird(LoginContract2.Model model, LoginContract2.View2 view, HashMap<String, String> hashMap, HeaderResultSubscriber subscriber){
        try {
            toSubscribe(model.loginByThird(ApiRequestFactory.thirdLoginParams(hashMap)), view, subscriber);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Exchanges an OAuth authorization code for a WeChat access token with a blocking GET on the
     * calling thread. Android rejects network calls on the main thread, so this must run on a
     * background thread. Returns the parsed JSON object whatever its fields, or null when the call
     * throws IOException or the body is not a JSON object.
     */
    public JSONObject getWeChatAccessToken(String appId, String appSecret, String code) {
        // appId, appSecret and code are concatenated without URL encoding, so they must already be
        // URL-safe to yield the intended query.
        String url = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=" + appId +
                "&secret=" + appSecret + "" +
                "&code=" + code +
                "&grant_type=authorization_code";
        // the app secret is kept out of the log
        LogUtils.log("URL= " + "https://api.weixin.qq.com/sns/oauth2/access_token?appid=" + appId +
                "&secret=***" +
                "&code=" + code +
                "&grant_type=authorization_code");

        // A new OkHttpClient per call shares no connection pool or cache with other requests and
        // uses OkHttp's default timeouts.
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(url).get().build();
        Response response = null;
        try {
            // execute() blocks until the response arrives. An unreachable host or a timeout throws
            // IOException, which the catch below turns into a null result.
            response = client.newCall(request).execute();
            // The whole body is read into a string first. A non-JSON body such as an HTML error
            // page throws JSONException, while a JSON error reply from the service is returned
            // like a success, so callers must inspect its fields.
            JSONObject jsonObject = new JSONObject(response.body().string());
            return jsonObject;
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached only after one of the two caught exceptions; callers must handle null.
        return null;
    }

    /**
     * Recommendation info for CouponContract2 screens. The caller's map is passed through
     * recommendInfoParams, and build or subscribe failures are printed and dropped.
     */
    public void getRecommendInfo(CouponContract2.Model model, CouponContract2.View2 view, HashMap<String, String> params, HeaderResultSubscriber subscriber) {
        try {
            toSubscribe(model.getRecommendInfo(ApiRequestFactory.recommendInfoParams(params)), view, subscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //获取一键登录验证信息
    public void getAliAuthInfo(LoginContract2.Model model, LoginContract2.View2 view, HeaderResultSubscriber subscriber) {
        // aliAuthInfoParams takes no caller input, so both overloads send an identical request and
        // differ only in which view receives the result.
        try {
            toSubscribe(model.getAliAuthInfo(ApiRequestFactory.aliAuthInfoParams()), view, subscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //获取一键登录验证信息
    public void getAliAuthInfo(ThirdPartyBindContract.Model model, ThirdPartyBindContract.View2 view, HeaderResultSubscriber subscriber) {
        // Same request as the LoginContract2 overload, delivered to a ThirdPartyBindContract view.
        try {
            toSubscribe(model.getAliAuthInfo(ApiRequestFactory.aliAuthInfoParams()), view, subscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reuses the payment-info builder with neutral order fields: order id 0, empty coupon, pay way
     * and original price, and 0.0 for balance and extra. Only extraId comes from the caller. The
     * result is typed PayInfoResult, as in getPayInfo.
     */
    public void getAuthInfo(LoginContract2.Model model, LoginContract2.View2 view, String extraId, HeaderResultSubscriber<PayInfoResult> subscriber) {
        try {
            toSubscribe(model.getAuthInfo(ApiRequestFactory.payInfoParams(0, "", "", "", extraId, 0.0, 0.0)), view, subscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //获取验证码
    public void getCheckCode(LoginContract2.Model model, LoginContract2.View2 view, String phone, String imageCode, boolean isPrivilege, HeaderResultSubscriber subscriber) {
        // The observable comes from model.verifyImageCode, with phone, image code and isPrivilege
        // packed by checkCodeParams. There is no try block, so exceptions reach the caller.
        toSubscribe(model.verifyImageCode(ApiRequestFactory.checkCodeParams(phone, imageCode, isPrivilege)), view, subscriber);
    }

    /**
     * Voice check code request. The map holds Object values, and voiceCheckCodeParams converts
     * them. There is no try block.
     */
    public void getVoiceCheckCode(LoginContract2.Model model, LoginContract2.View2 view, HashMap<String, Object> params, HeaderResultSubscriber subscriber) {
        toSubscribe(model.getVoiceCheckCode(ApiRequestFactory.voiceCheckCodeParams(params)), view, subscriber);
    }

    /**
     * Takes the same three inputs as getCheckCode but packs them with imageCodeCheckParams and
     * calls model.verifyImageCodeGetCheckCode instead.
     */
    public void verifyImageCodeGetCheckCode(LoginContract.Model model, LoginContract.View2 view, String phone, String imageCode, boolean isPrivilege, HeaderResultSubscriber subscriber) {
        toSubscribe(model.verifyImageCodeGetCheckCode(ApiRequestFactory.imageCodeCheckParams(phone, imageCode, isPrivilege)), view, subscriber);
    }

    public void verifyImageCodeGetCheckCode(ChangePhoneContract.Model model, ChangePhoneContract.View2 view, String phone, String imageCode, boolean isPrivilege, HeaderResultSubscriber subscriber) {
        // Same request as the LoginContract overload, used by the phone-change flow before
        // changePhoneNum.
        toSubscribe(model.verifyImageCodeGetCheckCode(ApiRequestFactory.imageCodeCheckParams(phone, imageCode, isPrivilege)), view, subscriber);
    }

    //开放城市查询
    public void getCity(HomeContract.Model model, HomeContract.View2 view, HeaderResultSubscriber subscriber) {
        // cityParams takes no arguments, so every call sends the same request; exceptions are not
        // caught here.
        toSubscribe(model.getCity(ApiRequestFactory.cityParams()), view, subscriber);
    }

    //开放城市查询
    public void getCity(CityContract.Model model, CityContract.View2 view, HeaderResultSubscriber subscriber) {
        // Same request as the HomeContract overload, bound to the city picker's view.
        toSubscribe(model.getCity(ApiRequestFactory.cityParams()), view, subscriber);
    }

    public void getStationByLocation(HomeContract.Model model, HomeContract.View2 view, LatLng location, HeaderResultSubscriber subscriber) {
        // location must be non-null, because its fields are read before subscribing and there is
        // no try block. The delay is attached before toSubscribe adds its operators, so a
        // successful response waits one second on RxJava's computation scheduler and still reaches
        // the subscriber on the main thread. A retried request is delayed again.
        toSubscribe(model.getStationByLocation(ApiRequestFactory.stationLocationParams(location.latitude, location.longitude)).delay(1, TimeUnit.SECONDS), view, subscriber);
    }

    public void getPositionPermissionState(PositionSearchContract.Model model, PositionSearchContract.View2 view,
                                           HeaderResultSubscriber<PermissionSetStateResponse> subscriber) {
        try {
            // Sends the operation name "getPositionPermissionState" with no other input; the
            // result is typed PermissionSetStateResponse.
            toSubscribe(model.getPositionPermissionState(ApiRequestFactory.operationParams("getPositionPermissionState")), view,
                    subscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void allowSearchPositionSwitch(PositionSearchContract.Model model, PositionSearchContract.View2 view, int allow,
                                          HeaderResultSubscriber<SearchPositionSwitchResponse> subscriber) {
        try {
            // The int allow flag goes to searchPositionSwitchParams unchecked, so any value the
            // server accepts can be sent.
            toSubscribe(model.allowSearchPositionSwitch(ApiRequestFactory.searchPositionSwitchParams(allow)), view, subscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void getNearbyUsers(NearbyContract.Model model, NearbyContract.View2 view, int page,
                                           int size, HeaderResultSubscriber<NearbyResponse> subscriber) {
        try {
            // Paged query: page and size are forwarded unchanged, and the meaning of page
            // numbering is whatever nearbyUsersParams and the server use.
            toSubscribe(model.getNearbyUsers(ApiRequestFactory.nearbyUsersParams(page, size)), view, subscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //添加--附近的人
    public void addRelationshipNearby(NearbyContract.Model model, NearbyContract.View2 view, String friendId,
                              HeaderResultSubscriber<BaseResponse> subscriber) {
        try {
            // Uses nearbyRelationshipParams, a different builder from the relationshipParams used
            // by addRelationship, for the same friendId input.
            toSubscribe(model.addRelationshipNearby(ApiRequestFactory.nearbyRelationshipParams(friendId)), view, subscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //获取城市站点信息
    public void getStationsAndArea(HomeContract.Model model, HomeContract.View2 view, String areaId, HeaderResultSubscriber subscriber) {
        // Loads stations and area for one area id given as a string. There is no try block.
        toSubscribe(model.getStationsAndArea(ApiRequestFactory.stationsAndAreaParams(areaId)), view, subscriber);
    }

    //获取服务器范围信息
    public void getAreaInfoByLocation(HomeContract.Model model, HomeContract.View2 view, double latitude, double longitude,
                                      HeaderResultSubscriber<OpreationResponse> subscriber) {
        try {
            // Latitude comes before longitude in areaInfoParams. Swapping the two would still
            // build a request, but for a different point.
            toSubscribe(model.getAreaInfoByLocation(ApiRequestFactory.areaInfoParams(latitude, longitude)), view, subscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //车辆开启监听
    public void startListen(ListenControlContract.Model model, ListenControlContract.View2 view, int orderId, HeaderResultSubscriber subscriber) {
        // orderId is an int here while cancelListen takes a long. Each value goes to its builder
        // unchanged.
        toSubscribe(model.startListen(ApiRequestFactory.startListenParams(orderId)), view, subscriber);
    }

    //车辆关闭监听
    public void cancelListen(ListenControlContract.Model model, ListenControlContract.View2 view, long orderId, HeaderResultSubscriber subscriber) {
        // The long orderId goes straight into cancelListenParams. There is no try block, so
        // exceptions reach the caller.
        toSubscribe(model.cancelListen(ApiRequestFactory.cancelListenParams(orderId)), view, subscriber);
    }

    //车辆开启监听
    public void startListen(StationListenContract.Model model, StationListenContract.View2 view, int orderId, HeaderResultSubscriber subscriber) {
        // Same request as the ListenControlContract overload, for the station listening screen.
        toSubscribe(model.startListen(ApiRequestFactory.startListenParams(orderId)), view, subscriber);
    }

    //车辆关闭监听
    public void cancelListen(StationListenContract.Model model, StationListenContract.View2 view, long orderId, HeaderResultSubscriber subscriber) {
        // Same cancel request as the ListenControlContract overload.
        toSubscribe(model.cancelListen(ApiRequestFactory.cancelListenParams(orderId)), view, subscriber);
    }

    //获取站点详情信息
    public void getStationDetail(StationDetailContract.Model cityModel, StationDetailContract.View2 cityView, int stationId, HeaderResultSubscriber<StatonDetailsResponse> subscriber) {
        // stationParams is also what getStationsList uses, there with an area id. Here it carries
        // a station id and feeds model.getStationDetailByStationId.
        toSubscribe(cityModel.getStationDetailByStationId(ApiRequestFactory.stationParams(stationId)), cityView, subscriber);
    }

    //获取附近站点列表
    public void getStationsList(HomeContract.Model model, HomeContract.View2 view, int areaID, HeaderResultSubscriber subscriber) {
        // The area id passes through the same stationParams builder as a station id does in
        // getStationDetail; the model method decides the meaning.
        toSubscribe(model.getStationsList(ApiRequestFactory.stationParams(areaID)), view, subscriber);
    }

    public void changePhoneNum(ChangePhoneContract.Model model, ChangePhoneContract.View2 view, String oldPhone, String newPhone,
                               HeaderResultSubscriber subscriber) {
        // Sends both the old and new number together through changePhoneParams. There is no try
        // block.
        toSubscribe(model.changePhoneNum(ApiRequestFactory.changePhoneParams(oldPhone, newPhone)), view, subscriber);
    }

    public void verifyCode(ChangePhoneContract.Model model, ChangePhoneContract.View2 view, String phone, String code,
                           HeaderResultSubscriber subscriber) {
        // Checks an SMS code for a phone through verifyCodeParams; failures while building
        // propagate to the caller.
        toSubscribe(model.verifyCode(ApiRequestFactory.verifyCodeParams(phone, code)), view, subscriber);
    }

    //获取站点推荐
    public void getRecommendStation(RecommendStationContract.Model model, RecommendStationContract.View2 view, RecommendStationBean data, HeaderResultSubscriber subscriber) {
        // The whole RecommendStationBean is handed to recommendStationParams, which decides which
        // of its fields are sent.
        try {
            toSubscribe(model.getRecommendStation(ApiRequestFactory.recommendStationParams(data)), view, subscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void getPayInfo(PayContract.Model model, PayContract.View2 view, int orderId, String couponId, String payWay, String originalPrice, String extraId, double BALANCE, double extra, HeaderResultSubscriber<PayInfoResult> subscriber) {
        // All seven pricing inputs go to payInfoParams in this order: orderId, couponId, payWay,
        // originalPrice, extraId, BALANCE, extra. Reordering arguments of the same type would
        // compile and still send wrong values.
        try {
            toSubscribe(model.getPayInfo(ApiRequestFactory.payInfoParams(orderId, couponId, payWay, originalPrice, extraId, BALANCE, extra)), view, subscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void getPayInfo(SelfPayContract.Model model, SelfPayContract.View2 view, String orderId, double money, String payWay, HeaderResultSubscriber<PayInfoResult> subscriber) {
        try {
            // Self-pay variant: the fixed type "orderAddition" is combined with the string order
            // id, amount and pay way in orderAdditionPayInfoParams, and the model method is
            // getPayinfo.
            toSubscribe(model.getPayinfo(ApiRequestFactory.orderAdditionPayInfoParams("orderAddition", orderId, money, payWay)), view, subscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //支付
    public void payByBalance(PayContract.Model model, PayContract.View2 view, int orderId, String payNum, String balanceUsed, String extraId, String originalPrice, double payPrice, HeaderResultSubscriber<BaseResponse> subscriber) {
        try {
            // Balance payment: the int order id, pay number, used balance, extra id, original
            // price and double pay price are packed by balancePayParams and sent through
            // model.pay.
            toSubscribe(model.pay(ApiRequestFactory.balancePayParams(orderId, payNum, balanceUsed, extraId, originalPrice, payPrice)), view, subscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //获取支付方式列表
    public void getPayWayListForPayFragment(PayContract.Model model, PayContract.View2 view, String couponPrice, HeaderResultSubscriber subscriber) {
        try {
            // Passes couponPrice into payWayListParams, the builder that the SelfPay,
            // DepositRefund and Recharge overloads feed with a customer id.
            toSubscribe(model.getPayWayList(ApiRequestFactory.payWayListParams(couponPrice)), view, subscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //获得用户信息
    public void getpersonalinfo(HomeContract.Model model, HomeContract.View2 view, HeaderResultSubscriber<UserInfoResponse> headerResultSubscriber){
        try {
            // Operation "getpersonalinfo"; the same operation is sent by the PersonalInfoContract
            // overload.
            toSubscribe(model.getpersonalinfo(ApiRequestFactory.operationParams("getpersonalinfo")), view, headerResultSubscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void customerStatus(HomeContract.Model model, HomeContract.View2 view, HeaderResultSubscriber<CustomerStatusBeen> subscriber) {
        try {
            // The operation name "customerstatus" is all lower case; operation strings are passed
            // verbatim, so case matters to the server.
            toSubscribe(model.customerStatus(ApiRequestFactory.operationParams("customerstatus")), view, subscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void getAreaInfoByLocation(ServiceAreaContract.Model model, ServiceAreaContract.View2 view, String cityId, double lat, double lon, HeaderResultSubscriber<OpreationResponse> headerResultSubscriber){
        try {
            // Builds the same areaInfoParams from lat and lon as the HomeContract overload, but
            // delivers to the service-area view.
            toSubscribe(model.getAreaInfoByLocation(ApiRequestFactory.areaInfoParams(lat, lon)), view, headerResultSubscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void getServiceInfoByLocation(ServiceAreaContract.Model model, ServiceAreaContract.View2 view, double lat, double lon, HeaderResultSubscriber<GetServiceInfoByLocationResponse> headerResultSubscriber){
        try {
            // Like getAreaInfoByLocation but built with serviceInfoParams and typed
            // GetServiceInfoByLocationResponse.
            toSubscribe(model.getServiceInfoByLocation(ApiRequestFactory.serviceInfoParams(lat, lon)), view, headerResultSubscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //取车
    public void takeCar(TakeCarContract.Model model, TakeCarContract.View2 view, int ORDER_ID, String iccid, HeaderResultSubscriber subscriber){
        try {
            // Sends the int order id with the iccid string through takeCarParams.
            toSubscribe(model.takeCar(ApiRequestFactory.takeCarParams(ORDER_ID, iccid)),view,subscriber);
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    //取消预订订单
    public void cancleOrder(HomeContract.Model model, HomeContract.View2 view, HeaderResultSubscriber subscriber, int ORDER_ID){
        // Sends operation "cancelorder" but through model.autocloseorder. In the TakeCar and
        // PreAuth overloads, "cancelorder" selects a cancel method instead. There is no try block.
        toSubscribe(model.autocloseorder(ApiRequestFactory.cancelOrderParams(ORDER_ID, "cancelorder")),
                view,subscriber);
    }

    //取消预定
    public void cancelOrder(CancelOrderContract.Model model, CancelOrderContract.View2 view, HeaderResultSubscriber subscriber, int ORDER_ID, String reason, String remark){
        // Cancellation with the user's chosen reason and free-text remark, packed by
        // cancelOrderReasonParams. Exceptions are not caught.
        toSubscribe(model.cancleOrder(ApiRequestFactory.cancelOrderReasonParams(ORDER_ID, reason, remark)), view, subscriber);
    }

    //获取取消原因
    public void getCancelReasons(CancelOrderContract.Model model, CancelOrderContract.View2 view, String ORDER_ID, HeaderResultSubscriber subscriber) {
        try {
            // The order id is a String here, unlike the int used by the cancel calls.
            toSubscribe(model.getCancelReasons(ApiRequestFactory.cancelReasonsParams(ORDER_ID)), view,
                    subscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //人脸识别信息
    public void getIdCardFaceMessage(CertificationContract.Model model, CertificationContract.View2 view, String picBase64Str, String authCode, String comperaeType, HeaderResultSubscriber subscriber) {
        try {
            // The photo travels as Base64 text inside the parameters, together with authCode and
            // the comparison type. The catch block is empty, so a failure leaves no log line and
            // no callback.
            toSubscribe(model.getIdCardFaceMessage(ApiRequestFactory.idCardFaceParams(picBase64Str, authCode, comperaeType)), view, subscriber);
        } catch (Exception e) {

        }
    }

    //人脸识别信息
    public void getIdCardFaceMessage(IdCardCertContract.Model model, IdCardCertContract.View2 view, String picBase64Str, String authCode, String comperaeType, HeaderResultSubscriber subscriber) {
        try {
            // Same request as the CertificationContract overload, with the same empty catch.
            toSubscribe(model.getIdCardFaceMessage(ApiRequestFactory.idCardFaceParams(picBase64Str, authCode, comperaeType)), view, subscriber);
        } catch (Exception e) {

        }
    }

    /**
     * 获取七牛上传token
     *
     * @param key 拼接的key值
     */
    public void getQiniuToken(ReportCarImgContract.Model model, ReportCarImgContract.View2 view, String key, HeaderResultSubscriber<UploadImgQiniuResponse> subscriber) {
        try {
            // The caller's key becomes the operationParams argument, so the request depends on the
            // key the screen assembles. The QiniuTokenContract, IdCardCertContract and
            // CertificationContract overloads always send "getQiniuToken".
            toSubscribe(model.getQiniuToken(ApiRequestFactory.operationParams(key)), view, subscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取QiNiu Token
     * @param key 拼接的key值
     */
    public void getQiniuToken(PersonalInfoContract.Model model, PersonalInfoContract.View2 view, String key, HeaderResultSubscriber<UploadImgQiniuResponse> subscriber) {
        try {
            // Same key-driven token request as the ReportCarImgContract overload, for the
            // personal-info screen.
            toSubscribe(model.getQiniuToken(ApiRequestFactory.operationParams(key)), view, subscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取七牛上传token
     *
     * @param key 拼接的key值
     */
    public void getQiniuToken(FaultRecordContract.Model model, FaultRecordContract.View2 view, String key, HeaderResultSubscriber<UploadImgQiniuResponse> subscriber) {
        try {
            // Same key-driven token request, delivered to the fault-record view.
            toSubscribe(model.getQiniuToken(ApiRequestFactory.operationParams(key)), view, subscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


   //上传图片信息
    public void uploadImg(ReportCarImgContract.Model model, ReportCarImgContract.View2 view, String orderid, String tag,
                          String imgurl, String count, String orderAddition, String orderAdditionId, HeaderResultSubscriber<BaseResponse> subscriber) {
        try {
            // Reports one image: order id, tag, image URL, count and the two order-addition fields
            // are packed by carImgsParams and sent through model.reportCarImgs.
            toSubscribe(model.reportCarImgs(ApiRequestFactory.carImgsParams(orderid, tag, imgurl, count, orderAddition, orderAdditionId)), view, subscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //获取七牛token
    public void getQiniuToken(UploadImgContract.Model model, UploadImgContract.View2 view,
                               HeaderResultSubscriber<UploadImgQiniuResponse> headerResultSubscriber){
        try {
            // Sends the fixed operation "getQiniuToken" but through model.uploadImg; the response
            // is still typed UploadImgQiniuResponse.
            toSubscribe(model.uploadImg(ApiRequestFactory.operationParams("getQiniuToken")), view,
                    headerResultSubscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void getData(UploadImgContract.Model model, UploadImgContract.View2 view, String orderId, HeaderResultSubscriber<BaseResponse> subscriber) {
        try {
            // Passes orderId as the single argument of operationParams, the slot other methods
            // fill with an operation name.
            toSubscribe(model.getData(ApiRequestFactory.operationParams(orderId)), view, subscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    //结算订单
    public void calculateOrder(PayContract.Model model, PayContract.View2 view, HeaderResultSubscriber subscriber, int orderID) {
        try {
            // Asks the server to settle the order identified by the int id before payment.
            toSubscribe(model.calculateOrder(ApiRequestFactory.calculateOrderParams(orderID)), view, subscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //还车
    public void returnCar(VehicleControlContract.Model model, VehicleControlContract.View2 view, int orderId, String iccid,
                          IcuInfo report, HeaderResultSubscriber subscriber) {
        try {
            // This overload always uses returnCarParams; the shortcut and multiple-return variants
            // exist only in the ReturnCarContract overload.
            toSubscribe(model.returnCar(ApiRequestFactory.returnCarParams(orderId, iccid, report)), view, subscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //还车
    public void returnCar(ReturnCarContract.Model model, ReturnCarContract.View2 view, int orderId,
                          String iccid, IcuInfo info, boolean isShortCut, String isMultiple, HeaderResultSubscriber subscriber) {

        // Exactly one of three parameter builders is chosen, and all of them feed the same
        // model.returnCar.
        Observable<ReturnCarResponse> observable = null;

        // isShortCut takes priority over isMultiple. For example, (true, "1") sends shortcut
        // params, (false, "1") sends multiple params, and (false, null) or (false, "") sends plain
        // params, because TextUtils.isEmpty treats null and empty alike.
        if (isShortCut) {//快捷还车
            observable = model.returnCar(ApiRequestFactory.shortcutReturnCarParams(orderId, iccid, info));
        } else if (!TextUtils.isEmpty(isMultiple)) {
            observable = model.returnCar(ApiRequestFactory.multipleReturnCarParams(orderId, iccid, info, isMultiple));
        } else {
            observable = model.returnCar(ApiRequestFactory.returnCarParams(orderId, iccid, info));
        }
        // Only the subscription is guarded. An exception from the builders or the model calls
        // above is not caught here and reaches the caller.
        try {
            toSubscribe(observable, view, subscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void checkReturnCarCondition(ReturnCarContract.Model model, ReturnCarContract.View2 view, String orderId,
                                        boolean isShortCut, HeaderResultSubscriber subscriber) {
        try {
            // The shortcut flag is part of the condition check, so the server can apply different
            // checks for the shortcut and normal return paths.
            toSubscribe(model.checkReturnCarCondition(ApiRequestFactory.returnCarConditionParams(orderId, isShortCut)), view, subscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void checkReturnCarCondition(VehicleControlContract.Model model, VehicleControlContract.View2 view, String orderId,
                                        boolean isShortCut, HeaderResultSubscriber subscriber) {
        try {
            // Same condition check as the ReturnCarContract overload, for the vehicle-control
            // view.
            toSubscribe(model.checkReturnCarCondition(ApiRequestFactory.returnCarConditionParams(orderId, isShortCut)), view, subscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void getOrderStatus(VehicleControlContract.Model model, VehicleControlContract.View2 view, HeaderResultSubscriber subscriber) {
        try {
            // Operation "getOrderStatus" with no order id; the server infers the order from the
            // session.
            toSubscribe(model.getOrderStatus(ApiRequestFactory.operationParams("getOrderStatus")), view, subscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void getOrderStatus(ReturnCarContract.Model model, ReturnCarContract.View2 view, HeaderResultSubscriber subscriber) {
        try {
            // Same status request as the VehicleControlContract overload.
            toSubscribe(model.getOrderStatus(ApiRequestFactory.operationParams("getOrderStatus")), view, subscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void getOrderDetail(OrderDetailContract.Model model, OrderDetailContract.View2 view, String orderId, HeaderResultSubscriber subscriber) {
        // String order id through orderDetailParams. There is no try block, so exceptions
        // propagate.
        toSubscribe(model.getOrderDetail(ApiRequestFactory.orderDetailParams(orderId)), view, subscriber);
    }

    //加水
    public void giveWater(EnergyFriendContract.Model model, EnergyFriendContract.View2 view, String friendId, HeaderResultSubscriber<AddEnergyResponse> subscriber) {
        try {
            // Fixed operation "watering" plus the friend's id, packed by giveWaterParams.
            toSubscribe(model.giveWater(ApiRequestFactory.giveWaterParams("watering", friendId)), view, subscriber);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    //偷能量
    public void stealEnergy(EnergyFriendContract.Model model, EnergyFriendContract.View2 view, String friendId, String energy, HeaderResultSubscriber<AddEnergyResponse> subscriber) {
        try {
            // The operation "stealEnergy", the friend id and the energy amount as a string are
            // packed together; the amount is not parsed or checked here.
            toSubscribe(model.stealEnergy(ApiRequestFactory.stealEnergyParams("stealEnergy", friendId, energy)), view, subscriber);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    //查询手机号是否存在
    public void getOneFriend(FriendContract.Model model, FriendContract.View2 view, String friendPhone, HeaderResultSubscriber<AddFriendByPhoneResponse> subscriber) {
        try {
            // Looks up a friend by phone number through oneFriendParams; the result type
            // AddFriendByPhoneResponse carries whatever the server returns.
            toSubscribe(model.getOneFriend(ApiRequestFactory.oneFriendParams(friendPhone)), view, subscriber);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void uploadSteps(HomeContract.Model model, HomeContract.View2 view, String steps, HeaderResultSubscriber subscriber) {
        // The step count is sent as a string, exactly as the caller formatted it. There is no try
        // block.
        toSubscribe(model.uploadSteps(ApiRequestFactory.uploadStepsParams(steps)), view, subscriber);
    }

    //侧边栏--获取普通充值跳转页面链接
    public void toRechargeBalanceSide(HomeContract.Model model, HomeContract.View2 view, HeaderResultSubscriber<ToRechargeBalanceReponse> subscriber) {
        // Same "toRechargeBalance" operation as toRechargeBalance, routed through the home
        // screen's model and view.
        try {
            toSubscribe(model.toRechargeBalance(ApiRequestFactory.operationParams("toRechargeBalance")), view, subscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void toRechargeBalance(RechargeContract.Model model, RechargeContract.View2 view, HeaderResultSubscriber<ToRechargeBalanceReponse> subscriber) {
        // Fetches the recharge page data with the fixed operation "toRechargeBalance".
        try {
            toSubscribe(model.toRechargeBalance(ApiRequestFactory.operationParams("toRechargeBalance")), view, subscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void getHomePage(HomeContract.Model model, HomeContract.View2 view, HeaderResultSubscriber<GetHomePageResponse> subscriber) {
        try {
            // Fixed operation "getHomePage"; the response type is GetHomePageResponse.
            toSubscribe(model.getHomePage(ApiRequestFactory.operationParams("getHomePage")), view, subscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void getProceedingOrder(HomeContract.Model model, HomeContract.View2 view, HeaderResultSubscriber subscriber) {
        // A null model returns before any request is made, so the subscriber is never called.
        // Callers must not rely on a callback arriving in that case.
        if (model == null) {
            return;
        }
        toSubscribe(model.getProceedingOrder(ApiRequestFactory.proceedingOrderParams()), view, subscriber);
    }


    //获得车辆按钮ICON
    public void getVehicleButtonIcon(HomeContract.Model model, HomeContract.View2 view, String vehicleColor, HeaderResultSubscriber subscriber) {
        try {
            // The vehicle colour string is sent as given through vehicleButtonIconParams.
            toSubscribe(model.getVehicleButtonIcon(ApiRequestFactory.vehicleButtonIconParams(vehicleColor)), view, subscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //版本更新检查
    public void getVersionInfo(HomeContract.Model model, HomeContract.View2 view, HeaderResultSubscriber<VersonInfoBean> subscriber) {
        try {
            // Fixed operation "getVersionInfo", typed VersonInfoBean.
            toSubscribe(model.getVersionInfo(ApiRequestFactory.operationParams("getVersionInfo")), view, subscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void getVipAccountInfo(VipAccountContract.Model model, VipAccountContract.View2 view, HeaderResultSubscriber<VipAccountInfoResponse> subscriber) {
        try {
            // Operation "vipAccountInfo"; the BambooContract overload sends the same operation.
            toSubscribe(model.getVipAccountInfo(ApiRequestFactory.operationParams("vipAccountInfo")), view, subscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void getEndPayActivity(HomeContract.Model model, HomeContract.View2 view, HeaderResultSubscriber<GetEndPayActivityResponse> subscriber){
        try {
            // Fixed operation "getEndPayActivity", typed GetEndPayActivityResponse.
            toSubscribe(model.getEndPayActivity(ApiRequestFactory.operationParams("getEndPayActivity")), view, subscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void getNoLoginUrl(WebMallContract.Model model, WebMallContract.View2 view, HeaderResultSubscriber<WebMallBean> subscriber){
        try {
            // noLoginUrlParams takes no input; the login-state variant is getLoginUrl.
            toSubscribe(model.getNoLoginUrl(ApiRequestFactory.noLoginUrlParams()), view, subscriber);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void getLoginUrl(WebMallContract.Model model, WebMallContract.View2 view, String toUrl, HeaderResultSubscriber<WebMallBean> subscriber){
        try {
            // toUrl is handed to loginUrlParams as given.
            toSubscribe(model.getLoginUrl(ApiRequestFactory.loginUrlParams(toUrl)), view, subscriber);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void getPreAuthStatus(PreAuthContract.Model model, PreAuthContract.View2 view, HeaderResultSubscriber subscriber, String orderId) {
        try {
            // The subscriber comes before orderId in this signature, unlike most methods here, so
            // callers must pass arguments in this order.
            toSubscribe(model.getPreAuthStatus(ApiRequestFactory.preAuthStatusParams(orderId)), view, subscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void getPreAuthSign(PreAuthContract.Model model, PreAuthContract.View2 view, HeaderResultSubscriber subscriber, String orderId) {
        try {
            // Same argument order as getPreAuthStatus; the order id goes to preAuthSignParams.
            toSubscribe(model.getPreAuthSign(ApiRequestFactory.preAuthSignParams(orderId)), view, subscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // 点击申请开通，获取签约URL
    public void applyNoDeposit(CreditChargeContract.Model model, CreditChargeContract.View2 view, HeaderResultSubscriber<BaseData<ResBodyZMXYAuthResult>> subscriber){
        try {
            // applyNoDepositParams takes no input, and the result has the same
            // BaseData<ResBodyZMXYAuthResult> type as queryZMXYAuth, so both can share a result
            // handler.
            toSubscribe(model.applyNoDeposit(ApiRequestFactory.applyNoDepositParams()), view, subscriber);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    //查看信用分情况
    public void queryZMXYAuth(CreditChargeContract.Model model, CreditChargeContract.View2 view, HeaderResultSubscriber<BaseData<ResBodyZMXYAuthResult>> subscriber){
        try {
            // zmxyAuthParams takes no input; the query depends only on the session.
            toSubscribe(model.queryZMXYAuth(ApiRequestFactory.zmxyAuthParams()), view, subscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void getCreditChargeSign(CreditChargeContract.Model model, CreditChargeContract.View2 view, HeaderResultSubscriber<CreditChargeSignResponse> subscriber){
        try {
            // creditChargeSignParams takes no input; the result is typed CreditChargeSignResponse.
            toSubscribe(model.getCreditChargeSign(ApiRequestFactory.creditChargeSignParams()), view, subscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    //查看信用分授权情况
    public void authorized(DepositRefundContract2.Model model, DepositRefundContract2.View2 view, String key, HeaderResultSubscriber<AuthorizedResponse> subscriber){
        try {
            // The caller-supplied key is used as the operation name, so this method can issue any
            // operation the screen names.
            toSubscribe(model.authorized(ApiRequestFactory.operationParams(key)), view, subscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    //免密支付查询
    public void getNoPWDList(NoPwdPayContract.Model model, NoPwdPayContract.View2 view, HeaderResultSubscriber subscriber){
        try {
            // Fixed operation "getNoPWDList"; the AccountsContract overload sends the same
            // request.
            toSubscribe(model.getNoPWDList(ApiRequestFactory.operationParams("getNoPWDList")), view, subscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    //免密支付查询
    public void getNoPWDList(AccountsContract.Model model, AccountsContract.View2 view, HeaderResultSubscriber subscriber){
        try {
            // Same request as the NoPwdPayContract overload, for the accounts view.
            toSubscribe(model.getNoPWDList(ApiRequestFactory.operationParams("getNoPWDList")), view, subscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void noPWDPay(NoPwdPayContract.Model model, NoPwdPayContract.View2 view, String ordId, String payNo, String coupon, HeaderResultSubscriber subscriber){
        try {
            // Order id, pay number and coupon, all strings, are packed by noPwdPayParams.
            toSubscribe(model.noPWDPay(ApiRequestFactory.noPwdPayParams(ordId, payNo, coupon)), view, subscriber);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void addFaultRecordOrder(FaultRecordContract.Model model, FaultRecordContract.View2 view,
                               String opreationType,
                                   String orderId,
                                   String faultId,
                                   String faultDescription,
                                   String imgs,
                               HeaderResultSubscriber<BaseResponse> subscriber
    ){
        try {
            // Both fault-report methods call model.addFaultRecord. This one uses
            // faultRecordOrderParams and includes the order id and image string;
            // addFaultRecordlicense sends only the type, fault id and description.
            toSubscribe(model.addFaultRecord(ApiRequestFactory.faultRecordOrderParams(opreationType, orderId, faultId, faultDescription, imgs)), view, subscriber);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void addFaultRecordlicense(FaultRecordContract.Model model, FaultRecordContract.View2 view,
                                    String opreationType,
                                    String faultId,
                                    String faultDescription,
                                    HeaderResultSubscriber<BaseResponse> subscriber
    ){
        try {
            // faultRecordLicenseParams receives no order id or images, which sets this report
            // apart from the order variant.
            toSubscribe(model.addFaultRecord(ApiRequestFactory.faultRecordLicenseParams(opreationType,faultId, faultDescription)), view, subscriber);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void getFaultDesc(FaultRecordContract.Model model, FaultRecordContract.View2 view, HeaderResultSubscriber<GetFaultDescResponse> subscriber){
        try {
            // Fixed operation "getFaultDesc", typed GetFaultDescResponse.
            toSubscribe(model.getFaultDesc(ApiRequestFactory.operationParams("getFaultDesc")), view, subscriber);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void getReportImgs(ReportCarImgContract.Model model, ReportCarImgContract.View2 view, String opreationType, String orderId,
                              String tag, String count, HeaderResultSubscriber<GetReportImgsReponse> subscriber){
        try {
            // Operation type, order id, tag and count go to reportImgsParams in this order.
            toSubscribe(model.getReportImgs(ApiRequestFactory.reportImgsParams(opreationType, orderId, tag, count)), view, subscriber);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    //获取蜂蜜明细
    public void getEnergyLog(EnergyLogContract.Model model, EnergyLogContract.View2 view, String requestCode, int pageIndex, int pageSize, HeaderResultSubscriber<DevelopRecordResponse> subscriber){
        try {
            // requestCode, pageIndex and pageSize are forwarded unchanged to energyLogParams.
            toSubscribe(model.getEnergyLog(ApiRequestFactory.energyLogParams(requestCode, pageIndex, pageSize)), view, subscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //获取蜂蜜排行榜
    public void getEnergyRanking(EnergyRankingContract.Model model, EnergyRankingContract.View2 view, String opreationType, HeaderResultSubscriber<RankResponse> subscriber){
        try {
            // The operation name is supplied by the caller, so one method serves several ranking
            // queries.
            toSubscribe(model.getEnergyRanking(ApiRequestFactory.operationParams(opreationType)), view, subscriber);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    // operationType "cancelorder" cancels the order, any other value closes it automatically
    public void cancleOrder(TakeCarContract.Model model, TakeCarContract.View2 view, HeaderResultSubscriber subscriber, int ORDER_ID, String operationType){
        // operationType must be non-null, because equals is called on it before toSubscribe and
        // outside any try. The comparison is case-sensitive, so "CancelOrder" goes to
        // autocloseorder. Both branches build the same cancelOrderParams, so only the model method
        // differs.
        toSubscribe(operationType.equals("cancelorder")
                        ? model.cancleOrder(ApiRequestFactory.cancelOrderParams(ORDER_ID, operationType))
                        : model.autocloseorder(ApiRequestFactory.cancelOrderParams(ORDER_ID, operationType)),
                view, subscriber);
    }

    // operationType "cancelorder" cancels the order, any other value closes it automatically
    public void cancleOrder(PreAuthContract.Model model, PreAuthContract.View2 view, HeaderResultSubscriber subscriber, int ORDER_ID, String operationType){
        // Same selection as the TakeCar overload; the cancel branch calls model.cancelorder here
        // and model.cancleOrder there.
        toSubscribe(operationType.equals("cancelorder")
                        ? model.cancelorder(ApiRequestFactory.cancelOrderParams(ORDER_ID, operationType))
                        : model.autocloseorder(ApiRequestFactory.cancelOrderParams(ORDER_ID, operationType)),
                view, subscriber);
    }

    //获取网页h5的链接
    public void getH5Url(BambooContract.Model model, BambooContract.View2 view, HeaderResultSubscriber<GetH5UrlResponse> subscriber){
        try {
            // Fixed operation "getH5Url", typed GetH5UrlResponse.
            toSubscribe(model.getH5Url(ApiRequestFactory.operationParams("getH5Url")), view, subscriber);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    //绑定第三方账号
    public void bindPhoneAndThirdInfo(LoginContract.Model model, LoginContract.View2 view,
                                      HashMap<String, String> loginMap, HeaderResultSubscriber subscriber){
        try {
            // Uses thirdBindParams, the builder that bindOrUnBindThirdInfo also uses over its map.
            toSubscribe(model.bindPhoneAndThirdInfo(ApiRequestFactory.thirdBindParams(loginMap)), view, subscriber);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    //获取第三方账号信息
    public void getThirdAccountInfo(LoginContract.Model model, LoginContract.View2 view,
                                    HashMap<String, String> thirdAccountInfo, HeaderResultSubscriber subscriber){
        try {
            // Third-party account info built by thirdAccountInfoParams from the caller's map.
            toSubscribe(model.getThirdAccountInfo(ApiRequestFactory.thirdAccountInfoParams(thirdAccountInfo)), view, subscriber);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    //获取第三方账号信息
    public void getThirdAccountInfo(LoginContract2.Model model, LoginContract2.View2 view,
                                    HashMap<String, String> thirdAccountInfo, HeaderResultSubscriber subscriber){
        try {
            // Same request as the LoginContract overload.
            toSubscribe(model.getThirdAccountInfo(ApiRequestFactory.thirdAccountInfoParams(thirdAccountInfo)), view, subscriber);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    //获取第三方账号信息
    public void getThirdAccountInfo(ThirdPartyBindContract.Model model, ThirdPartyBindContract.View2 view,
                                    HashMap<String, String> thirdAccountInfo, HeaderResultSubscriber subscriber){
        try {
            // Same request as the LoginContract overload, for the binding screen.
            toSubscribe(model.getThirdAccountInfo(ApiRequestFactory.thirdAccountInfoParams(thirdAccountInfo)), view, subscriber);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void getPopups(HomeContract.Model model, HomeContract.View2 view,
                          HeaderResultSubscriber<GetPopupsResponse> subscribe) {
        try {
            // Fixed operation "getPopups"; the subscriber parameter here is named subscribe.
            toSubscribe(model.getPopups(ApiRequestFactory.operationParams("getPopups")), view, subscribe);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //第三方帐号绑定／解绑
    public void bindOrUnBindThirdInfo(ThirdPartyBindContract.Model model, ThirdPartyBindContract.View2 view,
                                      HashMap<String, String> loginMap, HeaderResultSubscriber subscriber){
        try {
            // Nothing in this method tells bind from unbind; the request carries only what
            // thirdBindParams builds from loginMap.
            toSubscribe(model.bindOrUnBindThirdInfo(ApiRequestFactory.thirdBindParams(loginMap)), view, subscriber);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void addOrModifyEmergentPerson(EmergentPersonContract.Model model, EmergentPersonContract.View2 view,
                                          HashMap<String, String> personMap, HeaderResultSubscriber subscriber){
        try {
            // Add and modify share one call; the map passed to emergentPersonParams is the only
            // input.
            toSubscribe(model.addOrModifyEmergentPerson(ApiRequestFactory.emergentPersonParams(personMap)), view, subscriber);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void applyRefundToBankCard(BankCardContract.Model model, BankCardContract.View2 view, ArrayMap<String, String> param,
                                      HeaderResultSubscriber<BaseResponse> subscriber){
        try {
            // Uses bankCardParams with "applyRefundToBankCard" and sends through
            // model.submitBankCard, the same builder and model method as submitBankCard with a
            // different operation name.
            toSubscribe(model.submitBankCard(ApiRequestFactory.bankCardParams("applyRefundToBankCard", param)), view, subscriber);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void applyrefund(ApplyRefundContract.Model model, ApplyRefundContract.View2 view, String orderId, String payNo,
                            HeaderResultSubscriber<BaseData> subscriber) {
        try {
            // Refund for one payment, identified by order id and pay number.
            toSubscribe(model.applyrefund(ApiRequestFactory.applyRefundParams(orderId, payNo)), view, subscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void applyrefund(DepositRefundContract2.Model model, DepositRefundContract2.View2 view,
                            HeaderResultSubscriber<BaseData> subscriber) {
        try {
            // Deposit refund sent as bare operation "applyrefund", with no order or payment id.
            toSubscribe(model.applyrefund(ApiRequestFactory.operationParams("applyrefund")), view, subscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void getBankCardInfo(BankCardContract.Model model, BankCardContract.View2 view,
                                HeaderResultSubscriber<BankCardInfosResponse> headerResultSubscriber){
        try {
            // Fixed operation "getBankCardInfo", typed BankCardInfosResponse.
            toSubscribe(model.getBankCardInfo(ApiRequestFactory.operationParams("getBankCardInfo")), view, headerResultSubscriber);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void getTripList(TripListContract.Model model, TripListContract.View2 view, int orderId,
                            HeaderResultSubscriber<TripListResponse> headerResultSubscriber){
        try {
            // Trips for one int order id, through tripListParams.
            toSubscribe(model.getTripList(ApiRequestFactory.tripListParams(orderId)), view, headerResultSubscriber);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void resend(TicketResendContract.Model model, TicketResendContract.View2 view, String orderId,
                       String email, HeaderResultSubscriber<TicketResendResponse> headerResultSubscriber){
        try {
            // The order id and target email go to resendParams; the email is not checked here.
            toSubscribe(model.resend(ApiRequestFactory.resendParams(orderId, email)), view, headerResultSubscriber);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void getInvoiceSwitchMenu(InvoiceSwitchContract.Model model, InvoiceSwitchContract.View2 view,
                                     HeaderResultSubscriber<InvoiceSwitch> headerResultSubscriber){
        try {
            // Same invoiceSwitchParams request as getInvoiceSwitch, for a different view.
            toSubscribe(model.getInvoiceSwitch(ApiRequestFactory.invoiceSwitchParams()), view, headerResultSubscriber);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void getInvoiceHistory(InvoiceHistoryContract.Model model, InvoiceHistoryContract.View2 view, int page,
                                  HeaderResultSubscriber<InvoiceHistoryResponse> headerResultSubscriber){
        try {
            // Paged history: the page number is forwarded unchanged.
            toSubscribe(model.getInvoiceHistory(ApiRequestFactory.invoiceHistoryParams(page)), view, headerResultSubscriber);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void getInvoiceDetail(InvoiceDetailContract.Model model, InvoiceDetailContract.View2 view, String ID,
                                 HeaderResultSubscriber<InvoiceDetailResponse> headerResultSubscriber){
        try {
            // One invoice by its string id.
            toSubscribe(model.getInvoiceDetail(ApiRequestFactory.invoiceDetailParams(ID)), view, headerResultSubscriber);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void getInvoiceSwitch(InvoiceDetailContract.Model model, InvoiceDetailContract.View2 view,
                                 HeaderResultSubscriber<InvoiceSwitch> headerResultSubscriber){
        try {
            // Same request as getInvoiceSwitchMenu, delivered to the invoice-detail view.
            toSubscribe(model.getInvoiceSwitch(ApiRequestFactory.invoiceSwitchParams()), view, headerResultSubscriber);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void getInvoiceTrip(InvoiceTripContract.Model model, InvoiceTripContract.View2 view, String ID, int type,
                               HeaderResultSubscriber<InvoiceTripResponse> headerResultSubscriber){
        try {
            // String id plus an int type go to invoiceTripParams; the type's meaning is defined by
            // that builder and the server.
            toSubscribe(model.getInvoiceTrip(ApiRequestFactory.invoiceTripParams(ID, type)), view, headerResultSubscriber);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void getLastInvoiceInfo(InvoiceOpenContract.Model model, InvoiceOpenContract.View2 view,
                                   HeaderResultSubscriber<LastInvoiceInfoResponse> headerResultSubscriber){
        try {
            // lastInvoiceInfoParams takes no input; the result is typed LastInvoiceInfoResponse.
            toSubscribe(model.getLastInvoiceInfo(ApiRequestFactory.lastInvoiceInfoParams()), view, headerResultSubscriber);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void openInvoice(InvoiceOpenContract.Model model, InvoiceOpenContract.View2 view,
                            String title,String name,String nid,String bankname,String bankcode,
                            String phone,String address,String email,
                            Bundle bundle, HeaderResultSubscriber<OpenInvoiceResponse> headerResultSubscriber){
        try {
            // Eight text fields and the Bundle go to openInvoiceParams in this fixed order. Many
            // are adjacent Strings, so a swapped argument still compiles; this method does not
            // inspect the Bundle.
            toSubscribe(model.openInvoice(ApiRequestFactory.openInvoiceParams(title, name, nid, bankname, bankcode,
                    phone, address, email, bundle)), view, headerResultSubscriber);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void openInvoiceOld(InvoiceOpenContract.Model model, InvoiceOpenContract.View2 view,
                            String title,String name,String nid,String bankname,String bankcode,
                            String phone,
                            HeaderResultSubscriber<OpenInvoiceResponse> headerResultSubscriber){
        try {
            // Sends six fields, without address, email or Bundle, through oldInvoiceParams and
            // model.openInvoiceOld.
            toSubscribe(model.openInvoiceOld(ApiRequestFactory.oldInvoiceParams(title, name, nid, bankname, bankcode,
                    phone)), view, headerResultSubscriber);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void getMyOrders(MyOrderContract.Model model, MyOrderContract.View2 view, int mOrderId, int mPageIndex,
                            HeaderResultSubscriber<BaseData<MyOrderBody>> subscriber) {
        try {
            // The third builder argument is fixed at 1, so callers choose only the order id and
            // page index.
            toSubscribe(model.getMyOrder(ApiRequestFactory.myOrderParams(mOrderId, mPageIndex, 1)), view, subscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void getMessageDigest(MessageDigestContract.Model model, MessageDigestContract.View2 view,
                                 HeaderResultSubscriber<MessageDigestsResponse> subscriber){
        try {
            // Fixed operation "getMessageDigest"; getMessageDigestForMain sends the same request
            // for the home view.
            toSubscribe(model.getMessageDigest(ApiRequestFactory.operationParams("getMessageDigest")), view, subscriber);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void getMessageDigestForMain(HomeContract.Model model, HomeContract.View2 view,
                                        HeaderResultSubscriber<MessageDigestsResponse> subscriber){
        try {
            // Same digest request, delivered to the home view.
            toSubscribe(model.getMessageDigest(ApiRequestFactory.operationParams("getMessageDigest")), view, subscriber);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    //车辆操作
    public void vehicleOperation(VehicleControlContract.Model model, VehicleControlContract.View2 view,
                                               HeaderResultSubscriber subscriber, int ORDER_ID){
        try {
            // Only the int order id is sent, through vehicleOperationParams.
            toSubscribe(model.vehicleOperation(ApiRequestFactory.vehicleOperationParams(ORDER_ID)),
                    view, subscriber);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void getvkey(VehicleControlContract.Model model, VehicleControlContract.View2 view, int orderId, int vehicleId,
                        HeaderResultSubscriber subscriber){
        try {
            // The three vkey methods build vKeyParams from the same order and vehicle ids and
            // differ only in the operation string and model method: "getvkey", "getVKeyByCazaux"
            // and "getVKeyByWZC".
            toSubscribe(model.getvkey(ApiRequestFactory.vKeyParams(orderId, vehicleId, "getvkey")), view, subscriber);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void getVKeyByCazaux(VehicleControlContract.Model model, VehicleControlContract.View2 view, int orderId, int vehicleId,
                                HeaderResultSubscriber subscriber){
        try {
            // Same ids as getvkey, with operation "getVKeyByCazaux" and model.getVKeyByCazaux.
            toSubscribe(model.getVKeyByCazaux(ApiRequestFactory.vKeyParams(orderId, vehicleId, "getVKeyByCazaux")), view, subscriber);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void getVKeyByWZC(VehicleControlContract.Model model, VehicleControlContract.View2 view, int orderId, int vehicleId,
                             HeaderResultSubscriber subscriber){
        try {
            // Same ids as getvkey, with operation "getVKeyByWZC" and model.getVKeyByWZC.
            toSubscribe(model.getVKeyByWZC(ApiRequestFactory.vKeyParams(orderId, vehicleId, "getVKeyByWZC")), view, subscriber);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void queryVehicleDetails(VehicleControlContract.Model model, VehicleControlContract.View2 view,
                                    HeaderResultSubscriber subscriber, String vehicleId, int orderId){
        try {
            // The vehicle id is a String and the order id an int, in that order for
            // vehicleDetailsParams.
            toSubscribe(model.queryVehicleDetails(ApiRequestFactory.vehicleDetailsParams(vehicleId, orderId)), view, subscriber);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    //开车/关锁
    public void vehiclecontrol(ReturnCarContract.Model model, ReturnCarContract.View2 view, byte command, int OrderId,
                               HeaderResultSubscriber subscriber){
        try {
            // The byte command goes to vehicleControlParams unchanged; which values mean which
            // action is defined by that builder and the server.
            toSubscribe(model.vehiclecontrol(ApiRequestFactory.vehicleControlParams(command, OrderId)),
                    view, subscriber);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    //开车/关锁
    public void vehiclecontrol(VehicleControlContract.Model model, VehicleControlContract.View2 view, byte command, int OrderId,
                               HeaderResultSubscriber subscriber){
        try {
            // Identical request to the ReturnCarContract overload, for the vehicle-control view.
            toSubscribe(model.vehiclecontrol(ApiRequestFactory.vehicleControlParams(command, OrderId)),
                    view, subscriber);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    //开车/关锁
    public void vehiclecontrol(TakeCarContract.Model model, TakeCarContract.View2 view, byte command, int OrderId,
                               HeaderResultSubscriber subscriber){
        try {
            // Identical request, delivered to the take-car view.
            toSubscribe(model.vehiclecontrol(ApiRequestFactory.vehicleControlParams(command, OrderId)),
                    view, subscriber);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void getPersonalMessage(PersonalMessageContract.Model model,PersonalMessageContract.View2 view,
                                   String mRequestToke, HashMap<String, Integer> params,
                                   HeaderResultSubscriber<MessagePersonResponse> subscriber){
        try {
            // Token and the Integer-valued map go to personalMessageParams; the map's keys are
            // whatever the caller puts in.
            toSubscribe(model.getPersonalMessage(ApiRequestFactory.personalMessageParams(mRequestToke, params)),
                    view, subscriber);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void getcouponbycustomer(CouponContract.Model model, CouponContract.View2 view, int total,
                                    String state, String type,
                                    HeaderResultSubscriber<CouponListResponse> headerResultSubscriber){
        try {
            // total, state and type filter the coupon list and are forwarded unchanged.
            toSubscribe(model.getcouponbycustomer(ApiRequestFactory.customerCouponParams(total, state, type)),
                    view, headerResultSubscriber);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void getcouponbycode(CouponCodeContract.Model model, CouponCodeContract.View2 view, String coupone, int stationId,
                                HeaderResultSubscriber<CouponCodeResponse> headerResultSubscriber){
        try {
            // The coupon code plus a station id, in the second slot of couponCodeParams.
            toSubscribe(model.getCouponByCode(ApiRequestFactory.couponCodeParams(coupone, stationId)),
                    view, headerResultSubscriber);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void getcouponbycode(CouponContract2.Model model, CouponContract2.View2 view, String coupone, int orderId,
                                HeaderResultSubscriber<CouponCodeResponse> headerResultSubscriber){
        try {
            // Same couponCodeParams builder, with an order id in the slot the CouponCodeContract
            // overload fills with a station id.
            toSubscribe(model.getCouponByCode(ApiRequestFactory.couponCodeParams(coupone, orderId)),
                    view, headerResultSubscriber);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void getSelfPayOrder(SelfPayContract.Model model, SelfPayContract.View2 view,
                                HashMap<String, String> paramsMap,
                                HeaderResultSubscriber<GetSelfpayResponse> headerResultSubscriber){
        try {
            // The caller's map goes to selfPayOrderParams; the AccountsContract overload sends the
            // same request.
            toSubscribe(model.getSelfPayOrder(ApiRequestFactory.selfPayOrderParams(paramsMap)),
                    view, headerResultSubscriber);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void getSelfPayOrder(AccountsContract.Model model, AccountsContract.View2 view,
                                HashMap<String, String> paramsMap,
                                HeaderResultSubscriber<GetSelfpayResponse> headerResultSubscriber){
        try {
            // Same request as the SelfPayContract overload, for the accounts view.
            toSubscribe(model.getSelfPayOrder(ApiRequestFactory.selfPayOrderParams(paramsMap)),
                    view, headerResultSubscriber);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void getPayWayList(SelfPayContract.Model model, SelfPayContract.View2 view,
                                String customerId,
                                HeaderResultSubscriber headerResultSubscriber){
        try {
            // The customer id goes to payWayListParams, the builder that
            // getPayWayListForPayFragment fills with a coupon price.
            toSubscribe(model.getPayWayList(ApiRequestFactory.payWayListParams(customerId)),
                    view, headerResultSubscriber);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void getPayWayList(DepositRefundContract2.Model model, DepositRefundContract2.View2 view,
                              String customerId,
                              HeaderResultSubscriber headerResultSubscriber){
        try {
            // Same pay-way request, for the deposit refund view.
            toSubscribe(model.getPayWayList(ApiRequestFactory.payWayListParams(customerId)),
                    view, headerResultSubscriber);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void getPayWayListWallet(RechargeContract.Model model, RechargeContract.View2 view,
                                    String customerId,
                                    HeaderResultSubscriber headerResultSubscriber){
        try {
            // Same pay-way request, for the recharge view.
            toSubscribe(model.getPayWayList(ApiRequestFactory.payWayListParams(customerId)),
                    view, headerResultSubscriber);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void getMessageActivitys(MessageContract.Model model, MessageContract.View2 view, String token, HashMap<String, Integer> map,
                                          HeaderResultSubscriber<MessageActivityResponse> subscriber) {
        try {
            // messageListParams is shared with getMessageSystems; only the model method,
            // getActivityMessage here, picks the message kind.
            toSubscribe(model.getActivityMessage(ApiRequestFactory.messageListParams(token, map)),
                    view, subscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void getMessageSystems(MessageContract.Model model, MessageContract.View2 view, String token, HashMap<String, Integer> map,
                                  HeaderResultSubscriber<MessageSystemResponse> subscriber) {
        try {
            // Same parameters as getMessageActivitys, sent through model.getSystemMessage.
            toSubscribe(model.getSystemMessage(ApiRequestFactory.messageListParams(token, map)),
                    view, subscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void getpersonalinfo(PersonalInfoContract.Model model, PersonalInfoContract.View2 view,
                                HeaderResultSubscriber<UserInfoResponse> subscriber){
        try {
            // Same "getpersonalinfo" operation as the HomeContract overload.
            toSubscribe(model.getpersonalinfo(ApiRequestFactory.operationParams("getpersonalinfo")),view, subscriber);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    //上传每个用户的信息
    public void submitpersonalinfo(PersonalInfoContract.Model model, PersonalInfoContract.View2 view,
                                   String key,
                                   String value, HeaderResultSubscriber<BaseResponse> headerResultSubscriber){
        try {
            // Sends one field per call: key names the field and value its new content, so updating
            // several fields takes one request each.
            toSubscribe(model.submitpersonalinfo(ApiRequestFactory.personalInfoParams(key, value)),view,headerResultSubscriber);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    //上传每个用户的信息
    public void submitpersonalinfo(ThirdPartyBindContract.Model model, ThirdPartyBindContract.View2 view,
                                   String key,
                                   String value, HeaderResultSubscriber<BaseResponse> headerResultSubscriber){
        try {
            // Same single-field update, issued from the third-party binding screen.
            toSubscribe(model.submitpersonalinfo(ApiRequestFactory.personalInfoParams(key, value)),view,headerResultSubscriber);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 上传用户头像
     */
    public void submitportrait(PersonalInfoContract.Model model, PersonalInfoContract.View2 view,
                               String headPhotoUrl, HeaderResultSubscriber<BaseResponse> headerResultSubscriber) {
        try {
            // Only a URL string is sent; no file is uploaded by this call.
            toSubscribe(model.submitportrait(ApiRequestFactory.portraitParams(headPhotoUrl)), view,
                    headerResultSubscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 上传免冠照片
     */
    public void uploadUserImgFile(PersonalInfoContract.Model model, PersonalInfoContract.View2 view,
                                  String filePath, HeaderResultSubscriber<BaseData<UploadResultBean>> headerResultSubscriber) {
        // Multipart upload of a local image: the path becomes a file part, and the model receives
        // the file name, the session key and the part.
        try {
            // new File(null) throws NullPointerException, which the catch prints, so a null path
            // produces no request and no callback.
            File file = new File(filePath);
            // The file is not read here; OkHttp streams it when the body is written. A missing or
            // unreadable path therefore becomes an error delivered to the subscriber rather than
            // an exception in this catch.
            RequestBody photoRequestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
            // The part uses form field "uploadFileName" and the file's own name as its filename,
            // such as "a.jpg" for "/x/a.jpg".
            MultipartBody.Part photo = MultipartBody.Part.createFormData("uploadFileName", file.getName(), photoRequestBody);
            // The file name is also passed as a separate argument, next to the session key from
            // BusinessUtils.
            toSubscribe(model.uploadFile(file.getName(), BusinessUtils.getSessionKey(), photo), view, headerResultSubscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //获取用户资质认证状态
    public void certificatestatus(ProveStatusContract.Model model, ProveStatusContract.View2 view,
                                  HeaderResultSubscriber<BaseData<ProveEntity>> headerResultSubscriber) {
        try {
            // Fixed operation "certificatestatus", typed BaseData<ProveEntity>.
            toSubscribe(model.certificatestatus(ApiRequestFactory.operationParams("certificatestatus")), view, headerResultSubscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //提交用户资质认证
    public void submitcertification(ProveStatusContract.Model model, ProveStatusContract.View2 view,
                                    String name,
                                    String idNum,
                                    HeaderResultSubscriber<BaseData<CommonResultBean>> headerResultSubscriber) {
        try {
            // Name and id number only, packed by simpleCertificationParams.
            toSubscribe(model.submitcertification(ApiRequestFactory.simpleCertificationParams(name, idNum)),
                    view, headerResultSubscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //提交用户资质认证
    public void submitcertification(CertificationInputContract.Model model, CertificationInputContract.View2 view,
                                    String name,
                                    String idNum,
                                    String licenceNum,
                                    String firstTime,
                                    String expireTime,
                                    String agency,
                                    HeaderResultSubscriber<BaseData<CommonResultBean>> headerResultSubscriber) {
        try {
            // Name, id number, licence number, first-issue and expiry times and agency go to
            // certificationParams in this order; all are Strings, so a swap would compile
            // unnoticed.
            toSubscribe(model.submitcertification(ApiRequestFactory.certificationParams(name, idNum, licenceNum, firstTime, expireTime, agency)),
                    view, headerResultSubscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //获取用户认证信息
    public void queryCertification(CertificationContract.Model model, CertificationContract.View2 view,
                                              HeaderResultSubscriber<BaseData<Certification>> headerResultSubscriber) {
        try {
            // queryCertificationParams takes no input; the result is BaseData<Certification>.
            toSubscribe(model.queryCertification(ApiRequestFactory.queryCertificationParams()), view, headerResultSubscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 上传用户照片
     */
    public void uploadFile(IdCardCertContract.Model model, IdCardCertContract.View2 view, String filePath,
                           HeaderResultSubscriber<BaseData<UploadResultBean>> headerResultSubscriber) {
        try {
            // Same upload as uploadUserImgFile: an image/jpg part under "uploadFileName", with the
            // file name and session key passed separately.
            File file = new File(filePath);
            RequestBody photoRequestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
            MultipartBody.Part photo = MultipartBody.Part.createFormData("uploadFileName", file.getName(), photoRequestBody);
            toSubscribe(model.uploadFile(file.getName(), BusinessUtils.getSessionKey(), photo), view, headerResultSubscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 上传用户照片
     */
    public void uploadFile(CertificationContract.Model model, CertificationContract.View2 view, String filePath,
                           HeaderResultSubscriber<BaseData<UploadResultBean>> headerResultSubscriber) {
        try {
            // Multipart upload like the other two, but with a different content type and field
            // name.
            File file = new File(filePath);
            // With a null media type the part has no Content-Type header of its own, unlike the
            // image/jpg parts of the other upload methods.
            RequestBody photoRequestBody = RequestBody.create(null, file);
            // The form field here is "photo" rather than "uploadFileName".
            MultipartBody.Part photo = MultipartBody.Part.createFormData("photo", file.getName(), photoRequestBody);
            toSubscribe(model.uploadFile(file.getName(), BusinessUtils.getSessionKey(), photo), view, headerResultSubscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void getInfringeList(InfringeListContract.Model model, InfringeListContract.View2 view, int page,
                                HeaderResultSubscriber headerResultSubscriber){
        try {
            // Paged list: the page is forwarded unchanged to infringeListParams.
            toSubscribe(model.getInfringeList(ApiRequestFactory.infringeListParams(page)), view, headerResultSubscriber);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void uploadInfringeCertificate(InfringeUploadContract.Model model, InfringeUploadContract.View2 view, String id, String atd, String jpg,
                                          String token,
                                          HeaderResultSubscriber headerResultSubscriber){
        try {
            // id, atd, jpg and token go to infringeCertificateUploadParams in this order.
            toSubscribe(model.uploadInfringeCertificate(ApiRequestFactory.infringeCertificateUploadParams(id, atd, jpg, token)), view, headerResultSubscriber);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void getQiniuToken(InfringeUploadContract.Model model, InfringeUploadContract.View2 view, String key,
                              HeaderResultSubscriber<UploadImgQiniuResponse> headerResultSubscriber){
        try {
            // The caller's key becomes the operation name, as in the other key-taking token
            // methods.
            toSubscribe(model.getQiniuToken(ApiRequestFactory.operationParams(key)),
                    view, headerResultSubscriber);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void getInfringeDetail(InfringeDetailContract.Model model, InfringeDetailContract.View2 view, String id,
                                  HeaderResultSubscriber headerResultSubscriber){
        try {
            // One record by its string id.
            toSubscribe(model.getInfringeDetail(ApiRequestFactory.infringeDetailParams(id)),
                    view, headerResultSubscriber);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void getInfringeCertificate(InfringeCertificateContract.Model model, InfringeCertificateContract.View2 view, String id,
                                       HeaderResultSubscriber headerResultSubscriber){
        try {
            // The certificate for one record id, through infringeCertificateParams.
            toSubscribe(model.getInfringeCertificate(ApiRequestFactory.infringeCertificateParams(id)),
                    view, headerResultSubscriber);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void getSearchStations(SearchStationContract.Model model, SearchStationContract.View2 view, String keyWord,
                                  HeaderResultSubscriber headerResultSubscriber){

        try {
            // The keyword is sent as typed; an empty one is not filtered here.
            toSubscribe(model.getSearchStations(ApiRequestFactory.searchStationsParams(keyWord)),
                    view, headerResultSubscriber);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void getPledgeMoneyPayinfo(DepositRefundContract2.Model model, DepositRefundContract2.View2 view, String payID, double payMoney,
                                      HeaderResultSubscriber<PayInfoResult> headerresultSubscriber){
        try {
            // Deposit payment: the fixed type "deposit" plus pay id and amount go to
            // moneyPayInfoParams.
            toSubscribe(model.getPledgeMoneyPayinfo(ApiRequestFactory.moneyPayInfoParams("deposit", payID, payMoney)),
                    view, headerresultSubscriber);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void getRemineMoneyPayinfo(RechargeContract.Model model, RechargeContract.View2 view, String payID, double payMoney,
                                          HeaderResultSubscriber<PayInfoResult> headerresultSubscriber){
        try {
            // Recharge payment uses the same model.getPledgeMoneyPayinfo as the deposit call; only
            // the type "recharge" differs.
            toSubscribe(model.getPledgeMoneyPayinfo(ApiRequestFactory.moneyPayInfoParams("recharge", payID, payMoney)),
                    view, headerresultSubscriber);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void queryPayStatus(PayContract.Model model, PayContract.View2 view, int orderType, String payOrderId,
                               HeaderResultSubscriber<BaseResponse> headerResultSubscriber){
        try {
            // The int order type and the pay order id are packed by payStatusParams; the result is
            // a BaseResponse.
            toSubscribe(model.queryPayStatus(ApiRequestFactory.payStatusParams(orderType, payOrderId)), view, headerResultSubscriber);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void queryPayStatus(SelfPayContract.Model model, SelfPayContract.View2 view, String orderId, String payNum,
                               HeaderResultSubscriber<PayInfoResult> headerResultSubscriber){
        try {
            // Self-pay status uses selfPayStatusParams with order id and pay number and returns
            // PayInfoResult, unlike the PayContract overload.
            toSubscribe(model.queryPayStatus(ApiRequestFactory.selfPayStatusParams(orderId, payNum)), view, headerResultSubscriber);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void getDepositRefundProcess(DepositRefundContract2.Model model, DepositRefundContract2.View2 view,
                                        HeaderResultSubscriber<DepositRefundResponse> responseHeaderResultSubscriber){
        try {
            // Fixed operation "getDepositRefundProcess", typed DepositRefundResponse.
            toSubscribe(model.getDepositRefundProcess(ApiRequestFactory.operationParams("getDepositRefundProcess")), view, responseHeaderResultSubscriber);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void getFriendVipAccountInfo(EnergyFriendContract.Model model, EnergyFriendContract.View2 view, String friendId, int currentPos,
                                        HeaderResultSubscriber<VipAccountInfoResponse> headerResultSubscriber){
        try {
            // Operation "friendVipAccountInfo" with the friend id and the caller's current
            // position, packed by friendVipAccountParams.
            toSubscribe(model.getFriendVipAccountInfo(ApiRequestFactory.friendVipAccountParams("friendVipAccountInfo", friendId, currentPos)), view, headerResultSubscriber);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void friendEnergyRanking(BambooContract.Model model, BambooContract.View2 view, int page,
                                    HeaderResultSubscriber<FriendRankResponse> headerResultSubscriber){
        try {
            // Paged friend ranking through friendRankingParams.
            toSubscribe(model.friendEnergyRanking(ApiRequestFactory.friendRankingParams(page)), view, headerResultSubscriber);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void getVipAccountInfo(BambooContract.Model model, BambooContract.View2 view,
                                  HeaderResultSubscriber<VipAccountInfoResponse> headerResultSubscriber){
        try {
            // Same "vipAccountInfo" operation as the VipAccountContract overload.
            toSubscribe(model.getVipAccountInfo(ApiRequestFactory.operationParams("vipAccountInfo")), view, headerResultSubscriber);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    //每日签到信息获取
    public void getSignInData(BambooContract.Model model, BambooContract.View2 view,
                              HeaderResultSubscriber<SignInDayResponse> headerResultSubscriber){
        try {
            // The operation is spelt "getSigninData" with a lower-case i, while signInDay sends
            // "signIn"; both results are typed SignInDayResponse.
            toSubscribe(model.getSignInData(ApiRequestFactory.operationParams("getSigninData")), view, headerResultSubscriber);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    public void signInDay(BambooContract.Model model, BambooContract.View2 view,
                          HeaderResultSubscriber<SignInDayResponse> headerResultSubscriber){
        try {
            // Fixed operation "signIn", with the same response type as getSignInData.
            toSubscribe(model.signInDay(ApiRequestFactory.operationParams("signIn")), view, headerResultSubscriber);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    public void luckyBagInfo(BambooContract.Model model, BambooContract.View2 view,
                             HeaderResultSubscriber<LuckyBagInfoResponse> headerResultSubscriber){
        try {
            // Fixed operation "luckyBagInfo", typed LuckyBagInfoResponse.
            toSubscribe(model.luckyBagInfo(ApiRequestFactory.operationParams("luckyBagInfo")), view, headerResultSubscriber);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    //获取蜂蜜余额
    public void getBambooSum(BambooContract.Model model, BambooContract.View2 view, String testData,
                             HeaderResultSubscriber<AddEnergyResponse> headerResultSubscriber){
        try {
            // Operation "getBambooSum" plus the caller's testData string, packed by
            // bambooSumParams.
            toSubscribe(model.getBambooSum(ApiRequestFactory.bambooSumParams("getBambooSum", testData)), view, headerResultSubscriber);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    //加能量
    public void addEnergy(BambooContract.Model model, BambooContract.View2 view, String testData1, String testData2,
                          HeaderResultSubscriber<AddEnergyResponse> headerResultSubscriber){
        try {
            // Operation "addEnergy" plus the two caller strings in order, packed by
            // addEnergyParams.
            toSubscribe(model.addEnergy(ApiRequestFactory.addEnergyParams("addEnergy", testData1, testData2)), view, headerResultSubscriber);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    //新添加的好友
    public void getNewAddFriends(NewFriendsContract.Model model, NewFriendsContract.View2 view, int mPageIndex, int mPageSize,
                                 HeaderResultSubscriber<NewFriendsResponse> headerResultSubscriber){
        try {
            // Page index and size are forwarded unchanged to newFriendsParams.
            toSubscribe(model.getNewAddFriends(ApiRequestFactory.newFriendsParams(mPageIndex, mPageSize)),view, headerResultSubscriber);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    //添加好友
    public void addRelationship(FriendContract.Model model, FriendContract.View2 view, String friendId,
                                HeaderResultSubscriber<BaseResponse> headerResultSubscriber){
        try {
            // Uses relationshipParams; addRelationships uses relationshipsParams and
            // addRelationshipNearby uses nearbyRelationshipParams for the same friendId input.
            toSubscribe(model.addRelationship(ApiRequestFactory.relationshipParams(friendId)),view, headerResultSubscriber);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    //添加好友
    public void addRelationships(BambooContract.Model model, BambooContract.View2 view, String friendId,
                                HeaderResultSubscriber<BaseResponse> headerResultSubscriber){
        try {
            // The plural relationshipsParams builder and model.addRelationships serve the Bamboo
            // screen.
            toSubscribe(model.addRelationships(ApiRequestFactory.relationshipsParams(friendId)),view, headerResultSubscriber);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    public void getUserLicense(LicenseContract.Model model, LicenseContract.View2 view,
                               HeaderResultSubscriber<LicenseEntity> headerResultSubscriber){
        try {
            // Fixed operation "getUserLicense", typed LicenseEntity.
            toSubscribe(model.getUserLicense(ApiRequestFactory.operationParams("getUserLicense")), view,
                    headerResultSubscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void agreeLicense(LicenseContract.Model model, LicenseContract.View2 view, String read,
                             HeaderResultSubscriber<BaseResponse> headerResultSubscriber){
        try {
            // Operation "agreeLicense" with the read flag as a string, exactly as the caller gives
            // it.
            toSubscribe(model.agreeLicense(ApiRequestFactory.agreeLicenseParams("agreeLicense", read)), view,
                    headerResultSubscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void getSelfOrderCertific(SelfPayContract.Model model, SelfPayContract.View2 view,
                                     int orderId, HeaderResultSubscriber<GetSelfOrderCertificResponse> headerResultSubscriber){
        try {
            // One int order id through selfOrderCertificParams.
            toSubscribe(model.getSelfOrderCertific(ApiRequestFactory.selfOrderCertificParams(orderId)), view,
                    headerResultSubscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //取消退款
    public void cancelDepositRefund(DepositRefundContract2.Model model, DepositRefundContract2.View2 view,
                                   HeaderResultSubscriber<BaseData> headerResultSubscriber){
        try {
            // Uses depositOperationParams, not operationParams, with "cancelDepositRefund".
            toSubscribe(model.cancelDepositRefund(ApiRequestFactory.depositOperationParams("cancelDepositRefund")), view,
                    headerResultSubscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //取消退款
    public void cancelDepositRefund(DepositRefundContract.Model model, DepositRefundContract.View2 view,
                                   HeaderResultSubscriber<BaseData> headerResultSubscriber){
        try {
            // Same request as the DepositRefundContract2 overload, for the other refund view.
            toSubscribe(model.cancelDepositRefund(ApiRequestFactory.depositOperationParams("cancelDepositRefund")), view,
                    headerResultSubscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void getDepositTransDetail(DepositTransDetailContract.Model model, DepositTransDetailContract.View2 view,
                                      HeaderResultSubscriber<DepositTransDetailResponse> headerResultSubscriber){
        try {
            // This deposit query uses the general operationParams, unlike the
            // depositOperationParams calls nearby.
            toSubscribe(model.getDepositTransDetail(ApiRequestFactory.operationParams("getDepositTransDetail")), view,
                    headerResultSubscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //退款状态获取
    public void getDepositRefundStatus(DepositRefundContract.Model model, DepositRefundContract.View2 view,
                                       HeaderResultSubscriber<BaseData<TakeMoneyProgressBean>> headerResultSubscriber){
        try {
            // Operation "getDepositRefundStatus" through depositOperationParams, typed
            // BaseData<TakeMoneyProgressBean>.
            toSubscribe(model.getDepositRefundStatus(ApiRequestFactory.depositOperationParams("getDepositRefundStatus")), view,
                    headerResultSubscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //押金查询
    public void queryDeposit(DepositRefundContract2.Model model, DepositRefundContract2.View2 view,
                       HeaderResultSubscriber<BaseData<DepositBean>> headerResultSubscriber){
        try {
            // Operation "querydeposit" in lower case, through depositOperationParams and
            // model.querydeposit.
            toSubscribe(model.querydeposit(ApiRequestFactory.depositOperationParams("querydeposit")), view,
                    headerResultSubscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void getDepositStatus(DepositRefundContract2.Model model, DepositRefundContract2.View2 view,
                       HeaderResultSubscriber<BaseData<DepositStateBean>> headerResultSubscriber){
        try {
            // Operation "getDepositStatus" through depositOperationParams, typed
            // BaseData<DepositStateBean>.
            toSubscribe(model.getDepositStatus(ApiRequestFactory.depositOperationParams("getDepositStatus")), view,
                    headerResultSubscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void storeaccountflow(AccountFlowContract.Model model, AccountFlowContract.View2 view, int mPageIndex, int mPageSize,
                                 HeaderResultSubscriber<AccountFlowResponse> headerResultSubscriber){
        try {
            // Paged account flow: page index and size are forwarded to accountFlowParams.
            toSubscribe(model.storeaccountflow(ApiRequestFactory.accountFlowParams(mPageIndex, mPageSize)), view,
                    headerResultSubscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void querymyaccount(AccountsContract.Model model, AccountsContract.View2 view,
                               HeaderResultSubscriber<AccountsResponse> headerResultSubscriber){
        try {
            // Fixed operation "querymyaccount", typed AccountsResponse.
            toSubscribe(model.querymyaccount(ApiRequestFactory.operationParams("querymyaccount")), view,
                    headerResultSubscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //银行卡信息提交
    public void submitBankCard(BankCardContract.Model model, BankCardContract.View2 view, ArrayMap<String, String> params,
                               HeaderResultSubscriber<BaseResponse> headerResultSubscriber){
        try {
            // Same bankCardParams builder and model method as applyRefundToBankCard, with
            // operation "submitBankCard".
            toSubscribe(model.submitBankCard(ApiRequestFactory.bankCardParams("submitBankCard", params)), view,
                    headerResultSubscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //获取七牛token
    public void getQiniuToken(QiniuTokenContract.Model model, QiniuTokenContract.View2 view,
                               HeaderResultSubscriber<UploadImgQiniuResponse> headerResultSubscriber){
        try {
            // Sends the fixed operation "getQiniuToken", unlike the key-taking overloads.
            toSubscribe(model.getQiniuToken(ApiRequestFactory.operationParams("getQiniuToken")), view,
                    headerResultSubscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //获取七牛token
    public void getQiniuToken(IdCardCertContract.Model model, IdCardCertContract.View2 view,
                               HeaderResultSubscriber<UploadImgQiniuResponse> headerResultSubscriber){
        try {
            // Same fixed-operation token request, for the id-card view.
            toSubscribe(model.getQiniuToken(ApiRequestFactory.operationParams("getQiniuToken")), view,
                    headerResultSubscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //获取七牛token
    public void getQiniuToken(CertificationContract.Model model, CertificationContract.View2 view,
                               HeaderResultSubscriber<UploadImgQiniuResponse> headerResultSubscriber){
        try {
            // Same fixed-operation token request, for the certification view.
            toSubscribe(model.getQiniuToken(ApiRequestFactory.operationParams("getQiniuToken")), view,
                    headerResultSubscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //上传用户ocr认证信息
    public void submitOcrCertification(IdCardCertContract.Model model, IdCardCertContract.View2 view,
                                       HashMap<String,String> paramsMap,
                                       String idcard128Url,
                                       HeaderResultSubscriber<BaseData<CertificationResult>> headerResultSubscriber,
                                       String driverOcrObverse,
                                       String driverOcrReverse,
                                       String recognitionResult
    ) {
        // The subscriber sits between idcard128Url and the three driver/recognition strings in
        // this signature. The builder receives the operation "submitocrcertification", the map,
        // the URL and those three strings in that order.
        try {
            toSubscribe(model.submitOcrCertification(ApiRequestFactory.ocrCertificationParams("submitocrcertification", paramsMap, idcard128Url, driverOcrObverse, driverOcrReverse, recognitionResult)), view,
                    headerResultSubscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
