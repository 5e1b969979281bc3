/*
 * Supplies the analytics CallAdapter.Factory to Dagger by delegating to the module's provide
 * method on every get. The module instance is fixed at construction and no providers are needed. A
 * null result from the module is turned into an exception by checkNotNullFromProvides.
 */
package com.brilaria.core.network.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.CallAdapter;

public final class AnalyticsApiModule_ProvideAnalyticsCallAdapterFactoryFactory implements Factory<CallAdapter.Factory> {
  private final AnalyticsApiModule module;

  public AnalyticsApiModule_ProvideAnalyticsCallAdapterFactoryFactory(AnalyticsApiModule module) {
    this.module = module;
  }

  @Override
  public CallAdapter.Factory get() {
    return provideAnalyticsCallAdapterFactory(module);
  }

  public static AnalyticsApiModule_ProvideAnalyticsCallAdapterFactoryFactory create(
      AnalyticsApiModule module) {
    return new AnalyticsApiModule_ProvideAnalyticsCallAdapterFactoryFactory(module);
  }

  public static CallAdapter.Factory provideAnalyticsCallAdapterFactory(AnalyticsApiModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideAnalyticsCallAdapterFactory());
  }
}
