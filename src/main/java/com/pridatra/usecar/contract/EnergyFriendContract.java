/*
 * Declares a screen for a friend's energy and VIP data. The model loads the friend's VIP account
 * info, waters, or steals energy, each as an Observable built from a RequestHead. The view shows
 * the VIP body, an energy animation and an energy result, and has default error, no-data and
 * network states.
 */
package com.pridatra.usecar.contract;

import android.view.View;

import com.jess.arms.f.b_2;
import com.jess.arms.f.d_2;
import com.pridatra.usecar.mvp.model.entity.AddEnergyResponse;
import com.pridatra.usecar.mvp.model.entity.VipAccountInfoResponse;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

public interface EnergyFriendContract {
    interface View2 extends d_2 {

        public void showFriendVipInfo(VipAccountInfoResponse.BodyBean body);

        /**
         * Besides the result body, it takes an int value, an int type and the Android View the
         * call relates to, all supplied by the caller.
         */
        public void showEnergyAnimation(AddEnergyResponse.BodyBean bean, int value, int type, View view);

        void showEnergyResult(AddEnergyResponse.BodyBean bean);

        // the presenters' names for the IView states: empty d(), load failed c(), network error e(), content hideLoading()
        default void showError() {
            c();
        }

        default void showNoData() {
            d();
        }

        default void showNetworkError() {
            e();
        }
    }
    /**
     * giveWater and stealEnergy both return AddEnergyResponse, so their bodies fit the same
     * showEnergyAnimation and showEnergyResult parameters.
     */
    interface Model extends b_2{
        //好友vip信息
        io.reactivex.Observable<VipAccountInfoResponse> getFriendVipAccountInfo(RequestHead requestHead);

        //浇水
        io.reactivex.Observable<AddEnergyResponse> giveWater(RequestHead requestHead);

        //偷取能量
        io.reactivex.Observable<AddEnergyResponse> stealEnergy(RequestHead requestHead);
    }
}
