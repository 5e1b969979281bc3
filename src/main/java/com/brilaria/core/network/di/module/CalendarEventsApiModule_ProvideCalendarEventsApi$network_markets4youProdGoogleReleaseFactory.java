/*
 * Supplies a CalendarEventsApi to Dagger by calling the calendar events module's suffixed provide
 * method with a Context, an OkHttpClient, a call adapter factory, an Interceptor and a Gson
 * converter factory. get resolves the five providers in that order on each call, and the static
 * provide method throws if the module returns null. Both create overloads end in the same
 * constructor; one first adapts javax.inject providers through Providers.asDaggerProvider.
 */
package com.brilaria.core.network.di.module;

import android.content.Context;

import com.brilaria.core.network.rest.calendar.CalendarEventsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.converter.gson.GsonConverterFactory;

public final class CalendarEventsApiModule_ProvideCalendarEventsApi$network_markets4youProdGoogleReleaseFactory implements Factory<CalendarEventsApi> {
  private final CalendarEventsApiModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> clientProvider;

  /**
   * This factory does not choose which CallAdapter.Factory binding fills this slot, although the
   * document has both a calendar and an analytics one; the provider it is given decides.
   */
  private final Provider<CallAdapter.Factory> callAdapterFactoryProvider;

  private final Provider<Interceptor> loggingInterceptorProvider;

  private final Provider<GsonConverterFactory> converterProvider;

  public CalendarEventsApiModule_ProvideCalendarEventsApi$network_markets4youProdGoogleReleaseFactory(
      CalendarEventsApiModule module, Provider<Context> contextProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider,
      Provider<Interceptor> loggingInterceptorProvider,
      Provider<GsonConverterFactory> converterProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.converterProvider = converterProvider;
  }

  /**
   * Provider order must line up with the provide method's parameter list: context, client, call
   * adapter factory, interceptor, converter. The types all differ, so a mix-up fails to compile
   * instead of wiring the wrong object.
   */
  @Override
  public CalendarEventsApi get() {
    return provideCalendarEventsApi$network_markets4youProdGoogleRelease(module, contextProvider.get(), clientProvider.get(), callAdapterFactoryProvider.get(), loggingInterceptorProvider.get(), converterProvider.get());
  }

  /**
   * Each javax.inject provider is adapted with Providers.asDaggerProvider in constructor order;
   * the module is passed through unchanged.
   */
  public static CalendarEventsApiModule_ProvideCalendarEventsApi$network_markets4youProdGoogleReleaseFactory create(
      CalendarEventsApiModule module, javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<OkHttpClient> clientProvider,
      javax.inject.Provider<CallAdapter.Factory> callAdapterFactoryProvider,
      javax.inject.Provider<Interceptor> loggingInterceptorProvider,
      javax.inject.Provider<GsonConverterFactory> converterProvider) {
    return new CalendarEventsApiModule_ProvideCalendarEventsApi$network_markets4youProdGoogleReleaseFactory(module, Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(clientProvider), Providers.asDaggerProvider(callAdapterFactoryProvider), Providers.asDaggerProvider(loggingInterceptorProvider), Providers.asDaggerProvider(converterProvider));
  }

  public static CalendarEventsApiModule_ProvideCalendarEventsApi$network_markets4youProdGoogleReleaseFactory create(
      CalendarEventsApiModule module, Provider<Context> contextProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider,
      Provider<Interceptor> loggingInterceptorProvider,
      Provider<GsonConverterFactory> converterProvider) {
    return new CalendarEventsApiModule_ProvideCalendarEventsApi$network_markets4youProdGoogleReleaseFactory(module, contextProvider, clientProvider, callAdapterFactoryProvider, loggingInterceptorProvider, converterProvider);
  }

  /**
   * Throws NullPointerException through checkNotNullFromProvides if the module returns null, so
   * every caller of this path gets a non-null CalendarEventsApi.
   */
  public static CalendarEventsApi provideCalendarEventsApi$network_markets4youProdGoogleRelease(
      CalendarEventsApiModule module, Context context, OkHttpClient client,
      CallAdapter.Factory callAdapterFactory, Interceptor loggingInterceptor,
      GsonConverterFactory converter) {
    return Preconditions.checkNotNullFromProvides(module.provideCalendarEventsApi$network_markets4youProdGoogleRelease(context, client, callAdapterFactory, loggingInterceptor, converter));
  }
}
