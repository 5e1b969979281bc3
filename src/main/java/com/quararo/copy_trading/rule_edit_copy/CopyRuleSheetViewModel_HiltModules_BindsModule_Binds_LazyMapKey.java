/*
 * Holds the class-key name for the BindsModule entry, along with a static field typed as the view
 * model.
 */
package com.quararo.copy_trading.rule_edit_copy;

public final class CopyRuleSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static CopyRuleSheetViewModel keepFieldType;

  public static String lazyClassKeyName = "com.quararo.copy_trading.rule_edit_copy.CopyRuleSheetViewModel";
}
