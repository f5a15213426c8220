/*
 * Binds and unbinds WeChat and Alipay accounts, loads the bound-account info, and submits nickname
 * and mail changes, reporting to the ThirdPartyBindContract view. Both login flows end in
 * bindOrUnbindThirdInfo, which builds one parameter map and, on an errorcode of "1000", reloads
 * the bound-account info through loadThirdAccountInfo. The three injected fields also act as a
 * liveness check. The login callbacks return early once onDestroy has nulled any of them. A second
 * shared rule decides the city parameter: it is sent empty when the stored latitude still equals
 * the default string.
 */
package com.pridatra.usecar.presenter;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.b.c.a_2;
import com.jess.arms.e.c_2;
import com.pridatra.usecar.app.HeaderResultSubscriber;
import com.pridatra.usecar.app.login.ThirdPartyLoginHelper;
import com.pridatra.usecar.app.utils.CryptoUtils;
import com.pridatra.usecar.app.utils.SharedPreferencesUtils;
import com.pridatra.usecar.app.utils.ToastUtils;
import com.pridatra.usecar.app.utils.UserManager;
import com.pridatra.usecar.contract.ThirdPartyBindContract;
import com.pridatra.usecar.mvp.model.api.HttpUtils;
import com.pridatra.usecar.mvp.model.entity.AliAuthInfoResponse;
import com.pridatra.usecar.mvp.model.entity.BaseResponse;
import com.pridatra.usecar.mvp.model.entity.ThirdAccountInfoResponse;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import javax.inject.Inject;


@a_2
public class ThirdAccountPresenter extends BasePresenter<ThirdPartyBindContract.Model, ThirdPartyBindContract.View2> {
    /**
     * errorHandler is passed to every subscriber. It and the two fields below are also tested for
     * null in the login callbacks.
     */
    @Inject
    me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    c_2 appManager;

    @Inject
    public ThirdAccountPresenter(ThirdPartyBindContract.Model model, ThirdPartyBindContract.View2 rootView) {
        super(model, rootView);

    }


    /**
     * 微信登录认证
     */
    public void loginWithWeChat(final Activity mActivity) {
        // Of the WeChat callback values, only openId and unionId reach the bind request. authCode
        // is not used.
        ThirdPartyLoginHelper.getInstance().loginWithWeixin(mActivity, new ThirdPartyLoginHelper.LoginCallback() {
            @Override
            public void onSuccess(String loginType, String authCode, String openId, String unionId) {
                // The guard skips binding when the result arrives after onDestroy has cleared the
                // injected fields.
                if (application == null || appManager == null || errorHandler == null)
                    return;
                // This is a bind request: bandType is "1", the username fills the phone slot, and
                // provider is "WeChat". All other slots are empty strings.
                bindOrUnbindThirdInfo("1", "", UserManager.getUsername(), "WeChat",
                        openId, unionId, "", "", "", "", "");
            }

            @Override
            public void onFailure(String loginType) {
                // The failure callback's loginType is shown as the toast text itself.
                ToastUtils.show(loginType);
            }
        });
    }

    /**
     * 加载已绑定第三方信息
     */
    public void loadThirdAccountInfo() {
        // Query parameters: key carries the customer id encrypted with CryptoUtils under a fixed
        // key string, and customerId sends the same id in plain form.
        HashMap<String, String> map = new HashMap<>();
        map.put("username", UserManager.getUsername());
        map.put("key", CryptoUtils.encrypt(String.valueOf(UserManager.getUserInfo().getCustomerid()), "YOUR_THIRD_INFO_KEY"));
        map.put("devicetoken", SharedPreferencesUtils.getInstance().getStringValue("devicetoken"));
        map.put("customerId", String.valueOf(UserManager.getUserInfo().getCustomerid()));
        // The stored latitude is compared as text with String.valueOf of the default coordinate.
        // When they match, either because nothing was stored or because that exact value was
        // stored, city is sent as an empty string. Otherwise city is the stored city name, with
        // its own fallback.
        final String latitude = SharedPreferencesUtils.getInstance().getString("my_latitude", String.valueOf(29.625657));
        map.put("city",
                !String.valueOf(29.625657).equals(latitude)
                        ? SharedPreferencesUtils.getInstance().getString("city_name", "重庆市")
                        : "");
        HttpUtils.getInstance().getThirdAccountInfo(mModel, view, map,
                new HeaderResultSubscriber<ThirdAccountInfoResponse>(errorHandler) {
                    @Override
                    public void onNext(ThirdAccountInfoResponse response) {
                        // Only errorcode "1000" with a non-null body is acted on. No onError or
                        // onSubscribe override exists here, so failures reach only the base
                        // subscriber and no loading state is shown.
                        if ("1000".equals(response.getHeader().getErrorcode()) && response.getBody() != null) {
                            // The body is saved in UserManager before the view is updated, so
                            // later UserManager reads match what the screen shows.
                            UserManager.saveThirdAccountInfo(response.getBody());
                            view.showThirdAccountInfo(response.getBody());
                        }
                    }
                }
        );
    }


