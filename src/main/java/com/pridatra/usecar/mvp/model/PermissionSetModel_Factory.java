/*
 * Creates PermissionSetModel for Dagger. It draws a repository manager, a Gson and an Application
 * from three providers, passes all three to the constructor, and then runs the members injector on
 * the result. It is the only factory here with more than one constructor provider, which matches
 * the model's constructor injection.
 */
package com.pridatra.usecar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.e.f_2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PermissionSetModel_Factory implements Factory<PermissionSetModel> {
  private final MembersInjector<PermissionSetModel> permissionSetModelMembersInjector;

  private final Provider<f_2> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PermissionSetModel_Factory(
      MembersInjector<PermissionSetModel> permissionSetModelMembersInjector,
      Provider<f_2> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {

    this.permissionSetModelMembersInjector = permissionSetModelMembersInjector;

    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PermissionSetModel get() {
    // The providers are called in argument order: repository manager, then Gson, then Application.
    // If one throws, no model is built and the injector is never reached.
    return MembersInjectors.injectMembers(
        permissionSetModelMembersInjector,
        new PermissionSetModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<PermissionSetModel> create(
      MembersInjector<PermissionSetModel> permissionSetModelMembersInjector,
      Provider<f_2> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {

    return new PermissionSetModel_Factory(
        permissionSetModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
