/*
 * Dagger factory for CommonAnalyticsInteractor. Each get() fetches a ForexEventSender and passes
 * it to AnalyticsModule.commonInteractor via the static helper, which fails on a null result. The
 * javax.inject create overload wraps its provider; the other passes it through unchanged.
 */
package com.ixlatec.app.di;

import com.brilaria.analytics.analytics.ForexEventSender;
import com.brilaria.analytics.analytics.interactors.common.CommonAnalyticsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AnalyticsModule_CommonInteractorFactory implements Factory<CommonAnalyticsInteractor> {
  private final AnalyticsModule module;

  private final Provider<ForexEventSender> senderProvider;

  public AnalyticsModule_CommonInteractorFactory(AnalyticsModule module,
      Provider<ForexEventSender> senderProvider) {
    this.module = module;
    this.senderProvider = senderProvider;
  }

  @Override
  public CommonAnalyticsInteractor get() {
    // The sender is fetched anew on every call; this factory keeps no interactor between calls.
    return commonInteractor(module, senderProvider.get());
  }

  public static AnalyticsModule_CommonInteractorFactory create(AnalyticsModule module,
      javax.inject.Provider<ForexEventSender> senderProvider) {
    return new AnalyticsModule_CommonInteractorFactory(module, Providers.asDaggerProvider(senderProvider));
  }

  public static AnalyticsModule_CommonInteractorFactory create(AnalyticsModule module,
      Provider<ForexEventSender> senderProvider) {
    return new AnalyticsModule_CommonInteractorFactory(module, senderProvider);
  }

  public static CommonAnalyticsInteractor commonInteractor(AnalyticsModule instance,
      ForexEventSender sender) {
    // NullPointerException is thrown if commonInteractor returns null.
    return Preconditions.checkNotNullFromProvides(instance.commonInteractor(sender));
  }
}
