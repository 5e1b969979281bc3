/*
 * Fills the firebaseMessagingHelper and remoteNotificationHelper fields of an existing
 * MessagingService, which receives these dependencies by field assignment rather than through its
 * constructor. injectMembers takes one value from each stored provider and hands it to the
 * matching static setter. Those setters can also be called directly with ready values. The create
 * overloads accept either Dagger or javax.inject providers and wrap the latter.
 */
package com.ixlatec.trade.app.service;

import com.brilaria.core.domain.messaging.MessagingHelper;
import com.ixlatec.app.remote_notification.RemoteNotificationHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MessagingService_MembersInjector implements MembersInjector<MessagingService> {
  private final Provider<MessagingHelper> firebaseMessagingHelperProvider;

  private final Provider<RemoteNotificationHelper> remoteNotificationHelperProvider;

  public MessagingService_MembersInjector(
      Provider<MessagingHelper> firebaseMessagingHelperProvider,
      Provider<RemoteNotificationHelper> remoteNotificationHelperProvider) {
    this.firebaseMessagingHelperProvider = firebaseMessagingHelperProvider;
    this.remoteNotificationHelperProvider = remoteNotificationHelperProvider;
  }

  public static MembersInjector<MessagingService> create(
      Provider<MessagingHelper> firebaseMessagingHelperProvider,
      Provider<RemoteNotificationHelper> remoteNotificationHelperProvider) {
    return new MessagingService_MembersInjector(firebaseMessagingHelperProvider, remoteNotificationHelperProvider);
  }

  public static MembersInjector<MessagingService> create(
      javax.inject.Provider<MessagingHelper> firebaseMessagingHelperProvider,
      javax.inject.Provider<RemoteNotificationHelper> remoteNotificationHelperProvider) {
    return new MessagingService_MembersInjector(Providers.asDaggerProvider(firebaseMessagingHelperProvider), Providers.asDaggerProvider(remoteNotificationHelperProvider));
  }

  @Override
  public void injectMembers(MessagingService instance) {
    // Each call sets both fields in this order, and a later call overwrites them with whatever the
    // providers return at that time.
    injectFirebaseMessagingHelper(instance, firebaseMessagingHelperProvider.get());
    injectRemoteNotificationHelper(instance, remoteNotificationHelperProvider.get());
  }

  /**
   * The annotation names the exact target field, which must stay non-private and keep this name
   * for the direct assignment below to compile.
   */
  @InjectedFieldSignature("com.ixlatec.trade.app.service.MessagingService.firebaseMessagingHelper")
  public static void injectFirebaseMessagingHelper(MessagingService instance,
      MessagingHelper firebaseMessagingHelper) {
    instance.firebaseMessagingHelper = firebaseMessagingHelper;
  }

  /**
   * Same contract as the other setter: it assigns the value as given, with no null check.
   */
  @InjectedFieldSignature("com.ixlatec.trade.app.service.MessagingService.remoteNotificationHelper")
  public static void injectRemoteNotificationHelper(MessagingService instance,
      RemoteNotificationHelper remoteNotificationHelper) {
    instance.remoteNotificationHelper = remoteNotificationHelper;
  }
}
