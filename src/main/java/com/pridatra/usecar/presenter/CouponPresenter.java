/*
 * Runs the coupon screen. It fetches referral information and redeems a coupon code through
 * HttpUtils, and moves the view through its loading, result and failure states. Each request hands
 * over the model, the view and an anonymous HeaderResultSubscriber built on the injected
 * errorHandler, so field injection must be finished before either request method is called.
 * onDestroy clears the injected fields, so requests belong to the time before it runs.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;

import com.jess.arms.b.c.a_2;
import com.jess.arms.e.c_2;
import com.pridatra.usecar.app.HeaderResultSubscriber;
import com.pridatra.usecar.app.utils.CryptoUtils;
import com.pridatra.usecar.app.utils.ToastUtils;
import com.pridatra.usecar.contract.CouponContract2;
import com.pridatra.usecar.mvp.model.api.HttpUtils;
import com.pridatra.usecar.mvp.model.entity.CouponCodeResponse;
import com.pridatra.usecar.mvp.model.entity.RecommendInfoResponse;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import javax.inject.Inject;

@a_2
public class CouponPresenter extends BasePresenter<CouponContract2.Model, CouponContract2.View2> {

    /**
     * Filled by field injection after the constructor has run; onDestroy sets all three of these
     * back to null.
     */
    @Inject
    me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    c_2 appManager;

    @Inject
    public CouponPresenter(CouponContract2.Model model, CouponContract2.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    /**
     * 查询推荐信息
     */
    public void queryRecommendInfo(String customerId) {
        // The request carries the raw customerId together with a "key" value that
        // CryptoUtils.encrypt derives from that same id.
        final HashMap<String, String> parameter = new HashMap<>();
        parameter.put("customerId", customerId);
        parameter.put("key", CryptoUtils.encrypt(customerId, "KEY_HERE"));
        HttpUtils.getInstance().getRecommendInfo(model, view, parameter, new HeaderResultSubscriber<RecommendInfoResponse>(errorHandler) {

            @Override
            public void onNext(final RecommendInfoResponse recommendInfoResponse) {
                view.hideLoading();
                // Only header error code "1000" is treated as success. Any other code shows the
                // header's error text as a toast and leaves the view without data, though loading
                // has already been hidden.
                if ("1000".equals(recommendInfoResponse.getHeader().getErrorcode())) {
                    // The invited count is computed here on the client and written back into the
                    // body before the view receives it.
                    int countInvited = countInvited(recommendInfoResponse.getBody());
                    recommendInfoResponse.getBody().setInvitedCount(countInvited);
                    view.showRecommendInfo(recommendInfoResponse.getBody());
                } else {
                    ToastUtils.show(recommendInfoResponse.getHeader().getErrorinfo());
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                view.showLoadFailed();

            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Loading starts when the request is subscribed, before any response arrives;
                // onNext hides it again.
                view.showLoading();

            }
        });
    }

    /**
     * 计算邀请数  对方正使用和已使用
     *
     * @param body 推荐信息
     */
    private int countInvited(RecommendInfoResponse.RecommendInfo body) {
        // Both lists must be non-null. The result is the sum of their sizes, e.g. 2 ongoing
        // referrals and 3 finished ones give 5.
        return body.getRecommendingInfo().size()
                + body.getRecommendedList().size();
    }


    public void exchangeCoupon(String couponCode) {
        // Redeems the code; the literal 2 is forwarded unchanged to getcouponbycode.
        HttpUtils.getInstance().getcouponbycode(model, view, couponCode, 2, new HeaderResultSubscriber<CouponCodeResponse>(errorHandler) {

            @Override
            public void onNext(final CouponCodeResponse couponCodeResponse) {
                // The coupon control is enabled on subscribe and disabled again as soon as any
                // response arrives, whatever its header says. The toast appears only when
                // handleHeader returns true.
                view.setCouponEnabled(false);
                if (handleHeader(couponCodeResponse.getHeader()))
                    ToastUtils.show("成功邀请好友");
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                view.setCouponEnabled(true);
            }
        });
    }

}
