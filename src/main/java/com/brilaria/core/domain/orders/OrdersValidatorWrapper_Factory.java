/*
 * Dagger Factory that builds an OrdersValidatorWrapper from a Context and a Settings, pulling both
 * from their providers on each get call.
 */
package com.brilaria.core.domain.orders;

import android.content.Context;

import com.brilaria.core.domain.storage.settings.repository.Settings;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class OrdersValidatorWrapper_Factory implements Factory<OrdersValidatorWrapper> {
  private final Provider<Context> contextProvider;

  private final Provider<Settings> settingsProvider;

  public OrdersValidatorWrapper_Factory(Provider<Context> contextProvider,
      Provider<Settings> settingsProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public OrdersValidatorWrapper get() {
    // Providers are queried on every call, so each get builds a new wrapper; whether the Context
    // and Settings are shared depends on how those providers are bound.
    return newInstance(contextProvider.get(), settingsProvider.get());
  }

  /**
   * Accepts javax.inject providers and wraps each with Providers.asDaggerProvider before passing
   * it to the constructor.
   */
  public static OrdersValidatorWrapper_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<Settings> settingsProvider) {
    return new OrdersValidatorWrapper_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(settingsProvider));
  }

  public static OrdersValidatorWrapper_Factory create(Provider<Context> contextProvider,
      Provider<Settings> settingsProvider) {
    return new OrdersValidatorWrapper_Factory(contextProvider, settingsProvider);
  }

  public static OrdersValidatorWrapper newInstance(Context context, Settings settings) {
    return new OrdersValidatorWrapper(context, settings);
  }
}
