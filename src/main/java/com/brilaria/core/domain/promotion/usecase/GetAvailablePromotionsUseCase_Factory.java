/*
 * Creates GetAvailablePromotionsUseCase objects for Dagger from a CoroutineDispatcher, a
 * FireBaseRemoteConfig and a CountryResolver. Its flow mirrors the other factories: providers are
 * saved at construction, resolved in get(), then passed to newInstance. The dispatcher comes first
 * here rather than last, and because the three types differ, passing them in another order would
 * not compile.
 */
package com.brilaria.core.domain.promotion.usecase;

import com.brilaria.core.domain.country.repository.CountryResolver;
import com.brilaria.remote_config.FireBaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetAvailablePromotionsUseCase_Factory implements Factory<GetAvailablePromotionsUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * No remote config values are read here; only the FireBaseRemoteConfig object is handed on to
   * the use case.
   */
  private final Provider<FireBaseRemoteConfig> fireBaseRemoteConfigProvider;

  private final Provider<CountryResolver> countryResolverProvider;

  public GetAvailablePromotionsUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<FireBaseRemoteConfig> fireBaseRemoteConfigProvider,
      Provider<CountryResolver> countryResolverProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.fireBaseRemoteConfigProvider = fireBaseRemoteConfigProvider;
    this.countryResolverProvider = countryResolverProvider;
  }

  @Override
  public GetAvailablePromotionsUseCase get() {
    // Calls each provider once, in dispatcher, remote config, country resolver order, then builds
    // a new use case; nothing is cached.
    return newInstance(dispatcherProvider.get(), fireBaseRemoteConfigProvider.get(), countryResolverProvider.get());
  }

  public static GetAvailablePromotionsUseCase_Factory create(
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider,
      javax.inject.Provider<FireBaseRemoteConfig> fireBaseRemoteConfigProvider,
      javax.inject.Provider<CountryResolver> countryResolverProvider) {
    // Wraps the javax.inject providers so that the stored fields always hold dagger providers.
    return new GetAvailablePromotionsUseCase_Factory(Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(fireBaseRemoteConfigProvider), Providers.asDaggerProvider(countryResolverProvider));
  }

  public static GetAvailablePromotionsUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<FireBaseRemoteConfig> fireBaseRemoteConfigProvider,
      Provider<CountryResolver> countryResolverProvider) {
    return new GetAvailablePromotionsUseCase_Factory(dispatcherProvider, fireBaseRemoteConfigProvider, countryResolverProvider);
  }

  public static GetAvailablePromotionsUseCase newInstance(CoroutineDispatcher dispatcher,
      FireBaseRemoteConfig fireBaseRemoteConfig, CountryResolver countryResolver) {
    return new GetAvailablePromotionsUseCase(dispatcher, fireBaseRemoteConfig, countryResolver);
  }
}
