/*
 * Builds AccountOverviewReportViewModel instances for Dagger. The stored provider supplies a
 * GetAccountOverviewReportUseCase on each get call, and newInstance passes it to the view model
 * constructor. The two create overloads differ only in provider type; the javax.inject variant
 * wraps its argument with Providers.asDaggerProvider first.
 */
package com.brilaria.feature.self_trading.account_overview.bottomsheets;

import com.brilaria.core.domain.account_overview.usecase.GetAccountOverviewReportUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AccountOverviewReportViewModel_Factory implements Factory<AccountOverviewReportViewModel> {
  private final Provider<GetAccountOverviewReportUseCase> getAccountOverviewReportUseCaseProvider;

  public AccountOverviewReportViewModel_Factory(
      Provider<GetAccountOverviewReportUseCase> getAccountOverviewReportUseCaseProvider) {
    this.getAccountOverviewReportUseCaseProvider = getAccountOverviewReportUseCaseProvider;
  }

  @Override
  public AccountOverviewReportViewModel get() {
    // The provider is called on every get, so each call constructs a new view model; whether the
    // use case itself is shared depends on how its provider is bound.
    return newInstance(getAccountOverviewReportUseCaseProvider.get());
  }

  public static AccountOverviewReportViewModel_Factory create(
      javax.inject.Provider<GetAccountOverviewReportUseCase> getAccountOverviewReportUseCaseProvider) {
    return new AccountOverviewReportViewModel_Factory(Providers.asDaggerProvider(getAccountOverviewReportUseCaseProvider));
  }

  public static AccountOverviewReportViewModel_Factory create(
      Provider<GetAccountOverviewReportUseCase> getAccountOverviewReportUseCaseProvider) {
    return new AccountOverviewReportViewModel_Factory(getAccountOverviewReportUseCaseProvider);
  }

  public static AccountOverviewReportViewModel newInstance(
      GetAccountOverviewReportUseCase getAccountOverviewReportUseCase) {
    return new AccountOverviewReportViewModel(getAccountOverviewReportUseCase);
  }
}
