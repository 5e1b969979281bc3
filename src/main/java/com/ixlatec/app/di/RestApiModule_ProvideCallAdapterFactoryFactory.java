/*
 * Supplies Retrofit's CallAdapter.Factory by passing four inputs to
 * RestApiModule.provideCallAdapterFactory: an RxJava2CallAdapterFactory, a Context, a
 * ResponseErrorMessageExtractor and an ApiExceptionHelper. Three of these have the types that
 * RestApiModule_ProvideRxJavaFactoryFactory, RestApiModule_ProvideResponseErrorExtractorFactory
 * and RestApiModule_ProvideApiExceptionHelperFactory produce. get() resolves all four providers on
 * each call. The static provideCallAdapterFactory then calls the module and throws if it returns
 * null.
 */
package com.ixlatec.app.di;

import android.content.Context;

import com.brilaria.core.network.exceptions.ApiExceptionHelper;
import com.brilaria.core.network.extractor.ResponseErrorMessageExtractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.CallAdapter;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class RestApiModule_ProvideCallAdapterFactoryFactory implements Factory<CallAdapter.Factory> {
  private final RestApiModule module;

  /**
   * The result is typed as the general CallAdapter.Factory, so callers cannot count on getting
   * this RxJava2CallAdapterFactory back unchanged. What is done with it is decided inside the
   * module method.
   */
  private final Provider<RxJava2CallAdapterFactory> callAdapterFactoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ResponseErrorMessageExtractor> messageExtractorProvider;

  private final Provider<ApiExceptionHelper> apiExceptionHelperProvider;

  public RestApiModule_ProvideCallAdapterFactoryFactory(RestApiModule module,
      Provider<RxJava2CallAdapterFactory> callAdapterFactoryProvider,
      Provider<Context> contextProvider,
      Provider<ResponseErrorMessageExtractor> messageExtractorProvider,
      Provider<ApiExceptionHelper> apiExceptionHelperProvider) {
    this.module = module;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
    this.contextProvider = contextProvider;
    this.messageExtractorProvider = messageExtractorProvider;
    this.apiExceptionHelperProvider = apiExceptionHelperProvider;
  }

  @Override
  public CallAdapter.Factory get() {
    // Arguments are evaluated left to right, so callAdapterFactoryProvider is asked first and
    // apiExceptionHelperProvider last. A throwing provider stops the later providers and the
    // module call from running.
    return provideCallAdapterFactory(module, callAdapterFactoryProvider.get(), contextProvider.get(), messageExtractorProvider.get(), apiExceptionHelperProvider.get());
  }

  public static RestApiModule_ProvideCallAdapterFactoryFactory create(RestApiModule module,
      javax.inject.Provider<RxJava2CallAdapterFactory> callAdapterFactoryProvider,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<ResponseErrorMessageExtractor> messageExtractorProvider,
      javax.inject.Provider<ApiExceptionHelper> apiExceptionHelperProvider) {
    return new RestApiModule_ProvideCallAdapterFactoryFactory(module, Providers.asDaggerProvider(callAdapterFactoryProvider), Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(messageExtractorProvider), Providers.asDaggerProvider(apiExceptionHelperProvider));
  }

  public static RestApiModule_ProvideCallAdapterFactoryFactory create(RestApiModule module,
      Provider<RxJava2CallAdapterFactory> callAdapterFactoryProvider,
      Provider<Context> contextProvider,
      Provider<ResponseErrorMessageExtractor> messageExtractorProvider,
      Provider<ApiExceptionHelper> apiExceptionHelperProvider) {
    return new RestApiModule_ProvideCallAdapterFactoryFactory(module, callAdapterFactoryProvider, contextProvider, messageExtractorProvider, apiExceptionHelperProvider);
  }

  public static CallAdapter.Factory provideCallAdapterFactory(RestApiModule instance,
      RxJava2CallAdapterFactory callAdapterFactory, Context context,
      ResponseErrorMessageExtractor messageExtractor, ApiExceptionHelper apiExceptionHelper) {
    // A null from the module becomes a NullPointerException here, so a null adapter factory never
    // reaches callers.
    return Preconditions.checkNotNullFromProvides(instance.provideCallAdapterFactory(callAdapterFactory, context, messageExtractor, apiExceptionHelper));
  }
}
