/*
 * Registers the account overview route in a navigation graph and exposes the matching navigate
 * call, both keyed by the same destination object.
 */
package com.brilaria.feature.self_trading.account_overview.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.brilaria.common.navigation.safeNavigate
import com.brilaria.feature.self_trading.account_overview.AccountOverviewRoute

fun NavController.navigateToAccountOverview() {
    safeNavigate({
        navigate(AccountOverviewDestination)
    })
}

/**
 * navigateToMyAccounts defaults to a no-op, so callers may omit it; all three callbacks go
 * unchanged to AccountOverviewRoute.
 */
internal fun NavGraphBuilder.accountOverviewScreen(
    onBack: () -> Unit,
    navigateToMyAccounts: () -> Unit = {},
    navigateToWebView: (String) -> Unit,
) {
    composable<AccountOverviewDestination> {
        AccountOverviewRoute(
            onBack = onBack,
            navigateToMyAccounts = navigateToMyAccounts,
            navigateToWebView = navigateToWebView
        )
    }
}
