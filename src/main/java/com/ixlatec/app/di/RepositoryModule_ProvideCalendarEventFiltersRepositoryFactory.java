/*
 * Creates an EventFiltersRepository from the settings store alone: get() reads Settings from its
 * provider and passes it through the static provideCalendarEventFiltersRepository to the
 * RepositoryModule method, whose result must not be null.
 */
package com.ixlatec.app.di;

import com.brilaria.core.domain.calendar.repository.EventFiltersRepository;
import com.brilaria.core.domain.storage.settings.repository.Settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RepositoryModule_ProvideCalendarEventFiltersRepositoryFactory implements Factory<EventFiltersRepository> {
  private final RepositoryModule module;

  private final Provider<Settings> settingsProvider;

  public RepositoryModule_ProvideCalendarEventFiltersRepositoryFactory(RepositoryModule module,
      Provider<Settings> settingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public EventFiltersRepository get() {
    // Each call reads Settings from its provider again and calls the module again; the factory
    // keeps no result between calls.
    return provideCalendarEventFiltersRepository(module, settingsProvider.get());
  }

  public static RepositoryModule_ProvideCalendarEventFiltersRepositoryFactory create(
      RepositoryModule module, javax.inject.Provider<Settings> settingsProvider) {
    return new RepositoryModule_ProvideCalendarEventFiltersRepositoryFactory(module, Providers.asDaggerProvider(settingsProvider));
  }

  public static RepositoryModule_ProvideCalendarEventFiltersRepositoryFactory create(
      RepositoryModule module, Provider<Settings> settingsProvider) {
    return new RepositoryModule_ProvideCalendarEventFiltersRepositoryFactory(module, settingsProvider);
  }

  public static EventFiltersRepository provideCalendarEventFiltersRepository(
      RepositoryModule instance, Settings settings) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarEventFiltersRepository(settings));
  }
}
