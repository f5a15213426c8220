/*
 * Fault-report contract. The Model loads fault descriptions with their configs, gets a Qiniu
 * upload token and adds the fault record, all returning Observables. View2 shows the config list,
 * fills the description and level fields, and toggles submit.
 */
package com.pridatra.usecar.contract;

import com.pridatra.usecar.mvp.model.entity.BaseResponse;
import com.pridatra.usecar.mvp.model.entity.GetFaultDescResponse;
import com.pridatra.usecar.mvp.model.entity.UploadImgQiniuResponse;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

import java.util.List;

public interface FaultRecordContract {
    interface View2 extends com.jess.arms.f.d_2 {
        void setSubmitEnabled(boolean b);



        /**
         * Takes the nested FaultConfigsBean list straight from a GetFaultDescResponse body.
         */
        void showFaultConfigs(List<GetFaultDescResponse.BodyBean.FaultConfigsBean> faultConfigs);

        void setFaultDescription(String s);

        void setFaultInfo(String faultDesc,String faultLevel);

        // the presenters' names for the IView states: empty d(), load failed c(), network error e(), content hideLoading()
        default void showContent() {
            // Delegates to hideLoading, so a hideLoading implementation that called showContent
            // back would recurse without end.
            hideLoading();
        }

        default void showError() {
            c();
        }

        default void showEmpty() {
            d();
        }
    }

    interface Model extends com.jess.arms.f.b_2 {

        io.reactivex.Observable<BaseResponse> addFaultRecord(RequestHead requestHead);

        io.reactivex.Observable<GetFaultDescResponse> getFaultDesc(RequestHead requestHead);

        io.reactivex.Observable<UploadImgQiniuResponse> getQiniuToken(RequestHead requestHead);
    }
}
