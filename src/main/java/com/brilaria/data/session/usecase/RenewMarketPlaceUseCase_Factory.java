/*
 * Builds a RenewMarketPlaceUseCase from seven dependencies: an AuthRepository, AccessManager,
 * SessionRepository, two Strings, a RestService and a CoroutineDispatcher. Each is held as a
 * provider and resolved only when get() runs, which passes the values to newInstance and so
 * returns a new use case every time. The two create overloads accept javax.inject or Dagger
 * providers and converge on the same constructor.
 */
package com.brilaria.data.session.usecase;

import com.brilaria.core.domain.authorization.repository.AuthRepository;
import com.brilaria.core.domain.check.AccessManager;
import com.brilaria.core.domain.session.repository.SessionRepository;
import com.brilaria.core.network.rest.RestService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RenewMarketPlaceUseCase_Factory implements Factory<RenewMarketPlaceUseCase> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<AccessManager> accessManagerProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  /**
   * clientProvider and marketplaceErrorProvider share the type Provider<String>, so only their
   * position tells them apart.
   */
  private final Provider<String> clientProvider;

  /**
   * Because both String providers have the same type, swapping them anywhere in this class still
   * compiles but would feed the client value in as the error message and vice versa.
   */
  private final Provider<String> marketplaceErrorProvider;

  private final Provider<RestService> apiProvider;

  /**
   * The dispatcher is supplied from outside, so the use case runs on whatever CoroutineDispatcher
   * the graph binds.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public RenewMarketPlaceUseCase_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<AccessManager> accessManagerProvider,
      Provider<SessionRepository> sessionRepositoryProvider, Provider<String> clientProvider,
      Provider<String> marketplaceErrorProvider, Provider<RestService> apiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.accessManagerProvider = accessManagerProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.clientProvider = clientProvider;
    this.marketplaceErrorProvider = marketplaceErrorProvider;
    this.apiProvider = apiProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RenewMarketPlaceUseCase get() {
    // All seven providers are resolved in declaration order for each call; a failure in any of
    // them aborts creation before the constructor runs.
    return newInstance(authRepositoryProvider.get(), accessManagerProvider.get(), sessionRepositoryProvider.get(), clientProvider.get(), marketplaceErrorProvider.get(), apiProvider.get(), dispatcherProvider.get());
  }

  public static RenewMarketPlaceUseCase_Factory create(
      javax.inject.Provider<AuthRepository> authRepositoryProvider,
      javax.inject.Provider<AccessManager> accessManagerProvider,
      javax.inject.Provider<SessionRepository> sessionRepositoryProvider,
      javax.inject.Provider<String> clientProvider,
      javax.inject.Provider<String> marketplaceErrorProvider,
      javax.inject.Provider<RestService> apiProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    // Each javax.inject provider is adapted individually; the order of the wrapped arguments must
    // stay aligned with the constructor, above all for the two Strings.
    return new RenewMarketPlaceUseCase_Factory(Providers.asDaggerProvider(authRepositoryProvider), Providers.asDaggerProvider(accessManagerProvider), Providers.asDaggerProvider(sessionRepositoryProvider), Providers.asDaggerProvider(clientProvider), Providers.asDaggerProvider(marketplaceErrorProvider), Providers.asDaggerProvider(apiProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static RenewMarketPlaceUseCase_Factory create(Provider<AuthRepository> authRepositoryProvider,
      Provider<AccessManager> accessManagerProvider,
      Provider<SessionRepository> sessionRepositoryProvider, Provider<String> clientProvider,
      Provider<String> marketplaceErrorProvider, Provider<RestService> apiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    // Dagger providers are passed through unchanged in the same positional order.
    return new RenewMarketPlaceUseCase_Factory(authRepositoryProvider, accessManagerProvider, sessionRepositoryProvider, clientProvider, marketplaceErrorProvider, apiProvider, dispatcherProvider);
  }

  /**
   * The argument order mirrors the RenewMarketPlaceUseCase constructor; client comes before
   * marketplaceError, and that order is the only thing keeping the two Strings apart.
   */
  public static RenewMarketPlaceUseCase newInstance(AuthRepository authRepository,
      AccessManager accessManager, SessionRepository sessionRepository, String client,
      String marketplaceError, RestService api, CoroutineDispatcher dispatcher) {
    return new RenewMarketPlaceUseCase(authRepository, accessManager, sessionRepository, client, marketplaceError, api, dispatcher);
  }
}
