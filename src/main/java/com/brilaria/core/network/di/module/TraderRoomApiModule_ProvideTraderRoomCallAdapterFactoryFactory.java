/*
 * Builds the CallAdapter.Factory for trader-room calls by handing an RxJava2CallAdapterFactory, an
 * Android Context, a TraderRoomResponseErrorExtractor and an ApiExceptionHelper to a
 * TraderRoomApiModule instance. The module is stored at creation, and the four dependencies are
 * fetched from their providers on every get(). They are passed in that order to the static provide
 * method, which calls the module and throws on a null result. The result has the
 * CallAdapter.Factory type that the TraderRoomApi factory takes through
 * callAdapterFactoryProvider.
 */
package com.brilaria.core.network.di.module;

import android.content.Context;

import com.brilaria.core.network.exceptions.ApiExceptionHelper;
import com.brilaria.core.network.rest.traderroom.TraderRoomResponseErrorExtractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.CallAdapter;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class TraderRoomApiModule_ProvideTraderRoomCallAdapterFactoryFactory implements Factory<CallAdapter.Factory> {
  /**
   * Module held directly rather than through a provider, so every get() calls into this one
   * object.
   */
  private final TraderRoomApiModule module;

  private final Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider;

  private final Provider<Context> contextProvider;

  /**
   * Called messageExtractor in the provide method; the module receives it third, after the
   * Context.
   */
  private final Provider<TraderRoomResponseErrorExtractor> messageExtractorProvider;

  private final Provider<ApiExceptionHelper> apiExceptionHelperProvider;

  public TraderRoomApiModule_ProvideTraderRoomCallAdapterFactoryFactory(TraderRoomApiModule module,
      Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider,
      Provider<Context> contextProvider,
      Provider<TraderRoomResponseErrorExtractor> messageExtractorProvider,
      Provider<ApiExceptionHelper> apiExceptionHelperProvider) {
    this.module = module;
    this.rxJava2CallAdapterFactoryProvider = rxJava2CallAdapterFactoryProvider;
    this.contextProvider = contextProvider;
    this.messageExtractorProvider = messageExtractorProvider;
    this.apiExceptionHelperProvider = apiExceptionHelperProvider;
  }

  @Override
  public CallAdapter.Factory get() {
    // All four providers are resolved on each call, the rx adapter first and the exception helper
    // last; if one throws, the module is never called.
    return provideTraderRoomCallAdapterFactory(module, rxJava2CallAdapterFactoryProvider.get(), contextProvider.get(), messageExtractorProvider.get(), apiExceptionHelperProvider.get());
  }

  /**
   * javax.inject providers are wrapped with Providers.asDaggerProvider and keep their order; the
   * sibling overload accepts dagger.internal providers as they are.
   */
  public static TraderRoomApiModule_ProvideTraderRoomCallAdapterFactoryFactory create(
      TraderRoomApiModule module,
      javax.inject.Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<TraderRoomResponseErrorExtractor> messageExtractorProvider,
      javax.inject.Provider<ApiExceptionHelper> apiExceptionHelperProvider) {
    return new TraderRoomApiModule_ProvideTraderRoomCallAdapterFactoryFactory(module, Providers.asDaggerProvider(rxJava2CallAdapterFactoryProvider), Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(messageExtractorProvider), Providers.asDaggerProvider(apiExceptionHelperProvider));
  }

  public static TraderRoomApiModule_ProvideTraderRoomCallAdapterFactoryFactory create(
      TraderRoomApiModule module,
      Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider,
      Provider<Context> contextProvider,
      Provider<TraderRoomResponseErrorExtractor> messageExtractorProvider,
      Provider<ApiExceptionHelper> apiExceptionHelperProvider) {
    return new TraderRoomApiModule_ProvideTraderRoomCallAdapterFactoryFactory(module, rxJava2CallAdapterFactoryProvider, contextProvider, messageExtractorProvider, apiExceptionHelperProvider);
  }

  /**
   * Static form for callers that already hold the four values; it returns the module's factory
   * unchanged apart from the null check.
   */
  public static CallAdapter.Factory provideTraderRoomCallAdapterFactory(
      TraderRoomApiModule module,
      RxJava2CallAdapterFactory rxJava2CallAdapterFactory,
      Context context,
      TraderRoomResponseErrorExtractor messageExtractor,
      ApiExceptionHelper apiExceptionHelper) {
    return Preconditions.checkNotNullFromProvides(module.provideTraderRoomCallAdapterFactory(rxJava2CallAdapterFactory, context, messageExtractor, apiExceptionHelper));
  }
}
