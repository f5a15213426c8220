/*
 * Serves a service-area screen. Two requests read the last saved latitude and longitude from
 * shared preferences, fall back to fixed coordinates when none are stored, and send them to the
 * server. Each accepted response passes one string to view.showAreaName. callService asks for the
 * phone permission through PermissionHelper and then places a call from the given activity.
 * Neither request shows loading or adds its own onError handling.
 */
package com.pridatra.usecar.presenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.jess.arms.b.c.a_2;
import com.jess.arms.e.c_2;
import com.pridatra.usecar.app.HeaderResultSubscriber;
import com.pridatra.usecar.app.utils.PermissionHelper;
import com.pridatra.usecar.app.utils.SharedPreferencesUtils;
import com.pridatra.usecar.app.utils.ToastUtils;
import com.pridatra.usecar.contract.ServiceAreaContract;
import com.pridatra.usecar.mvp.model.api.HttpUtils;
import com.pridatra.usecar.mvp.model.entity.GetServiceInfoByLocationResponse;
import com.pridatra.usecar.mvp.model.entity.OpreationResponse;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.annotations.NonNull;

import javax.inject.Inject;

@a_2
public class ServicePresenter2 extends BasePresenter<ServiceAreaContract.Model, ServiceAreaContract.View2>{

    /**
     * Given to both request subscribers and to PermissionHelper in callService.
     */
    private me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    private c_2 appManager;
    private Application application;

    @Inject
    public ServicePresenter2(ServiceAreaContract.Model model, ServiceAreaContract.View2 rootView,
                             me.jessyan.rxerrorhandler.core.RxErrorHandler handler, c_2 appManager, Application application) {
        super(model, rootView);
        this.application = application;
        this.errorHandler = handler;
        this.appManager = appManager;
    }

    public void loadOperationBanner(String areaId) {

        // Coordinates are stored as strings and parsed below with Double.parseDouble, so a stored
        // value that is not numeric throws NumberFormatException before any request is sent.
        String lat = SharedPreferencesUtils.getInstance().getString("my_latitude", String.valueOf(29.625657));
        String lon = SharedPreferencesUtils.getInstance().getString("my_longitude", String.valueOf(106.495631));

        // areaId is sent along with the coordinates. On an accepted header, the operation image
        // value goes to the view without an empty check; a rejected header leaves the view
        // unchanged.
        HttpUtils.getInstance().getAreaInfoByLocation(model, view, areaId,
                Double.parseDouble(lat), Double.parseDouble(lon),
                new HeaderResultSubscriber<OpreationResponse>(errorHandler) {
            @Override
            public void onNext(@NonNull OpreationResponse operationBean) {
                if(handleHeader(operationBean.getHeader())) {
                    String operationImg = operationBean.getBody().getOperationIMG();
                    view.showAreaName(operationImg);
                }
            }
        });
    }

    public void loadServiceDesc() {

        String lat = SharedPreferencesUtils.getInstance().getString("my_latitude", String.valueOf(29.625657));
        String lon = SharedPreferencesUtils.getInstance().getString("my_longitude", String.valueOf(106.495631));

        HttpUtils.getInstance().getServiceInfoByLocation(model, view,
                Double.parseDouble(lat), Double.parseDouble(lon),
                new HeaderResultSubscriber<GetServiceInfoByLocationResponse>(errorHandler) {
            @Override
            public void onNext(@NonNull GetServiceInfoByLocationResponse serviceInfoResponse) {
                if(handleHeader(serviceInfoResponse.getHeader())) {
                    String serviceDescUrl = serviceInfoResponse.getBody().getServiceDescUrl();
                    // Unlike loadOperationBanner, an empty URL is skipped, so the view keeps
                    // whatever it showed before.
                    if (!TextUtils.isEmpty(serviceDescUrl)) {
                        view.showAreaName(serviceDescUrl);
                    }
                }
            }
        });
    }

    /**
     * The activity serves both to build RxPermissions and to start the call. The dial only happens
     * inside onSuccess, after the permission is granted.
     */
    public void callService(Activity context){

        PermissionHelper.requestCallPhonePermission(new PermissionHelper.PermissionResultListener() {
            @Override
            @SuppressLint("MissingPermission")
            public void onSuccess() {
                // 权限获取成功后，呼叫
                Intent intent=new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" + "4001234567"));
                // ACTION_CALL can still fail at launch, so any exception is caught and turned into
                // a toast instead of crashing.
                try {
                    context.startActivity(intent);
                } catch (Exception e){
                    // 如果某些手机关禁用了打电话权限，这里会出现异常
                    ToastUtils.showToast("没有打电话的权限，请在设置中配置该权限");
                    e.printStackTrace();
                }
            }

            // A refusal only shows a toast; no call is attempted.
            @Override
            public void onFailure() {
                // 显示拒绝权限
                ToastUtils.showToast("拒绝了权限");
            }
        }, new RxPermissions(context), errorHandler);
    }
}
