/*
 * Builds DiscoveryNewsListViewModel instances for Dagger from four providers: a trading data use
 * case, a news mapper, a locale supplier and an Android Context. The constructor stores the
 * providers. Each get() resolves all four and passes them, in constructor order, to newInstance.
 * Both create overloads end in the same constructor, and the javax.inject overload adapts its
 * providers first.
 */
package com.brilaria.feature.self_trading.discovery.components.news;

import android.content.Context;

import com.brilaria.core.domain.discovery.model.DiscoveryNewsMapper;
import com.brilaria.core.domain.discovery.usecase.GetTradingCentralDataUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlin.jvm.functions.Function0;

public final class DiscoveryNewsListViewModel_Factory implements Factory<DiscoveryNewsListViewModel> {
  private final Provider<GetTradingCentralDataUseCase> getTradingCentralDataUseCaseProvider;

  private final Provider<DiscoveryNewsMapper> discoveryNewsMapperProvider;

  /**
   * Supplies a Kotlin Function0 that returns a String, not the string itself. The function is
   * passed through without being called, so the view model decides when to read the value.
   */
  private final Provider<Function0<String>> localeProvider;

  private final Provider<Context> contextProvider;

  public DiscoveryNewsListViewModel_Factory(
      Provider<GetTradingCentralDataUseCase> getTradingCentralDataUseCaseProvider,
      Provider<DiscoveryNewsMapper> discoveryNewsMapperProvider,
      Provider<Function0<String>> localeProvider, Provider<Context> contextProvider) {
    this.getTradingCentralDataUseCaseProvider = getTradingCentralDataUseCaseProvider;
    this.discoveryNewsMapperProvider = discoveryNewsMapperProvider;
    this.localeProvider = localeProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DiscoveryNewsListViewModel get() {
    // Each call makes a new view model, and the four provider calls run in argument order before
    // construction.
    return newInstance(getTradingCentralDataUseCaseProvider.get(), discoveryNewsMapperProvider.get(), localeProvider.get(), contextProvider.get());
  }

  public static DiscoveryNewsListViewModel_Factory create(
      javax.inject.Provider<GetTradingCentralDataUseCase> getTradingCentralDataUseCaseProvider,
      javax.inject.Provider<DiscoveryNewsMapper> discoveryNewsMapperProvider,
      javax.inject.Provider<Function0<String>> localeProvider,
      javax.inject.Provider<Context> contextProvider) {
    // asDaggerProvider adapts each javax.inject.Provider to dagger.internal.Provider, the only
    // type the constructor accepts.
    return new DiscoveryNewsListViewModel_Factory(Providers.asDaggerProvider(getTradingCentralDataUseCaseProvider), Providers.asDaggerProvider(discoveryNewsMapperProvider), Providers.asDaggerProvider(localeProvider), Providers.asDaggerProvider(contextProvider));
  }

  public static DiscoveryNewsListViewModel_Factory create(
      Provider<GetTradingCentralDataUseCase> getTradingCentralDataUseCaseProvider,
      Provider<DiscoveryNewsMapper> discoveryNewsMapperProvider,
      Provider<Function0<String>> localeProvider, Provider<Context> contextProvider) {
    return new DiscoveryNewsListViewModel_Factory(getTradingCentralDataUseCaseProvider, discoveryNewsMapperProvider, localeProvider, contextProvider);
  }

  /**
   * Lets callers that already hold all four dependencies build the view model without providers.
   */
  public static DiscoveryNewsListViewModel newInstance(
      GetTradingCentralDataUseCase getTradingCentralDataUseCase,
      DiscoveryNewsMapper discoveryNewsMapper, Function0<String> locale, Context context) {
    return new DiscoveryNewsListViewModel(getTradingCentralDataUseCase, discoveryNewsMapper, locale, context);
  }
}
