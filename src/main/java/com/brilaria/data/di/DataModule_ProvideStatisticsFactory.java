/*
 * Supplies a StatisticsStorage by taking a Context from its provider and passing it to
 * DataModule's provideStatistics. The create overloads accept either provider kind and converge on
 * the same constructor. Because the factory stores no instance, whether callers share one
 * StatisticsStorage depends on the module method, not on this class.
 */
package com.brilaria.data.di;

import android.content.Context;

import com.brilaria.data.storage.statistics.StatisticsStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DataModule_ProvideStatisticsFactory implements Factory<StatisticsStorage> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvideStatisticsFactory(DataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public StatisticsStorage get() {
    // Each call resolves the Context and asks the module again.
    return provideStatistics(module, contextProvider.get());
  }

  public static DataModule_ProvideStatisticsFactory create(DataModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new DataModule_ProvideStatisticsFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static DataModule_ProvideStatisticsFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_ProvideStatisticsFactory(module, contextProvider);
  }

  public static StatisticsStorage provideStatistics(DataModule instance, Context context) {
    // NullPointerException is thrown if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideStatistics(context));
  }
}
