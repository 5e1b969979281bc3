/*
 * Builds SaveKycBeneficialOwnerUseCase objects for Dagger. The factory keeps one provider for the
 * KYC repository and one for the coroutine dispatcher. Each get() call pulls a value from both and
 * passes them to the use case constructor through newInstance. The two create overloads differ
 * only in which provider interface they accept.
 */
package com.brilaria.core.domain.kyc.usecase;

import com.brilaria.core.domain.kyc.repository.KycRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SaveKycBeneficialOwnerUseCase_Factory implements Factory<SaveKycBeneficialOwnerUseCase> {
  /**
   * Asked for a value again on every get() call. Nothing is cached in this factory, so any sharing
   * of the repository depends on the provider itself.
   */
  private final Provider<KycRepository> kycRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public SaveKycBeneficialOwnerUseCase_Factory(Provider<KycRepository> kycRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.kycRepositoryProvider = kycRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SaveKycBeneficialOwnerUseCase get() {
    // The repository is fetched before the dispatcher, which matches the constructor's parameter
    // order. Each call returns a separate use case object.
    return newInstance(kycRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static SaveKycBeneficialOwnerUseCase_Factory create(
      javax.inject.Provider<KycRepository> kycRepositoryProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    // Providers.asDaggerProvider adapts the javax.inject providers so that the fields can keep a
    // single provider type.
    return new SaveKycBeneficialOwnerUseCase_Factory(Providers.asDaggerProvider(kycRepositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static SaveKycBeneficialOwnerUseCase_Factory create(
      Provider<KycRepository> kycRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SaveKycBeneficialOwnerUseCase_Factory(kycRepositoryProvider, dispatcherProvider);
  }

  public static SaveKycBeneficialOwnerUseCase newInstance(KycRepository kycRepository,
      CoroutineDispatcher dispatcher) {
    return new SaveKycBeneficialOwnerUseCase(kycRepository, dispatcher);
  }
}
