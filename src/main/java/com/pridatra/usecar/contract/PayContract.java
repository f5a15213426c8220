/*
 * Declares the payment screen. The model lists pay methods, pays, queries pay status, pays by
 * mixed methods, fetches pay info and calculates the order cost. The view supplies the order ID,
 * amount and pay button, and receives the pay methods, cost details, coupon, loading flag, success
 * or an error message. State defaults map onto d_2's methods.
 */
package com.pridatra.usecar.contract;

import android.view.View;

import com.jess.arms.f.b_2;
import com.jess.arms.f.d_2;
import com.pridatra.usecar.mvp.model.CouponsBean;
import com.pridatra.usecar.mvp.model.entity.BaseResponse;
import com.pridatra.usecar.mvp.model.entity.carControl.CalculateOrderResponse;
import com.pridatra.usecar.mvp.model.entity.pay.PayInfoResult;
import com.pridatra.usecar.mvp.model.entity.pay.PayWayBean;
import com.pridatra.usecar.mvp.model.entity.pay.PayWayList;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

import java.util.List;

public interface PayContract {

    interface View2 extends d_2 {

        //显示支付方式
        void showPayWays(List<PayWayBean> list);

        //显示订单计费信息
        void showOrderInfo(CalculateOrderResponse.BodyBean body);

        //显示优惠券
        void showCoupon(CouponsBean bean);

        /**
         * A boolean, so one method both shows and hides the payment-specific loading state.
         */
        void showPayLoading(boolean isLoading);

        void onPaySuccess();

        //获取订单ID
        String getOrderId();

        //获取支付金额
        String getPayAmount();

        //获取支付按钮
        View getPayButton();

        //显示支付失败
        void showPayError(String msg);

        // the presenters' names for the IView states: empty d(), load failed c(), network error e(), content hideLoading()
        default void showContent() {
            // hideLoading has no declaration in View2, so it must come from d_2 or one of its
            // supertypes; showContent only forwards to it.
            hideLoading();
        }

        default void showLoadFailed() {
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
     * pay, queryPayStatus and mixPayOrder return a bare BaseResponse, so any payment detail must
     * come from getPayInfo or calculateOrder.
     */
    interface Model extends b_2 {

        //获取支付方式
        io.reactivex.Observable<PayWayList> getPayWayList(RequestHead requestHead);

        //支付
        io.reactivex.Observable<BaseResponse> pay(RequestHead mRequestHead);

        //查询支付状态
        io.reactivex.Observable<BaseResponse> queryPayStatus(RequestHead requestHead);

        //混合支付
        io.reactivex.Observable<BaseResponse> mixPayOrder(RequestHead mRequestHead);

        //获取支付信息
        io.reactivex.Observable<PayInfoResult> getPayInfo(RequestHead requestHead);

        //计算费用
        io.reactivex.Observable<CalculateOrderResponse> calculateOrder(RequestHead requestHead);

    }
}
