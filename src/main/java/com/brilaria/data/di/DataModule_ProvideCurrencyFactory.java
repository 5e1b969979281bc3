/*
 * Supplies the currency string from DataModule's provideCurrency, needing nothing but the module;
 * each get() calls the module again rather than reusing a stored value.
 */
package com.brilaria.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideCurrencyFactory implements Factory<String> {
  private final DataModule module;

  public DataModule_ProvideCurrencyFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideCurrency(module);
  }

  public static DataModule_ProvideCurrencyFactory create(DataModule module) {
    return new DataModule_ProvideCurrencyFactory(module);
  }

  public static String provideCurrency(DataModule instance) {
    // A null from the module raises NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideCurrency());
  }
}
