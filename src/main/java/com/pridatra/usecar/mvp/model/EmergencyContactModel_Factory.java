/*
 * Provides EmergencyContactModel objects for Dagger. get() builds a model from the repository
 * manager provider, then passes it through the members injector so that its @Inject fields are set
 * before the caller receives it. Every call creates a new instance, and the factory holds only the
 * injector and one provider.
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.e.f_2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EmergencyContactModel_Factory implements Factory<EmergencyContactModel> {
  private final MembersInjector<EmergencyContactModel> emergencyContactModelMembersInjector;

  private final Provider<f_2> repositoryManagerProvider;

  public EmergencyContactModel_Factory(
      MembersInjector<EmergencyContactModel> emergencyContactModelMembersInjector,
      Provider<f_2> repositoryManagerProvider) {
    this.emergencyContactModelMembersInjector = emergencyContactModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public EmergencyContactModel get() {
    return MembersInjectors.injectMembers(
        emergencyContactModelMembersInjector, new EmergencyContactModel(repositoryManagerProvider.get()));
  }

  /**
   * Wraps the arguments without reading them.
   */
  public static Factory<EmergencyContactModel> create(
      MembersInjector<EmergencyContactModel> emergencyContactModelMembersInjector,
      Provider<f_2> repositoryManagerProvider) {
    return new EmergencyContactModel_Factory(
        emergencyContactModelMembersInjector, repositoryManagerProvider);
  }
}
