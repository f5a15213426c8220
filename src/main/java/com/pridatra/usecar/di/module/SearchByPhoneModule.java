/*
 * Dagger module that exposes the FriendContract.View2 given at construction and the injected
 * SearchByPhoneModel retyped as FriendContract.Model.
 */
package com.pridatra.usecar.di.module;

import com.jess.arms.b.c.a_2;
import com.pridatra.usecar.contract.FriendContract;
import com.pridatra.usecar.mvp.model.SearchByPhoneModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchByPhoneModule {
    /**
     * Only assigned by the constructor.
     */
    private FriendContract.View2 view;

    public SearchByPhoneModule(FriendContract.View2 view) {
        this.view = view;
    }

    @a_2
    @Provides
    FriendContract.View2 getView() {
        return view;
    }

    @a_2
    @Provides
    FriendContract.Model provideSearchByPhone(SearchByPhoneModel model) {
        // Returns the injected instance itself, not a copy.
        return model;
    }
}
