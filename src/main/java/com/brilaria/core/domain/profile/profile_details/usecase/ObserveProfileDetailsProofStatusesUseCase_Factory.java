/*
 * Builds ObserveProfileDetailsProofStatusesUseCase objects for Dagger from three injected
 * providers: the proof-status use case, the user use case and a coroutine dispatcher. The
 * providers are stored at construction and read only when get() runs, which hands their current
 * values to newInstance. A caller that already holds the three dependencies can call newInstance
 * directly. The two create overloads differ only in the provider interface they accept.
 */
package com.brilaria.core.domain.profile.profile_details.usecase;

import com.brilaria.core.domain.verification.ObserveProofStatusUseCase;
import com.brilaria.core.domain.verification.ObserveUserUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Factory for {@link ObserveProfileDetailsProofStatusesUseCase}.
 */
public final class ObserveProfileDetailsProofStatusesUseCase_Factory implements Factory<ObserveProfileDetailsProofStatusesUseCase> {
  /**
   * Read once per get() call, so whether repeated calls see the same ObserveProofStatusUseCase
   * depends on how this provider is bound, not on this class.
   */
  private final Provider<ObserveProofStatusUseCase> observeProofStatusUseCaseProvider;

  private final Provider<ObserveUserUseCase> observeUserUseCaseProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public ObserveProfileDetailsProofStatusesUseCase_Factory(
      Provider<ObserveProofStatusUseCase> observeProofStatusUseCaseProvider,
      Provider<ObserveUserUseCase> observeUserUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.observeProofStatusUseCaseProvider = observeProofStatusUseCaseProvider;
    this.observeUserUseCaseProvider = observeUserUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ObserveProfileDetailsProofStatusesUseCase get() {
    // Providers are queried in constructor-parameter order, and a new use case is built on every
    // call because nothing is cached here.
    return newInstance(observeProofStatusUseCaseProvider.get(), observeUserUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static ObserveProfileDetailsProofStatusesUseCase_Factory create(
      javax.inject.Provider<ObserveProofStatusUseCase> observeProofStatusUseCaseProvider,
      javax.inject.Provider<ObserveUserUseCase> observeUserUseCaseProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    // Adapts javax.inject providers with Providers.asDaggerProvider so callers holding the older
    // interface can still build this factory.
    return new ObserveProfileDetailsProofStatusesUseCase_Factory(Providers.asDaggerProvider(observeProofStatusUseCaseProvider), Providers.asDaggerProvider(observeUserUseCaseProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static ObserveProfileDetailsProofStatusesUseCase_Factory create(
      Provider<ObserveProofStatusUseCase> observeProofStatusUseCaseProvider,
      Provider<ObserveUserUseCase> observeUserUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ObserveProfileDetailsProofStatusesUseCase_Factory(observeProofStatusUseCaseProvider, observeUserUseCaseProvider, dispatcherProvider);
  }

  public static ObserveProfileDetailsProofStatusesUseCase newInstance(
      ObserveProofStatusUseCase observeProofStatusUseCase, ObserveUserUseCase observeUserUseCase,
      CoroutineDispatcher dispatcher) {
    return new ObserveProfileDetailsProofStatusesUseCase(observeProofStatusUseCase, observeUserUseCase, dispatcher);
  }
}
