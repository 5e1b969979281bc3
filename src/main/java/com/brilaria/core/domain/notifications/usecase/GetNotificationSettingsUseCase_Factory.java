/*
 * Builds GetNotificationSettingsUseCase objects for Dagger from two providers, one for the
 * notifications repository and one for a coroutine dispatcher. The constructor stores both
 * providers. Each get() call pulls a value from both and passes them through newInstance to the
 * use case constructor, so every call yields a new object. The two create overloads let callers
 * supply either javax.inject providers or dagger.internal providers.
 */
package com.brilaria.core.domain.notifications.usecase;

import com.brilaria.core.domain.notifications.repository.NotificationsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetNotificationSettingsUseCase_Factory implements Factory<GetNotificationSettingsUseCase> {
  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetNotificationSettingsUseCase_Factory(
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Asks the providers on each call rather than once at construction, so the use case receives
   * whatever the providers hand out at that moment.
   */
  @Override
  public GetNotificationSettingsUseCase get() {
    return newInstance(notificationsRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetNotificationSettingsUseCase_Factory create(
      javax.inject.Provider<NotificationsRepository> notificationsRepositoryProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetNotificationSettingsUseCase_Factory(Providers.asDaggerProvider(notificationsRepositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static GetNotificationSettingsUseCase_Factory create(
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetNotificationSettingsUseCase_Factory(notificationsRepositoryProvider, dispatcherProvider);
  }

  public static GetNotificationSettingsUseCase newInstance(
      NotificationsRepository notificationsRepository, CoroutineDispatcher dispatcher) {
    return new GetNotificationSettingsUseCase(notificationsRepository, dispatcher);
  }
}
