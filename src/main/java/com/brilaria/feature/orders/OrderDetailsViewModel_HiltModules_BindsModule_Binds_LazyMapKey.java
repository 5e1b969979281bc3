/*
 * Holds the class name string used as BindsModule's lazy map key for OrderDetailsViewModel.
 */
package com.brilaria.feature.orders;

public final class OrderDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.brilaria.feature.orders.OrderDetailsViewModel";

  static OrderDetailsViewModel keepFieldType;
}
