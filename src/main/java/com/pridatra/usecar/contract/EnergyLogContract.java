package com.pridatra.usecar.contract;

import com.jess.arms.f.b_2;
import com.jess.arms.f.d_2;
import com.pridatra.usecar.mvp.model.entity.DevelopRecordResponse;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

/**
 * Contract for showing the energy record history.
 */
public interface EnergyLogContract {
    interface View2 extends d_2 {

        public void showEnergyRecord(DevelopRecordResponse.BodyBean body);

        /**
         * The page to request is read from the screen.
         */
        int getEnergyPage();

        // the presenters' names for the IView states: empty d(), load failed c(), network error e(), content hideLoading()
        default void showEmpty() {
            d();
        }

        default void showError() {
            c();
        }
    }
    interface Model extends b_2{
        //成长值获取记录接口
        io.reactivex.Observable<DevelopRecordResponse> getEnergyLog(RequestHead requestHead);
    }
}
