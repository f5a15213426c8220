/*
 * Sends the app's tracking calls to the MAN analytics SDK through one shared instance obtained
 * with getInstance. Event methods pair a fixed event or page name with an optional HashMap of
 * string properties and pass them to one of three private senders: sendEvent for custom events,
 * sendEventWithDuration for events with an optional length, and sendPageEvent for page stays,
 * which drops calls with no name or a non-positive duration. The account methods call MAN's user
 * calls directly instead. Order timing spans several calls: trackOrderSubmit stores the submit
 * time in shared preferences, and trackTakeCar or trackCancelOrderSubmit turn it into a duration
 * and then blank it. Many methods near the end only forward to earlier ones, so different method
 * names can emit the same event.
 */
package com.pridatra.usecar.app.utils;

import android.text.TextUtils;

import com.alibaba.sdk.android.man.MANHitBuilders;
import com.alibaba.sdk.android.man.MANPageHitBuilder;
import com.alibaba.sdk.android.man.MANService;
import com.alibaba.sdk.android.man.MANServiceProvider;
import com.baidu.mapapi.model.LatLng;

import java.text.ParseException;
import java.util.HashMap;

/**
 * No constructor is declared, so Java's default public one exists; sharing through getInstance
 * holds only for callers that go through it. The only instance field is startTime; every sender
 * fetches the MAN service afresh, so no SDK object is kept between calls.
 */
public class AnalyticsUtils {

    /**
     * Property key that sendEvent treats specially: its value must be decimal digits, which become
     * the event duration and are also rewritten as formatted text. trackTakeCar and
     * trackCancelOrderSubmit are the methods here that put it into a map.
     */
    public static final String DURATION_TIME = "durationTime";
    /**
     * Shared-preferences key for the order submit time. trackOrderSubmit writes it, and
     * trackTakeCar and trackCancelOrderSubmit read it and then blank it. The stored text must
     * parse with the pattern yyyy-MM-dd HH:mm:ss for any duration to be reported.
     */
    public static final String ORDER_POST_TIME = "order_post_time";

    /**
     * Created lazily by getInstance and set back to null by reset; it is static, so every caller
     * of getInstance shares the same object until reset runs.
     */
    private static AnalyticsUtils instance = null;
    /**
     * Time text captured by the latest trackAppStart call. It lives on the instance, so after
     * reset the next object from getInstance starts with null here.
     */
    private String startTime;

    /**
     * Builds one custom hit for the event name and sends it on the default tracker. With null
     * properties a bare event goes out; otherwise each key is copied in turn. Example:
     * {"time":"t1", "durationTime":"330000"} sets 330000 as the hit duration, stores the formatted
     * text of 330000 under durationTime, and passes time through as "t1".
     */
    private void sendEvent(String event, HashMap<String, String> properties) {
        MANService manService = MANServiceProvider.getService();
        MANHitBuilders.MANCustomHitBuilder customHitBuilder = new MANHitBuilders.MANCustomHitBuilder(event);
        if (properties != null) {
            for (String key : properties.keySet()) {
                // 时长属性同时作为事件时长上报，并以格式化后的文本作为属性值
                if (key.equals(DURATION_TIME)) {
                    // Long.parseLong throws NumberFormatException for text such as "", "abc" or a
                    // null value, and nothing in this method catches it, so the exception reaches
                    // the caller and the hit is not sent. Only digits may be placed under
                    // DURATION_TIME.
                    customHitBuilder.setDurationOnEvent(Long.parseLong(properties.get(key)));
                    customHitBuilder.setProperty(DURATION_TIME,
                            DateUtils.formatDurationMillis(Long.parseLong(properties.get(key))));
                } else {
                    // Every other key is copied as it stands. HashMap iteration order is not
                    // fixed, but each key is set on its own, so the order does not change the hit.
                    customHitBuilder.setProperty(key, properties.get(key));
                }
            }
        }
        // The default tracker is looked up again on each send; no tracker or builder is kept
        // between calls.
        manService.getMANAnalytics().getDefaultTracker().send(customHitBuilder.build());
    }

    /**
     * Passes the whole map to the builder in a single setProperties call rather than key by key,
     * so DURATION_TIME gets no special handling here. The duration is applied only when properties
     * is non-null and duration is non-zero; with null properties the event goes out bare and the
     * duration is dropped. The three callers here, recordLocation, trackSearchMode and
     * reportSelectedStation, all pass 0, so none of them sets a duration.
     */
    private void sendEventWithDuration(String event, HashMap<String, String> properties, long duration) {
        MANService manService = MANServiceProvider.getService();
        MANHitBuilders.MANCustomHitBuilder customHitBuilder = new MANHitBuilders.MANCustomHitBuilder(event);
        if (properties != null) {

            // Zero stands for no duration. Negative values are not filtered: a call with -5 would
            // set -5 as the event duration.
            if (duration != 0) {
                customHitBuilder.setDurationOnEvent(duration);
            }

            customHitBuilder.setProperties(properties);
        }
        manService.getMANAnalytics().getDefaultTracker().send(customHitBuilder.build());
    }

