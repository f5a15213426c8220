package com.pridatra.usecar.contract;

import android.content.Intent;
import com.jess.arms.f.b_2;
import com.jess.arms.f.d_2;
import com.pridatra.usecar.mvp.model.entity.DepositTransDetailResponse;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

import java.util.List;

import retrofit2.http.Body;

/**
 * Contract for the deposit transaction details.
 */
public interface DepositTransDetailContract {

    interface View2 extends d_2 {

        /**
         * Only the journal list from the response body is passed on.
         */
        void showDepositJournal(List<DepositTransDetailResponse.BodyBean.JournalBean> journal);

        // the presenters' names for the IView states: empty d(), load failed c(), network error e(), content hideLoading()
        default void showDataError() {
            showLoadFailed();
        }

        // the screen shows its content when the presenter ends the loading state
        default void hideLoading() {
            showContent();
        }

        default void showEmpty() {
            d();
        }

        default void showNetworkError() {
            e();
        }

        default void showLoadFailed() {
            c();
        }

        void showContent();

        void handleIntent(Intent intent);
    }

    interface Model extends b_2 {
        //押金流水明细
        io.reactivex.Observable<DepositTransDetailResponse> getDepositTransDetail(@Body RequestHead requestHead);
    }
}
