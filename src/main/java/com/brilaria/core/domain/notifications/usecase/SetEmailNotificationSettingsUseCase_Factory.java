/*
 * Builds SetEmailNotificationSettingsUseCase objects for Dagger from three providers: the
 * notifications repository, the user repository and a coroutine dispatcher. The constructor sets
 * the providers in final fields. get() reads one value from each, in that order, and hands them to
 * newInstance, which calls the use case constructor. Nothing is cached here, so each get() returns
 * a new object.
 */
package com.brilaria.core.domain.notifications.usecase;

import com.brilaria.core.domain.notifications.repository.NotificationsRepository;
import com.brilaria.core.domain.user.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SetEmailNotificationSettingsUseCase_Factory implements Factory<SetEmailNotificationSettingsUseCase> {
  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public SetEmailNotificationSettingsUseCase_Factory(
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SetEmailNotificationSettingsUseCase get() {
    return newInstance(notificationsRepositoryProvider.get(), userRepositoryProvider.get(), dispatcherProvider.get());
  }

  /**
   * Adapts each javax.inject provider with Providers.asDaggerProvider so the fields can keep their
   * dagger.internal.Provider type; the other overload takes providers of that type directly.
   */
  public static SetEmailNotificationSettingsUseCase_Factory create(
      javax.inject.Provider<NotificationsRepository> notificationsRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SetEmailNotificationSettingsUseCase_Factory(Providers.asDaggerProvider(notificationsRepositoryProvider), Providers.asDaggerProvider(userRepositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static SetEmailNotificationSettingsUseCase_Factory create(
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SetEmailNotificationSettingsUseCase_Factory(notificationsRepositoryProvider, userRepositoryProvider, dispatcherProvider);
  }

  /**
   * Lets callers construct the use case from plain values without any providers. Its argument
   * order must match the use case constructor, and get() passes values in that same order.
   */
  public static SetEmailNotificationSettingsUseCase newInstance(
      NotificationsRepository notificationsRepository, UserRepository userRepository,
      CoroutineDispatcher dispatcher) {
    return new SetEmailNotificationSettingsUseCase(notificationsRepository, userRepository, dispatcher);
  }
}
