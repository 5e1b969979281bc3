/*
 * Supplies KeyModule.provide(), which always returns true, as a boxed Boolean. create() hands back
 * one instance held in a nested class that is initialised on first access, so every caller shares
 * that same factory object.
 */
package com.brilaria.feature.profile.support;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SupportBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SupportBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SupportBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SupportBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SupportBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
