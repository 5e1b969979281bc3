/*
 * Holds the fully qualified class name behind the BindsModule map key, with a field typed to that
 * class.
 */
package com.brilaria.feature.copy_trading.copy_rules;

public final class CopyRuleDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.brilaria.feature.copy_trading.copy_rules.CopyRuleDetailsViewModel";

    static CopyRuleDetailsViewModel keepFieldType;
}
