/*
 * Asks for one page of energy log records through HttpUtils and sends the result to the view. The
 * page number comes from view.getEnergyPage() and the page size is fixed at 10. The full loading
 * indicator is shown only when the first page is requested. A response whose header fails
 * handleHeader shows the empty state, and a transport error shows the error state.
 */
package com.pridatra.usecar.presenter;

import androidx.annotation.NonNull;

import com.jess.arms.b.c.a_2;
import com.pridatra.usecar.app.HeaderResultSubscriber;
import com.pridatra.usecar.contract.EnergyLogContract;
import com.pridatra.usecar.mvp.model.api.HttpUtils;
import com.pridatra.usecar.mvp.model.entity.DevelopRecordResponse;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

@a_2
public class EnergyLogPresenter extends BasePresenter<EnergyLogContract.Model, EnergyLogContract.View2> {
    /**
     * This field is filled by member injection after the constructor has run, and onDestroy clears
     * it.
     */
    @Inject
    protected me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;

    @Inject
    public EnergyLogPresenter(EnergyLogContract.Model model, EnergyLogContract.View2 view) {
        super(model, view);
    }

    public void loadEnergyLog() {
        HttpUtils.getInstance().getEnergyLog(model, view, "energyLog", view.getEnergyPage(), 10, new HeaderResultSubscriber<DevelopRecordResponse>(errorHandler) {
            @Override
            public void onNext(@NonNull DevelopRecordResponse response) {
                view.hideLoading();
                // If handleHeader returns false, the view shows the empty state instead of
                // records. In both cases hideLoading is called first.
                if (handleHeader(response.getHeader())) {
                    view.showEnergyRecord(response.getBody());
                } else {
                    view.showEmpty();
                }
            }


            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                view.showError();
            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
                super.onSubscribe(disposable);
                // Only page 1 shows the loading indicator, so a request for a later page does not
                // cover the list already on screen.
                if (view.getEnergyPage() == 1) {
                    view.showLoading();
                }
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }
}
