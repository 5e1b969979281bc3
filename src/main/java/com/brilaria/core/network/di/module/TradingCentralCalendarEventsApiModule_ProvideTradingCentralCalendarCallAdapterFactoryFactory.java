/*
 * Supplies a Retrofit CallAdapter.Factory by delegating to TradingCentralCalendarEventsApiModule,
 * with no other dependency. The calendar events API factory takes a provider of this same type as
 * one of its four inputs.
 */
package com.brilaria.core.network.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.CallAdapter;

public final class TradingCentralCalendarEventsApiModule_ProvideTradingCentralCalendarCallAdapterFactoryFactory implements Factory<CallAdapter.Factory> {
  private final TradingCentralCalendarEventsApiModule module;

  public TradingCentralCalendarEventsApiModule_ProvideTradingCentralCalendarCallAdapterFactoryFactory(
      TradingCentralCalendarEventsApiModule module) {
    this.module = module;
  }

  @Override
  public CallAdapter.Factory get() {
    return provideTradingCentralCalendarCallAdapterFactory(module);
  }

  public static TradingCentralCalendarEventsApiModule_ProvideTradingCentralCalendarCallAdapterFactoryFactory create(
      TradingCentralCalendarEventsApiModule module) {
    return new TradingCentralCalendarEventsApiModule_ProvideTradingCentralCalendarCallAdapterFactoryFactory(module);
  }

  public static CallAdapter.Factory provideTradingCentralCalendarCallAdapterFactory(
      TradingCentralCalendarEventsApiModule instance) {
    // Throws if the module method returns null, so code that receives this CallAdapter.Factory
    // never gets null.
    return Preconditions.checkNotNullFromProvides(instance.provideTradingCentralCalendarCallAdapterFactory());
  }
}
