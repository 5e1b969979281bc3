/*
 * Builds a CalendarEventsService from a single RestService by delegating to
 * ServiceModule.provideCalendarEventsService. Each get() call resolves the provider again and
 * rejects a null result.
 */
package com.ixlatec.app.di;

import com.brilaria.core.domain.calendar.service.CalendarEventsService;
import com.brilaria.core.network.rest.RestService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ServiceModule_ProvideCalendarEventsServiceFactory implements Factory<CalendarEventsService> {
  private final ServiceModule module;

  private final Provider<RestService> restProvider;

  public ServiceModule_ProvideCalendarEventsServiceFactory(ServiceModule module,
      Provider<RestService> restProvider) {
    this.module = module;
    this.restProvider = restProvider;
  }

  @Override
  public CalendarEventsService get() {
    // Reads the REST provider on every call, with nothing cached here, so repeated calls rerun the
    // module method.
    return provideCalendarEventsService(module, restProvider.get());
  }

  public static ServiceModule_ProvideCalendarEventsServiceFactory create(ServiceModule module,
      javax.inject.Provider<RestService> restProvider) {
    // Adapts a javax.inject.Provider to the dagger.internal.Provider type the constructor expects.
    return new ServiceModule_ProvideCalendarEventsServiceFactory(module, Providers.asDaggerProvider(restProvider));
  }

  public static ServiceModule_ProvideCalendarEventsServiceFactory create(ServiceModule module,
      Provider<RestService> restProvider) {
    return new ServiceModule_ProvideCalendarEventsServiceFactory(module, restProvider);
  }

  public static CalendarEventsService provideCalendarEventsService(ServiceModule instance,
      RestService rest) {
    // Throws a NullPointerException instead of returning null if the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarEventsService(rest));
  }
}
