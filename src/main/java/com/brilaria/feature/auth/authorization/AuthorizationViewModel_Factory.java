/*
 * Creates AuthorizationViewModel instances for the view model map. The factory keeps seven
 * providers and, on each get, asks every provider for a value and passes the results to the
 * constructor through newInstance. Each get therefore yields a new view model, while whether the
 * dependencies are shared depends on their own bindings, not on this class. newInstance can also
 * be called directly with ready values, bypassing the providers entirely.
 */
package com.brilaria.feature.auth.authorization;

import android.content.Context;

import com.brilaria.analytics.analytics.interactors.authorization.AuthorizationAnalyticsInteractor;
import com.brilaria.core.domain.authorization.repository.AuthRepository;
import com.brilaria.core.domain.authorization.usecase.LogoutUseCase;
import com.brilaria.core.domain.build_flavor.FlavorProvider;
import com.brilaria.core.domain.connection.ConnectionManager;
import com.brilaria.core.domain.preferences.usecase.SetCurrentTradingMethodUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AuthorizationViewModel_Factory implements Factory<AuthorizationViewModel> {
  /**
   * Every provider is read only inside get, so building the factory creates none of the
   * dependencies.
   */
  private final Provider<AuthorizationAnalyticsInteractor> authorizationAnalyticsInteractorProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<SetCurrentTradingMethodUseCase> setCurrentTradingMethodProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<FlavorProvider> flavorProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  /**
   * Read like the others on every get; the factory adds no caching of its own.
   */
  private final Provider<Context> contextProvider;

  public AuthorizationViewModel_Factory(
      Provider<AuthorizationAnalyticsInteractor> authorizationAnalyticsInteractorProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<SetCurrentTradingMethodUseCase> setCurrentTradingMethodProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider, Provider<FlavorProvider> flavorProvider,
      Provider<ConnectionManager> connectionManagerProvider, Provider<Context> contextProvider) {
    this.authorizationAnalyticsInteractorProvider = authorizationAnalyticsInteractorProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.setCurrentTradingMethodProvider = setCurrentTradingMethodProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.flavorProvider = flavorProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthorizationViewModel get() {
    return newInstance(authorizationAnalyticsInteractorProvider.get(), authRepositoryProvider.get(), setCurrentTradingMethodProvider.get(), logoutUseCaseProvider.get(), flavorProvider.get(), connectionManagerProvider.get(), contextProvider.get());
  }

  /**
   * Adapts each javax.inject provider with Providers.asDaggerProvider and then constructs, so both
   * create overloads end with the same field types.
   */
  public static AuthorizationViewModel_Factory create(
      javax.inject.Provider<AuthorizationAnalyticsInteractor> authorizationAnalyticsInteractorProvider,
      javax.inject.Provider<AuthRepository> authRepositoryProvider,
      javax.inject.Provider<SetCurrentTradingMethodUseCase> setCurrentTradingMethodProvider,
      javax.inject.Provider<LogoutUseCase> logoutUseCaseProvider,
      javax.inject.Provider<FlavorProvider> flavorProvider,
      javax.inject.Provider<ConnectionManager> connectionManagerProvider,
      javax.inject.Provider<Context> contextProvider) {
    return new AuthorizationViewModel_Factory(Providers.asDaggerProvider(authorizationAnalyticsInteractorProvider), Providers.asDaggerProvider(authRepositoryProvider), Providers.asDaggerProvider(setCurrentTradingMethodProvider), Providers.asDaggerProvider(logoutUseCaseProvider), Providers.asDaggerProvider(flavorProvider), Providers.asDaggerProvider(connectionManagerProvider), Providers.asDaggerProvider(contextProvider));
  }

  /**
   * Takes Dagger providers as they are; unlike the parameterless factories, this factory is not
   * shared, and each create returns a new instance.
   */
  public static AuthorizationViewModel_Factory create(
      Provider<AuthorizationAnalyticsInteractor> authorizationAnalyticsInteractorProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<SetCurrentTradingMethodUseCase> setCurrentTradingMethodProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider, Provider<FlavorProvider> flavorProvider,
      Provider<ConnectionManager> connectionManagerProvider, Provider<Context> contextProvider) {
    return new AuthorizationViewModel_Factory(authorizationAnalyticsInteractorProvider, authRepositoryProvider, setCurrentTradingMethodProvider, logoutUseCaseProvider, flavorProvider, connectionManagerProvider, contextProvider);
  }

  /**
   * Arguments pass through in the exact order of the view model constructor; changing that
   * constructor means changing this signature and the call inside get together.
   */
  public static AuthorizationViewModel newInstance(
      AuthorizationAnalyticsInteractor authorizationAnalyticsInteractor,
      AuthRepository authRepository, SetCurrentTradingMethodUseCase setCurrentTradingMethodUseCase,
      LogoutUseCase logoutUseCase, FlavorProvider flavorProvider,
      ConnectionManager connectionManager, Context context) {
    return new AuthorizationViewModel(authorizationAnalyticsInteractor, authRepository, setCurrentTradingMethodUseCase, logoutUseCase, flavorProvider, connectionManager, context);
  }
}
