/*
 * Assembles a TraderRoomApi.Factory from an OkHttpClient, two Gson converter factories, a call
 * adapter factory, an HTTP cache, four interceptor providers, the API config and the session
 * repository. The build itself is delegated to a TraderRoomApiModule instance. The module is fixed
 * when create() runs, while the eleven dependencies stay behind providers until get(). get()
 * resolves each dependency in declaration order and passes them by position to the static provide
 * method. That method forwards them unchanged to the module and throws if the module returns null.
 * Whether get() hands back a new object each time is up to the module.
 */
package com.brilaria.core.network.di.module;

import com.brilaria.core.domain.config.service.ApiConfigProvider;
import com.brilaria.core.domain.session.repository.SessionRepository;
import com.brilaria.core.network.interceptors.CacheRequestInterceptor;
import com.brilaria.core.network.interceptors.LoginLogsInterceptor;
import com.brilaria.core.network.rest.traderroom.TraderRoomApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.converter.gson.GsonConverterFactory;

public final class TraderRoomApiModule_ProvideTraderRoomApi$network_markets4youProdGoogleReleaseFactory implements Factory<TraderRoomApi.Factory> {
  /**
   * Module instance whose provideTraderRoomApi method does the build; unlike the dependencies, it
   * is held directly and not through a provider.
   */
  private final TraderRoomApiModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<GsonConverterFactory> converterProvider;

  /**
   * Same type as converterProvider, so position alone separates the regular converter from the
   * nullable one; exchanging the two arguments would compile and wire them the wrong way round.
   */
  private final Provider<GsonConverterFactory> nullableConverterProvider;

  /**
   * A plain Interceptor, like loggingInterceptorProvider; these two are also told apart only by
   * their position in the parameter lists.
   */
  private final Provider<Interceptor> traderRoomRequestInterceptorProvider;

  /**
   * Same CallAdapter.Factory type that
   * TraderRoomApiModule_ProvideTraderRoomCallAdapterFactoryFactory produces.
   */
  private final Provider<CallAdapter.Factory> callAdapterFactoryProvider;

  /**
   * Same Cache type that TraderRoomApiModule_ProvideOkHttpCacheDirFactory produces; the next field
   * takes the interceptor type that TraderRoomApiModule_CacheRequestInterceptorFactory produces.
   */
  private final Provider<Cache> cacheProvider;

  private final Provider<CacheRequestInterceptor> cacheInterceptorProvider;

  private final Provider<ApiConfigProvider> apiConfigProvider;

  private final Provider<Interceptor> loggingInterceptorProvider;

  /**
   * SessionRepository and LoginLogsInterceptor are the last two arguments to the module; keep that
   * order when adding parameters.
   */
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<LoginLogsInterceptor> loginLogsInterceptorProvider;

  /**
   * Only stores references and invokes no provider, so construction succeeds even if a dependency
   * cannot yet be built.
   */
  public TraderRoomApiModule_ProvideTraderRoomApi$network_markets4youProdGoogleReleaseFactory(
      TraderRoomApiModule module, Provider<OkHttpClient> clientProvider,
      Provider<GsonConverterFactory> converterProvider,
      Provider<GsonConverterFactory> nullableConverterProvider,
      Provider<Interceptor> traderRoomRequestInterceptorProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider, Provider<Cache> cacheProvider,
      Provider<CacheRequestInterceptor> cacheInterceptorProvider,
      Provider<ApiConfigProvider> apiConfigProvider,
      Provider<Interceptor> loggingInterceptorProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<LoginLogsInterceptor> loginLogsInterceptorProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.converterProvider = converterProvider;
    this.nullableConverterProvider = nullableConverterProvider;
    this.traderRoomRequestInterceptorProvider = traderRoomRequestInterceptorProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
    this.cacheProvider = cacheProvider;
    this.cacheInterceptorProvider = cacheInterceptorProvider;
    this.apiConfigProvider = apiConfigProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.loginLogsInterceptorProvider = loginLogsInterceptorProvider;
  }

  @Override
  public TraderRoomApi.Factory get() {
    // Resolves all eleven providers in field order before the module runs. If any provider fails,
    // the call aborts and the later providers are not touched.
    return provideTraderRoomApi$network_markets4youProdGoogleRelease(module, clientProvider.get(), converterProvider.get(), nullableConverterProvider.get(), traderRoomRequestInterceptorProvider.get(), callAdapterFactoryProvider.get(), cacheProvider.get(), cacheInterceptorProvider.get(), apiConfigProvider.get(), loggingInterceptorProvider.get(), sessionRepositoryProvider.get(), loginLogsInterceptorProvider.get());
  }

