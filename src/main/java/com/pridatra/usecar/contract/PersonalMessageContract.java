/*
 * Declares paged personal messages: the model fetches a MessagePersonResponse, and the view
 * receives a list of MessagePersonalBean together with the page number it belongs to.
 */
package com.pridatra.usecar.contract;

import com.jess.arms.f.b_2;
import com.jess.arms.f.d_2;
import com.pridatra.usecar.mvp.model.entity.MessagePersonResponse;
import com.pridatra.usecar.mvp.model.entity.MessagePersonalBean;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

import java.util.List;

import io.reactivex.Observable;

public class PersonalMessageContract {
    public interface View2 extends d_2 {
        /**
         * pageNumber travels with the list so the view knows which page it has received.
         */
        void showPersonalMessages(List<MessagePersonalBean> messagePersonals, int pageNumber);


        // the presenters' names for the IView states: empty d(), load failed c(), network error e(), content hideLoading()
        default void showEmpty() {
            d();
        }

        /**
         * showError and showLoadFailed both call c().
         */
        default void showError() {
            c();
        }

        default void showLoadFailed() {
            c();
        }

        default void showNetworkError() {
            e();
        }

        /**
         * The only default in this contract that calls hideLoading.
         */
        default void showContent() {
            hideLoading();
        }
    }

    public interface Model extends b_2 {
        Observable<MessagePersonResponse> getPersonalMessage(RequestHead requestHead);
    }
}
