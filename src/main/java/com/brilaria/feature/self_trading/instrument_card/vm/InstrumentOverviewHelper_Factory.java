/*
 * Builds InstrumentOverviewHelper objects for Dagger from one CalcWrapper dependency. It asks the
 * stored provider for that dependency at each get() call, so each helper receives whatever the
 * provider yields at that moment.
 */
package com.brilaria.feature.self_trading.instrument_card.vm;

import com.brilaria.core.domain.utils.CalcWrapper;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class InstrumentOverviewHelper_Factory implements Factory<InstrumentOverviewHelper> {
  private final Provider<CalcWrapper> calcWrapperProvider;

  public InstrumentOverviewHelper_Factory(Provider<CalcWrapper> calcWrapperProvider) {
    this.calcWrapperProvider = calcWrapperProvider;
  }

  @Override
  public InstrumentOverviewHelper get() {
    return newInstance(calcWrapperProvider.get());
  }

  /**
   * Accepts a javax.inject provider and adapts it with Providers.asDaggerProvider, so callers
   * holding either provider type reach the same constructor.
   */
  public static InstrumentOverviewHelper_Factory create(
      javax.inject.Provider<CalcWrapper> calcWrapperProvider) {
    return new InstrumentOverviewHelper_Factory(Providers.asDaggerProvider(calcWrapperProvider));
  }

  public static InstrumentOverviewHelper_Factory create(
      Provider<CalcWrapper> calcWrapperProvider) {
    return new InstrumentOverviewHelper_Factory(calcWrapperProvider);
  }

  public static InstrumentOverviewHelper newInstance(CalcWrapper calcWrapper) {
    return new InstrumentOverviewHelper(calcWrapper);
  }
}
