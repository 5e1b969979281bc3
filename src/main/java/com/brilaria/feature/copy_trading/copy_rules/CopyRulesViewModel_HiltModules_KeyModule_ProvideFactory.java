/*
 * Exposes KeyModule.provide() as a Dagger Factory of Boolean, so get() always returns true.
 * create() hands out one shared instance from a nested holder class that the JVM initialises on
 * first use.
 */
package com.brilaria.feature.copy_trading.copy_rules;

import dagger.internal.Factory;

public final class CopyRulesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static CopyRulesViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return CopyRulesViewModel_HiltModules.KeyModule.provide();
    }

    private static final class InstanceHolder {
        static final CopyRulesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CopyRulesViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
