package com.pridatra.usecar.contract;

import com.jess.arms.f.b_2;
import com.jess.arms.f.d_2;
import com.pridatra.usecar.mvp.model.entity.peccancy.InfringeDetail;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

/**
 * Contract for showing one violation record.
 */
public interface InfringeDetailContract {

    interface View2 extends d_2 {

        //显示违章详情
        void showInfringeDetail(InfringeDetail infringeDetail);

        // the presenters' names for the IView states: empty d(), load failed c(), network error e(), content hideLoading()
        default void showEmpty() {
            d();
        }

        default void showError() {
            c();
        }
    }

    /**
     * The request takes only a RequestHead, which must identify the record.
     */
    interface Model extends b_2 {
        //获取违章详情
        io.reactivex.Observable<InfringeDetail> getInfringeDetail(RequestHead mRequestHead);
    }
}
