/*
 * Balance-recharge contract. View2 supplies the selected pay way and the amount as a double. The
 * Model starts a recharge, lists pay ways and gets pay info, all as Observables. Results return
 * through showPayWayList, showRechargeResult and refreshBalance.
 */
package com.pridatra.usecar.contract;

import com.pridatra.usecar.mvp.model.entity.ToRechargeBalanceReponse;
import com.pridatra.usecar.mvp.model.entity.pay.PayInfoResult;
import com.pridatra.usecar.mvp.model.entity.pay.PayWayBean;
import com.pridatra.usecar.mvp.model.entity.pay.PayWayList;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

import java.util.List;

import retrofit2.http.Body;

public interface RechargeContract {

    interface View2 extends com.jess.arms.f.d_2 {
        void showPayWayList(List<PayWayBean> payWays);

        /**
         * The pay way comes back as an int, so the caller maps it to an entry of the PayWayBean
         * list itself.
         */
        int getSelectedPayWay();

        double getRechargeAmount();

        void showRechargeForm();

        void showPayMessage(String s);

        void showRechargeResult(ToRechargeBalanceReponse response);

        void refreshBalance();
    }

    interface Model extends com.jess.arms.f.b_2 {
        io.reactivex.Observable<ToRechargeBalanceReponse> toRechargeBalance(@Body RequestHead requestHead);

        io.reactivex.Observable<PayWayList> getPayWayList(@Body RequestHead requestHead);

        io.reactivex.Observable<PayInfoResult> getPledgeMoneyPayinfo(@Body RequestHead requestHead);
    }
}
