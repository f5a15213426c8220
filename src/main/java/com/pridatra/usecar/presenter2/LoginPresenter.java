/*
 * Drives the login screen's network flows: phone plus image-code login, verification-code
 * requests, and third-party login through WeChat or Alipay. Phone login and both third-party paths
 * end in a server login. A successful reply goes through handleLoginResponse, which stores the
 * token time, user, phone and login flag, fetches linked-account details, routes to the next
 * screen, posts two bus events and finishes the activity. Alipay needs an extra round trip first:
 * requestAliAuth fetches an info string, AliAuthObserver passes it to the helper, and
 * AliAuthListener returns here through loginByThird2. Every request also carries a city value.
 */
package com.pridatra.usecar.presenter2;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import com.jess.arms.b.c.a_2;
import com.jess.arms.e.c_2;
import com.pridatra.usecar.app.HeaderResultSubscriber;
import com.pridatra.usecar.app.constants.PrefKeys;
import com.pridatra.usecar.app.login.LoginType;
import com.pridatra.usecar.app.login.ThirdPartyLoginHelper;
import com.pridatra.usecar.app.utils.AnalyticsUtils;
import com.pridatra.usecar.app.utils.BusinessUtils;
import com.pridatra.usecar.app.utils.CryptoUtils;
import com.pridatra.usecar.app.utils.SharedPreferencesUtils;
import com.pridatra.usecar.app.utils.ToastUtils;
import com.pridatra.usecar.app.utils.UserManager;
import com.pridatra.usecar.contract.LoginContract2;
import com.pridatra.usecar.presenter.BasePresenter;
import com.pridatra.usecar.mvp.model.api.HttpUtils;
import com.pridatra.usecar.mvp.model.entity.CheckCodeResponse;
import com.pridatra.usecar.mvp.model.entity.LoginRespose;
import com.pridatra.usecar.mvp.model.entity.ThirdAccountInfoResponse;
import com.pridatra.usecar.mvp.model.entity.user.UserBean;
import com.pridatra.usecar.mvp.ui.main.UserInfoActivity;
import com.pridatra.usecar.mvp.ui.sidebar.WebMallActivity;

import java.util.HashMap;

import javax.inject.Inject;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import org.simple.eventbus.EventBus;

@a_2
public class LoginPresenter extends BasePresenter<LoginContract2.Model, LoginContract2.View2> {
    private int loginType = LoginType.TYPE_PHONE.ordinal();//默认手机号登录
    private me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    private Application application;
    private c_2 imageLoader;

    @Inject
    public LoginPresenter(LoginContract2.Model model, LoginContract2.View2 rootView
            , me.jessyan.rxerrorhandler.core.RxErrorHandler handler, c_2 imageLoader, Application context) {
        super(model, rootView);
        this.application = context;
        this.errorHandler = handler;
        this.imageLoader = imageLoader;
    }

    /**
     * 获取第三方登录账户明细
     */
    private void loadThirdAccountInfo() {
        HashMap<String, String> map = new HashMap<>();
        map.put("username", UserManager.getUserName());
        // The key field is the username passed through CryptoUtils.encrypt with a fixed key
        // string; loginByPhone builds it the same way from the phone.
        map.put("key", CryptoUtils.encrypt(UserManager.getUserName(), "YOUR_SIGN_KEY"));
        map.put("devicetoken", SharedPreferencesUtils.getInstance().getString("devicetoken"));
        // getUser() must already return the logged-in user here, since getCustomerid() is read
        // from it directly.
        map.put("customerId", String.valueOf(UserManager.getUser().getCustomerid()));
        String myLatitude = SharedPreferencesUtils.getInstance().getStringOrDefault("my_latitude", String.valueOf(29.625657));
        // City is sent empty when the stored latitude string equals the fallback passed in, which
        // covers both a missing value and one saved as exactly that string; otherwise the stored
        // city name is sent, with its own fallback.
        String city = String.valueOf(29.625657).equals(myLatitude) ? "" : SharedPreferencesUtils.getInstance().getStringOrDefault("city_name", "重庆市");
        map.put("city", city);
        HttpUtils.getInstance().getThirdAccountInfo(model, view, map, new HeaderResultSubscriber<ThirdAccountInfoResponse>(errorHandler) {
            @Override
            public void onNext(ThirdAccountInfoResponse accountInfoResponse) {
                // Linked-account details are saved only for code "1000" with a non-null body; any
                // other reply leaves the stored info untouched and shows nothing here.
                if ("1000".equals(accountInfoResponse.getHeader().getErrorcode())) {
                    if (accountInfoResponse.getBody() != null) {
                        UserManager.saveThirdAccountInfo(accountInfoResponse.getBody());
                    }
                }
            }
        });
    }

