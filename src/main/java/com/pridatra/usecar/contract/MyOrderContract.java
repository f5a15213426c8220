/*
 * Order-list contract. The Model fetches one BaseData<MyOrderBody> per RequestHead. View2 hands
 * out its RecyclerView and BGARefreshLayout, so the caller can bind the list and drive refreshing
 * itself.
 */
package com.pridatra.usecar.contract;

import androidx.recyclerview.widget.RecyclerView;

import com.pridatra.usecar.app.bga.BGARefreshLayout;
import com.pridatra.usecar.mvp.model.entity.BaseData;
import com.pridatra.usecar.mvp.model.entity.order.MyOrderBody;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

public interface MyOrderContract {

    interface View2 extends com.jess.arms.f.d_2 {
        /**
         * The view returns widgets rather than taking data, so the caller sets the adapter and the
         * refresh handling on them directly.
         */
        RecyclerView getOrderRecyclerView();

        BGARefreshLayout getRefreshLayout();

        // the presenters' names for the IView states: empty d(), load failed c(), network error e(), content hideLoading()
        default void showEmpty() {
            d();
        }

        default void showLoadFailed() {
            c();
        }

        default void showNetworkError() {
            e();
        }
    }

    interface Model extends com.jess.arms.f.b_2 {
        io.reactivex.Observable<BaseData<MyOrderBody>> getMyOrder(RequestHead requestHead);
    }
}
