/*
 * Supplies the currency symbol string from DataModule's provideCurrencySymbol, with the module as
 * its only dependency; each get() calls the module again.
 */
package com.brilaria.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideCurrencySymbolFactory implements Factory<String> {
  private final DataModule module;

  public DataModule_ProvideCurrencySymbolFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideCurrencySymbol(module);
  }

  public static DataModule_ProvideCurrencySymbolFactory create(DataModule module) {
    return new DataModule_ProvideCurrencySymbolFactory(module);
  }

  public static String provideCurrencySymbol(DataModule instance) {
    // Null is rejected with NullPointerException, so consumers of this String binding can rely on
    // a non-null value.
    return Preconditions.checkNotNullFromProvides(instance.provideCurrencySymbol());
  }
}
