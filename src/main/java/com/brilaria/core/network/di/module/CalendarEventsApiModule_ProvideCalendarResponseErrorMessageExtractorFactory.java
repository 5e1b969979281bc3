/*
 * Supplies a CalendarResponseErrorExtractor by asking CalendarEventsApiModule to build one from an
 * Android Context. The Context comes from a Provider that is read again on every get() call. Both
 * get() and the static provide method end in the same module call, so a caller that already holds
 * a module and a Context can skip the factory object.
 */
package com.brilaria.core.network.di.module;

import android.content.Context;

import com.brilaria.core.network.rest.calendar.CalendarResponseErrorExtractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CalendarEventsApiModule_ProvideCalendarResponseErrorMessageExtractorFactory implements Factory<CalendarResponseErrorExtractor> {
  private final CalendarEventsApiModule module;

  private final Provider<Context> contextProvider;

  public CalendarEventsApiModule_ProvideCalendarResponseErrorMessageExtractorFactory(
      CalendarEventsApiModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CalendarResponseErrorExtractor get() {
    // The Context is fetched here on each call, not at construction. The factory therefore keeps
    // no extractor, and each call returns whatever the module builds at that moment.
    return provideCalendarResponseErrorMessageExtractor(module, contextProvider.get());
  }

  public static CalendarEventsApiModule_ProvideCalendarResponseErrorMessageExtractorFactory create(
      CalendarEventsApiModule module, javax.inject.Provider<Context> contextProvider) {
    // Wraps the javax.inject.Provider as Dagger's own Provider type, so both kinds of caller reach
    // the single constructor.
    return new CalendarEventsApiModule_ProvideCalendarResponseErrorMessageExtractorFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static CalendarEventsApiModule_ProvideCalendarResponseErrorMessageExtractorFactory create(
      CalendarEventsApiModule module, Provider<Context> contextProvider) {
    return new CalendarEventsApiModule_ProvideCalendarResponseErrorMessageExtractorFactory(module, contextProvider);
  }

  public static CalendarResponseErrorExtractor provideCalendarResponseErrorMessageExtractor(
      CalendarEventsApiModule module, Context context) {
    // If the module returns null, this throws NullPointerException instead of passing null on to
    // the caller.
    return Preconditions.checkNotNullFromProvides(module.provideCalendarResponseErrorMessageExtractor(context));
  }
}
