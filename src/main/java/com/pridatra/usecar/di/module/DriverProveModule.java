/*
 * Dagger module that binds the constructor-supplied IdCardCertContract.View2 and exposes an
 * injected DriverProveModel as IdCardCertContract.Model. Here a_2 annotates the class itself, and
 * the @Provides methods carry no annotation of their own.
 */
package com.pridatra.usecar.di.module;

import com.jess.arms.b.c.a_2;
import com.pridatra.usecar.contract.IdCardCertContract;
import com.pridatra.usecar.mvp.model.DriverProveModel;

import dagger.Module;
import dagger.Provides;

//告诉Dagger这是一个Dagger模块
@a_2
@Module
public class DriverProveModule {
    /**
     * Assigned once in the constructor; getView returns it as is, null included.
     */
    private IdCardCertContract.View2 view;

    /**
     * 构建DriverProveModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public DriverProveModule(IdCardCertContract.View2 view) {
        this.view = view;
    }

    @Provides
    public IdCardCertContract.View2 getView() {
        return view;
    }

    @Provides
    public IdCardCertContract.Model provideDriverProve(DriverProveModel model) {
        // Returns the injected model itself, only retyped as the contract interface.
        return model;
    }
}
