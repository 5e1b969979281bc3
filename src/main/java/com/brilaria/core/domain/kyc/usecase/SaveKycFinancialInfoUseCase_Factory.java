/*
 * Supplies SaveKycFinancialInfoUseCase instances built from a KYC repository and a coroutine
 * dispatcher. The constructor only stores the two providers. get() asks each provider for a value
 * and forwards both to newInstance, which calls the use case constructor. Code that already holds
 * the dependencies can call newInstance directly and skip the providers.
 */
package com.brilaria.core.domain.kyc.usecase;

import com.brilaria.core.domain.kyc.repository.KycRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SaveKycFinancialInfoUseCase_Factory implements Factory<SaveKycFinancialInfoUseCase> {
  private final Provider<KycRepository> kycRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public SaveKycFinancialInfoUseCase_Factory(Provider<KycRepository> kycRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.kycRepositoryProvider = kycRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SaveKycFinancialInfoUseCase get() {
    // No instance is kept between calls, so two get() calls yield two use case objects even when
    // the providers return the same repository and dispatcher.
    return newInstance(kycRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static SaveKycFinancialInfoUseCase_Factory create(
      javax.inject.Provider<KycRepository> kycRepositoryProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    // The javax.inject overload wraps each argument with Providers.asDaggerProvider and then
    // delegates to the same constructor as the other overload.
    return new SaveKycFinancialInfoUseCase_Factory(Providers.asDaggerProvider(kycRepositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static SaveKycFinancialInfoUseCase_Factory create(
      Provider<KycRepository> kycRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SaveKycFinancialInfoUseCase_Factory(kycRepositoryProvider, dispatcherProvider);
  }

  public static SaveKycFinancialInfoUseCase newInstance(KycRepository kycRepository,
      CoroutineDispatcher dispatcher) {
    // The arguments go in as repository, then dispatcher, with no null checks here.
    return new SaveKycFinancialInfoUseCase(kycRepository, dispatcher);
  }
}
