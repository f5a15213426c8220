/*
 * Declares a message list fed from two sources, activity messages and system messages, each
 * fetched as its own Observable. The view takes a single List<BaseMessage>, so both response types
 * must be turned into BaseMessage before showing. Both nested types are public interfaces inside a
 * class rather than an interface.
 */
package com.pridatra.usecar.contract;

import com.jess.arms.f.b_2;
import com.jess.arms.f.d_2;
import com.pridatra.usecar.mvp.model.entity.BaseMessage;
import com.pridatra.usecar.mvp.model.entity.MessageActivityResponse;
import com.pridatra.usecar.mvp.model.entity.MessageSystemResponse;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

import java.util.List;

import io.reactivex.Observable;

public class MessageContract {
    public interface View2 extends d_2 {
        void showMessages(List<BaseMessage> messages);

        // the presenters' names for the IView states: empty d(), load failed c(), network error e(), content hideLoading()
        default void showFailure() {
            // showFailure and showLoadFailed both call c(), so either name leads to the same
            // state.
            c();
        }

        default void showNetworkError() {
            e();
        }

        default void showLoadFailed() {
            c();
        }

        default void showEmpty() {
            d();
        }
    }

    public interface Model extends b_2 {
        Observable<MessageActivityResponse> getActivityMessage(RequestHead requestHead);

        Observable<MessageSystemResponse> getSystemMessage(RequestHead requestHead);
    }
}
