/*
 * Declares starting and cancelling a listen request: the model returns StartListenResponse and
 * CancleListenResponse Observables, and the view receives each success, handles an incoming
 * Intent, and reports empty, retry and dismissed states.
 */
package com.pridatra.usecar.contract;

import android.content.Intent;
import com.jess.arms.f.b_2;
import com.jess.arms.f.d_2;
import com.pridatra.usecar.mvp.model.entity.CancleListenResponse;
import com.pridatra.usecar.mvp.model.entity.StartListenResponse;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

import io.reactivex.Observable;

public interface ListenControlContract {
    interface View2 extends d_2 {

        void onStartListenSuccess(StartListenResponse response);

        void onCancelListenSuccess(CancleListenResponse response);

        /**
         * The Intent is handed over as is, and the view decides what to read from it.
         */
        void handleIntent(Intent intent);

        void onDataEmpty();

        void onRetry();

        void onDismissed();
    }

    interface Model extends b_2 {
        Observable<CancleListenResponse> cancelListen(RequestHead head);

        Observable<StartListenResponse> startListen(RequestHead head);
    }
}
