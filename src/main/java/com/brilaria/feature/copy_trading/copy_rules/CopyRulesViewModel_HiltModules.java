/*
 * Registers CopyRulesViewModel with Hilt's ViewModel maps. BindsModule binds the class into the
 * map of ViewModel instances, and KeyModule puts the same class key with the value true into the
 * key set. One lazily resolved key links the two entries.
 */
package com.brilaria.feature.copy_trading.copy_rules;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CopyRulesViewModel_HiltModules {
    private CopyRulesViewModel_HiltModules() {
    }

    @dagger.Module
    public static abstract class BindsModule {
        private BindsModule() {
        }

        @IntoMap

        @LazyClassKey(CopyRulesViewModel.class)

        @Binds

        @HiltViewModelMap
        public abstract ViewModel binds(CopyRulesViewModel vm);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @IntoMap

        @LazyClassKey(CopyRulesViewModel.class)

        @Provides

        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}
