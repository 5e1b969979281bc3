/*
 * Supplies a TrustpilotAnalyticsInteractor built by AnalyticsModule.truspilotInteractor from a
 * ForexEventSender, calling that module method anew on each get().
 */
package com.ixlatec.app.di;

import com.brilaria.analytics.analytics.ForexEventSender;
import com.brilaria.analytics.analytics.interactors.trustpilot.TrustpilotAnalyticsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AnalyticsModule_TruspilotInteractorFactory implements Factory<TrustpilotAnalyticsInteractor> {
  private final AnalyticsModule module;

  private final Provider<ForexEventSender> senderProvider;

  public AnalyticsModule_TruspilotInteractorFactory(AnalyticsModule module,
      Provider<ForexEventSender> senderProvider) {
    this.module = module;
    this.senderProvider = senderProvider;
  }

  @Override
  public TrustpilotAnalyticsInteractor get() {
    // The sender provider is queried first; if it throws, truspilotInteractor is never called.
    return truspilotInteractor(module, senderProvider.get());
  }

  public static AnalyticsModule_TruspilotInteractorFactory create(AnalyticsModule module,
      javax.inject.Provider<ForexEventSender> senderProvider) {
    // Overload for javax.inject providers, which Providers.asDaggerProvider adapts to Dagger's
    // Provider type.
    return new AnalyticsModule_TruspilotInteractorFactory(module, Providers.asDaggerProvider(senderProvider));
  }

  public static AnalyticsModule_TruspilotInteractorFactory create(AnalyticsModule module,
      Provider<ForexEventSender> senderProvider) {
    // Dagger providers pass straight through to the constructor.
    return new AnalyticsModule_TruspilotInteractorFactory(module, senderProvider);
  }

  public static TrustpilotAnalyticsInteractor truspilotInteractor(AnalyticsModule instance,
      ForexEventSender sender) {
    // Callable with a ready sender and no factory; checkNotNullFromProvides turns a null result
    // into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.truspilotInteractor(sender));
  }
}
