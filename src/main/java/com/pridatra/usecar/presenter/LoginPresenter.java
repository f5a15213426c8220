/*
 * Handles phone login with a check code, requesting check codes, and binding a phone to a
 * third-party account through the "WeChat" or "ali" provider. All requests go through the
 * HttpUtils singleton with HeaderResultSubscriber callbacks tied to the injected errorHandler.
 * Public entry points first call isInputValid; a blank phone or code returns with no request and
 * no message. A successful login saves the token time and user info, sets the login flag, and
 * posts "proceedingOrder" and "user_login" on the EventBus. The bind path also saves the phone and
 * starts loadThirdAccountInfo, which reads back the user just saved.
 */
package com.pridatra.usecar.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import com.jess.arms.b.c.a_2;
import com.jess.arms.e.c_2;
import com.pridatra.usecar.app.HeaderResultSubscriber;
import com.pridatra.usecar.app.constants.PrefKeys;
import com.pridatra.usecar.app.utils.CryptoUtils;
import com.pridatra.usecar.app.utils.SharedPreferencesUtils;
import com.pridatra.usecar.app.utils.ToastUtils;
import com.pridatra.usecar.app.utils.UserManager;
import com.pridatra.usecar.contract.LoginContract;
import com.pridatra.usecar.mvp.model.api.HttpUtils;
import com.pridatra.usecar.mvp.model.entity.CheckCodeResponse;
import com.pridatra.usecar.mvp.model.entity.LoginRespose;
import com.pridatra.usecar.mvp.model.entity.ThirdAccountInfoResponse;
import com.pridatra.usecar.mvp.ui.sidebar.WebMallActivity;

import io.reactivex.annotations.NonNull;

import java.util.HashMap;

import javax.inject.Inject;


import org.simple.eventbus.EventBus;

