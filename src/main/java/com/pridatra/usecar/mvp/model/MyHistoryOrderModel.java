/*
 * Serves the order list for MyOrderContract.Model. It passes the caller's RequestHead to the
 * getmyorder endpoint of an ApiService obtained from mRepositoryManager. The result comes back as
 * an Observable of BaseData wrapping a MyOrderBody.
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.b.c.a_2;
import com.jess.arms.e.f_2;
import com.pridatra.usecar.contract.MyOrderContract;
import com.pridatra.usecar.mvp.model.api.service.ApiService;
import com.pridatra.usecar.mvp.model.entity.BaseData;
import com.pridatra.usecar.mvp.model.entity.order.MyOrderBody;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

import io.reactivex.Observable;

import javax.inject.Inject;

@a_2
public class MyHistoryOrderModel extends com.jess.arms.f.a_2 implements MyOrderContract.Model {

    @Inject
    public MyHistoryOrderModel(f_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseData<MyOrderBody>> getMyOrder(RequestHead requestHead) {
        // The contract method getMyOrder maps onto the endpoint named getmyorder. The RequestHead
        // is sent exactly as the caller built it.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getmyorder(requestHead);
    }


}
