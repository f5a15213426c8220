/*
 * Fills the two field-injected members of a PledgeDetailModel, mGson and mApplication, from the
 * Providers given at construction. injectMembers sets both at once, while the static injectMGson
 * and injectMApplication each set one field from a Provider passed in with the call.
 */
package com.pridatra.usecar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PledgeDetailModel_MembersInjector implements MembersInjector<PledgeDetailModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public PledgeDetailModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public void injectMembers(PledgeDetailModel instance) {
        // A null instance is rejected with NullPointerException before either provider is asked
        // for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mGson = mGsonProvider.get();
        instance.mApplication = mApplicationProvider.get();
    }

    public static MembersInjector<PledgeDetailModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new PledgeDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * This static helper does not use the providers stored in this class; each call asks the
     * Provider it is given for a new value.
     */
    public static void injectMGson(PledgeDetailModel instance, Provider<Gson> mGsonProvider) {
        instance.mGson = mGsonProvider.get();
    }

    public static void injectMApplication(
            PledgeDetailModel instance, Provider<Application> mApplicationProvider) {
        instance.mApplication = mApplicationProvider.get();
    }
}