    /**
     * 微信授权
     */
    public void loginWeChat(Activity activity) {
        // The helper runs the WeChat authorization; only its openId and unionId are used, and
        // userId and authCode are sent as empty strings.
        ThirdPartyLoginHelper.getInstance().loginWithWeixin(activity, new ThirdPartyLoginHelper.LoginCallback() {

            @Override
            public void onSuccess(String userId, String authCode, String openId, String unionId) {
                loginByThird2(activity, "WeChat", "", "", openId, unionId);
            }

            @Override
            public void onFailure(String errorInfo) {
                ToastUtils.show(errorInfo);
            }
        });
    }

    /**
     * 登录 手机号+验证码
     */
    public void loginByPhone(String phone, String imageCode, Activity activity) {
        // An empty phone or image code returns silently: no request is sent, no message is shown,
        // and the phone is not stored.
        boolean validInput = validateInput(phone, imageCode);
        if (!validInput) {
            return;
        }
        // The phone is stored before the request is sent, so it stays saved even if the login then
        // fails.
        SharedPreferencesUtils.getInstance().putString("phone", phone);
        HashMap<String, String> map = new HashMap<>();
        map.put("verifyImageCode", imageCode);
        map.put("username", phone);
        map.put("key", CryptoUtils.encrypt(phone, "YOUR_SIGN_KEY"));
        map.put("devicetoken", SharedPreferencesUtils.getInstance().getString("devicetoken"));
        String myLatitude = SharedPreferencesUtils.getInstance().getStringOrDefault("my_latitude", String.valueOf(29.625657));
        String city = String.valueOf(29.625657).equals(myLatitude) ? "" : SharedPreferencesUtils.getInstance().getStringOrDefault("city_name", "重庆市");
        map.put("city", city);

        // Phone and image code go in one request; the reply is judged in handleLoginResponse.
        HttpUtils.getInstance().login(model, view, map, new HeaderResultSubscriber<LoginRespose>(errorHandler) {
            @Override
            public void onNext(@NonNull LoginRespose respose) {
                // onSubscribe below sets this view flag to true when the request starts, and each
                // reply sets it back to false before the result is handled; loginByThird2 uses the
                // same order.
                LoginPresenter.this.view.setLoginEnabled(false);
                LoginPresenter.this.handleLoginResponse(activity, phone, this, respose);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                LoginPresenter.this.view.setLoginEnabled(true);
            }

        });
    }

    /**
     * Handles the login response, updating views and state accordingly.
     */
    private void handleLoginResponse(Activity activity, String phone, HeaderResultSubscriber<LoginRespose> loginRposeHeaderResultSubscriber, LoginRespose user) {
        // Read up front so the 4006 check below can use it once handleHeader has rejected the
        // header.
        String errorcode = user.getHeader().getErrorcode();
        // Success path. The order below is: save the token time, save the user and phone, fetch
        // account info (it reads the saved user), set the login flag, track, navigate, broadcast,
        // finish.
        if (loginRposeHeaderResultSubscriber.handleHeader(user.getHeader())) {
            SharedPreferencesUtils.getInstance().putLong("token_time", System.currentTimeMillis());
            ToastUtils.show("登录成功");
            UserBean body = user.getBody();
            UserManager.saveUser(body);
            // A non-empty phone argument wins; otherwise the body's phone is used, or "" when that
            // is empty too. Third-party logins pass "", so they always save the phone from the
            // response.
            phone = TextUtils.isEmpty(phone) ? (TextUtils.isEmpty(user.getBody().getPhone()) ? "" : user.getBody().getPhone()) : phone;
            UserManager.savePhone(phone);
            loadThirdAccountInfo();
            SharedPreferencesUtils.getInstance().putBoolean(PrefKeys.isLogin, true);

            //log
            AnalyticsUtils.getInstance().trackLogin(BusinessUtils.getLoginTrackInfo());
            // Any ischeck value other than 1 or 3 sends the user to UserInfoActivity with
            // skipProve set; for 1 or 3 the stored _login_type picks the target.
            if (body.getIscheck() != 1 && body.getIscheck() != 3) {
                Intent intent = new Intent(activity, UserInfoActivity.class);
                intent.putExtra("skipProve", true);
                activity.startActivity(intent);
            } else {
                // "normal" shows progress on this view, "web" opens WebMallActivity, and any other
                // value opens nothing; in every case the code below still posts the events and
                // finishes the activity.
                switch (SharedPreferencesUtils.getInstance().getString("_login_type")) {
                    case "normal":
                        LoginPresenter.this.view.showLoginProgress();
                        break;

                    case "web":
                        activity.startActivity(new Intent(activity, WebMallActivity.class));
                        break;
                }
            }
            // Both events are posted after navigation has started and before the activity
            // finishes, in this order.
            EventBus.getDefault().post("proceedingOrder");
            EventBus.getDefault().post("user_login");
            activity.finish();
        } else if (errorcode.equals("4006")) {
            // Code 4006 asks the view to offer the voice code; other rejected codes get no further
            // handling in this method.
            LoginPresenter.this.view.showVoiceCode();
        }
    }

