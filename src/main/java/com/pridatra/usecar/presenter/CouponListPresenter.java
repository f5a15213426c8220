/*
 * Loads a page of coupons through HttpUtils. When handleHeader accepts the response header, it
 * passes the coupon list and the total record count to the view. A rejected header shows the empty
 * state, and a failed request shows the error state. Its collaborators come in through the
 * constructor and are kept in private fields.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;

import com.jess.arms.b.c.b_2;
import com.jess.arms.e.c_2;
import com.pridatra.usecar.app.HeaderResultSubscriber;
import com.pridatra.usecar.contract.CouponContract;
import com.pridatra.usecar.mvp.model.CouponsBean;
import com.pridatra.usecar.mvp.model.api.HttpUtils;
import com.pridatra.usecar.mvp.model.entity.CouponListResponse;

import io.reactivex.annotations.NonNull;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@b_2
public class CouponListPresenter extends BasePresenter<CouponContract.Model, CouponContract.View2> {

    private Application application;
    private RxErrorHandler errorHandler;
    private c_2 appManager;

    @Inject
    public CouponListPresenter(CouponContract.Model model, CouponContract.View2 rootView, RxErrorHandler errorHandler, c_2 appManager,
                               Application application) {
        super(model, rootView);
        this.application = application;
        this.errorHandler = errorHandler;
        this.appManager = appManager;
    }

    /**
     * status, lastId and pagetoken go to the request unchanged, so the caller, not this presenter,
     * keeps track of the paging position.
     */
    public void loadCoupons(int status, String lastId, String pagetoken) {
        HttpUtils.getInstance().getcouponbycustomer(model, view, status, lastId, pagetoken, new HeaderResultSubscriber<CouponListResponse>(errorHandler) {
            @Override
            public void onNext(@NonNull CouponListResponse couponListResponse) {
                if (handleHeader(couponListResponse.getHeader())) {
                    List<CouponsBean> coupons = couponListResponse.getBody().getCoupons();
                    // The total is read from the response body, not counted from the returned
                    // list.
                    int totalrecords = couponListResponse.getBody().getTotalrecords();
                    view.showCoupons(coupons,totalrecords);
                } else {
                    // A rejected header shows the empty state rather than the error state.
                    view.showEmpty();
                }
            }

            @Override
            public void onError(@NonNull Throwable t) {
                super.onError(t);
                // The base error handling runs before the view shows the error state; this
                // presenter manages no loading state at all.
                view.showError();
            }
        });
    }

}
