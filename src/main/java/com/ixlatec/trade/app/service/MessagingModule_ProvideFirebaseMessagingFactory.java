/*
 * Supplies FirebaseMessaging by calling the held MessagingModule's provideFirebaseMessaging method
 * on every get call, and needs no upstream providers.
 */
package com.ixlatec.trade.app.service;

import com.google.firebase.messaging.FirebaseMessaging;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessagingModule_ProvideFirebaseMessagingFactory implements Factory<FirebaseMessaging> {
  private final MessagingModule module;

  public MessagingModule_ProvideFirebaseMessagingFactory(MessagingModule module) {
    this.module = module;
  }

  @Override
  public FirebaseMessaging get() {
    return provideFirebaseMessaging(module);
  }

  public static MessagingModule_ProvideFirebaseMessagingFactory create(MessagingModule module) {
    return new MessagingModule_ProvideFirebaseMessagingFactory(module);
  }

  public static FirebaseMessaging provideFirebaseMessaging(MessagingModule instance) {
    // A null result from the module is rejected with an exception rather than passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseMessaging());
  }
}
