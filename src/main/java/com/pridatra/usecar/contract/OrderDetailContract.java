/*
 * Declares an order detail screen: the model returns the order wrapped in BaseData<BodyOrder>. The
 * view offers showOrderInfo and one method for each status (basic, pending, paid, closed), each
 * taking the same Orders object, so the caller chooses which status view to show.
 */
package com.pridatra.usecar.contract;

import com.jess.arms.f.b_2;
import com.jess.arms.f.d_2;
import com.pridatra.usecar.mvp.model.entity.BaseData;
import com.pridatra.usecar.mvp.model.entity.order.BodyOrder;
import com.pridatra.usecar.mvp.model.entity.order.Orders;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

import io.reactivex.Observable;

public interface OrderDetailContract {
    interface View2 extends d_2 {

        void showOrderInfo(Orders order);

        void showBasicStatus(Orders order);

        void showPendingStatus(Orders order);

        void showPaidStatus(Orders order);

        void showClosedStatus(Orders order);

        // the presenters' names for the IView states: empty d(), load failed c(), network error e(), content hideLoading()
        default void showDataError() {
            // showDataError and showRetry both call c().
            c();
        }

        default void showEmpty() {
            d();
        }

        default void showNetworkError() {
            e();
        }

        default void showRetry() {
            c();
        }
    }

    interface Model extends b_2 {
        Observable<BaseData<BodyOrder>> getOrderDetail(RequestHead data);
    }
}
