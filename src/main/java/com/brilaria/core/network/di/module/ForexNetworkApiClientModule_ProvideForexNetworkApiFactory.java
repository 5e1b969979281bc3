/*
 * Builds the ForexNetworkApi.Factory binding from three inputs that the module combines: an OkHttp
 * Call.Factory, an ApiConfigProvider and a MoshiConverterFactory. Each input has its own Provider,
 * stored at construction and queried only when get() runs, so creating this factory does not
 * create the inputs. The static provideForexNetworkApi method lets callers pass ready instances
 * directly. Its converter parameter has the same type that
 * ForexNetworkApiClientModule_MoshiConverterFactoryFactory produces.
 */
package com.brilaria.core.network.di.module;

import com.brilaria.core.domain.config.service.ApiConfigProvider;
import com.brilaria.core.network.retrofit.ForexNetworkApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.Call;

import retrofit2.converter.moshi.MoshiConverterFactory;

public final class ForexNetworkApiClientModule_ProvideForexNetworkApiFactory implements Factory<ForexNetworkApi.Factory> {
  private final ForexNetworkApiClientModule module;

  private final Provider<Call.Factory> okhttpCallFactoryProvider;

  private final Provider<ApiConfigProvider> apiConfigProvider;

  private final Provider<MoshiConverterFactory> moshiConverterFactoryProvider;

  public ForexNetworkApiClientModule_ProvideForexNetworkApiFactory(
      ForexNetworkApiClientModule module, Provider<Call.Factory> okhttpCallFactoryProvider,
      Provider<ApiConfigProvider> apiConfigProvider,
      Provider<MoshiConverterFactory> moshiConverterFactoryProvider) {
    this.module = module;
    this.okhttpCallFactoryProvider = okhttpCallFactoryProvider;
    this.apiConfigProvider = apiConfigProvider;
    this.moshiConverterFactoryProvider = moshiConverterFactoryProvider;
  }

  @Override
  public ForexNetworkApi.Factory get() {
    // Java evaluates arguments left to right: the call factory is resolved first, then the config,
    // then the converter. If one provider throws, the providers after it are never asked.
    return provideForexNetworkApi(module, okhttpCallFactoryProvider.get(), apiConfigProvider.get(), moshiConverterFactoryProvider.get());
  }

  public static ForexNetworkApiClientModule_ProvideForexNetworkApiFactory create(
      ForexNetworkApiClientModule module, javax.inject.Provider<Call.Factory> okhttpCallFactoryProvider,
      javax.inject.Provider<ApiConfigProvider> apiConfigProvider,
      javax.inject.Provider<MoshiConverterFactory> moshiConverterFactoryProvider) {
    // Converts each javax.inject.Provider separately and keeps the constructor's parameter order.
    return new ForexNetworkApiClientModule_ProvideForexNetworkApiFactory(module, Providers.asDaggerProvider(okhttpCallFactoryProvider), Providers.asDaggerProvider(apiConfigProvider), Providers.asDaggerProvider(moshiConverterFactoryProvider));
  }

  public static ForexNetworkApiClientModule_ProvideForexNetworkApiFactory create(
      ForexNetworkApiClientModule module, Provider<Call.Factory> okhttpCallFactoryProvider,
      Provider<ApiConfigProvider> apiConfigProvider,
      Provider<MoshiConverterFactory> moshiConverterFactoryProvider) {
    return new ForexNetworkApiClientModule_ProvideForexNetworkApiFactory(module, okhttpCallFactoryProvider, apiConfigProvider, moshiConverterFactoryProvider);
  }

  public static ForexNetworkApi.Factory provideForexNetworkApi(ForexNetworkApiClientModule module,
      Call.Factory okhttpCallFactory, ApiConfigProvider apiConfigProvider,
      MoshiConverterFactory moshiConverterFactory) {
    // A null result from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideForexNetworkApi(okhttpCallFactory, apiConfigProvider, moshiConverterFactory));
  }
}
