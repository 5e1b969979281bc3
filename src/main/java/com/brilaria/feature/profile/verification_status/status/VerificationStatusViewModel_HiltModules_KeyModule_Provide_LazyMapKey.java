package com.brilaria.feature.profile.verification_status.status;

/**
 * Holds the class name used as the @LazyClassKey key.
 */
public final class VerificationStatusViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
   static VerificationStatusViewModel keepFieldType;
   /**
    * Must equal VerificationStatusViewModel's fully qualified name, because it serves as the lazy
    * map key.
    */
   public static String lazyClassKeyName = "com.brilaria.feature.profile.verification_status.status.VerificationStatusViewModel";

}
