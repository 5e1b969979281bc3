/*
 * Builds SetLanguageUseCase objects from three dependencies: a coroutine dispatcher, a language
 * repository and a notifications repository. The factory stores a provider for each one. get()
 * fetches them in that order and passes them to newInstance, which constructs the use case. The
 * create overloads differ only in the provider interface they accept, and the javax.inject
 * overload adapts its arguments before building the factory.
 */
package com.brilaria.core.domain.language.usecase;

import com.brilaria.core.domain.language.repository.LanguageRepository;
import com.brilaria.core.domain.notifications.repository.NotificationsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SetLanguageUseCase_Factory implements Factory<SetLanguageUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  /**
   * Provider for the notifications repository, the one dependency here that comes from a domain
   * package other than the language package.
   */
  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  public SetLanguageUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
  }

  @Override
  public SetLanguageUseCase get() {
    // All three providers are asked for a value on each call, and a new SetLanguageUseCase is
    // returned every time. Whether the repositories are shared between those objects depends on
    // the providers, not on this factory.
    return newInstance(dispatcherProvider.get(), languageRepositoryProvider.get(), notificationsRepositoryProvider.get());
  }

  public static SetLanguageUseCase_Factory create(
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider,
      javax.inject.Provider<LanguageRepository> languageRepositoryProvider,
      javax.inject.Provider<NotificationsRepository> notificationsRepositoryProvider) {
    // Providers.asDaggerProvider converts each javax.inject provider so that the fields can hold a
    // single provider type.
    return new SetLanguageUseCase_Factory(Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(languageRepositoryProvider), Providers.asDaggerProvider(notificationsRepositoryProvider));
  }

  public static SetLanguageUseCase_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    return new SetLanguageUseCase_Factory(dispatcherProvider, languageRepositoryProvider, notificationsRepositoryProvider);
  }

  public static SetLanguageUseCase newInstance(CoroutineDispatcher dispatcher,
      LanguageRepository languageRepository, NotificationsRepository notificationsRepository) {
    // The argument order is dispatcher, language repository, then notifications repository,
    // matching the constructor. Any swap would fail to compile only where the types differ, so the
    // two repository parameters are distinguished by type alone.
    return new SetLanguageUseCase(dispatcher, languageRepository, notificationsRepository);
  }
}