    /**
     * Returns false when either field is empty; TextUtils.isEmpty also treats null as empty, so a
     * null field fails too.
     */
    private boolean validateInput(String phone, String imageCode) {
        if (TextUtils.isEmpty(phone)) {
            return false;
        }

        if (TextUtils.isEmpty(imageCode)) {
            return false;
        }
        return true;
    }

    /**
     * 请求验证码
     */
    public void requestCheckCode(String phone, String verified_code, boolean isVoice) {
        // isVoice is sent with the request and also picks the success branch below.
        HttpUtils.getInstance().getCheckCode(model, view, phone, verified_code, isVoice, new HeaderResultSubscriber<CheckCodeResponse>(errorHandler) {
            @Override
            public void onNext(@NonNull CheckCodeResponse checkCodeResponse) {
                String errorcode = checkCodeResponse.getHeader().getErrorcode();
                if ("1000".equals(errorcode)) {
                    // On success, a voice request hides the image-code input, while a text request
                    // shows a toast and then shows the image-code input.
                    if (isVoice) {
                        view.hideImageCode();
                    } else {
                        ToastUtils.show("验证码已发送");
                        view.showImageCode();
                    }
                } else {
                    // Any code other than "1000" reaches the view as a login error carrying the
                    // server's errorinfo.
                    String errorinfo = checkCodeResponse.getHeader().getErrorinfo();
                    view.showLoginError(errorinfo);
                }
            }
        });
    }

    /**
     * 支付宝认证
     */
    public void requestAliAuth(Activity activity) {
        // Starts only the first request; AliAuthObserver and AliAuthListener carry the flow on to
        // loginByThird2.
        HttpUtils.getInstance().getAliAuthInfo(model, view, new AliAuthObserver(LoginPresenter.this, errorHandler, activity));

    }


    /**
     * Package-private and final so that AliAuthListener in this package can call it. Each null id
     * is replaced by "", so the request always holds all five fields plus city. For example, the
     * Alipay path sends an empty openId and unionId, and the WeChat path sends an empty userId and
     * authCode.
     */
    final void loginByThird2(Activity activity, String provider, String userId, String authCode, String openId, String unionId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("provider", provider);
        map.put("userId", userId == null ? "" : userId);
        map.put("authCode", authCode == null ? "" : authCode);
        map.put("openId", openId == null ? "" : openId);
        map.put("unionId", unionId == null ? "" : unionId);
        String my_latitude = SharedPreferencesUtils.getInstance().getStringOrDefault("my_latitude", String.valueOf(29.625657));
        String city = String.valueOf(29.625657).equals(my_latitude) ? "" : SharedPreferencesUtils.getInstance().getStringOrDefault("city_name", "重庆市");
        map.put("city", city);
        HttpUtils.getInstance().loginByThird(LoginPresenter.this.model, LoginPresenter.this.view, map, new HeaderResultSubscriber<LoginRespose>(LoginPresenter.this.errorHandler) {
            @Override
            public void onNext(LoginRespose respose) {
                LoginPresenter.this.view.setLoginEnabled(false);
                // Code "1000" goes on to handleLoginResponse, which checks the header again
                // through handleHeader; the phone is passed as "" so the saved phone comes from
                // the response body.
                if ("1000".equals(respose.getHeader().getErrorcode())) {
                    handleLoginResponse(activity, "", this, respose);
                } else if (respose.getHeader().getErrorcode().equals("4018")) {
                    ToastUtils.show("未绑定，请先绑定");
                    // Code 4018 gives the view what it needs for binding: WeChat gets openId and
                    // unionId, and every other provider gets authCode.
                    if ("WeChat".equals(provider)) {
                        LoginPresenter.this.view.setAccountInfo(openId, unionId);
                    } else {
                        LoginPresenter.this.view.showCodeMessage(authCode);
                    }
                } else {
                    // Any other code only shows the server's errorinfo.
                    ToastUtils.show(respose.getHeader().getErrorinfo());
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                LoginPresenter.this.view.setLoginEnabled(true);
            }

        });
    }
}
