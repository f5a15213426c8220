/*
 * Sets mGson and mApplication on a RecommendStationModel from the Providers held by this injector.
 * injectMembers assigns both fields, while the static injectMGson and injectMApplication each
 * assign one field from a Provider supplied by the caller.
 */
package com.pridatra.usecar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendStationModel_MembersInjector implements MembersInjector<RecommendStationModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public RecommendStationModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public void injectMembers(RecommendStationModel instance) {
        // A null instance fails at once with NullPointerException, so neither provider's get() is
        // called for it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The fields are assigned directly. This works because they are package-private in
        // RecommendStationModel and this class is in the same package.
        instance.mGson = mGsonProvider.get();
        instance.mApplication = mApplicationProvider.get();
    }

    public static MembersInjector<RecommendStationModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new RecommendStationModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    public static void injectMGson(RecommendStationModel instance, Provider<Gson> mGsonProvider) {
        instance.mGson = mGsonProvider.get();
    }

    public static void injectMApplication(
            RecommendStationModel instance, Provider<Application> mApplicationProvider) {
        instance.mApplication = mApplicationProvider.get();
    }
}
