/*
 * Supplies the MarketplaceApi by passing a Context from its provider to
 * RestApiModule.defaultMarketplaceApi. get() resolves the Context on every call and routes through
 * the static defaultMarketplaceApi, which throws a NullPointerException if the module returns
 * null. The two create overloads differ only in whether the Context provider must first be adapted
 * with Providers.asDaggerProvider.
 */
package com.ixlatec.app.di;

import android.content.Context;

import com.brilaria.core.network.marketplace.MarketplaceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RestApiModule_DefaultMarketplaceApiFactory implements Factory<MarketplaceApi> {
  private final RestApiModule module;

  private final Provider<Context> contextProvider;

  public RestApiModule_DefaultMarketplaceApiFactory(RestApiModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MarketplaceApi get() {
    // Every get() makes a fresh module call; this class keeps no instance between calls.
    return defaultMarketplaceApi(module, contextProvider.get());
  }

  public static RestApiModule_DefaultMarketplaceApiFactory create(RestApiModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new RestApiModule_DefaultMarketplaceApiFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static RestApiModule_DefaultMarketplaceApiFactory create(RestApiModule module,
      Provider<Context> contextProvider) {
    return new RestApiModule_DefaultMarketplaceApiFactory(module, contextProvider);
  }

  public static MarketplaceApi defaultMarketplaceApi(RestApiModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.defaultMarketplaceApi(context));
  }
}
