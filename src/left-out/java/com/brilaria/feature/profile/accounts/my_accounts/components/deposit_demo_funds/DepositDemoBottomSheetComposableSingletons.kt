/*
 * Holds a single composable lambda that renders DepositDemoBottomSheetBody with a dollar currency
 * symbol.
 */
package com.brilaria.feature.profile.accounts.my_accounts.components.deposit_demo_funds

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$DepositDemoBottomSheetKt` {
    internal val `lambda-1`: @Composable () -> Unit = {
        DepositDemoBottomSheetBody(
            currencySymbol = "$",
        )
    }
}
