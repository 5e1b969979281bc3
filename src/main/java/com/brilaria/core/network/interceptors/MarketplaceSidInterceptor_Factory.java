/*
 * Creates MarketplaceSidInterceptor objects that are given a SessionRepository. The repository
 * provider is stored at construction and resolved on each get(), so each interceptor receives
 * whatever instance the provider returns at that moment. newInstance lets callers pass a
 * repository directly.
 */
package com.brilaria.core.network.interceptors;

import com.brilaria.core.domain.session.repository.SessionRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MarketplaceSidInterceptor_Factory implements Factory<MarketplaceSidInterceptor> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  public MarketplaceSidInterceptor_Factory(Provider<SessionRepository> sessionRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public MarketplaceSidInterceptor get() {
    return newInstance(sessionRepositoryProvider.get());
  }

  public static MarketplaceSidInterceptor_Factory create(
      javax.inject.Provider<SessionRepository> sessionRepositoryProvider) {
    // Wraps the javax.inject provider so the stored field has a single type whichever overload is
    // used.
    return new MarketplaceSidInterceptor_Factory(Providers.asDaggerProvider(sessionRepositoryProvider));
  }

  public static MarketplaceSidInterceptor_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new MarketplaceSidInterceptor_Factory(sessionRepositoryProvider);
  }

  public static MarketplaceSidInterceptor newInstance(SessionRepository sessionRepository) {
    return new MarketplaceSidInterceptor(sessionRepository);
  }
}
