/*
 * Gives Dagger ShouldShowTinNumberUseCase instances built from a coroutine dispatcher and a
 * profile verification repository. The factory keeps one provider for each. Every get() call reads
 * both providers, dispatcher first, and forwards the values through newInstance to the use case
 * constructor, so no instance is cached here and each call yields a new object.
 */
package com.brilaria.core.domain.verification;

import com.brilaria.core.domain.verification.repository.ProfileVerificationRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ShouldShowTinNumberUseCase_Factory implements Factory<ShouldShowTinNumberUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Read again on each get() call, so scoping of the repository is decided by this provider's
   * binding, not by the factory.
   */
  private final Provider<ProfileVerificationRepository> verificationRepositoryProvider;

  public ShouldShowTinNumberUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ProfileVerificationRepository> verificationRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.verificationRepositoryProvider = verificationRepositoryProvider;
  }

  @Override
  public ShouldShowTinNumberUseCase get() {
    return newInstance(dispatcherProvider.get(), verificationRepositoryProvider.get());
  }

  /**
   * Accepts javax.inject providers and converts each one with Providers.asDaggerProvider before
   * storing it.
   */
  public static ShouldShowTinNumberUseCase_Factory create(
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider,
      javax.inject.Provider<ProfileVerificationRepository> verificationRepositoryProvider) {
    return new ShouldShowTinNumberUseCase_Factory(Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(verificationRepositoryProvider));
  }

  public static ShouldShowTinNumberUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ProfileVerificationRepository> verificationRepositoryProvider) {
    return new ShouldShowTinNumberUseCase_Factory(dispatcherProvider, verificationRepositoryProvider);
  }

  /**
   * Static path for callers that already hold both dependencies; the order matches the use case
   * constructor, dispatcher then repository.
   */
  public static ShouldShowTinNumberUseCase newInstance(CoroutineDispatcher dispatcher,
      ProfileVerificationRepository verificationRepository) {
    return new ShouldShowTinNumberUseCase(dispatcher, verificationRepository);
  }
}
