/*
 * Supplies FinaliseKycQuestionnaireUseCase objects to Dagger from a KycRepository provider and a
 * coroutine dispatcher provider. Each get() queries both, repository first, and passes the results
 * to newInstance, which calls the use case constructor. This factory never reuses an instance.
 */
package com.brilaria.core.domain.verification;

import com.brilaria.core.domain.kyc.repository.KycRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class FinaliseKycQuestionnaireUseCase_Factory implements Factory<FinaliseKycQuestionnaireUseCase> {
  private final Provider<KycRepository> kycRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public FinaliseKycQuestionnaireUseCase_Factory(Provider<KycRepository> kycRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.kycRepositoryProvider = kycRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public FinaliseKycQuestionnaireUseCase get() {
    return newInstance(kycRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static FinaliseKycQuestionnaireUseCase_Factory create(
      javax.inject.Provider<KycRepository> kycRepositoryProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    // Adapts javax.inject providers with Providers.asDaggerProvider so they can be stored as
    // Dagger providers.
    return new FinaliseKycQuestionnaireUseCase_Factory(Providers.asDaggerProvider(kycRepositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static FinaliseKycQuestionnaireUseCase_Factory create(
      Provider<KycRepository> kycRepositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new FinaliseKycQuestionnaireUseCase_Factory(kycRepositoryProvider, dispatcherProvider);
  }

  /**
   * Static, so a caller holding both dependencies can build the use case directly. The order is
   * repository, then dispatcher.
   */
  public static FinaliseKycQuestionnaireUseCase newInstance(KycRepository kycRepository,
      CoroutineDispatcher dispatcher) {
    return new FinaliseKycQuestionnaireUseCase(kycRepository, dispatcher);
  }
}
