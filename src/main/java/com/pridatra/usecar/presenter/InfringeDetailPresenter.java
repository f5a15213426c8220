/*
 * Loads one infringe detail record through HttpUtils and shows it, the empty state or the error
 * state on the view. It also offers a call action that records an analytics event, requests the
 * phone permission and then dials a fixed number. The error handler and Application are
 * field-injected after construction and cleared in onDestroy. The detail request's subscriber and
 * the permission request both use the error handler, so both must start after injection.
 */
package com.pridatra.usecar.presenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.jess.arms.b.c.a_2;
import com.pridatra.usecar.app.HeaderResultSubscriber;
import com.pridatra.usecar.app.utils.AnalyticsUtils;
import com.pridatra.usecar.app.utils.PermissionHelper;
import com.pridatra.usecar.app.utils.ToastUtils;
import com.pridatra.usecar.contract.InfringeDetailContract;
import com.pridatra.usecar.mvp.model.api.HttpUtils;
import com.pridatra.usecar.mvp.model.entity.peccancy.InfringeDetail;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import com.tbruyelle.rxpermissions2.RxPermissions;

@a_2
public class InfringeDetailPresenter extends BasePresenter<InfringeDetailContract.Model, InfringeDetailContract.View2> {

    @Inject
    me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    @Inject
    Application application;

    @Inject
    public InfringeDetailPresenter(InfringeDetailContract.Model model, InfringeDetailContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * infrid goes to the request unchanged.
     */
    public void loadInfringeDetail(String infrid) {
        HttpUtils.getInstance().getInfringeDetail(model, view, infrid, new HeaderResultSubscriber<InfringeDetail>(errorHandler) {
            @Override
            public void onNext(InfringeDetail infringeDetail) {
                // Loading ends as soon as a response arrives and before the header check, so it is
                // cleared whether the detail or the empty state follows.
                view.hideLoading();
                if (handleHeader(infringeDetail.getHeader())) {
                    view.showInfringeDetail(infringeDetail);
                } else {
                    // A rejected header shows the empty state rather than the error state.
                    view.showEmpty();
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                view.showError();
            }

            @Override
            public void onSubscribe(@androidx.annotation.NonNull Disposable d) {
                super.onSubscribe(d);
                view.showLoading();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy so the destroyed presenter no longer holds the error
        // handler or the Application.
        this.errorHandler = null;
        this.application = null;
    }

    /**
     * 申请电话权限后拨打电话
     */
    public void callPhone(Activity activity) {
        // The event is recorded before the permission request, so it counts every call attempt,
        // including denied ones.
        AnalyticsUtils.getInstance().recordCallService();
        PermissionHelper.requestCallPhonePermission(new PermissionHelper.PermissionResultListener() {
            // The missing-permission lint warning is suppressed because this code runs only from
            // the permission success callback.
            @SuppressLint("MissingPermission")
            @Override
            public void onSuccess() {
                Intent intent = new Intent(Intent.ACTION_CALL);
                Uri data = Uri.parse("tel:" + "4000000000");
                intent.setData(data);
                // startActivity can still throw, for example when no activity handles the call
                // intent, so the failure becomes a toast instead of a crash.
                try {
                    activity.startActivity(intent);
                } catch (Exception e) {
                    ToastUtils.show("没有打电话的权限，请在设置中配置该权限");
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure() {
                ToastUtils.show("拒绝了权限");
            }
        }, new RxPermissions(activity), errorHandler);
    }
}
