/*
 * Presenter for the vehicle-control screen during an order. It queries the order status and
 * vehicle state, sends remote control commands, checks whether the car can be returned, and
 * prepares the Bluetooth key for the current vehicle type. refreshVehicleInfo copies vehicleId,
 * userId, cachedToken and vehicleType from BusinessUtils, and the control, key and operation
 * requests read those fields. Before it runs they hold the defaults 0 and null. Progress reaches
 * other screens as the EventBus strings "show_loading" and "hide_loading", and each request's
 * Disposable is registered with addDisposable.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;
import com.jess.arms.b.c.b_2;
import com.jess.arms.e.c_2;
import com.pridatra.usecar.app.BluetoothHelper;
import com.pridatra.usecar.app.HeaderResultSubscriber;
import com.pridatra.usecar.app.utils.BusinessUtils;
import com.pridatra.usecar.app.utils.SharedPreferencesUtils;
import com.pridatra.usecar.app.utils.ToastUtils;
import com.pridatra.usecar.app.utils.bluttoth.BluetoothController;
import com.pridatra.usecar.contract.VehicleControlContract;
import com.pridatra.usecar.mvp.model.api.HttpUtils;
import com.pridatra.usecar.mvp.model.entity.BaseData;
import com.pridatra.usecar.mvp.model.entity.BaseResponse;
import com.pridatra.usecar.mvp.model.entity.CazauxKeyResponse;
import com.pridatra.usecar.mvp.model.entity.CheckReturnCarConditionRespose;
import com.pridatra.usecar.mvp.model.entity.GetOrderStatusRespose;
import com.pridatra.usecar.mvp.model.entity.MainStatus;
import com.pridatra.usecar.mvp.model.entity.OrderBean;
import com.pridatra.usecar.mvp.model.entity.VehicleOperationResponse;
import com.pridatra.usecar.mvp.model.entity.carControl.VkeyResponse;
import com.pridatra.usecar.mvp.model.entity.carControl.WZCvKey;
import com.pridatra.usecar.mvp.model.entity.order.OrderDetails;
import com.pridatra.usecar.mvp.ui.main.CarControlManager;
import com.pelvonix.bluetooth.simplevnmp.entity.enums.ControlCmd;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;

/**
 * 车辆控制Presenter
 */

@b_2
public class VehicleControlPresenter extends BasePresenter<VehicleControlContract.Model, VehicleControlContract.View2> {
    /**
     * Passed to every HeaderResultSubscriber created in this class.
     */
    private RxErrorHandler errorHandler;
    private Application application;
    private c_2 appManager;

    /**
     * userId holds BusinessUtils.getOrderId() after refreshVehicleInfo and is what the operation
     * and key requests send. vehicleId is also changed by loadVehicleOperation when the server
     * reports a different vehicle.
     */
    private int vehicleId, userId;
    public boolean hasOrder;
    /**
     * cachedToken holds BusinessUtils.getOrderNo(). vehicleType is the string that
     * loadVehicleOperation passes to connectVehicleKey.
     */
    private String cachedToken, vehicleType;

    @Inject
    public VehicleControlPresenter(VehicleControlContract.Model model, VehicleControlContract.View2 rootView,
                                   RxErrorHandler errorHandler, c_2 appManager, Application application) {
        super(model, rootView);
        this.application = application;
        this.errorHandler = errorHandler;
        this.appManager = appManager;
    }


