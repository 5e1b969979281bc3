/*
 * Holds the fully qualified class name behind the BindsModule map key, with a typed field.
 */
package com.brilaria.feature.copy_trading.copy_rules;

public final class CopyRulesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.brilaria.feature.copy_trading.copy_rules.CopyRulesViewModel";

    static CopyRulesViewModel keepFieldType;
}
