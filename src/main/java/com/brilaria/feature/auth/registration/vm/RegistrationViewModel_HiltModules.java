/*
 * Registers RegistrationViewModel with Hilt's view model support through two Dagger modules.
 * BindsModule puts the instance into the HiltViewModelMap keyed by its class. KeyModule adds that
 * same class key to the key set.
 */
package com.brilaria.feature.auth.registration.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RegistrationViewModel_HiltModules {
    private RegistrationViewModel_HiltModules() {
    }

    @dagger.Module
    public static abstract class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(RegistrationViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(RegistrationViewModel viewModel);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * The value is the constant true; the entry is made for its RegistrationViewModel class
         * key.
         */
        @Provides
        @IntoMap
        @LazyClassKey(RegistrationViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}
