/*
 * Provides the Scarlet WebSocket.Factory that the scarlet core provider in this package consumes.
 * SocketModule assembles it from an OkHttpClient, the SessionRepository, an ObserveSocketFactory
 * and an ApiConfigProvider. Construction goes through a create overload, and each get() reads the
 * four providers and calls the static provideWebSocketFactory, which forwards to the module and
 * rejects null. The dependency values are read only when get() runs, so each call uses whatever
 * the providers return at that moment.
 */
package com.ixlatec.app.di;

import com.tinder.scarlet.WebSocket;
import com.brilaria.core.domain.config.service.ApiConfigProvider;
import com.brilaria.core.domain.session.repository.SessionRepository;
import com.brilaria.core.network.observer.ObserveSocketFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.OkHttpClient;

public final class SocketModule_ProvideWebSocketFactoryFactory implements Factory<WebSocket.Factory> {
  private final SocketModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<ObserveSocketFactory> observeSocketFactoryProvider;

  /**
   * Despite its name, this field is a Dagger Provider wrapping an ApiConfigProvider. get() unwraps
   * one level and gives the ApiConfigProvider object itself to the module.
   */
  private final Provider<ApiConfigProvider> apiConfigProvider;

  public SocketModule_ProvideWebSocketFactoryFactory(SocketModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ObserveSocketFactory> observeSocketFactoryProvider,
      Provider<ApiConfigProvider> apiConfigProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.observeSocketFactoryProvider = observeSocketFactoryProvider;
    this.apiConfigProvider = apiConfigProvider;
  }

  @Override
  public WebSocket.Factory get() {
    // Resolves the client, session repository, observer factory and config, in that order, on
    // every call. Nothing is cached, and an exception from any provider propagates before the
    // module is reached.
    return provideWebSocketFactory(module, okHttpClientProvider.get(), sessionRepositoryProvider.get(), observeSocketFactoryProvider.get(), apiConfigProvider.get());
  }

  public static SocketModule_ProvideWebSocketFactoryFactory create(SocketModule module,
      javax.inject.Provider<OkHttpClient> okHttpClientProvider,
      javax.inject.Provider<SessionRepository> sessionRepositoryProvider,
      javax.inject.Provider<ObserveSocketFactory> observeSocketFactoryProvider,
      javax.inject.Provider<ApiConfigProvider> apiConfigProvider) {
    // Converts each of the four javax.inject providers to Dagger's internal Provider type; the
    // overload below stores its arguments unchanged.
    return new SocketModule_ProvideWebSocketFactoryFactory(module, Providers.asDaggerProvider(okHttpClientProvider), Providers.asDaggerProvider(sessionRepositoryProvider), Providers.asDaggerProvider(observeSocketFactoryProvider), Providers.asDaggerProvider(apiConfigProvider));
  }

  public static SocketModule_ProvideWebSocketFactoryFactory create(SocketModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ObserveSocketFactory> observeSocketFactoryProvider,
      Provider<ApiConfigProvider> apiConfigProvider) {
    return new SocketModule_ProvideWebSocketFactoryFactory(module, okHttpClientProvider, sessionRepositoryProvider, observeSocketFactoryProvider, apiConfigProvider);
  }

  public static WebSocket.Factory provideWebSocketFactory(SocketModule module,
      OkHttpClient okHttpClient, SessionRepository sessionRepository,
      ObserveSocketFactory observeSocketFactory, ApiConfigProvider apiConfigProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module yields null, so callers
    // never receive a null WebSocket.Factory.
    return Preconditions.checkNotNullFromProvides(module.provideWebSocketFactory(okHttpClient, sessionRepository, observeSocketFactory, apiConfigProvider));
  }
}