    /**
     * 查询订单状态
     */
    public void loadOrderStatus() {
        // setLockEnabled(true) is called when the request is subscribed, and setLockEnabled(false)
        // on any response or error.
        HttpUtils.getInstance().getOrderStatus(model, view, new HeaderResultSubscriber<GetOrderStatusRespose>(errorHandler) {
            @Override
            public void onNext(GetOrderStatusRespose response) {
                view.setLockEnabled(false);
                if (handleHeader(response.getHeader())) {
                    String body = response.getBody().getOrderStatus();
                    if (!TextUtils.isEmpty(body)) {
                        // For status "1050" the cached in-progress order JSON is rewritten with
                        // that status and the display name the code pairs with it. Speed is then
                        // reset to 0 and MainStatus(6) is posted. Returning here skips
                        // onVehicleControlDone, which every other status, an empty status or a
                        // rejected header reaches.
                        if ("1050".equals(body)) {
                            String value = SharedPreferencesUtils.getInstance().getString("proceedingorderbean", "");
                            // Only an order already cached under "proceedingorderbean" is
                            // rewritten. With nothing cached, speed is still reset and the event
                            // still posted.
                            if (!TextUtils.isEmpty(value)) {
                                OrderBean orderBean = new Gson().fromJson(value, OrderBean.class);
                                orderBean.setOrderStatus("1050");
                                orderBean.setOrderStatusName("待结算");
                                String json = new Gson().toJson(orderBean);
                                //把字符串进行缓存
                                SharedPreferencesUtils.getInstance().putString("proceedingorderbean", json);
                            }
                            view.showSpeed(0);
                            EventBus.getDefault().post(new MainStatus(6));
                            return;
                        }
                    }
                }
                view.onVehicleControlDone();
            }

            @Override
            public void onError(Throwable t) {
                // An error neither posts MainStatus nor calls onVehicleControlDone. It only resets
                // the lock state and the speed shown.
                super.onError(t);
                view.setLockEnabled(false);
                view.showSpeed(0);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                addDisposable(d);
                view.setLockEnabled(true);
            }
        });
    }

    /**
     * Reads BusinessUtils each time instead of the vehicleType field, so it can differ from the
     * field until refreshVehicleInfo runs again.
     */
    public String getVehicleType() {
        return BusinessUtils.getVehicleType2();
    }

    /**
     * 同步车辆与订单数据
     */
    public void refreshVehicleInfo() {
        // Copies the current order's data into fields. It must run again after the order changes,
        // because the control, key and operation requests read these fields instead of
        // BusinessUtils.
        vehicleId = BusinessUtils.getVehicleId2();
        userId = BusinessUtils.getOrderId();
        cachedToken = BusinessUtils.getOrderNo();
        vehicleType = BusinessUtils.getVehicleType2();
    }

    /**
     * 查询车辆详情接口
     */
    public void loadVehicleDetails() {
        // Unlike the control requests, this reads the order and vehicle ids straight from
        // BusinessUtils when called. Success shows drive time and order amount. On error the view
        // instead gets the cached "order_details" object, but only if one with a body exists.
        HttpUtils.getInstance().queryVehicleDetails(model, view, new HeaderResultSubscriber<OrderDetails>(errorHandler) {
            @Override
            public void onNext(@NonNull OrderDetails data) {
                if (handleHeader(data.getHeader())) {
                    OrderDetails.BodyBean body = data.getBody();
                    int time = body.getDriveTime();
                    double account = body.getOrderAmount();
                    view.showMileage(time, account);
                }
            }

            @Override
            public void onError(@NonNull Throwable t) {
                super.onError(t);
                OrderDetails cached = BusinessUtils.getCachedObject("order_details", OrderDetails.class);
                if (cached != null && cached.getBody() != null) {
                    view.showOrderDetails(cached);
                }
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                super.onSubscribe(d);
                addDisposable(d);
            }
        }, String.valueOf(BusinessUtils.getOrderId()), BusinessUtils.getVehicleId2());
    }

