/*
 * Builds NotificationSettingsViewModel instances from eight dependencies: six notification use
 * cases, a user-observing use case and a FireBaseRemoteConfig object. Callers obtain the factory
 * through either create overload, and both end in the constructor that stores the providers. get()
 * then resolves every provider once per call and passes the results to newInstance, which invokes
 * the view model constructor directly. The factory keeps no other state, so one instance can serve
 * many get() calls, and each call produces a new view model.
 */
package com.brilaria.feature.profile.notifications;

import com.brilaria.core.domain.notifications.usecase.GetNotificationSettingsUseCase;
import com.brilaria.core.domain.notifications.usecase.SetEmailNotificationSettingsUseCase;
import com.brilaria.core.domain.notifications.usecase.SetInternalNotificationSettingsUseCase;
import com.brilaria.core.domain.notifications.usecase.SetSmsNotificationSettingsUseCase;
import com.brilaria.core.domain.notifications.usecase.SubscribeToPushNotificationUseCase;
import com.brilaria.core.domain.notifications.usecase.UnsubscribeFromPushNotificationUseCase;
import com.brilaria.core.domain.verification.ObserveUserUseCase;
import com.brilaria.remote_config.FireBaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class NotificationSettingsViewModel_Factory implements Factory<NotificationSettingsViewModel> {
  /**
   * Each provider field matches one constructor parameter of NotificationSettingsViewModel in the
   * same position. The fields are final and set once, so a factory never changes the sources it
   * draws from.
   */
  private final Provider<GetNotificationSettingsUseCase> getNotificationSettingsUseCaseProvider;

  private final Provider<SubscribeToPushNotificationUseCase> subscribeToPushNotificationUseCaseProvider;

  private final Provider<UnsubscribeFromPushNotificationUseCase> unsubscribeFromPushNotificationUseCaseProvider;

  private final Provider<SetInternalNotificationSettingsUseCase> setInternalNotificationSettingsUseCaseProvider;

  private final Provider<SetEmailNotificationSettingsUseCase> setEmailNotificationSettingsUseCaseProvider;

  private final Provider<SetSmsNotificationSettingsUseCase> setSmsNotificationSettingsUseCaseProvider;

  /**
   * The last two providers come from outside the notifications use-case package: a user observer
   * from the verification package, and the remote config object.
   */
  private final Provider<ObserveUserUseCase> observeUserUseCaseProvider;

  private final Provider<FireBaseRemoteConfig> fireBaseRemoteConfigProvider;

  /**
   * Stores the providers without resolving them, so no use case is created until get() runs. Nulls
   * are not checked here, and a null provider would only fail with a NullPointerException when
   * get() dereferences it.
   */
  public NotificationSettingsViewModel_Factory(
      Provider<GetNotificationSettingsUseCase> getNotificationSettingsUseCaseProvider,
      Provider<SubscribeToPushNotificationUseCase> subscribeToPushNotificationUseCaseProvider,
      Provider<UnsubscribeFromPushNotificationUseCase> unsubscribeFromPushNotificationUseCaseProvider,
      Provider<SetInternalNotificationSettingsUseCase> setInternalNotificationSettingsUseCaseProvider,
      Provider<SetEmailNotificationSettingsUseCase> setEmailNotificationSettingsUseCaseProvider,
      Provider<SetSmsNotificationSettingsUseCase> setSmsNotificationSettingsUseCaseProvider,
      Provider<ObserveUserUseCase> observeUserUseCaseProvider,
      Provider<FireBaseRemoteConfig> fireBaseRemoteConfigProvider) {
    this.getNotificationSettingsUseCaseProvider = getNotificationSettingsUseCaseProvider;
    this.subscribeToPushNotificationUseCaseProvider = subscribeToPushNotificationUseCaseProvider;
    this.unsubscribeFromPushNotificationUseCaseProvider = unsubscribeFromPushNotificationUseCaseProvider;
    this.setInternalNotificationSettingsUseCaseProvider = setInternalNotificationSettingsUseCaseProvider;
    this.setEmailNotificationSettingsUseCaseProvider = setEmailNotificationSettingsUseCaseProvider;
    this.setSmsNotificationSettingsUseCaseProvider = setSmsNotificationSettingsUseCaseProvider;
    this.observeUserUseCaseProvider = observeUserUseCaseProvider;
    this.fireBaseRemoteConfigProvider = fireBaseRemoteConfigProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are resolved in field order, once
   * each. If any provider throws, no view model is built, and the values already resolved are
   * discarded.
   */
  @Override
  public NotificationSettingsViewModel get() {
    return newInstance(getNotificationSettingsUseCaseProvider.get(), subscribeToPushNotificationUseCaseProvider.get(), unsubscribeFromPushNotificationUseCaseProvider.get(), setInternalNotificationSettingsUseCaseProvider.get(), setEmailNotificationSettingsUseCaseProvider.get(), setSmsNotificationSettingsUseCaseProvider.get(), observeUserUseCaseProvider.get(), fireBaseRemoteConfigProvider.get());
  }

  /**
   * This overload is for javax.inject providers. It adapts each one with
   * Providers.asDaggerProvider and passes them on in the same order, so both overloads reach the
   * same constructor.
   */
  public static NotificationSettingsViewModel_Factory create(
      javax.inject.Provider<GetNotificationSettingsUseCase> getNotificationSettingsUseCaseProvider,
      javax.inject.Provider<SubscribeToPushNotificationUseCase> subscribeToPushNotificationUseCaseProvider,
      javax.inject.Provider<UnsubscribeFromPushNotificationUseCase> unsubscribeFromPushNotificationUseCaseProvider,
      javax.inject.Provider<SetInternalNotificationSettingsUseCase> setInternalNotificationSettingsUseCaseProvider,
      javax.inject.Provider<SetEmailNotificationSettingsUseCase> setEmailNotificationSettingsUseCaseProvider,
      javax.inject.Provider<SetSmsNotificationSettingsUseCase> setSmsNotificationSettingsUseCaseProvider,
      javax.inject.Provider<ObserveUserUseCase> observeUserUseCaseProvider,
      javax.inject.Provider<FireBaseRemoteConfig> fireBaseRemoteConfigProvider) {
    return new NotificationSettingsViewModel_Factory(Providers.asDaggerProvider(getNotificationSettingsUseCaseProvider), Providers.asDaggerProvider(subscribeToPushNotificationUseCaseProvider), Providers.asDaggerProvider(unsubscribeFromPushNotificationUseCaseProvider), Providers.asDaggerProvider(setInternalNotificationSettingsUseCaseProvider), Providers.asDaggerProvider(setEmailNotificationSettingsUseCaseProvider), Providers.asDaggerProvider(setSmsNotificationSettingsUseCaseProvider), Providers.asDaggerProvider(observeUserUseCaseProvider), Providers.asDaggerProvider(fireBaseRemoteConfigProvider));
  }

  /**
   * This overload is for callers that already hold dagger.internal.Provider values and forwards
   * them unchanged. Java chooses between this and the javax.inject overload from the static types
   * of the arguments.
   */
  public static NotificationSettingsViewModel_Factory create(
      Provider<GetNotificationSettingsUseCase> getNotificationSettingsUseCaseProvider,
      Provider<SubscribeToPushNotificationUseCase> subscribeToPushNotificationUseCaseProvider,
      Provider<UnsubscribeFromPushNotificationUseCase> unsubscribeFromPushNotificationUseCaseProvider,
      Provider<SetInternalNotificationSettingsUseCase> setInternalNotificationSettingsUseCaseProvider,
      Provider<SetEmailNotificationSettingsUseCase> setEmailNotificationSettingsUseCaseProvider,
      Provider<SetSmsNotificationSettingsUseCase> setSmsNotificationSettingsUseCaseProvider,
      Provider<ObserveUserUseCase> observeUserUseCaseProvider,
      Provider<FireBaseRemoteConfig> fireBaseRemoteConfigProvider) {
    return new NotificationSettingsViewModel_Factory(getNotificationSettingsUseCaseProvider, subscribeToPushNotificationUseCaseProvider, unsubscribeFromPushNotificationUseCaseProvider, setInternalNotificationSettingsUseCaseProvider, setEmailNotificationSettingsUseCaseProvider, setSmsNotificationSettingsUseCaseProvider, observeUserUseCaseProvider, fireBaseRemoteConfigProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, bypassing the providers.
   * Every parameter has a distinct type, so if this order drifts from the constructor's, the call
   * fails to compile rather than silently swapping values.
   */
  public static NotificationSettingsViewModel newInstance(
      GetNotificationSettingsUseCase getNotificationSettingsUseCase,
      SubscribeToPushNotificationUseCase subscribeToPushNotificationUseCase,
      UnsubscribeFromPushNotificationUseCase unsubscribeFromPushNotificationUseCase,
      SetInternalNotificationSettingsUseCase setInternalNotificationSettingsUseCase,
      SetEmailNotificationSettingsUseCase setEmailNotificationSettingsUseCase,
      SetSmsNotificationSettingsUseCase setSmsNotificationSettingsUseCase,
      ObserveUserUseCase observeUserUseCase, FireBaseRemoteConfig fireBaseRemoteConfig) {
    return new NotificationSettingsViewModel(getNotificationSettingsUseCase, subscribeToPushNotificationUseCase, unsubscribeFromPushNotificationUseCase, setInternalNotificationSettingsUseCase, setEmailNotificationSettingsUseCase, setSmsNotificationSettingsUseCase, observeUserUseCase, fireBaseRemoteConfig);
  }
}
