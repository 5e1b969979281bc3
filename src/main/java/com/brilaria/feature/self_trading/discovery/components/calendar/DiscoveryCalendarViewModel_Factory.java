/*
 * Builds DiscoveryCalendarViewModel instances for Dagger from three providers: a calendar events
 * use case, an events mapper and a date picker filter mapper. The constructor stores the
 * providers. Each get() then pulls one value from each provider and hands all three to
 * newInstance, which calls the view model constructor. The two create overloads take either Dagger
 * or javax.inject providers and adapt the javax.inject ones before storing them.
 */
package com.brilaria.feature.self_trading.discovery.components.calendar;

import com.brilaria.core.domain.calendar.usecase.GetCalendarEventsUseCase;
import com.brilaria.feature.self_trading.shared_data.components.calendar.CalendarEventsMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DiscoveryCalendarViewModel_Factory implements Factory<DiscoveryCalendarViewModel> {
  /**
   * Providers are kept instead of values so that each get() resolves its dependencies at that
   * moment.
   */
  private final Provider<GetCalendarEventsUseCase> getCalendarEventsUseCaseProvider;

  private final Provider<CalendarEventsMapper> calendarEventsMapperProvider;

  private final Provider<CalendarDatePickerFilterMapper> calendarDatePickerFilterMapperProvider;

  public DiscoveryCalendarViewModel_Factory(
      Provider<GetCalendarEventsUseCase> getCalendarEventsUseCaseProvider,
      Provider<CalendarEventsMapper> calendarEventsMapperProvider,
      Provider<CalendarDatePickerFilterMapper> calendarDatePickerFilterMapperProvider) {
    this.getCalendarEventsUseCaseProvider = getCalendarEventsUseCaseProvider;
    this.calendarEventsMapperProvider = calendarEventsMapperProvider;
    this.calendarDatePickerFilterMapperProvider = calendarDatePickerFilterMapperProvider;
  }

  @Override
  public DiscoveryCalendarViewModel get() {
    // Each call yields a new view model, and the arguments follow the constructor's parameter
    // order.
    return newInstance(getCalendarEventsUseCaseProvider.get(), calendarEventsMapperProvider.get(), calendarDatePickerFilterMapperProvider.get());
  }

  public static DiscoveryCalendarViewModel_Factory create(
      javax.inject.Provider<GetCalendarEventsUseCase> getCalendarEventsUseCaseProvider,
      javax.inject.Provider<CalendarEventsMapper> calendarEventsMapperProvider,
      javax.inject.Provider<CalendarDatePickerFilterMapper> calendarDatePickerFilterMapperProvider) {
    // Providers.asDaggerProvider wraps each javax.inject.Provider so the single constructor can
    // take dagger.internal.Provider.
    return new DiscoveryCalendarViewModel_Factory(Providers.asDaggerProvider(getCalendarEventsUseCaseProvider), Providers.asDaggerProvider(calendarEventsMapperProvider), Providers.asDaggerProvider(calendarDatePickerFilterMapperProvider));
  }

  public static DiscoveryCalendarViewModel_Factory create(
      Provider<GetCalendarEventsUseCase> getCalendarEventsUseCaseProvider,
      Provider<CalendarEventsMapper> calendarEventsMapperProvider,
      Provider<CalendarDatePickerFilterMapper> calendarDatePickerFilterMapperProvider) {
    return new DiscoveryCalendarViewModel_Factory(getCalendarEventsUseCaseProvider, calendarEventsMapperProvider, calendarDatePickerFilterMapperProvider);
  }

  /**
   * This direct path skips the providers and suits callers that already hold all three
   * dependencies.
   */
  public static DiscoveryCalendarViewModel newInstance(GetCalendarEventsUseCase getCalendarEventsUseCase,
      CalendarEventsMapper calendarEventsMapper, CalendarDatePickerFilterMapper calendarDatePickerFilterMapper) {
    return new DiscoveryCalendarViewModel(getCalendarEventsUseCase, calendarEventsMapper, calendarDatePickerFilterMapper);
  }
}
