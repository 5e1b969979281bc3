package com.brilaria.feature.profile.accounts.my_accounts.components.set_stop_loss;

/**
 * Holds the view model class name used as the lazy class key.
 */
public final class StopLossViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  /**
   * Ties this key to StopLossViewModel. The name must equal its fully qualified class name.
   */
  static StopLossViewModel keepFieldType;

  public static String lazyClassKeyName = "com.brilaria.feature.profile.accounts.my_accounts.components.set_stop_loss.StopLossViewModel";
}
