/*
 * Creates SaveKycProfessionalStatusUseCase objects on demand from two stored providers, one for
 * the KYC repository and one for the coroutine dispatcher. get() reads both providers in
 * constructor order and hands the results to newInstance. Both static create methods end in the
 * same constructor: one accepts Dagger's own provider type directly, and the other first adapts
 * javax.inject providers.
 */
package com.brilaria.core.domain.kyc.usecase;

import com.brilaria.core.domain.kyc.repository.KycRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SaveKycProfessionalStatusUseCase_Factory implements Factory<SaveKycProfessionalStatusUseCase> {
  /**
   * Holds the source of the repository, not the repository itself. The lookup happens inside
   * get(), so the provider is not called when the factory is built.
   */
  private final Provider<KycRepository> kycRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public SaveKycProfessionalStatusUseCase_Factory(
      Provider<KycRepository> kycRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.kycRepositoryProvider = kycRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SaveKycProfessionalStatusUseCase get() {
    // Each call constructs a new use case object, because newInstance always uses new.
    return newInstance(kycRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static SaveKycProfessionalStatusUseCase_Factory create(
      javax.inject.Provider<KycRepository> kycRepositoryProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    // Wrapping with Providers.asDaggerProvider lets callers that only have javax.inject.Provider
    // values still build this factory.
    return new SaveKycProfessionalStatusUseCase_Factory(Providers.asDaggerProvider(kycRepositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static SaveKycProfessionalStatusUseCase_Factory create(
      Provider<KycRepository> kycRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SaveKycProfessionalStatusUseCase_Factory(kycRepositoryProvider, dispatcherProvider);
  }

  public static SaveKycProfessionalStatusUseCase newInstance(KycRepository kycRepository,
      CoroutineDispatcher dispatcher) {
    return new SaveKycProfessionalStatusUseCase(kycRepository, dispatcher);
  }
}
