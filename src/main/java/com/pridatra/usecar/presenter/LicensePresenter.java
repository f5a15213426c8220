/*
 * Handles the license and order confirmation steps: it loads the user's license, records agreement
 * to it, and submits an order for a chosen vehicle. Order submission talks to the model directly
 * on an IO thread. On success it saves the order, posts a MainStatus event and tells the view. For
 * specific error codes it reloads the license or builds an Intent to the deposit screen instead.
 * All dependencies come in through the constructor, and application is used to build that Intent.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jess.arms.b.c.b_2;
import com.jess.arms.e.c_2;
import com.pridatra.usecar.app.ApiRequestFactory;
import com.pridatra.usecar.app.HeaderResultSubscriber;
import com.pridatra.usecar.app.utils.AnalyticsUtils;
import com.pridatra.usecar.app.utils.LogUtils;
import com.pridatra.usecar.app.utils.RxUtils;
import com.pridatra.usecar.app.utils.SharedPreferencesUtils;
import com.pridatra.usecar.app.utils.ToastUtils;
import com.pridatra.usecar.contract.LicenseContract;
import com.pridatra.usecar.mvp.model.api.HttpUtils;
import com.pridatra.usecar.mvp.model.entity.BaseResponse;
import com.pridatra.usecar.mvp.model.entity.GenerateOrderResponse;
import com.pridatra.usecar.mvp.model.entity.HeaderBean;
import com.pridatra.usecar.mvp.model.entity.LicenseEntity;
import com.pridatra.usecar.mvp.model.entity.MainStatus;
import com.pridatra.usecar.mvp.model.entity.OrderBean;
import com.pridatra.usecar.mvp.ui.sidebar.DepositActivity;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;

@b_2
public class LicensePresenter extends BasePresenter<LicenseContract.Model, LicenseContract.View2> {
    private Application application;
    private RxErrorHandler errorHandler;
    private c_2 appManager;

    @Inject
    public LicensePresenter(LicenseContract.Model model, LicenseContract.View2 rootView, RxErrorHandler errorHandler, c_2 appManager, Application application) {
        super(model, rootView);
        this.application = application;
        this.errorHandler = errorHandler;
        this.appManager = appManager;
    }

    /**
     * 加载用户许可信息
     */
    public void loadUserLicense() {
        HttpUtils.getInstance().getUserLicense(model, view, new HeaderResultSubscriber<LicenseEntity>(errorHandler) {
            @Override
            public void onNext(@NonNull LicenseEntity licenseEntity) {
                if (handleHeader(licenseEntity.getHeader())) {
                    LicenseEntity.BodyBean body = licenseEntity.getBody();
                    // The license is shown only when the header passes, the body exists and it
                    // carries a non-empty licenseId; otherwise the view is left unchanged.
                    if (body != null && !TextUtils.isEmpty(body.getLicenseId())) {
                        view.showLicense(body);
                    }
                }
            }

            @Override
            public void onError(@NonNull Throwable t) {
                // Failures only go through the shared handler; this presenter adds no view change
                // here.
                super.onError(t);
            }
        });
    }

    // 确认订单 请求网络
    public void generateOrder2(String stationid, String vehicleid, String vehicletypeid, String isRedVehicle) {
        // The map is filled before validation; stationid and isRedVehicle are sent as given, even
        // when null or empty.
        HashMap<String, String> param = new HashMap<>();
        param.put("stationid", stationid);
        param.put("vehicleid", vehicleid);
        param.put("vehicletypeid", vehicletypeid);         // 车型id
        param.put("isRedVehicle", isRedVehicle);         // 是否是红色车
        // 车型ID或车辆ID为空时 确认订单失败
        if (!TextUtils.isEmpty(vehicletypeid) && !TextUtils.isEmpty(vehicleid)) {
            LogUtils.debug("dev..........", "....vehicletypeid....." + vehicletypeid);
            LogUtils.debug("dev..........", "....车辆id....." + vehicleid);
            // The request runs on the IO scheduler and its callbacks on the main thread.
            // RxUtils.bindUntilDestroy(view) is composed in ahead of the subscriber.
            model.generateOrder(ApiRequestFactory.createGenerateOrderRequest(param))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .compose(RxUtils.bindUntilDestroy(view))
                    .subscribe(new HeaderResultSubscriber<GenerateOrderResponse>(errorHandler) {
                        @Override
                        public void onNext(@NonNull GenerateOrderResponse orderEntity) {
                            HeaderBean header = orderEntity.getHeader();
                            if (handleHeader(header)) {
                                AnalyticsUtils.getInstance().trackOrderSubmit();
                                OrderBean orderBean = orderEntity.getBody().getOrder();
                                //确认下单，修改订单状态
                                String status = orderBean.getOrderStatus();
                                // The order is stored as Gson JSON under "proceedingorderbean"
                                // before the status branch, so it is saved on both branches.
                                String orderJson = new Gson().toJson(orderBean);
                                SharedPreferencesUtils.getInstance().putString("proceedingorderbean", orderJson);
                                // Status "1093" posts MainStatus(3) with no toast. Any other
                                // status shows the success toast and posts MainStatus(4). Either
                                // way, showAgreeSuccess follows.
                                if (status.equals("1093")) {
                                    EventBus.getDefault().post(new MainStatus(3));
                                } else {
                                    ToastUtils.showToast("下单成功");
                                    EventBus.getDefault().post(new MainStatus(4));
                                }
                                view.showAgreeSuccess();
                            } else if (header.getErrorcode().equals("8000")) {
                                loadUserLicense();
                            } else if (header.getErrorcode().equals("5062")) {
                                // Code "5062" builds an Intent to DepositActivity with intent_flag
                                // set to 1 and hands it to view.onIntentResult.
                                Intent intnet = new Intent(application, DepositActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putInt("intent_flag", 1);
                                intnet.putExtras(bundle);
                                view.onIntentResult(intnet);
                                //跳转充押金界面
                            }
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            // Loading is hidden on both completion and error, the two ways the
                            // stream can end.
                            view.hideLoading();
                        }

                        @Override
                        public void onError(@NonNull Throwable t) {
                            LogUtils.debug("dev.............", ".下单..."+t.toString());
                            super.onError(t);
                            view.hideLoading();
                        }

                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            super.onSubscribe(d);
                            // The disposable is registered with addDisposable in addition to the
                            // binding composed above.
                            addDisposable(d);
                            view.showLoading();
                        }
                    });
        } else {
            // Without both IDs, no request is sent and only this toast is shown.
            ToastUtils.showToast("下单未知异常,请更换车辆后重试");
        }
    }

    /**
     * 协议许可
     */
    public void agreeLicense2(String licenseId) {
        // onNext does not consult handleHeader, so view.onLicenseAgreed runs for any response that
        // arrives. Errors are left to the base subscriber.
        HttpUtils.getInstance().agreeLicense(model, view, licenseId, new HeaderResultSubscriber<BaseResponse>(errorHandler) {
            @Override
            public void onNext(@NonNull BaseResponse baseResponse) {
                view.onLicenseAgreed();
            }
        });
    }
}
