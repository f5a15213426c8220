/*
 * Loads the VIP account and publishes the outcome over EventBus. An accepted reply posts
 * "bamboo_normal" and, when a body is present, shows it on the view and posts it under the
 * "vip_tag_mine" tag. Error code 2003 posts "bamboo_server_error", and a failed request posts
 * "bamboo_net_error".
 */
package com.pridatra.usecar.presenter;

import android.app.Application;

import com.jess.arms.b.c.b_2;
import com.jess.arms.e.c_2;
import com.pridatra.usecar.app.HeaderResultSubscriber;
import com.pridatra.usecar.contract.EnergyContract;
import com.pridatra.usecar.mvp.model.api.HttpUtils;
import com.pridatra.usecar.mvp.model.entity.VipAccountInfoResponse;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;

@b_2
public class VipAccountPresenter extends BasePresenter<EnergyContract.Model, EnergyContract.View2> {
    /**
     * The only constructor argument kept besides model and view; each subscriber is built on it.
     */
    private RxErrorHandler errorHandler;

    @Inject
    public VipAccountPresenter(EnergyContract.Model model, EnergyContract.View2 rootView, RxErrorHandler handler, c_2 appManager, Application application) {
        super(model, rootView);
        this.errorHandler = handler;
    }

    private boolean hasLoaded = false;


    public void onTag(String tag) {

    }

    public void onTagPair(String pair, String tag) {

    }

    public void loadVipAccount() {
        HttpUtils.getInstance().getVipAccountInfo(model, view, new HeaderResultSubscriber<VipAccountInfoResponse>(errorHandler) {
            @Override
            public void onNext(VipAccountInfoResponse response) {
                if (handleHeader(response.getHeader())) {
                    // Posted for any accepted header, even when the body turns out to be null.
                    EventBus.getDefault().post("bamboo_normal");
                    VipAccountInfoResponse.BodyBean bodyBean = response.getBody();
                    if (bodyBean != null) {
                        view.showVipAccountInfo(bodyBean);
                        // Uses the tagged post, so the body goes to subscribers registered for
                        // vip_tag_mine.
                        EventBus.getDefault().post(bodyBean, "vip_tag_mine");
                    }
                } else if ("2003".equals(response.getHeader().getErrorcode())) {
                    EventBus.getDefault().post("bamboo_server_error");
                }
            }

            @Override
            public void onError(Throwable t) {
                // Posted before the base error handling runs.
                EventBus.getDefault().post("bamboo_net_error");
                super.onError(t);
            }

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
                super.onSubscribe(d);
            }
        });


    }


}
