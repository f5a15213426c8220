/*
 * Sends order actions for the current trip to the server: cancelling or auto-closing an order,
 * picking up the car for the stored in-progress order, and a lock-door command used to find the
 * car. Each request subscribes with a HeaderResultSubscriber, registers its Disposable through
 * addDisposable, and posts "show_loading" and "hide_loading" strings on the default EventBus. The
 * in-progress order is kept as Gson JSON under the "proceedingorderbean" preference. takeCar2
 * reads it and replaces it on success, and cancelOrder clears it to an empty string.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jess.arms.b.c.b_2;
import com.jess.arms.e.c_2;
import com.pridatra.usecar.app.HeaderResultSubscriber;
import com.pridatra.usecar.app.utils.BusinessUtils;
import com.pridatra.usecar.app.utils.LogUtils;
import com.pridatra.usecar.app.utils.SharedPreferencesUtils;
import com.pridatra.usecar.app.utils.ToastUtils;
import com.pridatra.usecar.contract.TakeCarContract;
import com.pridatra.usecar.mvp.model.api.HttpUtils;
import com.pridatra.usecar.mvp.model.entity.BaseResponse;
import com.pridatra.usecar.mvp.model.entity.CancleOrderResponse;
import com.pridatra.usecar.mvp.model.entity.MainStatus;
import com.pridatra.usecar.mvp.model.entity.OrderBean;
import com.pridatra.usecar.mvp.model.entity.TakeCarResponse;
import com.pridatra.usecar.mvp.ui.dialog.CancelCarDialog;
import com.pridatra.usecar.mvp.ui.dialog.TakeCarDialog;
import com.pelvonix.bluetooth.simplevnmp.entity.enums.ControlCmd;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;

@b_2
public class OrderPresenter extends BasePresenter<TakeCarContract.Model, TakeCarContract.View2> {
    private Application application;
    private RxErrorHandler errorHandler;
    private c_2 appManager;
    /**
     * Values for cancelOrder's type argument, sent to the server together with the order id.
     */
    public static final String CANCEL_ORDER_TYPE = "cancelorder", AUTO_CLOSE_ORDER_TYPE = "autocloseorder";

    private TakeCarDialog takeCarDialog;
    private CancelCarDialog cancelCarDialog;

    @Inject
    public OrderPresenter(TakeCarContract.Model model, TakeCarContract.View2 view, RxErrorHandler errorHandler, c_2 appManager, Application application) {
        super(model, view);
        this.application = application;
        this.errorHandler = errorHandler;
        this.appManager = appManager;
    }


    /**
     * 取消
     *
     * @param cancleOrderType 有cancelorder,autocloseorder
     */
    public void cancelOrder(final String cancleOrderType) {
        // Cancels the order given by BusinessUtils.getOrderId(). On success, and always for
        // AUTO_CLOSE_ORDER_TYPE, it posts "cancel_order", clears the stored order and posts
        // MainStatus(1).
        HttpUtils.getInstance().cancleOrder(model, view, new HeaderResultSubscriber<CancleOrderResponse>(errorHandler) {
            @Override
            public void onNext(@NonNull CancleOrderResponse cancleOrderResponse) {
                // handleHeader runs first on every reply; with autocloseorder the local order is
                // cleared even when the header reports failure.
                if (handleHeader(cancleOrderResponse.getHeader())||cancleOrderType.equals(AUTO_CLOSE_ORDER_TYPE)  ) {
                    EventBus.getDefault().post("cancel_order");
                    SharedPreferencesUtils.getInstance().putString("proceedingorderbean", "");
                    EventBus.getDefault().post(new MainStatus(1));
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                EventBus.getDefault().post("hide_loading");
            }

            @Override
            public void onError(@NonNull Throwable t) {
                super.onError(t);
                EventBus.getDefault().post("hide_loading");
                // An auto-close also clears the stored order on a transport error, so the local
                // state ends the order either way; a plain cancel keeps it.
                if (cancleOrderType.equals(AUTO_CLOSE_ORDER_TYPE)  ) {
                    SharedPreferencesUtils.getInstance().putString("proceedingorderbean", "");
                    EventBus.getDefault().post(new MainStatus(1));
                }
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                super.onSubscribe(d);
                EventBus.getDefault().post("show_loading");
                addDisposable(d);
            }
        }, BusinessUtils.getOrderId(), cancleOrderType);
    }

    /**
     * 对正在进行中的订单取车
     */
    public void takeCar2() {
        // An empty value means no order is in progress: only a log line is written, with no
        // request and no loading events.
        String object = SharedPreferencesUtils.getInstance().getStringValue("proceedingorderbean");
        if (TextUtils.isEmpty(object)) {
            LogUtils.debug("zmin.............","..没有正在进行中的订单..");
            return;
        }
        // Rebuilds the order from the JSON saved earlier; only its id and number are sent to the
        // server.
        OrderBean proceedingOrderBean = new Gson().fromJson(object, OrderBean.class);
        int orderId = proceedingOrderBean.getOrderId();
        String orderNo = proceedingOrderBean.getOrderNo();
        HttpUtils.getInstance().takeCar(model, view, orderId, orderNo, new HeaderResultSubscriber<TakeCarResponse>(errorHandler) {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                super.onSubscribe(d);
                EventBus.getDefault().post("show_loading");
                addDisposable(d);
            }

            @Override
            public void onNext(@NonNull TakeCarResponse takeCarResponse) {
                if (handleHeader(takeCarResponse.getHeader())) {
                    OrderBean orderData = takeCarResponse.getBody().getOrder();
                    String orderBeanString = new Gson().toJson(orderData);
                    // Saves the order returned by the server over the stored one and sets
                    // controlcar_first to true before posting MainStatus(5).
                    SharedPreferencesUtils.getInstance().putBoolean("controlcar_first", true);
                    SharedPreferencesUtils.getInstance().putString("proceedingorderbean", orderBeanString);

                    ToastUtils.show("已取车");
                    EventBus.getDefault().post(new MainStatus(5));

                }
            }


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
        });
    }



    /**
     * Only delegates to the base class.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * 寻车，发送锁门指令使车辆双闪
     */
    public void lockDoor( int noKey) {

            // Sends ControlCmd.lockDoor with noKey through the server; success only shows a toast
            // telling the user to watch for the hazard lights.
            HttpUtils.getInstance().vehiclecontrol(model, view, ControlCmd.lockDoor.getValue(), noKey, new HeaderResultSubscriber<BaseResponse>(errorHandler) {
                @Override
                public void onNext(@NonNull BaseResponse baseResponse) {
                    if (handleHeader(baseResponse.getHeader())) {
                        ToastUtils.show("寻车成功，注意车辆双闪");
                    }
                }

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
                public void onSubscribe(@NonNull Disposable d) {
                    super.onSubscribe(d);
                    addDisposable(d);
                    EventBus.getDefault().post("show_loading");
                }
            });
    }

}
