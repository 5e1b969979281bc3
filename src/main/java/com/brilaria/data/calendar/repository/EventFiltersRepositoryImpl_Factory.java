/*
 * Creates EventFiltersRepositoryImpl objects for Dagger from a single Settings dependency. The
 * Settings value is read from the stored provider on every get() call and passed to newInstance.
 */
package com.brilaria.data.calendar.repository;

import com.brilaria.core.domain.storage.settings.repository.Settings;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class EventFiltersRepositoryImpl_Factory implements Factory<EventFiltersRepositoryImpl> {
  private final Provider<Settings> settingsProvider;

  public EventFiltersRepositoryImpl_Factory(Provider<Settings> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public EventFiltersRepositoryImpl get() {
    // A new repository is created on every call.
    return newInstance(settingsProvider.get());
  }

  /**
   * In this javax.inject overload, the provider is adapted with Providers.asDaggerProvider before
   * it is stored.
   */
  public static EventFiltersRepositoryImpl_Factory create(
      javax.inject.Provider<Settings> settingsProvider) {
    return new EventFiltersRepositoryImpl_Factory(Providers.asDaggerProvider(settingsProvider));
  }

  public static EventFiltersRepositoryImpl_Factory create(Provider<Settings> settingsProvider) {
    return new EventFiltersRepositoryImpl_Factory(settingsProvider);
  }

  /**
   * Builds one repository from an existing Settings value, without using any provider.
   */
  public static EventFiltersRepositoryImpl newInstance(Settings settings) {
    return new EventFiltersRepositoryImpl(settings);
  }
}
