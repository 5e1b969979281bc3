/*
 * Holds two reusable composable lambdas with no parameters, each rendering the account card header
 * for the same sample leader account on a demo server.
 */
package com.brilaria.feature.profile.accounts.accounts_shared.components

import androidx.compose.runtime.Composable
import com.brilaria.feature.profile.accounts.accounts_shared.model.MyAccountType

object `ComposableSingletons$AccountCardHeaderKt` {
    /**
     * Leaves the archived flag out, so the header falls back to the default that AccountCardHeader
     * declares for that parameter, since lambda_2 can pass it by name.
     */
    internal val lambda_1: @Composable () -> Unit = {
        AccountCardHeader(
            accountName = "12312312",
            platform = "1:500",
            serverName = "demo",
            accountStatus = "MT5",
            myAccountType = MyAccountType.LEADER,
        )
    }

    // Same header, with the archived flag passed explicitly
    internal val lambda_2: @Composable () -> Unit = {
        AccountCardHeader(
            accountName = "12312312",
            platform = "1:500",
            serverName = "demo",
            accountStatus = "MT5",
            isArchived = false,
            myAccountType = MyAccountType.LEADER,
        )
    }
}
