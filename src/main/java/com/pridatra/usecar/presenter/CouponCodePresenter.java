/*
 * Redeems a coupon code through HttpUtils. When the response header passes handleHeader, it shows
 * a toast chosen by the view's input length, posts a coupon event through EventBusHelper and
 * closes the view. It takes its error handler, manager and Application as constructor arguments
 * and keeps them in private fields, so they are set before any method runs. The view's loading
 * state is shown on subscription and hidden when a response or an error arrives.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;

import com.jess.arms.b.c.a_2;
import com.jess.arms.e.c_2;
import com.pridatra.usecar.app.HeaderResultSubscriber;
import com.pridatra.usecar.app.eventbus.EventBusHelper;
import com.pridatra.usecar.app.utils.ToastUtils;
import com.pridatra.usecar.contract.CouponCodeContract;
import com.pridatra.usecar.mvp.model.api.HttpUtils;
import com.pridatra.usecar.mvp.model.entity.CouponCodeResponse;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

@a_2
public class CouponCodePresenter extends BasePresenter<CouponCodeContract.Model, CouponCodeContract.View2> {

    private Application application;
    private me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    private c_2 appManager;

    @Inject
    public CouponCodePresenter(CouponCodeContract.Model model, CouponCodeContract.View2 rootView, me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler, c_2 appManager, Application application) {
        super(model, rootView);
        this.application = application;
        this.errorHandler = errorHandler;
        this.appManager = appManager;
    }

    /**
     * code and ctype go to the request unchanged; nothing here checks them.
     */
    public void redeemCoupon(String code, int ctype) {
        HttpUtils.getInstance().getcouponbycode(model, view,
                code, ctype, new HeaderResultSubscriber<CouponCodeResponse>(errorHandler) {


                    @Override
                    public void onNext(@NonNull CouponCodeResponse couponCodeResponse) {
                        // Hidden before the header check so that loading ends whether or not the
                        // header is accepted; with no onComplete override, only this and onError
                        // hide it.
                        view.hideLoading();
                        if (handleHeader(couponCodeResponse.getHeader())) {

                            // For example, an input length of 1 shows the coupon-received toast
                            // and 2 shows the friend-invited toast; any other value shows no toast
                            // but still posts the event and finishes.
                            if (view.getInputLength() == 1) {
                                ToastUtils.show("成功获取优惠券");
                            } else if(view.getInputLength() == 2){
                                ToastUtils.show("成功邀请好友");
                            }
                            // The event is posted before finish is called, while the view is still
                            // open.
                            EventBusHelper.postGetCoupon();
                            view.finish();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        view.hideLoading();

                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        super.onSubscribe(d);
                        view.showLoading();
                    }


                });
    }

}
