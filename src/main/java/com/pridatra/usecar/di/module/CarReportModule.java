/*
 * Dagger module that binds the View2 given to its constructor and exposes the injected
 * CarReportModel under the ReportCarImgContract.Model type, so consumers depend on the contract
 * rather than the concrete model.
 */
package com.pridatra.usecar.di.module;

import com.jess.arms.b.c.a_2;
import com.pridatra.usecar.contract.ReportCarImgContract;
import com.pridatra.usecar.mvp.model.CarReportModel;

import dagger.Module;
import dagger.Provides;

//告诉Dagger这是一个Dagger模块
@Module
public class CarReportModule {
    /**
     * Only assigned in the constructor, and getView returns it unchanged.
     */
    private ReportCarImgContract.View2 view;

    /**
     * 构建CarReportModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CarReportModule(ReportCarImgContract.View2 view) {
        this.view = view;
    }

    @a_2
    @Provides
    public ReportCarImgContract.View2 getView() {
        return view;
    }

    @a_2
    @Provides
    public ReportCarImgContract.Model provideCarReport(CarReportModel model) {
        // This only widens the return type, with no copy or wrapping, so callers get the same
        // CarReportModel instance Dagger injected.
        return model;
    }
}
