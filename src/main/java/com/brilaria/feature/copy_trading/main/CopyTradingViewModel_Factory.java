/*
 * Builds CopyTradingViewModel instances for Dagger from four providers: a use case that sets the
 * current trading method, a logout use case, the connection manager and an Android Context. get()
 * resolves all four and passes them to newInstance, the one place that calls the view-model
 * constructor. One create overload takes javax.inject providers and wraps them first.
 */
package com.brilaria.feature.copy_trading.main;

import android.content.Context;

import com.brilaria.core.domain.authorization.usecase.LogoutUseCase;
import com.brilaria.core.domain.connection.ConnectionManager;
import com.brilaria.core.domain.preferences.usecase.SetCurrentTradingMethodUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CopyTradingViewModel_Factory implements Factory<CopyTradingViewModel> {
  private final Provider<SetCurrentTradingMethodUseCase> setCurrentTradingMethodUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<Context> contextProvider;

  // Keeps the providers unresolved; nothing is fetched until get().
  public CopyTradingViewModel_Factory(
      Provider<SetCurrentTradingMethodUseCase> setCurrentTradingMethodUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<ConnectionManager> connectionManagerProvider, Provider<Context> contextProvider) {
    this.setCurrentTradingMethodUseCaseProvider = setCurrentTradingMethodUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.contextProvider = contextProvider;
  }

  // Each call fetches the four dependencies again and constructs a new view model, so two calls
  // return two distinct objects.
  @Override
  public CopyTradingViewModel get() {
    return newInstance(setCurrentTradingMethodUseCaseProvider.get(), logoutUseCaseProvider.get(), connectionManagerProvider.get(), contextProvider.get());
  }

  // javax.inject overload: wraps each provider with Providers.asDaggerProvider before building the
  // factory.
  public static CopyTradingViewModel_Factory create(
      javax.inject.Provider<SetCurrentTradingMethodUseCase> setCurrentTradingMethodUseCaseProvider,
      javax.inject.Provider<LogoutUseCase> logoutUseCaseProvider,
      javax.inject.Provider<ConnectionManager> connectionManagerProvider,
      javax.inject.Provider<Context> contextProvider) {
    return new CopyTradingViewModel_Factory(Providers.asDaggerProvider(setCurrentTradingMethodUseCaseProvider), Providers.asDaggerProvider(logoutUseCaseProvider), Providers.asDaggerProvider(connectionManagerProvider), Providers.asDaggerProvider(contextProvider));
  }

  public static CopyTradingViewModel_Factory create(
      Provider<SetCurrentTradingMethodUseCase> setCurrentTradingMethodUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<ConnectionManager> connectionManagerProvider, Provider<Context> contextProvider) {
    return new CopyTradingViewModel_Factory(setCurrentTradingMethodUseCaseProvider, logoutUseCaseProvider, connectionManagerProvider, contextProvider);
  }

  // Argument order must match the CopyTradingViewModel constructor: trading-method use case,
  // logout, connection manager, context. Callers can also use it directly with ready-made values,
  // bypassing providers.
  public static CopyTradingViewModel newInstance(
      SetCurrentTradingMethodUseCase setCurrentTradingMethodUseCase, LogoutUseCase logoutUseCase,
      ConnectionManager connectionManager, Context context) {
    return new CopyTradingViewModel(setCurrentTradingMethodUseCase, logoutUseCase, connectionManager, context);
  }
}
