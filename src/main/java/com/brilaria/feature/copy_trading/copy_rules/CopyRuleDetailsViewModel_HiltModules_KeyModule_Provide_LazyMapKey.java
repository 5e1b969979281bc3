/*
 * Holds the fully qualified class name behind the KeyModule key-set entry, with a field typed to
 * that class.
 */
package com.brilaria.feature.copy_trading.copy_rules;

public final class CopyRuleDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.brilaria.feature.copy_trading.copy_rules.CopyRuleDetailsViewModel";

    static CopyRuleDetailsViewModel keepFieldType;
}
