package com.brilaria.feature.self_trading.instrument_card.vm;

/**
 * Holds the class key name used by the lazy map binding of the view model factory.
 */
public final class InstrumentOverviewViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  /**
   * Lookups use this name instead of the Class object. It must equal InstrumentOverviewViewModel's
   * fully qualified name, so update it if the class is renamed or moved.
   */
  public static String lazyClassKeyName =
      "com.brilaria.feature.self_trading.instrument_card.vm.InstrumentOverviewViewModel";

  static InstrumentOverviewViewModel keepFieldType;
}
