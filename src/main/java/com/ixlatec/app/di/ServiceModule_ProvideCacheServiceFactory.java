/*
 * Builds a CacheService from a locale function, a RestService and an AccountCache through
 * ServiceModule.provideCacheService. The providers are resolved again on each get() call, and a
 * null result is rejected.
 */
package com.ixlatec.app.di;

import com.brilaria.core.domain.account.repository.AccountCache;
import com.brilaria.core.domain.cache.service.CacheService;
import com.brilaria.core.network.rest.RestService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlin.jvm.functions.Function0;

public final class ServiceModule_ProvideCacheServiceFactory implements Factory<CacheService> {
  private final ServiceModule module;

  /**
   * Yields a Function0<String>, so the service receives a function it can call each time it needs
   * a locale rather than one fixed string.
   */
  private final Provider<Function0<String>> localeProvider;

  /**
   * The RestService is stored under the name apiProvider and reaches the module method as its api
   * parameter.
   */
  private final Provider<RestService> apiProvider;

  private final Provider<AccountCache> cacheProvider;

  public ServiceModule_ProvideCacheServiceFactory(ServiceModule module,
      Provider<Function0<String>> localeProvider, Provider<RestService> apiProvider,
      Provider<AccountCache> cacheProvider) {
    this.module = module;
    this.localeProvider = localeProvider;
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public CacheService get() {
    // Resolves the locale, REST and cache providers in that order before calling the static
    // method, and does so anew on each call.
    return provideCacheService(module, localeProvider.get(), apiProvider.get(), cacheProvider.get());
  }

  public static ServiceModule_ProvideCacheServiceFactory create(ServiceModule module,
      javax.inject.Provider<Function0<String>> localeProvider,
      javax.inject.Provider<RestService> apiProvider,
      javax.inject.Provider<AccountCache> cacheProvider) {
    // Wraps each javax.inject.Provider with Providers.asDaggerProvider to match the stored field
    // types.
    return new ServiceModule_ProvideCacheServiceFactory(module, Providers.asDaggerProvider(localeProvider), Providers.asDaggerProvider(apiProvider), Providers.asDaggerProvider(cacheProvider));
  }

  public static ServiceModule_ProvideCacheServiceFactory create(ServiceModule module,
      Provider<Function0<String>> localeProvider, Provider<RestService> apiProvider,
      Provider<AccountCache> cacheProvider) {
    return new ServiceModule_ProvideCacheServiceFactory(module, localeProvider, apiProvider, cacheProvider);
  }

  public static CacheService provideCacheService(ServiceModule instance, Function0<String> locale,
      RestService api, AccountCache cache) {
    // checkNotNullFromProvides turns a null return from the module method into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCacheService(locale, api, cache));
  }
}
