/*
 * Fills the two injectable fields of an IdentityActivityModel that has already been constructed,
 * using a Gson provider and an Application provider. injectMembers sets both fields in one pass,
 * while the two static helpers each set a single field from a provider passed in. Every assignment
 * calls get() on its provider at that moment. Running injection again therefore reassigns the
 * fields with whatever the providers return then.
 */
package com.pridatra.usecar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IdentityActivityModel_MembersInjector implements MembersInjector<IdentityActivityModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public IdentityActivityModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<IdentityActivityModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new IdentityActivityModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(IdentityActivityModel instance) {
        // A null target fails at once with an explicit message rather than a bare field-access
        // error.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mGson = mGsonProvider.get();
        instance.mApplication = mApplicationProvider.get();
    }

    /**
     * There is no null check here: a null instance throws NullPointerException at the assignment,
     * and injectMApplication behaves the same way.
     */
    public static void injectMGson(IdentityActivityModel instance, Provider<Gson> mGsonProvider) {
        instance.mGson = mGsonProvider.get();
    }

    public static void injectMApplication(IdentityActivityModel instance, Provider<Application> mApplicationProvider) {
        instance.mApplication = mApplicationProvider.get();
    }
}
