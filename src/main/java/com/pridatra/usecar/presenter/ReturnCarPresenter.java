/*
 * Drives the return-car flow. checkOrderStatus asks the server for the order state. At status 1050
 * it marks the cached order as awaiting settlement and posts MainStatus(6); otherwise it starts
 * returnCar2, which sends the return request and routes each result code to EventBus strings and
 * view calls. lockDoor sends a lock command, and checkReturnCarCondition2 fetches the return
 * conditions. Every request hands its Disposable to addDisposable. returnCar2 signals loading
 * through EventBus, while lockDoor and checkReturnCarCondition2 use the view.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jess.arms.b.c.b_2;
import com.jess.arms.e.c_2;
import com.pridatra.usecar.app.HeaderResultSubscriber;
import com.pridatra.usecar.app.utils.AnalyticsUtils;
import com.pridatra.usecar.app.utils.BusinessUtils;
import com.pridatra.usecar.app.utils.SharedPreferencesUtils;
import com.pridatra.usecar.app.utils.ToastUtils;
import com.pridatra.usecar.contract.ReturnCarContract;
import com.pridatra.usecar.mvp.model.api.HttpUtils;
import com.pridatra.usecar.mvp.model.entity.BaseResponse;
import com.pridatra.usecar.mvp.model.entity.CheckReturnCarConditionRespose;
import com.pridatra.usecar.mvp.model.entity.GetOrderStatusRespose;
import com.pridatra.usecar.mvp.model.entity.MainStatus;
import com.pridatra.usecar.mvp.model.entity.OrderBean;
import com.pridatra.usecar.mvp.model.entity.ReturnCarResponse;
import com.pridatra.usecar.mvp.model.entity.carControl.IcuInfo;
import com.pelvonix.bluetooth.simplevnmp.entity.enums.ControlCmd;

import io.reactivex.annotations.NonNull;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;

@b_2
public class ReturnCarPresenter extends BasePresenter<ReturnCarContract.Model, ReturnCarContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    c_2 appManager;

    @Inject
    public ReturnCarPresenter(ReturnCarContract.Model model, ReturnCarContract.View2 rootView) {
        super(model, rootView);
    }


    /**
     * 还车
     *
     * @param remark 备注
     */
    public void returnCar2(boolean parkingFts, String remark) {

        // Tracked before the request, so the click counts even when the request fails.
        AnalyticsUtils.getInstance().trackReturnCarClick();

        // Order id and number come from BusinessUtils, and a newly constructed IcuInfo is sent
        // with the caller's parking flag and remark.
        HttpUtils.getInstance().returnCar(model, view, BusinessUtils.getOrderId(), BusinessUtils.getOrderNo(), new IcuInfo(), parkingFts, remark, new HeaderResultSubscriber<ReturnCarResponse>(errorHandler) {
            @Override
            public void onNext(@NonNull ReturnCarResponse response) {
                // This handler does not call handleHeader; it reads the raw error code and message
                // itself, so every reply, successful or not, is handled below.
                String errorCode = response.getHeader().getErrorcode();
                String errorinfo = response.getHeader().getErrorinfo();
                // Only the literal <html> and </html> tags are removed, so "<html>Parked</html>"
                // becomes "Parked"; any other markup is left as it is.
                if (!TextUtils.isEmpty(errorinfo) && errorinfo.contains("html")) {
                    errorinfo = errorinfo.replace("<html>", "").replace("</html>", "");
                }
                // The server message is toasted for every code, including success.
                if (!TextUtils.isEmpty(errorinfo)) {
                    ToastUtils.show(errorinfo);
                }
                // On 1000 the cached order JSON under proceedingorderbean is rewritten to status
                // 1050, so the local copy matches the finished return. With nothing cached, only
                // the view is updated.
                if (errorCode.equals("1000")) {
                    EventBus.getDefault().post("RETURN_CAR_HELP_SUCCESS");
                    String json = SharedPreferencesUtils.getInstance().getString("proceedingorderbean", "");
                    if (!TextUtils.isEmpty(json)) {
                        OrderBean bean = new Gson().fromJson(json, OrderBean.class);
                        bean.setOrderStatus("1050");
                        bean.setOrderStatusName("待结算");
                        json = new Gson().toJson(bean);
                        SharedPreferencesUtils.getInstance().putString("proceedingorderbean", json);
                    }
                    view.showReturnCarInfo(response.getBody());
                    view.showReturnTips();
                } else if (errorCode.equals("5055")) {
                    EventBus.getDefault().post("RETURN_CAR_HELP_CLOSE");
                    view.showReturnResult(response);
                } else if (errorCode.equals("5009") || errorCode.equals("5008") || errorCode.equals("5005")) {
                    EventBus.getDefault().post("RETURN_CAR_HELP_CLOSE");
                    EventBus.getDefault().post("proceedingOrder");
                } else if (errorCode.equals("6017")) {
                    EventBus.getDefault().post("RETURN_CAR_HELP_CLOSE");
                    view.hideReturnTips();
                } else if (errorCode.equals("6013")) {
                    EventBus.getDefault().post("RETURN_CAR_HELP_FIELD");
                }
            }

            // A stream ends in either onComplete or onError, so exactly one of these two posts
            // hide_loading, pairing with the show_loading posted in onSubscribe.
            @Override
            public void onComplete() {
                super.onComplete();
                EventBus.getDefault().post("hide_loading");
            }

            @Override
            public void onError(@NonNull Throwable t) {
                super.onError(t);
                EventBus.getDefault().post("hide_loading");
            }

            @Override
            public void onSubscribe(@NonNull io.reactivex.disposables.Disposable d) {
                super.onSubscribe(d);
                ReturnCarPresenter.this.addDisposable(d);
                EventBus.getDefault().post("show_loading");
            }
        });

    }

    /**
     * 查询订单状态：待结算（1050）时更新本地订单，否则继续还车
     */
    public void checkOrderStatus() {
        HttpUtils.getInstance().getOrderStatus(model, view, new HeaderResultSubscriber<GetOrderStatusRespose>(errorHandler) {
            @Override
            public void onNext(GetOrderStatusRespose respose) {
                if (handleHeader(respose.getHeader())) {
                    String orderStatus = respose.getBody().getOrderStatus();
                    // 1050 is the same status returnCar2 writes to the cache on success. An order
                    // already at that stage therefore triggers recycle and a cache update instead
                    // of another return request.
                    if (!TextUtils.isEmpty(orderStatus) && "1050".equals(orderStatus)) {
                        view.recycle();
                        String json = SharedPreferencesUtils.getInstance().getString("proceedingorderbean", "");
                        if (!TextUtils.isEmpty(json)) {
                            OrderBean bean = new Gson().fromJson(json, OrderBean.class);
                            bean.setOrderStatus("1050");
                            bean.setOrderStatusName("待结算");
                            json = new Gson().toJson(bean);
                            SharedPreferencesUtils.getInstance().putString("proceedingorderbean", json);
                        }
                        // Posted after the cache write, whether or not an order was cached.
                        EventBus.getDefault().post(new MainStatus(6));
                    } else {
                        // Reached for any other status, an empty one included, and sends the
                        // return with the parking flag false and no remark. A rejected header
                        // leads to neither branch.
                        returnCar2(false, null);
                    }
                }
            }

            @Override
            public void onComplete() {

                super.onComplete();
            }

            @Override
            public void onError(Throwable t) {

                super.onError(t);
            }

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {

                super.onSubscribe(d);
                ReturnCarPresenter.this.addDisposable(d);
            }
        });
    }

    /**
     * 上锁
     */
    public void lockDoor() {
        // Loading is shown before the request and hidden in onNext or onError.
        view.showLoading();
        // Sends the lockDoor command value for the vehicle id from BusinessUtils.getVehicleId2().
        HttpUtils.getInstance().vehiclecontrol(model, view, ControlCmd.lockDoor.getValue(), BusinessUtils.getVehicleId2(), new HeaderResultSubscriber<BaseResponse>(errorHandler) {
            @Override
            public void onNext(@NonNull BaseResponse response) {
                // The return dialog is hidden only for an accepted header, but loading is hidden
                // for any reply.
                if (handleHeader(response.getHeader())) {
                    view.hideReturnDialog();
                }
                view.hideLoading();
            }

            @Override
            public void onError(@NonNull Throwable t) {
                super.onError(t);
                view.hideLoading();
            }

            @Override
            public void onSubscribe(@NonNull io.reactivex.disposables.Disposable d) {
                super.onSubscribe(d);
                ReturnCarPresenter.this.addDisposable(d);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared only after the base class has run its own teardown.
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    /**
     * 获取还车条件
     */
    public void checkReturnCarCondition2(boolean defaultInsurance) {
        // The numeric order id is sent as a string, along with the caller's defaultInsurance flag.
        HttpUtils.getInstance().checkReturnCarCondition(model, view, String.valueOf(BusinessUtils.getOrderId()), defaultInsurance, new HeaderResultSubscriber<CheckReturnCarConditionRespose>(errorHandler) {
            @Override
            public void onNext(CheckReturnCarConditionRespose respose) {
                if (handleHeader(respose.getHeader())) {
                    view.showReturnCondition(respose);
                }
            }

            @Override
            public void onComplete() {
                // Loading shown in onSubscribe is hidden on either terminal event, before the base
                // handling runs.
                view.hideLoading();
                super.onComplete();
            }

            @Override
            public void onError(Throwable t) {
                view.hideLoading();
                super.onError(t);
            }

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
                super.onSubscribe(d);
                ReturnCarPresenter.this.addDisposable(d);
                view.showLoading();
            }
        });
    }
}
