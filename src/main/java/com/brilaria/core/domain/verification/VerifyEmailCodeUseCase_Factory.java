/*
 * Creates VerifyEmailCodeUseCase instances for Dagger. A dispatcher provider and a profile
 * verification repository provider are fixed when the factory is built. On each get() call both
 * are queried in that order and the results go to newInstance, which runs the use case
 * constructor, so the factory never reuses a use case it has already returned.
 */
package com.brilaria.core.domain.verification;

import com.brilaria.core.domain.verification.repository.ProfileVerificationRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class VerifyEmailCodeUseCase_Factory implements Factory<VerifyEmailCodeUseCase> {
  /**
   * Queried once per get() call; the factory holds the provider, not a dispatcher, so it never
   * reuses a value itself.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<ProfileVerificationRepository> profileVerificationRepositoryProvider;

  public VerifyEmailCodeUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ProfileVerificationRepository> profileVerificationRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.profileVerificationRepositoryProvider = profileVerificationRepositoryProvider;
  }

  /**
   * Each call builds a separate use case, even when both providers return the same objects as
   * before.
   */
  @Override
  public VerifyEmailCodeUseCase get() {
    return newInstance(dispatcherProvider.get(), profileVerificationRepositoryProvider.get());
  }

  /**
   * Overload for javax.inject providers: each argument is adapted to Dagger's Provider type with
   * Providers.asDaggerProvider.
   */
  public static VerifyEmailCodeUseCase_Factory create(
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider,
      javax.inject.Provider<ProfileVerificationRepository> profileVerificationRepositoryProvider) {
    return new VerifyEmailCodeUseCase_Factory(Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(profileVerificationRepositoryProvider));
  }

  public static VerifyEmailCodeUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ProfileVerificationRepository> profileVerificationRepositoryProvider) {
    return new VerifyEmailCodeUseCase_Factory(dispatcherProvider, profileVerificationRepositoryProvider);
  }

  /**
   * Direct construction without providers; parameters are passed on in constructor order.
   */
  public static VerifyEmailCodeUseCase newInstance(CoroutineDispatcher dispatcher,
      ProfileVerificationRepository profileVerificationRepository) {
    return new VerifyEmailCodeUseCase(dispatcher, profileVerificationRepository);
  }
}
