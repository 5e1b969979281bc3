/*
 * Builds GetTradingCentralEconomicEventsUseCase objects for Dagger from four providers. The
 * dependencies match the calendar-events factory except that no locale function is passed. Each
 * get() resolves every provider and constructs a fresh use case through newInstance. The two
 * create overloads differ only in whether the incoming providers must first be adapted to Dagger's
 * own Provider type.
 */
package com.brilaria.core.domain.calendar.usecase;

import com.brilaria.core.domain.calendar.service.CalendarEventsService;
import com.brilaria.core.domain.session.repository.SessionRepository;
import com.brilaria.core.domain.storage.settings.repository.Settings;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetTradingCentralEconomicEventsUseCase_Factory implements Factory<GetTradingCentralEconomicEventsUseCase> {
  private final Provider<CalendarEventsService> calendarEventsServiceProvider;

  private final Provider<Settings> settingsWrapperProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * No provider is checked here; a null argument is only noticed when get() calls it.
   */
  public GetTradingCentralEconomicEventsUseCase_Factory(
      Provider<CalendarEventsService> calendarEventsServiceProvider,
      Provider<Settings> settingsWrapperProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.calendarEventsServiceProvider = calendarEventsServiceProvider;
    this.settingsWrapperProvider = settingsWrapperProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Queries the service, settings, session and dispatcher providers once each, in that order, and
   * builds a new object on every call. An exception from any provider stops the call before
   * construction.
   */
  @Override
  public GetTradingCentralEconomicEventsUseCase get() {
    return newInstance(calendarEventsServiceProvider.get(), settingsWrapperProvider.get(), sessionRepositoryProvider.get(), dispatcherProvider.get());
  }

  /**
   * Wraps each javax.inject provider through Providers.asDaggerProvider so the constructor
   * receives Dagger providers.
   */
  public static GetTradingCentralEconomicEventsUseCase_Factory create(
      javax.inject.Provider<CalendarEventsService> calendarEventsServiceProvider,
      javax.inject.Provider<Settings> settingsWrapperProvider,
      javax.inject.Provider<SessionRepository> sessionRepositoryProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetTradingCentralEconomicEventsUseCase_Factory(Providers.asDaggerProvider(calendarEventsServiceProvider), Providers.asDaggerProvider(settingsWrapperProvider), Providers.asDaggerProvider(sessionRepositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  /**
   * Passes Dagger providers straight through, with no wrapping step.
   */
  public static GetTradingCentralEconomicEventsUseCase_Factory create(
      Provider<CalendarEventsService> calendarEventsServiceProvider,
      Provider<Settings> settingsWrapperProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetTradingCentralEconomicEventsUseCase_Factory(calendarEventsServiceProvider, settingsWrapperProvider, sessionRepositoryProvider, dispatcherProvider);
  }

  /**
   * Constructs the use case directly from resolved values, bypassing the providers entirely.
   */
  public static GetTradingCentralEconomicEventsUseCase newInstance(
      CalendarEventsService calendarEventsService, Settings settingsWrapper,
      SessionRepository sessionRepository, CoroutineDispatcher dispatcher) {
    return new GetTradingCentralEconomicEventsUseCase(calendarEventsService, settingsWrapper, sessionRepository, dispatcher);
  }
}
