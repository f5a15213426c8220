/*
 * Assigns mGson and mApplication on a RecommendStationSearchModel. injectMembers sets both at once
 * from the Providers given to the constructor, while the static helpers set one field at a time
 * and take their Provider as an argument instead.
 */
package com.pridatra.usecar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendStationSearchModel_MembersInjector
        implements MembersInjector<RecommendStationSearchModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public RecommendStationSearchModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public void injectMembers(RecommendStationSearchModel instance) {
        // Guards against a null model by throwing NullPointerException with a message, before
        // either provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mGson = mGsonProvider.get();
        instance.mApplication = mApplicationProvider.get();
    }

    public static MembersInjector<RecommendStationSearchModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new RecommendStationSearchModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * Unlike injectMembers, this helper makes no null check, so a null instance fails only when
     * the field is written.
     */
    public static void injectMGson(
            RecommendStationSearchModel instance, Provider<Gson> mGsonProvider) {
        instance.mGson = mGsonProvider.get();
    }

    public static void injectMApplication(
            RecommendStationSearchModel instance, Provider<Application> mApplicationProvider) {
        instance.mApplication = mApplicationProvider.get();
    }
}
