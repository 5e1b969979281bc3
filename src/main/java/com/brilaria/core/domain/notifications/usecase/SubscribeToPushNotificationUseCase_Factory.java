/*
 * Creates SubscribeToPushNotificationUseCase objects for Dagger from a notifications repository
 * provider and a coroutine dispatcher provider. The constructor captures both providers. Every
 * get() call resolves them and passes the results to newInstance, which invokes the use case
 * constructor, so this factory never reuses an instance.
 */
package com.brilaria.core.domain.notifications.usecase;

import com.brilaria.core.domain.notifications.repository.NotificationsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SubscribeToPushNotificationUseCase_Factory implements Factory<SubscribeToPushNotificationUseCase> {
  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public SubscribeToPushNotificationUseCase_Factory(
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Resolves the repository before the dispatcher, and requests both again on every call.
   */
  @Override
  public SubscribeToPushNotificationUseCase get() {
    return newInstance(notificationsRepositoryProvider.get(), dispatcherProvider.get());
  }

  /**
   * Converts javax.inject providers with Providers.asDaggerProvider; the sibling overload skips
   * that step for providers that are already of the dagger.internal type.
   */
  public static SubscribeToPushNotificationUseCase_Factory create(
      javax.inject.Provider<NotificationsRepository> notificationsRepositoryProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SubscribeToPushNotificationUseCase_Factory(Providers.asDaggerProvider(notificationsRepositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static SubscribeToPushNotificationUseCase_Factory create(
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SubscribeToPushNotificationUseCase_Factory(notificationsRepositoryProvider, dispatcherProvider);
  }

  public static SubscribeToPushNotificationUseCase newInstance(
      NotificationsRepository notificationsRepository, CoroutineDispatcher dispatcher) {
    return new SubscribeToPushNotificationUseCase(notificationsRepository, dispatcher);
  }
}
