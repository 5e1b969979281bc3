/*
 * Holds a composable lambda that draws AccountCreationTypeScreen with CLASSIC_PRO marked as the
 * popular account type.
 */
package com.brilaria.feature.profile.accounts.my_accounts.account_creation

import androidx.compose.runtime.Composable
import com.brilaria.feature.profile.accounts.my_accounts.account_creation.model.AccountCreationTypes

/**
 * Only popularAccountType is passed, so any other parameters keep their defaults.
 */
@get:Composable
private inline val lambda1: @Composable () -> Unit
    get() = {
        AccountCreationTypeScreen(
            popularAccountType = AccountCreationTypes.CLASSIC_PRO
        )
    }
