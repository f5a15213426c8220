/*
 * Creates WebMallModel instances. get() reads one value from each of three providers (f_2, Gson
 * and Application) and passes them to the constructor in that order. It then runs the members
 * injector over the result before returning it. create() wraps the injector and the three
 * providers in a new factory without calling any of them.
 */
package com.pridatra.usecar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.e.f_2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WebMallModel_Factory implements Factory<WebMallModel> {
  private final MembersInjector<WebMallModel> webMallModelMembersInjector;

  private final Provider<f_2> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WebMallModel_Factory(
      MembersInjector<WebMallModel> webMallModelMembersInjector,
      Provider<f_2> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.webMallModelMembersInjector = webMallModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WebMallModel get() {
    // The model receives all three values through its constructor, so the members injector runs on
    // an object that has already stored them; MembersInjectors.injectMembers returns that same
    // object.
    return MembersInjectors.injectMembers(
        webMallModelMembersInjector,
        new WebMallModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<WebMallModel> create(
      MembersInjector<WebMallModel> webMallModelMembersInjector,
      Provider<f_2> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new WebMallModel_Factory(
        webMallModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
