/*
 * Fills ReturnCarModel's two package-private fields from providers. injectMembers rejects a null
 * target, then sets mGson and then mApplication, asking each provider once per call. The static
 * inject methods each set one field by themselves, for a caller holding a provider but not this
 * injector.
 */
package com.pridatra.usecar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReturnCarModel_MembersInjector implements MembersInjector<ReturnCarModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public ReturnCarModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public void injectMembers(ReturnCarModel instance) {
        // Checked first, so a null target fails with this message before either provider is asked
        // for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider is called again on every injection; whether the same object comes back
        // depends on the provider.
        instance.mGson = mGsonProvider.get();
        instance.mApplication = mApplicationProvider.get();
    }

    public static MembersInjector<ReturnCarModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ReturnCarModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * Has no null check, so a null instance throws a plain NullPointerException when the field is
     * assigned.
     */
    public static void injectMGson(ReturnCarModel instance, Provider<Gson> mGsonProvider) {
        instance.mGson = mGsonProvider.get();
    }

    public static void injectMApplication(
            ReturnCarModel instance, Provider<Application> mApplicationProvider) {
        instance.mApplication = mApplicationProvider.get();
    }
}
