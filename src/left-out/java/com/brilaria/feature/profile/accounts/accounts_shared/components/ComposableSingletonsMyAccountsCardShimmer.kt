/*
 * Holds one reusable composable lambda that renders the account card shimmer, passing no
 * arguments.
 */
package com.brilaria.feature.profile.accounts.accounts_shared.components

import androidx.compose.runtime.Composable

object `ComposableSingletons$MyAccountsCardShimmerKt` {
    internal val lambda_1: @Composable () -> Unit = {
        MyAccountsCardShimmer()
    }
}
