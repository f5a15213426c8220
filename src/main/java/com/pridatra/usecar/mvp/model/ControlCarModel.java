/*
 * Implements VehicleControlContract.Model, the network side of controlling a vehicle. It sends
 * control commands, fetches a digital key from one of three endpoints, checks and performs the
 * return of the car, and queries order details, order status and operation data. Each method
 * obtains ApiService from the inherited mRepositoryManager and returns that endpoint's Observable
 * for the caller's RequestHead unchanged. The class enforces no order, such as checking the return
 * condition before returning the car; any sequencing is left to the caller, and the class has no
 * fields of its own.
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.b.c.b_2;
import com.jess.arms.e.f_2;
import com.jess.arms.f.a_2;
import com.pridatra.usecar.contract.VehicleControlContract;
import com.pridatra.usecar.mvp.model.api.service.ApiService;
import com.pridatra.usecar.mvp.model.entity.BaseData;
import com.pridatra.usecar.mvp.model.entity.BaseResponse;
import com.pridatra.usecar.mvp.model.entity.CazauxKeyResponse;
import com.pridatra.usecar.mvp.model.entity.CheckReturnCarConditionRespose;
import com.pridatra.usecar.mvp.model.entity.GetOrderStatusRespose;
import com.pridatra.usecar.mvp.model.entity.ReturnCarResponse;
import com.pridatra.usecar.mvp.model.entity.VehicleOperationResponse;
import com.pridatra.usecar.mvp.model.entity.carControl.VkeyResponse;
import com.pridatra.usecar.mvp.model.entity.carControl.WZCvKey;
import com.pridatra.usecar.mvp.model.entity.order.OrderDetails;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

import io.reactivex.Observable;

import javax.inject.Inject;

@b_2
public class ControlCarModel extends a_2 implements VehicleControlContract.Model {


    @Inject
    public ControlCarModel(f_2 repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 车辆的控制
     *
     * @param head  请求的head
     * @return  返回是否成功
     */
    @Override
    public Observable<BaseResponse> vehiclecontrol(RequestHead head) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).vehiclecontrol(head);
    }

    /**
     * 获取钥匙
     *
     * @param head 请求的head
     * @return 钥匙信息
     */
    @Override
    public Observable<VkeyResponse> getvkey(RequestHead head) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getvkey(head);
    }

    /**
     * Fetches the key through the getVKeyByCazaux endpoint, which yields a CazauxKeyResponse
     * rather than the VkeyResponse of getvkey, so callers must handle each key source's type
     * separately.
     */
    @Override
    public Observable<CazauxKeyResponse> getVKeyByCazaux(RequestHead head) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getVKeyByCazaux(head);
    }

    /**
     * This key source comes wrapped in BaseData, so the WZCvKey payload sits inside that generic
     * envelope instead of a dedicated response class.
     */
    @Override
    public Observable<BaseData<WZCvKey>> getVKeyByWZC(RequestHead head) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getVKeyByWZC(head);
    }

    /**
     * 还车
     *
     * @param head 请求的head
     * @return  还车的结果
     */
    @Override
    public Observable<ReturnCarResponse> returnCar(RequestHead head) {
        // The endpoint is ApiService.returncar, in lower case, not returnCar.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).returncar(head);
    }

    /**
     * 查询订单数据
     *
     * @param head 请求的head
     * @return 订单的数据
     */
    @Override
    public Observable<OrderDetails> queryVehicleDetails(RequestHead head) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryVehicleDetails(head);
    }


    /**
     * 检查还车的条件
     *
     * @param head 请求的head
     * @return  是否允许还车
     */
    @Override
    public Observable<CheckReturnCarConditionRespose> checkReturnCarCondition(RequestHead head) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).checkReturnCarCondition(head);
    }

    /**
     * 获取订单状态
     *
     * @param head  请求的head
     * @return  订单状态的results
     */
    @Override
    public Observable<GetOrderStatusRespose> getOrderStatus(RequestHead head) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getOrderStatus(head);
    }

    /**
     * 获取车辆操作的信息
     *
     * @param head  请求的head
     * @return  操作的信息
     */
    @Override
    public Observable<VehicleOperationResponse> vehicleOperation(RequestHead head) {
        // Backed by ApiService.getVehicleOperationData; the method name here differs from the
        // endpoint's name.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getVehicleOperationData(head);
    }

}
