/*
 * Supplies the Retrofit CallAdapter.Factory for marketplace calls by gathering four dependencies
 * and passing them to MarketplaceApiModule.provideMarketplaceCallAdapterFactory. The dependency
 * graph holds a factory made by one of the create overloads. Each get call reads the RxJava2
 * adapter factory, context, error extractor and exception helper providers in that order, then
 * delegates to the static provide method. That method rejects a null result, so a misconfigured
 * module fails at injection time.
 */
package com.brilaria.core.network.di.module;

import android.content.Context;

import com.brilaria.core.network.exceptions.ApiExceptionHelper;
import com.brilaria.core.network.extractor.MarketplaceResponseErrorExtractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.CallAdapter;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

@SuppressWarnings("unchecked")
public final class MarketplaceApiModule_ProvideMarketplaceCallAdapterFactoryFactory implements Factory<CallAdapter.Factory> {
  /**
   * Module whose provide method builds the result; the same instance serves every get call, so any
   * state it holds is shared across them.
   */
  private final MarketplaceApiModule module;

  private final Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<MarketplaceResponseErrorExtractor> errorMessageExtractorProvider;

  private final Provider<ApiExceptionHelper> apiExceptionHelperProvider;

  public MarketplaceApiModule_ProvideMarketplaceCallAdapterFactoryFactory(
      MarketplaceApiModule module,
      Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider,
      Provider<Context> contextProvider,
      Provider<MarketplaceResponseErrorExtractor> errorMessageExtractorProvider,
      Provider<ApiExceptionHelper> apiExceptionHelperProvider) {
    this.module = module;
    this.rxJava2CallAdapterFactoryProvider = rxJava2CallAdapterFactoryProvider;
    this.contextProvider = contextProvider;
    this.errorMessageExtractorProvider = errorMessageExtractorProvider;
    this.apiExceptionHelperProvider = apiExceptionHelperProvider;
  }

  @Override
  public CallAdapter.Factory get() {
    // Providers are read here rather than in the constructor, so dependencies resolve only when a
    // value is requested; whether repeated calls see the same objects depends on how each provider
    // is scoped.
    return provideMarketplaceCallAdapterFactory(module, rxJava2CallAdapterFactoryProvider.get(), contextProvider.get(), errorMessageExtractorProvider.get(), apiExceptionHelperProvider.get());
  }

  /**
   * Wraps javax.inject providers with Providers.asDaggerProvider so callers holding that interface
   * type can build this factory; the overload below takes Dagger providers as they are.
   */
  public static MarketplaceApiModule_ProvideMarketplaceCallAdapterFactoryFactory create(
      MarketplaceApiModule module,
      javax.inject.Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<MarketplaceResponseErrorExtractor> errorMessageExtractorProvider,
      javax.inject.Provider<ApiExceptionHelper> apiExceptionHelperProvider) {
    return new MarketplaceApiModule_ProvideMarketplaceCallAdapterFactoryFactory(module, Providers.asDaggerProvider(rxJava2CallAdapterFactoryProvider), Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(errorMessageExtractorProvider), Providers.asDaggerProvider(apiExceptionHelperProvider));
  }

  public static MarketplaceApiModule_ProvideMarketplaceCallAdapterFactoryFactory create(
      MarketplaceApiModule module,
      Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider,
      Provider<Context> contextProvider,
      Provider<MarketplaceResponseErrorExtractor> errorMessageExtractorProvider,
      Provider<ApiExceptionHelper> apiExceptionHelperProvider) {
    return new MarketplaceApiModule_ProvideMarketplaceCallAdapterFactoryFactory(module, rxJava2CallAdapterFactoryProvider, contextProvider, errorMessageExtractorProvider, apiExceptionHelperProvider);
  }

  /**
   * Static entry point that needs no factory object; checkNotNullFromProvides throws
   * NullPointerException when the module returns null, instead of letting a null adapter factory
   * reach Retrofit setup.
   */
  public static CallAdapter.Factory provideMarketplaceCallAdapterFactory(MarketplaceApiModule instance, RxJava2CallAdapterFactory rxJava2CallAdapterFactory, Context context, MarketplaceResponseErrorExtractor errorMessageExtractor, ApiExceptionHelper apiExceptionHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideMarketplaceCallAdapterFactory(rxJava2CallAdapterFactory, context, errorMessageExtractor, apiExceptionHelper));
  }
}
