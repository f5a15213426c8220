/*
 * Declares the vehicle-control screen during an order. The model loads order details, sends
 * vehicle commands, fetches lock keys through three calls with different response types, reads
 * vehicle and order status, checks return conditions and returns the car. The view shows order and
 * vehicle state, balance, speed, mileage with amount, operation and return results, and lock
 * enabling.
 */
package com.pridatra.usecar.contract;

import com.jess.arms.f.b_2;
import com.jess.arms.f.d_2;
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

public interface VehicleControlContract {
    interface View2 extends d_2 {

        public void showOrderDetails(OrderDetails orderDetails);
        /**
         * A boolean, so the presenter can both enable and disable the lock control through this
         * one call.
         */
        public void setLockEnabled(boolean isEnable);
        /**
         * Takes a plain int, not the GetOrderStatusRespose from getOrderStatus, so the presenter
         * extracts the status before calling.
         */
        public void showOrderStatus(int orderStatus);
        public void showVehicleStatus(int vehicleStatus);
        /**
         * Takes only the body of the VehicleOperationResponse returned by vehicleOperation.
         */
        public void showOperationResult(VehicleOperationResponse.BodyBean body);
        public void hideOperation();
        /**
         * Takes the whole ReturnCarResponse from returnCar, while showReturnError takes nothing.
         */
        public void showReturnResult(ReturnCarResponse response);
        public void showReturnError();
        /**
         * Takes the full response of checkReturnCarCondition unchanged.
         */
        public void showReturnCondition(CheckReturnCarConditionRespose response);

        public void showBalance(double balance);
        public void showSpeed(int speed);
        /**
         * Pairs an int mileage with a double amount in one call, so both update together.
         */
        public void showMileage(int mileage, double amount);
        public void showReturnLoading();
        void onVehicleControlDone();
    }
    /**
     * getvkey, getVKeyByWZC and getVKeyByCazaux return VkeyResponse, BaseData of WZCvKey and
     * CazauxKeyResponse, so each key source's result is unpacked differently.
     */
    interface Model extends b_2{
        //请求订单详情
        io.reactivex.Observable<OrderDetails> queryVehicleDetails(RequestHead request);
        //车辆操作
        io.reactivex.Observable<BaseResponse> vehiclecontrol(RequestHead requestHead);

        //获取车锁指令
        io.reactivex.Observable<VkeyResponse> getvkey(RequestHead requestHead);

        ///获取wzc 车锁指令
        io.reactivex.Observable<BaseData<WZCvKey>> getVKeyByWZC(RequestHead requestHead);

        ///获取cazaux 车锁指令
        io.reactivex.Observable<CazauxKeyResponse> getVKeyByCazaux(RequestHead requestHead);

        //查询车辆当前状态
        io.reactivex.Observable<VehicleOperationResponse> vehicleOperation(RequestHead requestHead);

        /**
         * Its result has no matching view method; showOrderStatus takes only an int.
         */
        io.reactivex.Observable<GetOrderStatusRespose> getOrderStatus(RequestHead requestHead);

        //检查还车条件
        io.reactivex.Observable<CheckReturnCarConditionRespose> checkReturnCarCondition(RequestHead requestHead);

        //还车
        io.reactivex.Observable<ReturnCarResponse> returnCar(RequestHead requestHead);


    }
}
