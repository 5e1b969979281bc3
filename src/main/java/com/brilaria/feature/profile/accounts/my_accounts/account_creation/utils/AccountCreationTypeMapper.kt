/*
 * Maps a fixed set of label strings to AccountCreationTypes values.
 */
package com.brilaria.feature.profile.accounts.my_accounts.account_creation.utils

import com.brilaria.feature.profile.accounts.my_accounts.account_creation.model.AccountCreationTypes

/**
 * Matching is exact and case-sensitive, and any unmatched string, including empty or "classic
 * pro", falls back to CLASSIC_PRO.
 */
fun String.toAccountCreationType(): AccountCreationTypes {
    return when (this) {
        "Classic Standard" -> AccountCreationTypes.CLASSIC_STANDARD
        "Cent Pro"         -> AccountCreationTypes.CENT_PRO
        "Classic Pro"      -> AccountCreationTypes.CLASSIC_PRO
        else               -> AccountCreationTypes.CLASSIC_PRO
    }
}
