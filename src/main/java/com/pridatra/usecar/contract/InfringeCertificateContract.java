package com.pridatra.usecar.contract;

import com.jess.arms.f.b_2;
import com.jess.arms.f.d_2;
import com.pridatra.usecar.mvp.model.entity.peccancy.InfringeDealProofBean;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

/**
 * Contract for loading the documents needed to handle a violation.
 */
public interface InfringeCertificateContract {

    /**
     * Takes a single ChildBean from the proof response rather than the whole bean.
     */
    interface View2 extends d_2 {

        //显示违章处理资料
        void showProofItem(InfringeDealProofBean.ChildBean bean);

        // the presenters' names for the IView states: empty d(), load failed c(), network error e(), content hideLoading()
        default void showEmpty() {
            d();
        }

        default void showError() {
            c();
        }
    }

    interface Model extends b_2 {
        //获取违章处理资料
        io.reactivex.Observable<InfringeDealProofBean> getInfringeCertificate(RequestHead mRequestHead);
    }
}
