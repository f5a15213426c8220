/*
 * Dagger factory for TestNetModel that builds a new instance on each get. It reads a repository
 * manager from its provider, calls the TestNetModel constructor, then passes the object through
 * testNetModelMembersInjector before returning it. Both dependencies are fixed at construction in
 * final fields, and create is a static alias for the constructor.
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.e.f_2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TestNetModel_Factory implements Factory<TestNetModel> {
  private final MembersInjector<TestNetModel> testNetModelMembersInjector;

  private final Provider<f_2> repositoryManagerProvider;

  public TestNetModel_Factory(
      MembersInjector<TestNetModel> testNetModelMembersInjector,
      Provider<f_2> repositoryManagerProvider) {
    this.testNetModelMembersInjector = testNetModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public TestNetModel get() {
    return MembersInjectors.injectMembers(
        testNetModelMembersInjector, new TestNetModel(repositoryManagerProvider.get()));
  }

  public static Factory<TestNetModel> create(
      MembersInjector<TestNetModel> testNetModelMembersInjector,
      Provider<f_2> repositoryManagerProvider) {
    return new TestNetModel_Factory(testNetModelMembersInjector, repositoryManagerProvider);
  }
}
