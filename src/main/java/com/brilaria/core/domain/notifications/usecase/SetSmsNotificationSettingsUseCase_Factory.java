/*
 * Supplies SetSmsNotificationSettingsUseCase objects to Dagger from providers of a notifications
 * repository, a user repository and a coroutine dispatcher. The three providers are fixed at
 * construction. get() asks each for a value and passes the three through newInstance to the use
 * case constructor, producing a new object per call. The two create overloads differ only in the
 * provider type they accept.
 */
package com.brilaria.core.domain.notifications.usecase;

import com.brilaria.core.domain.notifications.repository.NotificationsRepository;
import com.brilaria.core.domain.user.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SetSmsNotificationSettingsUseCase_Factory implements Factory<SetSmsNotificationSettingsUseCase> {
  /**
   * Held as a dagger.internal provider; a javax.inject provider is converted in the first create
   * overload before it reaches this field.
   */
  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public SetSmsNotificationSettingsUseCase_Factory(
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SetSmsNotificationSettingsUseCase get() {
    return newInstance(notificationsRepositoryProvider.get(), userRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static SetSmsNotificationSettingsUseCase_Factory create(
      javax.inject.Provider<NotificationsRepository> notificationsRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SetSmsNotificationSettingsUseCase_Factory(Providers.asDaggerProvider(notificationsRepositoryProvider), Providers.asDaggerProvider(userRepositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  /**
   * Passes the dagger.internal providers straight to the constructor with no wrapping.
   */
  public static SetSmsNotificationSettingsUseCase_Factory create(
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SetSmsNotificationSettingsUseCase_Factory(notificationsRepositoryProvider, userRepositoryProvider, dispatcherProvider);
  }

  /**
   * Static, so the use case can be built from values that are already resolved, without creating a
   * factory or providers.
   */
  public static SetSmsNotificationSettingsUseCase newInstance(
      NotificationsRepository notificationsRepository, UserRepository userRepository,
      CoroutineDispatcher dispatcher) {
    return new SetSmsNotificationSettingsUseCase(notificationsRepository, userRepository, dispatcher);
  }
}
