/*
 * Declares what the cancel-order screen and its data source must offer. The model loads cancel
 * reasons and submits the cancellation, each built from one RequestHead and returned as an RxJava
 * Observable. The view receives the reason list, success or failure, and a loading flag.
 */
package com.pridatra.usecar.contract;

import com.jess.arms.f.b_2;
import com.jess.arms.f.d_2;
import com.pridatra.usecar.mvp.model.entity.CancelResultResponse;
import com.pridatra.usecar.mvp.model.entity.CancleOrderResponse;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

import java.util.List;

public interface CancelOrderContract {
    interface View2 extends d_2 {

        /**
         * Takes the reason entries nested inside the CancelResultResponse body, not the whole
         * response.
         */
        public void showCancelReasons(List<CancelResultResponse.BodyBean.ReasonListBean> list);
        public void onCancelSuccess();
        public void setLoading(boolean isLoading);

        void showCancelFailure();

        // the presenters' names for the IView states: empty d(), load failed c(), network error e(), content hideLoading()
        default void showError() {
            c();
        }

        default void showEmpty() {
            d();
        }

        default void showNetworkError() {
            e();
        }
    }
    /**
     * The two calls return different response types, so reasons and cancel results arrive on
     * separate streams.
     */
    interface Model extends b_2{

        //获取取消原因
        io.reactivex.Observable<CancelResultResponse> getCancelReasons(RequestHead requestHead);

        //取消订单
        io.reactivex.Observable<CancleOrderResponse> cancleOrder(RequestHead requestHead);
    }
}
