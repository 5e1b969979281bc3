/*
 * Supplies the MarketplaceResponseErrorExtractor by passing a Context to
 * MarketplaceApiModule.provideMarketplaceResponseErrorMessageExtractor; get reads the context
 * provider on each call, and the static provide method rejects a null result.
 */
package com.brilaria.core.network.di.module;

import android.content.Context;

import com.brilaria.core.network.extractor.MarketplaceResponseErrorExtractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings("unchecked")
public final class MarketplaceApiModule_ProvideMarketplaceResponseErrorMessageExtractorFactory implements Factory<MarketplaceResponseErrorExtractor> {
  private final MarketplaceApiModule module;

  private final Provider<Context> contextProvider;

  public MarketplaceApiModule_ProvideMarketplaceResponseErrorMessageExtractorFactory(
      MarketplaceApiModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MarketplaceResponseErrorExtractor get() {
    // The module method runs on every get call; whether the same extractor is reused depends on
    // scoping applied where this factory is held.
    return provideMarketplaceResponseErrorMessageExtractor(module, contextProvider.get());
  }

  /**
   * Adapts a javax.inject context provider through Providers.asDaggerProvider; otherwise identical
   * to the overload that follows.
   */
  public static MarketplaceApiModule_ProvideMarketplaceResponseErrorMessageExtractorFactory create(
      MarketplaceApiModule module, javax.inject.Provider<Context> contextProvider) {
    return new MarketplaceApiModule_ProvideMarketplaceResponseErrorMessageExtractorFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static MarketplaceApiModule_ProvideMarketplaceResponseErrorMessageExtractorFactory create(
      MarketplaceApiModule module, Provider<Context> contextProvider) {
    return new MarketplaceApiModule_ProvideMarketplaceResponseErrorMessageExtractorFactory(module, contextProvider);
  }

  public static MarketplaceResponseErrorExtractor provideMarketplaceResponseErrorMessageExtractor(
      MarketplaceApiModule instance, Context context) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMarketplaceResponseErrorMessageExtractor(context));
  }
}
