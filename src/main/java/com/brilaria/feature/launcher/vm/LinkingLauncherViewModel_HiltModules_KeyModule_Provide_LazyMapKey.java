package com.brilaria.feature.launcher.vm;

public final class LinkingLauncherViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must match the view model's fully qualified name exactly, or the keyed lookup misses.
   */
  public static String lazyClassKeyName = "com.brilaria.feature.launcher.vm.LinkingLauncherViewModel";

  // Keeps a reference to the view model type named by the lazy class key.
  static LinkingLauncherViewModel keepFieldType;
}
