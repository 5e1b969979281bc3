package com.brilaria.feature.self_trading.instrument_card.vm;

/**
 * Holds the class key name used by the lazy map key binding of the view model.
 */
public final class InstrumentOverviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must match InstrumentOverviewViewModel's fully qualified name and the key string in the
   * BindsModule holder, or the two map entries will not line up.
   */
  public static String lazyClassKeyName =
      "com.brilaria.feature.self_trading.instrument_card.vm.InstrumentOverviewViewModel";

  static InstrumentOverviewViewModel keepFieldType;
}
