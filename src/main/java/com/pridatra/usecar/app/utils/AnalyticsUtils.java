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
 * Singleton wrapper over the MAN analytics tracker. Click and action events go through sendEvent
 * or sendEventWithDuration, and page stays go through sendPageEvent. Event names, property keys
 * and property values are all sent as literal strings, so renaming any of them starts a new series
 * on the receiving side.
 */
public class AnalyticsUtils {

    /**
     * Property key that sendEvent treats specially: its value is a millisecond count, sent both as
     * the event duration and as formatted text.
     */
    public static final String DURATION_TIME = "durationTime";
    /**
     * Preference key holding the last order submit time. trackSubmitOrder writes it, and
     * trackTakeCar and trackCancelOrder read it and then clear it.
     */
    public static final String ORDER_POST_TIME = "order_post_time";

    /**
     * Shared instance, created by getInstance and cleared by reset.
     */
    private static AnalyticsUtils instance = null;
    /**
     * Set only by trackStartAppTime.
     */
    private String startTime;

    /**
     * Builds and sends one custom event. A null map sends the bare event name. Every key except
     * DURATION_TIME is copied as is. DURATION_TIME is read as a millisecond count, so its value
     * must be a decimal long string. A non-numeric or null value makes Long.parseLong throw
     * NumberFormatException out to the caller, and nothing is sent.
     */
    private void sendEvent(String event, HashMap<String, String> properties) {
        MANService manService = MANServiceProvider.getService();
        MANHitBuilders.MANCustomHitBuilder customHitBuilder = new MANHitBuilders.MANCustomHitBuilder(event);
        if (properties != null) {
            for (String key : properties.keySet()) {
                // 时长属性同时作为事件时长上报，并以格式化后的文本作为属性值
                if (key.equals(DURATION_TIME)) {
                    // Example: a value of "90000" sets an event duration of 90000 and puts the
                    // text formatDurationMillis gives for 90000 ms under DURATION_TIME. The raw
                    // number is never sent as a property, only as the event duration.
                    customHitBuilder.setDurationOnEvent(Long.parseLong(properties.get(key)));
                    customHitBuilder.setProperty(DURATION_TIME,
                            DateUtils.formatDurationMillis(Long.parseLong(properties.get(key))));
                } else {
                    customHitBuilder.setProperty(key, properties.get(key));
                }
            }
        }
        manService.getMANAnalytics().getDefaultTracker().send(customHitBuilder.build());
    }

    /**
     * Sends an event with the map passed to the builder whole. Unlike sendEvent, a DURATION_TIME
     * key gets no special handling here. A duration is attached only when the map is non-null and
     * duration is non-zero. A null map therefore sends a bare event even when a duration is given.
     */
    private void sendEventWithDuration(String event, HashMap<String, String> properties, long duration) {
        MANService manService = MANServiceProvider.getService();
        MANHitBuilders.MANCustomHitBuilder customHitBuilder = new MANHitBuilders.MANCustomHitBuilder(event);
        if (properties != null) {

            // Every caller in this class passes 0, so no event sent through this path carries a
            // duration as written.
            if (duration != 0) {
                customHitBuilder.setDurationOnEvent(duration);
            }

            customHitBuilder.setProperties(properties);
        }
        manService.getMANAnalytics().getDefaultTracker().send(customHitBuilder.build());
    }

    /**
     * Page stays with an empty name, or with a duration of zero or less, return without sending
     * anything. A caller that never measured a stay can pass 0 and nothing is reported. Only the
     * camera and photo trackers pass a property map; the other page wrappers pass null.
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
        // Lazy creation. The outer check skips the lock once the instance exists. The inner check
        // ensures that two threads which both saw null create only one instance.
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
     * Drops the shared reference, so the next getInstance builds a fresh object with startTime
     * unset. Callers still holding the old instance keep using it. Sending is unaffected either
     * way, because every send looks up the service anew through MANServiceProvider.
     */
    public void reset() {
        if(instance != null) {
            instance = null;
        }
    }

    /**
     * 用户注册
     */
    public void registerUser(String loginModel) {
        MANService manService = MANServiceProvider.getService();
        // The loginModel text is passed straight to userRegister, unchanged.
        manService.getMANAnalytics().userRegister(loginModel);
    }

    /**
     * 设置用户昵称
     *
     * @param nickname 用户昵称
     */
    public void setNickname(String nickname) {
        MANService manService = MANServiceProvider.getService();
        // Writes the "usernick" account field with the given nickname.
        manService.getMANAnalytics().updateUserAccount("usernick", nickname);
    }

    /**
     * 更新用户昵称
     *
     * @param userId 用户昵称
     */
    public void updateNickname(String userId) {
        MANService manService = MANServiceProvider.getService();
        // Writes the same "usernick" field as setNickname. Whatever the userId argument holds is
        // stored there.
        manService.getMANAnalytics().updateUserAccount("usernick", userId);
    }

    /**
     * 清空用户信息
     */
    public void clearUserAccount() {
        MANService manService = MANServiceProvider.getService();
        manService.getMANAnalytics().updateUserAccount("", "");
    }

    public void reportUserLocation(LatLng latLng) {
        HashMap<String, String> properties = new HashMap<>();
        // The two coordinates are joined with "-", e.g. 31.2 and 121.5 give "31.2-121.5". user_lat
        // and user_lon carry each number on its own. latLng must be non-null, since its fields are
        // read directly.
        properties.put("user_location", String.valueOf(latLng.latitude) + "-" + String.valueOf(latLng.longitude));
        properties.put("user_lat", latLng.latitude + "");
        properties.put("user_lon", latLng.longitude + "");
        // A duration of 0 means no event duration is attached.
        sendEventWithDuration("user_location", properties,0);
    }

    /**
     * 登录 //第 1 级
     */
    /**
     * 1 微信快速授权 快速登陆/微信登陆
     */
    public void trackLoginPgWechatAuth() {
        sendEvent("LoginPg_WechatAuth", null);
    }

    /**
     * 2 支付宝快速授权 快速登陆/支付宝登陆
     */
    public void trackLoginPgAlipayAuth() {
        sendEvent("LoginPg_AlipayAuth", null);
    }

    /**
     * 3 发送短信验证码 短信登陆/获取验证码
     */
    public void trackLoginPgGetSMSCode() {
        sendEvent("LoginPg_GetSMSCode", null);
    }

    /**
     * 4 语音播报登陆密码 短信登陆/语音播报登陆密码
     */
    public void trackLoginPgGetVoiceCode() {
        sendEvent("LoginPg_GetVoiceCode", null);
    }

    /**
     * 5 填写短信验证码 短信登陆/填写验证码点击
     */
    public void trackLoginPgInputCode() {
        sendEvent("LoginPg_InputCode", null);
    }

    /**
     * 6 填写手机号 短信登陆/填写手机号点击
     */
    public void trackLoginPgInputPhoneNo() {
        sendEvent("LoginPg_InputPhoneNo", null);
    }

    /**
     * 7 登陆按钮 点击登陆按钮
     */
    public void trackLoginPgLoginBtn() {
        sendEvent("LoginPg_LoginBtn", null);
    }

    /**
     * 第 2 级
     */
    /**
     * 1 跳过 快速登陆/跳过
     */
    public void trackLoginPgSkipBtn() {
        sendEvent("LoginPg_SkipBtn", null);
    }

    /**
     * 2 勾选服务条款 快速登陆/勾选服务条款
     */
    public void trackLoginPgSelectUA() {
        sendEvent("LoginPg_SelectUA", null);
    }

    /**
     * 3 点击服务条款 快速登陆/点击服务条款
     */
    public void trackLoginPgClickUA() {
        sendEvent("LoginPg_ClickUA", null);
    }

    /**
     * 绑定手机号
     */
    public void trackBindPhoneNoClickUA() {
        sendEvent("BindPhoneNo_ClickUA", null);
    }

