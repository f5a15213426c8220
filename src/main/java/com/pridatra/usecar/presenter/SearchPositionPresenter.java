/*
 * Reads and changes the setting that controls whether the user's position may be searched, and
 * reports results to the PositionSearchContract view. Both requests show loading on subscribe and
 * hide it when a reply arrives. The read passes the server's state to setSearchPositionState or
 * calls showLoadFailed. The update only shows a toast on success and has no failure callback.
 * errorHandler is shared by both subscribers and is cleared in onDestroy.
 */
package com.pridatra.usecar.presenter;

import com.jess.arms.b.c.a_2;
import com.pridatra.usecar.app.HeaderResultSubscriber;
import com.pridatra.usecar.app.utils.ToastUtils;
import com.pridatra.usecar.contract.PositionSearchContract;
import com.pridatra.usecar.mvp.model.api.HttpUtils;
import com.pridatra.usecar.mvp.model.entity.PermissionSetStateResponse;
import com.pridatra.usecar.mvp.model.entity.SearchPositionSwitchResponse;

import androidx.annotation.NonNull;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;


@a_2
public class SearchPositionPresenter extends BasePresenter<PositionSearchContract.Model, PositionSearchContract.View2> {

    /**
     * Handed to each subscriber as it is built. It is null after onDestroy.
     */
    @Inject
    protected me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;

    @Inject
    public SearchPositionPresenter(PositionSearchContract.Model model, PositionSearchContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * 查询是否允许搜索位置 0,1
     */
    public void loadPositionPermissionState() {
        HttpUtils.getInstance().getPositionPermissionState(mModel, view,
                new HeaderResultSubscriber<PermissionSetStateResponse>(errorHandler) {
                    @Override
                    public void onNext(PermissionSetStateResponse positionStateResponse) {
                        view.hideLoading();
                        if (handleHeader(positionStateResponse.getHeader())) {
                            // The body's state value is passed to the view unchanged, with no
                            // mapping.
                            view.setSearchPositionState(positionStateResponse.getBody().getIsAllowSearchPermissionState());
                        } else {
                            // A header rejected by handleHeader gives showLoadFailed, which is
                            // separate from the network error path below.
                            view.showLoadFailed();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Only the read request reports network errors to the view. The update's
                        // onError does not.
                        view.showNetworkError();

                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        super.onSubscribe(disposable);
                        view.showLoading();
                    }
                });
    }

    /**
     * 设置是否允许搜索位置 0,1
     */
    public void updateSearchPositionState(final int state) {
        // The state the caller chose is sent as is and is also captured for the success message.
        HttpUtils.getInstance().allowSearchPositionSwitch(mModel, view, state,
                new HeaderResultSubscriber<SearchPositionSwitchResponse>(errorHandler) {
                    @Override
                    public void onNext(SearchPositionSwitchResponse searchPositionSwitchResponse) {
                        view.hideLoading();
                        if (handleHeader(searchPositionSwitchResponse.getHeader())) {
                            // A state of 1 picks the "打开" (open) wording and any other value picks
                            // "关闭" (close). So state 0 produces the toast "关闭成功".
                            String msg = (state == 1) ? "打开" : "关闭";
                            ToastUtils.show(msg + "成功");
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // No view callback follows, so a failed update leaves the screen's switch
                        // as the user last set it.
                        super.onError(e);

                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        super.onSubscribe(disposable);
                        view.showLoading();
                    }
                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // errorHandler is cleared after super.onDestroy. Subscribers created afterwards would
        // receive null.
        this.errorHandler = null;
    }
}
