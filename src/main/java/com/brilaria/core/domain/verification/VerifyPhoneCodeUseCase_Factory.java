/*
 * Produces VerifyPhoneCodeUseCase objects for Dagger out of a coroutine dispatcher and a profile
 * verification repository. Both come from providers captured in the constructor. A get() call asks
 * the dispatcher provider first, then the repository provider, and hands the pair to newInstance,
 * which invokes the constructor, so each request ends in a new use case.
 */
package com.brilaria.core.domain.verification;

import com.brilaria.core.domain.verification.repository.ProfileVerificationRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class VerifyPhoneCodeUseCase_Factory implements Factory<VerifyPhoneCodeUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Consulted on every get(); a provider bound as a singleton would make all built use cases share
   * one repository.
   */
  private final Provider<ProfileVerificationRepository> profileVerificationRepositoryProvider;

  public VerifyPhoneCodeUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ProfileVerificationRepository> profileVerificationRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.profileVerificationRepositoryProvider = profileVerificationRepositoryProvider;
  }

  /**
   * Provider lookups happen here at call time, not when the factory is created.
   */
  @Override
  public VerifyPhoneCodeUseCase get() {
    return newInstance(dispatcherProvider.get(), profileVerificationRepositoryProvider.get());
  }

  /**
   * Adapts javax.inject providers through Providers.asDaggerProvider, then delegates to the
   * constructor.
   */
  public static VerifyPhoneCodeUseCase_Factory create(
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider,
      javax.inject.Provider<ProfileVerificationRepository> profileVerificationRepositoryProvider) {
    return new VerifyPhoneCodeUseCase_Factory(Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(profileVerificationRepositoryProvider));
  }

  public static VerifyPhoneCodeUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ProfileVerificationRepository> profileVerificationRepositoryProvider) {
    return new VerifyPhoneCodeUseCase_Factory(dispatcherProvider, profileVerificationRepositoryProvider);
  }

  /**
   * Builds the use case straight from given values; the dispatcher must come first to match the
   * constructor.
   */
  public static VerifyPhoneCodeUseCase newInstance(CoroutineDispatcher dispatcher,
      ProfileVerificationRepository profileVerificationRepository) {
    return new VerifyPhoneCodeUseCase(dispatcher, profileVerificationRepository);
  }
}
