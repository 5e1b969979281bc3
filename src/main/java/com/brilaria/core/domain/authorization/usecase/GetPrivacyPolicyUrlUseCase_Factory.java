/*
 * Builds GetPrivacyPolicyUrlUseCase objects from three providers: a coroutine dispatcher, an
 * ApiConfigProvider and a Function0<String> held as the locale. get() reads each provider once per
 * call and passes the three values, in constructor order, to newInstance. The two create overloads
 * differ only in whether they first adapt javax.inject providers with Providers.asDaggerProvider.
 */
package com.brilaria.core.domain.authorization.usecase;

import com.brilaria.core.domain.config.service.ApiConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetPrivacyPolicyUrlUseCase_Factory implements Factory<GetPrivacyPolicyUrlUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<ApiConfigProvider> apiConfigProvider;

  /**
   * Supplies a function rather than a string, so newInstance passes on the function object itself
   * and this class never reads any locale text.
   */
  private final Provider<Function0<String>> localeProvider;

  public GetPrivacyPolicyUrlUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ApiConfigProvider> apiConfigProvider,
      Provider<Function0<String>> localeProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.apiConfigProvider = apiConfigProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public GetPrivacyPolicyUrlUseCase get() {
    // Arguments go by position, so the order here must match the use case constructor: dispatcher,
    // config, locale.
    return newInstance(dispatcherProvider.get(), apiConfigProvider.get(), localeProvider.get());
  }

  public static GetPrivacyPolicyUrlUseCase_Factory create(
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider,
      javax.inject.Provider<ApiConfigProvider> apiConfigProvider,
      javax.inject.Provider<Function0<String>> localeProvider) {
    return new GetPrivacyPolicyUrlUseCase_Factory(Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(apiConfigProvider), Providers.asDaggerProvider(localeProvider));
  }

  public static GetPrivacyPolicyUrlUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<ApiConfigProvider> apiConfigProvider,
      Provider<Function0<String>> localeProvider) {
    return new GetPrivacyPolicyUrlUseCase_Factory(dispatcherProvider, apiConfigProvider, localeProvider);
  }

  public static GetPrivacyPolicyUrlUseCase newInstance(CoroutineDispatcher dispatcher,
      ApiConfigProvider apiConfigProvider, Function0<String> locale) {
    return new GetPrivacyPolicyUrlUseCase(dispatcher, apiConfigProvider, locale);
  }
}