@a_2
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View2> {

    @Inject
    me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler; // 处理RxJava的错误管理器
    @Inject
    Application application; // 跟Activity无关的，Application的Context
    @Inject
    c_2 appManager;

    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View2 view) {
        super(model, view);
    }


    /**
     * Sends the stored username, a key encrypted from it, the device token, the customer id and a
     * city. It expects UserManager to already hold user info, because
     * getUserInfo().getCustomerid() is read without a check.
     */
    private void loadThirdAccountInfo() {

        HashMap<String, String> params = new HashMap<>();
        params.put("username", UserManager.getUsername());
        params.put("key", CryptoUtils.encrypt(UserManager.getUsername(), "YOUR_KEY"));
        params.put("devicetoken", SharedPreferencesUtils.getInstance().getStringValue("devicetoken"));
        params.put("customerId", String.valueOf(UserManager.getUserInfo().getCustomerid()));
        String latitude = SharedPreferencesUtils.getInstance().getString("my_latitude", String.valueOf(29.625657));
        // The latitude may read back as exactly the default string String.valueOf(29.625657),
        // either because none is stored or because that value is stored. In that case city is sent
        // as ""; otherwise city_name is sent, with "重庆市" when that key is absent.
        params.put("city", String.valueOf(29.625657).equals(latitude) ? "" : SharedPreferencesUtils.getInstance().getString("city_name", "重庆市"));
        HttpUtils.getInstance().getThirdAccountInfo(model, view, params, new HeaderResultSubscriber<ThirdAccountInfoResponse>(errorHandler) {
            @Override
            public void onNext(ThirdAccountInfoResponse response) {
                // Saves only when errorcode is "1000" and the body is non-null; handleHeader is
                // not called here, so other codes are dropped without any handling.
                if ("1000".equals(response.getHeader().getErrorcode()) && response.getBody() != null) {
                    UserManager.saveThirdAccountInfo(response.getBody());
                }
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    /**
     * 普通方式登录
     *
     * @param phone
     * @param checkcode
     * @param activity
     */
    public void login2(String phone, String checkcode, Activity activity) {
        // The phone is saved before the request, so it stays stored even if the login then fails.
        if (!isInputValid(phone, checkcode)) return;
        SharedPreferencesUtils.getInstance().putString("phone", phone);
        HashMap<String, String> params = new HashMap<>();
        params.put("verifyImageCode", checkcode);
        params.put("username", phone);
        // The key is derived from the phone by CryptoUtils.encrypt, so each phone yields its own
        // key.
        params.put("key", CryptoUtils.encrypt(phone, "YOUR_KEY"));
        params.put("devicetoken", SharedPreferencesUtils.getInstance().getStringValue("devicetoken"));
        String latitude = SharedPreferencesUtils.getInstance().getString("my_latitude", String.valueOf(29.625657));
        // Same city rule as in loadThirdAccountInfo: a latitude equal to the default string sends
        // an empty city.
        params.put("city", String.valueOf(29.625657).equals(latitude) ? "" : SharedPreferencesUtils.getInstance().getString("city_name", "重庆市"));
        HttpUtils.getInstance().login(model, view, params, new HeaderResultSubscriber<LoginRespose>(errorHandler) {
            /**
             * 正常方式
             *
             * @param loginRespose
             */
            @Override
            public void onNext(@NonNull LoginRespose loginRespose) {
                // Read up front so the failure branch can compare it with "4006" after
                // handleHeader returns false.
                String errorcode = loginRespose.getHeader().getErrorcode();
                if (handleHeader(loginRespose.getHeader())) {
                    // Token time, user info and the login flag are all saved before navigation and
                    // the EventBus posts, so receivers of "user_login" find the user already
                    // stored.
                    SharedPreferencesUtils.getInstance().putLong("token_time", System.currentTimeMillis());
                    ToastUtils.showToast("登录成功");
                    UserManager.saveUserInfo(loginRespose.getBody());
                    SharedPreferencesUtils.getInstance().putBoolean(PrefKeys.isLogin, true);
                    String type = SharedPreferencesUtils.getInstance().getStringValue("_login_type");
                    // Only "normal" and "web" navigate anywhere; any other stored type skips
                    // navigation, but the events are still posted and the activity still finishes.
                    switch (type) {
                        case "normal":
                            view.navigateToMain();
                            break;
                        case "web":
                            activity.startActivity(new Intent(activity, WebMallActivity.class));
                            break;
                    }
                    EventBus.getDefault().post("proceedingOrder");
                    EventBus.getDefault().post("user_login");
                    activity.finish();
                } else {
                    // Only "4006" triggers a view change here; other failure codes get nothing
                    // beyond what handleHeader itself did.
                    if (errorcode.equals("4006")) {
                        view.showVerifyRequired();
                    }
                }
            }
        });
    }

    /**
     * 通过微信方式登陆
     *
     * @param phone
     * @param verifyCode
     * @param openId
     * @param unionId
     */
    public void loginByWeChat(String phone, String verifyCode, String openId, String unionId) {
        if (!isInputValid(phone, verifyCode)) return;
        // Both openId and unionId are required; if either is empty the method returns silently,
        // after the phone and code have already passed validation.
        if (TextUtils.isEmpty(openId) || TextUtils.isEmpty(unionId)) return;
        // nickName, gender and avatarUrl are sent empty, as is authCode, which only the "ali" path
        // fills.
        bindPhoneAndThirdInfo2(phone, verifyCode, "WeChat", openId, unionId, "", "", "", "");
    }

    /**
     * 通过支付宝登陆
     *
     * @param phone
     * @param verifyCode
     * @param authCode
     */
    public void loginByAli(String phone, String verifyCode, String authCode) {
        if (!isInputValid(phone, verifyCode)) return;
        if (TextUtils.isEmpty(authCode)) return;
        // For "ali" only authCode is filled; openId, unionId and the profile fields go as empty
        // strings.
        bindPhoneAndThirdInfo2(phone, verifyCode, "ali", "", "", "", "", "", authCode);
    }


    /**
     * 绑定手机号和登陆第三方登陆
     *
     * @param phone
     * @param verifyCode
     * @param provider
     * @param openId
     * @param unionId
     * @param nickName
     * @param gender
     * @param avatarUrl
     */
    private void bindPhoneAndThirdInfo2(String phone, String verifyCode, String provider, String openId, String unionId, String nickName, String gender, String avatarUrl, String authCode) {
        // Every key is always put, with empty strings for fields the chosen provider lacks, so
        // both providers send the same parameter set. bandType is fixed at "1" and thirdAccountId
        // is always empty.
        HashMap<String, String> params = new HashMap<>();
        params.put("bandType", "1");
        params.put("phone", phone);
        params.put("checkCode", verifyCode);
        params.put("provider", provider);

        params.put("openId", openId);
        params.put("unionId", unionId);
        params.put("nickName", nickName);
        params.put("gender", gender);
        params.put("avatarUrl", avatarUrl);
        params.put("authCode", authCode);
        params.put("thirdAccountId", "");

        HttpUtils.getInstance().bindPhoneAndThirdInfo(model, view, params, new HeaderResultSubscriber<LoginRespose>(errorHandler) {
            @Override
            public void onNext(LoginRespose loginRespose) {
                // Success is judged by comparing errorcode with "1000" directly rather than
                // through handleHeader; any other code shows the header's errorinfo as a toast.
                if ("1000".equals(loginRespose.getHeader().getErrorcode())) {
                    SharedPreferencesUtils.getInstance().putLong("token_time", System.currentTimeMillis());
                    ToastUtils.showToast("登录成功");
                    UserManager.saveUserInfo(loginRespose.getBody());
                    // The phone is saved separately from the user info so that later reads of the
                    // user can pick it up.
                    UserManager.setPhone(phone);
                    // reads the user saved just above
                    loadThirdAccountInfo();
                    SharedPreferencesUtils.getInstance().putBoolean(PrefKeys.isLogin, true);
                    EventBus.getDefault().post("proceedingOrder");
                    EventBus.getDefault().post("user_login");
                    String type = SharedPreferencesUtils.getInstance().getStringValue("_login_type");
                    // Hands -1 and the stored login type to the view, which does the navigating,
                    // unlike login2, which navigates here.
                    view.onBindSuccess(-1, type);
                } else {
                    ToastUtils.showToast(loginRespose.getHeader().getErrorinfo());
                }
            }
        });
    }

    /**
     * 处理结果, 用户已经登录
     *
     * @param activity
     * @param phone
     * @param subscriber
     * @param loginRespose
     */
    private void finishIfLoggedIn(Activity activity, String phone, HeaderResultSubscriber subscriber, LoginRespose loginRespose) {
        // Header handling goes through the subscriber passed in, so its handleHeader behaviour
        // applies. Success finishes the activity; "4006" asks the view for verification; other
        // codes do nothing more here.
        String errorcode = loginRespose.getHeader().getErrorcode();
        if (subscriber.handleHeader(loginRespose.getHeader())) {
            activity.finish();
        } else {
            if (errorcode.equals("4006")) {
                view.showVerifyRequired();
            }
        }
    }

    /**
     * 检查输入
     *
     * @param phone
     * @param checkcode
     * @return
     */
    private boolean isInputValid(String phone, String checkcode) {
        // TextUtils.isEmpty treats null and "" alike. For example, phone "a" with code "" returns
        // false, while "a" with "b" returns true.
        if (TextUtils.isEmpty(phone)) {
            return false;
        } else {
            if (TextUtils.isEmpty(checkcode)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 请求验证码
     *
     * @param phone
     * @param checkCode
     */
    public void requestCheckCode(String phone, String checkCode, boolean showVerifyDialog) {
        // On errorcode "1000", showVerifyDialog chooses the outcome: true calls
        // showImageCodeVerified, false toasts and calls showCheckCodeSent. Any other code passes
        // errorinfo to view.showError.
        HttpUtils.getInstance().verifyImageCodeGetCheckCode(model, view, phone, checkCode, showVerifyDialog, new HeaderResultSubscriber<CheckCodeResponse>(errorHandler) {
            @Override
            public void onNext(@NonNull CheckCodeResponse response) {

                if ("1000".equals(response.getHeader().getErrorcode())) {
                    if (showVerifyDialog) {
                        view.showImageCodeVerified();
                    } else {
                        ToastUtils.showToast("验证码已发送");
                        view.showCheckCodeSent();
                    }
                } else {
                    String errorinfo = response.getHeader().getErrorinfo();
                    view.showError(errorinfo);
                }
            }
        });
    }

}
