/*
 * Supplies a Notificator that NotificationsModule builds from a Context, an InstrumentsRepository,
 * Settings and a CoroutineDispatcher. The factory keeps one provider per dependency. get()
 * resolves all four in declared order on each call and passes them to the static
 * provideNotificator, which invokes the module and checks the result for null. Callers holding
 * javax.inject providers use the first create overload, which wraps each one before building the
 * factory.
 */
package com.ixlatec.app.di;

import android.content.Context;

import com.brilaria.core.domain.instruments.repository.InstrumentsRepository;
import com.brilaria.core.domain.notificator.Notificator;
import com.brilaria.core.domain.storage.settings.repository.Settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class NotificationsModule_ProvideNotificatorFactory implements Factory<Notificator> {
  private final NotificationsModule module;

  /**
   * Providers are stored rather than values, so nothing is resolved when the factory is built,
   * only when get() runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<InstrumentsRepository> instrumentsRepositoryProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public NotificationsModule_ProvideNotificatorFactory(NotificationsModule module,
      Provider<Context> contextProvider,
      Provider<InstrumentsRepository> instrumentsRepositoryProvider,
      Provider<Settings> settingsProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.instrumentsRepositoryProvider = instrumentsRepositoryProvider;
    this.settingsProvider = settingsProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public Notificator get() {
    // Context is resolved first and the dispatcher last; an exception from any provider ends the
    // call before the module is reached.
    return provideNotificator(module, contextProvider.get(), instrumentsRepositoryProvider.get(), settingsProvider.get(), dispatcherProvider.get());
  }

  public static NotificationsModule_ProvideNotificatorFactory create(NotificationsModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<InstrumentsRepository> instrumentsRepositoryProvider,
      javax.inject.Provider<Settings> settingsProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    // Providers.asDaggerProvider adapts each of the four javax providers one by one, keeping their
    // order.
    return new NotificationsModule_ProvideNotificatorFactory(module, Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(instrumentsRepositoryProvider), Providers.asDaggerProvider(settingsProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static NotificationsModule_ProvideNotificatorFactory create(NotificationsModule module,
      Provider<Context> contextProvider,
      Provider<InstrumentsRepository> instrumentsRepositoryProvider,
      Provider<Settings> settingsProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new NotificationsModule_ProvideNotificatorFactory(module, contextProvider, instrumentsRepositoryProvider, settingsProvider, dispatcherProvider);
  }

  public static Notificator provideNotificator(NotificationsModule module, Context context,
      InstrumentsRepository instrumentsRepository, Settings settings,
      CoroutineDispatcher dispatcher) {
    // A null Notificator from the module is turned into NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideNotificator(context, instrumentsRepository, settings, dispatcher));
  }
}