    /**
     * 锁车
     */
    public void lockCar() {
        // Sends the lockDoor command for the cached vehicleId. The header is not checked, and the
        // operation panel is hidden and "hide_loading" posted on both success and error.
        HttpUtils.getInstance().vehiclecontrol(model, view, ControlCmd.lockDoor.getValue(), vehicleId, new HeaderResultSubscriber<BaseResponse>(errorHandler) {
            @Override
            public void onNext(@NonNull BaseResponse data) {
                view.hideOperation();
                EventBus.getDefault().post("hide_loading");
            }

            @Override
            public void onError(@NonNull Throwable t) {
                super.onError(t);
                view.hideOperation();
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

    /**
     * 查询车辆控制上下文
     */
    public void loadVehicleOperation() {
        // Sends userId. With an accepted header the view gets the body, and the vehicle's latitude
        // and longitude are posted on EventBus as a LatLng.
        HttpUtils.getInstance().vehicleOperation(model, view, new HeaderResultSubscriber<VehicleOperationResponse>(errorHandler) {
            @Override
            public void onNext(@NonNull VehicleOperationResponse data) {
                if (handleHeader(data.getHeader())) {
                    VehicleOperationResponse.BodyBean body = data.getBody();
                    if (view != null)
                        view.showOperationResult(body);
                    EventBus.getDefault().post(new LatLng(body.getVehicle().getLatitude(),
                            body.getVehicle().getLongitude()));
                    // Runs when the server's vehicle differs from the cached one, for example
                    // cached 0 before a refresh and server 42. vehicleId then becomes 42, a
                    // background reload of the ongoing order is requested, the current car
                    // connection is dropped, and connectVehicleKey runs with the cached
                    // vehicleType.
                    if (vehicleId != body.getVehicle().getVehicleId()) {
                        vehicleId = body.getVehicle().getVehicleId();
                        EventBus.getDefault().post("get_proceedingorder_on_background");
                        CarControlManager.getInstance().disconnect();
                        connectVehicleKey(vehicleType);
                    }
                }
            }

            @Override
            public void onError(@NonNull Throwable t) {
                // Both this and onComplete call showReturnLoading, and RxJava delivers only one of
                // them, so it runs once however the request ends.
                if (view != null)
                    view.showReturnLoading();
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                super.onSubscribe(d);
                addDisposable(d);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                if (view != null)
                    view.showReturnLoading();
            }
        }, userId);
    }

    /**
     * 寻车
     *
     * @param controlCmd
     */
    public void findCar(ControlCmd controlCmd) {
        // Sends whatever command is given for the cached vehicleId. The success toast needs an
        // accepted header, while "hide_loading" is posted on any response or error, so the spinner
        // raised in onSubscribe is cleared either way.
        HttpUtils.getInstance().vehiclecontrol(model, view, controlCmd.getValue(), vehicleId, new HeaderResultSubscriber<BaseResponse>(errorHandler) {
            @Override
            public void onNext(@NonNull BaseResponse data) {
                if (handleHeader(data.getHeader())) {
                    ToastUtils.show("寻车成功，注意车辆双闪");
                }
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

    /**
     * 连接车钥匙蓝牙前的准备
     *
     * @param vehicleType
     */
    public void connectVehicleKey(String vehicleType) {
        // A null or empty vehicle type posts MainStatus(1) and stops before any key work.
        if (TextUtils.isEmpty(vehicleType)) {
            EventBus.getDefault().post(new MainStatus(1));
            return;
        }
        // When d_2.r(application) returns false, no key is fetched. WEIZUCHE and CAZAUX disconnect
        // their controllers, PANDA reloads its stored key response, and any other type does
        // nothing.
        if (!com.jess.arms.g.d_2.r(application)) {
            switch (vehicleType) {
                case "WEIZUCHE":
                    BluetoothController.getInstance().disconnect();
                    break;
                case "PANDA":
                    BluetoothHelper.getInstance().loadVkeyResponse();
                    break;
                case "CAZAUX":
                    com.pridatra.usecar.app.utils.bluttoth.uart.KazuoBluetoothController.getInstance().disconnect();
                    break;
            }
            return;
        }
        if (vehicleType.equals("PANDA")) {
            HttpUtils.getInstance().getvkey(model, view, userId, vehicleId, new HeaderResultSubscriber<VkeyResponse>(errorHandler) {
                @Override
                public void onNext(@NonNull VkeyResponse data) {
                    // A PANDA key is used only with an accepted header and a body that is not
                    // null. It is given to BluetoothHelper and cached as JSON under
                    // "vkeyresponse". Otherwise, and on error, BluetoothHelper.loadVkeyResponse is
                    // called.
                    if (handleHeader(data.getHeader()) && data.getBody() != null) {
                        BluetoothHelper.getInstance().setBodyBean(data.getBody());
                        String json = BusinessUtils.toJson(data.getBody());
                        SharedPreferencesUtils.getInstance().putString("vkeyresponse", json);
                    } else {
                        BluetoothHelper.getInstance().loadVkeyResponse();
                    }
                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    BluetoothHelper.getInstance().loadVkeyResponse();
                }

                @Override
                public void onSubscribe(@NonNull Disposable d) {
                    super.onSubscribe(d);
                    addDisposable(d);
                }
            });
        } else if (vehicleType.equals("WEIZUCHE")) {
            HttpUtils.getInstance().getVKeyByWZC(model, view, userId, vehicleId, new HeaderResultSubscriber<BaseData<WZCvKey>>(errorHandler) {
                @Override
                public void onNext(@NonNull BaseData<WZCvKey> data) {
                    // WEIZUCHE connects at once, passing "2.0" and the key's MAC address, PIN and
                    // security code, then caches the key. A rejected header or an error
                    // disconnects.
                    if (handleHeader(data.getHeaderBean())) {
                        WZCvKey vkeyResponse = data.getBody();
                        BluetoothController.getInstance().connect("2.0", vkeyResponse.getMacAddress(), vkeyResponse.getPinCode(), vkeyResponse.getSecurityCode());
                        SharedPreferencesUtils.getInstance().putString("vkeyresponse", BusinessUtils.toJson(vkeyResponse));
                    } else {
                        BluetoothController.getInstance().disconnect();
                    }
                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    BluetoothController.getInstance().disconnect();
                }

                @Override
                public void onSubscribe(@NonNull Disposable d) {
                    super.onSubscribe(d);
                    addDisposable(d);
                }
            });
        } else if (vehicleType.equals("CAZAUX")) {
            HttpUtils.getInstance().getVKeyByCazaux(model, view, userId, vehicleId, new HeaderResultSubscriber<CazauxKeyResponse>(errorHandler) {
                @Override
                public void onNext(@NonNull CazauxKeyResponse data) {
                    // CAZAUX caches the whole response, not just its body, under the same
                    // "vkeyresponse" key the other types use. The stored JSON therefore takes the
                    // shape of whichever type last succeeded.
                    if (handleHeader(data.getHeader())) {
                        SharedPreferencesUtils.getInstance().putString("vkeyresponse", BusinessUtils.toJson(data));
                        com.pridatra.usecar.app.utils.bluttoth.uart.KazuoBluetoothController.getInstance().setKeyResponse(data);
                    } else {
                        com.pridatra.usecar.app.utils.bluttoth.uart.KazuoBluetoothController.getInstance().disconnect();
                    }
                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    com.pridatra.usecar.app.utils.bluttoth.uart.KazuoBluetoothController.getInstance().disconnect();
                }

                @Override
                public void onSubscribe(@NonNull Disposable d) {
                    super.onSubscribe(d);
                    addDisposable(d);
                }
            });
        }
    }

    /**
     * 发送控制指令
     *
     * @param controlCmd 控制枚举
     */
    public void sendControl(ControlCmd controlCmd) {
        // Only lockDoor and unlockDoor show a success toast, and other accepted commands show
        // none. A rejected header or an error calls showReturnError. Any response resets the speed
        // shown to 0, and "hide_loading" follows both outcomes.
        HttpUtils.getInstance().vehiclecontrol(model, view, controlCmd.getValue(), vehicleId, new HeaderResultSubscriber<BaseResponse>(errorHandler) {
            @Override
            public void onNext(@NonNull BaseResponse data) {
                if (handleHeader(data.getHeader())) {
                    if (controlCmd == ControlCmd.lockDoor) {
                        ToastUtils.show("关门成功");
                    } else if (controlCmd == ControlCmd.unlockDoor) {
                        ToastUtils.show("开门成功");
                    }
                } else {
                    view.showReturnError();
                }
                view.showSpeed(0);
                String presenterTag = tag;
                EventBus.getDefault().post("hide_loading");
            }

            @Override
            public void onError(@NonNull Throwable t) {
                super.onError(t);
                view.showReturnError();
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

    /**
     * 校验还车条件
     */
    public void checkReturnCar(boolean startCheckReturnCar) {
        // Reads the order id from BusinessUtils when called and passes startCheckReturnCar
        // through. The view gets the result only for an accepted header.
        HttpUtils.getInstance().checkReturnCarCondition(model, view, String.valueOf(BusinessUtils.getOrderId()), startCheckReturnCar, new HeaderResultSubscriber<CheckReturnCarConditionRespose>(errorHandler) {
            @Override
            public void onNext(CheckReturnCarConditionRespose checkReturnCarConditionRespose) {
                if (handleHeader(checkReturnCarConditionRespose.getHeader())) {
                    view.showReturnCondition(checkReturnCarConditionRespose);
                }
            }

            @Override
            public void onComplete() {
                // "hide_loading" is posted on completion or error instead of in onNext, so the
                // spinner also clears when the reply has no item.
                EventBus.getDefault().post("hide_loading");
                super.onComplete();
            }

            @Override
            public void onError(Throwable t) {
                EventBus.getDefault().post("hide_loading");
                super.onError(t);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                addDisposable(d);
                EventBus.getDefault().post("show_loading");
            }
        });
    }

}
