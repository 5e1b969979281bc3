/*
 * Holds the class name string for the BindsModule map key; keepFieldType keeps the view model type
 * referenced.
 */
package com.brilaria.feature.profile.accounts.my_accounts.account_creation;

final public class AccountCreationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
   public static String lazyClassKeyName =
                            "com.brilaria.feature.profile.accounts.my_accounts.account_creation.AccountCreationViewModel";

static AccountCreationViewModel keepFieldType;
}
