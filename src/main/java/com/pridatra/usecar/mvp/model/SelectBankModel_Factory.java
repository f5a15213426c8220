/*
 * Builds SelectBankModel objects on request. get() passes one f_2 from repositoryManagerProvider
 * to the constructor, then runs the stored members injector on the new object. That step fills
 * mGson and mApplication before the object is returned.
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.e.f_2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SelectBankModel_Factory implements Factory<SelectBankModel> {
    private final MembersInjector<SelectBankModel> selectBankModelMembersInjector;

    private final Provider<f_2> repositoryManagerProvider;

    public SelectBankModel_Factory(
            MembersInjector<SelectBankModel> selectBankModelMembersInjector,
            Provider<f_2> repositoryManagerProvider) {
        this.selectBankModelMembersInjector = selectBankModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public SelectBankModel get() {
        // Injection follows construction, so the two fields are null inside the constructor. Each
        // call builds a fresh instance and asks the provider again.
        return MembersInjectors
                .injectMembers(
                        selectBankModelMembersInjector,
                        new SelectBankModel(repositoryManagerProvider.get()));
    }

    /**
     * Stores both arguments without calling them; providers are first used in get().
     */
    public static Factory<SelectBankModel> create(
            MembersInjector<SelectBankModel> selectBankModelMembersInjector,
            Provider<f_2> repositoryManagerProvider) {
        return new SelectBankModel_Factory(selectBankModelMembersInjector, repositoryManagerProvider);
    }
}
