/*
 * Holds the string key for KeyModule's LazyClassKey entry. It has the same fully qualified name as
 * the BindsModule key, so the key set and the binding match.
 */
package com.brilaria.feature.auth.registration.invitation_code;

public final class InvitationCodeBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static InvitationCodeBottomSheetViewModel keepFieldType;

  public static String lazyClassKeyName = "com.brilaria.feature.auth.registration.invitation_code.InvitationCodeBottomSheetViewModel";
}
