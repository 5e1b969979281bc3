/*
 * Creates AgreementsViewModel from a single GetAgreementItemsUseCase provider. get fetches the use
 * case on every call and passes it to newInstance, which constructs a fresh view model each time.
 * The javax.inject create overload adapts its argument with Providers.asDaggerProvider, while the
 * other stores the dagger provider as given.
 */
package com.brilaria.feature.profile.agreements;

import com.brilaria.core.domain.profile.agreements.usecase.GetAgreementItemsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AgreementsViewModel_Factory implements Factory<AgreementsViewModel> {
  private final Provider<GetAgreementItemsUseCase> getAgreementItemsProvider;

  public AgreementsViewModel_Factory(
      Provider<GetAgreementItemsUseCase> getAgreementItemsProvider) {
    this.getAgreementItemsProvider = getAgreementItemsProvider;
  }

  @Override
  public AgreementsViewModel get() {
    return newInstance(getAgreementItemsProvider.get());
  }

  public static AgreementsViewModel_Factory create(
      javax.inject.Provider<GetAgreementItemsUseCase> getAgreementItemsProvider) {
    return new AgreementsViewModel_Factory(Providers.asDaggerProvider(getAgreementItemsProvider));
  }

  public static AgreementsViewModel_Factory create(
      Provider<GetAgreementItemsUseCase> getAgreementItemsProvider) {
    return new AgreementsViewModel_Factory(getAgreementItemsProvider);
  }

  /**
   * Can be called directly with a use case already in hand, bypassing the provider.
   */
  public static AgreementsViewModel newInstance(GetAgreementItemsUseCase getAgreementItems) {
    return new AgreementsViewModel(getAgreementItems);
  }
}
