/*
 * Exposes KeyModule.provide() as a Dagger Factory of Boolean that always yields true. create()
 * returns one shared instance kept in a nested holder class, which the JVM initialises only on
 * first access.
 */
package com.brilaria.feature.copy_trading.copy_rules;

import dagger.internal.Factory;

public final class CopyRuleDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static CopyRuleDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return CopyRuleDetailsViewModel_HiltModules.KeyModule.provide();
    }

    private static final class InstanceHolder {
        static final CopyRuleDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CopyRuleDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
