/*
 * Drives the friend energy screen through three calls: loading friends' VIP account info, stealing
 * energy from a friend, and watering a friend. Each one makes a single HttpUtils call whose
 * subscriber maps the response onto the view. All dependencies arrive through the constructor, and
 * every subscriber is built with the stored errorHandler. A successful steal also posts the string
 * event update_frend_rank on the default EventBus.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;
import android.view.View;

import com.jess.arms.b.c.a_2;
import com.jess.arms.e.c_2;
import com.pridatra.usecar.app.HeaderResultSubscriber;
import com.pridatra.usecar.app.utils.ToastUtils;
import com.pridatra.usecar.contract.EnergyFriendContract;
import com.pridatra.usecar.mvp.model.api.HttpUtils;
import com.pridatra.usecar.mvp.model.entity.AddEnergyResponse;
import com.pridatra.usecar.mvp.model.entity.VipAccountInfoResponse;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

@a_2
public class FriendEnergyPresenter extends BasePresenter<EnergyFriendContract.Model, EnergyFriendContract.View2> {
    private Application application;
    private me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    private c_2 appManager;

    @Inject
    public FriendEnergyPresenter(EnergyFriendContract.Model model, EnergyFriendContract.View2 rootView, me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler, c_2 appManager, Application application) {
        super(model, rootView);
        this.application = application;
        this.errorHandler = errorHandler;
        this.appManager = appManager;
    }

    /**
     * friendIds and startIndex are passed straight to the request. The result reaches the view
     * only when the header passes and a body is present.
     */
    public void getFriendVipInfo(String friendIds, int startIndex) {
        HttpUtils.getInstance().getFriendVipAccountInfo(model, view, friendIds, startIndex, new HeaderResultSubscriber<VipAccountInfoResponse>(errorHandler) {
            @Override
            public void onNext(VipAccountInfoResponse response) {
                if (handleHeader(response.getHeader())) {
                    view.hideLoading();
                    VipAccountInfoResponse.BodyBean body = response.getBody();
                    if (body != null) {
                        view.showFriendVipInfo(body);
                    }
                } else if ("2003".equals(response.getHeader().getErrorcode())) {
                    view.showNoData();
                }
            }

            @Override
            public void onError(Throwable t) {
                // The view shows its error state before the shared error handling runs.
                view.showError();
                super.onError(t);
            }

            @Override
            public void onSubscribe(Disposable d) {
                view.showLoading();
                super.onSubscribe(d);
            }
        });
    }

    /**
     * index, scalex and itemView are not sent to the server; they are handed back to the view
     * together with the body for the energy animation.
     */
    public void stealEnergy(String friendId, String vipId,int index,View itemView,int scalex) {
        HttpUtils.getInstance().stealEnergy(model, view, friendId, vipId, new HeaderResultSubscriber<AddEnergyResponse>(errorHandler) {
            @Override
            public void onNext(AddEnergyResponse response) {
                if (handleHeader(response.getHeader())) {
                    if (response.getBody()!=null) {
                        view.showEnergyAnimation(response.getBody(),index,scalex,itemView);
                        // The event is posted only after a passing header with a non-null body,
                        // never on failure.
                        EventBus.getDefault().post("update_frend_rank");
                    }
                } else {
                    // On a failing header, the server's error text is shown as a toast.
                    ToastUtils.showToast(response.getHeader().getErrorinfo());
                }
            }
        });
    }

    /**
     * Gives water to one friend. Success and failure are handled as in stealEnergy, but no
     * ranking update is posted.
     */
    public void waterFriend(String friendId) {
        HttpUtils.getInstance().giveWater(model, view, friendId, new HeaderResultSubscriber<AddEnergyResponse>(errorHandler) {
            @Override
            public void onNext(AddEnergyResponse response) {
                if (handleHeader(response.getHeader())) {
                    if (response.getBody()!=null) {
                        view.showEnergyResult(response.getBody());
                    }
                } else {
                    ToastUtils.showToast(response.getHeader().getErrorinfo());
                }
            }
        });
    }
}
