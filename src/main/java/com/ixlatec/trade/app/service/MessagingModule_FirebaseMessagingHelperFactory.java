/*
 * Supplies a MessagingHelper by calling the module's firebaseMessagingHelper method with a
 * FirebaseMessaging taken from a provider. get asks that provider for a value and passes it on
 * through the static firebaseMessagingHelper method. The two create overloads differ only in the
 * provider type they accept: a javax.inject provider is wrapped with Providers.asDaggerProvider,
 * while a Dagger provider is stored as given.
 */
package com.ixlatec.trade.app.service;

import com.google.firebase.messaging.FirebaseMessaging;
import com.brilaria.core.domain.messaging.MessagingHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MessagingModule_FirebaseMessagingHelperFactory implements Factory<MessagingHelper> {
  private final MessagingModule module;

  private final Provider<FirebaseMessaging> firebaseMessagingProvider;

  public MessagingModule_FirebaseMessagingHelperFactory(MessagingModule module,
      Provider<FirebaseMessaging> firebaseMessagingProvider) {
    this.module = module;
    this.firebaseMessagingProvider = firebaseMessagingProvider;
  }

  @Override
  public MessagingHelper get() {
    // The provider is asked again on every call, so whether the same FirebaseMessaging is reused
    // depends on how that provider is scoped.
    return firebaseMessagingHelper(module, firebaseMessagingProvider.get());
  }

  public static MessagingModule_FirebaseMessagingHelperFactory create(MessagingModule module,
      javax.inject.Provider<FirebaseMessaging> firebaseMessagingProvider) {
    return new MessagingModule_FirebaseMessagingHelperFactory(module, Providers.asDaggerProvider(firebaseMessagingProvider));
  }

  public static MessagingModule_FirebaseMessagingHelperFactory create(MessagingModule module,
      Provider<FirebaseMessaging> firebaseMessagingProvider) {
    return new MessagingModule_FirebaseMessagingHelperFactory(module, firebaseMessagingProvider);
  }

  public static MessagingHelper firebaseMessagingHelper(MessagingModule instance,
      FirebaseMessaging firebaseMessaging) {
    // checkNotNullFromProvides throws if the module method returns null, so injection sites never
    // receive a null helper.
    return Preconditions.checkNotNullFromProvides(instance.firebaseMessagingHelper(firebaseMessaging));
  }
}
