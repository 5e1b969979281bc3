/*
 * Supplies the marketplace error String by pulling a Context from its provider and passing it to
 * DataModule's provideMarketplaceError. The javax.inject create overload wraps its provider, and
 * the other passes it through unchanged. Each get() resolves the Context and calls the module
 * anew.
 */
package com.brilaria.data.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DataModule_ProvideMarketplaceErrorFactory implements Factory<String> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvideMarketplaceErrorFactory(DataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // Context is fetched per call, so the module always receives whatever Context the graph
    // supplies at that moment.
    return provideMarketplaceError(module, contextProvider.get());
  }

  public static DataModule_ProvideMarketplaceErrorFactory create(DataModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new DataModule_ProvideMarketplaceErrorFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static DataModule_ProvideMarketplaceErrorFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_ProvideMarketplaceErrorFactory(module, contextProvider);
  }

  public static String provideMarketplaceError(DataModule instance, Context context) {
    // Throws NullPointerException if the module yields null rather than handing a null String
    // onward.
    return Preconditions.checkNotNullFromProvides(instance.provideMarketplaceError(context));
  }
}
