/*
 * Dagger module that keeps the view passed to its constructor and provides it as
 * TicketResendContract.View2, and provides TravelDetailEmailModel unchanged as
 * TicketResendContract.Model; TravelDetailEmailPresenterFactory calls provideModel.
 */
package com.pridatra.usecar.di.module;

import com.jess.arms.b.c.a_2;
import com.pridatra.usecar.contract.TicketResendContract;
import com.pridatra.usecar.mvp.model.TravelDetailEmailModel;

import dagger.Module;
import dagger.Provides;

@Module
public class TravelDetailEmailModule {
    /**
     * Assigned only in the constructor and returned as is by getView.
     */
    private TicketResendContract.View2 view;

    /**
     * 构建TravelDetailEmailModule时,将View的实现类传进来,这样就可以提供View的实现类
     */
    public TravelDetailEmailModule(TicketResendContract.View2 view) {
        this.view = view;
    }

    @a_2
    @Provides
    TicketResendContract.View2 getView() {
        return this.view;
    }

    @a_2
    @Provides
    TicketResendContract.Model provideModel(TravelDetailEmailModel model) {
        return model;
    }
}
