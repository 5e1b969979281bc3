/*
 * Dagger factory for AuthorizationAnalyticsInteractor. get() takes a ForexEventSender from its
 * provider and hands it to AnalyticsModule.authorizationInteractor through the static helper,
 * which throws if the module returns null. No instance is kept, so every get() asks both the
 * provider and the module again.
 */
package com.ixlatec.app.di;

import com.brilaria.analytics.analytics.ForexEventSender;
import com.brilaria.analytics.analytics.interactors.authorization.AuthorizationAnalyticsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AnalyticsModule_AuthorizationInteractorFactory implements Factory<AuthorizationAnalyticsInteractor> {
  private final AnalyticsModule module;

  private final Provider<ForexEventSender> senderProvider;

  public AnalyticsModule_AuthorizationInteractorFactory(AnalyticsModule module,
      Provider<ForexEventSender> senderProvider) {
    this.module = module;
    this.senderProvider = senderProvider;
  }

  @Override
  public AuthorizationAnalyticsInteractor get() {
    return authorizationInteractor(module, senderProvider.get());
  }

  public static AnalyticsModule_AuthorizationInteractorFactory create(AnalyticsModule module,
      javax.inject.Provider<ForexEventSender> senderProvider) {
    // The javax.inject provider is adapted to Dagger's Provider type before construction.
    return new AnalyticsModule_AuthorizationInteractorFactory(module, Providers.asDaggerProvider(senderProvider));
  }

  public static AnalyticsModule_AuthorizationInteractorFactory create(AnalyticsModule module,
      Provider<ForexEventSender> senderProvider) {
    return new AnalyticsModule_AuthorizationInteractorFactory(module, senderProvider);
  }

  public static AuthorizationAnalyticsInteractor authorizationInteractor(AnalyticsModule instance,
      ForexEventSender sender) {
    // A null from the module method becomes a NullPointerException here rather than a null return.
    return Preconditions.checkNotNullFromProvides(instance.authorizationInteractor(sender));
  }
}