    /**
     * Sends one page hit whose duration is the time the caller measured on that page. The early
     * return drops null or empty names, since TextUtils.isEmpty covers both, and durations of zero
     * or less. A page timer that reports 0 therefore sends nothing. Most callers pass null
     * properties; only the four photo-duration methods pass a map, and each of those maps holds a
     * single Angle entry.
     */
    private void sendPageEvent(String page_name, long duration,HashMap<String, String> properties) {
        if (TextUtils.isEmpty(page_name) || duration <= 0) return;

        MANService manService = MANServiceProvider.getService();
        MANPageHitBuilder mANPageHitBuilder = new MANPageHitBuilder(page_name);

        mANPageHitBuilder.setDurationOnPage(duration);
        mANPageHitBuilder.setProperties(properties);

        manService.getMANAnalytics().getDefaultTracker().send(mANPageHitBuilder.build());
    }
    /**
     * instance
     */
    public static AnalyticsUtils getInstance() {
        // The unlocked check skips the lock once the instance exists. The second check inside the
        // block stops two threads that both saw null from each building an instance. The lock
        // object is the String returned by getSimpleName.
        if (instance == null) {
            synchronized (AnalyticsUtils.class.getSimpleName()) {
                if (instance == null) {
                    instance = new AnalyticsUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Clears the shared instance so the next getInstance call builds a new one with an empty
     * startTime. Objects already handed out keep working and keep sending, because each sender
     * fetches the MAN service itself rather than going through instance.
     */
    public void reset() {
        if(instance != null) {
            instance = null;
        }
    }

    /**
     * 用户注册
     */
    public void trackLogin(String loginModel) {
        // Passes loginModel straight to MAN's userRegister call. No event builder or property map
        // is involved, so none of the sender rules apply.
        MANService manService = MANServiceProvider.getService();
        manService.getMANAnalytics().userRegister(loginModel);
    }

    /**
     * 设置用户昵称
     *
     * @param nickname 用户昵称
     */
    public void saveLoginPhone(String nickname) {
        // Sends the fixed text "usernick" together with the argument to updateUserAccount.
        // trackLoginPhone makes the identical call, and trackCodeRequestPhone and onRequestCode
        // route a phone number here, so all four differ only in the value passed.
        MANService manService = MANServiceProvider.getService();
        manService.getMANAnalytics().updateUserAccount("usernick", nickname);
    }

    /**
     * 更新用户昵称
     *
     * @param userId 用户昵称
     */
    public void trackLoginPhone(String userId) {
        MANService manService = MANServiceProvider.getService();
        manService.getMANAnalytics().updateUserAccount("usernick", userId);
    }

    /**
     * 清空用户信息
     */
    public void clearUserAccount() {
        MANService manService = MANServiceProvider.getService();
        // Sends empty text for both updateUserAccount arguments, in place of whatever
        // saveLoginPhone or trackLoginPhone last set.
        manService.getMANAnalytics().updateUserAccount("", "");
    }

    public void recordLocation(LatLng latLng) {
        // Reports the position three ways in one event: user_location joins latitude and longitude
        // with a hyphen, and user_lat and user_lon each hold one coordinate. Example: latitude
        // 31.2 and longitude 121.5 give "31.2-121.5", "31.2" and "121.5". latLng must be non-null,
        // because its fields are read directly and a null would throw NullPointerException.
        HashMap<String, String> properties = new HashMap<>();
        properties.put("user_location", String.valueOf(latLng.latitude) + "-" + String.valueOf(latLng.longitude));
        properties.put("user_lat", latLng.latitude + "");
        properties.put("user_lon", latLng.longitude + "");
        // Uses sendEventWithDuration with 0, so the event carries the map but no duration.
        sendEventWithDuration("user_location", properties,0);
    }

    /**
     * 登录 //第 1 级
     */
    /**
     * 1 微信快速授权 快速登陆/微信登陆
     */
    public void trackWechatLoginClick() {
        // The login-page methods down to trackAgreementPopup send bare events with null
        // properties. The event name alone identifies the control, and the time spent on the page
        // is reported separately by trackPageStay under LoginPg.
        sendEvent("LoginPg_WechatAuth", null);
    }

    /**
     * 2 支付宝快速授权 快速登陆/支付宝登陆
     */
    public void trackAliLoginClick() {
        sendEvent("LoginPg_AlipayAuth", null);
    }

    /**
     * 3 发送短信验证码 短信登陆/获取验证码
     */
    public void trackCheckCodeClick() {
        sendEvent("LoginPg_GetSMSCode", null);
    }

    /**
     * 4 语音播报登陆密码 短信登陆/语音播报登陆密码
     */
    public void trackVoiceCodeClick() {
        sendEvent("LoginPg_GetVoiceCode", null);
    }

    /**
     * 5 填写短信验证码 短信登陆/填写验证码点击
     */
    public void trackCodeFocus() {
        sendEvent("LoginPg_InputCode", null);
    }

    /**
     * 6 填写手机号 短信登陆/填写手机号点击
     */
    public void trackPhoneFocus() {
        sendEvent("LoginPg_InputPhoneNo", null);
    }

    /**
     * 7 登陆按钮 点击登陆按钮
     */
    public void trackLoginClick() {
        sendEvent("LoginPg_LoginBtn", null);
    }

    /**
     * 第 2 级
     */
    /**
     * 1 跳过 快速登陆/跳过
     */
    public void trackCloseClick() {
        sendEvent("LoginPg_SkipBtn", null);
    }

    /**
     * 2 勾选服务条款 快速登陆/勾选服务条款
     */
    public void trackAgreementClick() {
        sendEvent("LoginPg_SelectUA", null);
    }

    /**
     * 3 点击服务条款 快速登陆/点击服务条款
     */
    public void trackAgreementPopup() {
        sendEvent("LoginPg_ClickUA", null);
    }

    /**
     * 绑定手机号
     */
    public void trackAgreementLinkClick() {
        sendEvent("BindPhoneNo_ClickUA", null);
    }

    /**
     * The BindPhoneNo methods from trackAgreementLinkClick to trackBindPhoneNoSubmitBtn are
     * property-less taps on the phone-binding page. The stay time for that page is sent separately
     * by trackBindPhoneNo.
     */
    public void trackAgreementCheck() {
        sendEvent("BindPhoneNo_SelectUA", null);
    }

    public void trackBindPhoneNoInputPhoneNo() {
        sendEvent("BindPhoneNo_InputPhoneNo", null);
    }

    public void trackBindPhoneNoGetSMSCode() {
        sendEvent("BindPhoneNo_GetSMSCode", null);
    }

    public void trackBindPhoneNoInputCode() {
        sendEvent("BindPhoneNo_InputCode", null);
    }

    public void trackBindPhoneNoGetVoiceCode() {
        sendEvent("BindPhoneNo_GetVoiceCode", null);
    }

    public void trackBindPhoneNoSubmitBtn() {
        sendEvent("BindPhoneNo_SubmitBtn", null);
    }

    /**
     * AddFriends","子节点":"AddFriends_PeopleNearby
     */
    public void recordSearchNearbyClick(String customerId) {
        // Customer-scoped taps put the caller's id under OpenCustomerID. The value goes into the
        // map without any check, so the caller decides what an anonymous user reports.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", customerId);
        sendEvent("AddFriends_PeopleNearby", hashMap);
    }

    /**
     * AddFriends","子节点":"AddFriends_SearchByPhoneNo
     */
    public void recordSearchByPhoneClick(String customerId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", customerId);
        sendEvent("AddFriends_SearchByPhoneNo", hashMap);
    }

    /**
     * AddFriendsSettings", "子节点":"AddFriendsSettings_ShareLocSwitch
     */
    public void onSearchPositionSwitch(String customerId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", customerId);
        sendEvent("AddFriendsSettings_ShareLocSwitch", hashMap);
    }

    /**
     * AuthenResults","子节点":"AuthenResults_PayDeposit
     */
    public void trackAuthenResultsPayDeposit(String customerId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", customerId);
        sendEvent("AuthenResults_PayDeposit", hashMap);
    }

    /**
     * AuthenResults","子节点":"AuthenResults_Help
     */
    public void trackManualReviewClick(String customerId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", customerId);
        sendEvent("AuthenResults_Help", hashMap);
    }

    /**
     * AuthenResults","子节点":"AuthenResults_Reauthen
     */
    public void trackRetryCommitClick(String customerId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", customerId);
        sendEvent("AuthenResults_Reauthen", hashMap);
    }

    /**
     * BalanceTopUp","子节点":"BalanceTopUp_BalanceTrans
     */
    public void trackAccountsFlowClick(String customerId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", customerId);
        sendEvent("BalanceTopUp_BalanceTrans", hashMap);
    }

    /**
     * BalanceTopUp","子节点":"BalanceTopUp_ChooseAmount
     */
    public void trackQuickAmountClick(String openCustomerID, String timestamp) {
        // Where a Timestamp property is sent, the value comes from the caller and not from
        // DateUtils, so its format is whatever the calling screen supplies.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", openCustomerID);
        hashMap.put("Timestamp", timestamp);
        sendEvent("BalanceTopUp_ChooseAmount", hashMap);
    }

    /**
     * BalanceTopUp","子节点":"BalanceTopUp_InputAmount
     */
    public void trackAmountInputFocus(String openCustomerID, String timestamp) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", openCustomerID);
        hashMap.put("Timestamp", timestamp);
        sendEvent("BalanceTopUp_InputAmount", hashMap);
    }

    /**
     * BalanceTopUp","子节点":"BalanceTopUp_SubmitBtn
     */
    public void trackPayClick(String openCustomerID, String timestamp, String paymentType) {
        // PaymentType is passed through as the caller gives it. trackPayButton is the one place
        // that turns numeric pay-mode codes into names before sending.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", openCustomerID);
        hashMap.put("Timestamp", timestamp);
        hashMap.put("PaymentType", paymentType);
        sendEvent("BalanceTopUp_SubmitBtn", hashMap);
    }

    /**
     * BambooGarden", "子节点": "BambooGarden_RankingList",
     */
    public void trackCityClick(String customerId) {
        // trackCityClick is overloaded. This one-argument form sends BambooGarden_RankingList,
        // while the two-argument form further down sends HomePage_CitySwitch, so the argument
        // count picks the event.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", customerId);
        sendEvent("BambooGarden_RankingList", hashMap);
    }

    /**
     * BambooGarden", "子节点": "BambooGarden_BambooRecord",
     */
    public void trackBambooGardenBambooRecord(String customerId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", customerId);
        sendEvent("BambooGarden_BambooRecord", hashMap);
    }

    /**
     * BambooGarden", "子节点": "BambooGarden_AddFriends",
     */
    public void trackAddFriendClick(String customerId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", customerId);
        sendEvent("BambooGarden_AddFriends", hashMap);
    }

    /**
     * BambooGarden", "子节点": "BambooGarden_SignIn",
     */
    public void trackSignInClick(String customerId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", customerId);
        sendEvent("BambooGarden_SignIn", hashMap);
    }

    /**
     * BambooGarden", "子节点": "BambooGarden_PrizeDraw",
     */
    public void trackRaffleClick(String customerId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", customerId);
        sendEvent("BambooGarden_PrizeDraw", hashMap);
    }

    /**
     * BambooGarden", "子节点": "BambooGarden_LuckyBag",
     */
    public void trackLuckyBagClick(String customerId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", customerId);
        sendEvent("BambooGarden_LuckyBag", hashMap);
    }

    /**
     * BambooGarden", "子节点": "BambooGarden_Mall",
     */
    public void trackMallClick(String customerId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", customerId);
        sendEvent("BambooGarden_Mall", hashMap);
    }

    /**
     * BambooGarden", "子节点": "BambooGarden_Share",
     */
    public void trackShareClick(String customerId) {
        // Overloaded with the no-argument trackShareClick further down. This form sends
        // BambooGarden_Share with the customer id, and the other sends Bamboo_Miniapps_Share with
        // no properties.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", customerId);
        sendEvent("BambooGarden_Share", hashMap);
    }

    /**
     * CancelOrder","子节点":"CancelOrder_YES
     */
    public void trackCancelCarRightClick(String openCustomerID, String timestamp) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", openCustomerID);
        hashMap.put("Timestamp", timestamp);
        // The right-button method sends CancelOrder_YES and the left-button method below sends
        // CancelOrder_NO. Both carry the caller's id and timestamp, and trackCancelCarPageDuration
        // reports the stay on the same dialog.
        sendEvent("CancelOrder_YES", hashMap);
    }

    /**
     * CancelOrder","子节点":"CancelOrder_NO
     */
    public void trackCancelCarLeftClick(String openCustomerID, String timestamp) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", openCustomerID);
        hashMap.put("Timestamp", timestamp);
        sendEvent("CancelOrder_NO", hashMap);
    }

    /**
     * CouponDetails","子节点":"CouponDetails_GoBtn
     */
    public void trackUseCouponClick(String customerId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", customerId);
        sendEvent("CouponDetails_GoBtn", hashMap);
    }

    /**
     * Deposit", "子节点":"Deposit_DepositTrans
     */
    public void trackDepositDetailClick(String customerId, String timestamp) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", customerId);
        hashMap.put("Timestamp", timestamp);
        sendEvent("Deposit_DepositTrans", hashMap);
    }

