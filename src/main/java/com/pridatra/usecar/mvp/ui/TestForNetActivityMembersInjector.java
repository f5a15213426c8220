/*
 * Generated injector that takes a DataPresenter provider at build time and passes it to
 * BaseActivity's injector whenever a TestForNetActivity is injected.
 */
package com.pridatra.usecar.mvp.ui;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.pridatra.usecar.presenter.DataPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for TestForNetActivity. It binds a DataPresenter provider.
 */
public final class TestForNetActivityMembersInjector
    implements MembersInjector<TestForNetActivity> {
  private final Provider<DataPresenter> presenterProvider;

  public TestForNetActivityMembersInjector(
      Provider<DataPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that does no more than the constructor.
   */
  public static MembersInjector<TestForNetActivity> create(
      Provider<DataPresenter> presenterProvider) {
    return new TestForNetActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TestForNetActivity instance) {
    // A null activity fails at once with NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Passes the provider itself rather than a presenter taken from it.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
