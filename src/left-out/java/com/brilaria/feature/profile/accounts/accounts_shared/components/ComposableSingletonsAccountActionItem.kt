/*
 * Holds one reusable composable lambda with no parameters, which renders the account action item
 * for the deposit action.
 */
package com.brilaria.feature.profile.accounts.accounts_shared.components

import androidx.compose.runtime.Composable
import com.brilaria.feature.profile.accounts.accounts_shared.model.ActionType

object `ComposableSingletons$AccountActionItemKt` {
    internal val lambda_1: @Composable () -> Unit = {
        AccountActionItem(ActionType.DEPOSIT)
    }
}
