/*
 * Holds three reusable composable lambdas with no parameters, each rendering an account card for
 * the same sample leader account. They share the account name, currency text, server name and
 * status. They differ in the actions passed, and the third also sets the archived flag. Because
 * the lambdas are properties of an object, each is built once and can be passed wherever a
 * composable without parameters is expected.
 */
package com.brilaria.feature.profile.accounts.accounts_shared.components

import androidx.compose.runtime.Composable
import com.brilaria.feature.profile.accounts.accounts_shared.model.ActionType
import com.brilaria.feature.profile.accounts.accounts_shared.model.MyAccountType

object `ComposableSingletons$AccountCardKt` {
    internal val lambda_1: @Composable () -> Unit = {
        AccountCard(
            accountName = "12312312",
            currency = "$ 1:500",
            serverName = "cent-ndd",
            accountStatus = "mt5",
            myAccountType = MyAccountType.LEADER,
            actions = listOf(ActionType.TRANSFER, ActionType.DEPOSIT),
        )
    }

    /**
     * Same as lambda_1, except that withdraw and more are appended after transfer and deposit.
     */
    internal val lambda_2: @Composable () -> Unit = {
        AccountCard(
            accountName = "12312312",
            currency = "$ 1:500",
            serverName = "cent-ndd",
            accountStatus = "mt5",
            myAccountType = MyAccountType.LEADER,
            actions = listOf(ActionType.TRANSFER, ActionType.DEPOSIT, ActionType.WITHDRAW, ActionType.MORE),
        )
    }

    // Card with the archived flag passed explicitly
    internal val lambda_3: @Composable () -> Unit = {
        AccountCard(
            accountName = "12312312",
            currency = "$ 1:500",
            serverName = "cent-ndd",
            accountStatus = "mt5",
            isArchived = false,
            myAccountType = MyAccountType.LEADER,
            actions = listOf(ActionType.WITHDRAW, ActionType.TRANSFER, ActionType.RENAME, ActionType.ARCHIVE),
        )
    }
}