    /**
     * Deposit", "子节点":"Deposit_Pay
     * 未知的押金状态不上报
     */
    public void trackPayDeposit(String customerId, String timestamp, int depositStatus) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", customerId);
        hashMap.put("Timestamp", timestamp);
        // Status 100 reports Unpaid, and both 101 and 102 report Insufficient. Any other status
        // returns before sending. Example: 102 sends Deposit_Pay with DepositStatus Insufficient,
        // while 103 sends nothing.
        switch (depositStatus) {
            case 100:
                hashMap.put("DepositStatus", "Unpaid");
                break;
            case 101:
                hashMap.put("DepositStatus", "Insufficient");
                break;
            case 102:
                hashMap.put("DepositStatus", "Insufficient");
                break;
            default:
                return;
        }
        // Reached only through the three listed cases, so every Deposit_Pay event carries a
        // DepositStatus.
        sendEvent("Deposit_Pay", hashMap);

    }

    /**
     * Deposit", "子节点":"Deposit_PayBtn",
     */
    public void trackPayWay(String customerId, String paymentType) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", customerId);
        hashMap.put("PaymentType", paymentType);
        sendEvent("Deposit_PayBtn", hashMap);
    }

    /**
     * Deposit", "子节点":"Deposit_RefundConfirmNO",
     */
    public void trackDepositRefundConfirmNO(String customerId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", customerId);
        sendEvent("Deposit_RefundConfirmNO", hashMap);
    }

    /**
     * Deposit", "子节点":"Deposit_Refund",
     */
    public void trackRefundDeposit(String openCustomerID, String timestamp, int depositStatus) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", openCustomerID);
        hashMap.put("Timestamp", timestamp);
        // Unlike trackPayDeposit, this always sends. 101 reports Insufficient and every other
        // status, including 100 and 102, reports Paid.
        switch (depositStatus) {
            case 101:
                hashMap.put("DepositStatus", "Insufficient");
                break;
            default:
                hashMap.put("DepositStatus", "Paid");
                break;
        }
        sendEvent("Deposit_Refund", hashMap);
    }

    /**
     * Deposit", "子节点":"Deposit_RefundConfirmYES"
     */
    public void trackDepositRefundConfirmYES(String customerId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", customerId);
        sendEvent("Deposit_RefundConfirmYES", hashMap);
    }

    /**
     * DLAuthen","子节点":"DLAuthen_FirstPhoto
     */
    public void trackDriverLicenseFrontClick(String openCustomerID, String timestamp) {
        // Driving-licence taps share the OpenCustomerID plus caller Timestamp shape.
        // recordLicensePhotoDuration reports the camera time for the same two photos, under the
        // page TakeDLPhoto.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", openCustomerID);
        hashMap.put("Timestamp", timestamp);
        sendEvent("DLAuthen_FirstPhoto", hashMap);
    }

    /**
     * DLAuthen","子节点":"DLAuthen_InputFileNo
     */
    public void trackArchivesNumFocus(String openCustomerID, String timestamp) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", openCustomerID);
        hashMap.put("Timestamp", timestamp);
        sendEvent("DLAuthen_InputFileNo", hashMap);
    }

    /**
     * DLAuthen","子节点":"DLAuthen_LastStep
     */
    public void trackDriverProvePrevClick(String openCustomerID, String timestamp) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", openCustomerID);
        hashMap.put("Timestamp", timestamp);
        sendEvent("DLAuthen_LastStep", hashMap);
    }

    /**
     * DLAuthen","子节点":"DLAuthen_SubPhoto"
     */
    public void trackDriverLicenseBackClick(String openCustomerID, String timestamp) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", openCustomerID);
        hashMap.put("Timestamp", timestamp);
        sendEvent("DLAuthen_SubPhoto", hashMap);
    }

    /**
     * DLAuthen", "子节点":"DLAuthen_SubmitBtn",
     */
    public void trackDriverProveNextClick(String customerID, String timestamp) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", customerID);
        hashMap.put("Timestamp", timestamp);
        sendEvent("DLAuthen_SubmitBtn", hashMap);
    }

    /**
     * IDAuthen","子节点":"IDAuthen_BackID
     */
    public void trackIdBackClick(String openCustomerID, String timestamp) {
        // ID-card taps use the same shape as the licence taps. recordIdPhotoDuration reports
        // camera time for the front and back photos under the page TakeIDPhoto.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", openCustomerID);
        hashMap.put("Timestamp", timestamp);
        sendEvent("IDAuthen_BackID", hashMap);
    }

    /**
     * IDAuthen","子节点":"IDAuthen_FrontID
     */
    public void trackIdFrontClick(String openCustomerID, String timestamp) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", openCustomerID);
        hashMap.put("Timestamp", timestamp);
        sendEvent("IDAuthen_FrontID", hashMap);
    }

    /**
     * IDAuthen","子节点":"IDAuthen_InputName
     */
    public void trackNameInputFocus(String openCustomerID, String timestamp) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", openCustomerID);
        hashMap.put("Timestamp", timestamp);
        sendEvent("IDAuthen_InputName", hashMap);
    }

    /**
     * IDAuthen","子节点":"IDAuthen_NextBtn
     */
    public void trackNextStepClick(String openCustomerID, String timestamp) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", openCustomerID);
        hashMap.put("Timestamp", timestamp);
        sendEvent("IDAuthen_NextBtn", hashMap);
    }

    /**
     * Invite","子节点":"Invite_WechatChat
     */
    public void trackInviteShareWeixin() {
        // Invite-page share taps carry no properties. A second family of share events without a
        // page prefix, such as WCshare and QQshare, comes from the chained methods near the end.
        sendEvent("Invite_WechatChat", null);
    }

    /**
     * Invite","子节点":"Invite_WechatMoment
     */
    public void trackInviteShareWeixinCircle() {
        sendEvent("Invite_WechatMoment", null);
    }

    /**
     * Invite","子节点":"Invite_QQ
     */
    public void trackInviteShareQq() {
        sendEvent("Invite_QQ", null);
    }

    /**
     * Invite","子节点":"Invite_QQSpace
     */
    public void trackInviteShareQzone() {
        sendEvent("Invite_QQSpace", null);
    }

    /**
     * Invite","子节点":"Invite_Weibo
     */
    public void trackInviteShareSina() {
        sendEvent("Invite_Weibo", null);
    }

    /**
     * Invite","子节点":"Invite_InviteRecord
     */
    public void trackInviteRecordClick() {
        sendEvent("Invite_InviteRecord", null);
    }

    /**
     * Invite","子节点":"Invite_Cancel
     */
    public void trackInviteCancel() {
        sendEvent("Invite_Cancel", null);
    }

    /**
     * Invite","子节点":"Invite_InviteBtn
     */
    public void trackStartInviteClick() {
        sendEvent("Invite_InviteBtn", null);
    }

    /**
     * Invite","子节点":"Invite_Rules
     */
    public void trackInviteRuleClick() {
        sendEvent("Invite_Rules", null);
    }

    /**
     * Invite","子节点":"Invite_InputInvtCode
     */
    public void trackInputInviteCodeClick() {
        sendEvent("Invite_InputInvtCode", null);
    }

    /**
     * InputInvtCode","子节点":"InputInvtCode_SubmitBtn
     */
    public void trackInviteCodeSubmit() {
        sendEvent("InputInvtCode_SubmitBtn", null);
    }

    /**
     * Invoice", "子节点": "Invoice_Rules",
     */
    public void trackTicketInstructionClick(String timestamp) {
        // Invoice_Rules and Invoice_InvoiceHistory carry only the caller's Timestamp, while
        // Invoice_ChooseOrders also carries the customer id.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("Timestamp", timestamp);
        sendEvent("Invoice_Rules", hashMap);
    }

    /**
     * Invoice", "子节点": "Invoice_ChooseOrders",
     */
    public void trackTravelTicketClick(String customerId, String timestamp) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", customerId);
        hashMap.put("Timestamp", timestamp);
        sendEvent("Invoice_ChooseOrders", hashMap);
    }

    /**
     * Invoice", "子节点": "Invoice_InvoiceHistory",
     */
    public void trackTicketHistoryClick(String timestamp) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("Timestamp", timestamp);
        sendEvent("Invoice_InvoiceHistory", hashMap);
    }

    /**
     * InvoiceChooseOrders", "子节点": "InvoiceChooseOrders_SubmitBtn",
     */
    public void trackInvoiceCommit(String customerId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", customerId);
        sendEvent("InvoiceChooseOrders_SubmitBtn", hashMap);
    }

    /**
     * InvoiceChooseOrders", "子节点": "InvoiceChooseOrders_SelectAll",
     */
    public void logSelectAll(String customerId, String timestamp) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", customerId);
        hashMap.put("Timestamp", timestamp);
        sendEvent("InvoiceChooseOrders_SelectAll", hashMap);
    }

    /**
     * InvoiceChooseOrders", "子节点": "InvoiceChooseOrders_Next",
     */
    public void logNextStep(String customerId, String timestamp) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", customerId);
        hashMap.put("Timestamp", timestamp);
        sendEvent("InvoiceChooseOrders_Next", hashMap);
    }

    /**
     * LoadingPg","子节点":"LoadingPg_AdClick
     * City + OpenCustomerID + AdID
     */
    public void trackSplashAdClick(String city, String customerID, String adClickId) {
        // The parameter adClickId is stored under the key AdID, and the city text under City.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("City", city);
        hashMap.put("OpenCustomerID", customerID);
        hashMap.put("AdID", adClickId);
        sendEvent("LoadingPg_AdClick", hashMap);
    }

    /**
     * Msg","子节点":"Msg_EventMsg
     */
    public void trackMsgEventMsg() {
        // The three Msg tab taps carry no properties. Time on the tabbed page itself is sent by
        // trackMsg under the page Msg.
        sendEvent("Msg_EventMsg", null);
    }

    /**
     * Msg","子节点":"Msg_PersonalMsg
     */
    public void trackMsgPersonalMsg() {
        sendEvent("Msg_PersonalMsg", null);
    }

    /**
     * Msg","子节点":"Msg_SysMsg
     */
    public void trackMsgSysMsg() {
        sendEvent("Msg_SysMsg", null);
    }

    /**
     * Stay reporters like this wrap sendPageEvent with a fixed page name and null properties, so a
     * duration of 0 or less is dropped without notice. recordPageDuration forwards to
     * trackOrderDetails and reportTripHistoryDuration forwards here.
     */
    public void trackOrderList(long durationTime) {
        sendPageEvent("OrderList", durationTime,null);
    }

    public void trackOrderDetails(long durationTime) {
        sendPageEvent("OrderDetails", durationTime,null);
    }

    /**
     * Unpaid","子节点":"Unpaid_ChooseCoupon
     */
    public void trackChangeCoupon() {
        sendEvent("Unpaid_ChooseCoupon", null);
    }

    /**
     * Unpaid","子节点":"Unpaid_OrderDetails
     */
    public void trackPendingPayTab() {
        sendEvent("Unpaid_OrderDetails", null);
    }

    /**
     * Unpaid","子节点":"Unpaid_SubmitBtn
     */
    public void trackPayButton(String payMode) {
        HashMap<String, String> hashMap = new HashMap<>();
        // TextUtils.isEmpty is true for both null and "". Either sends Other, and this branch also
        // keeps null away from the String switch below, which would throw NullPointerException on
        // a null value.
        if (TextUtils.isEmpty(payMode)) {
            hashMap.put("PaymentType", "Other");
        } else {
            //余额-0
            final String USEANDBUYCARPAYTYPE_BALENCE = "0";
            //支付宝-1
            final String USEANDBUYCARPAYTYPE_ALIPAY = "1";
            //微信-2
            final String USEANDBUYCARPAYTYPE_WECHAT = "2";
            //招商银行-3
            final String USEANDBUYCARPAYTYPE_CMB = "3";
            // The local finals are compile-time constants, which Java requires for String case
            // labels. "0" reports Balance, "1" Alipay, "2" Wechat and "3" CMB. Any other text,
            // such as "4" or "alipay", lands in default and reports Other.
            switch (payMode) {
                case USEANDBUYCARPAYTYPE_ALIPAY:
                    hashMap.put("PaymentType", "Alipay");
                    break;
                case USEANDBUYCARPAYTYPE_WECHAT:
                    hashMap.put("PaymentType", "Wechat");
                    break;
                case USEANDBUYCARPAYTYPE_BALENCE:
                    hashMap.put("PaymentType", "Balance");
                    break;
                case USEANDBUYCARPAYTYPE_CMB:
                    hashMap.put("PaymentType", "CMB");
                    break;
                default:
                    hashMap.put("PaymentType", "Other");
                    break;
            }
        }
        sendEvent("Unpaid_SubmitBtn", hashMap);

    }

    /**
     * UploadVouchers","子节点":"UploadVouchers_UploadPic
     */
    public void trackImageBrowse() {
        // Voucher upload taps carry no properties. onPeccancyUploadProofStay reports the stay on
        // the same page under UploadVouchers.
        sendEvent("UploadVouchers_UploadPic", null);
    }

    /**
     * UploadVouchers","子节点":"UploadVouchers_SubmitBtn
     */
    public void onProofCommitClick() {
        sendEvent("UploadVouchers_SubmitBtn", null);
    }

    /**
     * CouponExchange","子节点":"CouponExchange_SubmitBtn
     */
    public void trackCouponCommit() {
        sendEvent("CouponExchange_SubmitBtn", null);
    }

    /**
     * Page names reuse the label that prefixes the events on the same screen. For example this
     * CouponDetails stay and the CouponDetails_GoBtn tap from trackUseCouponClick share the prefix
     * CouponDetails.
     */
    public void trackCouponDetailDuration(long durationTime) {
        sendPageEvent("CouponDetails", durationTime,null);
    }

    public void reportPersonalMessageStayTime(long durationTime) {
        sendPageEvent("PersonalMsg", durationTime,null);
    }

    public void trackInviteRewardDuration(long durationTime) {
        sendPageEvent("Invite", durationTime,null);
    }

    public void trackInviteCodeDialogDuration(long durationTime) {
        sendPageEvent("InputInvtCode", durationTime,null);
    }

    public void trackInviteRecordDuration(long durationTime) {
        sendPageEvent("InviteRecord", durationTime,null);
    }

    public void trackHelpDuration(long durationTime) {
        sendPageEvent("HelpCenter", durationTime,null);
    }

    public void reportActivityMessageStayTime(long durationTime) {
        sendPageEvent("EventMsg", durationTime,null);
    }

    public void trackRankingDuration(long durationTime) {
        sendPageEvent("RankingList", durationTime,null);
    }

    public void trackEmergencyDuration(long durationTime) {
        sendPageEvent("SetContactNo", durationTime,null);
    }

    /**
     * The parameter here is named time rather than durationTime, but it is passed in the same
     * duration slot, so the same rules apply: values of 0 or less send nothing.
     */
    public void trackDrawBillStay(long time) {
        sendPageEvent("Invoice", time, null);
    }

    public void trackDepositDuration(long time) {
        sendPageEvent("Deposit", time, null);
    }

    public void trackUsedCouponDuration(long durationTime) {
        sendPageEvent("ExpiredCoupons", durationTime,null);
    }

    public void trackCouponInputDuration(long durationTime) {
        sendPageEvent("CouponExchange", durationTime,null);
    }

    public void trackUnusedCouponDuration(long durationTime) {
        sendPageEvent("CouponList", durationTime,null);
    }

    /**
     * Unauthorized", "子节点":"Unauthorized_AliAuthTips",
     */
    public void trackCreditTipsClick(String customerId, String timestamp) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", customerId);
        hashMap.put("Timestamp", timestamp);
        sendEvent("Unauthorized_AliAuthTips", hashMap);
    }

    public void trackWarrantyPageDuration(long durationTime) {
        sendPageEvent("Unauthorized", durationTime,null);
    }

    /**
     * Unauthorized", "子节点":"Unauthorized_Auth",
     */
    public void trackWarrantyClick(String customerId, String timestamp, String authType) {
        // AuthType is passed through as given, next to the usual customer id and timestamp.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", customerId);
        hashMap.put("Timestamp", timestamp);
        hashMap.put("AuthType", authType);
        sendEvent("Unauthorized_Auth", hashMap);
    }

    /**
     * Unauthorized", "子节点":"Unauthorized_CancelOrder",
     */
    public void trackCancelClick(String firstLayerPageName, String customerId, String timestamp) {
        HashMap<String, String> hashMap = new HashMap<>();
        // The parameter firstLayerPageName is stored under the key CancelType, so the cancel
        // reason recorded is whatever page label the caller passes.
        hashMap.put("CancelType", firstLayerPageName);
        hashMap.put("OpenCustomerID", customerId);
        hashMap.put("Timestamp", timestamp);
        sendEvent("Unauthorized_CancelOrder", hashMap);
    }

    /**
     * Wallet","子节点":"Wallet_Coupon",
     */
    public void reportCouponClick(String openCustomerID, String timestamp) {
        // The Wallet taps all carry OpenCustomerID and the caller's Timestamp.
        // reportWalletDuration sends the page stay under Wallet.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", openCustomerID);
        hashMap.put("Timestamp", timestamp);
        sendEvent("Wallet_Coupon", hashMap);
    }

    /**
     * Wallet","子节点":"Wallet_BalanceTopUp",
     */
    public void reportRechargeClick(String openCustomerID, String timestamp) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", openCustomerID);
        hashMap.put("Timestamp", timestamp);
        sendEvent("Wallet_BalanceTopUp", hashMap);
    }

    /**
     * Wallet","子节点":"Wallet_Deposit",
     */
    public void reportDepositClick(String openCustomerID, String timestamp) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", openCustomerID);
        hashMap.put("Timestamp", timestamp);
        sendEvent("Wallet_Deposit", hashMap);
    }

    /**
     * Wallet","子节点":"Wallet_Invoice",
     */
    public void reportInvoiceClick(String openCustomerID, String timestamp) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", openCustomerID);
        hashMap.put("Timestamp", timestamp);
        sendEvent("Wallet_Invoice", hashMap);
    }

    /**
     * Wallet","子节点":"Wallet_DepositWaiverTips"
     */
    public void reportFreeDepositClick(String openCustomerID, String timestamp) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", openCustomerID);
        hashMap.put("Timestamp", timestamp);
        sendEvent("Wallet_DepositWaiverTips", hashMap);
    }

    /**
     * Wallet","子节点":"Wallet_OneStepPayment"
     */
    public void reportPaymentSetClick(String openCustomerID, String timestamp) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", openCustomerID);
        hashMap.put("Timestamp", timestamp);
        sendEvent("Wallet_OneStepPayment", hashMap);
    }

    public void reportWalletDuration(long durationTime) {
        sendPageEvent("Wallet", durationTime,null);
    }

    /**
     * Sidebar","子节点":"Sidebar_Orders"
     */
    public void trackTripClick(String loginStatus) {
        // Sidebar taps carry only the caller's LoginStatus text, which lets logged-out taps be
        // told apart. onDrawerClosed sends the stay time the caller measured, under the page
        // Sidebar.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("LoginStatus", loginStatus);
        sendEvent("Sidebar_Orders", hashMap);
    }

    /**
     * Sidebar","子节点":"Sidebar_Wallet",
     */
    public void trackWalletClick(String loginStatus) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("LoginStatus", loginStatus);
        sendEvent("Sidebar_Wallet", hashMap);
    }

    /**
     * Sidebar","子节点":"Sidebar_BambooGarden",
     */
    public void trackBambooClick(String loginStatus) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("LoginStatus", loginStatus);
        sendEvent("Sidebar_BambooGarden", hashMap);
    }

    /**
     * Sidebar","子节点":"Sidebar_Invite",
     */
    public void trackInviteClick(String loginStatus) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("LoginStatus", loginStatus);
        sendEvent("Sidebar_Invite", hashMap);
    }

    /**
     * Sidebar","子节点":"Sidebar_Msg",
     */
    public void trackMessageClick(String loginStatus) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("LoginStatus", loginStatus);
        sendEvent("Sidebar_Msg", hashMap);
    }

    /**
     * Sidebar","子节点":"Sidebar_Peccancy",
     */
    public void trackPeccancyClick(String loginStatus) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("LoginStatus", loginStatus);
        sendEvent("Sidebar_Peccancy", hashMap);
    }

    /**
     * Sidebar","子节点":"Sidebar_HelpCenter",
     */
    public void trackHelpClick(String loginStatus) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("LoginStatus", loginStatus);
        sendEvent("Sidebar_HelpCenter", hashMap);
    }

    /**
     * Sidebar","子节点":"Sidebar_UserInfo",
     */
    public void trackHeadClick(String loginStatus) {
        // trackHeadClick is overloaded. This form takes LoginStatus and sends Sidebar_UserInfo,
        // while the no-argument form below sends UserInfo_ProfilePhoto.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("LoginStatus", loginStatus);
        sendEvent("Sidebar_UserInfo", hashMap);
    }

    public void onDrawerClosed(long durationTime) {
        sendPageEvent("Sidebar", durationTime,null);
    }

    /**
     * VehicleDetails","子节点":"VehicleDetails_ChargingRules",
     */
    public void trackPriceClick(String loginStatus, String timestamp) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("LoginStatus", loginStatus);
        hashMap.put("Timestamp", timestamp);
        sendEvent("VehicleDetails_ChargingRules", hashMap);
    }

    /**
     * VehicleDetails","子节点":"VehicleDetails_Insurance",
     */
    public void trackInsuranceClick(String loginStatus, String timestamp) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("LoginStatus", loginStatus);
        hashMap.put("Timestamp", timestamp);
        sendEvent("VehicleDetails_Insurance", hashMap);
    }

    /**
     * VehicleDetails","子节点":"VehicleDetails_SubmitBtn",
     */
    public void trackReserveClick(String carType, String battery, String range, String loginStatus, String timestamp) {
        // All five values are strings passed through unchanged, so battery and range arrive in
        // whatever units and format the vehicle screen uses.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("CarType", carType);
        hashMap.put("Battery", battery);
        hashMap.put("Range", range);
        hashMap.put("LoginStatus", loginStatus);
        hashMap.put("Timestamp", timestamp);
        sendEvent("VehicleDetails_SubmitBtn", hashMap);
    }

    public void trackCarDetailStay(long durationTime) {
        sendPageEvent("VehicleDetails", durationTime,null);
    }

    /**
     * UserInfo","子节点":"UserInfo_Logout",
     */
    public void trackOutLoginClick() {
        sendEvent("UserInfo_Logout", null);
    }

    /**
     * UserInfo","子节点":"UserInfo_TrdPartyAcct",
     */
    public void trackThirdBindClick() {
        sendEvent("UserInfo_TrdPartyAcct", null);
    }

    /**
     * UserInfo","子节点":"UserInfo_ProfilePhoto",
     */
    public void trackHeadClick() {
        sendEvent("UserInfo_ProfilePhoto", null);
    }

    /**
     * UserInfo","子节点":"UserInfo_Nickname",
     */
    public void trackNickNameClick() {
        sendEvent("UserInfo_Nickname", null);
    }

    /**
     * UserInfo","子节点":"UserInfo_Authen",
     */
    public void trackCertificationClick(String authenStatus) {
        // The certification tap reports the caller's AuthenStatus text. The other UserInfo taps
        // here carry no properties.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("AuthenStatus", authenStatus);
        sendEvent("UserInfo_Authen", hashMap);
    }

    /**
     * UserInfo","子节点":"UserInfo_ChangePhoneNo",
     */
    public void trackChangePhoneClick() {
        sendEvent("UserInfo_ChangePhoneNo", null);
    }

    /**
     * UserInfo","子节点":"UserInfo_SetContactNo",
     */
    public void trackEmergencyContactClick() {
        sendEvent("UserInfo_SetContactNo", null);
    }

    /**
     * UserInfo","子节点":"UserInfo_Email",
     */
    public void trackEmailBindClick() {
        sendEvent("UserInfo_Email", null);
    }

    public void trackUserInfoStayTime(long durationTime) {
        sendPageEvent("UserInfo", durationTime,null);
    }

    /**
     * TrdPartyAcct","子节点":"TrdPartyAcct_Wechat",
     */
    public void trackWeChatBindClick(String bindingStatus) {
        // The WeChat and Alipay binding taps each report the caller's BindingStatus text, so one
        // event name covers both binding and unbinding attempts.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("BindingStatus", bindingStatus);
        sendEvent("TrdPartyAcct_Wechat", hashMap);
    }

    /**
     * TrdPartyAcct","子节点":"TrdPartyAcct_Alipay",
     */
    public void trackAliPayBindClick(String bindingStatus) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("BindingStatus", bindingStatus);
        sendEvent("TrdPartyAcct_Alipay", hashMap);
    }

    /**
     * TrdPartyAcct","子节点":"TrdPartyAcct_Email",
     */
    public void trackEmailItemClick() {
        sendEvent("TrdPartyAcct_Email", null);
    }

    public void trackBindThirdPageDuration(long durationTime) {
        sendPageEvent("TrdPartyAcct", durationTime,null);
    }

    /**
     * TakePhotoBefore","子节点":"TakePhotoBefore_Back",
     */
    public void trackBackClickPickup() {
        // The TakePhotoBefore methods report taps on the pickup photo page. The matching
        // TakePhotoAfter methods further down use the same control names for the return photos.
        sendEvent("TakePhotoBefore_Back", null);
    }

    /**
     * TakePhotoBefore","子节点":"TakePhotoBefore_SubmitBtn",
     */
    public void trackReportSubmit() {
        sendEvent("TakePhotoBefore_SubmitBtn", null);
    }

    /**
     * TakePhotoBefore","子节点":"TakePhotoBefore_RightFront",
     */
    public void trackRightClickPickup() {
        sendEvent("TakePhotoBefore_RightFront", null);
    }

    /**
     * TakePhotoBefore","子节点":"TakePhotoBefore_LeftFront",
     */
    public void trackLeftClickPickup() {
        sendEvent("TakePhotoBefore_LeftFront", null);
    }

    /**
     * TakePhotoBefore","子节点":"TakePhotoBefore_MorePhoto",
     */
    public void trackPhotoClickPickup() {
        sendEvent("TakePhotoBefore_MorePhoto", null);
    }

    public void trackPickupStay(long durationTime) {
        sendPageEvent("TakePhotoBefore", durationTime,null);
    }

    public void recordPickUpPhotoDuration(long durationTime, int imageId){
        String name = "";
        // Image id 1 maps to LeftFront, 2 to RightFront, and every other id, including 0 and
        // negative values, to Back. Example: imageId 2 with 4000 sends page OpenCameraBefore,
        // duration 4000 and Angle RightFront.
        switch (imageId){
            case 1:
                name = "LeftFront";
                break;
            case 2:
                name = "RightFront";
                break;
            default:
                name = "Back";
                break;
        }
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("Angle", name);
        // The map is built before sendPageEvent checks the duration, so a duration of 0 still
        // builds it but sends nothing.
        sendPageEvent("OpenCameraBefore", durationTime,hashMap);
    }
    /**
     * TakePhotoAfter","子节点":"TakePhotoAfter_Back",
     */
    public void trackBackClickReturn() {
        sendEvent("TakePhotoAfter_Back", null);
    }

    /**
     * TakePhotoAfter","子节点":"TakePhotoAfter_SubmitBtn",
     */
    public void trackReportConfirmPopup() {
        sendEvent("TakePhotoAfter_SubmitBtn", null);
    }

    /**
     * TakePhotoAfter","子节点":"TakePhotoAfter_RightFront",
     */
    public void trackRightClickReturn() {
        sendEvent("TakePhotoAfter_RightFront", null);
    }

    /**
     * TakePhotoAfter","子节点":"TakePhotoAfter_LeftFront",
     */
    public void trackLeftClickReturn() {
        sendEvent("TakePhotoAfter_LeftFront", null);
    }

    /**
     * TakePhotoAfter","子节点":"TakePhotoAfter_MorePhoto",
     */
    public void trackPhotoClickReturn() {
        sendEvent("TakePhotoAfter_MorePhoto", null);
    }

    public void trackReturnStay(long durationTime) {
        sendPageEvent("TakePhotoAfter", durationTime,null);
    }

    public void recordReturnPhotoDuration(long durationTime, int imageId){
        String name = "";
        // Uses the same angle mapping as recordPickUpPhotoDuration but reports under
        // OpenCameraAfter, which keeps pickup and return photos apart.
        switch (imageId){
            case 1:
                name = "LeftFront";
                break;
            case 2:
                name = "RightFront";
                break;
            default:
                name = "Back";
                break;
        }
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("Angle", name);
        sendPageEvent("OpenCameraAfter", durationTime,hashMap);
    }

    public void recordLicensePhotoDuration(long durationTime, int imageId) {
        HashMap<String, String> hashMap = new HashMap<>();
        // Only id 1 reports First; every other id reports Second.
        hashMap.put("Angle", imageId == 1 ? "First" : "Second");
        sendPageEvent("TakeDLPhoto", durationTime, hashMap);
    }

    public void recordIdPhotoDuration(long durationTime, int imageId) {
        HashMap<String, String> hashMap = new HashMap<>();
        // Only id 1 reports Front; every other id reports Back.
        hashMap.put("Angle", imageId == 1 ? "Front" : "Back");
        sendPageEvent("TakeIDPhoto", durationTime, hashMap);
    }

    /**
     * SysMsg","子节点":"SysMsg_ViewDetails",
     */
    public void reportSystemMessageClick() {
        sendEvent("SysMsg_ViewDetails", null);
    }

    public void reportSystemMessageStayTime(long durationTime) {
        sendPageEvent("SysMsg", durationTime,null);
    }

    public void trackReturnCar(long durationTime) {
        sendPageEvent("ReturnCar", durationTime,null);
    }

    /**
     * ResendInvoice
     */
    public void trackTicketEmailSendClick() {
        sendEvent("ResendInvoice_SubmitBtn", null);
    }

    /**
     * trackTicketEmailPageTime further down sends the same ResendInvoice page name, so stays from
     * either method land on one page.
     */
    public void trackResendInvoice(long durationTime) {
        sendPageEvent("ResendInvoice", durationTime,null);
    }

    /**
     * RankingList","子节点":"RankingList_Share",
     */
    public void trackShareStart(String customerId) {
        // The ranking share carries the customer id. trackCityMiniappsShare and
        // trackEnergyRankingOpen send other, property-less events for ranking actions.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", customerId);
        sendEvent("RankingList_Share", hashMap);
    }

    public void recordNearbyPeopleStay(long durationTime) {
        sendPageEvent("PeopleNearby", durationTime,null);
    }

    /**
     * PeccancyList","子节点":"PeccancyList_ViewDetails",
     */
    public void trackPeccancyDetail() {
        sendEvent("PeccancyList_ViewDetails", null);
    }

    public void addPeccancyListStayTime(long durationTime) {
        sendPageEvent("PeccancyList", durationTime,null);
    }

    /**
     * PeccancyDetails","子节点":"PeccancyDetails_UploadVouchers",
     */
    public void trackProofUpload() {
        sendEvent("PeccancyDetails_UploadVouchers", null);
    }

    /**
     * PeccancyDetails","子节点":"PeccancyDetails_ViewVouchers",
     */
    public void trackProofDetail() {
        sendEvent("PeccancyDetails_ViewVouchers", null);
    }

    /**
     * PeccancyDetails","子节点":"PeccancyDetails_TelService",
     */
    public void recordCallService() {
        sendEvent("PeccancyDetails_TelService", null);
    }

    public void addPeccancyDetailStayTime(long durationTime) {
        sendPageEvent("PeccancyDetails", durationTime,null);
    }

    /**
     * trackPageStay, trackPageDuration, trackStayTime and trackPageStayTime each report one fixed
     * page: LoginPg, HomePage, FriendsGarden and BalanceTopUp. Choosing among them is how the
     * caller picks the page.
     */
    public void trackPageStay(long durationTime) {
        sendPageEvent("LoginPg", durationTime,null);
    }

    public void trackPageDuration(long durationTime) {
        sendPageEvent("HomePage", durationTime,null);
    }

    public void trackStayTime(long durationTime) {
        sendPageEvent("FriendsGarden", durationTime,null);
    }

    /**
     * FriendsGarden","子节点":"FriendsGarden_Water",
     */
    public void trackWaterFriend(String customerId) {
        // The watering action on a friend's garden carries the customer id. trackStayTime reports
        // time spent on the FriendsGarden page.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", customerId);
        sendEvent("FriendsGarden_Water", hashMap);
    }

    public void trackOrderFaultDuration(long durationTime) {
        sendPageEvent("FailureReportOrder", durationTime,null);
    }

    public void onOldPhonePageStay(long durationTime) {
        sendPageEvent("ChangePhoneNoVerify", durationTime,null);
    }

    public void onNewPhonePageStay(long durationTime) {
        sendPageEvent("ChangePhoneNoUpdate", durationTime,null);
    }

    public void trackBindPhoneNo(long durationTime) {
        sendPageEvent("BindPhoneNo", durationTime,null);
    }

    public void trackDevelopRecordDuration(long durationTime) {
        sendPageEvent("BambooRecord", durationTime,null);
    }

    public void recordPageTime(long durationTime) {
        sendPageEvent("BalanceTrans", durationTime,null);

    }

    public void trackBambooGarden(long durationTime) {
        sendPageEvent("BambooGarden", durationTime,null);
    }

    public void trackProveResultPageStay(long durationTime) {
        sendPageEvent("AuthenResults", durationTime,null);
    }

    public void onPermissionSetStay(long durationTime) {
        sendPageEvent("AddFriendsSettings", durationTime,null);
    }

    public void recordNewFriendsStay(long durationTime) {
        sendPageEvent("AddFriends", durationTime,null);
    }

    public void trackTicketEmailPageTime(long durationTime) {
        sendPageEvent("ResendInvoice", durationTime, null);
    }

    public void trackTicketDetailListTime(long durationTime) {
        sendPageEvent("InvoiceOrders", durationTime, null);
    }

    public void trackTicketDetailViewTime(long durationTime) {
        sendPageEvent("ViewInvoice", durationTime, null);
    }

    public void trackTicketHistoryTime(long durationTime) {
        sendPageEvent("InvoiceHistory", durationTime, null);
    }

    public void logStayTime(long durationTime) {
        sendPageEvent("InvoiceChooseOrders", durationTime, null);
    }

    public void trackInvoiceStayTime(long durationTime) {
        sendPageEvent("InputInvoiceTitles", durationTime, null);
    }

    public void trackLicenseFaultDuration(long durationTime) {
        sendPageEvent("FailureReport", durationTime, null);
    }

    public void trackUnpickedUp(long durationTime) {
        sendPageEvent("UnpickedUp", durationTime, null);
    }

    public void reportDuration(long durationTime) {
        sendPageEvent("xxxxx", durationTime, null);
    }

    public void trackTicketDetailPageTime(long durationTime) {
        sendPageEvent("InvoiceDetails", durationTime, null);
    }

    public void recordRecommendStationDuration(long durationTime) {
        sendPageEvent("StationRcmd", durationTime, null);
    }

    public void trackSearchDuration(long durationTime) {
        sendPageEvent("StationRcmdLocSearch", durationTime, null);
    }

    public void trackPageStayTime(long durationTime) {
        sendPageEvent("BalanceTopUp", durationTime, null);
    }

    public void trackSearchByPhoneNo(long durationTime) {
        sendPageEvent("SearchByPhoneNo", durationTime, null);
    }

    public void trackSelectCityDuration(long durationTime) {
        sendPageEvent("SelectCity", durationTime, null);
    }

    public void reportStationImageDuration(long durationTime) {
        sendPageEvent("StationPic", durationTime, null);
    }

    public void reportStationSearchDuration(long durationTime) {
        sendPageEvent("StationSearch", durationTime, null);
    }

    public void trackMsg(long durationTime) {
        sendPageEvent("Msg", durationTime, null);
    }

    public void trackPayDuration(long durationTime) {
        sendPageEvent("Unpaid", durationTime, null);
    }

    public void recordPaymentSetDuration(long durationTime) {
        sendPageEvent("OneStepPayment", durationTime, null);
    }

    public void recordPeccancyDealProofDuration(long durationTime) {
        sendPageEvent("ViewVouchers", durationTime, null);
    }

    public void onPeccancyUploadProofStay(long durationTime) {
        sendPageEvent("UploadVouchers", durationTime, null);
    }

    public void recordPledgeDetailDuration(long durationTime) {
        sendPageEvent("DepositTrans", durationTime, null);
    }

    public void trackDriverProveStay(long durationTime) {
        sendPageEvent("DLAuthen", durationTime, null);
    }

    public void trackProvePageStay(long durationTime) {
        sendPageEvent("IDAuthen", durationTime, null);
    }

    public void trackUseDuration(long durationTime) {
        sendPageEvent("InUse", durationTime, null);
    }

    public void trackCancelCarPageDuration(long durationTime) {
        sendPageEvent("CancelOrder", durationTime, null);
    }

    //微信分享
    public AnalyticsUtils itemShareWxClick() {
        // From here the event methods return this, so calls can be chained on getInstance(); the
        // value returned is the same object that was called. The item variants and the _s variants
        // send different event names for the same share target.
        sendEvent("LDXShareWechat", null);
        return this;
    }

    //微信分享
    public AnalyticsUtils shareWxClick() {
        sendEvent("LDXShareWechat_s", null);
        return this;
    }

    //微信朋友圈分享
    public AnalyticsUtils itemShareMmentsClick() {
        sendEvent("LDXShareMoments", null);
        return this;
    }

    //微信朋友圈分享
    public AnalyticsUtils shareMmentsClick() {
        sendEvent("LDXShareMoments_s", null);
        return this;
    }

    //QQ分享
    public AnalyticsUtils itemShareQQClick() {
        sendEvent("LDXShareQQ", null);
        return this;
    }

    //QQ分享
    public AnalyticsUtils shareQQClick() {
        sendEvent("LDXShareQQ_s", null);
        return this;
    }

    //微博分享
    public AnalyticsUtils itemShareWeiboClick() {
        sendEvent("LDXShareWeibo", null);
        return this;
    }

    //微博分享
    public AnalyticsUtils shareWeiboMceClick() {
        sendEvent("LDXShareWeibo_s", null);
        return this;
    }

    public AnalyticsUtils trackNewFriendsOpen() {
        // Friends_Add and Add_Nearby cover opening the friend screens with no properties, separate
        // from the AddFriends_ events above, which carry a customer id.
        sendEvent("Friends_Add", null);
        return this;
    }

    public AnalyticsUtils trackEnterFriendZoo() {
        sendEvent("Friends_Bamboo", null);
        return this;
    }

    public AnalyticsUtils trackHelpOnlineService() {
        sendEvent("Help_Online_Service", null);
        return this;
    }

    public AnalyticsUtils trackHelpPhoneService() {
        sendEvent("Help_Phone_Service", null);
        return this;
    }

    public AnalyticsUtils trackServiceEntry() {
        sendEvent("Main_Online_Service", null);
        return this;
    }

    /**
     * Sends Pop_up_Ads with no properties, while trackPopupClick sends HomePage_PopUpMsg with the
     * sequence number, ad id and order status for a tap on the popup.
     */
    public AnalyticsUtils onAdShown() {
        sendEvent("Pop_up_Ads", null);
        return this;
    }

    public AnalyticsUtils recordQqShare() {
        sendEvent("QQshare", null);
        return this;
    }

    public AnalyticsUtils trackShareQzone() {
        sendEvent("Qzoneshare", null);
        return this;
    }

    public AnalyticsUtils itemShareSmsClick() {
        sendEvent("SMSshare", null);
        return this;
    }

    public AnalyticsUtils trackUseCarStart() {
        sendEvent("build_a_car", null);
        return this;
    }

    public AnalyticsUtils recordWeixinCircleShare() {
        sendEvent("WC_FCshare", null);
        return this;
    }

    public AnalyticsUtils recordWeixinShare() {
        sendEvent("WCshare", null);
        return this;
    }

    public AnalyticsUtils recordSinaShare() {
        sendEvent("weiboshare", null);
        return this;
    }

    public AnalyticsUtils trackIdInfoSaved() {
        sendEvent("ID_card", null);
        return this;
    }

    /**
     * trackIdInfoSaved and trackDriverProveSubmit send ID_card and license with no properties, in
     * addition to the IDAuthen_ and DLAuthen_ tap events above.
     */
    public AnalyticsUtils trackDriverProveSubmit() {
        sendEvent("license", null);
        return this;
    }

    public AnalyticsUtils trackOutLoginDialogShow() {
        sendEvent("Customer_information", null);
        return this;
    }

    public AnalyticsUtils trackBluetoothConnect() {
        sendEvent("bluetooth_control", null);
        return this;
    }

    public AnalyticsUtils trackCustomerServicePageStationRcmd() {
        sendEvent("CustomerServicePage_StationRcmd", null);
        return this;
    }

    public AnalyticsUtils trackClickCarDetails() {
        sendEvent("clickCarDetails", null);
        return this;
    }

    public AnalyticsUtils recordNearbyPeopleOpen() {
        sendEvent("Add_Nearby", null);
        return this;
    }

    public AnalyticsUtils trackRecommendStation() {
        sendEvent("HomePage_StationRcmd", null);
        return this;
    }

    public AnalyticsUtils trackSearch() {
        sendEvent("Add_Phone", null);
        return this;
    }

    public AnalyticsUtils trackBamboo() {
        sendEvent("Bamboo", null);
        return this;
    }

    public AnalyticsUtils trackShareClick() {
        sendEvent("Bamboo_Miniapps_Share", null);
        return this;
    }

    public AnalyticsUtils trackBambooShare() {
        sendEvent("Bamboo_Share", null);
        return this;
    }

    public AnalyticsUtils trackStationMark() {
        sendEvent("station_mark", null);
        return this;
    }

    public AnalyticsUtils trackChangeCar() {
        sendEvent("change_car", null);
        return this;
    }

    public AnalyticsUtils trackCityMiniappsShare() {
        sendEvent("City_Miniapps_Share", null);
        return this;
    }

    public AnalyticsUtils trackEnergyRankingOpen() {
        sendEvent("City_Ranking", null);
        return this;
    }

    /**
     * 启动应用，记录启动时间
     */
    public AnalyticsUtils trackAppStart() {
        // The same string goes into startTime and into the time property, so the stored value
        // matches what was sent with startAppTime.
        startTime = DateUtils.getCurrentTime();
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("time", startTime);
        sendEvent("startAppTime", hashMap);
        return this;
    }

    /**
     * Sends closeAppTime with the current time text. It works on no queue and does not read
     * startTime.
     */
    public AnalyticsUtils flushEvents() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("time", DateUtils.getCurrentTime());
        sendEvent("closeAppTime", hashMap);
        return this;
    }

    /**
     * 提交订单，并记录下单时间用于计算取车/取消时长
     */
    public AnalyticsUtils trackOrderSubmit() {
        // The time is written to preferences before the event is sent, so it is held outside this
        // object and is still there for trackTakeCar or trackCancelOrderSubmit even after reset.
        SharedPreferencesUtils.getInstance().putString(ORDER_POST_TIME, DateUtils.getCurrentTime());
        sendEvent("submit_order", null);
        return this;
    }

    /**
     * 取车，上报距下单的时长后清除下单时间
     */
    public AnalyticsUtils trackTakeCar() {
        // When nothing was stored, the default "" is handed to parseDate. If parsing throws
        // ParseException, the catch below leaves the duration out.
        String orderPostTime = SharedPreferencesUtils.getInstance().getString(ORDER_POST_TIME, "");
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("time", DateUtils.getCurrentTime());
        try {
            // secondsSinceDate receives now and the order time. Its seconds result is multiplied
            // by 1000L, and sendEvent then reads that text as a long. Example: a result of 330
            // becomes "330000". The L suffix keeps the product in long arithmetic.
            hashMap.put(DURATION_TIME, String.valueOf(DateUtils.secondsSinceDate(DateUtils.now(),
                    DateUtils.parseDate(orderPostTime, "yyyy-MM-dd HH:mm:ss")) * 1000L));
        } catch (ParseException e) {
            // A parse failure only prints the stack trace, and take_car is still sent with the
            // time property alone.
            e.printStackTrace();
        }
        sendEvent("take_car", hashMap);
        // The time is blanked only after the send. A second trackTakeCar without a new
        // trackOrderSubmit therefore finds no order time. trackCancelOrderSubmit blanks the same
        // key, so only the first of the two to run after a submit reports a duration.
        SharedPreferencesUtils.getInstance().putString(ORDER_POST_TIME, "");
        return this;
    }

    /**
     * 取消订单，上报距下单的时长后清除下单时间
     */
    public AnalyticsUtils trackCancelOrderSubmit() {
        // Uses the same timing as trackTakeCar but adds no time property, so after a parse failure
        // cancel_order is sent with an empty map.
        String orderPostTime = SharedPreferencesUtils.getInstance().getString(ORDER_POST_TIME, "");
        HashMap<String, String> hashMap = new HashMap<>();
        try {
            hashMap.put(DURATION_TIME, String.valueOf(DateUtils.secondsSinceDate(DateUtils.now(),
                    DateUtils.parseDate(orderPostTime, "yyyy-MM-dd HH:mm:ss")) * 1000L));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        sendEvent("cancel_order", hashMap);
        SharedPreferencesUtils.getInstance().putString(ORDER_POST_TIME, "");
        return this;
    }

    public AnalyticsUtils trackPaidTab() {
        HashMap<String, String> hashMap = new HashMap<>();
        // pay_order and return_car carry only the current time and no duration, since neither
        // reads ORDER_POST_TIME.
        hashMap.put("time", DateUtils.getCurrentTime());
        sendEvent("pay_order", hashMap);
        return this;
    }

    public AnalyticsUtils trackCarReturned() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("time", DateUtils.getCurrentTime());
        sendEvent("return_car", hashMap);
        return this;
    }

    /**
     * Sends HomePage_Search with the status under order_status, while trackSearchClick sends the
     * same event name with OrderStatus and OpenCustomerID keys, so both key spellings can appear
     * under one event. The int becomes text through string concatenation; for example 3 becomes
     * "3".
     */
    public AnalyticsUtils trackSearchMode(int orderStatus) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("order_status", "" + orderStatus);
        sendEventWithDuration("HomePage_Search", hashMap, 0L);
        return this;
    }

    public AnalyticsUtils reportSelectedStation(String city, String location, String lat, String lng) {
        HashMap<String, String> hashMap = new HashMap<>();
        // All four values are packed into one property as city_location_lat,lng. Example: "C",
        // "L", "31.2" and "121.5" give "C_L_31.2,121.5". A null argument becomes the text "null"
        // through concatenation.
        hashMap.put("city_location_gps", city + "_" + location + "_" + lat + "," + lng);
        sendEventWithDuration("SearchPage_LocationClick", hashMap, 0L);
        return this;
    }

    /**
     * 网点搜索：时间_网点ID_用户ID_纬度_经度
     */
    public AnalyticsUtils onStationShown(int stationId) {
        HashMap<String, String> hashMap = new HashMap<>();
        // The customer id is left empty while nobody is logged in.
        // The coordinates are the stored text of the my_latitude and my_longitude
        // preferences, and "0.0" is used when either is missing. Example: station 12 with a saved
        // fix of 31.2 and 121.5 gives "<time>_12_<customer>_31.2_121.5".
        hashMap.put("time_stamp_station_ID_OPERATOR_ID_longitude_latitude",
                DateUtils.getCurrentTime() + "_" + stationId + "_" + (UserManager.getUser() == null ? "" : String.valueOf(UserManager.getUser().getCustomerid())) + "_"
                + SharedPreferencesUtils.getInstance().getString("my_latitude", "0.0") + "_"
                + SharedPreferencesUtils.getInstance().getString("my_longitude", "0.0"));
        sendEvent("station_search", hashMap);
        return this;
    }

    /**
     * The InvoiceDetails taps carry no properties. trackTicketDetailPageTime reports the stay on
     * that page under InvoiceDetails.
     */
    public void trackTicketDetailCustomerClick() {
        sendEvent("InvoiceDetails_HelpCenter", null);
    }

    public void trackTicketDetailSendEmailClick() {
        sendEvent("InvoiceDetails_Resend", null);
    }

    public void trackTicketDetailTripsClick() {
        sendEvent("InvoiceDetails_ViewOrders", null);
    }

    public void trackTicketDetailViewInvoiceClick() {
        sendEvent("InvoiceDetails_ViewPic", null);
    }

    public void trackInvoiceHistoryViewDetails() {
        sendEvent("InvoiceHistory_ViewDetails", null);
    }

    public void trackTakePictureClick() {
        sendEvent("UnpickedUp_TakePhoto", null);
    }

    /**
     * The InUse methods report controls on the in-use screen with no properties. The Bluetooth and
     * find-car taps below add the caller's StationID.
     */
    public void trackReturnTakePhoto() {
        sendEvent("InUse_Rephoto", null);
    }

    public void trackPhotoOption() {
        sendEvent("InUse_Returncar_byphoto", null);
    }

    public void trackReturnHelp() {
        sendEvent("InUse_Assistance", null);
    }

    public void trackUsePhoto() {
        sendEvent("InUse_Usephoto", null);
    }

    public void trackBoothCancel() {
        sendEvent("InUse_CancelConnect", null);
    }

    public void trackFixClick() {
        sendEvent("InUse_FailureReportOrder", null);
    }

    public void trackGuideClick() {
        sendEvent("InUse_Guidelines", null);
    }

    public void trackLockClick() {
        sendEvent("InUse_LockDoor", null);
    }

    public void trackUnlockClick() {
        sendEvent("InUse_OpenDoor", null);
    }

    public void trackOpenDoorCancel() {
        sendEvent("InUse_OpenDoorLater", null);
    }

    public void trackOpenDoorConnect() {
        sendEvent("InUse_OpenDoorNow", null);
    }

    public void trackReturnCarClick() {
        sendEvent("InUse_ReturnCar", null);
    }

    /**
     * StationID is passed as text exactly as the caller holds it. onStationShown instead takes an
     * int id and builds its own combined string.
     */
    public void trackBluetoothClick(String stationId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("StationID", stationId);
        sendEvent("InUse_BluetoothSwitch", hashMap);
    }

    public void trackBoothConnect(String stationId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("StationID", stationId);
        sendEvent("InUse_ConnectBluetooth", hashMap);
    }

    public void trackFindCar(String stationId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("StationID", stationId);
        sendEvent("InUse_FindCar", hashMap);
    }

    /**
     * The coupon list taps carry no properties. trackUnusedCouponDuration and
     * trackUsedCouponDuration report stays under CouponList and ExpiredCoupons.
     */
    public void trackCouponDetailClick() {
        sendEvent("CouponList_CouponDetails", null);
    }

    public void onCouponInputClick() {
        sendEvent("CouponList_CouponExchange", null);
    }

    public void trackUseRulesClick() {
        sendEvent("CouponList_Rules", null);
    }

    public void trackShowUselessCouponsClick() {
        sendEvent("CouponList_ViewExpiredCoupons", null);
    }

    /**
     * FailureReportOrder events belong to the order-linked fault page, and FailureReport events to
     * the other fault page. trackOrderFaultDuration and trackLicenseFaultDuration report their
     * stays under matching page names.
     */
    public void trackOrderFaultCommit() {
        sendEvent("FailureReportOrder_SubmitBtn", null);
    }

    public void trackCommitAndCall() {
        sendEvent("FailureReportOrder_SubmitHelpBtn", null);
    }

    public void trackFaultPhotoClick() {
        sendEvent("FailureReportOrder_TakePhoto", null);
    }

    public void trackLicenseFaultCommit() {
        sendEvent("FailureReport_SubmitBtn", null);
    }

    public void trackLicenseFaultPhotoUpload() {
        sendEvent("FailureReport_TakePhoto", null);
    }

    /**
     * The phone-change flow has two pages. ChangePhoneNoVerify covers the old number and
     * ChangePhoneNoUpdate the new one, and onOldPhonePageStay and onNewPhonePageStay report their
     * stays.
     */
    public void onNewPhoneGetCodeClick() {
        sendEvent("ChangePhoneNoUpdate_GetSMSCode", null);
    }

    public void onNewPhoneCodeFocus() {
        sendEvent("ChangePhoneNoUpdate_InputCode", null);
    }

    public void onPhoneInputFocus() {
        sendEvent("ChangePhoneNoUpdate_InputPhoneNo", null);
    }

    public void onNewPhoneSubmitClick() {
        sendEvent("ChangePhoneNoUpdate_SubmitBtn", null);
    }

    public void onOldPhoneGetCodeClick() {
        sendEvent("ChangePhoneNoVerify_GetSMSCode", null);
    }

    public void onOldPhoneCodeFocus() {
        sendEvent("ChangePhoneNoVerify_InputCode", null);
    }

    public void onOldPhoneNextClick() {
        sendEvent("ChangePhoneNoVerify_Next", null);
    }

    /**
     * The ReturnCar taps carry no properties except trackReturnCarConnectBluetooth, which adds
     * StationID. trackReturnCar reports the stay under ReturnCar.
     */
    public void trackReturnCarCancelConnect() {
        sendEvent("ReturnCar_CancelConnect", null);
    }

    public void trackCancelReturn() {
        sendEvent("ReturnCar_CancelReturn", null);
    }

    public void trackReturnCarConfirmTakePhoto() {
        sendEvent("ReturnCar_ConfirmTakePhoto", null);
    }

    public void trackReturnCarRetry() {
        sendEvent("ReturnCar_Retry", null);
    }

    public void trackReturnCarReturnLater() {
        sendEvent("ReturnCar_ReturnLater", null);
    }

    public void trackOpenCarReport() {
        sendEvent("ReturnCar_TakePhoto", null);
    }

    public void trackReturnCarConnectBluetooth(String stationId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("StationID", stationId);
        sendEvent("ReturnCar_ConnectBluetooth", hashMap);
    }

    /**
     * The help centre service taps carry no properties. trackHelpItem adds the caller's QAType
     * text for question views.
     */
    public void trackOnlineService() {
        sendEvent("HelpCenter_CustomerService", null);
    }

    public void trackRecommend() {
        sendEvent("HelpCenter_StationRcmd", null);
    }

    public void trackCallService() {
        sendEvent("HelpCenter_TelService", null);
    }

    public void trackHelpItem(String qaType) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("QAType", qaType);
        sendEvent("HelpCenter_ViewQA", hashMap);
    }

    /**
     * The emergency contact page taps carry no properties. trackEmergencyDuration reports its stay
     * under SetContactNo.
     */
    public void trackNameFocus() {
        sendEvent("SetContactNo_InputName", null);
    }

    public void trackSetContactNoInputPhoneNo() {
        sendEvent("SetContactNo_InputPhoneNo", null);
    }

    public void trackSaveClick() {
        sendEvent("SetContactNo_SubmitBtn", null);
    }

    /**
     * The station recommendation taps carry no properties. trackStationSelected reports the chosen
     * place's GPS text from the location search.
     */
    public void recordLocationClick() {
        sendEvent("StationRcmd_CurrentLoc", null);
    }

    public void recordStationAddressClick() {
        sendEvent("StationRcmd_InputLoc", null);
    }

    public void recordStationCommitClick() {
        sendEvent("StationRcmd_SubmitBtn", null);
    }

    public void trackSearchExit() {
        sendEvent("StationRcmdLocSearch_Cancel", null);
    }

    public void trackStationSelected(String gps) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("GPS", gps);
        sendEvent("StationRcmdLocSearch_ClickLoc", hashMap);
    }

    /**
     * The two-argument overload sends HomePage_CitySwitch, whereas trackCityClick(String) sends
     * BambooGarden_RankingList.
     */
    public void trackCityClick(String openCustomerID, String orderStatus) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", openCustomerID);
        hashMap.put("OrderStatus", orderStatus);
        sendEvent("HomePage_CitySwitch", hashMap);
    }

    /**
     * The home page events key either OpenCustomerID or LoginStatus, each together with
     * OrderStatus. Which identity key is sent depends on the method, not on the caller's state.
     */
    public void trackReportFix(String loginStatus, String orderStatus) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("LoginStatus", loginStatus);
        hashMap.put("OrderStatus", orderStatus);
        sendEvent("HomePage_FailureReport", hashMap);
    }

    public void trackOperationClick(String openCustomerID, String orderStatus) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", openCustomerID);
        hashMap.put("OrderStatus", orderStatus);
        sendEvent("HomePage_Feedback", hashMap);
    }

    public void trackServiceClick(String openCustomerID, String orderStatus) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", openCustomerID);
        hashMap.put("OrderStatus", orderStatus);
        sendEvent("HomePage_HelpCenter", hashMap);
    }

    public void trackHomePageMsgBar(String openCustomerID, String orderStatus) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", openCustomerID);
        hashMap.put("OrderStatus", orderStatus);
        sendEvent("HomePage_MsgBar", hashMap);
    }

    public void trackMainPage(String openCustomerID, String orderStatus) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", openCustomerID);
        hashMap.put("OrderStatus", orderStatus);
        sendEvent("HomePage_Reloc", hashMap);
    }

    public void trackSearchClick(String openCustomerID, String orderStatus) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", openCustomerID);
        hashMap.put("OrderStatus", orderStatus);
        sendEvent("HomePage_Search", hashMap);
    }

    public void trackSlideBarOpen(String openCustomerID, String orderStatus) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", openCustomerID);
        hashMap.put("OrderStatus", orderStatus);
        sendEvent("HomePage_Sidebar", hashMap);
    }

    /**
     * Sends HomePage_StationRcmd with login and order status. trackRecommendStation sends the same
     * event name with no properties.
     */
    public void trackReportCar(String loginStatus, String orderStatus) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("LoginStatus", loginStatus);
        hashMap.put("OrderStatus", orderStatus);
        sendEvent("HomePage_StationRcmd", hashMap);
    }

    /**
     * trackEvent forwards here, so both names send HomePage_PickCar with the same two keys.
     */
    public void onVehicleItemClick(String loginStatus, String orderStatus) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("LoginStatus", loginStatus);
        hashMap.put("OrderStatus", orderStatus);
        sendEvent("HomePage_PickCar", hashMap);
    }

    public void trackUseCarClick(String loginStatus) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("LoginStatus", loginStatus);
        sendEvent("HomePage_GoBtn", hashMap);
    }

    public void trackHomePageUnfoldList(String loginStatus, String orderStatus, String timestamp) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("LoginStatus", loginStatus);
        hashMap.put("OrderStatus", orderStatus);
        hashMap.put("Timestamp", timestamp);
        sendEvent("Homepage_UnfoldList", hashMap);
    }

    public void trackHomePageFoldList(String loginStatus, String orderStatus, String timestamp) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("LoginStatus", loginStatus);
        hashMap.put("OrderStatus", orderStatus);
        hashMap.put("Timestamp", timestamp);
        sendEvent("HomePage_FoldList", hashMap);
    }

    /**
     * The popup tap carries four caller values: SeqNo, OpenCustomerID, OrderStatus and AdID.
     */
    public void trackPopupClick(String seqNo, String openCustomerID, String orderStatus, String adId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("SeqNo", seqNo);
        hashMap.put("OpenCustomerID", openCustomerID);
        hashMap.put("OrderStatus", orderStatus);
        hashMap.put("AdID", adId);
        sendEvent("HomePage_PopUpMsg", hashMap);
    }

    /**
     * The people-nearby taps carry only the customer id. recordNearbyPeopleStay reports time on
     * that page under PeopleNearby.
     */
    public void recordAddNearbyFriend(String customerId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", customerId);
        sendEvent("PeopleNearby_AddFriends", hashMap);
    }

    public void recordVisibleSetClick(String customerId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", customerId);
        sendEvent("PeopleNearby_Settings", hashMap);
    }

    /**
     * The CMB option on the one-step payment page sends OpenCustomerID and Timestamp.
     * recordPaymentSetDuration reports the page stay under OneStepPayment.
     */
    public void recordYwtLayoutClick(String openCustomerID, String timestamp) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", openCustomerID);
        hashMap.put("Timestamp", timestamp);
        sendEvent("OneStepPayment_CMB", hashMap);
    }

    /**
     * The station search events mix key sets. The clear-history tap carries only Timestamp, while
     * the others carry LoginStatus, OrderStatus and, except for result taps, Timestamp.
     */
    public void reportResultItemClick(String loginStatus, String orderStatus) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("LoginStatus", loginStatus);
        hashMap.put("OrderStatus", orderStatus);
        sendEvent("StationSearch_ClickLoc", hashMap);
    }

    public void reportClearHistory(String timestamp) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("Timestamp", timestamp);
        sendEvent("StationSearch_ClearAll", hashMap);
    }

    public void reportHistoryItemClick(String loginStatus, String orderStatus, String timestamp) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("LoginStatus", loginStatus);
        hashMap.put("OrderStatus", orderStatus);
        hashMap.put("Timestamp", timestamp);
        sendEvent("StationSearch_ClickHisLoc", hashMap);
    }

    public void reportSearchFocus(String loginStatus, String orderStatus, String timestamp) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("LoginStatus", loginStatus);
        hashMap.put("OrderStatus", orderStatus);
        hashMap.put("Timestamp", timestamp);
        sendEvent("StationSearch_InputLoc", hashMap);
    }

    public void reportSearchClick(String loginStatus, String orderStatus, String timestamp) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("LoginStatus", loginStatus);
        hashMap.put("OrderStatus", orderStatus);
        hashMap.put("Timestamp", timestamp);
        sendEvent("StationSearch_Search", hashMap);
    }

    /**
     * The pickup-pending taps carry either the customer id or the StationID, plus a Timestamp. The
     * guidelines and navigate taps carry the Timestamp alone.
     */
    public void trackCancelOrderClick(String openCustomerID, String timestamp) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", openCustomerID);
        hashMap.put("Timestamp", timestamp);
        sendEvent("UnPickedUp_CancelOrder", hashMap);
    }

    public void trackFindCarClick(String stationId, String timestamp) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("StationID", stationId);
        hashMap.put("Timestamp", timestamp);
        sendEvent("UnPickedUp_FindCar", hashMap);
    }

    public void trackStationImagesClick(String stationId, String timestamp) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("StationID", stationId);
        hashMap.put("Timestamp", timestamp);
        sendEvent("UnPickedUp_StationPic", hashMap);
    }

    public void trackFetchCarClick(String openCustomerID, String timestamp) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", openCustomerID);
        hashMap.put("Timestamp", timestamp);
        sendEvent("UnPickedUp_PickUp", hashMap);
    }

    public void trackCarGuideClick(String timestamp) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("Timestamp", timestamp);
        sendEvent("UnPickedUp_Guidelines", hashMap);
    }

    public void trackNavigationClick(String timestamp) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("Timestamp", timestamp);
        sendEvent("UnPickedUp_Navigate", hashMap);
    }

    public void trackAddFriend(String customerId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", customerId);
        sendEvent("SearchByPhoneNo_AddFriends", hashMap);
    }

    /**
     * The event message view reports the caller's EventID together with the customer id.
     */
    public void trackEventMsgViewDetails(String openCustomerID, String eventId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", openCustomerID);
        hashMap.put("EventID", eventId);
        sendEvent("EventMsg_ViewDetails", hashMap);
    }

    /**
     * The after-payment share popup reports each target with the customer id, separate from the
     * property-less Invite_ and share events above.
     */
    public void trackShareQq(String customerId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", customerId);
        sendEvent("PopUpAfterPayment_QQ", hashMap);
    }

    public void trackShareWx(String customerId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", customerId);
        sendEvent("PopUpAfterPayment_WechatChat", hashMap);
    }

    public void trackShareWxCircle(String customerId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", customerId);
        sendEvent("PopUpAfterPayment_WechatMoment", hashMap);
    }

    public void trackShareSina(String customerId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", customerId);
        sendEvent("PopUpAfterPayment_Weibo", hashMap);
    }

    /**
     * The methods from here to the end add nothing of their own. Each forwards to an earlier
     * method, so the event name and rules come from that target, and any chained return value is
     * dropped.
     */
    public void recordPageDuration(long durationTime) {
        trackOrderDetails(durationTime);
    }

    public void reportTripHistoryDuration(long durationTime) {
        trackOrderList(durationTime);
    }

    /**
     * Sends WC_FCshare, as onShareWechatCircle does.
     */
    public void trackShareWeixinCircle() {
        recordWeixinCircleShare();
    }

    /**
     * itemShareZoneClick, onShareQzone and trackQqSpaceShare all end in trackShareQzone and send
     * Qzoneshare.
     */
    public void itemShareZoneClick() {
        trackShareQzone();
    }

    /**
     * Sends WCshare, as trackWeixinFriendShare does.
     */
    public void onShareWechat() {
        recordWeixinShare();
    }

    public void onShareWechatCircle() {
        recordWeixinCircleShare();
    }

    public void onShareWeibo() {
        recordSinaShare();
    }

    public void onShareQQ() {
        recordQqShare();
    }

    public void onShareQzone() {
        trackShareQzone();
    }

    public void onShareSms() {
        itemShareSmsClick();
    }

    public void trackWeixinFriendShare() {
        recordWeixinShare();
    }

    public void trackQqSpaceShare() {
        trackShareQzone();
    }

    /**
     * Forwards to onStationShown, so the time, customer id and saved coordinates are read when
     * this is called.
     */
    public void trackStationView(int stationId) {
        onStationShown(stationId);
    }

    public void trackEvent(String loginStatus, String orderStatus) {
        onVehicleItemClick(loginStatus, orderStatus);
    }

    /**
     * Routes the phone number into saveLoginPhone's account update rather than into any event;
     * onRequestCode does the same.
     */
    public void trackCodeRequestPhone(String phone) {
        saveLoginPhone(phone);
    }

    public void onRequestCode(String phone) {
        saveLoginPhone(phone);
    }
}
