/*
 * Produces SetInternalNotificationSettingsUseCase instances for Dagger, wiring a notifications
 * repository, a user repository and a coroutine dispatcher into the use case constructor. The
 * constructor stores the three providers. get() then resolves each one and delegates to
 * newInstance, so the construction step sits in one static method that both get() and direct
 * callers share. Each get() call builds a fresh use case.
 */
package com.brilaria.core.domain.notifications.usecase;

import com.brilaria.core.domain.notifications.repository.NotificationsRepository;
import com.brilaria.core.domain.user.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SetInternalNotificationSettingsUseCase_Factory implements Factory<SetInternalNotificationSettingsUseCase> {
  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until get() runs.
   */
  public SetInternalNotificationSettingsUseCase_Factory(
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Fetches provider values in parameter order (notifications repository, user repository,
   * dispatcher), matching the signature of newInstance.
   */
  @Override
  public SetInternalNotificationSettingsUseCase get() {
    return newInstance(notificationsRepositoryProvider.get(), userRepositoryProvider.get(), dispatcherProvider.get());
  }

  /**
   * Wraps each incoming javax.inject provider with Providers.asDaggerProvider before handing it to
   * the constructor, which accepts only dagger.internal providers.
   */
  public static SetInternalNotificationSettingsUseCase_Factory create(
      javax.inject.Provider<NotificationsRepository> notificationsRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SetInternalNotificationSettingsUseCase_Factory(Providers.asDaggerProvider(notificationsRepositoryProvider), Providers.asDaggerProvider(userRepositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static SetInternalNotificationSettingsUseCase_Factory create(
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SetInternalNotificationSettingsUseCase_Factory(notificationsRepositoryProvider, userRepositoryProvider, dispatcherProvider);
  }

  public static SetInternalNotificationSettingsUseCase newInstance(
      NotificationsRepository notificationsRepository, UserRepository userRepository,
      CoroutineDispatcher dispatcher) {
    return new SetInternalNotificationSettingsUseCase(notificationsRepository, userRepository, dispatcher);
  }
}
