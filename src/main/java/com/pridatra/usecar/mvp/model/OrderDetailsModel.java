/*
 * Loads one order's details for OrderDetailContract.Model. It passes the caller's RequestHead to
 * the getOrderDetails endpoint of an ApiService from mRepositoryManager. The result comes back as
 * an Observable of BaseData wrapping a BodyOrder.
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.b.c.a_2;
import com.jess.arms.e.f_2;
import com.pridatra.usecar.contract.OrderDetailContract;
import com.pridatra.usecar.mvp.model.api.service.ApiService;
import com.pridatra.usecar.mvp.model.entity.BaseData;
import com.pridatra.usecar.mvp.model.entity.order.BodyOrder;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

import io.reactivex.Observable;

import javax.inject.Inject;

@a_2
public class OrderDetailsModel extends com.jess.arms.f.a_2 implements OrderDetailContract.Model {

    @Inject
    public OrderDetailsModel(f_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseData<BodyOrder>> getOrderDetail(RequestHead requestHead) {
        // The contract method getOrderDetail maps onto the endpoint named getOrderDetails. The
        // request goes out exactly as the caller built it.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getOrderDetails(requestHead);
    }
}