    public void trackBindPhoneNoSelectUA() {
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
    public void trackAddFriendsPeopleNearby(String customerId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", customerId);
        sendEvent("AddFriends_PeopleNearby", hashMap);
    }

    /**
     * AddFriends","子节点":"AddFriends_SearchByPhoneNo
     */
    public void trackAddFriendsSearchByPhoneNo(String customerId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", customerId);
        sendEvent("AddFriends_SearchByPhoneNo", hashMap);
    }

    /**
     * AddFriendsSettings", "子节点":"AddFriendsSettings_ShareLocSwitch
     */
    public void trackAddFriendsSettingsShareLocSwitch(String customerId) {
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
    public void trackAuthenResultsHelp(String customerId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", customerId);
        sendEvent("AuthenResults_Help", hashMap);
    }

    /**
     * AuthenResults","子节点":"AuthenResults_Reauthen
     */
    public void trackAuthenResultsReauthen(String customerId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", customerId);
        sendEvent("AuthenResults_Reauthen", hashMap);
    }

    /**
     * BalanceTopUp","子节点":"BalanceTopUp_BalanceTrans
     */
    public void trackBalanceTopUpBalanceTrans(String customerId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", customerId);
        sendEvent("BalanceTopUp_BalanceTrans", hashMap);
    }

    /**
     * BalanceTopUp","子节点":"BalanceTopUp_ChooseAmount
     */
    public void trackBalanceTopUpChooseAmount(String openCustomerID, String timestamp) {
        // The Timestamp value is sent exactly as the caller formats it. This class adds no time of
        // its own to events of this kind.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", openCustomerID);
        hashMap.put("Timestamp", timestamp);
        sendEvent("BalanceTopUp_ChooseAmount", hashMap);
    }

    /**
     * BalanceTopUp","子节点":"BalanceTopUp_InputAmount
     */
    public void trackBalanceTopUpInputAmount(String openCustomerID, String timestamp) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", openCustomerID);
        hashMap.put("Timestamp", timestamp);
        sendEvent("BalanceTopUp_InputAmount", hashMap);
    }

    /**
     * BalanceTopUp","子节点":"BalanceTopUp_SubmitBtn
     */
    public void trackBalanceTopUpSubmitBtn(String openCustomerID, String timestamp, String paymentType) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", openCustomerID);
        hashMap.put("Timestamp", timestamp);
        hashMap.put("PaymentType", paymentType);
        sendEvent("BalanceTopUp_SubmitBtn", hashMap);
    }

    /**
     * BambooGarden", "子节点": "BambooGarden_RankingList",
     */
    public void trackBambooGardenRankingList(String customerId) {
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
    public void trackBambooGardenAddFriends(String customerId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", customerId);
        sendEvent("BambooGarden_AddFriends", hashMap);
    }

    /**
     * BambooGarden", "子节点": "BambooGarden_SignIn",
     */
    public void trackBambooGardenSignIn(String customerId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", customerId);
        sendEvent("BambooGarden_SignIn", hashMap);
    }

    /**
     * BambooGarden", "子节点": "BambooGarden_PrizeDraw",
     */
    public void trackBambooGardenPrizeDraw(String customerId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", customerId);
        sendEvent("BambooGarden_PrizeDraw", hashMap);
    }

    /**
     * BambooGarden", "子节点": "BambooGarden_LuckyBag",
     */
    public void trackBambooGardenLuckyBag(String customerId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", customerId);
        sendEvent("BambooGarden_LuckyBag", hashMap);
    }

    /**
     * BambooGarden", "子节点": "BambooGarden_Mall",
     */
    public void trackBambooGardenMall(String customerId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", customerId);
        sendEvent("BambooGarden_Mall", hashMap);
    }

    /**
     * BambooGarden", "子节点": "BambooGarden_Share",
     */
    public void trackBambooGardenShare(String customerId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", customerId);
        sendEvent("BambooGarden_Share", hashMap);
    }

    /**
     * CancelOrder","子节点":"CancelOrder_YES
     */
    public void trackCancelOrderYES(String openCustomerID, String timestamp) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", openCustomerID);
        hashMap.put("Timestamp", timestamp);
        sendEvent("CancelOrder_YES", hashMap);
    }

