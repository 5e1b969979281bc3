/*
 * Builds GetTradingCentralTokenUseCase objects from three providers: a CalendarEventsService, a
 * SessionRepository and a CoroutineDispatcher. Construction only stores the providers. get()
 * resolves them in that order and passes the values to newInstance, which calls the use case
 * constructor. Either create overload yields the same kind of factory; one first wraps
 * javax.inject providers with Providers.asDaggerProvider.
 */
package com.brilaria.core.domain.instruments.usecase;

import com.brilaria.core.domain.calendar.service.CalendarEventsService;
import com.brilaria.core.domain.session.repository.SessionRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Its only state is the three final providers, so get() can be called repeatedly on one shared
 * factory.
 */
public final class GetTradingCentralTokenUseCase_Factory implements Factory<GetTradingCentralTokenUseCase> {
  private final Provider<CalendarEventsService> calendarEventsServiceProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * A null provider is stored without complaint and fails only when get() dereferences it.
   */
  public GetTradingCentralTokenUseCase_Factory(
      Provider<CalendarEventsService> calendarEventsServiceProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.calendarEventsServiceProvider = calendarEventsServiceProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetTradingCentralTokenUseCase get() {
    // Resolves all three providers on each call. A failure in any of them propagates, and no use
    // case is created.
    return newInstance(calendarEventsServiceProvider.get(), sessionRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetTradingCentralTokenUseCase_Factory create(
      javax.inject.Provider<CalendarEventsService> calendarEventsServiceProvider,
      javax.inject.Provider<SessionRepository> sessionRepositoryProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetTradingCentralTokenUseCase_Factory(Providers.asDaggerProvider(calendarEventsServiceProvider), Providers.asDaggerProvider(sessionRepositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static GetTradingCentralTokenUseCase_Factory create(
      Provider<CalendarEventsService> calendarEventsServiceProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetTradingCentralTokenUseCase_Factory(calendarEventsServiceProvider, sessionRepositoryProvider, dispatcherProvider);
  }

  /**
   * The parameter order must stay aligned with the use case constructor and with get().
   */
  public static GetTradingCentralTokenUseCase newInstance(
      CalendarEventsService calendarEventsService, SessionRepository sessionRepository,
      CoroutineDispatcher dispatcher) {
    return new GetTradingCentralTokenUseCase(calendarEventsService, sessionRepository, dispatcher);
  }
}
