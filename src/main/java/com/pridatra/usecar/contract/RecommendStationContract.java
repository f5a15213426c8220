/*
 * Recommended-station contract. The Model returns one BaseData<MessageBody> per RequestHead. View2
 * shows the station as a string, handles an incoming Intent and gets default state methods.
 */
package com.pridatra.usecar.contract;

import android.content.Intent;
import com.pridatra.usecar.mvp.model.entity.BaseData;
import com.pridatra.usecar.mvp.model.entity.MessageBody;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

public interface RecommendStationContract {
    interface View2 extends com.jess.arms.f.d_2 {
        void showRecommendStation(String station);

        // the presenters' names for the IView states: empty d(), load failed c(), network error e(), content hideLoading()
        default void showContent() {
            // Calls hideLoading, so a hideLoading that called showContent back would recurse
            // without end.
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

        void handleIntent(Intent intent);
    }

    interface Model extends com.jess.arms.f.b_2 {
        io.reactivex.Observable<BaseData<MessageBody>> getRecommendStation(RequestHead requestHead);

    }

}
