/*
 * Dagger module for PersonalInfoContract: getView returns the View2 given to the constructor, and
 * bindModel exposes the injected UserInfoModel as PersonalInfoContract.Model, unchanged.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.PersonalInfoContract;
import com.pridatra.usecar.mvp.model.UserInfoModel;

import dagger.Module;
import dagger.Provides;

@Module
public class UserInfoModule {
    /**
     * Not checked for null here; UserInfoViewFactory.get() rejects a null.
     */
    private PersonalInfoContract.View2 view;

    /**
     * 构建UserInfoModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public UserInfoModule(PersonalInfoContract.View2 view) {
        this.view = view;
    }

    @Provides
    @com.jess.arms.b.c.a_2
    PersonalInfoContract.View2 getView() {
        return this.view;
    }

    @com.jess.arms.b.c.a_2
    @Provides
    PersonalInfoContract.Model bindModel(UserInfoModel model) {
        return model;
    }
}
