/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean, shared as one lazily created instance.
 */
package com.brilaria.feature.auth.registration.vm;

import dagger.internal.Factory;

public final class RegistrationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static RegistrationViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // Returns the holder's single instance, created when InstanceHolder is first accessed; the
        // factory has no state.
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        // Delegates to KeyModule, so the result is always true.
        return RegistrationViewModel_HiltModules.KeyModule.provide();
    }

    private static final class InstanceHolder {
        static final RegistrationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegistrationViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
