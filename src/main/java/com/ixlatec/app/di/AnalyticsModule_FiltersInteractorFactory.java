/*
 * Dagger factory for FiltersAnalyticsInteractor. get() pulls a ForexEventSender and calls
 * AnalyticsModule.filtersInteractor through a static helper that refuses a null result. Neither
 * the sender nor the interactor is stored, so each get() repeats both steps.
 */
package com.ixlatec.app.di;

import com.brilaria.analytics.analytics.ForexEventSender;
import com.brilaria.analytics.analytics.interactors.filters.FiltersAnalyticsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AnalyticsModule_FiltersInteractorFactory implements Factory<FiltersAnalyticsInteractor> {
  private final AnalyticsModule module;

  private final Provider<ForexEventSender> senderProvider;

  public AnalyticsModule_FiltersInteractorFactory(AnalyticsModule module,
      Provider<ForexEventSender> senderProvider) {
    this.module = module;
    this.senderProvider = senderProvider;
  }

  @Override
  public FiltersAnalyticsInteractor get() {
    return filtersInteractor(module, senderProvider.get());
  }

  public static AnalyticsModule_FiltersInteractorFactory create(AnalyticsModule module,
      javax.inject.Provider<ForexEventSender> senderProvider) {
    // Wraps the javax.inject provider as a Dagger provider before storing it.
    return new AnalyticsModule_FiltersInteractorFactory(module, Providers.asDaggerProvider(senderProvider));
  }

  public static AnalyticsModule_FiltersInteractorFactory create(AnalyticsModule module,
      Provider<ForexEventSender> senderProvider) {
    return new AnalyticsModule_FiltersInteractorFactory(module, senderProvider);
  }

  public static FiltersAnalyticsInteractor filtersInteractor(AnalyticsModule instance,
      ForexEventSender sender) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.filtersInteractor(sender));
  }
}
