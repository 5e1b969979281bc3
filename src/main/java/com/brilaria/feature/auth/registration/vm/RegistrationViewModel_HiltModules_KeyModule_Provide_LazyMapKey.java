/*
 * Gives RegistrationViewModel's class name as a string, the lazy key for its KeyModule entry.
 */
package com.brilaria.feature.auth.registration.vm;

public final class RegistrationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static RegistrationViewModel keepFieldType;

    public static String lazyClassKeyName = "com.brilaria.feature.auth.registration.vm.RegistrationViewModel";
}
