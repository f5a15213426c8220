/*
 * Declares the deposit-refund screen. The model can cancel a refund or fetch its progress, and the
 * view shows that progress as a TakeMoneyProgressBean.
 */
package com.pridatra.usecar.contract;

import com.jess.arms.f.b_2;
import com.jess.arms.f.d_2;
import com.pridatra.usecar.mvp.model.entity.BaseData;
import com.pridatra.usecar.mvp.model.entity.order.TakeMoneyProgressBean;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

import retrofit2.http.Body;

public interface DepositRefundContract {

    interface View2 extends d_2 {

        void showRefundStatus(TakeMoneyProgressBean takeMoneyProgressBean);
    }

    /**
     * cancelDepositRefund returns an untyped BaseData, while the status call's BaseData carries
     * TakeMoneyProgressBean, which showRefundStatus takes.
     */
    interface Model extends b_2 {
        //取消押金退款
        io.reactivex.Observable<BaseData> cancelDepositRefund(@Body RequestHead requestHead);
        //退款进度
        io.reactivex.Observable<BaseData<TakeMoneyProgressBean>> getDepositRefundStatus(@Body RequestHead requestHead);
    }
}
