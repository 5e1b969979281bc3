/*
 * Supplies SaveFatcaAddressUseCase objects to Dagger from two providers, one for a coroutine
 * dispatcher and one for a profile verification repository. The providers are stored once at
 * construction. Each get() call then takes one value from each provider and passes them to
 * newInstance, which calls the use case constructor, so every call returns a new use case.
 */
package com.brilaria.core.domain.verification;

import com.brilaria.core.domain.verification.repository.ProfileVerificationRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SaveFatcaAddressUseCase_Factory implements Factory<SaveFatcaAddressUseCase> {
  /**
   * Asked for a value on every get() call; whether it hands back the same dispatcher each time
   * depends on how that provider is bound.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<ProfileVerificationRepository> profileVerificationRepositoryProvider;

  public SaveFatcaAddressUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ProfileVerificationRepository> profileVerificationRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.profileVerificationRepositoryProvider = profileVerificationRepositoryProvider;
  }

  /**
   * Java evaluates arguments left to right, so the dispatcher provider is queried before the
   * repository provider.
   */
  @Override
  public SaveFatcaAddressUseCase get() {
    return newInstance(dispatcherProvider.get(), profileVerificationRepositoryProvider.get());
  }

  /**
   * Wraps javax.inject providers with Providers.asDaggerProvider so that the constructor receives
   * Dagger's own Provider type.
   */
  public static SaveFatcaAddressUseCase_Factory create(
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider,
      javax.inject.Provider<ProfileVerificationRepository> profileVerificationRepositoryProvider) {
    return new SaveFatcaAddressUseCase_Factory(Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(profileVerificationRepositoryProvider));
  }

  public static SaveFatcaAddressUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ProfileVerificationRepository> profileVerificationRepositoryProvider) {
    return new SaveFatcaAddressUseCase_Factory(dispatcherProvider, profileVerificationRepositoryProvider);
  }

  /**
   * Builds the use case from values already in hand, with no providers involved; arguments go to
   * the constructor unchanged, dispatcher first.
   */
  public static SaveFatcaAddressUseCase newInstance(CoroutineDispatcher dispatcher,
      ProfileVerificationRepository profileVerificationRepository) {
    return new SaveFatcaAddressUseCase(dispatcher, profileVerificationRepository);
  }
}
