/*
 * Holds the MyOrderContract.View2 passed in at construction and exposes it, along with
 * MyHistoryOrderModel bound as MyOrderContract.Model, through public provider methods that return
 * their values unchanged.
 */
package com.pridatra.usecar.di.module;

import com.jess.arms.b.c.a_2;
import com.pridatra.usecar.contract.MyOrderContract;
import com.pridatra.usecar.mvp.model.MyHistoryOrderModel;

@dagger.Module
public class MyHistoryOrderModule {
    private MyOrderContract.View2 view;

    public MyHistoryOrderModule(MyOrderContract.View2 view) {
        this.view = view;
    }

    @a_2
    @dagger.Provides
    public MyOrderContract.View2 getView() {
        return view;
    }

    @a_2
    @dagger.Provides
    public MyOrderContract.Model provideMyHistoryOrderModel(MyHistoryOrderModel myHistoryOrderModel) {
        return myHistoryOrderModel;
    }
}
