/*
 * Makes UnsubscribeFromPushNotificationUseCase objects for Dagger, combining a notifications
 * repository and a coroutine dispatcher taken from two providers. The providers are kept in final
 * fields. get() resolves both each time and builds the use case through newInstance, the one place
 * where the use case constructor is called.
 */
package com.brilaria.core.domain.notifications.usecase;

import com.brilaria.core.domain.notifications.repository.NotificationsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class UnsubscribeFromPushNotificationUseCase_Factory implements Factory<UnsubscribeFromPushNotificationUseCase> {
  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Only stores the providers; resolving them is left to get().
   */
  public UnsubscribeFromPushNotificationUseCase_Factory(
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UnsubscribeFromPushNotificationUseCase get() {
    return newInstance(notificationsRepositoryProvider.get(), dispatcherProvider.get());
  }

  /**
   * Accepts javax.inject providers and adapts each with Providers.asDaggerProvider, since the
   * constructor takes dagger.internal providers only.
   */
  public static UnsubscribeFromPushNotificationUseCase_Factory create(
      javax.inject.Provider<NotificationsRepository> notificationsRepositoryProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    return new UnsubscribeFromPushNotificationUseCase_Factory(Providers.asDaggerProvider(notificationsRepositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static UnsubscribeFromPushNotificationUseCase_Factory create(
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new UnsubscribeFromPushNotificationUseCase_Factory(notificationsRepositoryProvider, dispatcherProvider);
  }

  /**
   * Builds a use case directly from resolved values, skipping providers; get() delegates here so
   * construction stays in one place.
   */
  public static UnsubscribeFromPushNotificationUseCase newInstance(
      NotificationsRepository notificationsRepository, CoroutineDispatcher dispatcher) {
    return new UnsubscribeFromPushNotificationUseCase(notificationsRepository, dispatcher);
  }
}
