/*
 * Dagger module for the personal bamboo zoo screen: it binds the view passed in as
 * EnergyFriendContract.View2, and an injected PersonalBambooZooModel as
 * EnergyFriendContract.Model. Because its only constructor needs the view, an instance must be
 * supplied when the graph is built.
 */
package com.pridatra.usecar.di.module;

import com.pridatra.usecar.contract.EnergyFriendContract;
import com.pridatra.usecar.mvp.model.PersonalBambooZooModel;

import com.jess.arms.b.c.a_2;

import dagger.Module;
import dagger.Provides;

@Module
public class PersonalBambooZooModule {
    private EnergyFriendContract.View2 view;

    /**
     * 构建PersonalBambooZooModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public PersonalBambooZooModule(EnergyFriendContract.View2 view) {
        this.view = view;
    }

    @a_2
    @Provides
    public EnergyFriendContract.View2 providePersonalBambooZooView() {
        return this.view;
    }

    @a_2
    @Provides
    public EnergyFriendContract.Model providePersonalBambooZooPresenter(PersonalBambooZooModel model) {
        return model;
    }
}