    /**
     * 提交修改昵称
     */
    public void unbindMail() {
        // Submits the current nickname together with an empty mail. On success, the stored mail
        // becomes empty and the nickname stays.
        final String currentNickname = UserManager.getUserInfo().getNickname();
        // The current nickname is captured before the request so that the success handler updates
        // from that same value.
        HttpUtils.getInstance().submitpersonalinfo(
                mModel, view,
                currentNickname,
                "",
                new HeaderResultSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // Loading is hidden on every reply. A non-"1000" errorcode shows the
                        // server's errorinfo and leaves UserManager and the view untouched.
                        view.showLoading(false);
                        if (!"1000".equals(response.getHeader().getErrorcode())) {
                            ToastUtils.show(response.getHeader().getErrorinfo());
                            return;
                        }
                        ToastUtils.show("保存成功");
                        // UserManager gets the captured nickname and an empty second value, and
                        // the view is then set to the empty string to match.
                        UserManager.updateNickname(currentNickname, "");
                        view.setNickname("");
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        view.showLoading(true);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Nulling these after super.onDestroy makes the guards in both login callbacks skip
        // binding once the screen is gone.
        super.onDestroy();
        this.application = null;
        this.errorHandler = null;
        this.appManager = null;
    }

    /**
     * 支付宝登录认证
     */
    public void loginWithAli(final Activity mActivity) {
        // Alipay binding takes two steps. An auth info string is fetched from the server first and
        // then passed to the Alipay login, so binding happens only after both succeed.
        HttpUtils.getInstance().getAliAuthInfo(mModel, view, new HeaderResultSubscriber<AliAuthInfoResponse>(errorHandler) {
            @Override
            public void onNext(AliAuthInfoResponse response) {
                if ("1000".equals(response.getHeader().getErrorcode())) {
                    // A missing body or an empty infoStr ends the flow with a generic failure
                    // toast, and the Alipay login is not started.
                    if (response.getBody() != null && !TextUtils.isEmpty(response.getBody().getInfoStr())) {
                        String payInfo = response.getBody().getInfoStr();
                        ThirdPartyLoginHelper.getInstance().loginWithAlipay(mActivity, payInfo, new ThirdPartyLoginHelper.LoginCallback() {
                            @Override
                            public void onSuccess(String loginType, String userId, String accessToken, String refreshToken) {
                                // This is the same liveness guard as the WeChat flow. It is
                                // checked after the Alipay login returns, not before it starts.
                                if (application == null || appManager == null || errorHandler == null)
                                    return;
                                // The Alipay userId goes into the authCode slot with provider
                                // "ali". The aliUserId slot stays empty for a bind.
                                bindOrUnbindThirdInfo("1", "",
                                        UserManager.getUsername(), "ali",
                                        "", "", "", "", "", userId, "");
                            }

                            @Override
                            public void onFailure(String loginType) {
                                ToastUtils.show(loginType);
                            }
                        });

                    } else {
                        ToastUtils.show("认证失败");
                    }

                } else {
                    // Any errorcode other than "1000" from the auth-info request shows the
                    // server's errorinfo.
                    ToastUtils.show(response.getHeader().getErrorinfo());
                }
            }
        });
    }

    /**
     * 解绑支付宝
     * @param aliUserId 第三方账号 id
     */
    public void unbindAli(String aliUserId) {
        // This is an unbind request: bandType is "0" and the account id is in the last slot, which
        // is sent as thirdAccountId.
        bindOrUnbindThirdInfo("0", "", UserManager.getUsername(), "ali", "", "", "", "", "", "", aliUserId);
    }


    /**
     * The old nickname is read before the request, and the success handler passes it to
     * updateNickname together with the edited value.
     */
    public void submitNickname(final String etNickname){
        final String currentNickname = UserManager.getUserInfo().getNickname();
        HttpUtils.getInstance().submitpersonalinfo(
                mModel, view,
                currentNickname,
                etNickname,
                new HeaderResultSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // Loading is hidden first. A non-"1000" errorcode shows errorinfo and
                        // returns before any local state changes.
                        view.showLoading(false);
                        if (!"1000".equals(response.getHeader().getErrorcode())) {
                            ToastUtils.show(response.getHeader().getErrorinfo());
                            return;
                        }
                        ToastUtils.show("保存成功");
                        UserManager.updateNickname(currentNickname, etNickname);
                        view.setNickname(etNickname);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        view.showLoading(true);
                    }
                });
    }

    /**
     * 解绑微信
     * @param unionId 第三方账号 id
     */
    public void unbindWeChat(Activity mActivity, String unionId) {
        // The WeChat authorization held by UMShareAPI is deleted before the server unbind is sent.
        // Passing a null listener means the outcome of that deletion is not observed.
        UMShareAPI.get(mActivity)
                .deleteOauth(mActivity, SHARE_MEDIA.WEIXIN, null);
        bindOrUnbindThirdInfo("0", "", UserManager.getUsername(), "WeChat", "", "", "", "", "", "", unionId);
    }

    /**
     * @param bandType    绑1 解绑 0
     * @param checkCode   验证码
     * @param phone       绑定的手机号
     * @param provider    第三方类型
     * @param openId      微信授权 openId
     * @param unionId     微信授权 unionId
     * @param nickName    微信授权 昵称
     * @param gender      微信授权 性别
     * @param avatarUrl   微信授权 头像
     * @param authCode    支付宝授权 authCode
     * @param aliUserId   第三方账号 id
     */
    private void bindOrUnbindThirdInfo(final String bandType,
                                       String checkCode,
                                       String phone,
                                       String provider,
                                       String openId,
                                       String unionId,
                                       String nickName,
                                       String gender,
                                       String avatarUrl,
                                       String authCode,
                                       String aliUserId) {
        // Every slot is put into the map even when it is empty, so the request always carries the
        // same 13 keys.
        HashMap<String, String> map = new HashMap<>();
        map.put("bandType", bandType);
        map.put("checkCode", checkCode);
        map.put("phone", phone);
        map.put("provider", provider);
        map.put("openId", openId);
        map.put("unionId", unionId);
        map.put("nickName", nickName);
        map.put("gender", gender);
        map.put("avatarUrl", avatarUrl);
        map.put("authCode", authCode);
        // The aliUserId parameter is sent under the key thirdAccountId. Both unbind methods pass
        // their account id here.
        map.put("thirdAccountId", aliUserId);
        map.put("devicetoken", SharedPreferencesUtils.getInstance().getStringValue("devicetoken"));
        // The city rule matches loadThirdAccountInfo: a latitude equal to the default string sends
        // an empty city.
        final String latitude = SharedPreferencesUtils.getInstance().getString("my_latitude", String.valueOf(29.625657));
        map.put("city",
                !String.valueOf(29.625657).equals(latitude)
                        ? SharedPreferencesUtils.getInstance().getString("city_name", "重庆市")
                        : "");

        HttpUtils.getInstance().bindOrUnBindThirdInfo(mModel, view, map,
                new HeaderResultSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // Loading is hidden on every reply, before the errorcode is checked.
                        view.showLoading(false);
                        if ("1000".equals(response.getHeader().getErrorcode())) {
                            // Only bandType "1" is worded as a bind. Any other value, including
                            // "0", gets the unbind wording.
                            if ("1".equals(bandType)) {
                                ToastUtils.show("绑定成功");
                            } else {
                                ToastUtils.show("解绑成功");
                            }
                            // On success the bound-account info is reloaded, which saves it in
                            // UserManager and refreshes the view.
                            loadThirdAccountInfo();

                        } else {
                            String errorInfo = response.getHeader().getErrorinfo();
                            // An empty errorinfo is replaced by a bind or unbind failure message
                            // chosen from bandType, so the toast is never blank.
                            if (TextUtils.isEmpty(errorInfo)) {
                                if ("1".equals(bandType)) {
                                    errorInfo = "绑定失败";
                                } else {
                                    errorInfo = "解绑失败";
                                }
                            }

                            ToastUtils.show(errorInfo);

                        }

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Loading is shown after the base subscriber has registered the
                        // disposable.
                        view.showLoading(true);
                    }
                });
    }
}
