/*
 * Supplies the calendar CallAdapter.Factory to Dagger by handing the calendar events module four
 * inputs: an RxJava2 call adapter factory, a Context, a calendar response error extractor and an
 * ApiExceptionHelper. How these are combined is up to the module; here the four providers are
 * resolved on each get, in parameter order, and the returned factory is checked for null. The
 * module is held as a plain reference while the other inputs are looked up lazily.
 */
package com.brilaria.core.network.di.module;

import android.content.Context;

import com.brilaria.core.network.exceptions.ApiExceptionHelper;
import com.brilaria.core.network.rest.calendar.CalendarResponseErrorExtractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.CallAdapter;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class CalendarEventsApiModule_ProvideCalendarCallAdapterFactoryFactory implements Factory<CallAdapter.Factory> {
  private final CalendarEventsApiModule module;

  private final Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CalendarResponseErrorExtractor> errorMessageExtractorProvider;

  private final Provider<ApiExceptionHelper> apiExceptionHelperProvider;

  public CalendarEventsApiModule_ProvideCalendarCallAdapterFactoryFactory(
      CalendarEventsApiModule module,
      Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider,
      Provider<Context> contextProvider,
      Provider<CalendarResponseErrorExtractor> errorMessageExtractorProvider,
      Provider<ApiExceptionHelper> apiExceptionHelperProvider) {
    this.module = module;
    this.rxJava2CallAdapterFactoryProvider = rxJava2CallAdapterFactoryProvider;
    this.contextProvider = contextProvider;
    this.errorMessageExtractorProvider = errorMessageExtractorProvider;
    this.apiExceptionHelperProvider = apiExceptionHelperProvider;
  }

  /**
   * Each call resolves every provider anew, so the result depends on what those bindings return at
   * that moment; nothing is kept between calls.
   */
  @Override
  public CallAdapter.Factory get() {
    return provideCalendarCallAdapterFactory(module, rxJava2CallAdapterFactoryProvider.get(), contextProvider.get(), errorMessageExtractorProvider.get(), apiExceptionHelperProvider.get());
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider; the order must match the
   * constructor: RxJava2 adapter factory, context, error extractor, exception helper.
   */
  public static CalendarEventsApiModule_ProvideCalendarCallAdapterFactoryFactory create(
      CalendarEventsApiModule module,
      javax.inject.Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<CalendarResponseErrorExtractor> errorMessageExtractorProvider,
      javax.inject.Provider<ApiExceptionHelper> apiExceptionHelperProvider) {
    return new CalendarEventsApiModule_ProvideCalendarCallAdapterFactoryFactory(module, Providers.asDaggerProvider(rxJava2CallAdapterFactoryProvider), Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(errorMessageExtractorProvider), Providers.asDaggerProvider(apiExceptionHelperProvider));
  }

  /**
   * Overload taking Dagger Provider instances, which are stored as given without adapting.
   */
  public static CalendarEventsApiModule_ProvideCalendarCallAdapterFactoryFactory create(
      CalendarEventsApiModule module,
      Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider,
      Provider<Context> contextProvider,
      Provider<CalendarResponseErrorExtractor> errorMessageExtractorProvider,
      Provider<ApiExceptionHelper> apiExceptionHelperProvider) {
    return new CalendarEventsApiModule_ProvideCalendarCallAdapterFactoryFactory(module, rxJava2CallAdapterFactoryProvider, contextProvider, errorMessageExtractorProvider, apiExceptionHelperProvider);
  }

  /**
   * A null from the module's provideCalendarCallAdapterFactory raises an exception through
   * checkNotNullFromProvides instead of being returned.
   */
  public static CallAdapter.Factory provideCalendarCallAdapterFactory(
      CalendarEventsApiModule module, RxJava2CallAdapterFactory rxJava2CallAdapterFactory,
      Context context, CalendarResponseErrorExtractor errorMessageExtractor,
      ApiExceptionHelper apiExceptionHelper) {
    return Preconditions.checkNotNullFromProvides(module.provideCalendarCallAdapterFactory(rxJava2CallAdapterFactory, context, errorMessageExtractor, apiExceptionHelper));
  }
}
