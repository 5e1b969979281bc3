/*
 * Builds GetCalendarEventsUseCase objects for Dagger. It holds one provider per constructor
 * argument and resolves all five on every get() call. The static create overloads build the
 * factory. One wraps javax.inject providers and the other takes Dagger providers unchanged.
 * newInstance makes the plain constructor call for callers that already hold the values.
 */
package com.brilaria.core.domain.calendar.usecase;

import com.brilaria.core.domain.calendar.service.CalendarEventsService;
import com.brilaria.core.domain.session.repository.SessionRepository;
import com.brilaria.core.domain.storage.settings.repository.Settings;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetCalendarEventsUseCase_Factory implements Factory<GetCalendarEventsUseCase> {
  private final Provider<CalendarEventsService> calendarEventsServiceProvider;

  private final Provider<Settings> settingsWrapperProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  /**
   * Holds a Kotlin function returning a String, not a String, so the use case receives the
   * function itself and this factory never reads a locale value.
   */
  private final Provider<Function0<String>> localeProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Providers are stored without null checks, so a null one fails only later, as a
   * NullPointerException inside get().
   */
  public GetCalendarEventsUseCase_Factory(
      Provider<CalendarEventsService> calendarEventsServiceProvider,
      Provider<Settings> settingsWrapperProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<Function0<String>> localeProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.calendarEventsServiceProvider = calendarEventsServiceProvider;
    this.settingsWrapperProvider = settingsWrapperProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.localeProvider = localeProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Each call queries the five providers once, left to right in argument order, and returns a new
   * use case. If a provider throws, the later ones are not queried and nothing is built.
   */
  @Override
  public GetCalendarEventsUseCase get() {
    return newInstance(calendarEventsServiceProvider.get(), settingsWrapperProvider.get(), sessionRepositoryProvider.get(), localeProvider.get(), dispatcherProvider.get());
  }

  /**
   * Adapts each javax.inject provider with Providers.asDaggerProvider before storing it, so the
   * fields hold the same type whichever overload is used.
   */
  public static GetCalendarEventsUseCase_Factory create(
      javax.inject.Provider<CalendarEventsService> calendarEventsServiceProvider,
      javax.inject.Provider<Settings> settingsWrapperProvider,
      javax.inject.Provider<SessionRepository> sessionRepositoryProvider,
      javax.inject.Provider<Function0<String>> localeProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetCalendarEventsUseCase_Factory(Providers.asDaggerProvider(calendarEventsServiceProvider), Providers.asDaggerProvider(settingsWrapperProvider), Providers.asDaggerProvider(sessionRepositoryProvider), Providers.asDaggerProvider(localeProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static GetCalendarEventsUseCase_Factory create(
      Provider<CalendarEventsService> calendarEventsServiceProvider,
      Provider<Settings> settingsWrapperProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<Function0<String>> localeProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetCalendarEventsUseCase_Factory(calendarEventsServiceProvider, settingsWrapperProvider, sessionRepositoryProvider, localeProvider, dispatcherProvider);
  }

  /**
   * Uses the same argument order as get(), so the two paths build identical objects from identical
   * inputs.
   */
  public static GetCalendarEventsUseCase newInstance(CalendarEventsService calendarEventsService,
      Settings settingsWrapper, SessionRepository sessionRepository, Function0<String> locale,
      CoroutineDispatcher dispatcher) {
    return new GetCalendarEventsUseCase(calendarEventsService, settingsWrapper, sessionRepository, locale, dispatcher);
  }
}
