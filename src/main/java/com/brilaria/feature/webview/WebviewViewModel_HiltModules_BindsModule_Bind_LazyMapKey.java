/*
 * Supplies WebviewViewModel's class name as the lazy key for the factory binding.
 */
package com.brilaria.feature.webview;

public final class WebviewViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static String lazyClassKeyName = "com.brilaria.feature.webview.WebviewViewModel";

  static WebviewViewModel keepFieldType;
}