  /**
   * Overload for javax.inject providers, each wrapped by Providers.asDaggerProvider in the same
   * order; the module is passed through unchanged.
   */
  public static TraderRoomApiModule_ProvideTraderRoomApi$network_markets4youProdGoogleReleaseFactory create(
      TraderRoomApiModule module, javax.inject.Provider<OkHttpClient> clientProvider,
      javax.inject.Provider<GsonConverterFactory> converterProvider,
      javax.inject.Provider<GsonConverterFactory> nullableConverterProvider,
      javax.inject.Provider<Interceptor> traderRoomRequestInterceptorProvider,
      javax.inject.Provider<CallAdapter.Factory> callAdapterFactoryProvider,
      javax.inject.Provider<Cache> cacheProvider,
      javax.inject.Provider<CacheRequestInterceptor> cacheInterceptorProvider,
      javax.inject.Provider<ApiConfigProvider> apiConfigProvider,
      javax.inject.Provider<Interceptor> loggingInterceptorProvider,
      javax.inject.Provider<SessionRepository> sessionRepositoryProvider,
      javax.inject.Provider<LoginLogsInterceptor> loginLogsInterceptorProvider) {
    return new TraderRoomApiModule_ProvideTraderRoomApi$network_markets4youProdGoogleReleaseFactory(module, Providers.asDaggerProvider(clientProvider), Providers.asDaggerProvider(converterProvider), Providers.asDaggerProvider(nullableConverterProvider), Providers.asDaggerProvider(traderRoomRequestInterceptorProvider), Providers.asDaggerProvider(callAdapterFactoryProvider), Providers.asDaggerProvider(cacheProvider), Providers.asDaggerProvider(cacheInterceptorProvider), Providers.asDaggerProvider(apiConfigProvider), Providers.asDaggerProvider(loggingInterceptorProvider), Providers.asDaggerProvider(sessionRepositoryProvider), Providers.asDaggerProvider(loginLogsInterceptorProvider));
  }

  /**
   * Overload for dagger.internal providers, which are stored as they are.
   */
  public static TraderRoomApiModule_ProvideTraderRoomApi$network_markets4youProdGoogleReleaseFactory create(
      TraderRoomApiModule module, Provider<OkHttpClient> clientProvider,
      Provider<GsonConverterFactory> converterProvider,
      Provider<GsonConverterFactory> nullableConverterProvider,
      Provider<Interceptor> traderRoomRequestInterceptorProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider, Provider<Cache> cacheProvider,
      Provider<CacheRequestInterceptor> cacheInterceptorProvider,
      Provider<ApiConfigProvider> apiConfigProvider,
      Provider<Interceptor> loggingInterceptorProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<LoginLogsInterceptor> loginLogsInterceptorProvider) {
    return new TraderRoomApiModule_ProvideTraderRoomApi$network_markets4youProdGoogleReleaseFactory(module, clientProvider, converterProvider, nullableConverterProvider, traderRoomRequestInterceptorProvider, callAdapterFactoryProvider, cacheProvider, cacheInterceptorProvider, apiConfigProvider, loggingInterceptorProvider, sessionRepositoryProvider, loginLogsInterceptorProvider);
  }

  /**
   * Static entry for callers that already hold the values. The client, the two converters and the
   * rest go to module.provideTraderRoomApi in exactly this order, and a null result throws instead
   * of propagating.
   */
  public static TraderRoomApi.Factory provideTraderRoomApi$network_markets4youProdGoogleRelease(
      TraderRoomApiModule module, OkHttpClient client, GsonConverterFactory converter,
      GsonConverterFactory nullableConverter, Interceptor traderRoomRequestInterceptor,
      CallAdapter.Factory callAdapterFactory, Cache cache, CacheRequestInterceptor cacheInterceptor,
      ApiConfigProvider apiConfigProvider, Interceptor loggingInterceptor,
      SessionRepository sessionRepository, LoginLogsInterceptor loginLogsInterceptor) {
    return Preconditions.checkNotNullFromProvides(module.provideTraderRoomApi$network_markets4youProdGoogleRelease(client, converter, nullableConverter, traderRoomRequestInterceptor, callAdapterFactory, cache, cacheInterceptor, apiConfigProvider, loggingInterceptor, sessionRepository, loginLogsInterceptor));
  }
}
