/*
 * Declares the account screen's contract. The Model fetches the account, the password-free payment
 * list and self-pay orders as RxJava Observables built from a RequestHead. View2 receives the
 * results through showAccounts, showPayAmount and showPayWay.
 */
package com.pridatra.usecar.contract;

import com.pridatra.usecar.mvp.model.entity.AccountsResponse;
import com.pridatra.usecar.mvp.model.entity.GetSelfpayResponse;
import com.pridatra.usecar.mvp.model.entity.pay.NoPWDList;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

public interface AccountsContract {

    interface View2 extends com.jess.arms.f.d_2 {
        void showAccounts(AccountsResponse accounts);

        void showPayAmount(int payamount);

        void showPayWay(int payWay);

        // the presenters' names for the IView states: empty d(), load failed c(), network error e(), content hideLoading()
        default void showNoData() {
            d();
        }

        /**
         * Goes through showLoadFailed rather than straight to c(), so overriding showLoadFailed
         * also changes what this shows.
         */
        default void showLoadError() {
            showLoadFailed();
        }

        default void showLoadFailed() {
            c();
        }

        default void showNetworkError() {
            e();
        }

        /**
         * Makes the same call as showNoData; both end in d().
         */
        default void showEmpty() {
            d();
        }
    }

    interface Model extends com.jess.arms.f.b_2 {
        io.reactivex.Observable<AccountsResponse> querymyaccount(RequestHead requestHead);

        io.reactivex.Observable<NoPWDList> getNoPWDList(RequestHead requestHead);

        io.reactivex.Observable<GetSelfpayResponse> getSelfPayOrder(RequestHead requestHead);
    }
}
