/*
 * Declares the self-pay screen for fines. The model lists pay methods, queries pay status, loads
 * self-pay orders and their certificates, and fetches pay info. The view shows pay methods with
 * amount and trade ID, order number, images, a countdown and the self-pay list, and gets loading
 * and success callbacks. Several defaults chain into others, so overriding one changes those that
 * call it.
 */
package com.pridatra.usecar.contract;

import com.jess.arms.f.b_2;
import com.jess.arms.f.d_2;
import com.pridatra.usecar.mvp.model.entity.GetSelfOrderCertificResponse;
import com.pridatra.usecar.mvp.model.entity.GetSelfpayResponse;
import com.pridatra.usecar.mvp.model.entity.pay.PayInfoResult;
import com.pridatra.usecar.mvp.model.entity.pay.PayWayBean;
import com.pridatra.usecar.mvp.model.entity.pay.PayWayList;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.Body;

/**
 * A class rather than an interface, so its nested interfaces are marked public explicitly; nested
 * interfaces are implicitly static, so no SelfPayContract instance is needed.
 */
public class SelfPayContract {
    public interface View2 extends d_2 {
        /**
         * The amount and fine trade ID arrive as Strings alongside the list, so all three reach
         * the view in one call.
         */
        void showPayWayList(List<PayWayBean> payWayList, String amount, String fineTradeId);
        void showOrderNumber(String orderNumber);
        void showImages(ArrayList<String> urls);
        void showCountdown(int countdown);
        /**
         * Forwards to the abstract hideLoadingView, so implementers supply hideLoadingView, not
         * hideLoading; showContent also ends here through hideLoading.
         */
        default void hideLoading() { hideLoadingView(); }
        void showSelfPayList(List<GetSelfpayResponse.BodyBean.JsonDataBean> jsonDataBeans);

        void setSelfPayLoading(boolean isLoading);

        void onPaySuccess();

        // the presenters' names for the IView states: empty d(), load failed c(), network error e(), content hideLoading()
        default void showLoadFailed() {
            c();
        }

        /**
         * Forwards to showNetworkError, which calls e(), so overriding showNetworkError changes
         * both names.
         */
        default void showNetError() {
            showNetworkError();
        }

        default void showNetworkError() {
            e();
        }

        /**
         * Goes through hideLoading, so the chain is showContent, then hideLoading, then
         * hideLoadingView.
         */
        default void showContent() {
            hideLoading();
        }

        default void showEmpty() {
            d();
        }

        void hideLoadingView();
    }

    /**
     * queryPayStatus and getPayinfo both return PayInfoResult, so both results have the same
     * shape.
     */
    public interface Model extends b_2 {
        io.reactivex.Observable<PayWayList> getPayWayList(@Body RequestHead requestHead);

        io.reactivex.Observable<PayInfoResult> queryPayStatus(@Body RequestHead requestHead);

        io.reactivex.Observable<GetSelfpayResponse> getSelfPayOrder(RequestHead requestHead);

        io.reactivex.Observable<GetSelfOrderCertificResponse> getSelfOrderCertific(@Body RequestHead requestHead);

        io.reactivex.Observable<PayInfoResult> getPayinfo(@Body RequestHead requestHead);

    }
}
