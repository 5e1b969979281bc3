/*
 * Holds the class name string used as KeyModule's lazy map key for OrdersViewModel.
 */
package com.brilaria.feature.orders;

public final class OrdersViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.brilaria.feature.orders.OrdersViewModel";

  static OrdersViewModel keepFieldType;
}
