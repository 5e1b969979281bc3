/*
 * Builds MainViewModel from five dependencies: an Android Context, a connection manager, the
 * rate-us repository, a logout use case and a documents-and-user fetch use case. Each get pulls
 * one value from every stored provider and passes them, in constructor order, to newInstance.
 * Nothing is cached, so every get yields a new MainViewModel.
 */
package com.trading.feature.self_trading.main;

import android.content.Context;

import com.brilaria.core.domain.authorization.usecase.LogoutUseCase;
import com.brilaria.core.domain.connection.ConnectionManager;
import com.brilaria.core.domain.rate_us.repository.RateUsRepository;
import com.brilaria.core.domain.verification.FetchDocumentsAndUserUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * A plain Context provider. Which kind of Context arrives is decided where this provider is
   * bound, not in this class.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<RateUsRepository> rateUsRepositoryProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<FetchDocumentsAndUserUseCase> fetchDocumentsAndUserUseCaseProvider;

  public MainViewModel_Factory(Provider<Context> contextProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<RateUsRepository> rateUsRepositoryProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<FetchDocumentsAndUserUseCase> fetchDocumentsAndUserUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.rateUsRepositoryProvider = rateUsRepositoryProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.fetchDocumentsAndUserUseCaseProvider = fetchDocumentsAndUserUseCaseProvider;
  }

  /**
   * Unlike WebviewViewModel_Factory, get takes no arguments, so every constructor input must be
   * available from the dependency graph.
   */
  @Override
  public MainViewModel get() {
    return newInstance(contextProvider.get(), connectionManagerProvider.get(), rateUsRepositoryProvider.get(), logoutUseCaseProvider.get(), fetchDocumentsAndUserUseCaseProvider.get());
  }

  /**
   * javax overload: wraps each provider with Providers.asDaggerProvider, then calls the same
   * constructor as the other create.
   */
  public static MainViewModel_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<ConnectionManager> connectionManagerProvider,
      javax.inject.Provider<RateUsRepository> rateUsRepositoryProvider,
      javax.inject.Provider<LogoutUseCase> logoutUseCaseProvider,
      javax.inject.Provider<FetchDocumentsAndUserUseCase> fetchDocumentsAndUserUseCaseProvider) {
    return new MainViewModel_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(connectionManagerProvider), Providers.asDaggerProvider(rateUsRepositoryProvider), Providers.asDaggerProvider(logoutUseCaseProvider), Providers.asDaggerProvider(fetchDocumentsAndUserUseCaseProvider));
  }

  /**
   * Dagger overload: stores the given providers as they are.
   */
  public static MainViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<RateUsRepository> rateUsRepositoryProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<FetchDocumentsAndUserUseCase> fetchDocumentsAndUserUseCaseProvider) {
    return new MainViewModel_Factory(contextProvider, connectionManagerProvider, rateUsRepositoryProvider, logoutUseCaseProvider, fetchDocumentsAndUserUseCaseProvider);
  }

  /**
   * Static, so the view model can be built from values that are already resolved. No argument is
   * checked for null before the constructor runs.
   */
  public static MainViewModel newInstance(Context context,
      ConnectionManager connectionManager, RateUsRepository rateUsRepository,
      LogoutUseCase logoutUseCase, FetchDocumentsAndUserUseCase fetchDocumentsAndUserUseCase) {
    return new MainViewModel(context, connectionManager, rateUsRepository, logoutUseCase, fetchDocumentsAndUserUseCase);
  }
}
