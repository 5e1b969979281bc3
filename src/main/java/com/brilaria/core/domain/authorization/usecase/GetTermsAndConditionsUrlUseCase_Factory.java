/*
 * Builds GetTermsAndConditionsUrlUseCase objects from a coroutine dispatcher provider and an
 * ApiConfigProvider provider; get() draws one value from each and forwards them through
 * newInstance to the constructor.
 */
package com.brilaria.core.domain.authorization.usecase;

import com.brilaria.core.domain.config.service.ApiConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetTermsAndConditionsUrlUseCase_Factory implements Factory<GetTermsAndConditionsUrlUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<ApiConfigProvider> apiConfigProvider;

  public GetTermsAndConditionsUrlUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ApiConfigProvider> apiConfigProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.apiConfigProvider = apiConfigProvider;
  }

  @Override
  public GetTermsAndConditionsUrlUseCase get() {
    // Each call builds a new use case from fresh provider values, so whether instances are shared
    // depends on what the providers themselves return.
    return newInstance(dispatcherProvider.get(), apiConfigProvider.get());
  }

  /**
   * Adapts javax.inject providers with Providers.asDaggerProvider, so callers holding either
   * provider type reach the same constructor.
   */
  public static GetTermsAndConditionsUrlUseCase_Factory create(
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider,
      javax.inject.Provider<ApiConfigProvider> apiConfigProvider) {
    return new GetTermsAndConditionsUrlUseCase_Factory(Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(apiConfigProvider));
  }

  public static GetTermsAndConditionsUrlUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ApiConfigProvider> apiConfigProvider) {
    return new GetTermsAndConditionsUrlUseCase_Factory(dispatcherProvider, apiConfigProvider);
  }

  /**
   * Static, so the use case can be built from ready values without any providers.
   */
  public static GetTermsAndConditionsUrlUseCase newInstance(CoroutineDispatcher dispatcher,
      ApiConfigProvider apiConfigProvider) {
    return new GetTermsAndConditionsUrlUseCase(dispatcher, apiConfigProvider);
  }
}