    /**
     * CancelOrder","子节点":"CancelOrder_NO
     */
    public void trackCancelOrderNO(String openCustomerID, String timestamp) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", openCustomerID);
        hashMap.put("Timestamp", timestamp);
        sendEvent("CancelOrder_NO", hashMap);
    }

    /**
     * CouponDetails","子节点":"CouponDetails_GoBtn
     */
    public void trackCouponDetailsGoBtn(String customerId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", customerId);
        sendEvent("CouponDetails_GoBtn", hashMap);
    }

    /**
     * Deposit", "子节点":"Deposit_DepositTrans
     */
    public void trackDepositDepositTrans(String customerId, String timestamp) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", customerId);
        hashMap.put("Timestamp", timestamp);
        sendEvent("Deposit_DepositTrans", hashMap);
    }

    /**
     * Deposit", "子节点":"Deposit_Pay
     * 未知的押金状态不上报
     */
    public void trackDepositPay(String customerId, String timestamp, int depositStatus) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", customerId);
        hashMap.put("Timestamp", timestamp);
        // Only 100, 101 and 102 produce an event. 101 and 102 both report "Insufficient", so the
        // two are indistinguishable in the data.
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
        sendEvent("Deposit_Pay", hashMap);

    }

    /**
     * Deposit", "子节点":"Deposit_PayBtn",
     */
    public void trackDepositPayBtn(String customerId, String paymentType) {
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
    public void trackDepositRefund(String openCustomerID, String timestamp, int depositStatus) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", openCustomerID);
        hashMap.put("Timestamp", timestamp);
        // Only 101 reports "Insufficient". Every other value, including 100 and 102, reports
        // "Paid". This differs from trackDepositPay, where 100 is "Unpaid" and 102 is
        // "Insufficient", and where unknown values send nothing.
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
    public void trackDLAuthenFirstPhoto(String openCustomerID, String timestamp) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", openCustomerID);
        hashMap.put("Timestamp", timestamp);
        sendEvent("DLAuthen_FirstPhoto", hashMap);
    }

    /**
     * DLAuthen","子节点":"DLAuthen_InputFileNo
     */
    public void trackDLAuthenInputFileNo(String openCustomerID, String timestamp) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", openCustomerID);
        hashMap.put("Timestamp", timestamp);
        sendEvent("DLAuthen_InputFileNo", hashMap);
    }

    /**
     * DLAuthen","子节点":"DLAuthen_LastStep
     */
    public void trackDLAuthenLastStep(String openCustomerID, String timestamp) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", openCustomerID);
        hashMap.put("Timestamp", timestamp);
        sendEvent("DLAuthen_LastStep", hashMap);
    }

    /**
     * DLAuthen","子节点":"DLAuthen_SubPhoto"
     */
    public void trackDLAuthenSubPhoto(String openCustomerID, String timestamp) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", openCustomerID);
        hashMap.put("Timestamp", timestamp);
        sendEvent("DLAuthen_SubPhoto", hashMap);
    }

    /**
     * DLAuthen", "子节点":"DLAuthen_SubmitBtn",
     */
    public void trackDLAuthenSubmitBtn(String customerID, String timestamp) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", customerID);
        hashMap.put("Timestamp", timestamp);
        sendEvent("DLAuthen_SubmitBtn", hashMap);
    }

    /**
     * IDAuthen","子节点":"IDAuthen_BackID
     */
    public void trackIDAuthenBackID(String openCustomerID, String timestamp) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", openCustomerID);
        hashMap.put("Timestamp", timestamp);
        sendEvent("IDAuthen_BackID", hashMap);
    }

    /**
     * IDAuthen","子节点":"IDAuthen_FrontID
     */
    public void trackIDAuthenFrontID(String openCustomerID, String timestamp) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", openCustomerID);
        hashMap.put("Timestamp", timestamp);
        sendEvent("IDAuthen_FrontID", hashMap);
    }

    /**
     * IDAuthen","子节点":"IDAuthen_InputName
     */
    public void trackIDAuthenInputName(String openCustomerID, String timestamp) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", openCustomerID);
        hashMap.put("Timestamp", timestamp);
        sendEvent("IDAuthen_InputName", hashMap);
    }

    /**
     * IDAuthen","子节点":"IDAuthen_NextBtn
     */
    public void trackIDAuthenNextBtn(String openCustomerID, String timestamp) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", openCustomerID);
        hashMap.put("Timestamp", timestamp);
        sendEvent("IDAuthen_NextBtn", hashMap);
    }

    /**
     * Invite","子节点":"Invite_WechatChat
     */
    public void trackInviteWechatChat() {
        sendEvent("Invite_WechatChat", null);
    }

    /**
     * Invite","子节点":"Invite_WechatMoment
     */
    public void trackInviteWechatMoment() {
        sendEvent("Invite_WechatMoment", null);
    }

    /**
     * Invite","子节点":"Invite_QQ
     */
    public void trackInviteQQ() {
        sendEvent("Invite_QQ", null);
    }

    /**
     * Invite","子节点":"Invite_QQSpace
     */
    public void trackInviteQQSpace() {
        sendEvent("Invite_QQSpace", null);
    }

    /**
     * Invite","子节点":"Invite_Weibo
     */
    public void trackInviteWeibo() {
        sendEvent("Invite_Weibo", null);
    }

    /**
     * Invite","子节点":"Invite_InviteRecord
     */
    public void trackInviteInviteRecord() {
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
    public void trackInviteInviteBtn() {
        sendEvent("Invite_InviteBtn", null);
    }

    /**
     * Invite","子节点":"Invite_Rules
     */
    public void trackInviteRules() {
        sendEvent("Invite_Rules", null);
    }

    /**
     * Invite","子节点":"Invite_InputInvtCode
     */
    public void trackInviteInputInvtCode() {
        sendEvent("Invite_InputInvtCode", null);
    }

    /**
     * InputInvtCode","子节点":"InputInvtCode_SubmitBtn
     */
    public void trackInputInvtCodeSubmitBtn() {
        sendEvent("InputInvtCode_SubmitBtn", null);
    }

    /**
     * Invoice", "子节点": "Invoice_Rules",
     */
    public void trackInvoiceRules(String timestamp) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("Timestamp", timestamp);
        sendEvent("Invoice_Rules", hashMap);
    }

    /**
     * Invoice", "子节点": "Invoice_ChooseOrders",
     */
    public void trackInvoiceChooseOrders(String customerId, String timestamp) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", customerId);
        hashMap.put("Timestamp", timestamp);
        sendEvent("Invoice_ChooseOrders", hashMap);
    }

    /**
     * Invoice", "子节点": "Invoice_InvoiceHistory",
     */
    public void trackInvoiceInvoiceHistory(String timestamp) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("Timestamp", timestamp);
        sendEvent("Invoice_InvoiceHistory", hashMap);
    }

    /**
     * InvoiceChooseOrders", "子节点": "InvoiceChooseOrders_SubmitBtn",
     */
    public void trackInvoiceChooseOrdersSubmitBtn(String customerId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", customerId);
        sendEvent("InvoiceChooseOrders_SubmitBtn", hashMap);
    }

    /**
     * InvoiceChooseOrders", "子节点": "InvoiceChooseOrders_SelectAll",
     */
    public void trackInvoiceChooseOrdersSelectAll(String customerId, String timestamp) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", customerId);
        hashMap.put("Timestamp", timestamp);
        sendEvent("InvoiceChooseOrders_SelectAll", hashMap);
    }

    /**
     * InvoiceChooseOrders", "子节点": "InvoiceChooseOrders_Next",
     */
    public void trackInvoiceChooseOrdersNext(String customerId, String timestamp) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", customerId);
        hashMap.put("Timestamp", timestamp);
        sendEvent("InvoiceChooseOrders_Next", hashMap);
    }

    /**
     * LoadingPg","子节点":"LoadingPg_AdClick
     * City + OpenCustomerID + AdID
     */
    public void trackLoadingPgAdClick(String city, String customerID, String adClickId) {
        // Key "AdID" is filled from adClickId as given. The same key is used by
        // trackHomePagePopUpMsg, so both screens report ads under one property name.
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
     * Like every page wrapper below, this one reports nothing for a duration of 0 or less, because
     * sendPageEvent drops it.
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
    public void trackUnpaidChooseCoupon() {
        sendEvent("Unpaid_ChooseCoupon", null);
    }

    /**
     * Unpaid","子节点":"Unpaid_OrderDetails
     */
    public void trackUnpaidOrderDetails() {
        sendEvent("Unpaid_OrderDetails", null);
    }

    /**
     * Unpaid","子节点":"Unpaid_SubmitBtn
     */
    public void trackUnpaidSubmitBtn(String payMode) {
        HashMap<String, String> hashMap = new HashMap<>();
        // This check has to stay before the switch, because switching on a null String throws
        // NullPointerException. Null and "" both report "Other".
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
            // Codes outside "0" to "3", such as "4" or " 1", fall to default and also report
            // "Other".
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
    public void trackUploadVouchersUploadPic() {
        sendEvent("UploadVouchers_UploadPic", null);
    }

    /**
     * UploadVouchers","子节点":"UploadVouchers_SubmitBtn
     */
    public void trackUploadVouchersSubmitBtn() {
        sendEvent("UploadVouchers_SubmitBtn", null);
    }

    /**
     * CouponExchange","子节点":"CouponExchange_SubmitBtn
     */
    public void trackCouponExchangeSubmitBtn() {
        sendEvent("CouponExchange_SubmitBtn", null);
    }

    public void trackCouponDetails(long durationTime) {
        sendPageEvent("CouponDetails", durationTime,null);
    }

    public void trackPersonalMsg(long durationTime) {
        sendPageEvent("PersonalMsg", durationTime,null);
    }

    public void trackInvite(long durationTime) {
        sendPageEvent("Invite", durationTime,null);
    }

    public void trackInputInvtCode(long durationTime) {
        sendPageEvent("InputInvtCode", durationTime,null);
    }

    public void trackInviteRecord(long durationTime) {
        sendPageEvent("InviteRecord", durationTime,null);
    }

    public void trackHelpCenter(long durationTime) {
        sendPageEvent("HelpCenter", durationTime,null);
    }

    public void trackEventMsg(long durationTime) {
        sendPageEvent("EventMsg", durationTime,null);
    }

    public void trackRankingList(long durationTime) {
        sendPageEvent("RankingList", durationTime,null);
    }

    public void trackSetContactNo(long durationTime) {
        sendPageEvent("SetContactNo", durationTime,null);
    }

    public void trackInvoice(long time) {
        sendPageEvent("Invoice", time, null);
    }

    public void trackDepositXxxxXxxx(long time) {
        sendPageEvent("Deposit", time, null);
    }

    public void trackExpiredCoupons(long durationTime) {
        sendPageEvent("ExpiredCoupons", durationTime,null);
    }

    public void trackCouponExchange(long durationTime) {
        sendPageEvent("CouponExchange", durationTime,null);
    }

    public void trackCouponList(long durationTime) {
        sendPageEvent("CouponList", durationTime,null);
    }

    /**
     * Unauthorized", "子节点":"Unauthorized_AliAuthTips",
     */
    public void trackUnauthorizedAliAuthTips(String customerId, String timestamp) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", customerId);
        hashMap.put("Timestamp", timestamp);
        sendEvent("Unauthorized_AliAuthTips", hashMap);
    }

    public void trackUnauthorized(long durationTime) {
        sendPageEvent("Unauthorized", durationTime,null);
    }

    /**
     * Unauthorized", "子节点":"Unauthorized_Auth",
     */
    public void trackUnauthorizedAuth(String customerId, String timestamp, String authType) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", customerId);
        hashMap.put("Timestamp", timestamp);
        hashMap.put("AuthType", authType);
        sendEvent("Unauthorized_Auth", hashMap);
    }

    /**
     * Unauthorized", "子节点":"Unauthorized_CancelOrder",
     */
    public void trackUnauthorizedCancelOrder(String firstLayerPageName, String customerId, String timestamp) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("CancelType", firstLayerPageName);
        hashMap.put("OpenCustomerID", customerId);
        hashMap.put("Timestamp", timestamp);
        sendEvent("Unauthorized_CancelOrder", hashMap);
    }

    /**
     * Wallet","子节点":"Wallet_Coupon",
     */
    public void trackWalletCoupon(String openCustomerID, String timestamp) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", openCustomerID);
        hashMap.put("Timestamp", timestamp);
        sendEvent("Wallet_Coupon", hashMap);
    }

    /**
     * Wallet","子节点":"Wallet_BalanceTopUp",
     */
    public void trackWalletBalanceTopUp(String openCustomerID, String timestamp) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", openCustomerID);
        hashMap.put("Timestamp", timestamp);
        sendEvent("Wallet_BalanceTopUp", hashMap);
    }

    /**
     * Wallet","子节点":"Wallet_Deposit",
     */
    public void trackWalletDeposit(String openCustomerID, String timestamp) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", openCustomerID);
        hashMap.put("Timestamp", timestamp);
        sendEvent("Wallet_Deposit", hashMap);
    }

    /**
     * Wallet","子节点":"Wallet_Invoice",
     */
    public void trackWalletInvoice(String openCustomerID, String timestamp) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", openCustomerID);
        hashMap.put("Timestamp", timestamp);
        sendEvent("Wallet_Invoice", hashMap);
    }

    /**
     * Wallet","子节点":"Wallet_DepositWaiverTips"
     */
    public void trackWalletDepositWaiverTips(String openCustomerID, String timestamp) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", openCustomerID);
        hashMap.put("Timestamp", timestamp);
        sendEvent("Wallet_DepositWaiverTips", hashMap);
    }

    /**
     * Wallet","子节点":"Wallet_OneStepPayment"
     */
    public void trackWalletOneStepPayment(String openCustomerID, String timestamp) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", openCustomerID);
        hashMap.put("Timestamp", timestamp);
        sendEvent("Wallet_OneStepPayment", hashMap);
    }

    public void trackWallet(long durationTime) {
        sendPageEvent("Wallet", durationTime,null);
    }

    /**
     * Sidebar","子节点":"Sidebar_Orders"
     */
    public void trackSidebarOrders(String loginStatus) {
        // LoginStatus is sent as the caller's text. The sidebar trackers all share this one key.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("LoginStatus", loginStatus);
        sendEvent("Sidebar_Orders", hashMap);
    }

    /**
     * Sidebar","子节点":"Sidebar_Wallet",
     */
    public void trackSidebarWallet(String loginStatus) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("LoginStatus", loginStatus);
        sendEvent("Sidebar_Wallet", hashMap);
    }

    /**
     * Sidebar","子节点":"Sidebar_BambooGarden",
     */
    public void trackSidebarBambooGarden(String loginStatus) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("LoginStatus", loginStatus);
        sendEvent("Sidebar_BambooGarden", hashMap);
    }

    /**
     * Sidebar","子节点":"Sidebar_Invite",
     */
    public void trackSidebarInvite(String loginStatus) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("LoginStatus", loginStatus);
        sendEvent("Sidebar_Invite", hashMap);
    }

    /**
     * Sidebar","子节点":"Sidebar_Msg",
     */
    public void trackSidebarMsg(String loginStatus) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("LoginStatus", loginStatus);
        sendEvent("Sidebar_Msg", hashMap);
    }

    /**
     * Sidebar","子节点":"Sidebar_Peccancy",
     */
    public void trackSidebarPeccancy(String loginStatus) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("LoginStatus", loginStatus);
        sendEvent("Sidebar_Peccancy", hashMap);
    }

    /**
     * Sidebar","子节点":"Sidebar_HelpCenter",
     */
    public void trackSidebarHelpCenter(String loginStatus) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("LoginStatus", loginStatus);
        sendEvent("Sidebar_HelpCenter", hashMap);
    }

    /**
     * Sidebar","子节点":"Sidebar_UserInfo",
     */
    public void trackSidebarUserInfo(String loginStatus) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("LoginStatus", loginStatus);
        sendEvent("Sidebar_UserInfo", hashMap);
    }

    public void trackSidebar(long durationTime) {
        sendPageEvent("Sidebar", durationTime,null);
    }

    /**
     * VehicleDetails","子节点":"VehicleDetails_ChargingRules",
     */
    public void trackVehicleDetailsChargingRules(String loginStatus, String timestamp) {
        // Carries LoginStatus rather than OpenCustomerID, so these events stay unlinked to a
        // customer id.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("LoginStatus", loginStatus);
        hashMap.put("Timestamp", timestamp);
        sendEvent("VehicleDetails_ChargingRules", hashMap);
    }

    /**
     * VehicleDetails","子节点":"VehicleDetails_Insurance",
     */
    public void trackVehicleDetailsInsurance(String loginStatus, String timestamp) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("LoginStatus", loginStatus);
        hashMap.put("Timestamp", timestamp);
        sendEvent("VehicleDetails_Insurance", hashMap);
    }

    /**
     * VehicleDetails","子节点":"VehicleDetails_SubmitBtn",
     */
    public void trackVehicleDetailsSubmitBtn(String carType, String battery, String range, String loginStatus, String timestamp) {
        HashMap<String, String> hashMap = new HashMap<>();
        // All five values are sent as strings as given. Battery and Range are not converted or
        // checked here.
        hashMap.put("CarType", carType);
        hashMap.put("Battery", battery);
        hashMap.put("Range", range);
        hashMap.put("LoginStatus", loginStatus);
        hashMap.put("Timestamp", timestamp);
        sendEvent("VehicleDetails_SubmitBtn", hashMap);
    }

    public void trackVehicleDetails(long durationTime) {
        sendPageEvent("VehicleDetails", durationTime,null);
    }

    /**
     * UserInfo","子节点":"UserInfo_Logout",
     */
    public void trackUserInfoLogout() {
        sendEvent("UserInfo_Logout", null);
    }

    /**
     * UserInfo","子节点":"UserInfo_TrdPartyAcct",
     */
    public void trackUserInfoTrdPartyAcct() {
        sendEvent("UserInfo_TrdPartyAcct", null);
    }

    /**
     * UserInfo","子节点":"UserInfo_ProfilePhoto",
     */
    public void trackUserInfoProfilePhoto() {
        sendEvent("UserInfo_ProfilePhoto", null);
    }

    /**
     * UserInfo","子节点":"UserInfo_Nickname",
     */
    public void trackUserInfoNickname() {
        sendEvent("UserInfo_Nickname", null);
    }

    /**
     * UserInfo","子节点":"UserInfo_Authen",
     */
    public void trackUserInfoAuthen(String authenStatus) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("AuthenStatus", authenStatus);
        sendEvent("UserInfo_Authen", hashMap);
    }

    /**
     * UserInfo","子节点":"UserInfo_ChangePhoneNo",
     */
    public void trackUserInfoChangePhoneNo() {
        sendEvent("UserInfo_ChangePhoneNo", null);
    }

    /**
     * UserInfo","子节点":"UserInfo_SetContactNo",
     */
    public void trackUserInfoSetContactNo() {
        sendEvent("UserInfo_SetContactNo", null);
    }

    /**
     * UserInfo","子节点":"UserInfo_Email",
     */
    public void trackUserInfoEmail() {
        sendEvent("UserInfo_Email", null);
    }

    public void trackUserInfo(long durationTime) {
        sendPageEvent("UserInfo", durationTime,null);
    }

    /**
     * TrdPartyAcct","子节点":"TrdPartyAcct_Wechat",
     */
    public void trackTrdPartyAcctWechat(String bindingStatus) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("BindingStatus", bindingStatus);
        sendEvent("TrdPartyAcct_Wechat", hashMap);
    }

    /**
     * TrdPartyAcct","子节点":"TrdPartyAcct_Alipay",
     */
    public void trackTrdPartyAcctAlipay(String bindingStatus) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("BindingStatus", bindingStatus);
        sendEvent("TrdPartyAcct_Alipay", hashMap);
    }

    /**
     * TrdPartyAcct","子节点":"TrdPartyAcct_Email",
     */
    public void trackTrdPartyAcctEmail() {
        sendEvent("TrdPartyAcct_Email", null);
    }

    public void trackTrdPartyAcct(long durationTime) {
        sendPageEvent("TrdPartyAcct", durationTime,null);
    }

    /**
     * TakePhotoBefore","子节点":"TakePhotoBefore_Back",
     */
    public void trackTakePhotoBeforeBack() {
        sendEvent("TakePhotoBefore_Back", null);
    }

    /**
     * TakePhotoBefore","子节点":"TakePhotoBefore_SubmitBtn",
     */
    public void trackTakePhotoBeforeSubmitBtn() {
        sendEvent("TakePhotoBefore_SubmitBtn", null);
    }

    /**
     * TakePhotoBefore","子节点":"TakePhotoBefore_RightFront",
     */
    public void trackTakePhotoBeforeRightFront() {
        sendEvent("TakePhotoBefore_RightFront", null);
    }

    /**
     * TakePhotoBefore","子节点":"TakePhotoBefore_LeftFront",
     */
    public void trackTakePhotoBeforeLeftFront() {
        sendEvent("TakePhotoBefore_LeftFront", null);
    }

    /**
     * TakePhotoBefore","子节点":"TakePhotoBefore_MorePhoto",
     */
    public void trackTakePhotoBeforeMorePhoto() {
        sendEvent("TakePhotoBefore_MorePhoto", null);
    }

    public void trackTakePhotoBefore(long durationTime) {
        sendPageEvent("TakePhotoBefore", durationTime,null);
    }

    public void trackOpenCameraBefore(long durationTime, int imageId){
        String name = "";
        // imageId 1 reports "LeftFront" and 2 reports "RightFront". Any other value, including 0
        // or negatives, reports "Back". The angle is lost together with the page event if the
        // duration is not positive.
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
        // The map always holds one "Angle" entry, but sendPageEvent still drops the whole event
        // when the duration is not positive.
        sendPageEvent("OpenCameraBefore", durationTime,hashMap);
    }
    /**
     * TakePhotoAfter","子节点":"TakePhotoAfter_Back",
     */
    public void trackTakePhotoAfterBack() {
        sendEvent("TakePhotoAfter_Back", null);
    }

    /**
     * TakePhotoAfter","子节点":"TakePhotoAfter_SubmitBtn",
     */
    public void trackTakePhotoAfterSubmitBtn() {
        sendEvent("TakePhotoAfter_SubmitBtn", null);
    }

    /**
     * TakePhotoAfter","子节点":"TakePhotoAfter_RightFront",
     */
    public void trackTakePhotoAfterRightFront() {
        sendEvent("TakePhotoAfter_RightFront", null);
    }

    /**
     * TakePhotoAfter","子节点":"TakePhotoAfter_LeftFront",
     */
    public void trackTakePhotoAfterLeftFront() {
        sendEvent("TakePhotoAfter_LeftFront", null);
    }

    /**
     * TakePhotoAfter","子节点":"TakePhotoAfter_MorePhoto",
     */
    public void trackTakePhotoAfterMorePhoto() {
        sendEvent("TakePhotoAfter_MorePhoto", null);
    }

    public void trackTakePhotoAfter(long durationTime) {
        sendPageEvent("TakePhotoAfter", durationTime,null);
    }

    public void trackOpenCameraAfter(long durationTime, int imageId){
        String name = "";
        // Same angle mapping as trackOpenCameraBefore: 1 is LeftFront, 2 is RightFront, and
        // anything else is Back.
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

    public void trackTakeDLPhoto(long durationTime, int imageId) {
        HashMap<String, String> hashMap = new HashMap<>();
        // Only 1 is "First". Every other id, such as 2 or 0, is "Second".
        hashMap.put("Angle", imageId == 1 ? "First" : "Second");
        sendPageEvent("TakeDLPhoto", durationTime, hashMap);
    }

    public void trackTakeIDPhoto(long durationTime, int imageId) {
        HashMap<String, String> hashMap = new HashMap<>();
        // Only 1 is "Front". Every other id is "Back".
        hashMap.put("Angle", imageId == 1 ? "Front" : "Back");
        sendPageEvent("TakeIDPhoto", durationTime, hashMap);
    }

    /**
     * SysMsg","子节点":"SysMsg_ViewDetails",
     */
    public void trackSysMsgViewDetails() {
        sendEvent("SysMsg_ViewDetails", null);
    }

    public void trackSysMsg(long durationTime) {
        sendPageEvent("SysMsg", durationTime,null);
    }

    public void trackReturnCar(long durationTime) {
        sendPageEvent("ReturnCar", durationTime,null);
    }

    /**
     * ResendInvoice
     */
    public void trackResendInvoiceSubmitBtn() {
        sendEvent("ResendInvoice_SubmitBtn", null);
    }

    public void trackResendInvoice(long durationTime) {
        sendPageEvent("ResendInvoice", durationTime,null);
    }

    /**
     * RankingList","子节点":"RankingList_Share",
     */
    public void trackRankingListShare(String customerId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", customerId);
        sendEvent("RankingList_Share", hashMap);
    }

    public void trackPeopleNearby(long durationTime) {
        sendPageEvent("PeopleNearby", durationTime,null);
    }

    /**
     * PeccancyList","子节点":"PeccancyList_ViewDetails",
     */
    public void trackPeccancyListViewDetails() {
        sendEvent("PeccancyList_ViewDetails", null);
    }

    public void trackPeccancyList(long durationTime) {
        sendPageEvent("PeccancyList", durationTime,null);
    }

    /**
     * PeccancyDetails","子节点":"PeccancyDetails_UploadVouchers",
     */
    public void trackPeccancyDetailsUploadVouchers() {
        sendEvent("PeccancyDetails_UploadVouchers", null);
    }

    /**
     * PeccancyDetails","子节点":"PeccancyDetails_ViewVouchers",
     */
    public void trackPeccancyDetailsViewVouchers() {
        sendEvent("PeccancyDetails_ViewVouchers", null);
    }

    /**
     * PeccancyDetails","子节点":"PeccancyDetails_TelService",
     */
    public void trackPeccancyDetailsTelService() {
        sendEvent("PeccancyDetails_TelService", null);
    }

    public void trackPeccancyDetails(long durationTime) {
        sendPageEvent("PeccancyDetails", durationTime,null);
    }

    public void trackLoginPg(long durationTime) {
        sendPageEvent("LoginPg", durationTime,null);
    }

    public void trackHomePage(long durationTime) {
        sendPageEvent("HomePage", durationTime,null);
    }

    public void trackFriendsGarden(long durationTime) {
        sendPageEvent("FriendsGarden", durationTime,null);
    }

    /**
     * FriendsGarden","子节点":"FriendsGarden_Water",
     */
    public void trackFriendsGardenWater(String customerId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", customerId);
        sendEvent("FriendsGarden_Water", hashMap);
    }

    public void trackFailureReportOrder(long durationTime) {
        sendPageEvent("FailureReportOrder", durationTime,null);
    }

    public void trackChangePhoneNoVerify(long durationTime) {
        sendPageEvent("ChangePhoneNoVerify", durationTime,null);
    }

    public void trackChangePhoneNoUpdate(long durationTime) {
        sendPageEvent("ChangePhoneNoUpdate", durationTime,null);
    }

    public void trackBindPhoneNo(long durationTime) {
        sendPageEvent("BindPhoneNo", durationTime,null);
    }

    public void trackBambooRecord(long durationTime) {
        sendPageEvent("BambooRecord", durationTime,null);
    }

    public void trackBalanceTrans(long durationTime) {
        sendPageEvent("BalanceTrans", durationTime,null);

    }

    public void trackBambooGarden(long durationTime) {
        sendPageEvent("BambooGarden", durationTime,null);
    }

    public void trackAuthenResults(long durationTime) {
        sendPageEvent("AuthenResults", durationTime,null);
    }

    public void trackAddFriendsSettings(long durationTime) {
        sendPageEvent("AddFriendsSettings", durationTime,null);
    }

    public void trackAddFriends(long durationTime) {
        sendPageEvent("AddFriends", durationTime,null);
    }

    public void trackResendInvoicePage(long durationTime) {
        // Sends the same page name as trackResendInvoice, so time from both methods adds up on one
        // page.
        sendPageEvent("ResendInvoice", durationTime, null);
    }

    public void trackInvoiceOrders(long durationTime) {
        sendPageEvent("InvoiceOrders", durationTime, null);
    }

    public void trackViewInvoice(long durationTime) {
        sendPageEvent("ViewInvoice", durationTime, null);
    }

    public void trackInvoiceHistory(long durationTime) {
        sendPageEvent("InvoiceHistory", durationTime, null);
    }

    public void trackInvoiceChooseOrdersPage(long durationTime) {
        sendPageEvent("InvoiceChooseOrders", durationTime, null);
    }

    public void trackInputInvoiceTitles(long durationTime) {
        sendPageEvent("InputInvoiceTitles", durationTime, null);
    }

    public void trackFailureReport(long durationTime) {
        sendPageEvent("FailureReport", durationTime, null);
    }

    public void trackUnpickedUp(long durationTime) {
        sendPageEvent("UnpickedUp", durationTime, null);
    }

    public void trackXxxxxPage(long durationTime) {
        sendPageEvent("xxxxx", durationTime, null);
    }

    public void trackInvoiceDetails(long durationTime) {
        sendPageEvent("InvoiceDetails", durationTime, null);
    }

    public void trackStationRcmd(long durationTime) {
        sendPageEvent("StationRcmd", durationTime, null);
    }

    public void trackStationRcmdLocSearch(long durationTime) {
        sendPageEvent("StationRcmdLocSearch", durationTime, null);
    }

    public void trackBalanceTopUp(long durationTime) {
        sendPageEvent("BalanceTopUp", durationTime, null);
    }

    public void trackSearchByPhoneNo(long durationTime) {
        sendPageEvent("SearchByPhoneNo", durationTime, null);
    }

    public void trackSelectCity(long durationTime) {
        sendPageEvent("SelectCity", durationTime, null);
    }

    public void trackStationPic(long durationTime) {
        sendPageEvent("StationPic", durationTime, null);
    }

    public void trackStationSearch(long durationTime) {
        sendPageEvent("StationSearch", durationTime, null);
    }

    public void trackMsg(long durationTime) {
        sendPageEvent("Msg", durationTime, null);
    }

    public void trackUnpaid(long durationTime) {
        sendPageEvent("Unpaid", durationTime, null);
    }

    public void trackOneStepPayment(long durationTime) {
        sendPageEvent("OneStepPayment", durationTime, null);
    }

    public void trackViewVouchers(long durationTime) {
        sendPageEvent("ViewVouchers", durationTime, null);
    }

    public void trackUploadVouchers(long durationTime) {
        sendPageEvent("UploadVouchers", durationTime, null);
    }

    public void trackDepositTrans(long durationTime) {
        sendPageEvent("DepositTrans", durationTime, null);
    }

    public void trackDLAuthen(long durationTime) {
        sendPageEvent("DLAuthen", durationTime, null);
    }

    public void trackIDAuthen(long durationTime) {
        sendPageEvent("IDAuthen", durationTime, null);
    }

    public void trackInUse(long durationTime) {
        sendPageEvent("InUse", durationTime, null);
    }

    public void trackCancelOrderPage(long durationTime) {
        // The page name "CancelOrder" is separate from the CancelOrder_YES and CancelOrder_NO
        // click events and from cancel_order.
        sendPageEvent("CancelOrder", durationTime, null);
    }

    //微信分享
    public AnalyticsUtils trackLDXShareWechat() {
        // Returns this so several tracking calls can be chained. The "_s" variants below send
        // their own event names, separate from the plain ones.
        sendEvent("LDXShareWechat", null);
        return this;
    }

    //微信分享
    public AnalyticsUtils trackLDXShareWechatS() {
        sendEvent("LDXShareWechat_s", null);
        return this;
    }

    //微信朋友圈分享
    public AnalyticsUtils trackLDXShareMoments() {
        sendEvent("LDXShareMoments", null);
        return this;
    }

    //微信朋友圈分享
    public AnalyticsUtils trackLDXShareMomentsS() {
        sendEvent("LDXShareMoments_s", null);
        return this;
    }

    //QQ分享
    public AnalyticsUtils trackLDXShareQQ() {
        sendEvent("LDXShareQQ", null);
        return this;
    }

    //QQ分享
    public AnalyticsUtils trackLDXShareQQS() {
        sendEvent("LDXShareQQ_s", null);
        return this;
    }

    //微博分享
    public AnalyticsUtils trackLDXShareWeibo() {
        sendEvent("LDXShareWeibo", null);
        return this;
    }

    //微博分享
    public AnalyticsUtils trackLDXShareWeiboS() {
        sendEvent("LDXShareWeibo_s", null);
        return this;
    }

    /**
     * Chainable like the share trackers above; sends a bare event with no properties.
     */
    public AnalyticsUtils trackFriendsAdd() {
        sendEvent("Friends_Add", null);
        return this;
    }

    public AnalyticsUtils trackFriendsBamboo() {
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

    public AnalyticsUtils trackMainOnlineService() {
        sendEvent("Main_Online_Service", null);
        return this;
    }

    public AnalyticsUtils trackPopUpAds() {
        sendEvent("Pop_up_Ads", null);
        return this;
    }

    public AnalyticsUtils trackQQShare() {
        sendEvent("QQshare", null);
        return this;
    }

    public AnalyticsUtils trackQzoneShare() {
        sendEvent("Qzoneshare", null);
        return this;
    }

    public AnalyticsUtils trackSMSShare() {
        sendEvent("SMSshare", null);
        return this;
    }

    public AnalyticsUtils trackBuildACar() {
        sendEvent("build_a_car", null);
        return this;
    }

    public AnalyticsUtils trackWcFcShare() {
        sendEvent("WC_FCshare", null);
        return this;
    }

    public AnalyticsUtils trackWCShare() {
        sendEvent("WCshare", null);
        return this;
    }

    public AnalyticsUtils trackWeiboShare() {
        sendEvent("weiboshare", null);
        return this;
    }

    public AnalyticsUtils trackIdCard() {
        sendEvent("ID_card", null);
        return this;
    }

    public AnalyticsUtils trackLicense() {
        sendEvent("license", null);
        return this;
    }

    public AnalyticsUtils trackCustomerInformation() {
        sendEvent("Customer_information", null);
        return this;
    }

    public AnalyticsUtils trackBluetoothControl() {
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

    public AnalyticsUtils trackAddNearby() {
        sendEvent("Add_Nearby", null);
        return this;
    }

    public AnalyticsUtils trackStationRcmdFromHomePage() {
        // Sends the same event name as trackHomePageStationRcmd but with no properties. Both calls
        // land on one event, some with LoginStatus and OrderStatus and some without.
        sendEvent("HomePage_StationRcmd", null);
        return this;
    }

    public AnalyticsUtils trackAddPhone() {
        sendEvent("Add_Phone", null);
        return this;
    }

    public AnalyticsUtils trackBamboo() {
        sendEvent("Bamboo", null);
        return this;
    }

    public AnalyticsUtils trackBambooMiniappsShare() {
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

    public AnalyticsUtils trackCityRanking() {
        sendEvent("City_Ranking", null);
        return this;
    }

    /**
     * 启动应用，记录启动时间
     */
    public AnalyticsUtils trackStartAppTime() {
        // The start time is kept in the field as well as sent. Only this method sets it, and
        // reset() discards it along with the instance.
        startTime = DateUtils.getCurrentTime();
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("time", startTime);
        sendEvent("startAppTime", hashMap);
        return this;
    }

    public AnalyticsUtils trackCloseAppTime() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("time", DateUtils.getCurrentTime());
        sendEvent("closeAppTime", hashMap);
        return this;
    }

    /**
     * 提交订单，并记录下单时间用于计算取车/取消时长
     */
    public AnalyticsUtils trackSubmitOrder() {
        // Stores the submit time as text. trackTakeCar and trackCancelOrder parse it with
        // "yyyy-MM-dd HH:mm:ss", so the text getCurrentTime returns must keep that shape. A second
        // submit before a take or cancel overwrites the first time, and the later duration is
        // measured from the newer one.
        SpUtils.getInstance().putString(ORDER_POST_TIME, DateUtils.getCurrentTime());
        sendEvent("submit_order", null);
        return this;
    }

    /**
     * 取车，上报距下单的时长后清除下单时间
     */
    public AnalyticsUtils trackTakeCar() {
        // Reads the time saved by trackSubmitOrder. It is "" when no order was submitted since the
        // last take or cancel, because both of those clear it after sending.
        String orderPostTime = SpUtils.getInstance().getString(ORDER_POST_TIME, "");
        HashMap<String, String> hashMap = new HashMap<>();
        // The "time" property is the current time as text, separate from the duration computed
        // below.
        hashMap.put("time", DateUtils.getCurrentTime());
        try {
            // The result of secondsBetween is scaled to milliseconds because sendEvent reads
            // DURATION_TIME as millis. For example, 90 seconds becomes "90000". The stored text
            // must match "yyyy-MM-dd HH:mm:ss", the pattern parseDate is given here.
            hashMap.put(DURATION_TIME, String.valueOf(DateUtils.secondsBetween(DateUtils.getCurrentDate(),
                    DateUtils.parseDate(orderPostTime, "yyyy-MM-dd HH:mm:ss")) * 1000L));
        } catch (ParseException e) {
            // When parsing throws, the map holds only "time". take_car is still sent, just without
            // a duration.
            e.printStackTrace();
        }
        sendEvent("take_car", hashMap);
        // Cleared after sending, so a later take or cancel without a new submit_order cannot
        // measure from this order's time.
        SpUtils.getInstance().putString(ORDER_POST_TIME, "");
        return this;
    }

    /**
     * 取消订单，上报距下单的时长后清除下单时间
     */
    public AnalyticsUtils trackCancelOrder() {
        String orderPostTime = SpUtils.getInstance().getString(ORDER_POST_TIME, "");
        HashMap<String, String> hashMap = new HashMap<>();
        try {
            // Same seconds-to-milliseconds scaling as in trackTakeCar, e.g. 45 seconds is sent as
            // "45000".
            hashMap.put(DURATION_TIME, String.valueOf(DateUtils.secondsBetween(DateUtils.getCurrentDate(),
                    DateUtils.parseDate(orderPostTime, "yyyy-MM-dd HH:mm:ss")) * 1000L));
        } catch (ParseException e) {
            // On a parse failure the map stays empty, and cancel_order goes out with no properties
            // at all.
            e.printStackTrace();
        }
        sendEvent("cancel_order", hashMap);
        // Cleared after sending, for the same reason as in trackTakeCar.
        SpUtils.getInstance().putString(ORDER_POST_TIME, "");
        return this;
    }

    public AnalyticsUtils trackPayOrder() {
        HashMap<String, String> hashMap = new HashMap<>();
        // Records only the current time as text; no duration is computed for payment.
        hashMap.put("time", DateUtils.getCurrentTime());
        sendEvent("pay_order", hashMap);
        return this;
    }

    public AnalyticsUtils trackCarReturned() {
        HashMap<String, String> hashMap = new HashMap<>();
        // Sends the event name "return_car", distinct from the page name "ReturnCar" and the
        // ReturnCar_ click events.
        hashMap.put("time", DateUtils.getCurrentTime());
        sendEvent("return_car", hashMap);
        return this;
    }

    public AnalyticsUtils trackHomePageSearchByOrderStatus(int orderStatus) {
        HashMap<String, String> hashMap = new HashMap<>();
        // The int is turned into text here, e.g. 3 becomes "3".
        hashMap.put("order_status", "" + orderStatus);
        // Goes through sendEventWithDuration with 0, so no duration is attached.
        // trackHomePageSearch sends the same "HomePage_Search" name with OpenCustomerID and
        // OrderStatus keys instead of order_status, so both key sets arrive under one event.
        sendEventWithDuration("HomePage_Search", hashMap, 0L);
        return this;
    }

    public AnalyticsUtils trackSearchPageLocationClick(String city, String location, String lat, String lng) {
        HashMap<String, String> hashMap = new HashMap<>();
        // One property packs four values. City "A", location "B", lat "31.2" and lng "121.5" give
        // "A_B_31.2,121.5". An underscore inside the city or location text makes the parts
        // impossible to split back apart.
        hashMap.put("city_location_gps", city + "_" + location + "_" + lat + "," + lng);
        sendEventWithDuration("SearchPage_LocationClick", hashMap, 0L);
        return this;
    }

    /**
     * 网点搜索：时间_网点ID_用户ID_纬度_经度
     */
    public AnalyticsUtils trackStationSearched(int stationId) {
        HashMap<String, String> hashMap = new HashMap<>();
        // getCustomerid is called directly on the result of UserUtils.getUser(), with no null
        // check here. The coordinates are the stored text of the my_latitude and my_longitude
        // preferences, and "0.0" is used when either is missing. Example: station 12 with a saved
        // fix of 31.2 and 121.5 gives "<time>_12_<customer>_31.2_121.5".
        hashMap.put("time_stamp_station_ID_OPERATOR_ID_longitude_latitude",
                DateUtils.getCurrentTime() + "_" + stationId + "_" + UserUtils.getUser().getCustomerid() + "_"
                + SpUtils.getInstance().getString("my_latitude", "0.0") + "_"
                + SpUtils.getInstance().getString("my_longitude", "0.0"));
        sendEvent("station_search", hashMap);
        return this;
    }

    public void trackInvoiceDetailsHelpCenter() {
        sendEvent("InvoiceDetails_HelpCenter", null);
    }

    public void trackInvoiceDetailsResend() {
        sendEvent("InvoiceDetails_Resend", null);
    }

    public void trackInvoiceDetailsViewOrders() {
        sendEvent("InvoiceDetails_ViewOrders", null);
    }

    public void trackInvoiceDetailsViewPic() {
        sendEvent("InvoiceDetails_ViewPic", null);
    }

    public void trackInvoiceHistoryViewDetails() {
        sendEvent("InvoiceHistory_ViewDetails", null);
    }

    public void trackUnpickedUpTakePhoto() {
        sendEvent("UnpickedUp_TakePhoto", null);
    }

    public void trackInUseRephoto() {
        sendEvent("InUse_Rephoto", null);
    }

    public void trackInUseReturnCarByPhoto() {
        sendEvent("InUse_Returncar_byphoto", null);
    }

    public void trackInUseAssistance() {
        sendEvent("InUse_Assistance", null);
    }

    public void trackInUseUsePhoto() {
        sendEvent("InUse_Usephoto", null);
    }

    public void trackInUseCancelConnect() {
        sendEvent("InUse_CancelConnect", null);
    }

    public void trackInUseFailureReportOrder() {
        sendEvent("InUse_FailureReportOrder", null);
    }

    public void trackInUseGuidelines() {
        sendEvent("InUse_Guidelines", null);
    }

    public void trackInUseLockDoor() {
        sendEvent("InUse_LockDoor", null);
    }

    public void trackInUseOpenDoor() {
        sendEvent("InUse_OpenDoor", null);
    }

    public void trackInUseOpenDoorLater() {
        sendEvent("InUse_OpenDoorLater", null);
    }

    public void trackInUseOpenDoorNow() {
        sendEvent("InUse_OpenDoorNow", null);
    }

    public void trackInUseReturnCar() {
        sendEvent("InUse_ReturnCar", null);
    }

    public void trackInUseBluetoothSwitch(String stationId) {
        HashMap<String, String> hashMap = new HashMap<>();
        // Keyed by "StationID" from the caller's string; the in-use and return-car bluetooth
        // events share this key.
        hashMap.put("StationID", stationId);
        sendEvent("InUse_BluetoothSwitch", hashMap);
    }

    public void trackInUseConnectBluetooth(String stationId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("StationID", stationId);
        sendEvent("InUse_ConnectBluetooth", hashMap);
    }

    public void trackInUseFindCar(String stationId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("StationID", stationId);
        sendEvent("InUse_FindCar", hashMap);
    }

    public void trackCouponListCouponDetails() {
        sendEvent("CouponList_CouponDetails", null);
    }

    public void trackCouponListCouponExchange() {
        sendEvent("CouponList_CouponExchange", null);
    }

    public void trackCouponListRules() {
        sendEvent("CouponList_Rules", null);
    }

    public void trackCouponListViewExpiredCoupons() {
        sendEvent("CouponList_ViewExpiredCoupons", null);
    }

    public void trackFailureReportOrderSubmitBtn() {
        sendEvent("FailureReportOrder_SubmitBtn", null);
    }

    public void trackFailureReportOrderSubmitHelpBtn() {
        sendEvent("FailureReportOrder_SubmitHelpBtn", null);
    }

    public void trackFailureReportOrderTakePhoto() {
        sendEvent("FailureReportOrder_TakePhoto", null);
    }

    public void trackFailureReportSubmitBtn() {
        sendEvent("FailureReport_SubmitBtn", null);
    }

    public void trackFailureReportTakePhoto() {
        sendEvent("FailureReport_TakePhoto", null);
    }

    public void trackChangePhoneNoUpdateGetSMSCode() {
        sendEvent("ChangePhoneNoUpdate_GetSMSCode", null);
    }

    public void trackChangePhoneNoUpdateInputCode() {
        sendEvent("ChangePhoneNoUpdate_InputCode", null);
    }

    public void trackChangePhoneNoUpdateInputPhoneNo() {
        sendEvent("ChangePhoneNoUpdate_InputPhoneNo", null);
    }

    public void trackChangePhoneNoUpdateSubmitBtn() {
        sendEvent("ChangePhoneNoUpdate_SubmitBtn", null);
    }

    public void trackChangePhoneNoVerifyGetSMSCode() {
        sendEvent("ChangePhoneNoVerify_GetSMSCode", null);
    }

    public void trackChangePhoneNoVerifyInputCode() {
        sendEvent("ChangePhoneNoVerify_InputCode", null);
    }

    public void trackChangePhoneNoVerifyNext() {
        sendEvent("ChangePhoneNoVerify_Next", null);
    }

    public void trackReturnCarCancelConnect() {
        sendEvent("ReturnCar_CancelConnect", null);
    }

    public void trackReturnCarCancelReturn() {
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

    public void trackReturnCarTakePhoto() {
        sendEvent("ReturnCar_TakePhoto", null);
    }

    public void trackReturnCarConnectBluetooth(String stationId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("StationID", stationId);
        sendEvent("ReturnCar_ConnectBluetooth", hashMap);
    }

    public void trackHelpCenterCustomerService() {
        sendEvent("HelpCenter_CustomerService", null);
    }

    public void trackHelpCenterStationRcmd() {
        sendEvent("HelpCenter_StationRcmd", null);
    }

    public void trackHelpCenterTelService() {
        sendEvent("HelpCenter_TelService", null);
    }

    public void trackHelpCenterViewQA(String qaType) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("QAType", qaType);
        sendEvent("HelpCenter_ViewQA", hashMap);
    }

    public void trackSetContactNoInputName() {
        sendEvent("SetContactNo_InputName", null);
    }

    public void trackSetContactNoInputPhoneNo() {
        sendEvent("SetContactNo_InputPhoneNo", null);
    }

    public void trackSetContactNoSubmitBtn() {
        sendEvent("SetContactNo_SubmitBtn", null);
    }

    public void trackStationRcmdCurrentLoc() {
        sendEvent("StationRcmd_CurrentLoc", null);
    }

    public void trackStationRcmdInputLoc() {
        sendEvent("StationRcmd_InputLoc", null);
    }

    public void trackStationRcmdSubmitBtn() {
        sendEvent("StationRcmd_SubmitBtn", null);
    }

    public void trackStationRcmdLocSearchCancel() {
        sendEvent("StationRcmdLocSearch_Cancel", null);
    }

    public void trackStationRcmdLocSearchClickLoc(String gps) {
        HashMap<String, String> hashMap = new HashMap<>();
        // The GPS value is sent as the caller formats it, with no splitting into latitude and
        // longitude here.
        hashMap.put("GPS", gps);
        sendEvent("StationRcmdLocSearch_ClickLoc", hashMap);
    }

    public void trackHomePageCitySwitch(String openCustomerID, String orderStatus) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", openCustomerID);
        hashMap.put("OrderStatus", orderStatus);
        sendEvent("HomePage_CitySwitch", hashMap);
    }

    public void trackHomePageFailureReport(String loginStatus, String orderStatus) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("LoginStatus", loginStatus);
        hashMap.put("OrderStatus", orderStatus);
        sendEvent("HomePage_FailureReport", hashMap);
    }

    public void trackHomePageFeedback(String openCustomerID, String orderStatus) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", openCustomerID);
        hashMap.put("OrderStatus", orderStatus);
        sendEvent("HomePage_Feedback", hashMap);
    }

    public void trackHomePageHelpCenter(String openCustomerID, String orderStatus) {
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

    public void trackHomePageReloc(String openCustomerID, String orderStatus) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", openCustomerID);
        hashMap.put("OrderStatus", orderStatus);
        sendEvent("HomePage_Reloc", hashMap);
    }

    public void trackHomePageSearch(String openCustomerID, String orderStatus) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", openCustomerID);
        hashMap.put("OrderStatus", orderStatus);
        sendEvent("HomePage_Search", hashMap);
    }

    public void trackHomePageSidebar(String openCustomerID, String orderStatus) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", openCustomerID);
        hashMap.put("OrderStatus", orderStatus);
        sendEvent("HomePage_Sidebar", hashMap);
    }

    public void trackHomePageStationRcmd(String loginStatus, String orderStatus) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("LoginStatus", loginStatus);
        hashMap.put("OrderStatus", orderStatus);
        sendEvent("HomePage_StationRcmd", hashMap);
    }

    public void trackHomePagePickCar(String loginStatus, String orderStatus) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("LoginStatus", loginStatus);
        hashMap.put("OrderStatus", orderStatus);
        sendEvent("HomePage_PickCar", hashMap);
    }

    public void trackHomePageGoBtn(String loginStatus) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("LoginStatus", loginStatus);
        sendEvent("HomePage_GoBtn", hashMap);
    }

    public void trackHomePageUnfoldList(String loginStatus, String orderStatus, String timestamp) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("LoginStatus", loginStatus);
        hashMap.put("OrderStatus", orderStatus);
        hashMap.put("Timestamp", timestamp);
        // This name is spelled "Homepage_UnfoldList", while its pair trackHomePageFoldList sends
        // "HomePage_FoldList". Names are sent verbatim, so changing either spelling starts
        // reporting under a new name.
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
     * All four values are copied as given. AdID and SeqNo are caller text and are not checked
     * here.
     */
    public void trackHomePagePopUpMsg(String seqNo, String openCustomerID, String orderStatus, String adId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("SeqNo", seqNo);
        hashMap.put("OpenCustomerID", openCustomerID);
        hashMap.put("OrderStatus", orderStatus);
        hashMap.put("AdID", adId);
        sendEvent("HomePage_PopUpMsg", hashMap);
    }

    public void trackPeopleNearbyAddFriends(String customerId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", customerId);
        sendEvent("PeopleNearby_AddFriends", hashMap);
    }

    public void trackPeopleNearbySettings(String customerId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", customerId);
        sendEvent("PeopleNearby_Settings", hashMap);
    }

    public void trackOneStepPaymentCMB(String openCustomerID, String timestamp) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", openCustomerID);
        hashMap.put("Timestamp", timestamp);
        sendEvent("OneStepPayment_CMB", hashMap);
    }

    public void trackStationSearchClickLoc(String loginStatus, String orderStatus) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("LoginStatus", loginStatus);
        hashMap.put("OrderStatus", orderStatus);
        sendEvent("StationSearch_ClickLoc", hashMap);
    }

    public void trackStationSearchClearAll(String timestamp) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("Timestamp", timestamp);
        sendEvent("StationSearch_ClearAll", hashMap);
    }

    public void trackStationSearchClickHisLoc(String loginStatus, String orderStatus, String timestamp) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("LoginStatus", loginStatus);
        hashMap.put("OrderStatus", orderStatus);
        hashMap.put("Timestamp", timestamp);
        sendEvent("StationSearch_ClickHisLoc", hashMap);
    }

    public void trackStationSearchInputLoc(String loginStatus, String orderStatus, String timestamp) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("LoginStatus", loginStatus);
        hashMap.put("OrderStatus", orderStatus);
        hashMap.put("Timestamp", timestamp);
        sendEvent("StationSearch_InputLoc", hashMap);
    }

    public void trackStationSearchSearch(String loginStatus, String orderStatus, String timestamp) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("LoginStatus", loginStatus);
        hashMap.put("OrderStatus", orderStatus);
        hashMap.put("Timestamp", timestamp);
        sendEvent("StationSearch_Search", hashMap);
    }

    public void trackUnPickedUpCancelOrder(String openCustomerID, String timestamp) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", openCustomerID);
        hashMap.put("Timestamp", timestamp);
        sendEvent("UnPickedUp_CancelOrder", hashMap);
    }

    public void trackUnPickedUpFindCar(String stationId, String timestamp) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("StationID", stationId);
        hashMap.put("Timestamp", timestamp);
        sendEvent("UnPickedUp_FindCar", hashMap);
    }

    public void trackUnPickedUpStationPic(String stationId, String timestamp) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("StationID", stationId);
        hashMap.put("Timestamp", timestamp);
        sendEvent("UnPickedUp_StationPic", hashMap);
    }

    public void trackUnPickedUpPickUp(String openCustomerID, String timestamp) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", openCustomerID);
        hashMap.put("Timestamp", timestamp);
        sendEvent("UnPickedUp_PickUp", hashMap);
    }

    public void trackUnPickedUpGuidelines(String timestamp) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("Timestamp", timestamp);
        sendEvent("UnPickedUp_Guidelines", hashMap);
    }

    public void trackUnPickedUpNavigate(String timestamp) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("Timestamp", timestamp);
        sendEvent("UnPickedUp_Navigate", hashMap);
    }

    public void trackSearchByPhoneNoAddFriends(String customerId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", customerId);
        sendEvent("SearchByPhoneNo_AddFriends", hashMap);
    }

    public void trackEventMsgViewDetails(String openCustomerID, String eventId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", openCustomerID);
        hashMap.put("EventID", eventId);
        sendEvent("EventMsg_ViewDetails", hashMap);
    }

    public void trackPopUpAfterPaymentQQ(String customerId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", customerId);
        sendEvent("PopUpAfterPayment_QQ", hashMap);
    }

    public void trackPopUpAfterPaymentWechatChat(String customerId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", customerId);
        sendEvent("PopUpAfterPayment_WechatChat", hashMap);
    }

    public void trackPopUpAfterPaymentWechatMoment(String customerId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", customerId);
        sendEvent("PopUpAfterPayment_WechatMoment", hashMap);
    }

    public void trackPopUpAfterPaymentWeibo(String customerId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OpenCustomerID", customerId);
        sendEvent("PopUpAfterPayment_Weibo", hashMap);
    }
}
