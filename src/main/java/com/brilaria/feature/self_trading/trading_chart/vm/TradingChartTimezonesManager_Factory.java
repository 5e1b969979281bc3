/*
 * Builds TradingChartTimezonesManager instances from an injected Android Context. get resolves the
 * context provider on each call and hands the result to newInstance, and the create overloads
 * accept either Dagger or javax.inject providers.
 */
package com.brilaria.feature.self_trading.trading_chart.vm;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TradingChartTimezonesManager_Factory implements Factory<TradingChartTimezonesManager> {
    private final Provider<Context> contextProvider;

    public TradingChartTimezonesManager_Factory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    @Override
    public TradingChartTimezonesManager get() {
        // Each call creates a new manager, using whatever Context the provider returns at that
        // moment.
        return newInstance(this.contextProvider.get());
    }

    public static TradingChartTimezonesManager_Factory create(Provider<Context> provider) {
        return new TradingChartTimezonesManager_Factory(provider);
    }

    public static TradingChartTimezonesManager_Factory create(javax.inject.Provider<Context> provider) {
        return new TradingChartTimezonesManager_Factory(Providers.asDaggerProvider(provider));
    }

    public static TradingChartTimezonesManager newInstance(Context context) {
        return new TradingChartTimezonesManager(context);
    }
}
