/*
 * Builds CalendarNewsComponent instances for Dagger from five dependency providers held in final
 * fields. After construction through the constructor or one of the create overloads, get() pulls
 * one value from each provider and hands them to newInstance, which calls the component's
 * constructor. The two create overloads differ only in whether the incoming providers still need
 * adapting to Dagger's internal Provider type. newInstance can also be called directly with ready
 * values, skipping the providers.
 */
package com.brilaria.feature.self_trading.instrument_card.vm.component;

import com.brilaria.core.domain.calendar.usecase.GetTradingCentralEconomicEventsUseCase;
import com.brilaria.core.domain.storage.settings.repository.Settings;
import com.brilaria.core.domain.utils.CurrentTime;
import com.brilaria.feature.self_trading.shared_data.components.calendar.CalendarEventsMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlin.jvm.functions.Function0;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CalendarNewsComponent_Factory implements Factory<CalendarNewsComponent> {
  private final Provider<GetTradingCentralEconomicEventsUseCase> getTradingCentralEconomicEventsUseCaseProvider;

  private final Provider<CalendarEventsMapper> calendarEventsMapperProvider;

  private final Provider<Settings> settingsWrapperProvider;

  // Supplies a Function0 rather than a String, so the component receives the function itself and
  // the string is only produced when that function is invoked.
  private final Provider<Function0<String>> localeProvider;

  private final Provider<CurrentTime> currentTimeProvider;

  public CalendarNewsComponent_Factory(
      Provider<GetTradingCentralEconomicEventsUseCase> getTradingCentralEconomicEventsUseCaseProvider,
      Provider<CalendarEventsMapper> calendarEventsMapperProvider,
      Provider<Settings> settingsWrapperProvider, Provider<Function0<String>> localeProvider,
      Provider<CurrentTime> currentTimeProvider) {
    this.getTradingCentralEconomicEventsUseCaseProvider = getTradingCentralEconomicEventsUseCaseProvider;
    this.calendarEventsMapperProvider = calendarEventsMapperProvider;
    this.settingsWrapperProvider = settingsWrapperProvider;
    this.localeProvider = localeProvider;
    this.currentTimeProvider = currentTimeProvider;
  }

  @Override
  public CalendarNewsComponent get() {
    // Each call asks every provider for a value in constructor-argument order and builds a new
    // component; whether the dependencies are shared between components depends on how the
    // providers behave.
    return newInstance(getTradingCentralEconomicEventsUseCaseProvider.get(), calendarEventsMapperProvider.get(), settingsWrapperProvider.get(), localeProvider.get(), currentTimeProvider.get());
  }

  public static CalendarNewsComponent_Factory create(
      javax.inject.Provider<GetTradingCentralEconomicEventsUseCase> getTradingCentralEconomicEventsUseCaseProvider,
      javax.inject.Provider<CalendarEventsMapper> calendarEventsMapperProvider,
      javax.inject.Provider<Settings> settingsWrapperProvider,
      javax.inject.Provider<Function0<String>> localeProvider,
      javax.inject.Provider<CurrentTime> currentTimeProvider) {
    // Wraps each javax.inject.Provider with Providers.asDaggerProvider so the fields can keep
    // Dagger's internal Provider type.
    return new CalendarNewsComponent_Factory(Providers.asDaggerProvider(getTradingCentralEconomicEventsUseCaseProvider), Providers.asDaggerProvider(calendarEventsMapperProvider), Providers.asDaggerProvider(settingsWrapperProvider), Providers.asDaggerProvider(localeProvider), Providers.asDaggerProvider(currentTimeProvider));
  }

  // A dagger.internal.Provider is also a javax.inject.Provider, so Java picks this more specific
  // overload for such arguments and passes them through unwrapped.
  public static CalendarNewsComponent_Factory create(
      Provider<GetTradingCentralEconomicEventsUseCase> getTradingCentralEconomicEventsUseCaseProvider,
      Provider<CalendarEventsMapper> calendarEventsMapperProvider,
      Provider<Settings> settingsWrapperProvider, Provider<Function0<String>> localeProvider,
      Provider<CurrentTime> currentTimeProvider) {
    return new CalendarNewsComponent_Factory(getTradingCentralEconomicEventsUseCaseProvider, calendarEventsMapperProvider, settingsWrapperProvider, localeProvider, currentTimeProvider);
  }

  public static CalendarNewsComponent newInstance(
      GetTradingCentralEconomicEventsUseCase getTradingCentralEconomicEventsUseCase,
      CalendarEventsMapper calendarEventsMapper, Settings settingsWrapper, Function0<String> locale,
      CurrentTime currentTime) {
    return new CalendarNewsComponent(getTradingCentralEconomicEventsUseCase, calendarEventsMapper, settingsWrapper, locale, currentTime);
  }
}
