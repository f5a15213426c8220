/*
 * Declares the position-search setting screen. The model reads the location permission state and
 * changes the search switch. The view applies an int state and has default failure and network
 * states, plus an abstract no-data callback.
 */
package com.pridatra.usecar.contract;

import com.jess.arms.f.b_2;
import com.jess.arms.f.d_2;
import com.pridatra.usecar.mvp.model.entity.PermissionSetStateResponse;
import com.pridatra.usecar.mvp.model.entity.SearchPositionSwitchResponse;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

public interface PositionSearchContract {
    interface View2 extends d_2 {

        /**
         * The int state carries no type of its own here, so its meaning comes from whichever
         * response the presenter reads it from.
         */
        public void setSearchPositionState(int state);

        // the presenters' names for the IView states: empty d(), load failed c(), network error e(), content hideLoading()
        default void showError() {
            // showError, showFailed and showLoadFailed each just call c(), so they are
            // interchangeable.
            c();
        }

        default void showFailed() {
            c();
        }

        /**
         * No default body, so every implementing screen must supply it.
         */
        void onNoData();

        default void showLoadFailed() {
            c();
        }

        default void showNetworkError() {
            e();
        }
    }
    interface Model extends b_2{
        //获取位置权限状态
        io.reactivex.Observable<PermissionSetStateResponse> getPositionPermissionState(RequestHead requestHead);

        //修改位置搜索开关
        io.reactivex.Observable<SearchPositionSwitchResponse> allowSearchPositionSwitch(RequestHead requestHead);
    }
}
