/*
 * Adapts ProfileViewModel_Factory to the ProfileViewModel.Factory interface:
 * create(isVerifiedEnabled) forwards the flag to delegateFactory.get. Both static methods wrap a
 * single new adapter in an InstanceFactory, so each provider lookup returns that same adapter.
 */
package com.brilaria.feature.profile.profile_screen;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ProfileViewModel_Factory_Impl implements ProfileViewModel.Factory {
  private final ProfileViewModel_Factory delegateFactory;

  /**
   * The constructor is package-private, so code outside this package obtains an adapter only
   * through the static methods.
   */
  ProfileViewModel_Factory_Impl(ProfileViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ProfileViewModel create(boolean isVerifiedEnabled) {
    return delegateFactory.get(isVerifiedEnabled);
  }

  public static Provider<ProfileViewModel.Factory> create(
      ProfileViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ProfileViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * This does the same as create, but it returns the Dagger provider type for callers that need
   * it.
   */
  public static dagger.internal.Provider<ProfileViewModel.Factory> createFactoryProvider(
      ProfileViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ProfileViewModel_Factory_Impl(delegateFactory));
  }
}
