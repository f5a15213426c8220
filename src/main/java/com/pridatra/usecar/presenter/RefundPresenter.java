/*
 * Submits a refund request for a pay order. When the server accepts it, the presenter posts an
 * event on EventBus, shows a toast and closes the view. The error handler, application and app
 * manager are field-injected after construction and cleared again in onDestroy. The request
 * subscriber shows loading on subscribe and hides it on the accepted, rejected and error paths.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;

import androidx.annotation.NonNull;

import com.jess.arms.b.c.a_2;
import com.jess.arms.e.c_2;
import com.pridatra.usecar.app.HeaderResultSubscriber;
import com.pridatra.usecar.app.utils.ToastUtils;
import com.pridatra.usecar.mvp.model.api.HttpUtils;
import com.pridatra.usecar.mvp.model.entity.BaseData;
import com.pridatra.usecar.contract.ApplyRefundContract;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

@a_2
public class RefundPresenter extends BasePresenter<ApplyRefundContract.Model, ApplyRefundContract.View2> {

    @Inject
    me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    c_2 appManager;

    @Inject
    public RefundPresenter(ApplyRefundContract.Model model, ApplyRefundContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the fields drops references once the presenter is destroyed. applyRefund reads
        // errorHandler, so it has to be called before onDestroy.
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    public void applyRefund(String payOrderNo, String cutId) {
        // payOrderNo and cutId are passed to applyrefund exactly as given; no check is made on
        // them here.
        HttpUtils.getInstance().applyrefund(model, view, payOrderNo, cutId, new HeaderResultSubscriber<BaseData>(errorHandler) {
            @Override
            public void onNext(@NonNull BaseData data) {
                if (handleHeader(data.getHeaderBean())) {
                    // The event is posted before finish(), so EventBus subscribers are notified
                    // while the view is still open.
                    EventBus.getDefault().post("plege_success");
                    ToastUtils.show("提现申请成功");
                    view.hideLoading();
                    view.finish();
                } else {
                    view.hideLoading();
                }
            }

            @Override
            public void onError(@NonNull Throwable t) {
                super.onError(t);
                view.hideLoading();
            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
                super.onSubscribe(disposable);
                view.showLoading();
            }
        });
    }
}
