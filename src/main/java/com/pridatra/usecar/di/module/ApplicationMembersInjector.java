/*
 * Fills the application field of a CarDetailModule from an Application provider. An injector made
 * once by create can be reused for many instances, while the static helper takes the provider on
 * each call.
 */
package com.pridatra.usecar.di.module;

import android.app.Application;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ApplicationMembersInjector implements MembersInjector<CarDetailModule> {
    private final Provider<Application> applicationProvider;

    public ApplicationMembersInjector(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public void injectMembers(CarDetailModule instance) {
        // A null target fails fast with NullPointerException instead of being skipped silently.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.application = this.applicationProvider.get();
        }
    }

    public static MembersInjector<CarDetailModule> create(Provider<Application> applicationProvider) {
        return new ApplicationMembersInjector(applicationProvider);
    }

    /**
     * Takes the provider as an argument, so no injector object has to be built for a single
     * assignment.
     */
    public static void injectApplication(CarDetailModule instance, Provider<Application> applicationProvider) {
        instance.application = applicationProvider.get();
    }
}
