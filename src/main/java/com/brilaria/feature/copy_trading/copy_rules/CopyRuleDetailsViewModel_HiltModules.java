/*
 * Registers CopyRuleDetailsViewModel with Hilt's ViewModel maps. BindsModule binds the class into
 * the map of ViewModel instances, and KeyModule adds the same class key with the value true to the
 * key set. The class therefore appears in both maps under one lazily resolved key.
 */
package com.brilaria.feature.copy_trading.copy_rules;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CopyRuleDetailsViewModel_HiltModules {
    private CopyRuleDetailsViewModel_HiltModules() {
    }

    @dagger.Module
    public static abstract class BindsModule {
        private BindsModule() {
        }

        @IntoMap

        @LazyClassKey(CopyRuleDetailsViewModel.class)

        @Binds

        @HiltViewModelMap
        public abstract ViewModel binds(CopyRuleDetailsViewModel vm);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @IntoMap

        @LazyClassKey(CopyRuleDetailsViewModel.class)

        @Provides

        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}
