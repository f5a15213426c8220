/*
 * Dagger module for the new-friends screen. getView returns the constructor-supplied
 * NewFriendsContract.View2, and providePresenter binds an injected NewFriendsModel as
 * NewFriendsContract.Model without changing it.
 */
package com.pridatra.usecar.di.module;

import com.jess.arms.b.c.a_2;
import com.pridatra.usecar.contract.NewFriendsContract;
import com.pridatra.usecar.mvp.model.NewFriendsModel;

import dagger.Module;
import dagger.Provides;

@Module
public class NewFriendsModule {

    private NewFriendsContract.View2 view;

    public NewFriendsModule(NewFriendsContract.View2 view) {
        this.view = view;
    }

    @a_2
    @Provides
    NewFriendsContract.View2 getView() {
        return this.view;
    }

    @a_2
    @Provides
    NewFriendsContract.Model providePresenter(NewFriendsModel model) {
        return model;
    }

}
