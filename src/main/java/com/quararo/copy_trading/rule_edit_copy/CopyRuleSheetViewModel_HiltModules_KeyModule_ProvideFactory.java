/*
 * Backs the KeyModule key-set entry. get and provide both return KeyModule.provide(), and create
 * hands out one shared instance.
 */
package com.quararo.copy_trading.rule_edit_copy;

import dagger.internal.Factory;

public final class CopyRuleSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CopyRuleSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CopyRuleSheetViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Initialized when InstanceHolder is first accessed, so create always returns this one object.
     */
    static final CopyRuleSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CopyRuleSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
