/*
 * Supplies VerifyPhoneRequestCodeUseCase instances to Dagger. The factory stores a provider for a
 * coroutine dispatcher and one for a profile verification repository. Each get() call reads the
 * dispatcher provider, then the repository provider, and calls newInstance with both, which calls
 * the use case constructor; the factory keeps no built instance, so every call returns a separate
 * object.
 */
package com.brilaria.core.domain.verification;

import com.brilaria.core.domain.verification.repository.ProfileVerificationRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class VerifyPhoneRequestCodeUseCase_Factory implements Factory<VerifyPhoneRequestCodeUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Queried each time get() runs; reuse of the repository object, if any, comes from this provider
   * rather than from the factory.
   */
  private final Provider<ProfileVerificationRepository> profileVerificationRepositoryProvider;

  public VerifyPhoneRequestCodeUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ProfileVerificationRepository> profileVerificationRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.profileVerificationRepositoryProvider = profileVerificationRepositoryProvider;
  }

  /**
   * Pulls fresh values from both providers on each call and builds a new use case from them.
   */
  @Override
  public VerifyPhoneRequestCodeUseCase get() {
    return newInstance(dispatcherProvider.get(), profileVerificationRepositoryProvider.get());
  }

  /**
   * Variant taking javax.inject providers; each is wrapped by Providers.asDaggerProvider so it can
   * be stored in the fields above.
   */
  public static VerifyPhoneRequestCodeUseCase_Factory create(
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider,
      javax.inject.Provider<ProfileVerificationRepository> profileVerificationRepositoryProvider) {
    return new VerifyPhoneRequestCodeUseCase_Factory(Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(profileVerificationRepositoryProvider));
  }

  public static VerifyPhoneRequestCodeUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ProfileVerificationRepository> profileVerificationRepositoryProvider) {
    return new VerifyPhoneRequestCodeUseCase_Factory(dispatcherProvider, profileVerificationRepositoryProvider);
  }

  /**
   * Skips the providers and passes both arguments, dispatcher then repository, to the use case
   * constructor.
   */
  public static VerifyPhoneRequestCodeUseCase newInstance(CoroutineDispatcher dispatcher,
      ProfileVerificationRepository profileVerificationRepository) {
    return new VerifyPhoneRequestCodeUseCase(dispatcher, profileVerificationRepository);
  }
}
