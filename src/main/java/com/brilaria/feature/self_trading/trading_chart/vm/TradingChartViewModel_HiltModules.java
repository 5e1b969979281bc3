/*
 * Registers TradingChartViewModel with Hilt's view-model lookup. BindsModule puts the view model
 * into the ViewModel map under a lazy class key, and KeyModule adds the same key with the value
 * true. The private constructor blocks instantiation.
 */
package com.brilaria.feature.self_trading.trading_chart.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TradingChartViewModel_HiltModules {
    private TradingChartViewModel_HiltModules() {
    }

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @LazyClassKey(TradingChartViewModel.class)
        @Binds
        @IntoMap
        @HiltViewModelMap
        public abstract ViewModel binds(TradingChartViewModel viewModel);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @LazyClassKey(TradingChartViewModel.class)
        @IntoMap
        @Provides
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}
