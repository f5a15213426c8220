/*
 * Deposit and refund contract. The Model covers the deposit life cycle over RxJava Observables:
 * the pay-way list, deposit pay info, querying the deposit and its status, applying for or
 * cancelling a refund, refund progress and an authorization call. View2 renders each result and
 * toggles the refund and pay buttons. Error and loading states reach the view through the default
 * methods below, which end in c(), e() or the abstract showContent().
 */
package com.pridatra.usecar.contract;

import com.pridatra.usecar.mvp.model.entity.AuthorizedResponse;
import com.pridatra.usecar.mvp.model.entity.BaseData;
import com.pridatra.usecar.mvp.model.entity.DepositBean;
import com.pridatra.usecar.mvp.model.entity.DepositRefundResponse;
import com.pridatra.usecar.mvp.model.entity.DepositStateBean;
import com.pridatra.usecar.mvp.model.entity.pay.PayInfoResult;
import com.pridatra.usecar.mvp.model.entity.pay.PayWayBean;
import com.pridatra.usecar.mvp.model.entity.pay.PayWayList;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

import java.util.List;

import retrofit2.http.Body;

public interface DepositRefundContract2 {

    interface View2 extends com.jess.arms.f.d_2 {
        void showDepositInfo(DepositBean bean);

        void showRefundProcess(DepositRefundResponse response);

        void showRefundMessage(String msg);

        void showPayWays(List<PayWayBean> payWayBeanList);

        void setRefundEnabled(boolean b);

        void setPayEnabled(boolean b);

        void setLoading(boolean b);

        void setStep(int step);

        void showRefundStatus(String s);

        void showRefundHint();

        void dismissDialog();

        // the presenters' names for the IView states: empty d(), load failed c(), network error e(), content hideLoading()
        default void showLoadError() {
            // Chains to showError rather than calling c() directly, so an implementor that
            // overrides showError changes both.
            showError();
        }

        // the fragment shows its content when the presenter ends the loading state
        default void hideLoading() {
            // showContent is abstract, so implementors write only that method. A showContent body
            // that called hideLoading again would recurse until the stack overflows.
            showContent();
        }

        default void showNetworkError() {
            e();
        }

        void showContent();

        /**
         * Both showLoadError and showError end here, in c().
         */
        default void showError() {
            c();
        }
    }


    interface Model extends com.jess.arms.f.b_2 {

        io.reactivex.Observable<PayWayList> getPayWayList(@Body RequestHead requestHead);

        io.reactivex.Observable<PayInfoResult> getPledgeMoneyPayinfo(@Body RequestHead requestHead);

        io.reactivex.Observable<BaseData> applyrefund(@Body RequestHead requestHead);

        io.reactivex.Observable<DepositRefundResponse> getDepositRefundProcess(@Body RequestHead requestHead);

        io.reactivex.Observable<BaseData<DepositBean>> querydeposit(@Body RequestHead requestHead);

        io.reactivex.Observable<BaseData> cancelDepositRefund(@Body RequestHead requestHead);

        io.reactivex.Observable<BaseData<DepositStateBean>> getDepositStatus(@Body RequestHead requestHead);

        io.reactivex.Observable<AuthorizedResponse> authorized(@Body RequestHead requestHead);
    }
}
