/*
 * Connects a bank-card screen to two requests, reading saved card info and submitting card
 * details. The view exposes its form fields as a string-to-string ArrayMap and receives the card
 * body, a submit-success callback and state defaults.
 */
package com.pridatra.usecar.contract;

import com.jess.arms.f.b_2;
import com.jess.arms.f.d_2;
import com.pridatra.usecar.mvp.model.entity.BankCardInfosResponse;
import com.pridatra.usecar.mvp.model.entity.BaseResponse;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

import io.reactivex.Observable;

public interface BankCardContract {
    interface View2 extends d_2 {

        void showBankCardInfo(BankCardInfosResponse.BodyBean body);

        androidx.collection.ArrayMap<String, String> getFormData();

        void onSubmitSuccess();

        // the presenters' names for the IView states: empty d(), load failed c(), network error e(), content hideLoading()
        default void showError() {
            // showError, showEmpty and showNetworkError each forward to a different inherited
            // method: c(), d() and e().
            c();
        }

        default void showEmpty() {
            d();
        }

        default void showNetworkError() {
            e();
        }
    }

    interface Model extends b_2 {
        Observable<BankCardInfosResponse> getBankCardInfo(RequestHead databaseHead);

        Observable<BaseResponse> submitBankCard(RequestHead body);
    }

}
