/*
 * Presenter for cancelling an order. loadCancelReasons fetches the cancel reasons for an order id
 * and gives them to the view. cancelOrder2 submits the cancellation type, order id and remark.
 * Both go through HttpUtils with anonymous HeaderResultSubscriber callbacks that check the header
 * before using the body. cancelOrder2 also clears a stored string in SharedPreferences, broadcasts
 * on the default EventBus, and pairs show_loading with hide_loading when the request ends. The
 * three @Inject fields are set after construction and cleared in onDestroy.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.b.c.a_2;
import com.jess.arms.e.c_2;
import com.pridatra.usecar.app.HeaderResultSubscriber;
import com.pridatra.usecar.app.utils.SharedPreferencesUtils;
import com.pridatra.usecar.app.utils.ToastUtils;
import com.pridatra.usecar.mvp.model.api.HttpUtils;
import com.pridatra.usecar.mvp.model.entity.CancelResultResponse;
import com.pridatra.usecar.mvp.model.entity.CancleOrderResponse;
import com.pridatra.usecar.mvp.model.entity.MainStatus;
import com.pridatra.usecar.contract.CancelOrderContract;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

@a_2
public class OrderPresenter3 extends BasePresenter<CancelOrderContract.Model, CancelOrderContract.View2> {

    /**
     * Injected after the constructor returns; both request methods read errorHandler when building
     * their subscribers.
     */
    @Inject
    me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    c_2 appManager;

    @Inject
    public OrderPresenter3(CancelOrderContract.Model model, CancelOrderContract.View2 view) {
        super(model, view);
    }

    //加载取消原因
    public void loadCancelReasons(String orderId) {
        HttpUtils.getInstance().getCancelReasons(model, view, orderId, new HeaderResultSubscriber<CancelResultResponse>(errorHandler) {
            @Override
            public void onNext(@NonNull CancelResultResponse response) {
                // getBody() is read only when handleHeader accepts the header, so a rejected
                // header never touches the body.
                if (handleHeader(response.getHeader())) {
                    List<CancelResultResponse.BodyBean.ReasonListBean> reasonList = response.getBody().getReasonList();
                    view.showCancelReasons(reasonList);
                } else {
                    // A rejected header becomes a cancel failure in the view, while a thrown error
                    // goes to showError instead.
                    view.showCancelFailure();
                }
            }

            @Override
            public void onComplete() {
                // The view's loading state is hidden on normal completion; this request's
                // onSubscribe does not show it.
                super.onComplete();
                view.hideLoading();
            }

            @Override
            public void onError(@NonNull Throwable throwable) {
                // The base class handles the throwable before the view shows its error state.
                super.onError(throwable);
                view.showError();
            }

            @Override
            public void onSubscribe(Disposable d) {
                // Only delegates to the base class; unlike cancelOrder2, this request's disposable
                // is not passed to addDisposable.
                super.onSubscribe(d);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Fields are cleared after super.onDestroy. A request started after this would build its
        // subscriber with a null errorHandler.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    //用户取消订单
    public void cancelOrder2(int cancelType,String orderId,String remark) {
        // The subscriber is passed before cancelType, orderId and remark here, unlike
        // getCancelReasons, where the order id comes before the subscriber.
        HttpUtils.getInstance().cancelOrder(model, view, new HeaderResultSubscriber<CancleOrderResponse>(errorHandler) {

            @Override
            public void onNext(@NonNull CancleOrderResponse cancleOrderResponse) {
                // When handleHeader returns false, onNext does nothing further; loading is still
                // cleared in onComplete.
                if (handleHeader(cancleOrderResponse.getHeader())) {
                    // The success toast appears only when the server sent no errorinfo. A
                    // non-empty errorinfo suppresses the toast, but every following success step
                    // still runs.
                    if (TextUtils.isEmpty(cancleOrderResponse.getHeader().getErrorinfo())) {
                        ToastUtils.showToast("订单取消成功");
                    }
                    // The stored proceedingorderbean entry is emptied before any event is posted,
                    // so code reacting to those events reads the cleared value.
                    SharedPreferencesUtils.getInstance().putString("proceedingorderbean", "");
                    EventBus.getDefault().post("cancel_success");
                    // hide_loading is posted here and again in onComplete, so on success listeners
                    // receive it twice.
                    EventBus.getDefault().post("hide_loading");
                    // The view's onCancelSuccess runs only after all three posts have been made.
                    EventBus.getDefault().post(new MainStatus(1));
                    view.onCancelSuccess();
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // RxJava delivers exactly one of onComplete or onError, and both undo what
                // onSubscribe set: the view's loading flag and the show_loading broadcast.
                view.setLoading(false);
                EventBus.getDefault().post("hide_loading");
            }

            @Override
            public void onError(@NonNull Throwable throwable) {
                super.onError(throwable);
                // Same cleanup as onComplete, done after the base class has handled the error.
                view.setLoading(false);
                EventBus.getDefault().post("hide_loading");
            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
                super.onSubscribe(disposable);
                // The view flag and the show_loading event are raised together, so every path that
                // ends the request must clear both.
                view.setLoading(true);
                EventBus.getDefault().post("show_loading");
                // OrderPresenter3.this explicitly selects the enclosing presenter from inside the
                // anonymous subscriber.
                OrderPresenter3.this.addDisposable(disposable);
            }
        }, cancelType,orderId, remark);
    }
}
