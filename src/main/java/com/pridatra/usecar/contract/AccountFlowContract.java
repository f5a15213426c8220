/*
 * Declares the account-flow screen's view and model: the model returns an RxJava Observable of
 * AccountFlowResponse for a RequestHead, and the view receives the list of ListBean entries plus
 * state callbacks that end in inherited calls.
 */
package com.pridatra.usecar.contract;

import com.jess.arms.f.b_2;
import com.jess.arms.f.d_2;
import com.pridatra.usecar.mvp.model.entity.AccountFlowResponse;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

import java.util.List;

import io.reactivex.Observable;

public interface AccountFlowContract {
    interface View2 extends d_2 {

        /**
         * Delegates to showFlowList, so an implementation need only supply that one method and
         * callers may use either name.
         */
        default void showAccountFlows(List<AccountFlowResponse.BodyBean.ListBean> accountFlows) { showFlowList(accountFlows); }

        void showFlowList(List<AccountFlowResponse.BodyBean.ListBean> flowList);

        // the presenters' names for the IView states: empty d(), load failed c(), network error e(), content hideLoading()
        default void showRequestFailed() {
            // Goes through showRetry, so a failed request and a retry end in the same c() call.
            showRetry();
        }

        default void showNetworkError() {
            e();
        }

        default void showRetry() {
            c();
        }

        default void showEmpty() {
            d();
        }
    }

    interface Model extends b_2 {
        Observable<AccountFlowResponse> storeaccountflow(RequestHead head);
    }
}
