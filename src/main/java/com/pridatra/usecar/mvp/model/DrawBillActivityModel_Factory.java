/*
 * Creates DrawBillActivityModel for Dagger in two steps. The constructor receives only the
 * repository manager, and then the given members injector runs on the new object, which is the
 * step that fills the @Inject fields when that injector is DrawBillActivityModel_MembersInjector.
 * Both steps happen in every get(), and each call returns a new object.
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.e.f_2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DrawBillActivityModel_Factory implements Factory<DrawBillActivityModel> {
  private final MembersInjector<DrawBillActivityModel> drawBillActivityModelMembersInjector;

  private final Provider<f_2> repositoryManagerProvider;

  public DrawBillActivityModel_Factory(
      MembersInjector<DrawBillActivityModel> drawBillActivityModelMembersInjector,
      Provider<f_2> repositoryManagerProvider) {
    this.drawBillActivityModelMembersInjector = drawBillActivityModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public DrawBillActivityModel get() {
    return MembersInjectors.injectMembers(
        drawBillActivityModelMembersInjector,
        new DrawBillActivityModel(repositoryManagerProvider.get()));
  }

  /**
   * Only stores the arguments. No model exists until get() is called.
   */
  public static Factory<DrawBillActivityModel> create(
      MembersInjector<DrawBillActivityModel> drawBillActivityModelMembersInjector,
      Provider<f_2> repositoryManagerProvider) {
    return new DrawBillActivityModel_Factory(
        drawBillActivityModelMembersInjector, repositoryManagerProvider);
  }
}
