/*
 * Holds the view model's fully qualified class name as the string key for the BindsModule map
 * entry; keepFieldType keeps that type referenced.
 */
package com.brilaria.feature.profile.accounts.my_accounts.account_creation;

final public class AccountCreationTypeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
   public static String lazyClassKeyName =
                            "com.brilaria.feature.profile.accounts.my_accounts.account_creation.AccountCreationTypeViewModel";

static AccountCreationTypeViewModel keepFieldType;
}
