package com.pridatra.usecar.contract;

import com.jess.arms.f.b_2;
import com.jess.arms.f.d_2;
import com.pridatra.usecar.mvp.model.entity.peccancy.InfringeList;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

/**
 * Contract for showing the violation list.
 */
public interface InfringeListContract {

    interface View2 extends d_2 {
        /**
         * Receives the whole list response as returned by the request.
         */
        void showInfringeList(InfringeList infringeList);

        // the presenters' names for the IView states: empty d(), load failed c(), network error e(), content hideLoading()
        default void showEmpty() {
            d();
        }

        default void showError() {
            c();
        }
    }

    interface Model extends b_2 {
        //获取违章列表
        io.reactivex.Observable<InfringeList> getInfringeList(RequestHead mRequestHead);
    }
}
