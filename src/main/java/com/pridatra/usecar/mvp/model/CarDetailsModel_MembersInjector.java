/*
 * Fills the two injected fields of CarDetailsModel, mGson and mApplication, reading one new value
 * from each provider on every call. CarDetailsModel_Factory hands each newly built model to an
 * injector of this type.
 */
package com.pridatra.usecar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarDetailsModel_MembersInjector
        implements MembersInjector<CarDetailsModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public CarDetailsModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public void injectMembers(CarDetailsModel instance) {
        // A null target fails fast with NullPointerException, before either provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mGson = mGsonProvider.get();
        instance.mApplication = mApplicationProvider.get();
    }

    public static MembersInjector<CarDetailsModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new CarDetailsModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * Unlike injectMembers, these static helpers skip the null check, so a null instance fails on
     * the field write only after the provider has already been called.
     */
    public static void injectMGson(CarDetailsModel instance, Provider<Gson> mGsonProvider) {
        instance.mGson = mGsonProvider.get();
    }

    public static void injectMApplication(
            CarDetailsModel instance, Provider<Application> mApplicationProvider) {
        instance.mApplication = mApplicationProvider.get();
    }
}
